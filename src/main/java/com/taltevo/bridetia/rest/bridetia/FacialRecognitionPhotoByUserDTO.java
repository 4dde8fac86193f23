package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class FacialRecognitionPhotoByUserDTO {

    private String listPhoto;
    private String ownerName;

    public String getListPhoto() {
        return listPhoto;
    }

    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
