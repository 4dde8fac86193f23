package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

public class BridetiaPersonDTO {

    private mgmark.M_BridetiaPersonDTO__imgUrl imgUrl;
    private mgmark.M_BridetiaPersonDTO__name name;
    private mgmark.M_BridetiaPersonDTO__phone phone;
    private mgmark.M_BridetiaPersonDTO__photoId photoId;

    public void setImgUrl(mgmark.M_BridetiaPersonDTO__imgUrl imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(mgmark.M_BridetiaPersonDTO__name name) {
        this.name = name;
    }

    public void setPhone(mgmark.M_BridetiaPersonDTO__phone phone) {
        this.phone = phone;
    }

    public void setPhotoId(mgmark.M_BridetiaPersonDTO__photoId photoId) {
        this.photoId = photoId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
