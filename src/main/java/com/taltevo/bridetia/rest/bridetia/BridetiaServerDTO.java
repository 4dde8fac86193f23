package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Getter-only server entry; id and ipAddress may be null.
 */
public class BridetiaServerDTO {

    private Long id;
    private String ipAddress;

    public Long getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
