/*
 * Abstract binding for the popup menu layout, exposing its four row layouts: reset name, copy,
 * delete and info. The views are final and fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;

public abstract class PopwindowMenuBinding extends ViewDataBinding {
    public final LinearLayout resetNameLayout;
    public final LinearLayout tokenCopyLayout;
    public final LinearLayout tokenDeleteLayout;
    public final LinearLayout tokenInfoLayout;

    public PopwindowMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout resetNameLayout, LinearLayout tokenCopyLayout, LinearLayout tokenDeleteLayout, LinearLayout tokenInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetNameLayout = resetNameLayout;
        this.tokenCopyLayout = tokenCopyLayout;
        this.tokenDeleteLayout = tokenDeleteLayout;
        this.tokenInfoLayout = tokenInfoLayout;
    }

    /**
     * Inflates with the app-wide default binding component.
     */
    public static PopwindowMenuBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopwindowMenuBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates popwindow_menu with no parent and attachToParent false, so the caller decides
        // where the root view goes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_menu, null, false, bindingComponent);
    }
}
