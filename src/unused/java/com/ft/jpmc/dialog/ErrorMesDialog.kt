/*
 * A centered dialog with a single button. The layout gets this object through the dialogError
 * binding field, so it can read title and name and call ok. Tapping outside the dialog or pressing
 * OK closes it, and nothing else happens afterwards.
 */
package com.ft.jpmc.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ft.jpmc.R
import com.ft.jpmc.databinding.DialogErrorMesBinding

class ErrorMesDialog(context: Context) : Dialog(context, R.style.EditDialog) {

    lateinit var dialogErrorMesBinding: DialogErrorMesBinding

    var title = "title"

    var name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCanceledOnTouchOutside(true)
        val window: Window? = window
        window?.let {
            val lp: WindowManager.LayoutParams = it.attributes
            val lWindow: Window = it
            lWindow.setGravity(Gravity.CENTER)
            val d = lWindow.windowManager?.defaultDisplay // 获取屏幕宽、高度
            if (d != null) {
                // The width is 80% of the screen width in integer math; for example, 1080 becomes
                // 4320/5 = 864.
                lp.width = d.width*4/5 // 宽度为屏幕80%
            }
            it.attributes = lp
        }

        // The layout is inflated without a parent and then set as the content view, so the
        // dialog's window becomes its container.
        dialogErrorMesBinding = DataBindingUtil.inflate<DialogErrorMesBinding>(layoutInflater, R.layout.dialog_error_mes, null, false)
        setContentView(dialogErrorMesBinding.root)
        dialogErrorMesBinding.dialogError = this

    }

    fun ok(view: View) {
        this.dismiss()
    }
}
