/*
 * Links a request handler to the fragment's progress dialog: while a request runs, the fragment
 * shows a dialog with the message Utils returns for code 7, and hides it afterwards. Results and
 * errors get no handling here, and every request is executed by the fragment, as in the other
 * handlers of this package.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

class CustomCommunityLaunchpadFragmentClosure2 extends RequestHandler {
    public final CustomCommunityLaunchpadFragment fragment;

    public CustomCommunityLaunchpadFragmentClosure2(final CustomCommunityLaunchpadFragment fragment, final Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void progressShow() {
        // The dialog text is looked up from the fragment's current activity each time a request
        // starts.
        this.fragment.showProgress(Utils.getProgressDialogMsg(this.fragment.getActivity(), 7));
    }

    @Override
    public void progressHide() {
        this.fragment.hideProgress();
    }

    @Override
    public void onComplete(final RestRequestBase restRequestBase, final RestResponseBase restResponseBase) {
    }

    @Override
    public boolean onError(final RestRequestBase restRequestBase, final int errorCode, final String errorDescription) {
        return false;
    }

    @Override
    public void requestForResult(final RequestHandler.OnRequestForResultListener onRequestForResultListener, final Intent intent, final int requestCode) {
    }

    @Override
    public void call(final Request request) {
        // Execution goes through the fragment rather than being queued by this handler.
        this.fragment.executeRequest(request);
    }

    @Override
    public void cancel(final Request request) {
    }
}
