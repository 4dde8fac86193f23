package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

public class CarouselImageItemDataDTO {

    /**
     * Getters only; picUrl and router are null unless filled by reflection.
     */
    private String picUrl;
    private String router;

    public String getPicUrl() {
        return picUrl;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
