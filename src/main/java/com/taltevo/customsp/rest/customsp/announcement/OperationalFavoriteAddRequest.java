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
 * Sends the add-favorite call for an announcement and, when the background result arrives, marks
 * the bulletin's announcement as a favorite and raises its favorite count by one. The edited
 * announcement is then written to the bulletin cache on a background task. The reply body is not
 * read; the edit uses only the bulletin passed in.
 */
public class OperationalFavoriteAddRequest extends RestRequestBase {
    private final Bulletin bulletin;

    public OperationalFavoriteAddRequest(Context context, OperationalDTO cmd, Bulletin bulletin) {
        super(context, cmd);

        setOriginApi("/customsp/operational/favorite/add");
        setResponseClazz(StringRestResponse.class);
        this.bulletin = bulletin;
    }

    /**
     * Exposes the edited bulletin so a caller can show the new favorite flag and count.
     */
    public Bulletin getBulletin() {
        return bulletin;
    }

    @Override
    public void onBackgroundResult() {
        AnnouncementDTO announcementDTO = bulletin.getAnnouncementDTO();
        announcementDTO.setFavoriteFlag(TrueOrFalseFlag.TRUE.getCode());
        Integer favoriteCount = announcementDTO.getFavoriteCount();
        // A null count means this is the first favorite, so it becomes 1; otherwise a count of 2
        // becomes 3.
        if (favoriteCount == null) {
            announcementDTO.setFavoriteCount(1);
        } else {
            announcementDTO.setFavoriteCount(favoriteCount + 1);
        }
        bulletin.setAnnouncementDTO(announcementDTO);

        // The cache write runs off the calling thread and stores the same DTO object just edited.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object reference, Object... params) {
                BulletinCache.updateItem(OperationalFavoriteAddRequest.this.getContext(), announcementDTO);
                return null;
            }
        });
    }
}
