/*
 * Fills a four-view layout from an ErrorMessageDialog, showing its title and message text and
 * wiring a close handler, and writes edits to messageText back into the model. setModel stores the
 * model, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll, run once by the
 * constructor, sets 0x2. executeBindings takes and clears the flags under the lock. It refreshes
 * the text and the listener when either bit is set, and attaches the text watcher only on a 0x2
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog.ErrorMessageDialog;

public class ActionItemBinding extends ActionItemBindingBase  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  // views
  public final RelativeLayout rootLayout;
  // variables
  public ActionItemClickListener clickListener;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;
  // Inverse Binding Event Handlers

  public InverseBindingListener titleCallback = new InverseBindingListener() {
    // Keeps the model's message in step with user edits to messageText; does nothing while no
    // model is bound.
    @Override
    public void onChange() {
            // Writes the text of messageText back into the model
            String messageTextStrVal = TextViewBindingAdapter.getTextString(messageText);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ErrorMessageDialog model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setMessage(((java.lang.String) (messageTextStrVal)));
            }
        }
    };

  public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root layout, 1 is titleText, 2 is messageText and 3 is closeButton; the count
    // 4 sizes the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2 goes to messageText and index 1 to titleText, so the bindings array order is not the
    // field order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (Button) bindings[3]
        );
    // The tags serve only to locate views while mapping, so they are cleared; setRootTag then
    // stores this binding on root.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageText.setTag(null);
    this.titleText.setTag(null);
    this.closeButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setModel(ErrorMessageDialog Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the id of the model variable
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // model.message
    String androidXDatabindingViewDataBindingSafeUnboxModelGetMessage = null;
    // model != null
    boolean modelJavaLangObjectNull = false;
    ActionItemClickListener modelCloseViewClickAndroidViewViewOnClickListener = null;
    String modelTitle = null;

    synchronized(this) {
      // Read and clear dirty flags to minimize the dirty state time
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // model
    ErrorMessageDialog mModel = this.mModel;

    // Mask 0x3 covers both a model change and a full invalidation. With a null model every value
    // stays null, so both TextViews are emptied and closeButton gets no listener.
    if ((dirtyFlags & 0x3L) != 0) {
      modelJavaLangObjectNull = (mModel) != (null);
      if (modelJavaLangObjectNull) {


        androidXDatabindingViewDataBindingSafeUnboxModelGetMessage = mModel.getMessage();

        // One ActionItemClickListener is created on first use and then reused; setValue points it
        // at the current model and returns it, because the model is non-null on this path.
        modelCloseViewClickAndroidViewViewOnClickListener = ((clickListener) == null) ? (clickListener = new ActionItemClickListener()) : clickListener;
        modelCloseViewClickAndroidViewViewOnClickListener = modelCloseViewClickAndroidViewViewOnClickListener.setValue(mModel);
        modelTitle = mModel.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // messageText shows the message and titleText the title.
      TextViewBindingAdapter.setText(this.messageText, androidXDatabindingViewDataBindingSafeUnboxModelGetMessage);
      TextViewBindingAdapter.setText(this.titleText, modelTitle);
      this.closeButton.setOnClickListener(modelCloseViewClickAndroidViewViewOnClickListener);
    }
    // Only a full invalidation (0x2) attaches the watcher. After construction the flags are 0x2,
    // so it is installed on the first pass, while a later setModel sets just 0x1 and leaves the
    // existing watcher in place.
    if ((dirtyFlags & 0x2L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.messageText, null, null, null, titleCallback);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 2, the model, is accepted; any other id returns false and changes nothing.
    if (2 == variableId) {
      setModel((ErrorMessageDialog) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

        public static class ActionItemClickListener implements android.view.View.OnClickListener{
            public ErrorMessageDialog value;
            /**
             * Returns null for a null model, so the result can go straight to setOnClickListener
             * and leave the button without a handler.
             */
            public ActionItemClickListener setValue(ErrorMessageDialog value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
            }
        }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
