package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

import java.util.List;

public class OperationalAnnouncementDTO {

    private Long id;
    private List<String> imageUrls;

    public Long getId() {
        return id;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
