package app.base;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.dialog.LoadingDialog;
import app.dialog.SimpleDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment base that owns one lazily created loading dialog and one message dialog.
 */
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

    public void progressShow() {
        if (this.progressDialog == null) {
            // Created on first use; with no attached context the dialog gets a null context.
            this.progressDialog = new LoadingDialog(getContext());
        }
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    public void progressDismiss() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows msg in the message dialog, creating it on first use only when the fragment has a
     * context.
     */
    public SimpleDialog dialogShow(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.simpleDialog == null) {
            Context context = getContext();
            this.simpleDialog = context == null ? null : new SimpleDialog(context);
        }
        SimpleDialog dialog = this.simpleDialog;
        if (dialog != null) {
            dialog.setMessage(msg);
            dialog.show();
        }
        SimpleDialog simpleDialog = this.simpleDialog;
        // When no context was available the dialog stays null and this check throws instead of
        // returning null.
        Intrinsics.checkNotNull(simpleDialog);
        return simpleDialog;
    }

    public void dialogDismiss() {
        Dialog dialog = this.simpleDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void _$_clearFindViewByIdCache() {}

    @Override
    public void onDestroyView() {
        // Both dialogs are dismissed before the view goes away so they are not left showing over a
        // destroyed view.
        dialogDismiss();
        progressDismiss();
        super.onDestroyView();
    }
}
