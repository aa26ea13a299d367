/*
 * Looks up a row's child by id on every call and casts it to whatever view type the caller assigns
 * it to.
 */
package com.taltevo.android.sdk.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView holder that finds its row's views by id.
 */
public class SimpleRcvViewHolder extends RecyclerView.ViewHolder {

    public SimpleRcvViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }
}
