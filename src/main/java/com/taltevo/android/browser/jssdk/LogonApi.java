/*
 * Lets page JavaScript send the user to the logon screen. If someone is already logged in, it
 * first cancels notifications, takes the account offline and disconnects the client controller,
 * then opens LogonActivity through actionActivity; otherwise it opens it through fromTourist. An
 * optional router string from the argument is passed to either entry point.
 */
package com.taltevo.android.browser.jssdk;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.push.PushNotification;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.NotificationUtils;
import com.taltevo.android.user.account.LogonActivity;

public class LogonApi extends ApiWrapper {
    public LogonApi(FeatureProxy p) {
        super(p);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void actionLogon(JsContext context) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // The logged-in state is read once before teardown, so the later branch still picks the
        // right entry point after offLine has run.
        boolean isLoggedIn = LogonHelper.isLoggedIn();

        // 如果已登录，先清除帐号信息和强断网络
        if (isLoggedIn) {
            NotificationUtils.cancelNotification(getActivity(), 1);
            PushNotification.getInstance(getContext()).cancelNotification();
            LogonHelper.offLine(getActivity());
            // Only a BaseFragmentActivity host has the disconnect-on-pause flag; it is set false
            // before the controller is disconnected directly below.
            if (getActivity() != null && getActivity() instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) getActivity()).setDisconnectMessageClientOnPause(false);
            }
            TaltevoApp.getClientController().disconnect(true);
        }

        try {
            JSONObject arg = context.getArg();
            String router = null;
            // router stays null when the key is absent; if getString throws, the exception is only
            // printed and no logon screen opens, though any teardown above has already happened.
            if (arg.has("router")) {
                router = arg.getString("router");
            }

            if (isLoggedIn) {
                LogonActivity.actionActivity(getActivity(), router);
            } else {
                LogonActivity.fromTourist(getActivity(), router);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
