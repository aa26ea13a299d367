/*
 * Builds a vertical LinearLayout for one comment: a TextView for non-empty content, then one view
 * per attachment in order. Audio attachments get a fixed voice label, and all others an image
 * loaded from contentUrl. The result is kept and read back through getCommentView.
 */
package com.taltevo.android.vendor.modual.communityforum.comment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.rest.comment.ContentType;

/**
 * Makes the content of a comment row: its text, then each attachment (a picture, or a voice).
 */
public class CommentViewController {
    private final Activity activity;
    /**
     * Null after binding a comment with no content and no attachments.
     */
    private View commentView;

    public CommentViewController(Activity activity) {
        this.activity = activity;
    }

    /** Makes the content view of the comment; true as it is made anew each time. */
    public boolean bindCommentView(CommentVOWrapper commentWrapper) {
        CommentVO commentVO = commentWrapper.getCommentVO();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (!Utils.isNullString(commentVO.getContent())) {
            TextView text = new TextView(activity);
            text.setText(commentVO.getContent());
            layout.addView(text);
        }
        if (commentVO.getAttachments() != null) {
            for (AttachmentDTO attachment : commentVO.getAttachments()) {
                // The AUDIO code is the receiver of equals, so an attachment with a null content
                // type falls to the image branch.
                if (ContentType.AUDIO.getCode().equals(attachment.getContentType())) {
                    TextView voice = new TextView(activity);
                    voice.setText(R.string.forum_comment_voice);
                    layout.addView(voice);
                } else {
                    ImageView image = new ImageView(activity);
                    RequestManager.applyPortrait(image, attachment.getContentUrl());
                    layout.addView(image);
                }
            }
        }
        // An empty layout is not kept, so callers must handle a null view.
        commentView = layout.getChildCount() == 0 ? null : layout;
        return true;
    }

    public View getCommentView() {
        return commentView;
    }
}
