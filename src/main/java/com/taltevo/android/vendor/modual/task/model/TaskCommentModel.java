package com.taltevo.android.vendor.modual.task.model;

import com.taltevo.rest.issues.IssueImageValue;

import java.util.List;

/** A task comment being written and not yet sent: its text and pictures. */
public class TaskCommentModel {
    /**
     * Both fields start null and have no default, so readers must handle missing text or pictures.
     */
    private String content;
    private List<IssueImageValue> imageValues;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<IssueImageValue> getImageValues() {
        return imageValues;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setImageValues(List<IssueImageValue> imageValues) {
        this.imageValues = imageValues;
    }
}
