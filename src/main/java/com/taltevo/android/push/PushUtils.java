/*
 * Opens the destination described in a push message's extras. launchAppAndOpenMessageRouter starts
 * LogonActivity in a fresh task, passing the extras as JSON under "message_meta".
 * openMessageRouter handles "meta-object-type" values of the message-router kind: it parses
 * "meta-object" and tries the in-app route before the URL. Its boolean result tells callers
 * whether anything was opened.
 */
package com.taltevo.android.push;

import android.content.Context;
import android.content.Intent;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.router.Router;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.DeviceMessage;
import com.taltevo.message.rest.messaging.MetaObjectType;
import com.taltevo.message.rest.messaging.RouterMetaObject;

import java.util.Map;

public class PushUtils {

    public static void launchAppAndOpenMessageRouter(Context context, DeviceMessage data) {
        if (null == context || null == data) {
            return;
        }
        Intent ji = new Intent(context, LogonActivity.class);
        // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK discards
        // whatever task already existed.
        ji.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ji.putExtra("key_show_launchad", false);
        ji.putExtra("message_meta", GsonHelper.toJson(data.getExtra() ));
        context.startActivity(ji);
    }

    public static boolean openMessageRouter(Context context, Map<String, String> adapterData) {

        // An empty extras map returns false without attempting any parsing.
        if (null == context || null == adapterData || adapterData.size() == 0) {
            return false;
        }


        try {
            //统一路由跳转
            String metaType = adapterData.get("meta-object-type");
            if (!Utils.isNullString(metaType)) {
                if (metaType.equals(MetaObjectType.MESSAGE_ROUTER.getCode())) {
                    // If "meta-object" is missing or unparseable, the calls below throw and are
                    // caught, and the method returns false.
                    RouterMetaObject routerMetaObject = GsonHelper.fromJson(adapterData.get("meta-object"), RouterMetaObject.class);
                    if(!Utils.isNullString(routerMetaObject.getRouter())){
                        // The in-app route is tried first. If it is empty or forward reports
                        // failure, control falls through to the URL.
                        boolean success = ModuleDispatchingController.forward(context, null, routerMetaObject.getRouter(), false,false, "");
                        if (success) {//跳转成功
                            ELog.e("PushUtils", "统一路由跳转：" + routerMetaObject.getRouter());
                            return true;
                        }
                    }


                    if(!Utils.isNullString(routerMetaObject.getUrl())){
                        Router.open(context, routerMetaObject.getUrl());
                        ELog.e("PushUtils", "" + routerMetaObject.getUrl());
                        return true;
                    }
                }
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * This overload discards the result, so callers cannot tell whether anything was opened.
     */
    public static void openMessageRouter(Context context, DeviceMessage data) {

        if (null == context || null == data) {
            return;
        }

        openMessageRouter(context, data.getExtra());
    }

}
