/*
 * Adapts the fragment to the RequestHandler callbacks: call hands each request to
 * fragment.executeRequest, and progressShow and progressHide open and close the fragment's
 * progress dialog. The request-for-result, completion and cancel callbacks do nothing, and onError
 * returns false without acting on the error.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/**
 * @notes 不透明 Toolbar 的请求处理类，负责执行请求并显示/隐藏进度
 */
class OpaqueToolbarAnimationLaunchpadFragmentClosure11 extends RequestHandler {
    public final OpaqueToolbarAnimationLaunchpadFragment fragment;

    public OpaqueToolbarAnimationLaunchpadFragmentClosure11(OpaqueToolbarAnimationLaunchpadFragment fragment, Activity act) {
        super(act);
        this.fragment = fragment;
    }

    @Override
    public void call(Request request) {
        // Execution is left to the fragment; this handler does not run the request itself.
        fragment.executeRequest(request);
    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int resultCode) {

    }

    @Override
    public void progressShow() {
        // The fragment's activity is the context used to build the progress message.
        fragment.showProgress(Utils.getProgressDialogMsg(fragment.getActivity(), 7));
    }

    @Override
    public void progressHide() {
        fragment.hideProgress();
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {

    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void cancel(Request request) {

    }
}
