package com.taltevo.android.message;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.taltevo.android.R;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.message.rest.message.message.MessagePromptGetMessagePushOpenPromptUrlRestResponse;
import com.taltevo.rest.RestResponseBase;

class MessageNotificationUtils$4 implements RestCallback{
    public ProgressDialog progressDialog;
    public final Activity activity;
    public DialogInterface.OnKeyListener backKeyListener;

    public MessageNotificationUtils$4(Activity activity) {
        this.activity = activity;
        backKeyListener = new DialogInterface.OnKeyListener() {
        @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        };
    }
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        MessagePromptGetMessagePushOpenPromptUrlRestResponse restResponse = (MessagePromptGetMessagePushOpenPromptUrlRestResponse) response;

        if (restResponse.getResponse() != null) {
            UrlHandler.redirect(activity, restResponse.getResponse().getUrl());
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case RUNNING:
                if (activity != null && !activity.isFinishing()) {
                    String htmlString = activity.getString(R.string.waiting);
                    if (htmlString == null || activity.isFinishing()) {
                        return;
                    }

                    if (this.progressDialog == null) {
                        this.progressDialog = new ProgressDialog(activity);
                    }

                    progressDialog.setMessage(htmlString);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setOnKeyListener(backKeyListener);
                    progressDialog.show();
                }
                break;
            case DONE:
            case QUIT:
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }
}
