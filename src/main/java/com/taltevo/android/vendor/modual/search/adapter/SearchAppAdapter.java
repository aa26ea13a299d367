/*
 * Shows launch-pad entries as rows in search results. createItemViewHolder inflates
 * item_search_app into a ViewHolder that caches the icon and title views. bindItem casts each item
 * to LaunchPadItemDTO and passes it to bindApp, which loads the icon URL and sets a
 * keyword-highlighted label.
 */
package com.taltevo.android.vendor.modual.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.refresh.adapter.SmartViewHolder;
import com.taltevo.android.vendor.modual.search.SearchUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.launchpad.LaunchPadItemDTO;

import shared.outline.helper.view.ViewOutlines;

import java.util.Objects;

public class SearchAppAdapter extends BaseSearchContentTypeAdapter {

    public SearchAppAdapter(String typeName, String showMoreText, String keyword) {
        super(typeName, showMoreText, keyword);
    }

    /**
     * Looks up its views once, when it is built, so binding needs no further findViewById calls;
     * the image view goes through ViewOutlines.configureImageView before any use.
     */
    public class ViewHolder extends SmartViewHolder {
        public NetworkImageView imageView;
        public TextView titleView;

        public ViewHolder(View itemView, OnMildItemClickListener onMildItemClickListener) {
            super(itemView, onMildItemClickListener);

            imageView = (NetworkImageView) findViewById(R.id.zl_image_view);
            ViewOutlines.configureImageView(1, imageView);
            titleView = (TextView) findViewById(R.id.tv_title);
        }
    }

    @Override
    public SmartViewHolder createItemViewHolder(ViewGroup parent, OnMildItemClickListener onMildItemClickListener) {
        // Inflating with attachToRoot false takes layout parameters from parent but leaves
        // attaching the row to the list.
        return new ViewHolder(inflater.inflate(R.layout.item_search_app, parent, false), onMildItemClickListener);
    }

    @Override
    public void bindItem(SmartViewHolder holder, Object item, int position) {
        // The item must be a LaunchPadItemDTO or the cast throws ClassCastException; a null item
        // still reaches bindApp.
        bindApp(holder, (LaunchPadItemDTO) item);
    }

    public void bindApp(SmartViewHolder holder, LaunchPadItemDTO launchPadItemDTO) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The holder must come from createItemViewHolder: any other holder type fails the cast,
        // and a null holder throws NullPointerException here.
        Objects.requireNonNull(viewHolder);
        // A null DTO leaves the recycled views showing whatever they were last bound to.
        if (null != launchPadItemDTO) {
            RequestManager.applyPortrait(viewHolder.imageView, launchPadItemDTO.getIconUrl());
            viewHolder.titleView.setText(SearchUtils.keywordHighlight(viewHolder.titleView.getContext(), keyword, launchPadItemDTO.getItemLabel()));
        }
    }
}
