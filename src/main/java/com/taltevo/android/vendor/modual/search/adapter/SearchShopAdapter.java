/*
 * Shows shops as rows in search results. createItemViewHolder inflates a ViewHolder holding a logo
 * image and a title. bindItem casts each item to ShopDTO and passes it to bindShop, which loads
 * the shop logo URL and sets the shop name with the search keyword highlighted.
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
import com.taltevo.rest.business.ShopDTO;

import shared.outline.helper.view.ViewOutlines;

import java.util.Objects;

public class SearchShopAdapter extends BaseSearchContentTypeAdapter {

    public SearchShopAdapter(String typeName, String showMoreText, String keyword) {
        super(typeName, showMoreText, keyword);
    }

    /**
     * Caches the logo and title views once per row; the image view is passed through
     * ViewOutlines.configureImageView before use.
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
        // Uses the item_search_app layout, so that layout must contain the zl_image_view and
        // tv_title ids that ViewHolder looks up.
        return new ViewHolder(inflater.inflate(R.layout.item_search_app, parent, false), onMildItemClickListener);
    }

    @Override
    public void bindItem(SmartViewHolder holder, Object item, int position) {
        // The item must be a ShopDTO, or this cast throws ClassCastException.
        bindShop(holder, (ShopDTO) item);
    }

    public void bindShop(SmartViewHolder holder, ShopDTO shopDTO) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only holders from createItemViewHolder pass the cast; a null holder throws
        // NullPointerException.
        Objects.requireNonNull(viewHolder);
        // A null shop leaves the recycled row showing its previous logo and name.
        if (null != shopDTO) {
            RequestManager.applyPortrait(viewHolder.imageView, shopDTO.getShopLogo());
            viewHolder.titleView.setText(SearchUtils.keywordHighlight(viewHolder.titleView.getContext(), keyword, shopDTO.getShopName()));
        }
    }
}
