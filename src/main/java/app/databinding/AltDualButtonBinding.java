/*
 * Shows a SimpleDialog's title, OK label and cancel label in a two-button layout and routes each
 * button's click to the model. setModel stores the model, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock and refreshes
 * every view when either bit (mask 0x5) is set. The title's visibility follows its content, and
 * both click listeners are created once and reused across passes.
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

import app.dialog.SimpleDialog;

import com.ft.jpmc.R;

public class AltDualButtonBinding extends AltDualButtonBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the message id is looked up by id, and it lands in slot 4; the other views are found
   * through binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message, 4);
  }
  // views
  public final RelativeLayout rootLayout;
  // variables
  public AltDualButtonCancelClickListener cancelListener;
  public AltDualButtonOkClickListener okListener;
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
   */
  public long mDirtyFlags = -1L;

  public AltDualButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root layout, 1 titleText, 2 cancelButton, 3 okButton and 4 messageText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AltDualButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (Button) bindings[2]
        , (TextView) bindings[1]
        , (Button) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // messageText is skipped here because it was located by id rather than by a binding tag.
    this.cancelButton.setTag(null);
    this.titleText.setTag(null);
    this.okButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setModel(SimpleDialog Model) {
    // Takes effect in the views only when the requested rebind runs executeBindings.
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
    AltDualButtonCancelClickListener modelCancelViewClickAndroidViewViewOnClickListener = null;
    boolean modelTitleEmpty = false;
    String modelOkText = null;
    int modelTitleEmptyViewGONEViewVISIBLE = 0;
    AltDualButtonOkClickListener modelCommitViewClickAndroidViewViewOnClickListener = null;

    synchronized(this) {
      // Read and clear dirty flags to minimize the dirty state time
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // model
    SimpleDialog mModel = this.mModel;

    // When the model is null the title stays null and is treated as non-empty, so titleText
    // remains visible but blank.
    if ((dirtyFlags & 0x5L) != 0) {
      modelJavaLangObjectNull = (mModel) != (null);
      if (modelJavaLangObjectNull) {


        // The listener is built lazily and kept in cancelListener; okListener is handled the same
        // way below.
        modelCancelViewClickAndroidViewViewOnClickListener = ((cancelListener) == null) ? (cancelListener = new AltDualButtonCancelClickListener()) : cancelListener;
        modelTitle = mModel.getTitle();
        // cancelButton shows the cancel text and okButton the OK text, as their listeners.
        modelCancelText = mModel.getCancelText();
        modelOkText = mModel.getOkText();

        modelCommitViewClickAndroidViewViewOnClickListener = ((okListener) == null) ? (okListener = new AltDualButtonOkClickListener()) : okListener;
        // setValue stores the model and returns the listener itself, because the model is non-null
        // on this path.
        modelCancelViewClickAndroidViewViewOnClickListener = modelCancelViewClickAndroidViewViewOnClickListener.setValue(mModel);
        modelCommitViewClickAndroidViewViewOnClickListener = modelCommitViewClickAndroidViewViewOnClickListener.setValue(mModel);
      }
      // A null title leaves modelTitleEmpty false. Only the exact empty string counts as empty, so
      // a title of " " keeps the view visible.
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
    // With a null model each setter receives null: both buttons lose their text and click
    // handlers, and titleText is emptied.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.cancelButton, modelCancelText);
      // cancelButton routes to onCancelClick, okButton to onOkClick.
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
      // Plain assignment replaces any pending 0x1, and 0x4 alone already satisfies the 0x5 mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 1 sets the model and id 4 is accepted without storing anything; any other id returns
    // false.
    if (1 == variableId) {
      setModel((SimpleDialog) variable);
    }
    else if (4 == variableId) {
      setCommitListener((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

        public static class AltDualButtonOkClickListener implements android.view.View.OnClickListener{
            public SimpleDialog value;
            public AltDualButtonOkClickListener setValue(SimpleDialog value) {
                this.value = value;
                // A null model in gives null out, which leaves the button without a click handler.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only with a non-null value, so value is set
            // whenever a click arrives.
            this.value.onOkClick(arg0); 
            }
        }
        public static class AltDualButtonCancelClickListener implements android.view.View.OnClickListener{
            public SimpleDialog value;
            public AltDualButtonCancelClickListener setValue(SimpleDialog value) {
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
