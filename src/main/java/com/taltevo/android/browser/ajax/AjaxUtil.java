package com.taltevo.android.browser.ajax;

import com.taltevo.android.browser.Feature;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The ajax call of web pages, made by the app: arg holds url (relative ones go to the app's
 * server), type (GET or POST) and data. The page gets {"code": http status, "data": body}.
 */
public class AjaxUtil {

    /**
     * One client is shared by all calls, so connections are pooled. Connect and read each give up
     * after 30 s.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /** Runs on a background thread and answers through jsContext. */
    public static void request(Feature feature, JsContext jsContext) {
        JSONObject args = jsContext.getArg();
        String url = args == null ? null : args.getString("url", null);
        if (Utils.isNullString(url)) {
            jsContext.fail(null);
            return;
        }
        // Relative urls join the base with exactly one slash, e.g. base "/api/" and url "user"
        // give "/api/user".
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String base = NetworkSdkPreferences.getServerBase(ModuleApplication.getContext());
            if (Utils.isNullString(base)) {
                jsContext.fail(null);
                return;
            }
            url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + (url.startsWith("/") ? url : "/" + url);
        }
        String type = args.getString("type", "GET");
        Object data = args.get("data", null);
        Request.Builder builder = new Request.Builder().url(url);
        // Any type other than POST, in any case, sends a GET, and data is then not sent.
        if ("POST".equalsIgnoreCase(type)) {
            // Non-string data is sent as its toString; missing data posts an empty body.
            String body = data == null ? "" : data.toString();
            builder.post(RequestBody.create(body, MediaType.parse("application/json; charset=utf-8")));
        }
        // execute blocks this thread until the response or a timeout.
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            JSONObject result = new JSONObject();
            result.put("code", response.code());
            result.put("data", response.body() == null ? "" : response.body().string());
            // Non-2xx statuses still give the page the code and body, through fail. IO errors fail
            // with null.
            if (response.isSuccessful()) {
                jsContext.success(result);
            } else {
                jsContext.fail(result);
            }
        } catch (IOException e) {
            jsContext.fail(null);
        }
    }
}
