/*
 * Binds the settings layout: an included title bar in slot 1 and six text views found by id in
 * slots 2 to 7, with the root LinearLayout in slot 0. No variables are bound, so each pass only
 * clears the flag and runs the title bar's pending bindings. Invalidation and the pending check
 * extend to the title bar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;

public class SettingBinding extends SettingBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots match the mapBindings count below; index 0 is the root that includes title_bar
    // into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.version_tv, 2);
    sViewsWithIds.put(R.id.version, 3);
    sViewsWithIds.put(R.id.udid_tv, 4);
    sViewsWithIds.put(R.id.udid, 5);
    sViewsWithIds.put(R.id.user_privacy, 6);
    sViewsWithIds.put(R.id.yinsi, 7);
  }
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;

  public SettingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot goes to the base parameter for the same view: 5 to udidText, 4 to udidLabel, 6 to
    // userPrivacyText, 3 to versionText, 2 to versionLabel and 7 to privacyText.
    super(bindingComponent, root, 1
        , (TitleBarBinding) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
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
    executeBindingsOn(titleBar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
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
    // The title bar is invalidated first, so both are dirty before the single rebind request.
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
