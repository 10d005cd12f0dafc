/*
 * Stand-in for a drag-sort helper library (not served by the registry), written from its caller:
 * what the list does when a row is moved, while it is dragged and when the drag ends.
 */
package dragsort;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    boolean onMove(int fromPos, int toPos);

    void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    void onDragging(RecyclerView.ViewHolder viewHolder);
}
