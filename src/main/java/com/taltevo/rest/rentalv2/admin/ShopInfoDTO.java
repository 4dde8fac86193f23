package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

/**
 * Carries no fields here; toString renders it as JSON.
 */
public class ShopInfoDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
