/*
 * Sends a forum ListTopicCommand to the organization topic listing endpoint and reads the reply as
 * ListOrganizationTopicsRestResponse; it keeps no state and caches nothing.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.ListTopicCommand;
import com.taltevo.rest.organization.ListOrganizationTopicsRestResponse;

/**
 * 获取论坛帖子列表
 */
public class ListOrganizationTopics extends RestRequestBase {
    public ListOrganizationTopics(Context context, ListTopicCommand command) {
        super(context, command);

        setApi("/evh/org/listOrganizationTopics");
        setResponseClazz(ListOrganizationTopicsRestResponse.class);

    }
}
