/*
 * Centered error dialog whose inflated layout gets this dialog as its model, so layout expressions
 * can read title, message and onCloseClick. onCreate inflates dialog_error_mes and calls setModel
 * once; this class does not refresh the binding afterwards, so title and message changed later are
 * not pushed to the views by this code. binding exists only after onCreate. Tapping outside
 * cancels the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ft.jpmc.R;

import app.databinding.ActionItemBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageDialog extends Dialog{

    public String title="title";
    public String message="";

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setDialogTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Takes the clicked view so it matches a View click handler signature; all it does is dismiss.
     */
    public final void onCloseClick(View view){
        Intrinsics.checkNotNullParameter(view, "view");
        this.dismiss();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window!=null) {
            window.setGravity(Gravity.CENTER);
            WindowManager windowManager = window.getWindowManager();
            if (windowManager!=null) {
                Display display = windowManager.getDefaultDisplay();
                if (display!=null) {
                    // Width becomes four fifths of the display width, e.g. 1080 px gives 864 px;
                    // the height keeps the window's existing value.
                    window.getAttributes().width = (display.getWidth() * 4) / 5;
                }
            }
            // Reapplying the attributes object makes the window pick up the changed width.
            window.setAttributes(window.getAttributes());
        }
        ActionItemBindingBase inflated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_error_mes, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate<DialogErrorMesBinding>(layoutInflater,R.layout.dialog_error_mes,null,false)");
        setBinding(inflated);
        // getBinding throws unless setBinding has run, so setBinding must come before this call.
        setContentView(getBinding().getRoot());
        getBinding().setModel(this);
    }

    public ActionItemBindingBase binding;

    public final ActionItemBindingBase getBinding() {
        ActionItemBindingBase actionItemBindingBase = this.binding;
        if (actionItemBindingBase!=null) {
            return actionItemBindingBase;
        }
        // Reading binding before onCreate has stored it ends here in an uninitialized-property
        // exception.
        Intrinsics.throwUninitializedPropertyAccessException("dialogErrorMesBinding");
        throw null;
    }

    public final void setBinding(ActionItemBindingBase actionItemBindingBase) {
        Intrinsics.checkNotNullParameter(actionItemBindingBase, "<set-?>");
        this.binding = actionItemBindingBase;
    }

    public ErrorMessageDialog(Context context) {
        super(context, R.style.EditDialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
