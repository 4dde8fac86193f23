/*
 * Lets page JavaScript open an app route: the call's JSON arguments supply a "route" string, which
 * is passed to Router.open from the current activity. The router's callbacks report failure back
 * to the JavaScript call only when the route is not found or opening fails.
 */
package com.taltevo.android.browser.jssdk;

import android.content.Context;
import android.net.Uri;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.router.Router;
import com.taltevo.android.router.RouterCallback;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;

public class InternalApi extends ApiWrapper {

    public InternalApi(FeatureProxy proxy) {
        super(proxy);
    }

    /**
     * Marked to run on the UI thread, where the activity is used to open the route.
     */
    @JsInterface(value = RunOnType.UI_THREAD)
    public void router(JsContext jsContext) {
        try {
            JSONObject jArgs = jsContext.getArg();
            // If "route" is missing, this throws JSONException, which the catch below only prints.
            final String route = jArgs.getString("route");
            Router.open(getActivity(), route, new RouterCallback() {
                @Override
                public void beforeOpen(Context context, Uri uri) {

                }

                @Override
                public void afterOpen(Context context, Uri uri) {

                }

                @Override
                public void notFound(Context context, Uri uri) {
                    // Both notFound and error fail the JavaScript call; beforeOpen and afterOpen
                    // send nothing back.
                    jsContext.fail();

                }

                @Override
                public void error(Context context, Uri uri, Throwable e) {
                    jsContext.fail();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
