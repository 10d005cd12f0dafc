package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Plain holder for an icon and seven labels; it has no variables, so subclasses only map views.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {

  public final ImageView icon;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final TextView labelSix;
  public final TextView labelSeven;

  /**
   * Parameter order fixes which mapped view each label gets; subclasses pass bindings by index in
   * this order.
   */
  public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView icon, TextView labelOne, TextView labelTwo, TextView labelThree
      , TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

}
