/*
 * Fetches a single announcement from the get-announcement endpoint, parsing the reply as
 * GetAnnouncementRestResponse, and mirrors the returned AnnouncementDTO into BulletinCache. The
 * cache write runs on an async task after the base class's own result handling. It is skipped when
 * the response carries no announcement.
 */
package com.taltevo.android.forum.bulletin.request;

import android.content.Context;

import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.announcement.GetAnnouncementCommand;
import com.taltevo.rest.announcement.GetAnnouncementRestResponse;

public class GetAnnouncementRequest extends RestRequestBase {
    public GetAnnouncementRequest(Context context, GetAnnouncementCommand command) {
        super(context, command);
        setApi("/announcement/getAnnouncement");
        setResponseClazz(GetAnnouncementRestResponse.class);
    }

    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();

        // The cast holds because the constructor set GetAnnouncementRestResponse as the response
        // class.
        final GetAnnouncementRestResponse response = (GetAnnouncementRestResponse) getRestResponse();
        final AnnouncementDTO announcementDTO = response.getResponse();

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object instance, Object... params) {

                // A reply without an announcement leaves the cache unchanged instead of writing a
                // null item.
                if (announcementDTO != null) {
                    BulletinCache.updateItem(GetAnnouncementRequest.this.getContext(), announcementDTO);
                }
                return null;
            }
        });
    }
}
