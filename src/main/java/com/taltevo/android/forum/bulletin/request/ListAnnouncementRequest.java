/*
 * Requests one page of announcements from the list endpoint and records the paging state that
 * callers read after the result: the next-page anchor, whether more pages exist, and whether the
 * whole list is empty. The page anchor taken from the command decides how the returned items reach
 * BulletinCache. A null anchor means the first page and replaces the cached list under this
 * request's API key. Any other anchor appends to that list. The cache work runs on an async task.
 */
package com.taltevo.android.forum.bulletin.request;

import android.content.Context;

import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.announcement.ListAnnouncementCommand;
import com.taltevo.customsp.rest.announcement.ListAnnouncementResponse;
import com.taltevo.rest.announcement.ListAnnouncementRestResponse;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ListAnnouncementRequest extends RestRequestBase {

    /**
     * Starts true, so hasNext reports more data before any result; it turns false once a reply has
     * no body or no next anchor.
     */
    private boolean hasMore = true;

    private boolean isEmpty = false;

    /**
     * Anchor of the page being requested; null marks the first page and selects a full cache
     * replace.
     */
    private Long pageAnchor = null;

    private Long nextAnchor = null;

    public ListAnnouncementRequest(Context context, ListAnnouncementCommand command) {
        super(context, command);

        this.pageAnchor = command.getPageAnchor();
        setApi("/announcement/listAnnouncement");
        setResponseClazz(ListAnnouncementRestResponse.class);
    }

    public Long getNextAnchor() {
        return this.nextAnchor;
    }

    public boolean hasNext() {
        return this.hasMore;
    }

    public boolean isEmpty() {
        return this.isEmpty;
    }

    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();

        final ListAnnouncementRestResponse response = (ListAnnouncementRestResponse)getRestResponse();
        ListAnnouncementResponse listAnnouncementResponse = response.getResponse();
        final List<AnnouncementDTO> announcementDTOs;
        //空数据
        if (listAnnouncementResponse == null) {
            this.isEmpty = true;
            this.hasMore = false;
            return;
        } else {
            this.nextAnchor = listAnnouncementResponse.getNextPageAnchor();
            // A non-null next anchor is the only signal that further pages exist.
            this.hasMore = (this.nextAnchor != null);
            announcementDTOs = listAnnouncementResponse.getAnnouncementDTOs();
            // The list counts as empty only when the first page (null anchor) returns no
            // announcements; an empty page fetched with an anchor leaves isEmpty false.
            this.isEmpty = !CollectionUtils.isEmpty(announcementDTOs) || this.pageAnchor != null ? false : true;
        }

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object instance, Object... params) {
                if (pageAnchor == null) {
                    BulletinCache.updateAll(ListAnnouncementRequest.this.getContext(),
                            ListAnnouncementRequest.this.getApiKey(), announcementDTOs);
                } else {
                    BulletinCache.incrementUpdate(ListAnnouncementRequest.this.getContext(),
                            ListAnnouncementRequest.this.getApiKey(), announcementDTOs);
                }

                return null;
            }
        });
    }
}
