package com.taltevo.customsp.rest.link;

import com.taltevo.util.StringHelper;

public class RichLinkDTO {

    private String actionUrl;
    private CharSequence content;
    private String coverUrl;
    private CharSequence title;

    public String getActionUrl() {
        return actionUrl;
    }

    public CharSequence getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public CharSequence getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
