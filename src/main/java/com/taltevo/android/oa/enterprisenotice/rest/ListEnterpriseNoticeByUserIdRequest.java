/*
 * Binds a list command, which carries the organization id, to the listEnterpriseNoticeByUserId API
 * path. It names the matching list response class as the expected reply type; EnterpriseNoticeUtil
 * also builds this request to read its API key.
 */
package com.taltevo.android.oa.enterprisenotice.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.notice.ListEnterpriseNoticeCommand;
import com.taltevo.officeauto.rest.officeauto.notice.EnterpriseNoticeListEnterpriseNoticeByUserIdRestResponse;

public class ListEnterpriseNoticeByUserIdRequest extends RestRequestBase {

    public ListEnterpriseNoticeByUserIdRequest(Context context, ListEnterpriseNoticeCommand command){
        super(context, command);
        setApi("/enterpriseNotice/listEnterpriseNoticeByUserId");
        setResponseClazz(EnterpriseNoticeListEnterpriseNoticeByUserIdRestResponse.class);
    }

}
