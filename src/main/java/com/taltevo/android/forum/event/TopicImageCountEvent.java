package com.taltevo.android.forum.event;

/**
 * The count is fixed at construction; there is no setter.
 */
public class TopicImageCountEvent {
    private int imagesCount;

    public TopicImageCountEvent(int imagesCount) {
        this.imagesCount = imagesCount;
    }

    public int getImagesCount() {
        return imagesCount;
    }
}
