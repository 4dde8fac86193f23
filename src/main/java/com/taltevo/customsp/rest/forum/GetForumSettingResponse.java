package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString passes the empty object to StringHelper.toJsonString.
 */
public class GetForumSettingResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
