/*
 * Abstract binding for the title bar layout, holding its root, left and right icons and title text
 * as final fields set by the constructor. TitleBarBindingImpl fills them, and TitleBarTextBinding
 * reaches the included bar's views through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, ImageView leftIcon, ImageView rightIcon, TextView rightText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }
}
