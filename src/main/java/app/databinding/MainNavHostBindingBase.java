/*
 * Holds the pager, radio group and two radio buttons of the main navigation layout, and offers
 * static inflation of that layout. inflate passes the default binding component to
 * inflateWithComponent, which inflates fragment_main_nav_host with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;
import com.ft.jpmc.view.MyRadioButton;
import com.ft.jpmc.view.NoScrollViewPager;

public abstract class MainNavHostBindingBase extends ViewDataBinding {

  public final NoScrollViewPager pager;
  public final RadioGroup radioGroup;
  public final MyRadioButton settingRadio;
  public final MyRadioButton tokenRadio;

  public MainNavHostBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , NoScrollViewPager pager, RadioGroup radioGroup, MyRadioButton settingRadio
      , MyRadioButton tokenRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.radioGroup = radioGroup;
    this.settingRadio = settingRadio;
    this.tokenRadio = tokenRadio;
  }

  public static MainNavHostBindingBase inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavHostBindingBase inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // The parent is null and attachToParent is false, so the caller must add getRoot() to a
    // container itself; the binding the library creates for this layout is returned as this base
    // type.
    return ViewDataBinding.<MainNavHostBindingBase> inflateInternal(inflater, R.layout.fragment_main_nav_host, null, false, bindingComponent);
  }
}
