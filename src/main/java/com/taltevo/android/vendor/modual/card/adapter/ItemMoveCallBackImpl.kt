/*
 * An ItemTouchHelper callback that only drags, never swipes, and only within the inclusive range
 * dragStartPosition..dragEndPosition. The api does the actual data move and hears when a drag
 * starts and ends.
 */
package com.taltevo.android.vendor.modual.card.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the rows from dragStartPosition to dragEndPosition be dragged (once a drag is started) and moved among
 * themselves, and tells the api of each move.
 */
class ItemMoveCallBackImpl(private val api: ItemMoveHelperApi) : ItemTouchHelper.Callback() {
    /**
     * Both ends are inclusive and default to 0, so until they are set only position 0 can be
     * dragged.
     */
    var dragStartPosition = 0
    var dragEndPosition = 0

    private fun inRange(position: Int) = position in dragStartPosition..dragEndPosition

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A row outside the range gets no flags, so it can be neither picked up nor swiped.
        if (!inRange(viewHolder.adapterPosition)) {
            return 0
        }
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Checking the target keeps rows outside the range from being displaced: with a range of
        // 2..5, dropping over position 6 is refused.
        if (!inRange(target.adapterPosition)) {
            return false
        }
        api.onItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * With long-press off, a drag begins only when startDrag is called on the ItemTouchHelper.
     */
    override fun isLongPressDragEnabled() = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            api.onMoveStart(viewHolder)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        api.onClearView(viewHolder)
        api.onMoveEnd()
    }
}
