/*
 * Abstract binding for a one-field input dialog layout: an edit text, a label, positive and
 * negative buttons, and an EditNameDialog model whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.EditNameDialog;

public abstract class InputFormBinding extends ViewDataBinding {
    public final EditText inputEditText;
    /**
     * Not final, unlike the views: setModel replaces it, and executeBindings reads it to fill the
     * views.
     */
    public EditNameDialog model;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView labelText;

    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputEditText, Button positiveButton, TextView labelText, Button negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.positiveButton = positiveButton;
        this.labelText = labelText;
        this.negativeButton = negativeButton;
    }

    public abstract void setModel(EditNameDialog model);
}
