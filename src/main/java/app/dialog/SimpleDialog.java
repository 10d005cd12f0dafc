/*
 * Two-button dialog whose layout gets this dialog as its model. onCreate inflates dialog_simple at
 * four fifths of the display width, and onStart copies title, message, ok and cancel texts into
 * the views each time the dialog starts. The ok and cancel labels default to the ok and cancle
 * strings. The ok path dismisses and then passes message to onOkListener; the cancel path runs
 * onCancelListener, if set, and then dismisses. Tapping outside cancels without calling either
 * listener.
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

import app.databinding.AltDualButtonBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleDialog extends Dialog {

    /**
     * Empty defaults keep setText from receiving null when no title or message was set.
     */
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
     * message is passed to the ok listener and shown in messageText.
     */
    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setOkText(String okText) {
        Intrinsics.checkNotNullParameter(okText, "<set-?>");
        this.okText = okText;
    }

    public final void setDialogTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public Function1<? super String, Unit> onOkListener;
    /**
     * Assigned directly through this public field; when it is null, onCancelClick only dismisses.
     */
    public Function0<Unit> onCancelListener;

    public final Function0<Unit> getOnCancelListener() {
        Function0<Unit> listener = this.onCancelListener;
        if (listener!=null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onClickCancle");
        throw null;
    }

    /**
     * Throws if unset; onOkClick checks the field itself before calling this.
     */
    public final Function1<String, Unit> getOnOkListener() {
        Function1<? super String, Unit> listener = this.onOkListener;
        if (listener!=null) {
            return (Function1<String, Unit>) listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onClickOk");
        throw null;
    }

    public final void setOnOkListener(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onOkListener = listener;
    }

    public final void onCancelClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.onCancelListener!=null) {
            getOnCancelListener().invoke();
        }
        this.dismiss();
    }

    /**
     * The listener gets the message field as it stands at click time, after the dialog is
     * dismissed.
     */
    public final void onOkClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.dismiss();
        if (this.onOkListener!=null) {
            getOnOkListener().invoke(message);
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An outside touch cancels the dialog directly, which bypasses onCancelClick and its
        // listener.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window!=null) {
            window.setGravity(Gravity.CENTER);
            WindowManager windowManager = window.getWindowManager();
            if (windowManager!=null) {
                Display display = windowManager.getDefaultDisplay();
                if (display!=null) {
                    // E.g. a 720 px wide display gives (720*4)/5 = 576 px.
                    window.getAttributes().width = (display.getWidth() * 4) / 5;
                }
            }
            window.setAttributes(window.getAttributes());
        }
        // Inflated without a parent, so its root becomes the whole content view below.
        AltDualButtonBindingBase inflated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_simple, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate<DialogSimpleBinding>(layoutInflater,R.layout.dialog_simple,null,false)");
        setBinding(inflated);
        setContentView(getBinding().getRoot());
        getBinding().setModel(this);
    }

    @Override // android.app.Dialog
    public void onStart() {
        // Runs on each show, so setters called while the dialog is hidden take effect the next
        // time it starts, and setters called while it is showing wait for the next start.
        super.onStart();
        getBinding().titleText.setText(title);
        getBinding().messageText.setText(message);
        getBinding().okButton.setText(okText);
        getBinding().cancelButton.setText(cancelText);
    }

    public AltDualButtonBindingBase binding;

    public final AltDualButtonBindingBase getBinding() {
        AltDualButtonBindingBase binding = this.binding;
        if (binding!=null) {
            return binding;
        }
        // Thrown when binding is read before onCreate has stored it.
        Intrinsics.throwUninitializedPropertyAccessException("dialogSimpleBinding");
        throw null;
    }

    public final void setBinding(AltDualButtonBindingBase binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public SimpleDialog(Context context) {
        super(context, R.style.EditDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        String ok = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(ok, "context.getString(R.string.ok)");
        this.okText = ok;
        String cancel = context.getString(R.string.cancle);
        Intrinsics.checkNotNullExpressionValue(cancel, "context.getString(R.string.cancle)");
        this.cancelText = cancel;
    }
}
