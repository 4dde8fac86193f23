package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Single tip string, exposed read-only; toString renders it as JSON.
 */
public class GetCancelOrderTipResponse {

    private String tip;

    public String getTip() {
        return tip;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
