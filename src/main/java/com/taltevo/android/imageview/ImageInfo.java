package com.taltevo.android.imageview;

import java.io.Serializable;

/**
 * One previewed image. It is Serializable so that the whole list can travel inside an Intent
 * extra.
 */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private ExtraData extraData;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public ExtraData getExtraData() {
        return extraData;
    }

    public void setExtraData(ExtraData extraData) {
        this.extraData = extraData;
    }
}
