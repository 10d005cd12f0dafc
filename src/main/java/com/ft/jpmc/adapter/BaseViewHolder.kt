/*
 * Row holder that keeps the row's data binding, whose root becomes itemView.
 */
package com.ft.jpmc.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<B : ViewDataBinding>(var binding: B) : RecyclerView.ViewHolder(binding.root){
}
