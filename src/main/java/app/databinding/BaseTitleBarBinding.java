/*
 * Abstract binding for a layout holding an included title bar and a content text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBarBinding extends ViewDataBinding {
    public final TitleBarBinding titleBar;
    public final TextView contentText;

    public BaseTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding titleBar, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the included title bar as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(titleBar);
        this.contentText = contentText;
    }
}
