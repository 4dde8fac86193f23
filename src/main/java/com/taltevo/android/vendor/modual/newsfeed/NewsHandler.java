package com.taltevo.android.vendor.modual.newsfeed;

import android.app.Activity;

import com.taltevo.android.vendor.modual.newsfeed.rest.GetNewsDetailInfoRequest;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.vendor.modual.newsfeed.rest.SetNewsLikeFlagBySceneRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.news.GetNewsDetailInfoCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.ui.news.ListNewsBySceneCommand;
import com.taltevo.rest.ui.news.SetNewsLikeFlagBySceneCommand;

/**
 * Sends the news requests of a list and reports their results through onComplete/onError.
 */
public abstract class NewsHandler extends RequestHandler implements RestCallback {

    /** Request id of the news listing. */
    public static final int REST_LIST_NEWS = 6;
    /** Request id of the news detail. */
    public static final int REST_GET_DETAIL = 4;
    /** Request id of the like toggle. */
    public static final int REST_LIKE = 5;

    /**
     * Used as the context of every request this handler builds.
     */
    private final Activity activity;

    public NewsHandler(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /** Lists one page of news; the result is cached under the widget code. */
    public void listNews(ListNewsBySceneCommand cmd, String widgetCode) {
        ListNewsBySceneRequest request = new ListNewsBySceneRequest(activity, cmd);
        // Only the listing carries a tag; the detail and like requests go without one.
        request.setTag(widgetCode);
        // The id lets onComplete tell which of the three requests finished.
        request.setId(REST_LIST_NEWS);
        request.setRestCallback(this);
        call(request.call());
    }

    /** Loads the detail of one news item. */
    public void getDetail(GetNewsDetailInfoCommand cmd) {
        GetNewsDetailInfoRequest request = new GetNewsDetailInfoRequest(activity, cmd);
        request.setId(REST_GET_DETAIL);
        request.setRestCallback(this);
        call(request.call());
    }

    /** Toggles the like of one news item. */
    public void like(SetNewsLikeFlagBySceneCommand cmd) {
        SetNewsLikeFlagBySceneRequest request = new SetNewsLikeFlagBySceneRequest(activity, cmd);
        request.setId(REST_LIKE);
        request.setRestCallback(this);
        call(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // A completion is always reported as handled once onComplete has run. Errors return
        // whatever onError decides.
        onComplete(request, response);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        return onError(request, error, message);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows the progress indicator. QUIT and DONE both hide it, so a quit request does
        // not leave it showing. Other states leave it as it is.
        switch (state) {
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
