/*
 * Sends a cancel-signup command, then mirrors the change locally. The ActivityDTO gets a new user
 * status and is rewritten to ActivityCache, and the forum post that embeds the activity gets the
 * activity's JSON and is saved to PostCache. The post can be passed in, or the background task
 * looks it up in PostCache by the activity's post id. Both caches are written through ThreadUtil,
 * off the result thread.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.activity.ActivityCancelSignupCommand;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.customsp.activity.ActivityCancelSignupRestResponse;
import com.taltevo.customsp.rest.forum.PostDTO;

public class CancelSignUpRequest extends RestRequestBase {

    public ActivityDTO activityDTO;
    public PostDTO postDTO;

    public CancelSignUpRequest(Context context, ActivityCancelSignupCommand command, ActivityDTO activityDTO, PostDTO postDTO) {
        super(context, command);
        setApi("/evh/activity/cancelSignup");
        setResponseClazz(ActivityCancelSignupRestResponse.class);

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
        activityDTO.setUserActivityStatus(1);
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object arg0, Object... params) {
                ActivityCache.updateItem(CancelSignUpRequest.this.getContext(), activityDTO);
                // A post found here is stored back into the field, so later reads of postDTO see
                // it; if none is cached, no post is written.
                if (null == postDTO) {
                    postDTO = PostCache.getById(CancelSignUpRequest.this.getContext(), activityDTO.getPostId());
                }
                if (null != postDTO) {
                    postDTO.setEmbeddedJson(GsonHelper.toJson(activityDTO));
                    PostCache.updateItem(CancelSignUpRequest.this.getContext(), postDTO);
                }
                return null;
            }});
    }

}
