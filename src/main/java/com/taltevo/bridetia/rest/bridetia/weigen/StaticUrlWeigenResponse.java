package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.util.StringHelper;

/**
 * Holds one URL, activeNoticeUrl, which may be null when absent.
 */
public class StaticUrlWeigenResponse {

    private String activeNoticeUrl;

    public String getActiveNoticeUrl() {
        return activeNoticeUrl;
    }

    public void setActiveNoticeUrl(String activeNoticeUrl) {
        this.activeNoticeUrl = activeNoticeUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
