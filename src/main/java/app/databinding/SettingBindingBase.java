/*
 * Keeps the title bar binding and four text views of the settings layout as final fields, which
 * the subclass constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingBindingBase extends ViewDataBinding {
  public final TitleBarBinding titleBar;
  public final TextView udidText;
  public final TextView userPrivacyText;
  public final TextView versionText;
  public final TextView privacyText;

  public SettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TitleBarBinding titleBar, TextView udidText, TextView udidLabel, TextView userPrivacyText
      , TextView versionText, TextView versionLabel, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registering the include right after storing it makes this binding its container, so the
    // title bar's rebind requests are forwarded here.
    setContainedBinding(this.titleBar);
    this.udidText = udidText;
    this.userPrivacyText = userPrivacyText;
    this.versionText = versionText;
    this.privacyText = privacyText;
  }

}
