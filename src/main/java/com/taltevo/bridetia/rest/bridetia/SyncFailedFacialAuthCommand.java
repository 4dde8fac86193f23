package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class SyncFailedFacialAuthCommand {

    private mgmark.M_SyncFailedFacialAuthCommand__photoId photoId;

    public void setPhotoId(mgmark.M_SyncFailedFacialAuthCommand__photoId photoId) {
        this.photoId = photoId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
