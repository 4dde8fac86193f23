package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * Payload of FindCommunityBizForAppRestResponse: two URL strings, getters only.
 */
public class CommunityBizDTO {

    private String bizUrl;
    private String logoUrl;

    public String getBizUrl() {
        return bizUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
