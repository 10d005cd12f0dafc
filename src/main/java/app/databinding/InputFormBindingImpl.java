/*
 * Binds an EditNameDialog model to the input form views in both directions. setModel and
 * invalidateAll mark dirty bits and request a rebind. executeBindings then copies the model's
 * input text, hint and title into the views and wires both buttons to the model. A text watcher,
 * installed on each full-invalidation pass, pushes every edit back into the model through
 * inputChangedCallback. mDirtyFlags is read and cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.EditNameDialog;

public class InputFormBindingImpl extends InputFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a model change and bit 2 a full invalidation. The constructor's invalidateAll
     * sets 2 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout root;
    /**
     * Inverse binding: on each edit it reads the current text and stores it with setInputText.
     * While no model is set, the edit is dropped.
     */
    public InverseBindingListener inputChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(InputFormBindingImpl.this.inputEditText);
            EditNameDialog editNameDialog = InputFormBindingImpl.this.model;
            boolean modelNotnull = (editNameDialog != null);
            if (modelNotnull) {
                editNameDialog.setInputText(text);
            }
        }
    };
    public SubmitClickListener submitListener;
    public CancelClickListener cancelListener;

    public InputFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 label, 2 edit text, 3 positive button, 4 negative button. With no
        // id map, views are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public InputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2], (Button) bindings[3], (TextView) bindings[1], (Button) bindings[4]);
        this.root = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, now that each is held in a
        // field.
        this.root.setTag(null);
        this.inputEditText.setTag(null);
        this.positiveButton.setTag(null);
        this.labelText.setTag(null);
        this.negativeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(EditNameDialog model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String dialogTitle;
        String hint;
        SubmitClickListener submitClickListener;
        EditNameDialog model;
        String inputText;
        synchronized (this) {
            // Takes a snapshot and then clears, so a setModel arriving during this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        model = this.model;
        CancelClickListener cancelClickListener = null;
        // Nonzero on a model change or a full invalidation. With a null model every value stays
        // null, so the views are emptied and both click listeners are removed.
        long dataBindingDirtyFlags = (dirtyFlags & 3);
        inputText = null;
        submitClickListener = null;
        if (dataBindingDirtyFlags != 0) {
            dialogTitle = null;
            if (model != null) {
                inputText = model.getInputText();
                // Each listener object is created once and rebound to the current model; bind
                // returns the listener itself only for a non-null model.
                CancelClickListener cancelListener = this.cancelListener;
                if (cancelListener == null) {
                    cancelListener = new CancelClickListener();
                    this.cancelListener = cancelListener;
                }
                cancelClickListener = cancelListener.bind(model);

                hint = model.getHint();
                dialogTitle = model.getDialogTitle();

                SubmitClickListener submitListener = this.submitListener;
                if (submitListener == null) {
                    submitListener = new SubmitClickListener();
                    this.submitListener = submitListener;
                }
                submitClickListener = submitListener.bind(model);
            } else
                hint = dialogTitle;
        } else {
            hint = null;
            dialogTitle = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, inputText);
            this.inputEditText.setHint(hint);
            // The positive button runs the model's OK handler and the negative button its cancel
            // handler.
            this.positiveButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setText(this.labelText, dialogTitle);
            this.negativeButton.setOnClickListener(cancelClickListener);
        }
        // Only a full invalidation reinstalls the watcher. For example, the constructor plus a
        // setModel give flags 2|1 = 3 and run both blocks, while a later setModel alone gives 1
        // and leaves the watcher as is.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.inputChangedCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((EditNameDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public static class SubmitClickListener implements View.OnClickListener {
        public EditNameDialog model;

        public InputFormBindingImpl.SubmitClickListener bind(EditNameDialog model) {
            this.model = model;
            return model == null ? null : this;
        }

        /**
         * model is non-null whenever this listener is installed, because executeBindings passes it
         * to setOnClickListener only after bind with a non-null model.
         */
        @Override
        public void onClick(View arg0) {
            this.model.onOkClicked(arg0);
        }
    }

    public static class CancelClickListener implements View.OnClickListener {
        public EditNameDialog model;

        public InputFormBindingImpl.CancelClickListener bind(EditNameDialog model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onCancelClicked(arg0);
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
