/*
 * Takes the close icon and seven text views from a subclass constructor and keeps them as final
 * fields. OtpCardBinding, which extends it, writes no data into them, so these fields are the way
 * to reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Plain holder for an closeIcon and seven labels; it has no variables, so subclasses only map views.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {

  public final ImageView closeIcon;
  public final TextView expireTimeText;
  public final TextView lengthText;
  public final TextView periodText;
  public final TextView createTimeText;
  public final TextView tokenSnText;
  public final TextView tokenNameText;
  public final TextView algText;

  /**
   * The parameters run in a different order from OtpCardBinding's slots, so that subclass reorders
   * the bindings array when calling here.
   */
  public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeIcon, TextView expireTimeText, TextView lengthText, TextView periodText
      , TextView createTimeText, TextView tokenSnText, TextView tokenNameText, TextView algText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.expireTimeText = expireTimeText;
    this.lengthText = lengthText;
    this.periodText = periodText;
    this.createTimeText = createTimeText;
    this.tokenSnText = tokenSnText;
    this.tokenNameText = tokenNameText;
    this.algText = algText;
  }

}
