/*
 * Presents one flat list: headers at positions 0 to h−1, then the inner adapter's rows, then the
 * footers. View types of 100000 plus an index mark headers and 200000 plus an index mark footers,
 * and onCreateViewHolder maps them back to the stored views. All other types and positions go to
 * the inner adapter, shifted by the header count.
 */
package com.taltevo.android.comment.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list's adapter with header views before its rows and footer views after them.
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The inner adapter's view types must stay below this value, and there can be at most 100000
     * headers; otherwise the ranges overlap.
     */
    private static final int BASE_HEADER = 100000;
    private static final int BASE_FOOTER = 200000;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    @SuppressWarnings("rawtypes")
    public HeaderAndFooterWrapper(RecyclerView.Adapter inner) {
        this.inner = inner;
    }

    public void addHeaderView(View view) {
        headers.add(view);
    }

    public void addFootView(View view) {
        footers.add(view);
    }

    public void removeAllFooterViews() {
        footers.clear();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return BASE_HEADER + position;
        }
        int innerCount = inner.getItemCount();
        if (position >= headers.size() + innerCount) {
            // Example: 2 headers, 5 rows and 1 footer. Position 7 gives 200000 + 7 − 2 − 5 =
            // 200000, the first footer.
            return BASE_FOOTER + position - headers.size() - innerCount;
        }
        return inner.getItemViewType(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Footers are checked first because their range lies above the header range.
        if (viewType >= BASE_FOOTER) {
            return new FixedViewHolder(footers.get(viewType - BASE_FOOTER));
        }
        if (viewType >= BASE_HEADER) {
            return new FixedViewHolder(headers.get(viewType - BASE_HEADER));
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are shown as given; only inner rows are bound, at their own
        // positions.
        if (!(holder instanceof FixedViewHolder)) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount() + footers.size();
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
