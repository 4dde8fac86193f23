/*
 * Sends the like call for an announcement and, when the background result arrives, edits the
 * announcement held by the given bulletin. It is marked as liked and its like count is raised by
 * one. The edited announcement is then written to the bulletin cache on a background task. The
 * reply body is not read; the edit comes only from the bulletin passed in.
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
import com.taltevo.customsp.rest.announcement.LikeAnnouncementCommand;
import com.taltevo.customsp.rest.forum.PostLikeFlag;

public class LikeAnnouncementRequest extends RestRequestBase {
    private final Bulletin bulletin;

    public LikeAnnouncementRequest(Context context, LikeAnnouncementCommand cmd, Bulletin bulletin) {
        super(context, cmd);

        setOriginApi("/customsp/announcement/likeAnnouncement");
        setResponseClazz(LongRestResponse.class);
        this.bulletin = bulletin;
    }

    /**
     * Exposes the edited bulletin so a caller can show the new like flag and count.
     */
    public Bulletin getBulletin() {
        return bulletin;
    }

    @Override
    public void onBackgroundResult() {
        AnnouncementDTO announcementDTO = bulletin.getAnnouncementDTO();
        announcementDTO.setLikeFlag(PostLikeFlag.LIKE.getCode());
        Long likeCount = announcementDTO.getLikeCount();
        // No count yet means this like is the first, so it is stored as 1; otherwise a count of 5
        // is stored as 6.
        if (likeCount == null) {
            announcementDTO.setLikeCount(1L);
        } else {
            announcementDTO.setLikeCount(likeCount+1);
        }
        bulletin.setAnnouncementDTO(announcementDTO);

        // The cache write runs off the calling thread and stores the same DTO object edited above.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object reference, Object... params) {
                BulletinCache.updateItem(LikeAnnouncementRequest.this.getContext(), announcementDTO);
                return null;
            }
        });
    }
}
