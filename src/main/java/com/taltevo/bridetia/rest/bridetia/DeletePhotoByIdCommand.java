package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class DeletePhotoByIdCommand {

    private String photoId;

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
