package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

public class AddCommentDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
