package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString output depends wholly on StringHelper.toJsonString.
 */
public class AppIdStatusResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
