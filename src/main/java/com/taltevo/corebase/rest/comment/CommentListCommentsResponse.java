package com.taltevo.corebase.rest.comment;

import com.taltevo.rest.comment.CommentDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getters only, no setters or constructor, so every field stays null unless something sets it
 * reflectively.
 */
public class CommentListCommentsResponse {

    private Long commentCount;
    private List<CommentDTO> commentDtos;
    /**
     * Nullable Long; treat null as no anchor rather than unboxing it.
     */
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
