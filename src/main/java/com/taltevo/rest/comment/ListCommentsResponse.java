package com.taltevo.rest.comment;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getters only: fields can be filled only by reflection, such as a JSON mapper; otherwise every
 * getter returns null.
 */
public class ListCommentsResponse {

    private Long commentCount;
    private List<CommentDTO> commentDtos;
    private Long nextPageAnchor;

    public Long getCommentCount() {
        return commentCount;
    }

    public List<CommentDTO> getCommentDtos() {
        return commentDtos;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
