/*
 * The rows are a title at position 0, the items at positions 1 to n, and a more row at n + 1 only
 * when hasMore is set. With no items the section shows nothing, not even the title. The title and
 * more rows use the platform's one-line list layout, while the subclass creates and binds the item
 * rows, receiving each item and its index in the item list. The click listener goes to the item
 * rows and the more row; the title row gets none.
 */
package com.taltevo.android.vendor.modual.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.refresh.adapter.SmartViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the search results, for one type of content: its type's name, the items found (made and bound by
 * the subclass, the keyword in them highlighted), and a "show more" row when there are more. Taps on any row go to
 * the item click listener with the row's position.
 */
public abstract class BaseSearchContentTypeAdapter extends RecyclerView.Adapter<SmartViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_MORE = 2;

    protected LayoutInflater inflater;
    protected String keyword;
    private final String typeName;
    private final String showMoreText;
    private final List<Object> items = new ArrayList<>();
    private boolean hasMore;
    private OnMildItemClickListener onMildItemClickListener;

    public BaseSearchContentTypeAdapter(String typeName, String showMoreText, String keyword) {
        this.typeName = typeName;
        this.showMoreText = showMoreText;
        this.keyword = keyword;
    }

    public abstract SmartViewHolder createItemViewHolder(ViewGroup parent, OnMildItemClickListener onMildItemClickListener);

    public abstract void bindItem(SmartViewHolder holder, Object item, int position);

    /**
     * data must not be null, since addAll throws on null.
     */
    public void setData(List<?> data, boolean hasMore) {
        items.clear();
        items.addAll(data);
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public void setOnMildItemClickListener(OnMildItemClickListener listener) {
        onMildItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TITLE;
        }
        // For example, with 3 items and hasMore set, positions 1 to 3 are items and position 4 is
        // the more row.
        return position <= items.size() ? TYPE_ITEM : TYPE_MORE;
    }

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent's context and kept for later rows
        // and for the subclass.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == TYPE_ITEM) {
            return createItemViewHolder(parent, onMildItemClickListener);
        }
        View view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        return new SmartViewHolder(view, viewType == TYPE_MORE ? onMildItemClickListener : null);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_ITEM) {
            // The position shifts by one for the title, so position 1 binds item 0.
            bindItem(holder, items.get(position - 1), position - 1);
        } else {
            ((TextView) holder.itemView).setText(type == TYPE_TITLE ? typeName : showMoreText);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 items give 4 rows, or 5 with hasMore set; an empty list gives 0 rows, so
        // hasMore alone shows nothing.
        return items.isEmpty() ? 0 : items.size() + (hasMore ? 2 : 1);
    }
}
