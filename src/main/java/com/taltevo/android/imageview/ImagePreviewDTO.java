package com.taltevo.android.imageview;

import java.io.Serializable;
import java.util.List;

/**
 * The images that {@link ImageViewActivity} shows.
 */
public class ImagePreviewDTO implements Serializable {

    /**
     * May be null; ImageViewActivity then shows an empty pager.
     */
    private List<ImageInfo> imageInfo;

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }
}
