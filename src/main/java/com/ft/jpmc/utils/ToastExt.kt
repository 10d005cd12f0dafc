/*
 * Shows short messages and skips empty text. The forms without a context use the application
 * context. toastOneTime keeps the last text and its time in ToastTime to hold back repeats.
 */
package com.ft.jpmc.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.ft.jpmc.app.MyApplication

fun toast(context: Context, content: String, duration: Int = Toast.LENGTH_SHORT) {
    if (TextUtils.isEmpty(content)) return
    Toast.makeText(context, content, duration).show()
}

fun toast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    if (TextUtils.isEmpty(content)) return
    toast(MyApplication.getContext(), content, duration)
}

// Shows the toast, but repeats the same text at most once every 30 seconds
fun toastOneTime(content: String, duration: Int = Toast.LENGTH_SHORT) {
    if (TextUtils.isEmpty(content)) return
    // For example, a text shown at 0 s is dropped at 20 s and shown again at 31 s, which also
    // restarts the 30-second window; at exactly 30 s it is still dropped.
    if (TextUtils.equals(ToastTime.lastContent,content)){
        if ( System.currentTimeMillis()-ToastTime.lastTime>30000L){
            ToastTime.lastContent=content
            ToastTime.lastTime= System.currentTimeMillis()
            toast(MyApplication.getContext(), content, duration)
        }
    }else{
        ToastTime.lastContent=content
        ToastTime.lastTime= System.currentTimeMillis()
        toast(MyApplication.getContext(), content, duration)
    }

}
