package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holder with an included title bar and four labels; two constructor arguments are accepted but
 * not stored.
 */
public abstract class SettingBindingBase extends ViewDataBinding {
  public final TitleBarBinding titleBar;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;

  public SettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TitleBarBinding titleBar, TextView labelOne, TextView labelOneValue, TextView labelTwo
      , TextView labelThree, TextView labelThreeValue, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers titleBar as a child binding so its lifecycle follows this binding.
    setContainedBinding(this.titleBar);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

}
