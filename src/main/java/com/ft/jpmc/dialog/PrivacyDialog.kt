/*
 * A centered two-button dialog. The caller fills title, message, the button labels and an optional
 * colorfulText before showing it. onStart copies those fields into the bound views each time the
 * dialog starts, so values changed between shows appear on the next show. OK dismisses first and
 * then passes message to onClickOk. Cancel runs onClickCancle first and then dismisses.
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
import com.ft.jpmc.databinding.DialogPrivacyBinding
import org.zhx.common.colorful.ColorfulText

class PrivacyDialog(context: Context) : Dialog(context, R.style.EditDialog) {

    lateinit var dialogSimpleBinding: DialogPrivacyBinding
    lateinit var  onClickOk: (String) -> Unit

    lateinit var onClickCancle: () -> Unit

    var title = ""

    var message = ""
    var colorfulText: ColorfulText? = null

    /**
     * Both labels are resolved from resources at construction, and callers can replace them before
     * the dialog is shown.
     */
    var okText: String = context.getString(R.string.ok)
    var cancleTex: String = context.getString(R.string.cancle)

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
                lp.width = d.width*4/5 // 宽度为屏幕80%
            }
            it.attributes = lp
        }

        dialogSimpleBinding = DataBindingUtil.inflate<DialogPrivacyBinding>(layoutInflater, R.layout.dialog_privacy, null, false)
        setContentView(dialogSimpleBinding.root)
        // Gives the layout a reference to this dialog so its buttons can call ok and cancle.
        dialogSimpleBinding.dialogEdit = this
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreate, so the binding is already inflated when these fields are
        // written.
        dialogSimpleBinding.title.text = title
        dialogSimpleBinding.message.text = message
        dialogSimpleBinding.yes.text = okText
        dialogSimpleBinding.no.text = cancleTex

        // This runs after message has been assigned, so whatever colorfulText writes into the
        // message view is applied last.
        colorfulText?.into(dialogSimpleBinding.message)
    }

    /**
     * Dismissal comes before the callback here, which is the reverse of the order used by cancle.
     */
    fun ok(view: View) {
        this.dismiss()
        if (::onClickOk.isInitialized){
            onClickOk(message)
        }
    }

    fun cancle(view: View) {
        if (::onClickCancle.isInitialized){
            onClickCancle()
        }
        this.dismiss()
    }
}
