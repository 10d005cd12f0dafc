/*
 * Room DAO for token_table. getAll returns LiveData that Room re-emits whenever the table changes,
 * while getAllList and the two single-row lookups are blocking one-shot reads that return null
 * when no row matches. All writes are suspend functions.
 */
package com.ft.jpmc.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ft.ipmc.room.entity.TokenEntity

@Dao
interface TokenDao {
    @Query("SELECT * FROM token_table")
    fun getAll(): LiveData<List<TokenEntity>>


    @Query("SELECT * FROM token_table")
    fun getAllList(): List<TokenEntity>


    /**
     * If several rows share the serial, Room returns the first row the query yields.
     */
    @Query("SELECT * FROM token_table where token_sn =:tokenSn")
    fun getTokenBySN(tokenSn: String): TokenEntity?


    @Query("SELECT * FROM token_table where  bank_account=:account and company_code=:company")
    fun getTokenByCCT( account:String, company: String):TokenEntity?

    @Insert
    suspend fun insert(tokenEntitys: TokenEntity)

    @Insert
    suspend fun insertAll(tokenEntitys: List<TokenEntity>)

    @Update
    suspend fun update(tokenEntity: TokenEntity)

    @Query("update token_table set bank_account=:account where token_sn =:tokenSn")
    suspend fun updateByAccount(tokenSn: String, account: String)


    @Query("update token_table set token_name=:tokenName where token_sn =:tokenSn")
    suspend fun updateByTokenName(tokenSn: String, tokenName: String)

    @Query("update token_table set company_code=:company where token_sn =:tokenSn")
    suspend fun updateByCompany(tokenSn: String, company: String)

    @Delete
    suspend fun delete(tokenEntity: TokenEntity)

    @Query("delete from token_table")
    suspend fun deleteAll()

    @Query("delete from token_table where token_sn=:tokenSn")
    suspend fun deleteBySN(tokenSn: String)
}
