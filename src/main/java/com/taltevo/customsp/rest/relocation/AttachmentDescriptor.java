package com.taltevo.customsp.rest.relocation;

import com.taltevo.util.StringHelper;

public class AttachmentDescriptor {

    private String contentUrl;

    /**
     * Returns null until contentUrl is populated, and this class has no setter for it.
     */
    public String getContentUrl() {
        return contentUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
