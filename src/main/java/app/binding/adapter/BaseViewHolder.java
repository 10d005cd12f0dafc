/*
 * Holds one row's data binding and gives its root view to RecyclerView as the item view, so
 * adapters reach row contents through the binding.
 */
package app.binding.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public B binding;
    public final B getBinding() {
        return this.binding;
    }

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
