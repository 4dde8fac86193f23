package com.taltevo.rest.portal;

import com.taltevo.util.StringHelper;

/**
 * addressMode is an Integer code and may be null.
 */
public class GetAddressModeResponse {
    private Integer addressMode;

    public Integer getAddressMode() {
        return addressMode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
