/*
 * Exposes device actions to the page: opening system settings, vibration, and letting the page
 * take over the back key. Calls that need a later answer are stored with newJsContext under a tag.
 * EventBus events from the web view, delivered on the main thread while this instance is
 * registered (from construction until onRecycle), look those tags up in optionIds and complete the
 * calls. "goto_system_setting" calls are completed once and removed when the web view returns to
 * the foreground. "on_back_pressed_intercept" calls stay registered and succeed on every back
 * press; the page then answers through onBackPressedIntercept.
 */
package com.taltevo.android.browser.jssdk;

import android.content.Intent;
import android.provider.Settings;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.webview.EHWebViewBackPressedEvent;
import com.taltevo.android.events.webview.EHWebViewBackgroundToForegroundEvent;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.VibrateUtils;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceApi extends ApiWrapper {

    public DeviceApi(FeatureProxy proxy) {
        super(proxy);

        if (!EventBus.getDefault().isRegistered(DeviceApi.this)) {
            EventBus.getDefault().register(DeviceApi.this);
        }
    }

    @Override
    public void onRecycle() {

        // Unregisters from EventBus before the base class errors out and clears the remaining
        // contexts.
        if (EventBus.getDefault().isRegistered(DeviceApi.this)) {
            EventBus.getDefault().unregister(DeviceApi.this);
        }

        super.onRecycle();
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void gotoSystemSetting(JsContext context) {

        try {

            // The call is stored before the settings screen opens, and
            // onWebViewBackgroundToForeground completes it when the user returns.
            this.newJsContext(contextIdGenerator(), context, "goto_system_setting");

            Intent startIntent = new Intent(Settings.ACTION_SETTINGS);
            this.getContext().startActivity(startIntent);

        } catch(Exception e) {

            // If starting the settings activity throws, the call fails at once.
            context.fail();

        }

    }

    @JsInterface(RunOnType.UI_THREAD)
    public void onBackPressed(final JsContext context) {

        ELog.e("DeviceApi", "注册回退事件监听");

        newJsContext(contextIdGenerator(), context, "on_back_pressed_intercept");

        // Turns on the web view's back-press interception support after the listener call has been
        // registered.
        this.getWebView().setOnBackPressedInterceptSupport(true);

    }

    @JsInterface(RunOnType.UI_THREAD)
    public void onBackPressedIntercept(JsContext context) {

        try {

            // An "intercepted" value of "1", in any case, means the page handled the press. Any
            // other value, or a JSONException while reading it, falls through to the activity's
            // normal back press.
            String isIntercepted = context.getArg().getString("intercepted");

            ELog.e("DeviceApi", "intercepted = " + isIntercepted);

            if("1".equalsIgnoreCase(isIntercepted)) {

                // The toast appears only in debuggable builds.
                if(StaticUtils.isDebuggable()) {

                    ToastManager.toast(getActivity(), "Debug: 事件已拦截");

                }

            } else {

                if(this.getProxy() != null && this.getProxy().getActivityProxy() != null) {

                    this.getProxy().getActivityProxy().onBackPressed();

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
            if(this.getProxy() != null && this.getProxy().getActivityProxy() != null) {
                this.getProxy().getActivityProxy().onBackPressed();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewBackPressed(EHWebViewBackPressedEvent event) {
        // Each back press succeeds every registered intercept call with an empty object. The
        // entries are not removed, so the same calls fire again on later presses.
        for (Map.Entry<Integer, String> next : optionIds.entrySet()) {

            if (next.getValue() != null && next.getValue().equalsIgnoreCase("on_back_pressed_intercept")) {

                JsContext jsContext = getJsContext(next.getKey());

                if (jsContext != null) {
                    jsContext.success(new JSONObject());
                }

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewBackgroundToForeground(EHWebViewBackgroundToForegroundEvent event) {

        // iterate over a copy, expiredJsContext removes entries from optionIds
        for (Map.Entry<Integer, String> next : new HashMap<>(optionIds).entrySet()) {

            if (next.getValue() != null && next.getValue().equalsIgnoreCase("goto_system_setting")) {

                JsContext jsContext = getJsContext(next.getKey());

                if (jsContext != null) {
                    jsContext.success(new JSONObject());
                    // Removing the entry means one return from settings completes the call only
                    // once.
                    expiredJsContext(jsContext.getID());
                }

            }

        }

    }

    @JsInterface(RunOnType.UI_THREAD)
    public void vibrate(JsContext context) {
        try {
            // "light" maps to 1, "medium" to 2 and "heave" to 3. Any other or missing value
            // vibrates nothing, and the call is neither succeeded nor failed.
            String strength = context.getArg().getString("strength");
            if (strength != null) {

                if ("medium".equalsIgnoreCase(strength)) {

                    VibrateUtils.getInstance(ModuleApplication.getApplication()).vibrate(2);

                } else if ("heave".equalsIgnoreCase(strength)) {

                    VibrateUtils.getInstance(ModuleApplication.getApplication()).vibrate(3);

                } else if ("light".equalsIgnoreCase(strength)) {

                    VibrateUtils.getInstance(ModuleApplication.getApplication()).vibrate(1);

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
