package com.taltevo.rest.promotion.launchpadbase;

import com.taltevo.rest.promotion.banner.BannerDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * dtos holds the banners in list order. moreRouter is a separate string and may be null.
 */
public class ListBannersResponse {

    private List<BannerDTO> dtos;
    private String moreRouter;

    public List<BannerDTO> getDtos() {
        return dtos;
    }

    public String getMoreRouter() {
        return moreRouter;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
