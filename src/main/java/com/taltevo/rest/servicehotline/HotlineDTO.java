package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * contact and name are plain strings with getters and no setters.
 */
public class HotlineDTO {

    private String contact;
    private String name;

    public String getContact() {
        return contact;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
