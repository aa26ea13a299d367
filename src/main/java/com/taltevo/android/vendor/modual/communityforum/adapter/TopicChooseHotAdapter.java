/*
 * Keeps its own copy of the topics. setList replaces it and redraws everything, addList appends
 * and notifies only the new range, and isEmptyData tells the caller whether anything is held. Rows
 * show the name and, when present, the description.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.customsp.rest.forum.vo.TopicVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of topics to choose from (hot topics or search results): name and description; a tap hands the topic
 * to the listener.
 */
public class TopicChooseHotAdapter extends RecyclerView.Adapter<TopicChooseHotAdapter.ViewHolder> {
    /**
     * Filled by copying, so later changes to the caller's list do not reach the adapter.
     */
    private final List<TopicVO> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(TopicVO vo);
    }

    public void setList(List<TopicVO> topics) {
        list.clear();
        list.addAll(topics);
        notifyDataSetChanged();
    }

    public void addList(List<TopicVO> topics) {
        int start = list.size();
        list.addAll(topics);
        // For example, with 10 rows held and 5 added, positions 10 to 14 are reported inserted; an
        // empty list reports a range of 0.
        notifyItemRangeInserted(start, topics.size());
    }

    public boolean isEmptyData() {
        return list.isEmpty();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopicVO vo = list.get(position);
        holder.title.setText(vo.getName());
        holder.content.setText(vo.getDescription());
        // A null or empty description hides the text view; this is set on every bind because
        // holders are reused.
        holder.content.setVisibility(vo.getDescription() == null || vo.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The listener is checked at tap time, so it may be set or changed after binding.
                onItemClickListener.onItemClick(vo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
        }
    }
}
