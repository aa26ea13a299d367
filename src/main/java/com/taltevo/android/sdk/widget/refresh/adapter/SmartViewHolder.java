/*
 * Sets one click listener per row when the holder is created, and reads the position only at tap
 * time, so it stays right after items move.
 */
package com.taltevo.android.sdk.widget.refresh.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;

/**
 * A list row that hands a tap on it to its item click listener, with its position in the adapter.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder {

    public SmartViewHolder(View itemView, OnMildItemClickListener onMildItemClickListener) {
        super(itemView);
        if (onMildItemClickListener != null) {
            // With no listener the row gets no click listener at all. The parent argument is
            // always null, and a row that is being removed reports RecyclerView.NO_POSITION.
            itemView.setOnClickListener(v -> onMildItemClickListener.onItemClick(null, v, getBindingAdapterPosition(), getItemId()));
        }
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
