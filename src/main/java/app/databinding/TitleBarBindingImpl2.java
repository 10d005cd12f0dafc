package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import c.l.f_2;

public class TitleBarBindingImpl2 extends LayoutBindingBase {

  public static final ViewDataBinding.d_2 includedLayouts;

  public static final SparseIntArray viewsWithIds;
  static {
    // No includes and no views with ids. Only slot 0, the root LinearLayout, is bound, which
    // matches the count of 1 passed to t.
    includedLayouts = null;
    viewsWithIds = null;
  }
  public final LinearLayout rootLayout;

  public TitleBarBindingImpl2(f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 1, includedLayouts, viewsWithIds));
  }
  public TitleBarBindingImpl2(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    y(root);
    q();
  }
  /**
   * Starts at -1 so o() stays true until g() runs.
   */
  public long dirtyFlags = -1L;

  @Override
  public void g() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean o() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void q() {
    synchronized(this) {
      // Any nonzero value makes o() true; this class uses 1 where TokenDetailBindingImpl uses 2.
      dirtyFlags = 1;
    }
    w();
  }

  @Override
  public boolean z(int localFieldId, Object variable) {
    return true;
  }

}
