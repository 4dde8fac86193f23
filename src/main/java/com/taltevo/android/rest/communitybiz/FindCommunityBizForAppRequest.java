/*
 * Sends a FindCommunityBizForAppCommand to the community-biz lookup endpoint. The command and the
 * reply class both come from the launchpadbase package, and the reply is parsed as
 * FindCommunityBizForAppRestResponse.
 */
package com.taltevo.android.rest.communitybiz;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.launchpadbase.FindCommunityBizForAppCommand;
import com.taltevo.rest.launchpadbase.FindCommunityBizForAppRestResponse;

public class FindCommunityBizForAppRequest extends RestRequestBase {

    public FindCommunityBizForAppRequest(Context context, FindCommunityBizForAppCommand cmd) {
        super(context, cmd);

        setApi("/evh/communityBiz/findCommunityBizForApp");
        setResponseClazz(FindCommunityBizForAppRestResponse.class);
    }
}
