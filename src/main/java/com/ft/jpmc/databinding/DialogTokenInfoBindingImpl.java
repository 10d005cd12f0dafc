/*
 * Binds the dialog_token_info layout without any expressions. mapBindings locates each view by id
 * into a nine-slot array, and the constructor hands the slots to the superclass. Dirty flags are
 * kept only to satisfy the rebind cycle: invalidateAll sets one bit, executeBindings clears it and
 * writes nothing to the views.
 */
package com.ft.jpmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;

public class DialogTokenInfoBindingImpl extends DialogTokenInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Every view is found by id; the numbers are slots in the bindings array, with slot 0 reserved
    // for the root.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.token_name, 2);
    sViewsWithIds.put(R.id.token, 3);
    sViewsWithIds.put(R.id.token_type, 4);
    sViewsWithIds.put(R.id.otp_length, 5);
    sViewsWithIds.put(R.id.otp_period, 6);
    sViewsWithIds.put(R.id.time, 7);
    sViewsWithIds.put(R.id.exp_time, 8);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public DialogTokenInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 the root CardView, then 1 through 8 for the views in the order put into
    // sViewsWithIds above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogTokenInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Only the root needed a tag for mapping, so only its tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 just makes hasPendingBindings report true until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id, even though the layout declares no variables, so the value is
      // accepted and discarded.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flags is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
