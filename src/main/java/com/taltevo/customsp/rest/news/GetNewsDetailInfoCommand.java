package com.taltevo.customsp.rest.news;

import com.taltevo.util.StringHelper;

/**
 * Request carrying only newsToken, which can be set but not read back through this class.
 */
public class GetNewsDetailInfoCommand {

    private String newsToken;

    public void setNewsToken(String newsToken) {
        this.newsToken = newsToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
