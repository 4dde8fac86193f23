package com.taltevo.customsp.rest.news;

import com.taltevo.util.StringHelper;

public class BriefNewsDTO {

    private String newsUrl;

    public String getNewsUrl() {
        return newsUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
