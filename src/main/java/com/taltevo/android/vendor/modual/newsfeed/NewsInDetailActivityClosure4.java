package com.taltevo.android.vendor.modual.newsfeed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.TimeUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.news.NewsGetNewsDetailInfoRestResponse;
import com.taltevo.customsp.rest.news.GetNewsDetailInfoResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request handler for the news detail screen; it drives the activity's views and refresh state
 * from like-toggle (id 5) and detail-load (id 4) responses.
 */
class NewsInDetailActivityClosure4 extends NewsHandler {

    public NewsInDetailActivityClosure4(NewsInDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    public final NewsInDetailActivity activity;

    @Override
    public void progressShow() {
        //do nothing
    }

    @Override
    public void progressHide() {
        // Both indicators are cleared because a load can be started either by pull-to-refresh or
        // by the activity's own progress view.
        this.activity.swipeRefreshLayout.setRefreshing(false);
        this.activity.hideProgress();
    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener callBak, Intent redirect, int requestId) {
        // The listener is stored on the activity so its onActivityResult can hand the result back
        // to this request.
        this.activity.resultListener = callBak;
        this.activity.startActivityForResult(redirect, requestId);
    }

    @Override
    public void cancel(Request request) {
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void call(Request request) {
        activity.executeRequest(request);
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            // like toggled
            case 5:
                // Flag 2 means liked; a successful toggle flips between 2 and 0 and moves the
                // count by one, e.g. count 5 liked becomes 4 unliked.
                if (activity.detailResponse.getLikeFlag() != null) {
                    if (activity.detailResponse.getLikeFlag().byteValue() == 2) {
                        activity.detailResponse.setLikeFlag((byte) 0);
                        // The count is clamped at zero, so a stale count of 0 stays 0 instead of
                        // going to -1.
                        activity.detailResponse.setLikeCount((activity.detailResponse.getLikeCount() - 1) >= 0 ? activity.detailResponse.getLikeCount() - 1 : 0);

                    } else {
                        activity.detailResponse.setLikeFlag((byte) 2);
                        activity.detailResponse.setLikeCount(activity.detailResponse.getLikeCount() + 1);
                    }
                    activity.likeView.setSelected(activity.detailResponse.getLikeFlag().byteValue() == 2);
                }
                // This repeats the selection outside the null check, so a null like flag shows
                // as not liked.
                activity.likeView.setSelected(activity.detailResponse.getLikeFlag() != null && activity.detailResponse.getLikeFlag().byteValue() == 2);
                activity.likeView.setText(String.valueOf(activity.detailResponse.getLikeCount()));
                break;
            // news detail loaded
            case 4:
                // The cast assumes id 4 is only ever used for the detail request.
                GetNewsDetailInfoResponse detailResponse = ((NewsGetNewsDetailInfoRestResponse) response).getResponse();
                OnGetNewsDetailInfoSuccess(detailResponse);
                break;
        }
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        // Returning false leaves the error for the default handling.
        activity.setRefreshing(false);
        return false;

    }

    /**
     * Fills every header view from a loaded detail; a null response leaves the screen unchanged.
     */
    private void OnGetNewsDetailInfoSuccess(GetNewsDetailInfoResponse response) {
        if(response == null) {
            return;
        }

        // Kept on the activity because the like toggle and comment token read it later.
        this.activity.detailResponse = response;
        this.activity.titleView.setText(response.getTitle());
        this.activity.timeView.setText(TimeUtils.format4Post(response.getPublishTime(), activity));
        this.activity.displayNameView.setText(response.getAuthor());
        this.activity.likeView.setText(String.valueOf(response.getLikeCount()));
        this.activity.browseView.setText(String.valueOf(response.getViewCount()));
        this.activity.commentView.setText(String.valueOf(response.getChildCount()));

        // A null like flag shows as not liked, like the guarded like-toggle path.
        this.activity.likeView.setSelected(response.getLikeFlag() != null && response.getLikeFlag().byteValue() == 2);
        if (!Utils.isNullString(response.getSourceDesc())) {
            this.activity.sourceView.setText(activity.getString(R.string.new_source_format, response.getSourceDesc()));
            this.activity.sourceView.setVisibility(View.VISIBLE);
        } else {
            this.activity.sourceView.setVisibility(View.GONE);
        }
            
        // The redirect entry is shown only when there is a source URL to open.
        if (!Utils.isNullString(response.getSourceUrl())) {
            this.activity.redirectView.setVisibility(View.VISIBLE);
        } else {
            this.activity.redirectView.setVisibility(View.GONE);
        }

        this.activity.optionsLayout.setVisibility(View.VISIBLE);

        try {
            JSONObject params = new JSONObject();
            // The web view takes its page as a JSON string holding the content URL under "url".
            params.put("url", response.getContentUrl());
            this.activity.webView.loadPage(0, params.toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        this.activity.setTitle(R.string.news_detail);

        // A missing comment flag keeps the previous scrollFlag instead of clearing it.
        if(response.getCommentFlag() != null) {
            this.activity.scrollFlag = response.getCommentFlag();
        }
        ELog.d("aaa",this.activity.scrollFlag+"");
        // A null flag is treated like FALSE, so comments are hidden unless the server enables
        // them.
        if (this.activity.scrollFlag == null || this.activity.scrollFlag.equals(TrueOrFalseFlag.FALSE.getCode())) {
            this.activity.inputLayout.setVisibility(View.GONE);
            this.activity.commentViewHolder.setCommentEnable(false);
            this.activity.suspendCommentTitle.setVisibility(View.GONE);
            this.activity.commentCountView.setVisibility(View.GONE);
            this.activity.setInputBarVisible(false);
            this.activity.commentView.setVisibility(View.GONE);
        } else {
            this.activity.inputLayout.setVisibility(View.VISIBLE);
            this.activity.commentViewHolder.setCommentEnable(true);

            // The comment list is loaded only when commenting is enabled, and it uses the token of
            // the detail just stored.
            this.activity.commentPresent.setOwnToken(this.activity.detailResponse.getNewsToken());
            this.activity.commentPresent.loadCommentList();
        }
    }
}
