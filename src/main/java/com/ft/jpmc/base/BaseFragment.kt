/*
 * A fragment base that creates at most one ProgressDialog and one SimpleDialog on first use and
 * reuses them on later calls. onDestroyView dismisses both before super, so neither stays on
 * screen after the view is gone.
 */
package com.ft.jpmc.base

import androidx.fragment.app.Fragment
import com.ft.jpmc.dialog.ProgressDialog
import com.ft.jpmc.dialog.SimpleDialog

abstract class BaseFragment: Fragment() {
    var progressDialog: ProgressDialog? = null
    var simpleDialog: SimpleDialog? = null

    override fun onDestroyView() {
        dialogDismiss()
        progressDismiss()

        super.onDestroyView()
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

    /**
     * If context is null on the first call, simpleDialog stays null and the !! throws a
     * NullPointerException.
     */
    open fun dialogShow(msg: String):SimpleDialog{
        if (simpleDialog == null){
            simpleDialog = context?.let { SimpleDialog(it) }
        }
        simpleDialog?.message = msg
        simpleDialog?.show()
        return simpleDialog!!
    }

    open fun dialogDismiss(){
        simpleDialog?.dismiss()
    }
}
