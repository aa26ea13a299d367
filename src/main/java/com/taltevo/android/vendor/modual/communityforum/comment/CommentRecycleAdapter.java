/*
 * Binds each CommentVOWrapper through a CommentViewHolder made from item_forum_comment, handing
 * the current listeners to the holder on every bind.
 */
package com.taltevo.android.vendor.modual.communityforum.comment;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a post's comments; taps and long presses go to the listeners.
 */
public class CommentRecycleAdapter extends RecyclerView.Adapter<CommentViewHolder> {
    private final Activity activity;
    /**
     * setData keeps the caller's list itself, not a copy, so changes to that list show once the
     * adapter is notified.
     */
    private List<CommentVOWrapper> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommentRecycleAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<CommentVOWrapper> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CommentViewHolder.createViewHolder(activity, parent, R.layout.item_forum_comment);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // Listeners are reapplied on each bind, since holders are reused and the listeners may be
        // set after the holders were created.
        holder.setOnItemClickListener(onItemClickListener);
        holder.setOnItemLongClickListener(onItemLongClickListener);
        holder.bindData(position, data.get(position));
    }

    @Override
    public int getItemCount() {
        // setData(null) is allowed, and the count is then 0.
        return data == null ? 0 : data.size();
    }
}
