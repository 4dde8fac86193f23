package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.servicehotline.GetHotlineSubjectCommand;
import com.taltevo.rest.servicehotline.GetHotlineSubjectRestResponse;

/**
 * Fetches the hotline subjects.
 */
public class GetHotlineSubjectRequest extends RestRequestBase {

    public GetHotlineSubjectRequest(Context context, GetHotlineSubjectCommand command) {
        super(context, command);
        // Both command and response are from rest.servicehotline; the path is relative to the
        // app's server.
        setApi("/hotline/getHotlineSubject");
        setResponseClazz(GetHotlineSubjectRestResponse.class);
    }
}
