/*
 * Drives a two-button layout from a PrivacyDialog: the title, OK label and cancel label come from
 * the model, and each button's click is forwarded to it. Bit 0x1 of mDirtyFlags marks a new model
 * from setModel, and bit 0x4 marks a full invalidation. executeBindings copies and clears the
 * flags under the lock and rewrites every bound view when either bit is set. titleText is hidden
 * for an empty title, and the two listener objects are created on first need and then reused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog.PrivacyDialog;

import com.ft.jpmc.R;

public class DualButtonBinding extends DualButtonBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The message id is the only id-mapped view and is placed in slot 4; slots 0 to 3 are found by
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message, 4);
  }
  // views
  public final RelativeLayout rootLayout;
  // variables
  public DualButtonCancelClickListener cancelListener;
  public DualButtonOkClickListener okListener;
  /**
   * Every bit is set at first; invalidateAll in the constructor overwrites it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public DualButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Slot layout: 0 is rootLayout, 1 titleText, 2 cancelButton, 3 okButton and 4 messageText; the
    // super call reorders them into the base's parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DualButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (Button) bindings[2]
        , (TextView) bindings[1]
        , (Button) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // messageText is left out because it came from an id lookup, not a binding tag.
    this.cancelButton.setTag(null);
    this.titleText.setTag(null);
    this.okButton.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills all views, even before any model is set.
    invalidateAll();
  }
  @Override
  public void setModel(PrivacyDialog Model) {
    // mModel changes at once, but the views follow only when the scheduled executeBindings runs.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 1 is the id of the model variable
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setCommitListener(View CommitListener) {
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String modelTitle = null;
    // model != null
    boolean modelJavaLangObjectNull = false;
    String modelCancelText = null;
    boolean modelTitleEmpty = false;
    DualButtonCancelClickListener modelCancelViewClickAndroidViewViewOnClickListener = null;
    String modelOkText = null;
    int modelTitleEmptyViewGONEViewVISIBLE = 0;
    DualButtonOkClickListener modelCommitViewClickAndroidViewViewOnClickListener = null;

    synchronized(this) {
      // Read and clear dirty flags to minimize the dirty state time
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // model
    PrivacyDialog mModel = this.mModel;

    // A null model leaves the title null, which counts as not empty, so titleText stays visible
    // with no text.
    if ((dirtyFlags & 0x5L) != 0) {
      modelJavaLangObjectNull = (mModel) != (null);
      if (modelJavaLangObjectNull) {


        // cancelListener is kept across passes, so one object serves every model.
        modelCancelViewClickAndroidViewViewOnClickListener = ((cancelListener) == null) ? (cancelListener = new DualButtonCancelClickListener()) : cancelListener;
        modelTitle = mModel.getTitle();
        // cancelButton shows the cancel text and okButton the OK text, as their listeners.
        modelCancelText = mModel.getCancelText();
        modelOkText = mModel.getOkText();

        modelCommitViewClickAndroidViewViewOnClickListener = ((okListener) == null) ? (okListener = new DualButtonOkClickListener()) : okListener;
        // Both setValue calls return their listener because mModel is non-null here.
        modelCancelViewClickAndroidViewViewOnClickListener = modelCancelViewClickAndroidViewViewOnClickListener.setValue(mModel);
        modelCommitViewClickAndroidViewViewOnClickListener = modelCommitViewClickAndroidViewViewOnClickListener.setValue(mModel);
      }
      // For example, a title of "" gives GONE and "Privacy" gives VISIBLE; null skips the check
      // and also gives VISIBLE.
      if(modelTitle != null) {
        modelTitleEmpty = modelTitle.equals("");
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(modelTitleEmpty) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }

      // titleText is hidden while the title is empty
      modelTitleEmptyViewGONEViewVISIBLE = ((modelTitleEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Uses the same 0x5 mask as above, so views are written only on passes that also recomputed
    // the values.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.cancelButton, modelCancelText);
      // cancelButton calls the model's onCancelClick and okButton calls onOkClick.
      this.cancelButton.setOnClickListener(modelCancelViewClickAndroidViewViewOnClickListener);
      this.titleText.setVisibility(modelTitleEmptyViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.titleText, modelTitle);
      TextViewBindingAdapter.setText(this.okButton, modelOkText);
      this.okButton.setOnClickListener(modelCommitViewClickAndroidViewViewOnClickListener);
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
      // Overwrites rather than ORs, which is enough because 0x4 alone passes the 0x5 mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for ids 1 and 4 only; id 4 goes to setCommitListener, which stores nothing.
    if (1 == variableId) {
      setModel((PrivacyDialog) variable);
    }
    else if (4 == variableId) {
      setCommitListener((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

        public static class DualButtonOkClickListener implements android.view.View.OnClickListener{
            public PrivacyDialog value;
            public DualButtonOkClickListener setValue(PrivacyDialog value) {
                this.value = value;
                // A null model yields a null listener, which clears the button's handler.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached to a button.
            this.value.onOkClick(arg0); 
            }
        }
        public static class DualButtonCancelClickListener implements android.view.View.OnClickListener{
            public PrivacyDialog value;
            public DualButtonCancelClickListener setValue(PrivacyDialog value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0); 
            }
        }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
