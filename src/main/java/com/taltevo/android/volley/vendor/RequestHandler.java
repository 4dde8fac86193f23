/*
 * Abstract link between network requests and an Activity. Subclasses start an Intent for a result
 * and pass the outcome to a listener, show and hide progress, issue and cancel a Request, and
 * react when a RestRequestBase completes or fails.
 */
package com.taltevo.android.volley.vendor;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.rest.RestResponseBase;

public abstract class RequestHandler {

    // activity
    public final Activity activity;
    public interface OnRequestForResultListener{
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
    public abstract void requestForResult(OnRequestForResultListener listener, Intent intent,
                                          int requestCode);

    // progress
    public abstract void progressShow();
    public abstract void progressHide();

    // request
    public abstract void call(Request request);
    public abstract void cancel(Request request);


    // response
    public abstract void onComplete(RestRequestBase restRequest, RestResponseBase response);
    public abstract boolean onError(RestRequestBase restRequest, int errCode, String errDesc);


    /**
     * The activity is fixed here and exposed as a public final field to subclasses and callers.
     */
    public RequestHandler(Activity activity){
        this.activity = activity;
    }
}
