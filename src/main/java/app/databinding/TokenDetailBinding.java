/*
 * Abstract data binding for the token detail layout, holding the next-arrow image, the included
 * title bar binding, the token text, the countdown indicator and the refresh text. inflate
 * supplies the default component, and inflateWithComponent inflates fragment_token_detail without
 * a parent and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.ft.jpmc.R;
import com.ft.jpmc.view.CountdownBigIndicator;

public abstract class TokenDetailBinding extends ViewDataBinding {

  public final ImageView ivNext;

  public final TitleBarBinding titleBar;

  public final TextView token;

  public final CountdownBigIndicator tokenCountdown;

  public final TextView tokenRefresh;

  public TokenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, TitleBarBinding titleBar, TextView token,
      CountdownBigIndicator tokenCountdown, TextView tokenRefresh) {
    // _localFieldCount is the number of observable local fields the subclass tracks; the view
    // arguments arrive already resolved from the mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.titleBar = titleBar;
    // The title bar binding is handed to setContainedBinding right after it is stored, before the remaining fields
    // are assigned.
    setContainedBinding(this.titleBar);
    this.token = token;
    this.tokenCountdown = tokenCountdown;
    this.tokenRefresh = tokenRefresh;
  }

  public static TokenDetailBinding inflate(LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent() as the binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TokenDetailBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attach false attaches nothing, so the caller must place the returned
    // binding's root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_token_detail, null, false, bindingComponent);
  }
}
