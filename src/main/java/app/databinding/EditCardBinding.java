/*
 * Maps a card layout onto EditBindingBase without binding any data. mapBindings fills four slots:
 * the card at 0 and the three id-mapped views at 1 to 3. The constructor hands those views to the
 * base and schedules one pass, and executeBindings only clears the flag that pass set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;

public class EditCardBinding extends EditBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    // Slot 2 is the edit field and slot 3 the commit text, so commitText is mapped from index 3.
    sViewsWithIds.put(R.id.token_pwd, 2);
    sViewsWithIds.put(R.id.commit, 3);
  }
  /**
   * All bits stay set until the constructor's invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = -1L;
  // views
  public final CardView cardView;

  public EditCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public EditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (AppCompatEditText) bindings[2]
        );
    this.cardView = (CardView) bindings[0];
    // The card's mapping tag is cleared, and setRootTag then records this binding on root.
    this.cardView.setTag(null);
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
    // There are no variables, yet every id is reported as set.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
