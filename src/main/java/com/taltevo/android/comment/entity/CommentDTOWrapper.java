package com.taltevo.android.comment.entity;

import com.taltevo.rest.comment.CommentDTO;

/**
 * A comment with its local send state; comments from the server are SUCCESS.
 */
public class CommentDTOWrapper {

    /**
     * FAIL shows the failure mark in the comment list, while PROCESSING and SUCCESS do not.
     */
    public enum SendStatus {
        SUCCESS, PROCESSING, FAIL
    }

    private CommentDTO commentDTO;
    private SendStatus sendStatus;

    public CommentDTOWrapper(CommentDTO commentDTO, SendStatus sendStatus) {
        this.commentDTO = commentDTO;
        this.sendStatus = sendStatus;
    }

    public CommentDTO getCommentDTO() {
        return commentDTO;
    }

    public void setCommentDTO(CommentDTO commentDTO) {
        this.commentDTO = commentDTO;
    }

    public SendStatus getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(SendStatus sendStatus) {
        this.sendStatus = sendStatus;
    }
}
