/*
 * Callback for a long press on one comment row. It receives the row's position and the wrapper of
 * the pressed comment.
 */
package com.taltevo.android.vendor.modual.communityforum.comment;

import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;

/**
 * Hears a long press on a comment of the list.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(int position, CommentVOWrapper commentWrapper);
}
