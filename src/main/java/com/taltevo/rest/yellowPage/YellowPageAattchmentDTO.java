package com.taltevo.rest.yellowPage;

import com.taltevo.util.StringHelper;

/**
 * Only the field name contentUrl reaches the JSON; the class name does not.
 */
public class YellowPageAattchmentDTO {

    private String contentUrl;

    public String getContentUrl() {
        return contentUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
