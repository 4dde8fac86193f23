package com.taltevo.android.push.oppo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;

import h2.c_2;

import i2.b;

import o2.a_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OPushManager {

    /**
     * This is the listener installed on the shared client during init. It gets onRegister(-2,
     * null) when the context is null or client.f() fails.
     */
    public static a_2 callBack = new OPushCallBack();

    /**
     * 初始化OPPO推送
     */
    public static void init() {
        Context context = ModuleApplication.getContext();
        c_2 pushClient = c_2.a_2.a;
        Context appContext = pushClient.b = context.getApplicationContext();
        b bVar = new b();

        // This task is queued on m2.b.a only on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            i2.a_2 aVar = new i2.a_2(bVar, appContext);
            m2.b.a.execute(aVar);
        }

        // When this check fails, init only logs and never calls the listener.
        if (pushClient.f()) {
            String oppo_appKey = null;
            String oppo_appSecret = null;
            try {
                ApplicationInfo ai = ModuleApplication.getContext().getPackageManager().getApplicationInfo(ModuleApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                oppo_appKey = bundle.getString("oppo_appKey");
                oppo_appSecret = bundle.getString("oppo_appSecret");
            } catch (Exception e){
                e.printStackTrace();
            }

            // Both meta-data values must be non-empty. Otherwise init returns without registering
            // and without notifying the listener.
            if (Utils.isNullString(oppo_appKey) || Utils.isNullString(oppo_appSecret)) {
                return;
            }

            Context context1 = ModuleApplication.getContext();
            a_2 listener = callBack;
            c_2 client = c_2.a_2.a;
            if (context1 == null) {
                if (listener != null) {
                    listener.onRegister(-2, null);
                }
                return;
            }

            // 上报注册事件
            p2.c_2 registerEvent = new p2.c_2(context1.getPackageName(), "push_register", null);
            LinkedList<p2.c_2> events = new LinkedList<>();
            events.add(registerEvent);
            LinkedList<p2.c_2> pendingEvents = new LinkedList<>();
            // The "count" extra equals the size of this list, which is 1 here.
            pendingEvents.addAll(events);
            o.b.b(context1);
            if (pendingEvents.size() > 0 && o.b.b(context1)) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(client.e());
                    intent.setPackage(client.d());
                    intent.putExtra("appPackage", context1.getPackageName());
                    intent.putExtra("type", 12291);
                    intent.putExtra("count", pendingEvents.size());
                    ArrayList<String> eventData = new ArrayList<>();
                    for (p2.c_2 event : pendingEvents) {
                        eventData.add(event.a());
                    }
                    intent.putStringArrayListExtra("list", eventData);
                    // Any exception here is swallowed, so registration below still goes ahead.
                    context1.startService(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            // Key, secret, context and listener are stored on the shared client before b(12289,
            // ...) is sent.
            if (client.f()) {
                client.e = oppo_appKey;
                client.f = oppo_appSecret;
                client.b = context1.getApplicationContext();
                client.h = listener;
                client.b(12289, "", null);
                return;
            }
            if (listener != null) {
                listener.onRegister(-2, null);
            }
        } else {
            ELog.e("OPushManager", "oppo push unsupport!!!");
        }
    }

    public static String getSDKVersion() {
        // This is a fixed string, not a value read from the client.
        return "2.1.0";
    }

    public static void getPushState() {
        c_2 pushClient = c_2.a_2.a;
        if (pushClient.h()) {
            pushClient.b(12306, "", null);
        } else {
            a_2 listener = pushClient.h;
            if (listener != null) {
                listener.onGetPushStatus(-2, 0);
            }
        }
    }

    public static void getRegister() {
        c_2 pushClient = c_2.a_2.a;
        if (pushClient.g()) {
            pushClient.b(12289, "", null);
        } else {
            a_2 listener = pushClient.h;
            if (listener != null) {
                listener.onRegister(-2, null);
            }
        }
    }

    public static void setAppKeySecret(String appKey, String secret) {
        c_2 pushClient = c_2.a_2.a;
        pushClient.e = appKey;
        pushClient.f = secret;
    }

    public static void pausePush() {
        c_2 pushClient = c_2.a_2.a;
        // When the check fails, nothing happens and no listener is called.
        if (pushClient.h()) {
            pushClient.b(12299, "", null);
        }
    }

    public static void resumePush() {
        c_2 pushClient = c_2.a_2.a;
        if (pushClient.h()) {
            pushClient.b(12300, "", null);
        }
    }

    public static void setPushTime(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin) {
        c_2 pushClient = c_2.a_2.a;
        if (pushClient.h()) {
            // weekDays must be non-empty, hours and minutes non-negative, endHour between
            // startHour and 23, and endMin between startMin and 59. Minutes are compared apart
            // from hours, so 8:50 to 10:10 is rejected because 10 < 50.
            if (weekDays == null || weekDays.size() <= 0 || startHour < 0 || startMin < 0 || endHour < startHour || endHour > 23 || endMin < startMin || endMin > 59) {
                throw new IllegalArgumentException("params are not all right,please check params");
            }
            try {
                JSONObject object = new JSONObject();
                StringBuilder builder = new StringBuilder();
                // Every day is followed by "&", so [1, 3] gives "1&3&".
                for (Integer day : weekDays) {
                    builder.append(day);
                    builder.append("&");
                }
                object.put("weekDays", builder.toString());
                object.put("startHour", startHour);
                object.put("startMin", startMin);
                object.put("endHour", endHour);
                object.put("endMin", endMin);
                pushClient.b(12298, object.toString(), null);
            } catch (JSONException e) {
                e.getLocalizedMessage();
            }
        } else {
            a_2 listener = pushClient.h;
            if (listener != null) {
                listener.onSetPushTime(-2, "please call the register first!");
            }
        }
    }

    public static void unRegister() {
        c_2 pushClient = c_2.a_2.a;
        if (pushClient.g()) {
            pushClient.b(12290, "", null);
        } else {
            a_2 listener = pushClient.h;
            if (listener != null) {
                listener.onUnRegister(-2);
            }
        }
    }

    public static String getPushVersion() {
        c_2 pushClient = c_2.a_2.a;
        // Returns an empty string when pushClient.g() is false.
        return pushClient.g() ? m2.c_2.c(pushClient.b, pushClient.d()) : "";
    }

    public static void setPushCallback(a_2 pushCallback) {
        // Replaces the listener on the shared client. A later init call sets it back to callBack.
        c_2.a_2.a.h = pushCallback;
    }
}
