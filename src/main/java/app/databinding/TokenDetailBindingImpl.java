/*
 * Concrete token detail binding that resolves views from the inflated root by slot index and
 * forwards binding lifecycle calls to the included title bar. The constructor maps six slots,
 * passes slots 1 to 5 to the parent constructor, keeps slot 0 as the root layout and then
 * invalidates everything. Pending state is the union of this binding's dirtyFlags and the title
 * bar's own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.ft.jpmc.R;
import com.ft.jpmc.view.CountdownBigIndicator;

public class TokenDetailBindingImpl extends TokenDetailBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;
  static {
    // Six slots: 0 is the root, 1 the included title bar, and 2 to 5 the views with ids. The count
    // 6 passed to mapBindings must match.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0's layout includes title_bar into slot 1, so mapBindings places a TitleBarBinding
    // there rather than a plain view.
    includedLayouts.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.token_countdown, 2);
    viewsWithIds.put(R.id.token, 3);
    viewsWithIds.put(R.id.token_refresh, 4);
    viewsWithIds.put(R.id.iv_next, 5);
  }
  public final LinearLayout rootLayout;

  public TokenDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  public TokenDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 1; each cast below depends on the slot numbers set up in the static
    // block.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (TitleBarBinding) bindings[1]
        , (TextView) bindings[3]
        , (CountdownBigIndicator) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root layout's binding tag is cleared once mapped; setRootTag then tags the root with
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * -1 sets every bit, so hasPendingBindings reports pending work until executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Running the title bar here means a rebind of this layout also flushes the title bar's
    // pending bindings.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar counts as pending for this binding too.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
