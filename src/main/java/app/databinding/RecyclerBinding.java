/*
 * Binds a layout holding a recycler view and an included title bar, with no variables of its own.
 * The include's binding sits in slot 1 and the recycler view in slot 2. Each pass clears this
 * binding's flag and then runs the title bar's pending bindings; invalidation and the pending
 * check both reach into the title bar too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;
import com.ft.jpmc.view.EmptyRecyclerView;

public class RecyclerBinding extends RecyclerBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the three binding slots; setIncludes states that the root at index 0 contains
    // title_bar, which is mapped into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerview, 2);
  }
  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout rootLayout;

  public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (EmptyRecyclerView) bindings[2]
        , (TitleBarBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The included binding is run from here, so the title bar updates in the same pass as its
    // container.
    executeBindingsOn(titleBar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar counts as pending here too.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
