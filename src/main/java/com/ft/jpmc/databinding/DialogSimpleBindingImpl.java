/*
 * Writes a SimpleDialog's title, button labels and click handlers into the dialog_simple views.
 * setDialogEdit stores the dialog, ORs bit 0x1 into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the object lock. If 0x1 or the
 * full-refresh bit 0x4 is among them, it reads the dialog and updates every bound view. Two
 * listener objects are made lazily, kept in fields and reused; they route clicks on no and yes to
 * the dialog's cancle and ok methods. setView merely stores its argument.
 */
package com.ft.jpmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;
import com.ft.jpmc.dialog.SimpleDialog;

public class DialogSimpleBindingImpl extends DialogSimpleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Message carries no bound expression, so mapBindings finds it by id and places it in slot 4.
    sViewsWithIds.put(R.id.message, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mDialogEditCancleAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mDialogEditOkAndroidViewViewOnClickListener;

  public DialogSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five-slot array holds, per the casts below: 0 the root RelativeLayout, 1 title, 2 no, 3
    // yes, 4 message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Tags on the root and the three bound views are cleared after they have been located.
    this.mboundView0.setTag(null);
    this.no.setTag(null);
    this.title.setTag(null);
    this.yes.setTag(null);
    setRootTag(root);
    // Flags everything, so the first executeBindings runs even without setDialogEdit. A null
    // dialog then yields null texts and listeners and a visible title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: executeBindings tests mask 0x5, which includes 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A non-zero value means some change has not yet been applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 1 and 4 are declared for this layout; anything else returns false to signal the
    // value was ignored.
    if (1 == variableId) {
      setDialogEdit((com.ft.jpmc.dialog.SimpleDialog) variable);
    }
    else if (4 == variableId) {
      setView((View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialogEdit(@Nullable com.ft.jpmc.dialog.SimpleDialog DialogEdit) {
    this.mDialogEdit = DialogEdit;
    synchronized(this) {
      // OR preserves pending bits such as the constructor's 0x4.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers that property 1 changed; requestRebind then schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setView(@Nullable View View) {
    // Stores the value only; no flag is set and executeBindings does not read mView.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags inside the lock lets a setter that runs mid-refresh queue
      // another pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dialogEditTitle = null;
    java.lang.String javadialogEditOkText = null;
    com.ft.jpmc.dialog.SimpleDialog dialogEdit = mDialogEdit;
    OnClickListenerImpl dialogEditCancleListener = null;
    java.lang.String dialogEditCancleTex = null;
    OnClickListenerImpl1 dialogEditOkListener = null;
    boolean dialogEditTitleEmpty = false;
    int androidViewViewTitleAndroidVisibilityGONEAndroidViewViewTitleAndroidVisibilityVISIBLE = 0;

    if ((dirtyFlags & 0x5L) != 0) {



        if (dialogEdit != null) {
          // read dialogEdit::cancle
          dialogEditCancleListener = (mDialogEditCancleAndroidViewViewOnClickListener == null) ? (mDialogEditCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogEditCancleAndroidViewViewOnClickListener;
          // setValue hands back null for a null dialog; dialogEdit is non-null here, so the cached
          // listener returns, now aimed at this dialog.
          dialogEditCancleListener = dialogEditCancleListener.setValue(dialogEdit);
          // read dialogEdit::title
          dialogEditTitle = dialogEdit.getTitle();
          // read dialogEdit::okText
          javadialogEditOkText = dialogEdit.getOkText();
          // read dialogEdit::cancleTex
          dialogEditCancleTex = dialogEdit.getCancleTex();
          // read dialogEdit::ok
          dialogEditOkListener = (mDialogEditOkAndroidViewViewOnClickListener == null) ? (mDialogEditOkAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogEditOkAndroidViewViewOnClickListener;
          dialogEditOkListener = dialogEditOkListener.setValue(dialogEdit);
        }


        if (dialogEditTitle != null) {
            // read dialogEdit.title.equals("")
            dialogEditTitleEmpty = dialogEditTitle.equals("");
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(dialogEditTitleEmpty) {
                    // These bits note which branch ran; nothing later in this method tests them.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read dialogEdit.title.equals("") ? View.GONE : View.VISIBLE
        androidViewViewTitleAndroidVisibilityGONEAndroidViewViewTitleAndroidVisibilityVISIBLE = ((dialogEditTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Whenever 0x1 or 0x4 was set, all six updates run together, so texts, visibility and
      // listeners always match the same dialog.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no, dialogEditCancleTex);
      this.no.setOnClickListener(dialogEditCancleListener);
      this.title.setVisibility(androidViewViewTitleAndroidVisibilityGONEAndroidViewViewTitleAndroidVisibilityVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dialogEditTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yes, javadialogEditOkText);
      this.yes.setOnClickListener(dialogEditOkListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SimpleDialog value;
    public OnClickListenerImpl setValue(SimpleDialog value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls cancle on whichever dialog setValue last received; the instance is re-aimed on each
      // refresh.
      value.cancle(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private SimpleDialog value;
    public OnClickListenerImpl1 setValue(SimpleDialog value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.ok(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: dialogEdit
      0x4L: null
      0x8L: dialogEdit.title.equals("") is false
      0x10L: dialogEdit.title.equals("") is true
    flag mapping end*/
}
