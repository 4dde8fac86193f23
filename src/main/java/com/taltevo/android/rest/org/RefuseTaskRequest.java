/*
 * Configures a refuse-task request for "/ui/org/refuseTask", reusing the processing-task command
 * and reply types.
 */
package com.taltevo.android.rest.org;

import android.content.Context;

import com.taltevo.android.forum.Post;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.organization.OrgProcessingTaskRestResponse;
import com.taltevo.rest.ui.organization.ProcessingTaskCommand;

public class RefuseTaskRequest extends RestRequestBase {

    public RefuseTaskRequest(Context context, ProcessingTaskCommand requestBody, Post post) {
        super(context, requestBody);
        setApi("/ui/org/refuseTask");
        setResponseClazz(OrgProcessingTaskRestResponse.class);
    }

    /**
     * Defers entirely to the base result handling and adds no local cache update when a task is
     * refused.
     */
    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();
    }
}
