package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

public class AttachmentVO {

    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
