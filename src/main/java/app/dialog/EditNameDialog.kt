/*
 * A centered input dialog whose layout is bound to this object, so the layout can use dialogTitle,
 * inputText and hint and route button clicks to onOkClicked and onCancelClicked. Callers set
 * onOkClick and, if wanted, onClickCancle before the user taps. OK passes the trimmed inputText to
 * the callback but does not close the dialog. Cancel runs its callback and then always dismisses.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ft.jpmc.R
import app.databinding.InputFormBinding
import android.app.Dialog

class EditNameDialog(context: Context) : Dialog(context, R.style.EditDialog) {

    lateinit var dialogEditNameBinding: InputFormBinding
    lateinit var  onOkClick: (String) -> Unit

    lateinit var onClickCancle: () -> Unit

    var dialogTitle = "title"

    var inputText = ""
    /**
     * Resolved once from resources when the dialog is constructed; callers can overwrite it before
     * the dialog is shown.
     */
    var hint: String = getContext().resources.getString(R.string.hint_input_activation_pwd)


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
                // The width is multiplied before it is divided, so the integer result truncates
                // only once; for example, 1081 gives 4324/5 = 864.
                lp.width = d.width*4/5 // 宽度为屏幕80%
            }
            it.attributes = lp
        }

        dialogEditNameBinding = DataBindingUtil.inflate<InputFormBinding>(layoutInflater, R.layout.dialog_edit_name, null, false)
        setContentView(dialogEditNameBinding.root)
        dialogEditNameBinding.setModel(this)
        // Moves the selection end to the current text length, which puts the caret after any
        // existing text.
        dialogEditNameBinding.inputEditText.extendSelection(dialogEditNameBinding.inputEditText.text.length)
    }

    /**
     * Leading and trailing spaces are removed, so "  abc " becomes "abc". Without a callback a tap
     * does nothing, and the dialog stays open either way.
     */
    fun onOkClicked(view: View) {
        if (::onOkClick.isInitialized){
            onOkClick(inputText.trim())
        }
    }

    fun onCancelClicked(view: View) {
        if (::onClickCancle.isInitialized){
            onClickCancle()
        }
        this.dismiss()
    }
}
