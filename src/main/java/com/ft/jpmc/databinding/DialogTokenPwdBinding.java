/*
 * Keeps typed references to three views of the dialog_token_pwd layout: a close image, a commit
 * text view and a tokenPwd edit field. Static inflate and bind methods create the binding. Calls
 * without a component use DataBindingUtil's default component. The others pass
 * R.layout.dialog_token_pwd to ViewDataBinding.inflateInternal, or to ViewDataBinding's bind for
 * an existing view. No variables are declared, so reading the entered text and handling clicks
 * fall to the code that holds the binding.
 */
package com.ft.jpmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;

public abstract class DialogTokenPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final AppCompatEditText tokenPwd;

  /**
   * The three views arrive already located; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected DialogTokenPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView commit, AppCompatEditText tokenPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.commit = commit;
    this.tokenPwd = tokenPwd;
  }

  @NonNull
  public static DialogTokenPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTokenPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets root supply layout parameters without adding the new view to it.
    return ViewDataBinding.<DialogTokenPwdBinding>inflateInternal(inflater, R.layout.dialog_token_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTokenPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTokenPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, for example for the caller to place in a dialog.
    return ViewDataBinding.<DialogTokenPwdBinding>inflateInternal(inflater, R.layout.dialog_token_pwd, null, false, component);
  }

  public static DialogTokenPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTokenPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an inflated dialog_token_pwd layout, since the lookup uses that
    // layout id.
    return (DialogTokenPwdBinding)bind(component, view, R.layout.dialog_token_pwd);
  }
}
