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

import app.databinding.AltDualButtonBindingBase;

import f.i_2;
import f.o.b.a;
import f.o.b.l;
import f.o.c.h;

/**
 * Centred dialog at four fifths of the width; a touch outside dismisses it.
 */
public final class SimpleDialog extends Dialog {

    public String title= "";
    public String message = "";
    public String cancelText;
    public String okText;

    public final String getCancelText() {
        return this.cancelText;
    }

    public final String getOkText() {
        return this.okText;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * message is passed to the ok listener and shown in firstText.
     */
    public final void setMessage(String message) {
        h.f(message, "<set-?>");
        this.message = message;
    }

    public final void setOkText(String okText) {
        h.f(okText, "<set-?>");
        this.okText = okText;
    }

    public final void setDialogTitle(String title) {
        h.f(title, "<set-?>");
        this.title = title;
    }

    public l<? super String, i_2> onOkListener;
    public a<i_2> onCancelListener;

    public final a<i_2> getOnCancelListener() {
        a<i_2> listener = this.onCancelListener;
        if (listener!=null) {
            return listener;
        }
        // There is no setter for onCancelListener here. Unless the field is assigned directly,
        // cancel only dismisses.
        h.u("onClickCancle");
        throw null;
    }

    public final l<String, i_2> getOnOkListener() {
        l<? super String, i_2> listener = this.onOkListener;
        if (listener!=null) {
            return (l<String, i_2>) listener;
        }
        h.u("onClickOk");
        throw null;
    }

    public final void setOnOkListener(l<? super String, i_2> listener) {
        h.f(listener, "<set-?>");
        this.onOkListener = listener;
    }

    public final void onCancelClick(View view) {
        h.f(view, "view");
        if (this.onCancelListener!=null) {
            // The cancel listener runs before dismiss.
            getOnCancelListener().invoke();
        }
        this.dismiss();
    }

    public final void onOkClick(View view) {
        h.f(view, "view");
        // Dismisses before the ok listener runs.
        this.dismiss();
        if (this.onOkListener!=null) {
            getOnOkListener().invoke(message);
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window!=null) {
            window.setGravity(17);
            WindowManager windowManager = window.getWindowManager();
            if (windowManager!=null) {
                Display display = windowManager.getDefaultDisplay();
                if (display!=null) {
                    // A width of 1080 gives 864.
                    window.getAttributes().width = (display.getWidth() * 4) / 5;
                }
            }
            window.setAttributes(window.getAttributes());
        }
        // The binding exists only after onCreate; onStart and the getters depend on it.
        ViewDataBinding viewDataBinding = g_2.e(getLayoutInflater(), R.layout.dialog_simple, null, false);
        h.e(viewDataBinding, "inflate<DialogSimpleBinding>(layoutInflater,R.layout.dialog_simple,null,false)");
        setBinding((AltDualButtonBindingBase) viewDataBinding);
        setContentView(getBinding().n());
        getBinding().setModel(this);
    }

    @Override // android.app.Dialog
    public void onStart() {
        super.onStart();
        // Applied on every start, so setters called between shows take effect on the next show.
        // cancelText has no setter and keeps its resource default.
        getBinding().secondText.setText(title);
        getBinding().firstText.setText(message);
        getBinding().secondButton.setText(okText);
        getBinding().firstButton.setText(cancelText);
    }

    public AltDualButtonBindingBase binding;

    public final AltDualButtonBindingBase getBinding() {
        AltDualButtonBindingBase binding = this.binding;
        if (binding!=null) {
            return binding;
        }
        // Reached only while binding is unset. The throw null ends the path.
        h.u("dialogSimpleBinding");
        throw null;
    }

    public final void setBinding(AltDualButtonBindingBase binding) {
        h.f(binding, "<set-?>");
        this.binding = binding;
    }

    public SimpleDialog(Context context) {
        super(context, R.style.EditDialog);
        h.f(context, "context");
        // Button labels default to the ok and cancle string resources.
        String string = context.getString(R.string.ok);
        h.e(string, "context.getString(R.string.ok)");
        this.okText = string;
        String string2 = context.getString(R.string.cancle);
        h.e(string2, "context.getString(R.string.cancle)");
        this.cancelText = string2;
    }
}
