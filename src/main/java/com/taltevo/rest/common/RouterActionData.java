package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getter only: url is filled reflectively or stays null.
 */
public class RouterActionData {

    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
