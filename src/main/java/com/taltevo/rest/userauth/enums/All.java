package com.taltevo.rest.userauth.enums;

import com.taltevo.util.StringHelper;

/**
 * With no fields, toString always yields the JSON text {}.
 */
public class All {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
