/*
 * Shows topics as rows in search results. createItemViewHolder inflates item_search_topic into a
 * ViewHolder with an image and five text views, and bindItem casts each item to ContentBriefDTO
 * for bindTopic. bindTopic chooses the image and title layout from the post URL and decides which
 * text goes into the title and content lines. It fills the name and time from the parsed footnote
 * JSON and sets a views-count label from the view count.
 */
package com.taltevo.android.vendor.modual.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.refresh.adapter.SmartViewHolder;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.search.SearchUtils;
import com.taltevo.android.vendor.modual.search.model.TopicFoot;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.ui.user.ContentBriefDTO;

import shared.outline.helper.view.ViewOutlines;

import java.util.Objects;

public class SearchTopicAdapter extends BaseSearchContentTypeAdapter {

    public SearchTopicAdapter(String typeName, String showMoreText, String keyword) {
        super(typeName, showMoreText, keyword);
    }

    /**
     * Looks up all six views once per row; the image view is configured through
     * ViewOutlines.configureImageView.
     */
    public class ViewHolder extends SmartViewHolder {
        public NetworkImageView imageView;
        public TextView titleView;
        public TextView contentView;
        public TextView nameView;
        public TextView timeView;
        public TextView viewsCountView;

        public ViewHolder(View itemView, OnMildItemClickListener onMildItemClickListener) {
            super(itemView, onMildItemClickListener);

            imageView = (NetworkImageView) findViewById(R.id.zl_image_view);
            ViewOutlines.configureImageView(1, imageView);

            titleView = (TextView) findViewById(R.id.tv_title);
            contentView = (TextView) findViewById(R.id.tv_content);
            nameView = (TextView) findViewById(R.id.tv_name);
            timeView = (TextView) findViewById(R.id.tv_time);
            viewsCountView = (TextView) findViewById(R.id.tv_views_count);
        }
    }

    @Override
    public SmartViewHolder createItemViewHolder(ViewGroup parent, OnMildItemClickListener onMildItemClickListener) {
        return new ViewHolder(inflater.inflate(R.layout.item_search_topic, parent, false), onMildItemClickListener);
    }

    @Override
    public void bindItem(SmartViewHolder holder, Object item, int position) {
        // The item must be a ContentBriefDTO, or the cast throws ClassCastException.
        bindTopic(holder, (ContentBriefDTO) item);
    }

    public void bindTopic(SmartViewHolder holder, ContentBriefDTO topic) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A holder from another adapter fails the cast, and a null holder throws
        // NullPointerException.
        Objects.requireNonNull(viewHolder);
        if (null != topic) {
            // Without a post URL the image is hidden and the title may use two lines; with one,
            // the image loads and the title is held to one line. Both branches set visibility and
            // maxLines because holders are recycled.
            if (Utils.isNullString(topic.getPostUrl())) {
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.titleView.setMaxLines(2);
            } else {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                RequestManager.applyPortrait(viewHolder.imageView, topic.getPostUrl());
                viewHolder.titleView.setMaxLines(1);
            }

            // Four cases: subject and content fill both lines; subject alone fills only the title;
            // content alone is highlighted into the title line with the content line hidden;
            // neither hides both lines.
            if (!Utils.isNullString(topic.getSubject()) && !Utils.isNullString(topic.getContent())) {
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText(SearchUtils.keywordHighlight(viewHolder.titleView.getContext(), keyword, topic.getSubject()));
                viewHolder.contentView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText(SearchUtils.keywordHighlight(viewHolder.contentView.getContext(), keyword, topic.getContent()));
            } else if (!Utils.isNullString(topic.getSubject())) {
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText(SearchUtils.keywordHighlight(viewHolder.titleView.getContext(), keyword, topic.getSubject()));
                viewHolder.contentView.setVisibility(View.GONE);
            } else if (!Utils.isNullString(topic.getContent())) {
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText(SearchUtils.keywordHighlight(viewHolder.titleView.getContext(), keyword, topic.getContent()));
                viewHolder.contentView.setVisibility(View.GONE);
            } else {
                viewHolder.titleView.setVisibility(View.GONE);
                viewHolder.contentView.setVisibility(View.GONE);
            }

            // When the parse yields null, the name and time views keep the text from the row's
            // previous binding.
            TopicFoot topicFoot = GsonHelper.fromJson(topic.getFootnoteJson(), TopicFoot.class);
            if (null != topicFoot) {
                viewHolder.nameView.setText(topicFoot.getCreatorNickName());
                viewHolder.timeView.setText(topicFoot.getCreateTime());
            }

            // The label shows only for a non-null count strictly above 1000. For example, 1500
            // shows it, while 1000 or null hides it.
            viewHolder.viewsCountView.setVisibility(topic.getViewCount() != null && topic.getViewCount() > 1000 ? View.VISIBLE : View.GONE);
            // The thresholds are strict: 20000 takes the first decrypted argument, 10000 and 1500
            // take the second, and 1000 falls through to the empty text.
            if (topic.getViewCount() != null && topic.getViewCount() > 10000) {
                viewHolder.viewsCountView.setText(viewHolder.viewsCountView.getContext().getString(R.string.search_topic_views_count, StringFog.decrypt("ayJE")));
            } else if (topic.getViewCount() != null && topic.getViewCount() > 1000) {
                viewHolder.viewsCountView.setText(viewHolder.viewsCountView.getContext().getString(R.string.search_topic_views_count, StringFog.decrypt("az5E")));
            } else {
                // Clears the text as well as hiding the label, so a recycled row drops any count
                // from an earlier topic.
                viewHolder.viewsCountView.setText("");
            }
        }
    }
}
