package com.taltevo.rest.link;

import com.taltevo.util.StringHelper;

public class LinkDTO {

    private String content;
    private String contentType;
    private String coverUri;
    private String richContent;
    private String title;

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public String getRichContent() {
        return richContent;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
