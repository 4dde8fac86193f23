package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

public class VoteItemDTO {

    /**
     * itemContent, url and uri are set independently, and this class never keeps url and uri in
     * step.
     */
    private String itemContent;
    private String url;
    private String uri;

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
