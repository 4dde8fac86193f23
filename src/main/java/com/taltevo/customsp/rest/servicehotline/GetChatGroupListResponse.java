package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so it carries no data.
 */
public class GetChatGroupListResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
