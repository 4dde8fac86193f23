package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RentalSiteFileDTO {

    private String name;
    private String size;
    private String uri;
    private String url;

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
