/*
 * Two-button confirmation dialog whose layout gets this dialog as its model, with title, message,
 * ok and cancel texts written into the views on each onStart. The ok and cancel labels default to
 * the ok and cancle strings from the constructor's context. Both listeners are optional: ok
 * dismisses first and then passes message to onOkListener, while cancel runs onCancelListener
 * first and then dismisses. An optional ColorfulText styles the message view after its text is
 * set. Outside touches do not close it.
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

import app.databinding.DualButtonBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.zhx.common.colorful.ColorfulText;

public final class PrivacyDialog extends Dialog {
    /**
     * Both start empty, so an unset title or message shows blank text instead of passing null to
     * setText.
     */
    public String title= "";
    public String message = "";

    /**
     * Applied to messageText in onStart after the text is set. Null skips that step.
     */
    public void setTextViewBinder(ColorfulText textViewBinder) {
        this.textViewBinder = textViewBinder;
    }

    public ColorfulText textViewBinder = null;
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
        Intrinsics.checkNotNullParameter(cancelText, "<set-?>");
        this.cancelText = cancelText;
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
    public Function0<Unit> onCancelListener;

    /**
     * Throws when no cancel listener is set, so onCancelClick checks the field before calling
     * this.
     */
    public final Function0<Unit> getOnCancelListener() {
        Function0<Unit> listener = this.onCancelListener;
        if (listener!=null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onClickCancle");
        throw null;
    }

    public final void setOnCancelListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onCancelListener = listener;
    }

    /**
     * The cast only changes the static type; generics are erased, so no check happens at run time.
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

    /**
     * The listener runs before dismiss, so it sees the dialog still showing.
     */
    public final void onCancelClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.onCancelListener!=null) {
            getOnCancelListener().invoke();
        }
        this.dismiss();
    }

    /**
     * Unlike cancel, dismiss comes before the listener here. The listener receives the message
     * field, not text read back from the view.
     */
    public final void onOkClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.dismiss();
        if (this.onOkListener!=null) {
            this.getOnOkListener().invoke(message);
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches do not cancel, so the dialog closes only through a button or back.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window!=null) {
            window.setGravity(Gravity.CENTER);
            WindowManager windowManager = window.getWindowManager();
            if (windowManager!=null) {
                Display display = windowManager.getDefaultDisplay();
                if (display!=null) {
                    // Four fifths of the display width, e.g. 1000 px gives 800 px; integer
                    // division truncates any fraction.
                    window.getAttributes().width = (display.getWidth() * 4) / 5;
                }
            }
            window.setAttributes(window.getAttributes());
        }
        DualButtonBindingBase inflated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_privacy, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate<DialogPrivacyBinding>(layoutInflater,R.layout.dialog_privacy,null,false)");
        setBinding(inflated);
        setContentView(getBinding().getRoot());
        // Binds this dialog as the layout's model variable.
        getBinding().setModel(this);
    }

    @Override // android.app.Dialog
    public void onStart() {
        super.onStart();
        // Texts are reapplied on every start, so changes made between shows appear the next time
        // the dialog is shown. The title goes to titleText, the message to messageText, ok to
        // okButton and cancel to cancelButton.
        getBinding().titleText.setText(title);
        getBinding().messageText.setText(message);
        getBinding().okButton.setText(this.okText);
        getBinding().cancelButton.setText(this.cancelText);
        if (textViewBinder!=null) {
            textViewBinder.into(getBinding().messageText);
        }
    }

    public DualButtonBindingBase binding;

    public final DualButtonBindingBase getBinding() {
        DualButtonBindingBase binding = this.binding;
        if (binding!=null) {
            return binding;
        }
        // Reached when binding is read before onCreate has stored it.
        Intrinsics.throwUninitializedPropertyAccessException("dialogSimpleBinding");
        throw null;
    }

    public final void setBinding( DualButtonBindingBase binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public PrivacyDialog(Context context) {
        super(context, R.style.EditDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        // Default button labels come from the context passed in, so they follow that context's
        // resources.
        String ok = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(ok, "context.getString(R.string.ok)");
        this.okText = ok;
        String cancel = context.getString(R.string.cancle);
        Intrinsics.checkNotNullExpressionValue(cancel, "context.getString(R.string.cancle)");
        this.cancelText = cancel;
    }
}
