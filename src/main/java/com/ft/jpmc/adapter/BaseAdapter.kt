/*
 * Generic RecyclerView adapter in which subclasses choose the layout for each view type and the
 * binding variable id. Each row inflates that layout through data binding, receives
 * items[position] in that variable, and reports clicks to an optional callback. refreshData
 * replaces the list and addData appends to it, and both redraw every row.
 */
package com.ft.jpmc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * @描述: 基于类型和数据绑定的 Adapter 封装，用来统一处理项目中所有 Adapter 的差异逻辑
 */
abstract class BaseAdapter<M, B : ViewDataBinding> : RecyclerView.Adapter<BaseViewHolder<B>>() {

    /**
     * Optional, and rows ignore clicks until it is assigned.
     */
    lateinit var onItemOnClick: (view: View, model: M, position: Int) -> Unit

    /**
     * 列表项的数据，和xml中的data绑定的数据类型一致
     */
    var items: ArrayList<M> = ObservableArrayList()

    /**
     * 返回 Adapter 填充的 item 布局，由子类实现
     *
     * @param viewType
     * @return 布局layoutId
     */
    abstract fun getLayoutResId(viewType: Int): Int

    /**
     * 返回 variable，由子类实现
     *
     * @return 绑定 Model 的 variable
     */
    abstract fun getVariableId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> {
        val binding: B = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutResId(viewType),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        // Binding by variable id lets one adapter serve any layout whose data variable matches
        // getVariableId.
        holder.binding.setVariable(getVariableId(), items[position])
        holder.itemView.setOnClickListener {
            // This guard avoids an UninitializedPropertyAccessException when no click callback was
            // set.
            if (this::onItemOnClick.isInitialized) {
                onItemOnClick.invoke(it, items[position], position)
            }
        }
    }

    /**
     * 刷新 Adapter 数据
     * @param items 新数据集合
     */
    open fun refreshData(items: ArrayList<M>) {
        // Keeps the caller's list itself, so later addData calls append to that same list.
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * 添加 Adapter 数据
     * @param items 新增数据集合
     */
    open fun addData(items: ArrayList<M>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
