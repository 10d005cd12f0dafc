/*
 * Fills the dialog_privacy views from a PrivacyDialog: the title text and visibility, the two
 * button labels and the two button click handlers. setDialogEdit stores the dialog, sets bit 0x1
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock. When bit 0x1 or the full-refresh bit 0x4 is set, it reads the dialog and writes
 * every bound view. Two listener objects are created on first need, kept in fields and reused;
 * they forward clicks on no and yes to the dialog's cancle and ok methods. setView only stores its
 * View and triggers no refresh.
 */
package com.ft.jpmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;
import com.ft.jpmc.dialog.PrivacyDialog;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The message view has no expression bound, so mapBindings locates it by id and puts it in
    // slot 4 of the bindings array.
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

  public DialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array, matching the casts in the private constructor: 0 the
    // root RelativeLayout, 1 title, 2 no, 3 yes, 4 message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags of the root and of the three views with bindings once they have been
    // located.
    this.mboundView0.setTag(null);
    this.no.setTag(null);
    this.title.setTag(null);
    this.yes.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes the views even if setDialogEdit
    // is never called. With a null dialog, the texts and listeners become null and the title stays
    // visible.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x4 alone is enough because executeBindings tests the mask 0x5,
        // which covers both 0x4 and 0x1.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1 and 4 are the variables this layout declares; any other id returns false, so the
    // caller can tell the value was not applied.
    if (1 == variableId) {
      setDialogEdit((com.ft.jpmc.dialog.PrivacyDialog) variable);
    }
    else if (4 == variableId) {
      setView((View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialogEdit(@Nullable com.ft.jpmc.dialog.PrivacyDialog DialogEdit) {
    this.mDialogEdit = DialogEdit;
    synchronized(this) {
      // OR keeps bits already pending, such as 0x4 set by the constructor.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 1 changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setView(@Nullable View View) {
    // Only stores the value: no dirty bit is set and executeBindings never reads mView.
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
      // Copying and then zeroing under the lock means a setter that runs during the refresh sets
      // new bits for another pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javadialogEditOkText = null;
    java.lang.String dialogEditTitle = null;
    com.ft.jpmc.dialog.PrivacyDialog dialogEdit = mDialogEdit;
    OnClickListenerImpl dialogEditCancleListener = null;
    java.lang.String dialogEditCancleTex = null;
    OnClickListenerImpl1 dialogEditOkListener = null;
    boolean dialogEditTitleEmpty = false;
    int androidViewViewTitleAndroidVisibilityGONEAndroidViewViewTitleAndroidVisibilityVISIBLE = 0;

    if ((dirtyFlags & 0x5L) != 0) {



        if (dialogEdit != null) {
          // read dialogEdit::cancle
          dialogEditCancleListener = (mDialogEditCancleAndroidViewViewOnClickListener == null) ? (mDialogEditCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogEditCancleAndroidViewViewOnClickListener;
          // setValue returns null when handed null; here dialogEdit is non-null, so the cached
          // listener itself comes back, now pointing at this dialog.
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
                    // Bits 0x10 and 0x8 record which branch was taken; no later test in this
                    // method reads them.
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
      // All six view updates run together whenever 0x1 or 0x4 was set, so a new dialog replaces
      // texts, visibility and listeners in one pass.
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
    private PrivacyDialog value;
    public OnClickListenerImpl setValue(PrivacyDialog value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls cancle on the dialog last given to setValue; the one instance is re-pointed at the
      // current dialog on each refresh.
      value.cancle(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private PrivacyDialog value;
    public OnClickListenerImpl1 setValue(PrivacyDialog value) {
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
