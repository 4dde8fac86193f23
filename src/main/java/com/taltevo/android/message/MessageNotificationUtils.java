/*
 * Shows a dialog, at most once, that tells the user notifications are off and helps turn them on.
 * The guide method returns early when the activity is gone, when notifications are already enabled
 * or when the stored shown-flag is set. Otherwise it builds a message whose trailing help text is
 * a tappable span. A tap requests a help URL from the server, shows a progress dialog that back
 * cannot close while the request runs, and redirects to the URL when it completes. The positive
 * button opens system settings, and the shown-flag is saved only once the dialog actually appears.
 */
package com.taltevo.android.message;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.rest.messagePrompt.GetMessagePushOpenPromptUrlRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.message.rest.message.message.MessagePromptGetMessagePushOpenPromptUrlRestResponse;
import com.taltevo.message.rest.messaging.message_prompt.GetMessagePushOpenPromptUrlCommand;
import com.taltevo.rest.RestResponseBase;

public class MessageNotificationUtils {

    /**
     * Reads the app-wide notification setting through the module's application context, so it can
     * be called without an activity.
     */
    public static boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(ModuleApplication.getContext()).areNotificationsEnabled();
    }

    /**
     * 判断通知是否开启，如果没开启给予提示框,
     * 引导用户手动打开通知
     */
    public static void showNotificationsOpenGuideDialog(Activity activity) {

        // A finishing activity can no longer host a dialog, so the method does nothing then; null
        // is treated the same way.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        /**
         * 通知已经开启时直接返回
         */
        if (areNotificationsEnabled()) {
            return;
        }

        /**
         * 提示框显示过一次后直接返回
         */
        if (MessagePreference.isNotificationsOpenGuideShow()) {
            // Only the show listener below writes this flag, so it is true only after the dialog
            // has really been displayed.
            return;
        }

        String helpText = activity.getString(R.string.message_view_help);
        // The help text goes after the hint so it can be linked on its own; the span runs from the
        // first occurrence of the help text to the end. With a 20-character hint and a 4-character
        // help text the span covers indices 20 to 24. If the help text also appears inside the
        // hint, indexOf finds that earlier spot and the link starts there.
        String msg = activity.getString(R.string.message_notification_open_hint) + helpText;

        SpannableString spannableString = new SpannableString(msg);
        // onClick is overridden without calling super, so the span's own URL is never opened; a
        // tap fetches the help URL from the server instead.
        spannableString.setSpan(new URLSpan("") {
            @Override
            public void onClick(View view) {
                // The dialog can outlive its activity, so a tap is ignored once the activity is
                // finishing.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                try {

                    GetMessagePushOpenPromptUrlCommand cmd = new GetMessagePushOpenPromptUrlCommand();
                    cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                    GetMessagePushOpenPromptUrlRequest req = new GetMessagePushOpenPromptUrlRequest(activity, cmd);
                    req.setRestCallback(new RestCallback() {
                        // Created on the first RUNNING state and reused if RUNNING is reported
                        // again, so each request has one progress dialog.
                        private ProgressDialog progressDialog;
                        // Consuming the back key keeps the user from closing the progress dialog
                        // while the request runs; all other keys pass through.
                        private DialogInterface.OnKeyListener backKeyListener = new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    return true;
                                }
                                return false;
                            }
                        };

                        @Override
                        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

                            // The cast assumes the response belongs to this request type; any
                            // other class would throw ClassCastException here.
                            MessagePromptGetMessagePushOpenPromptUrlRestResponse restResponse = (MessagePromptGetMessagePushOpenPromptUrlRestResponse) response;

                            // A response without a body leads to no redirect, but the call is
                            // still reported as handled by returning true.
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
                                // Completion and quitting both close the progress dialog, so it
                                // does not stay on screen after the request ends.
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
                            // Errors are reported as unhandled and get no handling of their own;
                            // the progress dialog closes only through the DONE or QUIT states.
                            return false;
                        }
                    });

                    // req.call() produces the request to queue, and the class name serves as its
                    // tag in the request manager.
                    RestRequestManager.addRequest(req.call(), MessageNotificationUtils.class.getName());

                } catch (Exception e) {
                    // A failure while building or queuing the request is only printed; the dialog
                    // stays open and nothing else happens.
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // After the default URLSpan styling from super, the link is recolored with the SDK
                // link color and its underline is removed.
                textPaint.setColor(ContextCompat.getColor(activity, R.color.sdk_color_link));
                textPaint.setUnderlineText(false);
            }
        }, msg.indexOf(helpText), msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The negative button has no listener, so it only dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.message_notification_not_open)
                .setMessage(spannableString)
                .setNegativeButton(R.string.not_now, null)
                .setPositiveButton(R.string.msg_open_notifications_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starting settings can throw, for example when no activity handles the
                        // intent; the dialog then just closes.
                        try {
                            // ACTION_SETTINGS opens the device's main settings screen, not this
                            // app's notification page.
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            //不考虑任何relative异常
                        }
                    }
                })
                .create();
        // Because the flag is saved on show rather than on creation, later calls stop at the flag
        // check only after the user has actually seen the dialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                MessagePreference.saveNotificationsOpenGuideShow(true);
            }
        });
        dialog.show();

        // The message TextView exists only after show(), and the span receives taps only once
        // LinkMovementMethod is set; without it the help text looks like a link but does nothing.
        TextView messageTxtView = dialog.findViewById(android.R.id.message);
        if (messageTxtView != null) {
            messageTxtView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Named form of the help link's callback that keeps the activity in a final field: it shows a
     * progress dialog while RUNNING, closes it on DONE or QUIT and redirects to the returned URL
     * on completion.
     */
    static class PromptUrlCallback implements RestCallback{
        public ProgressDialog progressDialog;
        public final Activity activity;
        public DialogInterface.OnKeyListener backKeyListener;

        public PromptUrlCallback(Activity activity) {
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
}
