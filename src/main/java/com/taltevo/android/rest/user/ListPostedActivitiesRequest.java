/*
 * Loads one page of activities posted by an owner and records the paging state. The result hook
 * sets nextPageAnchor, hasNext and empty from the reply. It then starts a task that writes the
 * page into the activity cache under this request's API key. The cache is replaced when the sent
 * command had no page anchor and appended to otherwise. The flags should be read only after the
 * hook has run.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.rest.user.ListPostedActivitiesRestResponse;
import com.taltevo.rest.user.ListPostedActivityByOwnerIdCommand;

import java.util.List;

public class ListPostedActivitiesRequest extends RestRequestBase {

    /**
     * Anchor for the next page's command. It is null when the payload is missing or the server
     * returns none.
     */
    public Long nextPageAnchor;
    public boolean empty = false;
    /**
     * Starts true and is cleared only when no next anchor arrives. Nothing in this class sets it
     * back to true.
     */
    public boolean hasNext = true;

    public ListPostedActivitiesRequest(Context context, ListPostedActivityByOwnerIdCommand cmd) {
        super(context, cmd);
        setApi("/evh/user/listPostedActivities");
        setResponseClazz(ListPostedActivitiesRestResponse.class);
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
        ListActivitiesReponse response = ((ListPostedActivitiesRestResponse) getRestResponse()).getResponse();
        // With a null payload, both activities and nextPageAnchor become null. A missing reply
        // therefore ends with hasNext false and empty true.
        List<ActivityDTO> activities = response == null ? null : response.getActivities();
        nextPageAnchor = response == null ? null : response.getNextPageAnchor();
        if (nextPageAnchor == null) {
            hasNext = false;
        }

        if (null == activities || activities.size() == 0) {
            empty = true;
        }

        // The cache update runs as its own task after the flags are set, so callers can read the
        // flags before the cache has changed.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object ref, Object... params) {

                if (((ListPostedActivityByOwnerIdCommand) getCommand()).getPageAnchor() == null) {
                    ActivityCache.updateAll(getContext(), getApiKey(), activities);
                } else {
                    ActivityCache.incrementUpdate(getContext(), getApiKey(), activities);
                }

                return null;
            }
        });
    }
}
