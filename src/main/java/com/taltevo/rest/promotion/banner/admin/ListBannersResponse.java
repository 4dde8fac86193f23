package com.taltevo.rest.promotion.banner.admin;

import com.taltevo.util.StringHelper;

/**
 * This is not the launchpadbase ListBannersResponse, and unlike that one it declares no fields.
 */
public class ListBannersResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
