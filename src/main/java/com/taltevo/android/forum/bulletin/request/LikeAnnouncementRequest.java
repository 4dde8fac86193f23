/*
 * Sends a like command for one announcement to the like endpoint, and in the result hook marks the
 * held Bulletin as liked and raises its like count by one. The changed AnnouncementDTO is set back
 * on the Bulletin and then written to BulletinCache on a separate async task. This keeps the copy
 * that callers read through getBulletin and the cached copy in step.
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
import com.taltevo.customsp.rest.announcement.LikeAnnouncementCommand;
import com.taltevo.customsp.rest.forum.PostLikeFlag;

public class LikeAnnouncementRequest extends RestRequestBase {

    private Bulletin bulletin;

    public LikeAnnouncementRequest(Context context, LikeAnnouncementCommand command, Bulletin bulletin) {
        super(context, command);
        setApi("/announcement/likeAnnouncement");
        setResponseClazz(LongRestResponse.class);
        this.bulletin = bulletin;
    }

    public Bulletin getBulletin() {
        return bulletin;
    }

    @Override
    protected void onBackgroundResult() {
        final AnnouncementDTO announcementDTO = bulletin.getAnnouncementDTO();
        announcementDTO.setLikeFlag(PostLikeFlag.LIKE.getCode());
        Long likeCount = announcementDTO.getLikeCount();
        // A missing count counts as zero, so the first like stores 1; otherwise a count of 4
        // becomes 5.
        if (likeCount == null) {
            announcementDTO.setLikeCount(1L);
        } else {
            announcementDTO.setLikeCount(likeCount + 1L);
        }
        bulletin.setAnnouncementDTO(announcementDTO);

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object instance, Object... params) {
                BulletinCache.updateItem(LikeAnnouncementRequest.this.getContext(), announcementDTO);
                return null;
            }
        });
    }
}
