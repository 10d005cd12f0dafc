/*
 * Manages the single secretkey row stored under Preferences.UDID, running secretKey1 through
 * KeyStoreUtils.encrypt on write and KeyStoreUtils.decrypt on read. Every call reaches the
 * database synchronously through AppDatabase.getInstance(), so callers choose the thread. setKey1
 * inserts the row the first time and updates it after that, while both setIsRgs overloads only
 * update, so they have no effect until setKey1 has created the row.
 */
package com.ft.jpmc.room

import com.ft.iot.iam.utils.KeyStoreUtils
import com.ft.ipmc.room.entity.SecretKeyEntity
import com.ft.jpmc.utils.Preferences
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object SecretKeyHelp {
    fun getSecretKey(): SecretKeyEntity? {
        return AppDatabase.getInstance().secretKeyDao().getSecretKey(Preferences.UDID)
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Each getSecretKey() call is a separate query, so this method reads the row twice, once for
     * the null check and once for the value.
     */
    fun getSecretKey1(): String? {
        if (getSecretKey() == null) {
            return null
        }
        // Any of the checked exceptions listed above can propagate from decrypt to the caller.
        return KeyStoreUtils.decrypt(getSecretKey()!!.secretKey1)
    }

    fun getIsRgs(): Boolean {
        if (getSecretKey() == null) {
            return false
        }
        return getSecretKey()!!.isRgs
    }

    /**
     * When encrypt returns null, key keeps the argument as given.
     */
    fun setKey1(secretKey1: String) {
        var key = secretKey1
        if (KeyStoreUtils.encrypt(secretKey1) != null) {
            key = KeyStoreUtils.encrypt(secretKey1)!!
        }
        // A first call inserts a row with 0L as the first constructor argument, isRgs false and an
        // empty last field. Later calls overwrite only secretKey1.
        if (getSecretKey() == null) {
            AppDatabase.getInstance().secretKeyDao().insert(
                SecretKeyEntity(
                    0L,
                    Preferences.UDID,
                    false,
                    key, ""
                )
            )
        } else {
            AppDatabase.getInstance().secretKeyDao().setKey1(Preferences.UDID, key)
        }
    }

    fun setIsRgs(isRgs: Boolean) {
        AppDatabase.getInstance().secretKeyDao().setIsRgs(Preferences.UDID, isRgs)
    }

    /**
     * Stores secretKey1 in the encrypted form that setKey1 writes and getSecretKey1 reads.
     */
    fun setIsRgs(secretKey1: String, isRgs: Boolean) {
        // The row changes only if its stored secretKey1 equals exactly the string this call
        // produces from the argument; otherwise nothing is updated.
        AppDatabase.getInstance().secretKeyDao().setKeyIsRgs(Preferences.UDID, KeyStoreUtils.encrypt(secretKey1) ?: secretKey1, isRgs)
    }
}
