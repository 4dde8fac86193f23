/*
 * Configures a grab-task request for "/ui/org/grabTask" with OrgProcessingTaskRestResponse as the
 * declared reply type.
 */
package com.taltevo.android.rest.org;

import android.content.Context;

import com.taltevo.android.forum.Post;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.organization.OrgProcessingTaskRestResponse;
import com.taltevo.rest.ui.organization.ProcessingTaskCommand;

public class GrabTaskRequest extends RestRequestBase {

    public GrabTaskRequest(Context context, ProcessingTaskCommand requestBody, Post post) {
        super(context, requestBody);
        setApi("/ui/org/grabTask");
        setResponseClazz(OrgProcessingTaskRestResponse.class);
    }

    /**
     * Only forwards to the base handling, so grabbing a task triggers no extra local cache work
     * here, unlike the processing-task request.
     */
    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();
    }
}
