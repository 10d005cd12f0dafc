/*
 * Shows a centered dialog with a title, a message and two buttons, sized to four fifths of the
 * display width, and closes when touched outside. Callers set the text fields and the optional
 * callbacks before showing it. onCreate inflates the data-bound layout and exposes the dialog to
 * it as dialogEdit. onStart copies the text fields into the views. ok dismisses before calling
 * onClickOk with message, while cancle calls onClickCancle before dismissing.
 */
package com.ft.jpmc.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ft.jpmc.R
import com.ft.jpmc.databinding.DialogSimpleBinding

class SimpleDialog(context: Context) : Dialog(context, R.style.EditDialog) {

    lateinit var dialogSimpleBinding: DialogSimpleBinding

    /**
     * Either callback may stay unset, because ok and cancle check isInitialized first; with no
     * callback a button only closes the dialog.
     */
    lateinit var onClickOk: ((String) -> Unit)
    lateinit var onClickCancle: (() -> Unit)

    var title = ""
    var message = ""
    var okText = context.getString(R.string.ok)
    var cancleTex = context.getString(R.string.cancle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true) //外部点击取消

        val dialogWindow = window
        dialogWindow?.let {
            val lp = it.attributes
            it.setGravity(Gravity.CENTER)

            val wm = it.windowManager
            val disp = wm?.defaultDisplay
            // For a display 1080 pixels wide, the width is 1080 * 4 / 5 = 864. The multiplication
            // runs first, so integer division truncates only once.
            disp?.let { d ->
                //设置宽度
                lp.width = (d.width * 4 / 5) //宽度为屏幕的4/5
            }
            it.attributes = lp
        }


        dialogSimpleBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_simple, null,
            false
        )

        setContentView(dialogSimpleBinding.root)
        dialogSimpleBinding.dialogEdit = this
    }

    override fun onStart() {
        super.onStart()
        // The fields are read only here, so changing title or message while the dialog is showing
        // does not update it until it starts again.
        dialogSimpleBinding.title.text = title
        dialogSimpleBinding.message.text = message
        dialogSimpleBinding.yes.text = okText
        dialogSimpleBinding.no.text = cancleTex


    }

    fun ok(view: View) {

        dismiss()
        if (::onClickOk.isInitialized) {
            // The callback receives the message text set by the caller, not anything entered in
            // the dialog.
            onClickOk(message)
        }
    }

    fun cancle(view: View) {
        if (::onClickCancle.isInitialized) {
            onClickCancle()
        }
        dismiss()
    }


}
