/*
 * Holds the recycler view and the included title bar binding; setContainedBinding makes this
 * binding the title bar's container, so the title bar's rebind requests go through this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.view.EmptyRecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
  public final EmptyRecyclerView recyclerView;
  public final TitleBarBinding titleBar;

  public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , EmptyRecyclerView recyclerView, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

}
