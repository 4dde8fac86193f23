/*
 * Maps each REST command class to its request configuration and sends commands through that map.
 * The configuration holds the method code, API path, response class and cache flag. The static
 * block fills configs when the class loads. executeCommand looks up the command's exact runtime
 * class and builds a RestRequestBase from the matching config. It calls that to get a GsonRequest,
 * applies the cache flag, and queues the request with RestRequestManager under the given tag.
 */
package com.taltevo.android.rest;

import android.content.Context;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.message.rest.message.messaging.MessageFetchPastToRecentMessagesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.GetGroupCommand;
import com.taltevo.rest.group.GetGroupMemberSnapshotCommand;
import com.taltevo.rest.group.GetGroupMemberSnapshotRestResponse;
import com.taltevo.rest.group.GetRestResponse;
import com.taltevo.rest.ui.user.GetContactInfoByUserIdCommand;
import com.taltevo.rest.ui.user.UserGetContactInfoByUserIdRestResponse;
import com.taltevo.rest.user.FetchPastToRecentMessageCommand;
import com.taltevo.rest.user.GetMessageSessionInfoCommand;
import com.taltevo.rest.user.GetMessageSessionInfoRestResponse;
import com.taltevo.rest.user.GetUserSnapshotInfoCommand;
import com.taltevo.rest.user.GetUserSnapshotInfoRestResponse;

import java.util.HashMap;

/**
 * 配置的都放在这里
 */
public class RestConfigs {

    /**
     * Keyed by exact class; a getClass() lookup means a subclass of a registered command finds no
     * entry.
     */
    public static HashMap<Class, RestConfig> configs = new HashMap<>();

    static {
        // 查询消息内容
        registerConfig(1, "/evh/user/fetchPastToRecentMessages", FetchPastToRecentMessageCommand.class, MessageFetchPastToRecentMessagesRestResponse.class);
        // Method codes go unchanged to RestRequestBase.setMethod; fetchPastToRecentMessages uses 1
        // and the others 0.
        registerConfig(0, "/evh/user/getUserSnapshotInfo", GetUserSnapshotInfoCommand.class, GetUserSnapshotInfoRestResponse.class);

        // 查询群组信息
        registerConfig(0, "/evh/group/get", GetGroupCommand.class, GetRestResponse.class);
        // 查询群组成员信息
        registerConfig(0, "/evh/group/getGroupMemberSnapshot", GetGroupMemberSnapshotCommand.class, GetGroupMemberSnapshotRestResponse.class);
        // 获取会话信息
        RestConfig getMessageSessionInfoRestRequestBase =  new RestConfig();
        // Built by hand instead of through registerConfig, with shouldCache set explicitly; false
        // equals the field default, so the result matches a registerConfig call.
        getMessageSessionInfoRestRequestBase.method = 0;
        getMessageSessionInfoRestRequestBase.responseClazz = GetMessageSessionInfoRestResponse.class;
        getMessageSessionInfoRestRequestBase.api = "/evh/user/getMessageSessionInfo";
        getMessageSessionInfoRestRequestBase.shouldCache = false;
        configs.put(GetMessageSessionInfoCommand.class, getMessageSessionInfoRestRequestBase);
        // 通过userId获取联系方式
        RestConfig getContactInfoByUserIdRestRequestBase =  new RestConfig();
        getContactInfoByUserIdRestRequestBase.method = 0;
        getContactInfoByUserIdRestRequestBase.responseClazz = UserGetContactInfoByUserIdRestResponse.class;
        getContactInfoByUserIdRestRequestBase.api = "/evh/ui/user/getContactInfoByUserId";
        getContactInfoByUserIdRestRequestBase.shouldCache = false;
        configs.put(GetContactInfoByUserIdCommand.class, getContactInfoByUserIdRestRequestBase);
    }

    public static class RestConfig {
        public int method;
        public String api;
        public Class<? extends RestResponseBase> responseClazz;
        /**
         * Defaults to false, and registerConfig never sets it, so every entry registered here
         * sends requests with caching off.
         */
        public boolean shouldCache;

        public RestConfig() {

        }
    }

    /**
     * 注册配置
     */
    public static void registerConfig(int method, String api, Class requestClazz, Class<? extends RestResponseBase> responseClazz) {
        RestConfig restRequestBase =  new RestConfig();
        restRequestBase.method = method;
        restRequestBase.responseClazz = responseClazz;
        restRequestBase.api = api;
        // Registering the same request class again replaces its earlier config.
        configs.put(requestClazz, restRequestBase);
    }

    public static GsonRequest executeCommand(Context context, Object command, RestCallback callback) {
        // Uses id 0 and the callback itself as the tag, so the request is queued under that
        // callback.
        return executeCommand(context, command, callback, 0, callback);
    }

    /**
     * 发送request
     * 统一在这个地方发送
     */
    public static GsonRequest executeCommand(Context context, Object command, RestCallback callback, int id, Object tag) {
        // Nothing is sent while logged out; the caller gets null and the callback is never called
        // from here.
        if (!LogonHelper.isLoggedIn()) {
            return null;
        }

        // For example, a GetGroupCommand resolves to method 0, path "/evh/group/get" and
        // GetRestResponse. An unregistered class is logged and returns null.
        RestConfig requestBase = configs.get(command.getClass());
        if (requestBase == null) {
            ELog.w("RestConfigs", "executeCommand can't find config of " + command.getClass());
            return null;
        }

        RestRequestBase restRequestBase = new RestRequestBase(context, command);
        restRequestBase.setMethod(requestBase.method);
        restRequestBase.setApi(requestBase.api);
        restRequestBase.setResponseClazz(requestBase.responseClazz);
        restRequestBase.setRestCallback(callback);
        restRequestBase.setId(id);

        // If call() returns null, the cache flag is skipped, but the result is still passed to
        // addRequest and returned.
        GsonRequest gsonRequest = restRequestBase.call();
        if (gsonRequest != null) {
            // Applied after call() has built the request, so the config's value replaces the flag
            // the request was built with.
            gsonRequest.setShouldCache(requestBase.shouldCache);
        }
        RestRequestManager.addRequest(gsonRequest, tag);

        return gsonRequest;
    }
}
