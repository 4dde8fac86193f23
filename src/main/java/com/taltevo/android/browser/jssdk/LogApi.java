/*
 * Forwards a log message from page JavaScript to ELog under the tag LogApi, choosing the log level
 * from the argument's level string.
 */
package com.taltevo.android.browser.jssdk;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;

public class LogApi extends ApiWrapper {
    public LogApi(FeatureProxy p) { super(p); }

    @JsInterface(RunOnType.UI_THREAD)
    public void sendLog(JsContext context) {
        // Nothing is logged when no activity is attached or the activity is finishing.
        if(getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        JSONObject arg = context.getArg();

        //1. 获取message
        String msg = arg.optString("message");
        // A missing or empty message is dropped silently, whatever level was asked for.
        if(Utils.isNullString(msg)) {
            return;
        }

        //2. 获取level
        String val = arg.optString("level");
        if(val == null) {
            val = "verbose";    //default use verbose
        }

        // Level names are matched case-insensitively, so "ERROR" and "error" both log as errors;
        // any other value, such as "warn" or an empty string, falls through to verbose.
        if("error".equalsIgnoreCase(val)) {
            ELog.e("LogApi", msg);

        } else if("warning".equalsIgnoreCase(val)) {
            ELog.w("LogApi", msg);

        } else if("Info".equalsIgnoreCase(val)) {
            ELog.i("LogApi", msg);

        } else if("debug".equalsIgnoreCase(val)) {
            ELog.d("LogApi", msg);

        } else {
            ELog.v("LogApi", msg);
        }
    }
}
