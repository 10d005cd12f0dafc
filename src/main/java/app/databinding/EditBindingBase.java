/*
 * Stores the close icon, commit label and edit field that a subclass maps from its layout and
 * exposes them as final fields; with no bindings of its own, callers read and set these views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for an closeIcon, a commitText and an edit field, with no bound variables.
 */
public abstract class EditBindingBase extends ViewDataBinding {

  public final ImageView closeIcon;
  public final TextView commitText;
  public final AppCompatEditText passwordInput;

  public EditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeIcon, TextView commitText, AppCompatEditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.commitText = commitText;
    this.passwordInput = passwordInput;
  }

}
