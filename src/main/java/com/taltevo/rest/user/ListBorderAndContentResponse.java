package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so it carries no data of its own.
 */
public class ListBorderAndContentResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
