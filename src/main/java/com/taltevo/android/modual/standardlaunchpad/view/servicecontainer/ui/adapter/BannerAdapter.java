/*
 * Adapts a single content controller to the banner library's adapter, so every carousel page is
 * built by createView and filled by bind with that page's JSON string. The pages' data list
 * belongs to the base adapter.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.BaseContentItemViewController;

import java.util.ArrayList;

/**
 * The pages of a carousel: each item (JSON) in the view its content controller makes and fills.
 */
public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<String, BannerAdapter.Holder> {
    private final BaseContentItemViewController<?, ?> controller;

    public BannerAdapter(BaseContentItemViewController<?, ?> controller) {
        // The adapter starts with an empty list, so it has no pages until data is given to the
        // base adapter.
        super(new ArrayList<>());
        this.controller = controller;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: all pages share one controller, so every page gets the same kind of
        // view.
        return new Holder(controller.createView(parent));
    }

    @Override
    public void onBindView(Holder holder, String data, int position, int size) {
        // The controller parses the page's JSON on every bind, so a recycled page always shows the
        // data for its current position.
        controller.bind(holder.itemView, data, position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(@NonNull android.view.View itemView) {
            super(itemView);
        }
    }
}
