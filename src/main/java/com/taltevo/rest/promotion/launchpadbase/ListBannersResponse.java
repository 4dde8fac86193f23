package com.taltevo.rest.promotion.launchpadbase;

import com.taltevo.util.StringHelper;

public class ListBannersResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
