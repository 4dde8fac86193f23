package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

import java.util.List;

public class OperationalAnnouncementDTO {

    private Long id;
    private List<String> imageUrls;
    private Byte likeFlag;

    public Long getId() {
        return id;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
