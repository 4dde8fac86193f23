package com.taltevo.customsp.rest.link;

import com.taltevo.util.StringHelper;

/**
 * Link content. content, contentAbstract, contentType and title can be set, but coverUri and
 * richContent are read-only here. An instance built only through these setters leaves those two
 * null.
 */
public class LinkDTO {

    private String content;
    private String contentAbstract;
    private String contentType;
    private String coverUri;
    private String richContent;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentAbstract() {
        return contentAbstract;
    }

    public void setContentAbstract(String contentAbstract) {
        this.contentAbstract = contentAbstract;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
