/*
 * Lets page JavaScript open an external URL in whatever installed app handles a view intent for
 * it, answering through the JsContext with the caller's own argument object on success or failure.
 */
package com.taltevo.android.browser.jssdk;

import android.content.Intent;
import android.net.Uri;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;

public class LauncherAppApi extends ApiWrapper {

    public LauncherAppApi(FeatureProxy p) {
        super(p);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void launcher(JsContext context) {
        JSONObject arg = context.getArg();
        String externalUrl = arg.optString("externalUrl");
        // A missing or blank externalUrl, as judged by Utils.isNullString, fails at once without
        // building an intent.
        if (!Utils.isNullString(externalUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
            // resolveActivity returns null when no installed activity accepts the intent, so
            // nothing is started in that case.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                // Success is sent before startActivity, echoing the original argument rather than
                // any result from the opened app.
                context.success(arg);
                startActivity(intent);
            } else {
                context.fail(arg);
            }
        } else {
            context.fail(arg);
        }
    }
}
