/*
 * Keeps one RSA key pair in the Android keystore under a fixed alias and uses it to turn data into
 * URL-safe Base64 ciphertext and back. Each encrypt or decrypt call loads the keystore and, if the
 * alias is missing, generates the pair first, so the keystore entry is the only state the methods
 * share. Plaintext is cut into 244-byte chunks, each sealed with the public key into a 256-byte
 * block, and decryption walks the decoded bytes in 256-byte blocks. Deleting the entry with
 * clearKeystore leaves all earlier ciphertext undecryptable.
 */
package com.ft.iot.iam.utils

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import com.ft.jpmc.app.MyApplication
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

class KeyStoreUtils {

    companion object {
        const val TAG = "KeyStoreUtils"

        const val alias = "jpmc_app"
        /**
         * With the default 2048-bit key each RSA block is 256 bytes and PKCS#1 v1.5 padding uses
         * 11 of them, leaving 244 bytes of data per block.
         */
        private const val rsaEncryptBlock = 244 //plaintext block size for each RSA encrypt
        private const val rsaDecryptBlock = 256 //ciphertext block size for each RSA decrypt

        /**
         * Years added to the start date to set the certificate end date on the pre-M path, so a
         * pair generated now stays valid for 1000 years.
         */
        private const val maxExpiredTime = 1000
        private const val x500PrincipalName = "CN=MyKey, O=Android Authority"

        private val context: Context? = null

        /**
         * Generates the pair inside the Android keystore under alias; callers in this class ignore
         * the returned pair and read the entry back from the keystore.
         */
        fun createKeyStoreEntry(): KeyPair {
            val keyPair: KeyPair

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val nowTime: Calendar = Calendar.getInstance()
                val endTime: Calendar = Calendar.getInstance()
                endTime.add(Calendar.YEAR, maxExpiredTime)

                val spec = KeyPairGeneratorSpec.Builder(MyApplication.getContext()).setAlias(alias)
                    .setSubject(X500Principal(x500PrincipalName))
                    .setSerialNumber(BigInteger.ONE).setStartDate(nowTime.time)
                    .setEndDate(endTime.time).build()

                val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                generator.initialize(spec)
                keyPair = generator.generateKeyPair()
            } else {
                val keyPairGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore"
                )

                // Both purposes are granted because the same pair serves encrypt and decrypt.
                val builder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )

                builder.setDigests(
                    KeyProperties.DIGEST_SHA256,
                    KeyProperties.DIGEST_SHA512,
                )

                // Must match the PKCS1Padding transformation the ciphers below use, since the
                // keystore refuses a padding the key was not authorized for.
                builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                builder.setUserAuthenticationRequired(false)
                val parameterSpec: KeyGenParameterSpec = builder.build()

                keyPairGenerator.initialize(parameterSpec)
                keyPair = keyPairGenerator.generateKeyPair()
            }

            return keyPair
        }


        /**
         * Errors, such as a keystore that fails to load, are printed and swallowed, so callers get
         * no signal. After deletion the next encrypt or decrypt makes a new pair, which cannot
         * decrypt earlier ciphertext.
         */
        fun clearKeystore() {
            try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")

                // Before the keystore can be accessed, it must be loaded.
                keyStore.load(null)
                keyStore.deleteEntry(alias)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Encrypts the text's UTF-8 bytes chunk by chunk and joins the 256-byte results; for
         * example 500 bytes become chunks of 244, 244 and 12, giving 768 bytes before Base64
         * encoding. Returns null only when the alias holds something other than a private key
         * entry.
         */
        fun encrypt(plainText: String): String? {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)  // Before the keystore can be accessed, it must be loaded.

            if (!keyStore.containsAlias(alias)) {
                createKeyStoreEntry()
            }

            val entry = keyStore.getEntry(alias, null)

            if (entry !is KeyStore.PrivateKeyEntry) {
                Log.w(TAG, "Not an instance of a PrivateKeyEntry")
                return null
            }

            val cipher = Cipher
                .getInstance("RSA/ECB/PKCS1Padding")

            // Encryption needs only the public key, taken from the entry's certificate.
            cipher.init(Cipher.ENCRYPT_MODE, entry.certificate.publicKey)

            val byteOutputStream = ByteArrayOutputStream()
            val plainBytes = plainText.toByteArray()
            val inputLength = plainBytes.size
            var offSet = 0
            var i = 0
            var cache: ByteArray
            while (inputLength - offSet > 0) {
                cache = if (inputLength - offSet > rsaEncryptBlock) {
                    cipher.doFinal(plainBytes, offSet, rsaEncryptBlock)
                } else {
                    cipher.doFinal(plainBytes, offSet, inputLength - offSet)
                }
                byteOutputStream.write(cache, 0, cache.size)
                ++i
                // Every chunk before the last is exactly rsaEncryptBlock long, so i times the
                // block size is the next start offset.
                offSet = i * rsaEncryptBlock
            }
            val returnResult = byteOutputStream.toByteArray()
            byteOutputStream.close()
            return encodeBase64URLSafeString(returnResult)
        }

        /**
         * Same chunking as the String overload, but on raw bytes with no charset step; its output
         * is meant for decryptByteArray.
         */
        fun encrypt(plainBytes: ByteArray): String? {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)  // Before the keystore can be accessed, it must be loaded.

            if (!keyStore.containsAlias(alias)) {
                createKeyStoreEntry()
            }

            val entry = keyStore.getEntry(alias, null)

            if (entry !is KeyStore.PrivateKeyEntry) {
                Log.w(TAG, "Not an instance of a PrivateKeyEntry")
                return null
            }

            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")

            cipher.init(Cipher.ENCRYPT_MODE, entry.certificate.publicKey)


            val byteOutputStream = ByteArrayOutputStream()
            val inputLength = plainBytes.size
            var offSet = 0
            var i = 0
            var cache: ByteArray
            while (inputLength - offSet > 0) {
                cache = if (inputLength - offSet > rsaEncryptBlock) {
                    cipher.doFinal(plainBytes, offSet, rsaEncryptBlock)
                } else {
                    cipher.doFinal(plainBytes, offSet, inputLength - offSet)
                }
                byteOutputStream.write(cache, 0, cache.size)
                ++i
                offSet = i * rsaEncryptBlock
            }
            val returnResult = byteOutputStream.toByteArray()
            byteOutputStream.close()
            return encodeBase64URLSafeString(returnResult)
        }

        /**
         * Expects text made by encrypt(String): the decoded bytes are split into 256-byte blocks,
         * each decrypted with the private key, and the joined plaintext is turned back into a
         * String.
         */
        fun decrypt(cipherText: String): String {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            // A pair created here is new, so it cannot decrypt ciphertext made under an earlier,
            // deleted key.
            if (!keyStore.containsAlias(alias)) {
                createKeyStoreEntry()
            }

            // The cast throws if the alias holds anything but a private key, whereas encrypt
            // returns null in that case.
            val privateKey = keyStore.getKey(alias, null) as PrivateKey

            val cipher = Cipher
                .getInstance("RSA/ECB/PKCS1Padding")

            // Initialize the cipher with the private key of the stored key pair.
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val byteOutputStream = ByteArrayOutputStream()
            val encryptedStringByte: ByteArray = decodeBase64(cipherText)
            val inputLength = encryptedStringByte.size
            var offSet = 0
            var i = 0
            var cache: ByteArray
            while (inputLength - offSet > 0) {
                cache = if (inputLength - offSet > rsaDecryptBlock) {
                    cipher.doFinal(encryptedStringByte, offSet, rsaDecryptBlock)
                } else {
                    cipher.doFinal(encryptedStringByte, offSet, inputLength - offSet)
                }
                byteOutputStream.write(cache, 0, cache.size)
                ++i
                offSet = i * rsaDecryptBlock
            }
            val returnResult = byteOutputStream.toByteArray()
            byteOutputStream.close()
            // String() decodes as UTF-8, the same charset toByteArray used in encrypt(String).
            return String(returnResult)
        }

        /**
         * Byte-returning counterpart of decrypt for text made by encrypt(ByteArray), giving back
         * the original bytes with no charset conversion.
         */
        fun decryptByteArray(cipherText: String): ByteArray {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            if (!keyStore.containsAlias(alias)) {
                createKeyStoreEntry()
            }

            val privateKey = keyStore.getKey(alias, null) as PrivateKey

            val cipher = Cipher
                .getInstance("RSA/ECB/PKCS1Padding")

            // Initialize the cipher with the private key of the stored key pair.
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val byteOutputStream = ByteArrayOutputStream()
            val encryptedStringByte: ByteArray = decodeBase64(cipherText)
            val inputLength = encryptedStringByte.size
            var offSet = 0
            var i = 0
            var cache: ByteArray
            while (inputLength - offSet > 0) {
                cache = if (inputLength - offSet > rsaDecryptBlock) {
                    cipher.doFinal(encryptedStringByte, offSet, rsaDecryptBlock)
                } else {
                    cipher.doFinal(encryptedStringByte, offSet, inputLength - offSet)
                }
                byteOutputStream.write(cache, 0, cache.size)
                ++i
                offSet = i * rsaDecryptBlock
            }
            val returnResult = byteOutputStream.toByteArray()
            byteOutputStream.close()
            return returnResult
        }

    }
}
