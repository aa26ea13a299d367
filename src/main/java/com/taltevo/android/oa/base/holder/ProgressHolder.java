/*
 * Shows how a list's first load stands in one row: a progress bar while loading, a tappable error
 * text on failure, and nothing once loaded. bindData switches the two views from a status code,
 * and a tap on the error text reaches the Callback given at construction.
 */
package com.taltevo.android.oa.base.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;

/**
 * How the list's first page stands: loading, or failed with a retry on click; hidden once it loaded.
 */
public class ProgressHolder extends RecyclerView.ViewHolder {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_ERROR = 3;

    public interface Callback {
        void onRetry();
    }

    private final ProgressBar progressBar;
    private final TextView tvError;

    public ProgressHolder(View itemView, Callback callback) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.pb_progress);
        tvError = itemView.findViewById(R.id.tv_error);
        tvError.setOnClickListener(v -> {
            // A null callback is allowed; the error text then stays tappable but the tap does
            // nothing.
            if (callback != null) {
                callback.onRetry();
            }
        });
    }

    public void bindData(int status) {
        // STATUS_SUCCESS, like any code other than loading or error, hides both views.
        progressBar.setVisibility(status == STATUS_LOADING ? View.VISIBLE : View.GONE);
        tvError.setVisibility(status == STATUS_ERROR ? View.VISIBLE : View.GONE);
    }
}
