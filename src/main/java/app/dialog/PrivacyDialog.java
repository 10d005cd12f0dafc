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

import app.databinding.DualButtonBindingBase;

import f.i_2;
import f.o.b.a;
import f.o.b.l;
import f.o.c.h;

import i.b.a.a.b_2;

/**
 * Centred dialog with two buttons; it passes message to the ok listener.
 */
public final class PrivacyDialog extends Dialog {
    public String title= "";
    public String message = "";

    /**
     * Applied to firstText in onStart after the text is set. Null skips that step.
     */
    public void setTextViewBinder(b_2 textViewBinder) {
        this.textViewBinder = textViewBinder;
    }

    public b_2 textViewBinder = null;
    public String okText;
    public String cancelText;

    public final String getTitle() {
        return this.title;
    }

    public final String getCancelText() {
        return this.cancelText;
    }

    public final String getOkText() {
        return this.okText;
    }

    public final void setCancelText(String cancelText) {
        h.f(cancelText, "<set-?>");
        this.cancelText = cancelText;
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
        h.u("onClickCancle");
        throw null;
    }

    public final void setOnCancelListener(a<i_2> listener) {
        h.f(listener, "<set-?>");
        this.onCancelListener = listener;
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
        // Dismisses before the ok listener runs, so the listener sees the dialog already closing.
        this.dismiss();
        if (this.onOkListener!=null) {
            // Passes message, which has no setter here, so it stays "" unless the field is
            // assigned directly.
            this.getOnOkListener().invoke(message);
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other dialogs, a touch outside does not dismiss this one.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window!=null) {
            window.setGravity(17);
            WindowManager windowManager = window.getWindowManager();
            if (windowManager!=null) {
                Display display = windowManager.getDefaultDisplay();
                if (display!=null) {
                    // Same four-fifths width as the other dialogs; a width of 1080 gives 864.
                    window.getAttributes().width = (display.getWidth() * 4) / 5;
                }
            }
            window.setAttributes(window.getAttributes());
        }
        // The binding exists only after onCreate; onStart depends on it.
        ViewDataBinding viewDataBinding = g_2.e(getLayoutInflater(), R.layout.dialog_privacy, null, false);
        h.e(viewDataBinding, "inflate<DialogPrivacyBinding>(layoutInflater,R.layout.dialog_privacy,null,false)");
        setBinding((DualButtonBindingBase) viewDataBinding);
        setContentView(getBinding().n());
        getBinding().setModel(this);
    }

    @Override // android.app.Dialog
    public void onStart() {
        super.onStart();
        // Texts are reapplied on every start, so changes made between shows appear the next time
        // the dialog is shown. The title goes to secondText, the message to firstText, ok to
        // secondButton and cancel to firstButton.
        getBinding().secondText.setText(title);
        getBinding().firstText.setText(message);
        getBinding().secondButton.setText(this.okText);
        getBinding().firstButton.setText(this.cancelText);
        if (textViewBinder!=null) {
            // The binder runs after setText, so it works on the final message text.
            textViewBinder.g(getBinding().firstText);
        }
    }

    public DualButtonBindingBase binding;

    public final DualButtonBindingBase getBinding() {
        DualButtonBindingBase binding = this.binding;
        if (binding!=null) {
            return binding;
        }
        h.u("dialogSimpleBinding");
        throw null;
    }

    public final void setBinding( DualButtonBindingBase binding) {
        h.f(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Button labels default to the ok and cancle string resources.
     */
    public PrivacyDialog(Context context) {
        super(context, R.style.EditDialog);
        h.f(context, "context");
        String string = context.getString(R.string.ok);
        h.e(string, "context.getString(R.string.ok)");
        this.okText = string;
        String string2 = context.getString(R.string.cancle);
        h.e(string2, "context.getString(R.string.cancle)");
        this.cancelText = string2;
    }
}
