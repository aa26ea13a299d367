/*
 * Holder for the colleague circle's header. It shows a new-message count with a format string and
 * reports clicks on the count to the listener.
 */
package com.taltevo.android.oa.associates.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;

/**
 * The colleague circle's header: how many new messages (comments, likes) there are; hidden when none.
 */
public class OAAssociatesMianMsgHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onMsgClick();
    }

    private final TextView tvMsgCount;
    private OnItemClickListener listener;

    public OAAssociatesMianMsgHolder(View itemView) {
        super(itemView);
        tvMsgCount = itemView.findViewById(R.id.tv_msg_count);
        tvMsgCount.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMsgClick();
            }
        });
    }

    public void bindData(long msgCount) {
        // The text is set even for 0, so the view is ready when it next becomes visible.
        tvMsgCount.setText(itemView.getContext().getString(R.string.oa_associates_new_msg_format, msgCount));
        // A count of 0 or less hides the view, and with it the clickable area.
        tvMsgCount.setVisibility(msgCount > 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
