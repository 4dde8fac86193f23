package com.taltevo.rest.issues;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * All three fields are write-only; images reuses IssueImageValue from issue creation.
 */
public class CreateIssueCommentCommand {

    private String content;
    private List<IssueImageValue> images;
    private Long taskId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<IssueImageValue> images) {
        this.images = images;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
