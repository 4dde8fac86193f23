package com.taltevo.rest.news;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString has no state of its own.
 */
public class NewsTagDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
