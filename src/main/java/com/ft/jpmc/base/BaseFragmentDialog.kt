/*
 * A DialogFragment base that uses the same lazily created progress and message dialogs as the
 * fragment base. It applies its theme in onCreate and dismisses both helper dialogs before its
 * view is destroyed. Its show wrappers use an empty tag and ignore calls made while the fragment
 * is already added.
 */
package com.ft.jpmc.base

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ft.jpmc.R
import com.ft.jpmc.dialog.ProgressDialog
import com.ft.jpmc.dialog.SimpleDialog

abstract class BaseFragmentDialog: DialogFragment() {
    var progressDialog: ProgressDialog? = null
    var simpleDialog: SimpleDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here and not
        // later in the lifecycle.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_auth)
    }

    override fun onDestroyView() {
        dialogDismiss()
        progressDismiss()

        super.onDestroyView()
    }

    fun show(manager: FragmentManager) {
        // Showing a fragment that is already added would make FragmentManager throw an
        // IllegalStateException, so repeated calls are skipped.
        if (isAdded) return
        super.show(manager, "")
    }

    fun showNow(manager: FragmentManager) {
        if (isAdded) return
        // showNow commits synchronously, so isAdded is already true when this returns.
        super.showNow(manager, "")
    }

    open fun progressShow(){
        if (progressDialog == null){
            progressDialog = ProgressDialog(requireContext())
        }
        progressDialog?.show()
    }

    open fun progressDismiss(){
        progressDialog?.dismiss()
    }

    open fun dialogShow(msg: String): SimpleDialog {
        if (simpleDialog == null){
            simpleDialog = context?.let { SimpleDialog(it) }
        }
        simpleDialog?.message = msg
        simpleDialog?.show()
        // If context was null when the dialog was first needed, this !! throws a
        // NullPointerException.
        return simpleDialog!!
    }

    open fun dialogDismiss(){
        simpleDialog?.dismiss()
    }
}
