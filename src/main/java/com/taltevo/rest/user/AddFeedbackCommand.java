package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * A report or feedback on one target (topic, forum, news, comment, conversation).
 */
public class AddFeedbackCommand {
    /**
     * Type codes are boxed Bytes, so an unset value is null rather than zero; check before
     * unboxing.
     */
    private Byte feedbackType;
    private Byte targetType;
    /**
     * An id and a token can both name the target; this class requires neither and does not check
     * that they agree.
     */
    private Long targetId;
    private String targetToken;
    private Byte subjectType;
    private String subject;
    private String content;

    public Byte getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(Byte feedbackType) {
        this.feedbackType = feedbackType;
    }

    public Byte getTargetType() {
        return targetType;
    }

    public void setTargetType(Byte targetType) {
        this.targetType = targetType;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public String getTargetToken() {
        return targetToken;
    }

    public void setTargetToken(String targetToken) {
        this.targetToken = targetToken;
    }

    public Byte getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(Byte subjectType) {
        this.subjectType = subjectType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
