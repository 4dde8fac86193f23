package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserTreasureForRuiAnRestResponse;

/**
 * Fetches the user's treasure (points, coupons) for the RuiAn build.
 */
public class GetUserTreasureForRuiAnRequest extends RestRequestBase {

    public GetUserTreasureForRuiAnRequest(Context context) {
        // No command: only the base request fields are sent.
        super(context);
        setApi("/evh/user/getUserTreasureForRuiAn");
        setResponseClazz(GetUserTreasureForRuiAnRestResponse.class);
    }
}
