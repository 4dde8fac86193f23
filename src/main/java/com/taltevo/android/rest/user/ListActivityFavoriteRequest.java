/*
 * Loads one page of the user's favourite activities and keeps the paging state for the caller. The
 * page is also mirrored into the activity cache under this request's API key. The result hook
 * first sets nextPageAnchor, hasNext and empty from the parsed reply. It then starts a task that
 * replaces the cached list for a first page or appends to it for later pages. The three flags are
 * meaningful only after that hook has run.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.rest.user.ListActivityFavoriteRestResponse;
import com.taltevo.rest.user.ListUserFavoriteActivityCommand;

import java.util.List;

public class ListActivityFavoriteRequest extends RestRequestBase {

    /**
     * Anchor to put into the next command's page anchor. It is null when the reply has no payload
     * or the server sends no anchor.
     */
    public Long nextPageAnchor;
    public boolean empty = false;
    /**
     * Starts true and is cleared only when no next anchor comes back. Nothing sets it back to
     * true.
     */
    public boolean hasNext = true;

    public ListActivityFavoriteRequest(Context context, ListUserFavoriteActivityCommand cmd) {
        super(context, cmd);
        setApi("/evh/user/listActivityFavorite");
        setResponseClazz(ListActivityFavoriteRestResponse.class);
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        ListActivitiesReponse response = ((ListActivityFavoriteRestResponse) getRestResponse()).getResponse();
        // A null payload counts as a final, empty page. Activities and anchor both become null, so
        // hasNext ends false and empty ends true.
        List<ActivityDTO> activities = response == null ? null : response.getActivities();
        nextPageAnchor = response == null ? null : response.getNextPageAnchor();
        if (nextPageAnchor == null) {
            hasNext = false;
        }

        if (null == activities || activities.size() == 0) {
            empty = true;
        }

        // The cache write runs as a separate task after the flags are set. The flags are therefore
        // ready when this hook returns, even if the cache has not been updated yet.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object ref, Object... params) {

                // The first page replaces the cache, later pages are appended
                if (((ListUserFavoriteActivityCommand) getCommand()).getPageAnchor() == null) {
                    ActivityCache.updateAll(getContext(), getApiKey(), activities);
                } else {
                    ActivityCache.incrementUpdate(getContext(), getApiKey(), activities);
                }

                return null;
            }
        });
    }
}
