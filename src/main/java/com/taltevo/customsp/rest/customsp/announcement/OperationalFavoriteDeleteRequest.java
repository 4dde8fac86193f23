/*
 * Sends the delete-favorite call and, when the background result arrives, marks the bulletin's
 * announcement as not a favorite and lowers its favorite count without going below zero. The
 * edited announcement is then written to the bulletin cache on a background task. The reply body
 * is not read, so the edit depends only on the bulletin passed in at construction.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import android.content.Context;

import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.forum.bulletin.Bulletin;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.operational.OperationalDTO;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * <ul>
 * <li>取消公告/活动收藏</li>
 * </ul>
 */
public class OperationalFavoriteDeleteRequest extends RestRequestBase {
    /**
     * The bulletin whose announcement is edited in place once the result arrives.
     */
    private final Bulletin bulletin;

    public OperationalFavoriteDeleteRequest(Context context, OperationalDTO cmd, Bulletin bulletin) {
        super(context, cmd);

        setOriginApi("/customsp/operational/favorite/delete");
        setResponseClazz(StringRestResponse.class);
        this.bulletin = bulletin;
    }

    public Bulletin getBulletin() {
        return bulletin;
    }

    @Override
    public void onBackgroundResult() {
        AnnouncementDTO announcementDTO = bulletin.getAnnouncementDTO();
        announcementDTO.setFavoriteFlag(TrueOrFalseFlag.FALSE.getCode());
        Integer favoriteCount = announcementDTO.getFavoriteCount();
        // A missing count becomes 0 rather than staying null.
        if (favoriteCount == null) {
            announcementDTO.setFavoriteCount(0);
        } else {
            // Decrement, then clamp at zero: a count of 1 becomes 0, and a count of 0 would go to
            // -1 so it is stored as 0.
            favoriteCount --;
            announcementDTO.setFavoriteCount((favoriteCount > 0)?favoriteCount:0);
        }
        bulletin.setAnnouncementDTO(announcementDTO);

        // The cache write runs off the calling thread and stores the same DTO object edited above.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object reference, Object... params) {
                BulletinCache.updateItem(OperationalFavoriteDeleteRequest.this.getContext(), announcementDTO);
                return null;
            }
        });
    }
}
