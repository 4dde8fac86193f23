package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

public class GeneralFormFileValueDTO {

    /**
     * uri and url are independent strings; nothing here derives one from the other.
     */
    private String fileName;
    private String uri;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
