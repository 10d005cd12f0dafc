package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for an icon, a label and an edit field, with no bound variables.
 */
public abstract class EditBindingBase extends ViewDataBinding {

  public final ImageView icon;
  public final TextView label;
  public final AppCompatEditText input;

  public EditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView icon, TextView label, AppCompatEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.input = input;
  }

}
