/*
 * Requests communities by scene. The command comes from the ui.organization package while the
 * reply class comes from ui.community, and both are wired to the ui community path.
 */
package com.taltevo.android.rest.community;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.community.CommunityListCommunitiesBySceneRestResponse;
import com.taltevo.rest.ui.organization.ListCommunitiesBySceneCommand;

public class ListCommunitiesBySceneRequest extends RestRequestBase {

	public ListCommunitiesBySceneRequest(Context context, ListCommunitiesBySceneCommand cmd) {
        super(context, cmd);

        setApi("/evh/ui/community/listCommunitiesByScene");
        setResponseClazz(CommunityListCommunitiesBySceneRestResponse.class);
    }
}
