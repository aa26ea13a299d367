/*
 * One response page of comments: a null nextPageAnchor ends paging, and any other value goes into
 * the next CommentListDTO.
 */
package com.taltevo.customsp.rest.forum.vo;

import java.util.List;

/**
 * A page of comments, and the anchor of the next page (null when there is none).
 */
public class CommentListVO {
    private List<CommentVO> list;
    private Long nextPageAnchor;

    public List<CommentVO> getList() {
        return list;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
