package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * All three values, createTime included, are plain strings. No date type or format is enforced
 * here.
 */
public class GetPreviewInfoByPostIdResponse {

    private String createTime;
    private String createUser;
    private String previewPeople;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getPreviewPeople() {
        return previewPeople;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
