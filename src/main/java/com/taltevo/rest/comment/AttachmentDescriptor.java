package com.taltevo.rest.comment;

import com.taltevo.util.StringHelper;

public class AttachmentDescriptor {

    private String contentUri;

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
