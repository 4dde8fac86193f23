package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

/**
 * height and width are boxed Integers and stay null when unset; unboxing them then throws
 * NullPointerException.
 */
public class ImageBody {

    private Integer height;
    private String thumbnail;
    private String url;
    private Integer width;

    public Integer getHeight() {
        return height;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public Integer getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
