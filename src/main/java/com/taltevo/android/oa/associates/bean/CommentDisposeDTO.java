/*
 * Extends the comment DTO with a prebuilt styled text: build picks either the reply span or the
 * plain-comment span from CommentSpanUtils, and getCommentContentSpan returns null until build has
 * run.
 */
package com.taltevo.android.oa.associates.bean;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.taltevo.android.oa.associates.utils.CommentSpanUtils;
import com.taltevo.rest.comment.CommentDTO;

/**
 * 评论的处理类
 *
 */
public class CommentDisposeDTO extends CommentDTO {

    private SpannableStringBuilder commentContentSpan;
    private Long replyToUserId;

    public void build(Context context, Long currentUserId) {
        // A positive parent id marks a reply; a parent id of null or 0 falls to the single-comment
        // span.
        if (getParentCommentId() != null && getParentCommentId() > 0) {
            //回复
            commentContentSpan = CommentSpanUtils.makeReplyCommentSpan(context, this, currentUserId);
        } else {
            //评论
            commentContentSpan = CommentSpanUtils.makeSingleCommentSpan(context, this, currentUserId);
        }
    }

    public SpannableStringBuilder getCommentContentSpan() {
        return commentContentSpan;
    }


    /** The user replied to, when known; null for plain comments. */
    public Long getReplyToUserId() {
        return replyToUserId;
    }

    public void setReplyToUserId(Long replyToUserId) {
        this.replyToUserId = replyToUserId;
    }
}
