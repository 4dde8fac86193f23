/*
 * Adapts PostHandler to the fragment: requests are executed through it, progress is shown and
 * hidden on it, and activity results are routed by storing the listener on the fragment before
 * starting the activity. After requests with id 1 or 2 complete, the post list is redrawn.
 */
package com.taltevo.android.vendor.main.fragment;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

class InfoFlowFragmentClosure2 extends PostHandler {
        public final InfoFlowFragment fragment;

        public InfoFlowFragmentClosure2(InfoFlowFragment fragment,Activity activity) {
            super(activity);
           this.fragment = fragment;

       }

       @Override
       public void call(Request request) {
           this.fragment.executeRequest(request);
       }

       @Override
       public void cancel(Request request) {
       }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int resultCode) {
           // Storing the listener replaces any earlier one held by the fragment.
           this.fragment.resultListener = listener;
           this.fragment.startActivityForResult(intent, resultCode);
       }

       @Override
       public void progressShow() {
           this.fragment.showProgressFromRes(7);
       }

        @Override
        public void progressHide() {
           this.fragment.hideProgress();
       }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
           return false;
       }

       @Override
       public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case 1:
                case 2:
                    // Skips the redraw while the activity is finishing or before the adapter
                    // exists, and any other request id does nothing.
                    if (!this.fragment.isActivityFinishing() && this.fragment.postAdapter != null) {
                        this.fragment.postAdapter.notifyDataSetChanged();
                    }
                default:
            }
        }
    }
