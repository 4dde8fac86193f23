/*
 * Sends an un-like command for one announcement to the cancel-like endpoint, and in the result
 * hook changes the held Bulletin to match. The like flag is cleared, the like count drops by one
 * but not below zero, and the DTO is set back on the Bulletin. The same AnnouncementDTO is then
 * written to BulletinCache on a separate async task. The Bulletin given to the constructor is the
 * object that changes, and callers read it back through getBulletin.
 */
package com.taltevo.android.forum.bulletin.request;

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

    private Bulletin bulletin;

    public CancelLikeAnnouncementRequest(Context context, CancelLikeAnnouncementCommand command, Bulletin bulletin) {
        super(context, command);
        setApi("/announcement/cancelLikeAnnouncement");
        setResponseClazz(LongRestResponse.class);
        this.bulletin = bulletin;
    }

    public Bulletin getBulletin() {
        return bulletin;
    }

    @Override
    protected void onBackgroundResult() {
        final AnnouncementDTO announcementDTO = bulletin.getAnnouncementDTO();
        announcementDTO.setLikeFlag(PostLikeFlag.NONE.getCode());
        // A null count is stored as 0, so an announcement with no recorded likes stays at zero.
        Long likeCount = announcementDTO.getLikeCount();
        if (likeCount == null) {
            announcementDTO.setLikeCount(0L);
        } else {
            // Decrement, then clamp: a count of 3 becomes 2, while 0 becomes -1 and is set back to
            // 0, so the stored count never goes negative.
            likeCount--;
            likeCount = likeCount > 0 ? likeCount : 0;
            announcementDTO.setLikeCount(likeCount);
        }
        bulletin.setAnnouncementDTO(announcementDTO);

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object instance, Object... params) {
                BulletinCache.updateItem(CancelLikeAnnouncementRequest.this.getContext(), announcementDTO);
                return null;
            }
        });
    }
}
