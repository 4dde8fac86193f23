package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * One name and value pair, held in the cookies list of LogonCommandResponse.
 */
public class LogonCookie {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
