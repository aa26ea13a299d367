/*
 * Pairs a comment with a send status that can change while the comment itself stays fixed.
 */
package com.taltevo.android.vendor.modual.communityforum.bean;

import com.taltevo.customsp.rest.forum.vo.CommentVO;

/**
 * A comment as the list shows it: the comment and whether it is stored, still being sent, or failed to send.
 */
public class CommentVOWrapper {

    /**
     * CommentPresenter creates every wrapper as IDLE, both for loaded comments and for ones the
     * server accepted.
     */
    public enum SendStatus {
        IDLE, PROCESSING, FAIL
    }

    private final CommentVO commentVO;
    private SendStatus sendStatus;

    public CommentVOWrapper(CommentVO commentVO, SendStatus sendStatus) {
        this.commentVO = commentVO;
        this.sendStatus = sendStatus;
    }

    public CommentVO getCommentVO() {
        return commentVO;
    }

    public SendStatus getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(SendStatus sendStatus) {
        this.sendStatus = sendStatus;
    }
}
