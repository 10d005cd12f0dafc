package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.PrivacyDialog;

/**
 * Binding base for a two-button layout driven by a PrivacyDialog; messageText is mapped from an
 * id-only view and never receives data.
 */
public abstract class DualButtonBindingBase extends ViewDataBinding {
  public PrivacyDialog mModel;

  public final TextView messageText;
  public final Button cancelButton;
  public final TextView titleText;
  public final Button okButton;

  public DualButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TextView messageText, Button cancelButton, TextView titleText, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.okButton = okButton;
  }

  /**
   * Implementations mark the model dirty and request a rebind.
   */
  public abstract void setModel(PrivacyDialog model);

}
