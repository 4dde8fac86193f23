/*
 * Posts a GetMomentDetailCommand to the getMomentDetail endpoint, with the reply typed as
 * EnterprisemomentGetMomentDetailRestResponse; the constructor fixes both the path and the
 * response class, so callers only supply context and command.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.GetMomentDetailCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentGetMomentDetailRestResponse;

/**
 * 获取详情
 */
public class GetMomentDetailRequest extends RestRequestBase {

    public GetMomentDetailRequest(Context context, GetMomentDetailCommand request) {
        super(context, request);
        setApi("/enterprisemoment/getMomentDetail");
        setResponseClazz(EnterprisemomentGetMomentDetailRestResponse.class);
    }
}
