/*
 * Sends a check-in command, then updates the local copies. The ActivityDTO takes status 3 and is
 * rewritten to ActivityCache, and the forum post carrying the activity gets its embedded JSON
 * replaced and is saved to PostCache. The post is not a constructor argument: setPostDTO supplies
 * it, and otherwise the task loads it by the activity's post id.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCheckinCommand;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.customsp.activity.ActivityCheckinRestResponse;
import com.taltevo.customsp.rest.forum.PostDTO;

public class CheckInRequest extends RestRequestBase {

    public ActivityDTO activityDTO;
    public PostDTO postDTO;

    public CheckInRequest(Context context, ActivityCheckinCommand command, ActivityDTO activityDTO) {
        super(context, command);
        setApi("/evh/activity/checkin");
        setResponseClazz(ActivityCheckinRestResponse.class);
        this.activityDTO = activityDTO;
    }

    public ActivityDTO getActivityDTO() {
        return activityDTO;
    }

    /**
     * A null activity ends the handling after the base step, so neither cache is touched.
     */
    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        if (null == activityDTO) {
            return;
        }

        // userActivityStatus
        activityDTO.setUserActivityStatus(3);
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object arg0, Object... params) {
                ActivityCache.updateItem(CheckInRequest.this.getContext(), activityDTO);
                // A lookup miss in PostCache skips only the post update; the activity has already
                // been written by this point.
                if (postDTO == null) {
                    postDTO = PostCache.getById(CheckInRequest.this.getContext(), activityDTO.getPostId());
                }
                if (postDTO != null) {
                    postDTO.setEmbeddedJson(GsonHelper.toJson(activityDTO));
                    PostCache.updateItem(CheckInRequest.this.getContext(), postDTO);
                }
                return null;
            }
        });
    }

    /**
     * To take effect, this must be called before the background task reads postDTO; otherwise the
     * task fetches the post from PostCache itself.
     */
    public void setPostDTO(PostDTO postDTO) {
        this.postDTO = postDTO;
    }
}
