/*
 * Gives every list item a 10 dp margin on its left, top and right, and none below.
 */
package com.ft.jpmc.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps 10 dp around the list's cards.
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // At density 3.0 this is 30 px; toInt truncates any fraction.
        val space = (10 * view.resources.displayMetrics.density).toInt()
        outRect.set(space, space, space, 0)
    }
}
