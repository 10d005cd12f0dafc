package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.SimpleDialog;

/**
 * Binding base for a two-button layout driven by a SimpleDialog; firstText is found by id and
 * never receives data from the model.
 */
public abstract class AltDualButtonBindingBase extends ViewDataBinding {
  public SimpleDialog mModel;

  public final TextView firstText;
  public final Button firstButton;
  public final TextView secondText;
  public final Button secondButton;

  public AltDualButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstText, Button firstButton, TextView secondText, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstButton = firstButton;
    this.secondText = secondText;
    this.secondButton = secondButton;
  }

  /**
   * Implementations mark the model dirty and request a rebind so the buttons and title refresh.
   */
  public abstract void setModel(SimpleDialog model);

}
