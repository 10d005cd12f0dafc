/*
 * Holds the model and the three views of the action-item layout, which a subclass constructor
 * fills in once; the subclass implements setModel and pushes the model into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.ErrorMessageDialog;

public abstract class ActionItemBindingBase extends ViewDataBinding {
  /**
   * Read by the subclass's bindings pass and by its text watcher.
   */
  public ErrorMessageDialog mModel;

  public final TextView messageText;
  public final TextView titleText;
  public final Button closeButton;

  public ActionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TextView messageText, TextView titleText, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.titleText = titleText;
    this.closeButton = closeButton;
  }

  public abstract void setModel(ErrorMessageDialog model);

}
