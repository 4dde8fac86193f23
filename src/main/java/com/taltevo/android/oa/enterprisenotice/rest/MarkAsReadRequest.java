/*
 * Binds a mark-as-read command to the markAsRead API path. Unlike the other requests in this
 * package, it sets no response class.
 */
package com.taltevo.android.oa.enterprisenotice.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeMarkAsReadCommand;

public class MarkAsReadRequest extends RestRequestBase {

    public MarkAsReadRequest(Context context, EnterpriseNoticeMarkAsReadCommand command){
        super(context, command);
        setApi("/enterpriseNotice/markAsRead");
    }

}
