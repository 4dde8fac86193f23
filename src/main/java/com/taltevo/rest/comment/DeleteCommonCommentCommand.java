package com.taltevo.rest.comment;

import com.taltevo.util.StringHelper;

public class DeleteCommonCommentCommand {

    private Long id;

    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
