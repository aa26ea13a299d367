/*
 * Paging request for a post's comments. The anchor to pass comes from the nextPageAnchor of the
 * CommentListVO returned for the previous page.
 */
package com.taltevo.customsp.rest.forum.dto;

/**
 * The command of a page of a post's comments: the post, and the anchor the previous page ended at (null first).
 */
public class CommentListDTO {
    private Long postId;
    private Long pageAnchor;

    public CommentListDTO(Long postId, Long pageAnchor) {
        this.postId = postId;
        this.pageAnchor = pageAnchor;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }
}
