/*
 * The listener that ItemMoveCallBackImpl calls during a drag; onItemMoved must move the data
 * itself, since the callback reports the move as done.
 */
package com.taltevo.android.vendor.modual.card.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Hears a drag of a list's rows: a row moved from one position to another, a drag started, ended, and its row let go.
 */
interface ItemMoveHelperApi {
    fun onItemMoved(fromPosition: Int, toPosition: Int)

    fun onMoveStart(holder: RecyclerView.ViewHolder?)

    fun onMoveEnd()

    fun onClearView(holder: RecyclerView.ViewHolder?)
}
