package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

/**
 * Getter-only: content and url stay null unless filled by reflection.
 */
public class MessageMetaContent {

    private String content;
    private String url;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
