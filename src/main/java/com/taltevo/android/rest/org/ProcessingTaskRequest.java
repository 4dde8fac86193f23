/*
 * Sends a processing-task command to "/ui/org/processingTask". When the reply arrives, it rewrites
 * the returned post on a background task and then stores it in the post cache. The organization
 * task passed at construction supplies two client-side fields, entrance privilege and option,
 * which are merged into the task JSON embedded in the post.
 */
package com.taltevo.android.rest.org;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.organization.OrganizationTaskDTO;
import com.taltevo.rest.ui.organization.OrgProcessingTaskRestResponse;
import com.taltevo.rest.ui.organization.ProcessingTaskCommand;

public class ProcessingTaskRequest extends RestRequestBase {

    private OrganizationTaskDTO organizationTask;

    public ProcessingTaskRequest(Context context, ProcessingTaskCommand requestBody, OrganizationTaskDTO organizationTask) {
        super(context, requestBody);
        setApi("/ui/org/processingTask");
        setResponseClazz(OrgProcessingTaskRestResponse.class);
        this.organizationTask = organizationTask;
    }

    @Override
    protected void onBackgroundResult() {
        // The JSON round-trip and the cache write run off the calling thread, through a
        // WeakAsyncTask built on the request's context.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object weakObj, Object... opts) {
                PostDTO post = ((OrgProcessingTaskRestResponse) ProcessingTaskRequest.this.getRestResponse()).getResponse();
                if (post != null) {
                    // If there is no embedded JSON or no local task, the post is cached as
                    // returned. Otherwise the embedded JSON is decoded, the two fields are
                    // overwritten from organizationTask, and the re-encoded JSON replaces the
                    // original.
                    if (post.getEmbeddedJson() != null && organizationTask != null ) {
                        OrganizationTaskDTO taskDTO = GsonHelper.fromJson(post.getEmbeddedJson(), OrganizationTaskDTO.class);
                        taskDTO.setEntrancePrivilege(organizationTask.getEntrancePrivilege());
                        taskDTO.setOption(organizationTask.getOption());
                        post.setEmbeddedJson(GsonHelper.toJson(taskDTO));
                    }

                    PostCache.updateItem(ProcessingTaskRequest.this.getContext(), post);
                }
                return null;
            }
        });
    }
}
