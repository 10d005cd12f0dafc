/*
 * Keeps typed references to the close image and seven text views of the dialog_token_info layout.
 * Static inflate and bind methods create a binding for it. No bindable variables are declared, so
 * filling the text views and reacting to close are up to the holder of the binding. Inflate
 * overloads without a component pass DataBindingUtil's default component on. The overloads that
 * take one call ViewDataBinding.inflateInternal with R.layout.dialog_token_info; bind goes through
 * ViewDataBinding's bind.
 */
package com.ft.jpmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;

/**
 * The fields are final and set once by the constructor, so a binding always refers to the views of
 * the layout instance it was made for.
 */
public abstract class DialogTokenInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView expTime;

  @NonNull
  public final TextView otpLength;

  @NonNull
  public final TextView otpPeriod;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView token;

  @NonNull
  public final TextView tokenName;

  @NonNull
  public final TextView tokenType;

  /**
   * The eight views come in already located, in the order close, expTime, otpLength, otpPeriod,
   * time, token, tokenName, tokenType; _localFieldCount passes through to ViewDataBinding.
   */
  protected DialogTokenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView expTime, TextView otpLength, TextView otpPeriod, TextView time,
      TextView token, TextView tokenName, TextView tokenType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.expTime = expTime;
    this.otpLength = otpLength;
    this.otpPeriod = otpPeriod;
    this.time = time;
    this.token = token;
    this.tokenName = tokenName;
    this.tokenType = tokenType;
  }

  @NonNull
  public static DialogTokenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTokenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the inflated view is not added
    // to it.
    return ViewDataBinding.<DialogTokenInfoBinding>inflateInternal(inflater, R.layout.dialog_token_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTokenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTokenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add binding's root to a container or
    // dialog window.
    return ViewDataBinding.<DialogTokenInfoBinding>inflateInternal(inflater, R.layout.dialog_token_info, null, false, component);
  }

  public static DialogTokenInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTokenInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated dialog_token_info layout, because the
    // binding is looked up by that layout id.
    return (DialogTokenInfoBinding)bind(component, view, R.layout.dialog_token_info);
  }
}
