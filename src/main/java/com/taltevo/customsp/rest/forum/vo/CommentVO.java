/*
 * Read-only view of one comment. There are no setters, so every field is only filled reflectively
 * and any of them may be null.
 */
package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.Date;
import java.util.List;

/**
 * A comment on a post: its text or attachments (a voice or a picture), who wrote it and when, and the comment it
 * answers.
 */
public class CommentVO {
    private Long id;
    /**
     * Null for a top-level comment, otherwise the id of the comment this one answers, matching the
     * parentCommentId sent in AddCommentDTO.
     */
    private Long parentCommentId;
    private String content;
    private List<AttachmentDTO> attachments;
    private Long createUid;
    /**
     * Display data for the author named by createUid, kept separately from that id.
     */
    private ForumUserInfoVO commentUserInfo;
    private Date createTime;

    public Long getId() {
        return id;
    }

    public Long getParentCommentId() {
        return parentCommentId;
    }

    public String getContent() {
        return content;
    }

    public List<AttachmentDTO> getAttachments() {
        return attachments;
    }

    public Long getCreateUid() {
        return createUid;
    }

    public ForumUserInfoVO getCommentUserInfo() {
        return commentUserInfo;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
