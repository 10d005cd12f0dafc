package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.PrivacyDialog;

/**
 * Binding base for a two-button layout driven by a PrivacyDialog; firstText is mapped from an
 * id-only view and never receives data.
 */
public abstract class DualButtonBindingBase extends ViewDataBinding {
  public PrivacyDialog mModel;

  public final TextView firstText;
  public final Button firstButton;
  public final TextView secondText;
  public final Button secondButton;

  public DualButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstText, Button firstButton, TextView secondText, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstButton = firstButton;
    this.secondText = secondText;
    this.secondButton = secondButton;
  }

  /**
   * Implementations mark the model dirty and request a rebind.
   */
  public abstract void setModel(PrivacyDialog model);

}
