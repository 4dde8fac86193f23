package com.taltevo.customsp.rest.link;

import com.taltevo.util.StringHelper;

/**
 * Read-only link card. Each getter returns its field unchanged, or null if the field was never
 * filled.
 */
public class RichLinkDTO {

    private String actionUrl;
    private String content;
    private String coverUrl;
    private String title;

    public String getActionUrl() {
        return actionUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
