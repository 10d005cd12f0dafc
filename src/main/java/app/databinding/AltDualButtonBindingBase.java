package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.SimpleDialog;

/**
 * Binding base for a two-button layout driven by a SimpleDialog; messageText is found by id and
 * never receives data from the model.
 */
public abstract class AltDualButtonBindingBase extends ViewDataBinding {
  public SimpleDialog mModel;

  public final TextView messageText;
  public final Button cancelButton;
  public final TextView titleText;
  public final Button okButton;

  public AltDualButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TextView messageText, Button cancelButton, TextView titleText, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.okButton = okButton;
  }

  /**
   * Implementations mark the model dirty and request a rebind so the buttons and title refresh.
   */
  public abstract void setModel(SimpleDialog model);

}
