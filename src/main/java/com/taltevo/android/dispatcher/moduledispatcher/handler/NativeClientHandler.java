/*
 * Opens a native app screen by handing the routing URL itself to the Router, after stripping its
 * clientHandlerType parameter and appending the extra query.
 */
package com.taltevo.android.dispatcher.moduledispatcher.handler;

import android.content.Context;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.Utils;

/***
 *  NATIVE 原生app界面，直接跳转
 *  路由类型：原生（NATIVE）
 */
public class NativeClientHandler extends BaseHandler {

    public NativeClientHandler(Context context, String routerUrl,String extraQuery) {
        super(context, routerUrl,extraQuery);
    }

    @Override
    public boolean handle() {

        if(!Utils.isNullString(routerUrl)){
            /**
             * 移除路由中的clientHandlerType
             * */
            routerUrl = routerUrl.replaceAll("&clientHandlerType=\\d?", "&");
            routerUrl = routerUrl.replaceAll("\\?clientHandlerType=\\d?", "?");
            if(!Utils.isNullString(extraQuery)){
                // Uses ? when the URL has no query yet, otherwise &.
                routerUrl += !routerUrl.contains("?")?"?":"&";
                routerUrl += extraQuery;
            }
            // Returns false without opening anything when context is null.
            if(context!=null){
                Route route = new Route(context,routerUrl);
                Router.open(route);
                return true;
            }
        }

        return false;
    }
}
