package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class TopicSearchListResponse {

    private String list;

    public String getList() {
        return list;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
