package com.taltevo.rest.promotion.banner;

import com.taltevo.util.StringHelper;

/**
 * All three fields are read-only strings. The launchpadbase ListBannersResponse returns these in a
 * list.
 */
public class BannerDTO {

    private String name;
    private String posterPath;
    private String router;

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
