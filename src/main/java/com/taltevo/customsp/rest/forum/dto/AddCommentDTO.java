/*
 * Command built once through its constructor. It has no getters or setters, so its values leave
 * the object only through reflection.
 */
package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.List;

/**
 * The command of a new comment on a post: its text or attachments, and the comment it answers (null for none).
 */
public class AddCommentDTO {
    private Long postId;
    private Long parentCommentId;
    private String content;
    private List<AttachmentDTO> attachments;

    /**
     * Keeps the caller's attachment list itself rather than a copy, so later changes to that list
     * show in the command.
     */
    public AddCommentDTO(Long postId, Long parentCommentId, String content, List<AttachmentDTO> attachments) {
        this.postId = postId;
        this.parentCommentId = parentCommentId;
        this.content = content;
        this.attachments = attachments;
    }
}
