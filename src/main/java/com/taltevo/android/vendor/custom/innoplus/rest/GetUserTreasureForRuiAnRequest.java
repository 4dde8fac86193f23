/*
 * Wraps a user-data query command in a REST request that targets the fixed getUserTreasureForRuiAn
 * endpoint and decodes the reply as GetUserTreasureForRuiAnRestResponse, with the API path and
 * response class both set in the constructor.
 */
package com.taltevo.android.vendor.custom.innoplus.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserTreasureForRuiAnCommand;
import com.taltevo.rest.user.GetUserTreasureForRuiAnRestResponse;

/**
 * GET /evh/user/getUserTreasureForRuiAn 查询用户数据
 */
public class GetUserTreasureForRuiAnRequest extends RestRequestBase {

    public GetUserTreasureForRuiAnRequest(Context context, GetUserTreasureForRuiAnCommand command) {
        super(context, command);
        setApi("/evh/user/getUserTreasureForRuiAn");
        setResponseClazz(GetUserTreasureForRuiAnRestResponse.class);
    }
}
