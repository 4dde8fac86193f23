/*
 * Wraps a project-introduction list command in a REST request for the fixed
 * listProjectIntroduction endpoint, decoding the reply as
 * RongjiangListProjectIntroductionRestResponse, the type ProjectIntroductionContenView checks for
 * before reading the list.
 */
package com.taltevo.android.vendor.custom.rongjiang.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.dingzhi.rongjiang.DingzhiRongjiangListProjectIntroductionCommand;
import com.taltevo.rest.dingzhi.rongjiang.RongjiangListProjectIntroductionRestResponse;

public class ListProjectIntroDuctionRequest extends RestRequestBase {

    public ListProjectIntroDuctionRequest(Context context, DingzhiRongjiangListProjectIntroductionCommand cmd) {
        super(context, cmd);
        setApi("/evh/dz/rongjiang/listProjectIntroduction");
        setResponseClazz(RongjiangListProjectIntroductionRestResponse.class);
    }
}
