/*
 * Keeps typed references to the four views of the dialog_simple layout, plus two bindable
 * variables: a SimpleDialog and a View. Static inflate and bind methods produce a binding for that
 * layout. Overloads without a component forward DataBindingUtil's default component to those that
 * take one. Those hand R.layout.dialog_simple to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding's bind for a view already inflated. A subclass supplies the setters and decides
 * how a new value reaches the views.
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
import com.ft.jpmc.dialog.SimpleDialog;

public abstract class DialogSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * Returned by getDialogEdit; the subclass's setDialogEdit assigns it and schedules a refresh of
   * the views from it.
   */
  @Bindable
  protected SimpleDialog mDialogEdit;

  @Bindable
  protected View mView;

  /**
   * Receives the views already found; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, Button no, TextView title, Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  public abstract void setDialogEdit(@Nullable SimpleDialog dialogEdit);

  @Nullable
  public SimpleDialog getDialogEdit() {
    return mDialogEdit;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters and leaves
    // the new view unattached.
    return ViewDataBinding.<DialogSimpleBinding>inflateInternal(inflater, R.layout.dialog_simple, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogSimpleBinding>inflateInternal(inflater, R.layout.dialog_simple, null, false, component);
  }

  public static DialogSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when view is the root of an inflated dialog_simple layout, because the
    // lookup is keyed by that layout id.
    return (DialogSimpleBinding)bind(component, view, R.layout.dialog_simple);
  }
}
