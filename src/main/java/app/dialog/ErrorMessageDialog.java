package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import c.l.g_2;

import com.ft.jpmc.R;

import app.databinding.ActionItemBindingBase;

import f.o.c.h;

/**
 * Centred dialog at four fifths of the screen width, with this object as the layout model.
 */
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
        h.f(message, "<set-?>");
        this.message = message;
    }

    public final void setDialogTitle(String title) {
        h.f(title, "<set-?>");
        this.title = title;
    }

    public final void onCloseClick(View view){
        h.f(view, "view");
        this.dismiss();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A touch outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window!=null) {
            window.setGravity(17);
            WindowManager windowManager = window.getWindowManager();
            if (windowManager!=null) {
                Display display = windowManager.getDefaultDisplay();
                if (display!=null) {
                    // Multiplies before dividing; a width of 1080 gives 864.
                    window.getAttributes().width = (display.getWidth() * 4) / 5;
                }
            }
            // Reassigns the attributes so the changed width takes effect.
            window.setAttributes(window.getAttributes());
        }
        // The binding exists only after onCreate, so getBinding before then does not return.
        ViewDataBinding viewDataBinding = g_2.e(getLayoutInflater(), R.layout.dialog_error_mes, null, false);
        h.e(viewDataBinding, "inflate<DialogErrorMesBinding>(layoutInflater,R.layout.dialog_error_mes,null,false)");
        setBinding((ActionItemBindingBase) viewDataBinding);
        setContentView(getBinding().n());
        // Layout expressions read title and message and call onCloseClick through this model.
        getBinding().setModel(this);
    }

    public ActionItemBindingBase binding;

    public final ActionItemBindingBase getBinding() {
        ActionItemBindingBase actionItemBindingBase = this.binding;
        if (actionItemBindingBase!=null) {
            return actionItemBindingBase;
        }
        // Reached only while binding is unset. The throw null ends the path, so nothing is
        // returned.
        h.u("dialogErrorMesBinding");
        throw null;
    }

    public final void setBinding(ActionItemBindingBase actionItemBindingBase) {
        h.f(actionItemBindingBase, "<set-?>");
        this.binding = actionItemBindingBase;
    }

    public ErrorMessageDialog(Context context) {
        super(context, R.style.EditDialog);
        h.f(context, "context");
    }
}
