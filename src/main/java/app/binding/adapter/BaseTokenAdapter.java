/*
 * Base RecyclerView adapter that inflates a data-binding layout for each row and binds each item
 * to it. Subclasses supply the layout for a view type and the binding variable id. Rows are
 * created in onCreateViewHolder and filled in onBindViewHolder, which sets the item on the binding
 * and routes taps through dispatchItemClick. The click listener is optional and receives the view,
 * the item and its position.
 */
package app.binding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 适配器父类
 * </pre>
 */

abstract public class BaseTokenAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<B>> {

    /**
     * Starts as an observable list, but setItems can replace it with any ArrayList. getItemCount
     * and binding always read the current reference.
     */
    public ArrayList<M> items = new ObservableArrayList<>();

    /**
     * Stays null until a caller assigns it. dispatchItemClick tests this field directly, so taps
     * are ignored while it is unset.
     */
    public Function3<? super View, ? super M, ? super Integer, Unit> itemClickListener;

    public final ArrayList<M> getItems() {
        return items;
    }

    /**
     * Stores the given list itself rather than a copy and redraws every row. Later edits to that
     * list are not announced to the adapter.
     */
    public void setItems(ArrayList<M> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Without a listener, throw null raises a NullPointerException if
     * throwUninitializedPropertyAccessException returns, so this method never returns null.
     */
    public final Function3<View, M, Integer, Unit> getItemClickListener() {
        Function3<? super View, ? super M, ? super Integer, Unit> listener = this.itemClickListener;
        if (listener != null) {
            return (Function3<View, M, Integer, Unit>) listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onItemOnClick");
        throw null;
    }
    abstract public int getItemLayoutId(int viewType);
    // 条目数据绑定到布局时使用的变量 id
    abstract public int getVariableId();

    /**
     * The position given here is captured by the click lambda and used later to look up the item
     * in the current list.
     */
    public void onBindViewHolder(BaseViewHolder<B> holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().setVariable(getVariableId(), getItems().get(position));
        holder.itemView.setOnClickListener(v -> dispatchItemClick(this, position, v));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public BaseViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot leaves RecyclerView to attach the row. The layout comes
        // from getItemLayoutId, so each viewType can use its own layout.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new BaseViewHolder<>(binding);
    }

    public static final void dispatchItemClick(BaseTokenAdapter adapter, int position, View v) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(v, "v");
        // The field is checked before calling getItemClickListener because that getter throws when
        // no listener is set.
        if (adapter.itemClickListener != null) {
            adapter.getItemClickListener().invoke(v, adapter.getItems().get(position), position);
        }
    }

}
