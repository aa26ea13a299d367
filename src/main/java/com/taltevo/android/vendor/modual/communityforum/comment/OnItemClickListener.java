/*
 * Callback for a tap on one comment row. It receives the row's position and the wrapper of the
 * tapped comment.
 */
package com.taltevo.android.vendor.modual.communityforum.comment;

import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;

/**
 * Hears a tap on a comment of the list.
 */
public interface OnItemClickListener {
    void onItemClick(int position, CommentVOWrapper commentWrapper);
}
