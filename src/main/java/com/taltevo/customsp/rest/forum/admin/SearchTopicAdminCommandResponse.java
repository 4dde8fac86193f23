package com.taltevo.customsp.rest.forum.admin;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so an instance carries no data beyond its type.
 */
public class SearchTopicAdminCommandResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
