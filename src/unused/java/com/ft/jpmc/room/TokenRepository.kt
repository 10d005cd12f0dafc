/*
 * Wraps TokenDao for callers, by default taking the DAO from AppDatabase.getInstance(), and a test
 * can pass its own. Most methods forward straight to the DAO. The three field updates first look
 * up the token by serial, and when it is missing they log an error instead of running an update
 * that would match nothing.
 */
package com.ft.jpmc.room

import androidx.lifecycle.LiveData
import com.ft.ipmc.room.entity.TokenEntity
import timber.log.Timber

class TokenRepository(private val tokenDao: TokenDao = AppDatabase.getInstance().tokenDao()) {

    fun getTokens(): LiveData<List<TokenEntity>> = tokenDao.getAll()

    /**
     * The suspend modifier does not switch threads, so the blocking query runs on the caller's
     * dispatcher.
     */
    suspend fun getTokenLs(): List<TokenEntity> = tokenDao.getAllList()

    suspend fun insert(tokenEntity: TokenEntity) = tokenDao.insert(tokenEntity)

    suspend fun update(tokenEntity: TokenEntity) = tokenDao.update(tokenEntity)

    /**
     * The lookup and the update are separate queries, so a row deleted between them makes the
     * update match nothing.
     */
    suspend fun updateByAccount(tokenSn: String, account: String) {
        if (tokenDao.getTokenBySN(tokenSn) != null) {
            tokenDao.updateByAccount(tokenSn, account)
        } else {
            Timber.e("当前token 不存在，更新失败！")
        }
    }

    suspend fun updateByTokenName(tokenSn: String, tokenName: String) {
        if (tokenDao.getTokenBySN(tokenSn) != null) {
            tokenDao.updateByTokenName(tokenSn, tokenName)
        } else {
            Timber.e("当前token 不存在，更新失败！")
        }
    }

    suspend fun updateByCommpany(tokenSn: String, company: String) {
        if (tokenDao.getTokenBySN(tokenSn) != null) {
            tokenDao.updateByCompany(tokenSn, company)
        } else {
            Timber.e("当前token 不存在，更新失败！")
        }
    }

    suspend fun delete(tokenEntity: TokenEntity) = tokenDao.delete(tokenEntity)

    suspend fun deleteAll() = tokenDao.deleteAll()

    suspend fun deleteBySN(tokenSn: String) = tokenDao.deleteBySN(tokenSn)

    /**
     * Both lookups are plain blocking calls, and each returns null when no row matches.
     */
    fun getToken(tokenSn: String): TokenEntity? = tokenDao.getTokenBySN(tokenSn)

    fun getTokenByCCT(account: String, company: String): TokenEntity? = tokenDao.getTokenByCCT(account, company)
}
