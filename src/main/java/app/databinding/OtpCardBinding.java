/*
 * Maps an OTP card layout onto ProfileBindingBase without binding data: eight id-mapped views fill
 * slots 1 to 8, and the card root sits in slot 0. invalidateAll sets one dirty bit and
 * executeBindings only clears it, so nothing here writes text into the labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;

public class OtpCardBinding extends ProfileBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot to field: 1 is closeIcon, 2 tokenNameText, 3 tokenSnText, 4 algText, 5 lengthText, 6
    // periodText, 7 createTimeText and 8 expireTimeText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.token_name, 2);
    sViewsWithIds.put(R.id.token, 3);
    sViewsWithIds.put(R.id.token_type, 4);
    sViewsWithIds.put(R.id.otp_length, 5);
    sViewsWithIds.put(R.id.otp_period, 6);
    sViewsWithIds.put(R.id.time, 7);
    sViewsWithIds.put(R.id.exp_time, 8);
  }
  /**
   * All bits stay set until invalidateAll in the constructor sets 0x1.
   */
  public long mDirtyFlags = -1L;
  // views
  public final CardView cardView;

  public OtpCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public OtpCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices are not in field order: expireTimeText gets slot 8 and algText gets slot 2, so
    // reorder with care.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.cardView = (CardView) bindings[0];
    // Clears the root's mapping tag; setRootTag then ties root to this binding.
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
    // Reports every id as set, although nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
