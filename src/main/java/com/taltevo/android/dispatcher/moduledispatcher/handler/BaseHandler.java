package com.taltevo.android.dispatcher.moduledispatcher.handler;

import android.content.Context;

/***
 * 按路由类型（clientHandlerType）打开一个微应用；handle 返回是否已处理
 */
public abstract class BaseHandler {

    public Context context;
    public String routerUrl;
    public String extraQuery;

    public BaseHandler(Context context, String routerUrl, String extraQuery) {
        this.context = context;
        this.routerUrl = routerUrl;
        // Null becomes an empty string, so subclasses can append extraQuery without a null check.
        this.extraQuery = extraQuery == null ? "" : extraQuery;
    }

    public abstract boolean handle();

    /** The route that was opened, for statistics. */
    public String getRouter() {
        return routerUrl;
    }
}
