package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class SetFacialRecognitionPhotoCommand {

    private mgmark.M_SetFacialRecognitionPhotoCommand__imgUri imgUri;
    private mgmark.M_SetFacialRecognitionPhotoCommand__imgUrl imgUrl;
    private mgmark.M_SetFacialRecognitionPhotoCommand__ownerId ownerId;
    private mgmark.M_SetFacialRecognitionPhotoCommand__ownerType ownerType;
    private mgmark.M_SetFacialRecognitionPhotoCommand__userId userId;

    public void setImgUri(mgmark.M_SetFacialRecognitionPhotoCommand__imgUri imgUri) {
        this.imgUri = imgUri;
    }

    public void setImgUrl(mgmark.M_SetFacialRecognitionPhotoCommand__imgUrl imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOwnerId(mgmark.M_SetFacialRecognitionPhotoCommand__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(mgmark.M_SetFacialRecognitionPhotoCommand__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    public void setUserId(mgmark.M_SetFacialRecognitionPhotoCommand__userId userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
