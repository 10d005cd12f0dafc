/*
 * Shows a centered password dialog, four fifths of the display wide, that passes a non-empty
 * trimmed password to the caller. The caller assigns okClick before the commit button is pressed.
 * Commit toasts and keeps the dialog open when the input is blank; otherwise it invokes okClick,
 * if assigned, and then dismisses. The close icon only dismisses.
 */
package com.ft.jpmc.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import app.databinding.EditCardBinding
import com.ft.iot.iam.utils.setThrottledClickListener
import com.ft.jpmc.R
import com.ft.jpmc.util.showAppToast

class TokenPwdDialog(context: Context) :
    Dialog(context, R.style.EditDialog) {

    lateinit var dialogTokenPwdBinding: EditCardBinding
    /**
     * Receives the trimmed password. If it is never assigned, a valid commit still dismisses
     * without calling anything.
     */
    lateinit var okClick:(pwd:String)->Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setGravity(Gravity.CENTER)
            val wm = windowManager
            wm?.defaultDisplay?.apply {
                // For example, a 1080-pixel-wide display gives a dialog width of 864 pixels.
                attributes.width = this.width * 4/5
            }
            // Assigning the attributes back makes the window apply the changed width and gravity.
            attributes = attributes
        }
        dialogTokenPwdBinding = DataBindingUtil.inflate<EditCardBinding>(
            layoutInflater,
            R.layout.dialog_token_pwd,
            null,
            false
        )
        setContentView(dialogTokenPwdBinding.root)

        dialogTokenPwdBinding.closeIcon.setThrottledClickListener{
            dismiss()
        }

        dialogTokenPwdBinding.commitText.setThrottledClickListener{
            val pwd = dialogTokenPwdBinding.passwordInput.text.toString().trim()
            // The text is trimmed first, so input made only of spaces also counts as empty.
            if(TextUtils.isEmpty(pwd)){
                "${context.getString(R.string.token_pwd_notnull)}".showAppToast()
                return@setThrottledClickListener
            }
            if(this::okClick.isInitialized)
                okClick.invoke(pwd)
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
    }

}
