/*
 * Binds a single-notice command to the getEnterpriseNoticeDetail API path. It names
 * EnterpriseNoticeGetEnterpriseNoticeDetailRestResponse as the response type expected for the
 * notice's full content.
 */
package com.taltevo.android.oa.enterprisenotice.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.notice.GetEnterpriseNoticeCommand;
import com.taltevo.officeauto.rest.officeauto.notice.EnterpriseNoticeGetEnterpriseNoticeDetailRestResponse;

public class GetEnterpriseNoticeDetailRequest extends RestRequestBase {

    public GetEnterpriseNoticeDetailRequest(Context context, GetEnterpriseNoticeCommand command){
        super(context, command);
        setApi("/enterpriseNotice/getEnterpriseNoticeDetail");
        setResponseClazz(EnterpriseNoticeGetEnterpriseNoticeDetailRestResponse.class);
    }

}
