/*
 * Gives fragments one loading dialog and one message dialog, each built on first use and reused by
 * later show calls. The public fields and accessors let callers replace either dialog, and
 * onDestroyView dismisses both before the view is torn down.
 */
package app.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.dialog.LoadingDialog;
import app.dialog.SimpleDialog;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    public LoadingDialog progressDialog;
    public SimpleDialog simpleDialog;

    public final LoadingDialog getProgressDialog() {
        return this.progressDialog;
    }

    public final void setProgressDialog(LoadingDialog loadingDialog) {
        this.progressDialog = loadingDialog;
    }

    public final SimpleDialog getSimpleDialog() {
        return this.simpleDialog;
    }

    public final void setSimpleDialog(SimpleDialog simpleDialog) {
        this.simpleDialog = simpleDialog;
    }

    /**
     * Builds the loading dialog from getContext() only when none exists yet, so repeated calls
     * show the same instance.
     */
    public void progressShow() {
        if (this.progressDialog == null) {
            this.progressDialog = new LoadingDialog(getContext());
        }
        if (this.progressDialog != null) {
            this.progressDialog.show();
        }
    }

    public void progressDismiss() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Reuses an existing dialog and only swaps its message. If there is no dialog yet and no
     * context is attached, the field stays null and checkNotNull throws instead of returning.
     */
    public SimpleDialog dialogShow(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.simpleDialog == null) {
            Context context = getContext();
            this.simpleDialog = context == null ? null : new SimpleDialog(context);
        }
        if (this.simpleDialog != null) {
            this.simpleDialog.setMessage(msg);
            this.simpleDialog.show();
        }
        Intrinsics.checkNotNull(this.simpleDialog);
        return this.simpleDialog;
    }

    public void dialogDismiss() {
        if (this.simpleDialog != null) {
            this.simpleDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dialogDismiss();
        progressDismiss();
        super.onDestroyView();
    }
}
