package com.taltevo.android.vendor.module.announcement;

import android.content.Intent;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.bulletin.Bulletin;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.announcement.CancelLikeAnnouncementCommand;
import com.taltevo.customsp.rest.announcement.LikeAnnouncementCommand;
import com.taltevo.customsp.rest.customsp.announcement.CancelLikeAnnouncementRequest;
import com.taltevo.customsp.rest.customsp.announcement.LikeAnnouncementRequest;
import com.taltevo.customsp.rest.customsp.announcement.OperationalFavoriteAddRequest;
import com.taltevo.customsp.rest.customsp.announcement.OperationalFavoriteDeleteRequest;
import com.taltevo.customsp.rest.operational.OperationalDTO;
import com.taltevo.customsp.rest.operational.OperationalOwnerTypeEnum;
import com.taltevo.rest.RestResponseBase;

/**
 * Likes, unlikes, favourites and unfavourites a bulletin through the activity. Each request updates
 * the bulletin it carries (and the cache); on success that bulletin is handed to details().
 * Errors and state changes go on to the given callback.
 */
public abstract class BulletinHandler extends RequestHandler implements RestCallback {
    /**
     * These ids route replies in onComplete. A new request needs its own value and a matching case
     * there, or its success never reaches details().
     */
    public static final int REST_LIKE = 2;
    public static final int REST_CANCEL_LIKE = 3;
    public static final int REST_ADD_FAVOURITE = 4;
    public static final int REST_DELETE_FAVOURITE = 5;

    private final BaseFragmentActivity activity;
    private final RestCallback callback;

    public BulletinHandler(BaseFragmentActivity activity, RestCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
    }

    /** The bulletin as updated by a like or favourite request. */
    abstract void details(Bulletin bulletin);

    /**
     * bulletin and its announcement DTO must be non-null; the DTO's id is the one sent.
     */
    public void like(Bulletin bulletin) {
        LikeAnnouncementCommand cmd = new LikeAnnouncementCommand();
        cmd.setAnnouncementId(bulletin.getAnnouncementDTO().getId());
        send(new LikeAnnouncementRequest(activity, cmd, bulletin), REST_LIKE);
    }

    public void cancelLike(Bulletin bulletin) {
        CancelLikeAnnouncementCommand cmd = new CancelLikeAnnouncementCommand();
        cmd.setAnnouncementId(bulletin.getAnnouncementDTO().getId());
        send(new CancelLikeAnnouncementRequest(activity, cmd, bulletin), REST_CANCEL_LIKE);
    }

    public void addFavourite(Bulletin bulletin) {
        send(new OperationalFavoriteAddRequest(activity, favouriteCommand(bulletin), bulletin), REST_ADD_FAVOURITE);
    }

    public void deleteFavourite(Bulletin bulletin) {
        send(new OperationalFavoriteDeleteRequest(activity, favouriteCommand(bulletin), bulletin), REST_DELETE_FAVOURITE);
    }

    /**
     * Add and delete build the same owner fields, so a favourite is keyed by announcement id,
     * owner type, module and namespace.
     */
    private static OperationalDTO favouriteCommand(Bulletin bulletin) {
        OperationalDTO cmd = new OperationalDTO();
        cmd.setOwnerType(OperationalOwnerTypeEnum.ANNOUNCEMENT.getCode());
        cmd.setOwnerId(bulletin.getAnnouncementDTO().getId());
        cmd.setModuleId(OperationalOwnerTypeEnum.ANNOUNCEMENT.getModuleId());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        return cmd;
    }

    /**
     * The id must be set before call(), since onComplete switches on it to cast the request back
     * to its class.
     */
    private void send(RestRequestBase request, int id) {
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }

    @Override
    public void call(Request request) {
        activity.executeRequest(request);
    }

    @Override
    public void cancel(Request request) {
        activity.executeCancel(request);
    }

    @Override
    public void progressShow() {
        activity.showProgress();
    }

    @Override
    public void progressHide() {
        activity.hideProgress();
    }

    @Override
    public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
        // The listener is not used; the result goes to the activity's onActivityResult, not back
        // to this handler.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
        // An id with no case falls through and details() is not called.
        switch (request.getId()) {
            case REST_LIKE:
                details(((LikeAnnouncementRequest) request).getBulletin());
                break;
            case REST_CANCEL_LIKE:
                details(((CancelLikeAnnouncementRequest) request).getBulletin());
                break;
            case REST_ADD_FAVOURITE:
                details(((OperationalFavoriteAddRequest) request).getBulletin());
                break;
            case REST_DELETE_FAVOURITE:
                details(((OperationalFavoriteDeleteRequest) request).getBulletin());
                break;
        }
    }

    @Override
    public boolean onError(RestRequestBase request, int errCode, String errDesc) {
        // Errors are not handled here; the caller's callback decides, and its answer is returned.
        return callback.onRestError(request, errCode, errDesc);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Always reports the reply as handled, whatever onComplete did.
        onComplete(request, response);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return onError(request, errCode, errDesc);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // QUIT hides progress as well as DONE, so a cancelled request does not leave the spinner
        // up. Other states only reach the callback.
        switch (state) {
            case RUNNING:
                progressShow();
                break;
            case QUIT:
            case DONE:
                progressHide();
                break;
        }
        // The callback hears every state, after progress has been updated.
        callback.onRestStateChanged(request, state);
    }
}
