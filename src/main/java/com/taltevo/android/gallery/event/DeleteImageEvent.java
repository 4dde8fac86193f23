package com.taltevo.android.gallery.event;

import com.taltevo.android.gallery.module.Image;
import java.util.ArrayList;

/** Posted by the image viewer after an image was deleted; deleteFlag echoes the key the opener passed. */
public class DeleteImageEvent {
    private ArrayList<Image> images;
    private Image image;
    private int index;
    private int deleteFlag;

    /**
     * The list is kept by reference, not copied, so changes the receiver makes show in the
     * sender's list too.
     */
    public DeleteImageEvent(ArrayList<Image> images, Image image, int index, int deleteFlag) {
        this.images = images;
        this.image = image;
        this.index = index;
        this.deleteFlag = deleteFlag;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public Image getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }
}
