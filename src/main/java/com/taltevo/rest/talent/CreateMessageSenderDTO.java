package com.taltevo.rest.talent;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString delegates to StringHelper.toJsonString.
 */
public class CreateMessageSenderDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
