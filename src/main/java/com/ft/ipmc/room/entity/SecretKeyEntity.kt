/*
 * Holds a udid, a registration flag and two key strings for one id.
 */
package com.ft.ipmc.room.entity

data class SecretKeyEntity(
    var id: Long,
    var udid: String,
    var isRgs: Boolean,
    var secretKey1: String,
    var secretKey2: String
)
