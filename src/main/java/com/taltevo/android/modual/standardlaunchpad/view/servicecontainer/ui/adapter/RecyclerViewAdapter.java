/*
 * Shows a service container's items in a RecyclerView through one content controller: setData
 * swaps the list, onCreateViewHolder asks the controller for a view, and onBindViewHolder hands it
 * the item at that position. The list starts empty, so the adapter shows nothing before setData.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.BaseContentItemViewController;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of a service container's items (JSON), each in the view its content controller makes and fills.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseContentItemViewController<?, ?> controller;
    private List<Object> data = new ArrayList<>();

    public RecyclerViewAdapter(BaseContentItemViewController<?, ?> controller) {
        this.controller = controller;
    }

    /**
     * The given list is stored as it is, not copied, so later changes to it show up only after
     * another notify.
     */
    public void setData(List<Object> data) {
        this.data = data;
        // The whole list redraws, since no finer change information is known.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the
        // controller's view.
        return new RecyclerView.ViewHolder(controller.createView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each entry must be a String holding one item's JSON; the cast throws for any other type.
        controller.bind(holder.itemView, (String) data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
