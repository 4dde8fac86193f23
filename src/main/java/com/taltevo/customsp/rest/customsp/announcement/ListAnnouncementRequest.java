/*
 * Requests one page of announcements and keeps paging state for the caller: whether another page
 * exists, the anchor to ask for it, and whether the whole list is empty. The anchor sent in the
 * command decides how the cache is written. No anchor marks the first page, whose items replace
 * the cached list under this request's API key; a later page is added to that list instead. The
 * cache write runs on a background task after the paging state is set.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import android.content.Context;

import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.announcement.ListAnnouncementCommand;
import com.taltevo.customsp.rest.announcement.ListAnnouncementResponse;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ListAnnouncementRequest extends RestRequestBase {
    /**
     * Starts true so a caller sees more pages before any reply has arrived.
     */
    private boolean hasNext = true;
    private boolean isEmpty = false;
    private Long nextAnchor = null;
    /**
     * Taken from the command at construction; null marks a first-page request and selects full
     * replacement of the cache.
     */
    private final Long currentAnchor;

    public ListAnnouncementRequest(Context context, ListAnnouncementCommand cmd) {
        super(context, cmd);

        currentAnchor = cmd.getPageAnchor();

        setOriginApi("/customsp/announcement/listAnnouncement");
        setResponseClazz(AnnouncementListAnnouncementRestResponse.class);
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        AnnouncementListAnnouncementRestResponse restResponse = (AnnouncementListAnnouncementRestResponse) getRestResponse();
        final ListAnnouncementResponse response = restResponse.getResponse();
        // A null payload is treated as an empty, final result: paging stops, the anchor stays null
        // and nothing is written to the cache.
        if (null == response) {
            isEmpty = true;
            hasNext = false;
            return;
        }
        nextAnchor = response.getNextPageAnchor();
        // Another page exists only when the server returned a next anchor.
        hasNext = null != nextAnchor;

        final List<AnnouncementDTO> announcementDTOS = response.getAnnouncementDTOs();
        // Empty is reported only for a first page with no items; an empty later page, say one sent
        // with anchor 20, leaves isEmpty false even though it brought no items.
        isEmpty = CollectionUtils.isEmpty(announcementDTOS) && null == currentAnchor;

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object reference, Object... params) {
                if (null == currentAnchor) { // first page?
                    BulletinCache.updateAll(ListAnnouncementRequest.this.getContext(),
                            ListAnnouncementRequest.this.getApiKey(), announcementDTOS);
                } else {
                    BulletinCache.incrementUpdate(ListAnnouncementRequest.this.getContext(),
                            ListAnnouncementRequest.this.getApiKey(), announcementDTOS);
                }
                return null;
            }
        });
    }
}
