package com.taltevo.rest.comment;

import com.taltevo.util.StringHelper;

/**
 * Plain holder with no validation; id and ownerToken stay null until set, and toString goes
 * through StringHelper.
 */
public class DeleteCommonCommentCommand {
    private String ownerToken;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOwnerToken() {
        return ownerToken;
    }

    public void setOwnerToken(String ownerToken) {
        this.ownerToken = ownerToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
