/*
 * Reserves height pixels under each row whose adapter position is in the inclusive range and
 * paints that strip, with the background over the first leftMargin pixels and the divider over the
 * rest.
 */
package com.taltevo.android.vendor.modual.card.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of the given height under the rows from startDrawLinePosition to endDrawLinePosition: the divider,
 * after leftMargin of the background.
 */
class SmartCardSettingsItemDecoration(private val divider: Drawable, private val background: Drawable) : RecyclerView.ItemDecoration() {
    var height = 0
    var leftMargin = 0
    /**
     * Default 0..0 puts a line only under position 0.
     */
    var startDrawLinePosition = 0
    var endDrawLinePosition = 0

    private fun hasLine(position: Int) = position in startDrawLinePosition..endDrawLinePosition

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasLine(parent.getChildAdapterPosition(view))) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasLine(parent.getChildAdapterPosition(child))) {
                val top = child.bottom
                // For example, with height 2 and leftMargin 16, a child at left 0, right 360 and
                // bottom 100 gets a background over 0..16 and a divider over 16..360, both from y
                // 100 to 102.
                background.setBounds(child.left, top, child.left + leftMargin, top + height)
                background.draw(canvas)
                divider.setBounds(child.left + leftMargin, top, child.right, top + height)
                divider.draw(canvas)
            }
        }
    }
}
