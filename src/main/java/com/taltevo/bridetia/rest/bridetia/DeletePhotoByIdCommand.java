package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Single-photoId body, shared by DeletePhotoByIdRequest and DeletePhotoByIdsRequest.
 */
public class DeletePhotoByIdCommand {

    private Long photoId;

    public Long getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
