/*
 * Loads a page of nearby activities for a scene. It sets nextAnchor and empty for the caller and
 * caches the page in the activity cache under this request's API key. A null payload only marks
 * the request empty and schedules no cache work. Otherwise the anchor is copied as it arrives. A
 * task then replaces the cache when the sent command had no page anchor, or appends to it when it
 * had one.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.customsp.rest.ui.activity.ListNearbyActivitiesBySceneCommand;
import com.taltevo.rest.ui.user.UserListNearbyActivitiesBySceneRestResponse;

import java.util.List;

public class ListNearbyActivitiesBySceneRequest extends RestRequestBase {

    /**
     * Next page anchor from the server. It stays null when the payload is missing or the server
     * sends none. This request keeps no separate hasNext flag.
     */
    public Long nextAnchor = null;
    public boolean empty = false;

    public ListNearbyActivitiesBySceneRequest(Context context, ListNearbyActivitiesBySceneCommand cmd) {
        super(context, cmd);
        setApi("/evh/ui/activity/listNearbyActivitiesByScene");
        setResponseClazz(UserListNearbyActivitiesBySceneRestResponse.class);
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    public boolean isEmpty() {
        return empty;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        UserListNearbyActivitiesBySceneRestResponse restResponse = (UserListNearbyActivitiesBySceneRestResponse) getRestResponse();
        ListActivitiesReponse response = restResponse.getResponse();
        // A missing payload leaves nextAnchor unchanged, which is null for a freshly built
        // request. No cache task is started.
        if (null == response) {
            empty = true;
        } else {
            nextAnchor = response.getNextPageAnchor();
            List<ActivityDTO> activities = response.getActivities();

            // An empty or null list still goes on to the cache step below. Only the empty flag
            // reflects it.
            if (null == activities || activities.size() == 0) {
                empty = true;
            }

            ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

                @Override
                public Object doInBackground(Object ref, Object... params) {

                    // Whether this is the first page comes from the command that was sent, not
                    // from the reply. A null anchor selects updateAll, and any anchor selects
                    // incrementUpdate.
                    if (((ListNearbyActivitiesBySceneCommand) getCommand()).getPageAnchor() == null) {
                        ActivityCache.updateAll(getContext(), getApiKey(), activities);
                    } else {
                        ActivityCache.incrementUpdate(getContext(), getApiKey(), activities);
                    }

                    return null;
                }
            });
        }
    }
}
