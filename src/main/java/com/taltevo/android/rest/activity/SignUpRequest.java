/*
 * Sends a signup command, then brings local data in line. The ActivityDTO gets status 2 and is
 * rewritten to ActivityCache, and the post that embeds the activity has its JSON replaced with the
 * updated activity and is saved to PostCache. The post may be handed in; if it is null, the task
 * loads it by the activity's post id, and if it is still missing, only the activity is cached.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivitySignupCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivitySignupRestResponse;
import com.taltevo.customsp.rest.forum.PostDTO;

public class SignUpRequest extends RestRequestBase {

    public ActivityDTO activityDTO;
    public PostDTO postDTO;

    public SignUpRequest(Context context, ActivitySignupCommand command, ActivityDTO activityDTO, PostDTO postDTO) {
        super(context, command);
        setApi("/evh/activity/signup");
        setResponseClazz(ActivitySignupRestResponse.class);
        this.activityDTO = activityDTO;
        this.postDTO = postDTO;
    }

    public ActivityDTO getActivityDTO() {
        return activityDTO;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        if (null == activityDTO) {
            return;
        }
        // userActivityStatus
        activityDTO.setUserActivityStatus(2);
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object arg0, Object... params) {
                ActivityCache.updateItem(SignUpRequest.this.getContext(), activityDTO);
                // This task runs off the result thread, and the caller's activity object has
                // already changed by the time it starts; a post fetched here is kept in the field.
                if (null == postDTO) {
                    postDTO = PostCache.getById(SignUpRequest.this.getContext(), activityDTO.getPostId());
                }
                if (null != postDTO) {
                    postDTO.setEmbeddedJson(GsonHelper.toJson(activityDTO));
                    PostCache.updateItem(SignUpRequest.this.getContext(), postDTO);
                }
                return null;
            }});
    }

}
