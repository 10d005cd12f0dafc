/*
 * Shows a token's details in a centered dialog. onCreate sizes the window to four fifths of the
 * display width, inflates the layout and wires the close icon. onStart fills the text fields from
 * token each time the dialog becomes visible, so token must be set before show is called. A
 * creation time stored as 0 falls back to the current time, and the expiry is treated as seconds.
 */
package com.ft.jpmc.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import app.databinding.OtpCardBinding
import com.ft.iot.iam.utils.setThrottledClickListener
import com.ft.jpmc.R
import com.ft.jpmc.bean.Token

class TokenInfoDialog(context: Context) : Dialog(context, R.style.EditDialog) {
    var token: Token? = null
    lateinit var dialogTokenInfoBinding: OtpCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val wm = window.windowManager
            if (wm != null) {
                val d = wm.defaultDisplay
                if (d != null) {
                    // For example, a 1080-pixel-wide display gives an 864-pixel-wide dialog.
                    window.attributes.width = d.width * 4 / 5
                }
            }
            // Assigning the attributes back is what applies the changed width to the window.
            window.attributes = window.attributes

        }
        dialogTokenInfoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_token_info, null, false)
        setContentView(dialogTokenInfoBinding.root)

        dialogTokenInfoBinding.closeIcon.setThrottledClickListener {
            dismiss();
        }
    }

    override fun onStart() {
        super.onStart()
        if (token != null) {
            dialogTokenInfoBinding.tokenNameText.text = token?.tokenName
            dialogTokenInfoBinding.tokenSnText.text = token?.tokensn
            dialogTokenInfoBinding.algText.text = token?.alg
            dialogTokenInfoBinding.lengthText.text = token?.length.toString()
            dialogTokenInfoBinding.periodText.text = token?.period.toString()
            var createTime=token?.creatTime!!

            // A zero creation time is displayed as the moment the dialog starts.
            if(createTime==0L){
                createTime=System.currentTimeMillis()
            }
            dialogTokenInfoBinding.createTimeText.text =
                DateFormat.format("yyyy-MM-dd HH:mm:ss", createTime).toString()
            // DateFormat.format takes milliseconds, so the expiry value, stored in seconds, is
            // multiplied by 1000 before formatting.
            dialogTokenInfoBinding.expireTimeText.text =
                DateFormat.format("yyyy-MM-dd HH:mm:ss", token?.expireTime!!.times(1000)).toString()
        }
    }
}
