package com.ft.jpmc.bean

/**
 * The activation server's answer to the confirmation of a new token.
 */
class TokenConfirmsBean(val status: String = "", val error: String = "")
