/*
 * Holds typed references to the four views of the dialog_privacy layout, plus two bindable
 * variables: a PrivacyDialog and a View. Static inflate and bind methods build a binding for that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal, or ViewDataBinding's bind
 * for a view that already exists, always with R.layout.dialog_privacy. Setting the variables is
 * left to a subclass, which decides how a change reaches the views.
 */
package com.ft.jpmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;
import com.ft.jpmc.dialog.PrivacyDialog;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * Read back by getDialogEdit; the subclass's setDialogEdit assigns it and schedules the views to
   * be refreshed from it.
   */
  @Bindable
  protected PrivacyDialog mDialogEdit;

  @Bindable
  protected View mView;

  /**
   * The four views arrive already located by the caller; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, Button no, TextView title, Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  public abstract void setDialogEdit(@Nullable PrivacyDialog dialogEdit);

  @Nullable
  public PrivacyDialog getDialogEdit() {
    return mDialogEdit;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the inflated view to it.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_privacy layout, since the binding is
    // looked up for that layout id.
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}
