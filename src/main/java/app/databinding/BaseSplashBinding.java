/*
 * Abstract binding for the splash layout; its constructor passes only the binding component, root
 * view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSplashBinding extends ViewDataBinding {
    public BaseSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView startBg, ImageView startLogo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
