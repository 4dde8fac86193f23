package com.taltevo.android.vendor.modual.newsfeed;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/**
 * Request handler for the news list; it keeps the footer and refresh state in step with the list
 * request.
 */
class NewsListActivity$1 extends NewsHandler {
    public NewsListActivity$1(NewsListActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    public final NewsListActivity activity;

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
            case DONE:
                // The footer returns to Idle on both QUIT and DONE so another page can be
                // requested; onComplete may then set TheEnd.
                activity.footer.setState(LoadingFooter.State.Idle);
                activity.swipeRefreshLayout.setRefreshing(false);
                break;
            case RUNNING:
                activity.footer.setState(LoadingFooter.State.Loading);
                break;
        }
    }

    @Override
    public void progressShow() {
        activity.hideProgress();
    }

    @Override
    public void progressHide() {
    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener callBak, Intent redirect, int requestId) {
        activity.resultListener = callBak;
        activity.startActivityForResult(redirect, requestId);
    }

    @Override
    public void cancel(Request request) {
        request.cancel();
    }

    @Override
    public void call(Request request) {
        activity.executeRequest(request);
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        Long pageAnchor = activity.pageAnchor;
        // A null or -1 anchor means the first page failed, so the full-screen network error is
        // shown; later pages only mark the footer.
        if (pageAnchor == null || pageAnchor == -1L) {
            activity.uiProgress.networkblocked();
        } else {
            activity.footer.setState(LoadingFooter.State.Error);
        }
        activity.swipeRefreshLayout.setRefreshing(false);
        // Returning true marks the error as handled here.
        return true;
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
        activity.swipeRefreshLayout.setRefreshing(false);

        switch (request.getId()) {
            // news list page loaded
            case 6: {
                ListNewsBySceneRequest realReq = (ListNewsBySceneRequest) request;
                activity.hasNext = realReq.isHasNext();
                activity.pageAnchor = realReq.getNextAnchor();
                if (!activity.hasNext) {
                    activity.footer.setState(LoadingFooter.State.TheEnd);
                } else {
                    activity.footer.setState(LoadingFooter.State.Idle);
                }
                // An empty reply clears the cursor so stale cached rows vanish and the empty state
                // shows.
                if (realReq.isEmpty()) {
                    activity.adapter.changeCursor(null);
                    NewsListActivity.updateLoadingState(activity);
                }
            }
            break;
        }
    }
}
