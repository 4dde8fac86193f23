package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Holds both uri and url. Neither is derived from the other, so each needs its own setter call.
 */
public class PostGeneralFormSignatureValue {

    private String uri;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
