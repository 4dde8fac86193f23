package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

/**
 * Person details shared by alarm and recognition records.
 */
public class BridetiaPersonDTO {

    private String imgUrl;
    private String name;
    private String phone;
    /**
     * photoId is an Integer, but SyncFailedFacialAuthCommand.setPhotoId takes a Long. Passing one
     * to the other needs a conversion such as longValue.
     */
    private Integer photoId;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Integer photoId) {
        this.photoId = photoId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
