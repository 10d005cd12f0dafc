/*
 * Holds the last text toastOneTime showed and when it showed it, in milliseconds.
 */
package com.ft.jpmc.utils

object  ToastTime{
    var lastTime:Long=0
    var lastContent:String=""
}
