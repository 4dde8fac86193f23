/*
 * Sends like and cancel-like requests for a bulletin's announcement and reacts to their results.
 * Each action first checks AUTH access and returns silently if it fails. Otherwise it builds a
 * command carrying the announcement id, wraps it in a request tagged REST_LIKE or
 * REST_CANCEL_LIKE, registers this object as the callback and hands the request to call(). Results
 * come back through the three RestCallback methods: state changes toggle the progress indicator,
 * errors go to onError, and completions go to onComplete and then show a toast chosen by the
 * request id.
 */
package com.taltevo.android.forum.bulletin;

import android.app.Activity;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.forum.bulletin.request.CancelLikeAnnouncementRequest;
import com.taltevo.android.forum.bulletin.request.LikeAnnouncementRequest;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.announcement.CancelLikeAnnouncementCommand;
import com.taltevo.customsp.rest.announcement.LikeAnnouncementCommand;

public abstract class BulletinHandler extends RequestHandler implements RestCallback {
    /**
     * Request ids set on outgoing requests. onRestComplete switches on them to pick the toast
     * text, so the two values must stay distinct.
     */
    public static final int REST_LIKE = 1;
    public static final int REST_CANCEL_LIKE = 2;

    private final Activity activity;
    private PlayVoice playVoice;

    public BulletinHandler(Activity activity) {
        super(activity);
        this.activity = activity;
        // Fetched once at construction from the application and only exposed through getPlayVoice;
        // nothing in this class plays audio.
        this.playVoice = TaltevoApp.getPlayVoice();
    }

    /**
     * True when the activity fails the AUTH check; like and cancelLike then return without sending
     * anything.
     */
    private boolean lacksAuth() {
        return !AccessController.verify(activity, new Access[]{Access.AUTH});
    }

    public void like(Bulletin bulletin) {
        if(lacksAuth())
            return;

        LikeAnnouncementCommand cmd = new LikeAnnouncementCommand();
        cmd.setAnnouncementId(bulletin.getAnnouncementDTO().getId());
        RestRequestBase request = new LikeAnnouncementRequest(activity, cmd, bulletin);
        // The id has to be set before the request runs, because the completion toast is chosen
        // from it.
        request.setId(REST_LIKE);
        request.setRestCallback(this);
        call(request.call());
    }

    public void cancelLike(Bulletin bulletin) {
        if(lacksAuth())
            return;

        CancelLikeAnnouncementCommand cmd = new CancelLikeAnnouncementCommand();
        cmd.setAnnouncementId(bulletin.getAnnouncementDTO().getId());
        RestRequestBase request = new CancelLikeAnnouncementRequest(activity, cmd, bulletin);
        request.setId(REST_CANCEL_LIKE);
        request.setRestCallback(this);
        call(request.call());
    }

    public PlayVoice getPlayVoice() {
        return playVoice;
    }

    /**
     * Returns whatever onError returns, so the subclass decides whether the error counts as
     * handled.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String descri) {
        return onError(request, errorCode, descri);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // onComplete runs before the toast for both request kinds. An id matching neither case
        // skips the toast but still returns true.
        onComplete(request, response);

        switch (request.getId()) {
            case REST_LIKE:
                ToastManager.showToastShort(activity, activity.getString(R.string.like_done));
                break;
            case REST_CANCEL_LIKE:
                ToastManager.showToastShort(activity, activity.getString(R.string.like_cancel));
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState requestState) {
        // QUIT and DONE both hide the progress, so a request that ends either way does not leave
        // it showing.
        switch (requestState) {
            case RUNNING:
                progressShow();
                break;
            case QUIT:
            case DONE:
                progressHide();
                break;
        }
    }
}
