package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class FacialRecognitionPhotoByUserDTO {

    private mgmark.M_FacialRecognitionPhotoByUserDTO__listPhoto listPhoto;
    private mgmark.M_FacialRecognitionPhotoByUserDTO__ownerName ownerName;

    public mgmark.M_FacialRecognitionPhotoByUserDTO__listPhoto getListPhoto() {
        return listPhoto;
    }

    public mgmark.M_FacialRecognitionPhotoByUserDTO__ownerName getOwnerName() {
        return ownerName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
