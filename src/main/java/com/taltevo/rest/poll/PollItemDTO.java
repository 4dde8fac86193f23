package com.taltevo.rest.poll;

import com.taltevo.util.StringHelper;

public class PollItemDTO {

    private String coverUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
