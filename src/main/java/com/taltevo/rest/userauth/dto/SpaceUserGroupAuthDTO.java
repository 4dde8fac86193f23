package com.taltevo.rest.userauth.dto;

import com.taltevo.util.StringHelper;

/**
 * With no fields, toString always yields the JSON text {}.
 */
public class SpaceUserGroupAuthDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
