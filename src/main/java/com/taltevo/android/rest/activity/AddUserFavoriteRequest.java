/*
 * Sends the user's favorite command to the userFavorite endpoint, then updates the local copy.
 * After the reply is handled, the ActivityDTO the caller passed in gets the FAVORITE flag code and
 * is written to ActivityCache on a separate async task. The DTO is the caller's own object, so the
 * flag changes in place and getActivityDTO returns that same instance.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.business.FavoriteFlagType;
import com.taltevo.rest.user.AddUserFavoriteCommand;

public class AddUserFavoriteRequest extends RestRequestBase {

    public ActivityDTO activityDTO;

    public AddUserFavoriteRequest(Context context, AddUserFavoriteCommand command, ActivityDTO activityDTO) {
        super(context, command);
        setApi("/evh/user/userFavorite");
        setResponseClazz(StringRestResponse.class);

        this.activityDTO = activityDTO;
    }

    public ActivityDTO getActivityDTO() {
        return activityDTO;
    }

    /**
     * Runs the base handling first; with no activity there is nothing local to update, so only the
     * server call takes effect.
     */
    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        if (null == activityDTO) {
            return;
        }

        // The flag is set before the task is queued so the object written to the cache already
        // carries the FAVORITE code.
        activityDTO.setFavoriteFlag(FavoriteFlagType.FAVORITE.getCode());
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object arg0, Object... params) {
                ActivityCache.updateItem(AddUserFavoriteRequest.this.getContext(), activityDTO);
                return null;
            }});

    }
}
