/*
 * Sends the cancel-like call for an announcement and, when the background result arrives, edits
 * the announcement held by the given bulletin. The edit marks the announcement as not liked and
 * lowers its like count without going below zero. The edited announcement is then written to the
 * bulletin cache on a background task. The reply body is not read, so the local edit depends only
 * on the bulletin passed in at construction.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import android.content.Context;

import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.forum.bulletin.Bulletin;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.response.LongRestResponse;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.announcement.CancelLikeAnnouncementCommand;
import com.taltevo.customsp.rest.forum.PostLikeFlag;

public class CancelLikeAnnouncementRequest extends RestRequestBase {
    private final Bulletin bulletin;

    public CancelLikeAnnouncementRequest(Context context, CancelLikeAnnouncementCommand cmd, Bulletin bulletin) {
        super(context, cmd);

        setOriginApi("/customsp/announcement/cancelLikeAnnouncement");
        setResponseClazz(LongRestResponse.class);
        this.bulletin = bulletin;
    }

    /**
     * Exposes the bulletin that onBackgroundResult edits, so a caller can read the updated like
     * state from it afterwards.
     */
    public Bulletin getBulletin() {
        return bulletin;
    }

    @Override
    public void onBackgroundResult() {
        AnnouncementDTO announcementDTO = bulletin.getAnnouncementDTO();
        announcementDTO.setLikeFlag(PostLikeFlag.NONE.getCode());
        Long likeCount = announcementDTO.getLikeCount();
        // A missing count becomes 0 rather than staying null, so later reads never see null here.
        if (likeCount == null) {
            announcementDTO.setLikeCount(0L);
        } else {
            // Decrement, then clamp at zero: a count of 3 is stored as 2, while a count of 0 would
            // become -1 and is stored as 0.
            likeCount --;
            announcementDTO.setLikeCount((likeCount > 0)?likeCount:0L);
        }
        bulletin.setAnnouncementDTO(announcementDTO);

        // The cache write runs off the calling thread and writes the same DTO object that was just
        // edited above.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object reference, Object... params) {
                BulletinCache.updateItem(CancelLikeAnnouncementRequest.this.getContext(), announcementDTO);
                return null;
            }
        });
    }
}
