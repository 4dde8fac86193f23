/*
 * Requests official activities for a scene one page at a time and caches each page through
 * ActivityCache. After the base handling, the result hook records the next page anchor and an
 * empty flag, which callers read through the getters. A background task then either replaces the
 * cached list or adds to it, depending on whether the sent command had a page anchor. Both fields
 * keep their defaults until a result arrives.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.customsp.ui.activity.UiActivityListOfficialActivitiesBySceneRestResponse;
import com.taltevo.customsp.rest.ui.activity.ListOfficialActivitiesBySceneCommand;
import com.taltevo.customsp.rest.ui.activity.ListOfficialActivitiesBySceneReponse;

import java.util.List;

public class ListOfficialActivitiesBySceneRequest extends RestRequestBase {

    /**
     * Holds the server's next-page anchor; it stays null if no response body came back.
     */
    public Long nextAnchor = null;
    public boolean empty = false;

    public ListOfficialActivitiesBySceneRequest(Context context, ListOfficialActivitiesBySceneCommand command) {
        super(context, command);
        setApi("/evh/ui/activity/listOfficialActivitiesByScene");
        setResponseClazz(UiActivityListOfficialActivitiesBySceneRestResponse.class);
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

        UiActivityListOfficialActivitiesBySceneRestResponse response = (UiActivityListOfficialActivitiesBySceneRestResponse) getRestResponse();
        ListOfficialActivitiesBySceneReponse reponse = response.getResponse();
        // A missing body marks the page empty and skips the cache, so entries already cached stay
        // as they were.
        if(null == reponse) {
            empty = true;
            return;
        }
        nextAnchor = reponse.getNextPageAnchor();
        final List activities = reponse.getActivities();
        // An empty or null list only sets the flag; the cache step below still runs with that
        // list.
        if(null == activities || activities.size() == 0) {
            empty = true;
        }

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object arg0, Object... params) {
                ListOfficialActivitiesBySceneCommand command = (ListOfficialActivitiesBySceneCommand) ListOfficialActivitiesBySceneRequest.this.getCommand();
                // With no page anchor on the command, updateAll writes the list under this
                // request's API key; with an anchor, incrementUpdate adds the list to the entries
                // under that key.
                if(null == command.getPageAnchor()) {
                    ActivityCache.updateAll(ListOfficialActivitiesBySceneRequest.this.getContext(), ListOfficialActivitiesBySceneRequest.this.getApiKey(), activities);
                } else {
                    ActivityCache.incrementUpdate(ListOfficialActivitiesBySceneRequest.this.getContext(), ListOfficialActivitiesBySceneRequest.this.getApiKey(), activities);
                }
                return null;
            }
        });

    }
}
