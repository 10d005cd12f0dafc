/*
 * Room DAO for the secretkey table, where a row is found by udid. An insert adds a row and the
 * queries read one row or update isRgs or secretKey1; an update that matches no row changes
 * nothing.
 */
package com.ft.jpmc.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ft.ipmc.room.entity.SecretKeyEntity

@Dao
interface SecretKeyDao {
    @Insert
    fun insert(secretKeyEntity: SecretKeyEntity)

    @Query("select * from secretkey where  udid =:udid")
    fun getSecretKey(udid: String): SecretKeyEntity?

    @Query("update secretkey set isRgs=:isRgs where udid =:udid")
    fun setIsRgs(udid: String, isRgs: Boolean)

    @Query("update secretkey set secretKey1=:secretKey1 where udid =:udid")
    fun setKey1(udid: String, secretKey1: String)

    /**
     * isRgs changes only when both udid and the stored secretKey1 match the arguments exactly.
     */
    @Query("update secretkey set isRgs=:isRgs where udid =:udid and secretKey1=:secretKey1")
    fun setKeyIsRgs(udid: String,secretKey1: String, isRgs: Boolean)
}
