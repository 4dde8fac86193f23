package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

import java.util.List;

public class OperationalForumDTO {

    private mgmark.M_OperationalForumDTO__favoriteFlag favoriteFlag;
    private Byte hasReviewData;
    private Long id;
    private List<String> imageUrls;
    private mgmark.M_OperationalForumDTO__likeFlag likeFlag;
    private mgmark.M_OperationalForumDTO__type type;

    public mgmark.M_OperationalForumDTO__favoriteFlag getFavoriteFlag() {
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

    public mgmark.M_OperationalForumDTO__likeFlag getLikeFlag() {
        return likeFlag;
    }

    public mgmark.M_OperationalForumDTO__type getType() {
        return type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
