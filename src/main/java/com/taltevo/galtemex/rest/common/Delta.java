package com.taltevo.galtemex.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString output depends wholly on StringHelper.toJsonString.
 */
public class Delta {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
