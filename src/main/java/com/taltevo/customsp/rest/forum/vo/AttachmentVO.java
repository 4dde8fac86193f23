package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

/**
 * Has no setters, so url and uri are both null on a new instance.
 */
public class AttachmentVO {

    private String url;
    private String uri;

    public String getUrl() {
        return url;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
