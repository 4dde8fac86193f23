/*
 * Shares a title, description, link and image from page JavaScript to WeChat, QQ, SMS or a
 * bottom-sheet chooser, then reports the outcome to the page. share stores the JsContext under a
 * generated request code tagged option_share; the result comes back as a local broadcast carrying
 * that code, and shareReceiver looks up the context, expires it and calls success, fail or cancel.
 * The receiver is registered in the constructor and unregistered in onRecycle, while
 * onActivityResult hands results to the Tencent SDK with a listener that ignores every callback.
 */
package com.taltevo.android.browser.jssdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog;
import com.taltevo.android.sdk.widget.dialog.ShareUtils;
import com.taltevo.android.support.json.JSONObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class ShareApi extends ApiWrapper {

    public ShareApi(FeatureProxy p) {
        super(p);
        // shareReceiver is already set here because field initialisers run after super(p) and
        // before the rest of the constructor body; it stays registered until onRecycle.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(shareReceiver, new IntentFilter(EHAction.EH_LOCAL_ACTION_WX_SHARE));
    }

    @Override
    public void onRecycle() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(shareReceiver);
        super.onRecycle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // QQ results go to the Tencent SDK, but every listener method is empty, so QQ outcomes
        // never reach the page through this path.
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object o) {}

            @Override
            public void onError(UiError uiError) {}

            @Override
            public void onCancel() {}

            @Override
            public void onWarning(int i) {}
        });
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void share(JsContext context) {
        JSONObject arg = context.getArg();
        String channel = arg.optString("channel");
        String title = arg.optString("title");
        String desc = arg.optString("desc");
        String url = arg.optString("link");
        String imageUrl = arg.optString("imgUrl");
        // The generated code ties this call to the later broadcast, and the dialog branch receives
        // it too so the chooser can report under the same code.
        int requestCode = contextIdGenerator();
        newJsContext(requestCode, context, "option_share");
        if ("wechatMessage".equals(channel)) {
            // The two WeChat channels differ only in the integer passed: 2 for wechatMessage, 1
            // for wechatTimeline.
            new ShareUtils().toWeChatShare(getContext(), 2, title, desc, url, imageUrl);
        } else if ("wechatTimeline".equals(channel)) {
            new ShareUtils().toWeChatShare(getContext(), 1, title, desc, url, imageUrl);
        } else if ("qq".equals(channel)) {
            new ShareUtils().shareToQQ(getContext(), title, desc, url, imageUrl);
        } else if ("sms".equals(channel)) {
            // SMS shares only the description; title, link and image are not passed.
            new ShareUtils().composeMmsMessage(getContext(), desc);
        } else {
            // Any other channel, including an empty one, opens the chooser through whichever of
            // getContext or getActivity is a FragmentActivity; if neither is, nothing is shown and
            // the stored context is left unanswered.
            DialogFragment fragment = ShareBottomDialog.newInstance(requestCode, channel, title, desc, url, imageUrl);
            if (getContext() instanceof FragmentActivity) {
                fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "share");
            } else if (getActivity() instanceof FragmentActivity) {
                fragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "share");
            }
        }
    }

    public BroadcastReceiver shareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(EHAction.EH_LOCAL_ACTION_WX_SHARE)) {
                Bundle bundle = intent.getExtras();
                // A missing share_id_key reads as 0 and is ignored, so only non-zero codes can be
                // matched to a context.
                int requestCode = bundle.getInt("share_id_key", 0);
                if (requestCode == 0) {
                    return;
                }
                // With no stored context for this code there is nothing to answer, so the
                // broadcast is dropped.
                JsContext jsContext = getJsContext(requestCode);
                if(jsContext == null) {
                    return;
                }
                String option = getOption(requestCode);
                // The context is expired before it is answered, so a repeated broadcast with the
                // same code does not reply twice.
                expiredJsContext(requestCode);
                String channel = bundle.getString("key_channel");
                // A missing share_status_key reads as 0, so such a broadcast counts as success.
                int result = bundle.getInt("share_status_key");
                if (option.equals("option_share")) {
                    // 0 reports success with the channel if one is present, -1 failure and -3
                    // cancellation; any other status, such as -2, sends nothing to the page.
                    switch (result) {
                        case 0:
                            JSONObject param = new JSONObject();
                            if (!TextUtils.isEmpty(channel)) {
                                param.put("channel", channel);
                            }
                            jsContext.success(param);
                            break;
                        case -1:
                            jsContext.fail();
                            break;
                        case -3:
                            jsContext.cancel();
                            break;
                    }
                }
            }
        }
    };
}
