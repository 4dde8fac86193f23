package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

public class GeneralTaskImageValue {

    private String imageName;
    private String uri;
    private String url;

    public String getImageName() {
        return imageName;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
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
