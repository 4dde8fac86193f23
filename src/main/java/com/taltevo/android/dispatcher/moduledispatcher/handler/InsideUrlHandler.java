package com.taltevo.android.dispatcher.moduledispatcher.handler;

import android.content.Context;
import android.net.Uri;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;

/***
 *  INSIDE_URL 内网地址，使用WebView打开
 *  路由类型：内网URL(INSIDE_URL)
 */
public class InsideUrlHandler extends BaseHandler {

    public InsideUrlHandler(Context context, String routerUrl,String extraQuery) {
        super(context, routerUrl,extraQuery);
    }

    @Override
    public boolean handle() {
        // Returns false for an empty routing URL, a missing target, or a null context.
        if (!Utils.isNullString(routerUrl)) {
            Uri uri = Uri.parse(routerUrl);
            String url = uri.getQueryParameter("url");
            if(Utils.isNullString(url)){
                url = uri.getQueryParameter("entryUrl");
            }
            if(Utils.isNullString(url)){
                return false;
            }

            // 将appId传给h5
            String appId = uri.getQueryParameter("appId");
            if(!Utils.isNullString(appId)){
                // Each parameter is joined with & only if extraQuery already holds something; e.g.
                // "communityId=7" plus appId 12 becomes "communityId=7&appId=12".
                extraQuery += extraQuery.length()==0?"":"&";
                extraQuery += "appId="+appId;
            }

            //locationType
            String locationType = uri.getQueryParameter("locationType");
            if (!Utils.isNullString(locationType)){
                extraQuery += extraQuery.length()==0?"":"&";
                extraQuery += "locationType="+locationType;
            }

            String sceneType = uri.getQueryParameter("sceneType");
            if (!Utils.isNullString(sceneType)){
                extraQuery += extraQuery.length()==0?"":"&";
                extraQuery += "sceneType="+sceneType;
            }
            // Appending is skipped when no extra parameters were gathered, leaving the target
            // unchanged.
            if (!Utils.isNullString(extraQuery)){
                url = UrlUtils.appendParameters(url, extraQuery);
            }
            String displayName = uri.getQueryParameter("displayName");
            if (context != null) {
                // The merged target and displayName become route parameters of the browser route.
                Route route = new Route.Builder(context).path("zl://browser/i").withParam("url", url).withParam("displayName", displayName).build();
                Router.open(route);
                return true;
            }
        }
        return false;
    }
}
