/*
 * Gives MainNavHostBindingBase its pager, radio group and two radio buttons, all found by id, with
 * the root LinearLayout in slot 0. No data is bound: invalidateAll sets one dirty bit,
 * executeBindings only clears it, and hasPendingBindings stays true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;
import com.ft.jpmc.view.MyRadioButton;
import com.ft.jpmc.view.NoScrollViewPager;

public class MainNavHostBinding extends MainNavHostBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids land in slots 1 to 4: pager, radio group, token button and setting button.
    sViewsWithIds.put(R.id.noScrollViewPager, 1);
    sViewsWithIds.put(R.id.radiogroup, 2);
    sViewsWithIds.put(R.id.token, 3);
    sViewsWithIds.put(R.id.setting, 4);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;

  public MainNavHostBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MainNavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 3 are swapped here because the base takes settingRadio before tokenRadio.
    super(bindingComponent, root, 0
        , (NoScrollViewPager) bindings[1]
        , (RadioGroup) bindings[2]
        , (MyRadioButton) bindings[4]
        , (MyRadioButton) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts any id as set while storing nothing, since this binding has no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
