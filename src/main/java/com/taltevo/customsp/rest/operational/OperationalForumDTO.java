package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

import java.util.List;

public class OperationalForumDTO {

    private Byte favoriteFlag;
    private Byte hasReviewData;
    private Long id;
    private List<String> imageUrls;
    private Byte likeFlag;
    private Byte type;

    public Byte getFavoriteFlag() {
        return favoriteFlag;
    }

    public Byte getHasReviewData() {
        return hasReviewData;
    }

    public Long getId() {
        return id;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public Byte getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
