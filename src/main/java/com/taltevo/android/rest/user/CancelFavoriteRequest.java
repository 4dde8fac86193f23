package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.business.FavoriteFlagType;
import com.taltevo.rest.user.CancelUserFavoriteCommand;

/**
 * Takes an activity out of the favorites on the server and, once the call returns, mirrors that flag into the
 * local activity cache.
 */
public class CancelFavoriteRequest extends RestRequestBase {

    /**
     * May be null; then only the server call is made and the cache is left alone.
     */
    public ActivityDTO activityDTO;

    public CancelFavoriteRequest(Context context, CancelUserFavoriteCommand command, ActivityDTO activityDTO) {
        super(context, command);
        setApi("/evh/user/cancelUserFavorite");
        setResponseClazz(StringRestResponse.class);

        this.activityDTO = activityDTO;
    }

    public ActivityDTO getActivityDTO() {
        return activityDTO;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // Without an activity, there is nothing to mirror into the cache.
        if (null == activityDTO) {
            return;
        }

        // This changes the caller's own ActivityDTO object, so any screen holding it sees the flag
        // at once.
        activityDTO.setFavoriteFlag(FavoriteFlagType.CANCEL_FAVORITE.getCode());
        // The cache write runs as a separate async task, so it finishes after this method returns.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object arg0, Object... params) {
                ActivityCache.updateItem(CancelFavoriteRequest.this.getContext(), activityDTO);
                return null;
            }});
    }
}
