/*
 * Shows a separate empty view in place of the list whenever the adapter holds no more than
 * offsetItems items. The view registers one observer on whatever adapter is set, and every data
 * notification from it calls updateVisibility. That method toggles the empty view and this list
 * into opposite states and copies the list's visibility onto an optional background view.
 */
package com.ft.jpmc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义RecyclerView：列表为空时显示空视图
 */
public final   class EmptyRecyclerView extends RecyclerView {

	/**
	 * Each callback runs the default handling first and then recomputes visibility, so inserts,
	 * removals, moves and changes all update the empty state.
	 */
	private final AdapterDataObserver adapterDataObserver =  new AdapterDataObserver() {
		public void onChanged() {
			super.onChanged();
			onDataChanged(EmptyRecyclerView.this);
		}

		public void onItemRangeChanged(int positionStart, int itemCount) {
			super.onItemRangeChanged(positionStart, itemCount);
			onDataChanged(EmptyRecyclerView.this);
		}

		public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
			super.onItemRangeChanged(positionStart, itemCount, payload);
			onDataChanged(EmptyRecyclerView.this);
		}

		public void onItemRangeInserted(int positionStart, int itemCount) {
			super.onItemRangeInserted(positionStart, itemCount);
			onDataChanged(EmptyRecyclerView.this);
		}

		public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			super.onItemRangeMoved(fromPosition, toPosition, itemCount);
			onDataChanged(EmptyRecyclerView.this);
		}

		public void onItemRangeRemoved(int positionStart, int itemCount) {
			super.onItemRangeRemoved(positionStart, itemCount);
			onDataChanged(EmptyRecyclerView.this);
		}
	};

	@Nullable
	private View emptyView;
	@Nullable
	private View backgroundView;
	/**
	 * Item counts at or below this value count as empty; with offsetItems 1, an adapter holding
	 * only one item shows the empty view.
	 */
	private int offsetItems;

	@Nullable
	public final View getEmptyView() {
		return this.emptyView;
	}

	public final void setEmptyView(@Nullable View emptyView) {
		this.emptyView = emptyView;
	}

	@Nullable
	public final View getBackgroundView() {
		return this.backgroundView;
	}

	public final void setBackgroundView(@Nullable View backgroundView) {
		this.backgroundView = backgroundView;
	}

	public final void setOffsetItems(int offsetItems) {
		this.offsetItems = offsetItems;
	}

	public final void updateVisibility() {
		boolean hasNoItems = false;
		// Without an empty view or an adapter the visibilities are left alone, but the background
		// still copies this list's current state.
		if (emptyView != null && getAdapter() != null) {
			Adapter adapter = getAdapter();
			hasNoItems = adapter.getItemCount() <= this.offsetItems;
			// The empty view and this list are always set to opposite states.
			emptyView.setVisibility(hasNoItems ? View.VISIBLE : View.GONE);
			this.setVisibility(hasNoItems ? View.GONE : View.VISIBLE);
		}

		View background = this.backgroundView;
		if (background != null) {
			background.setVisibility(this.getVisibility());
		}

	}

	@Override
	public void setAdapter(@Nullable Adapter adapter) {
		Adapter oldAdapter = this.getAdapter();
		// Detaching from the old adapter stops its later changes from toggling this view.
		if (oldAdapter != null) {
			oldAdapter.unregisterAdapterDataObserver(this.adapterDataObserver);
		}

		super.setAdapter(adapter);
		if (adapter != null) {
			// Visibility is not recomputed here; it changes on the new adapter's next notification
			// or on an explicit updateVisibility call.
			adapter.registerAdapterDataObserver(this.adapterDataObserver);
		}

	}

	public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context,attrs,defStyle);
	}

	private static final void onDataChanged(EmptyRecyclerView view) {
		view.updateVisibility();
	}

	public EmptyRecyclerView(@NonNull Context context) {
		super(context);
	}

	public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Nullable
	private NestedScrollingChildHelper scrollingChildHelper;

	/**
	 * Created on the first request and reused afterwards.
	 */
	private final NestedScrollingChildHelper getScrollingChildHelper() {
		if (scrollingChildHelper == null) {
			scrollingChildHelper = new NestedScrollingChildHelper(this);
		}
		return scrollingChildHelper;
	}

	/**
	 * Returns the single observer instance that setAdapter registers and unregisters.
	 */
	@NonNull
	public final AdapterDataObserver getAdapterDataObserver() {
		return this.adapterDataObserver;
	}
}
