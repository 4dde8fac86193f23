/*
 * Fetches one announcement by command and, once the reply is handled, writes the returned
 * announcement into the bulletin cache on a background task. A reply with no announcement leaves
 * the cache untouched.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import android.content.Context;

import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.announcement.GetAnnouncementCommand;

public class GetAnnouncementRequest extends RestRequestBase {

    public GetAnnouncementRequest(Context context, GetAnnouncementCommand cmd) {
        super(context, cmd);

        setOriginApi("/customsp/announcement/getAnnouncement");
        setResponseClazz(AnnouncementGetAnnouncementRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        // Base handling runs before the typed body is read here.
        super.onBackgroundResult();
        // The cast relies on the response class registered in the constructor.
        AnnouncementGetAnnouncementRestResponse restResponse = (AnnouncementGetAnnouncementRestResponse) getRestResponse();
        final AnnouncementDTO response = restResponse.getResponse();
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object reference, Object... params) {
                // A null payload skips the cache write, so an empty reply changes nothing in the
                // cache.
                if (null != response) {
                    BulletinCache.updateItem(GetAnnouncementRequest.this.getContext(), response);
                }
                return null;
            }
        });
    }
}
