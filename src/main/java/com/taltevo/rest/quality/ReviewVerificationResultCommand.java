/*
 * Request payload reporting a review result for one task. The @NotNull marks on reviewResult and
 * taskId take effect only when a Bean Validation validator is run on the object. namespaceId has
 * no constraint and may stay null.
 */
package com.taltevo.rest.quality;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ReviewVerificationResultCommand {
    @NotNull
    private Byte reviewResult;
    @NotNull
    private Long taskId;
    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Byte getReviewResult() {
        return reviewResult;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setReviewResult(Byte reviewResult) {
        this.reviewResult = reviewResult;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        // Renders the command as JSON text through StringHelper, which is convenient for logging
        // the received payload.
        return StringHelper.toJsonString(this);
    }
}
