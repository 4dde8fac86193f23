/*
 * Opens an internet URL, taken from the url query parameter, through the in-app browser route,
 * passing displayName and a numeric declareFlag along with it.
 */
package com.taltevo.android.dispatcher.moduledispatcher.handler;

import android.content.Context;
import android.net.Uri;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;

/***
 * OUTSIDE_URL 外网地址，使用WebView打开
 * 路由类型：外网URL(OUTSIDE_URL)
 */
public class OutSideUrlHandler extends BaseHandler {

    public OutSideUrlHandler(Context context, String routerUrl,String extraQuery) {
        super(context, routerUrl,extraQuery);
    }

    @Override
    public boolean handle() {
        Uri url = Uri.parse(routerUrl);

        // Unlike the other web handlers, only url is read here, not entryUrl; without it handle()
        // returns false.
        String entryUrl = url.getQueryParameter("url");
        if(!Utils.isNullString(entryUrl)) {

            String displayName = url.getQueryParameter("displayName");

            String _declareFlag = url.getQueryParameter("declareFlag");
            // declareFlag defaults to 0 when absent or not an integer, e.g. declareFlag=abc gives
            // 0.
            int declareFlag = 0;
            try {
                declareFlag = _declareFlag == null ? 0 : Integer.parseInt(_declareFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(!Utils.isNullString(extraQuery)){
                String newEntryUrl = UrlUtils.appendParameters(entryUrl,extraQuery);
                entryUrl = newEntryUrl;
            }
            // Uses the application context rather than the handler's context, so the route opens
            // even when context is null; handle() then returns true.
            Router.open(new Route.Builder(ModuleApplication.getContext()).path("zl://browser/i").withParam("url", entryUrl).withParam("declareFlag", declareFlag).withParam("displayName", displayName).build());
            return true;
        }
        return false;
    }
}
