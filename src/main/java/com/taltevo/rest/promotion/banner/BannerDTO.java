package com.taltevo.rest.promotion.banner;

import com.taltevo.util.StringHelper;

public class BannerDTO {

    private String name;
    private String posterPath;

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
