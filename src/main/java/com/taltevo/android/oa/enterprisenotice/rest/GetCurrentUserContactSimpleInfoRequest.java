/*
 * Binds a current-user contact-info command to the getCurrentUserContactSimpleInfo API path. It
 * names EnterpriseNoticeGetCurrentUserContactSimpleInfoRestResponse as the response type, so
 * callers receive that class for this request.
 */
package com.taltevo.android.oa.enterprisenotice.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.notice.GetCurrentUserContactInfoCommand;
import com.taltevo.officeauto.rest.officeauto.notice.EnterpriseNoticeGetCurrentUserContactSimpleInfoRestResponse;

public class GetCurrentUserContactSimpleInfoRequest extends RestRequestBase {

    public GetCurrentUserContactSimpleInfoRequest(Context context, GetCurrentUserContactInfoCommand command){
        super(context, command);
        setApi("/enterpriseNotice/getCurrentUserContactSimpleInfo");
        setResponseClazz(EnterpriseNoticeGetCurrentUserContactSimpleInfoRestResponse.class);
    }

}
