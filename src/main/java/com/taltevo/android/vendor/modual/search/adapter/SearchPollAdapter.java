/*
 * Shows polls as rows in search results. createItemViewHolder inflates item_search_poll into a
 * ViewHolder that caches five text views, and bindItem casts each item to ContentBriefDTO for
 * bindPoll. bindPoll highlights the keyword in the subject and content. It then parses the
 * footnote JSON into a PollFoot, which fills the creator name, creation time and status badge.
 */
package com.taltevo.android.vendor.modual.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.refresh.adapter.SmartViewHolder;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.search.SearchUtils;
import com.taltevo.android.vendor.modual.search.model.PollFoot;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.ui.user.ContentBriefDTO;

import java.util.Objects;

public class SearchPollAdapter extends BaseSearchContentTypeAdapter {

    public SearchPollAdapter(String typeName, String showMoreText, String keyword) {
        super(typeName, showMoreText, keyword);
    }

    public class ViewHolder extends SmartViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView nameView;
        public TextView timeView;
        public TextView statusView;

        public ViewHolder(View itemView, OnMildItemClickListener onMildItemClickListener) {
            super(itemView, onMildItemClickListener);
            titleView = (TextView) findViewById(R.id.tv_title);
            contentView = (TextView) findViewById(R.id.tv_content);
            nameView = (TextView) findViewById(R.id.tv_name);
            timeView = (TextView) findViewById(R.id.tv_time);
            statusView = (TextView) findViewById(R.id.tv_active_status);
        }
    }

    @Override
    public SmartViewHolder createItemViewHolder(ViewGroup parent, OnMildItemClickListener onMildItemClickListener) {
        return new ViewHolder(inflater.inflate(R.layout.item_search_poll, parent, false), onMildItemClickListener);
    }

    @Override
    public void bindItem(SmartViewHolder holder, Object item, int position) {
        // The item must be a ContentBriefDTO or the cast throws ClassCastException; a null item
        // reaches bindPoll and binds nothing.
        bindPoll(holder, (ContentBriefDTO) item);
    }

    public void bindPoll(SmartViewHolder holder, ContentBriefDTO poll) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A holder not made by createItemViewHolder fails the cast, and a null holder throws
        // NullPointerException here.
        Objects.requireNonNull(viewHolder);
        if (null != poll) {
            viewHolder.titleView.setText(SearchUtils.keywordHighlight(viewHolder.titleView.getContext(), keyword, poll.getSubject()));
            // Null or empty content collapses the line with GONE. The other branch sets VISIBLE
            // again because a recycled holder may have been hidden by an earlier poll.
            if (Utils.isNullString(poll.getContent())) {
                viewHolder.contentView.setVisibility(View.GONE);
            } else {
                viewHolder.contentView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText(SearchUtils.keywordHighlight(viewHolder.contentView.getContext(), keyword, poll.getContent()));
            }

            // If the parse yields null, the name, time and status views are left untouched and
            // keep the values of the row's previous binding.
            PollFoot pollFoot = GsonHelper.fromJson(poll.getFootnoteJson(), PollFoot.class);
            if (null != pollFoot) {
                viewHolder.nameView.setText(pollFoot.getCreatorNickName());
                viewHolder.timeView.setText(pollFoot.getCreateTime());
                // The badge shows only when the status is non-null and equals the decrypted
                // constant; a null or any other status hides it.
                viewHolder.statusView.setVisibility(pollFoot.getStatus() != null && StringFog.decrypt("aw==").equals(pollFoot.getStatus()) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
