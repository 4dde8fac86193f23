package com.taltevo.message.rest.pushmessagelog;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared, so all instances are interchangeable and stateless.
 */
public class PushMessageLogReturnDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
