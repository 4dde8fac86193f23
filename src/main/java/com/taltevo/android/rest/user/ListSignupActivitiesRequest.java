/*
 * Loads a page of activities the user signed up for and keeps hasNext, nextAnchor and empty for
 * the caller. It caches the page in the activity cache under this request's API key. When the
 * payload is null, the hook returns at once. In that case no field changes and no cache task
 * starts. Otherwise the anchor decides hasNext, the list decides empty, and the sent command's
 * page anchor decides whether the cache is replaced or appended to.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.rest.user.ListSignupActivitiesCommand;
import com.taltevo.rest.user.ListSignupActivitiesRestResponse;

import java.util.List;

public class ListSignupActivitiesRequest extends RestRequestBase {

    /**
     * Defaults to true. It is cleared only when a non-null payload arrives without a next anchor.
     */
    public boolean hasNext = true;
    public Long nextAnchor = null;
    public boolean empty = false;

    public ListSignupActivitiesRequest(Context context, ListSignupActivitiesCommand cmd) {
        super(context, cmd);
        setApi("/evh/user/listSignupActivities");
        setResponseClazz(ListSignupActivitiesRestResponse.class);
    }

    public Long getNextAnchor() {
        return nextAnchor;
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
        ListSignupActivitiesRestResponse rest = (ListSignupActivitiesRestResponse) getRestResponse();
        ListActivitiesReponse response = rest.getResponse();
        // Returning here leaves every field at its starting value. A freshly built request then
        // still reports hasNext true, empty false and a null nextAnchor.
        if(response == null) {
            return;
        }
        List<ActivityDTO> activities = response.getActivities();

        nextAnchor = response.getNextPageAnchor();
        if (nextAnchor == null) {
            hasNext = false;
        }

        if (null == activities || activities.size() == 0) {
            empty = true;
        }

        // The cache task starts only after the flags are set, and only for a non-null payload.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object ref, Object... params) {

                // A command sent without a page anchor is a first page and replaces the cached
                // activities. A command with an anchor appends this page to them.
                if (((ListSignupActivitiesCommand) getCommand()).getPageAnchor() == null) {
                    ActivityCache.updateAll(getContext(), getApiKey(), activities);
                } else {
                    ActivityCache.incrementUpdate(getContext(), getApiKey(), activities);
                }

                return null;
            }
        });
    }
}
