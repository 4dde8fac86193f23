package com.taltevo.android.volley.vendor.impl;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonParseException;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.framwork.AuthFailureError;
import com.taltevo.android.volley.framwork.Cache;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.Response;
import com.taltevo.android.volley.framwork.VolleyError;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.signature.SignatureHelper;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.android.volley.vendor.tools.VolleyUtils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sends a RestRequestBase: its command as form parameters (in the query for GET), the token, the signature when
 * asked, and the User-Agent, device id and X-Context headers; the JSON answer is parsed into its response class.
 */
public class GsonRequest<T> extends Request<T> {

    private static final String TAG = "GsonRequest";

    private final RestRequestBase restRequest;
    private final Response.Listener<T> listener;
    private final boolean isSignature;
    /** Whether an unparsable answer is delivered as its text, which RestRequestBase reports as -100. */
    private final boolean deliverUnparsed;
    private Map<String, String> params;

    public GsonRequest(RestRequestBase restRequest, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(restRequest.getMethod(), restRequest, listener, errorListener, restRequest.isSignature(), false);
    }

    public GsonRequest(int method, RestRequestBase restRequest, Response.Listener<T> listener,
                       Response.ErrorListener errorListener, boolean isSignature) {
        this(method, restRequest, listener, errorListener, isSignature, true);
    }

    /**
     * deliverUnparsed is true only when callers use the five-argument constructor.
     */
    private GsonRequest(int method, RestRequestBase restRequest, Response.Listener<T> listener,
                        Response.ErrorListener errorListener, boolean isSignature, boolean deliverUnparsed) {
        super(method, NetworkSdkPreferences.getUrl(restRequest.getApi()), errorListener);
        this.restRequest = restRequest;
        this.listener = listener;
        this.isSignature = isSignature;
        this.deliverUnparsed = deliverUnparsed;
    }

    @Override
    public String getUrl() {
        // For GET the parameters go into the query, and getParams is unused by Volley. Other
        // methods send them as form data.
        String url = super.getUrl();
        if (getMethod() != Method.GET) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : buildParams().entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return buildParams();
    }

    /**
     * Built once and cached, so the url, the form body and the log all carry the same signature.
     */
    private synchronized Map<String, String> buildParams() {
        if (params == null) {
            // The TreeMap keeps names sorted, so parameter order is stable between calls.
            Map<String, String> map = new TreeMap<>();
            GsonHelper.toStringMap(null, restRequest.getCommand(), map);
            String token = restRequest.getToken();
            // The token is left out when it is banned or empty, and is always signed along with
            // the other parameters when present.
            if (!restRequest.isTokenBanned() && !TextUtils.isEmpty(token)) {
                map.put("token", token);
            }
            if (isSignature) {
                // The signature covers every parameter added before it, token included, but not
                // itself.
                map.put("signature", SignatureHelper.computeSignature(map));
            }
            params = map;
        }
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        // Always sent; a null User-Agent is sent as an empty value.
        headers.put("User-Agent", VolleyUtils.getValueEncoded(VolleyTrigger.getUserAgent()));
        if (!TextUtils.isEmpty(VolleyTrigger.getDeviceId())) {
            headers.put("X-Device-Id", VolleyUtils.getValueEncoded(VolleyTrigger.getDeviceId()));
        }
        if (VolleyTrigger.getCallback() != null) {
            headers.put("X-Context", VolleyUtils.getValueEncoded(VolleyTrigger.getCallback().getXContext()));
        }
        return headers;
    }

    @Override
    public Cache.Entry getCacheEntry() {
        // Wrapped so callers get this package's Cache.Entry type.
        return Cache.Entry.of(super.getCacheEntry());
    }

    public RestRequestBase getRestRequest() {
        return restRequest;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected com.android.volley.Response<T> parseNetworkResponse(NetworkResponse response) {
        String json;
        try {
            // The charset comes from the response headers, defaulting to UTF-8. An unsupported
            // charset falls back to the platform default.
            json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            json = new String(response.data);
        }
        // Any method other than GET is labelled POST.
        log(getMethod() == Method.GET ? "GET " : "POST ", json);
        Object result;
        try {
            result = GsonHelper.fromJson(json, restRequest.getRestResponseClazz());
        } catch (JsonParseException e) {
            if (!deliverUnparsed) {
                return com.android.volley.Response.error(new VolleyError(-100, e));
            }
            result = json;
        }
        // The answer's cache headers decide how long Volley may serve it from cache.
        return com.android.volley.Response.success((T) result, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Writes the exchange to logcat when debuggable, and to the log file when that is switched on, except for
     * requests that ignore history.
     */
    private void log(String method, String answer) {
        if (isIgnoreHistory() || (!VolleyTrigger.isDebuggable() && !VolleyTrigger.isCheckoutLogToSDCard())) {
            return;
        }
        // super.getUrl() is the url without the query; the parameters are printed separately, so
        // GET ones are not shown twice.
        String line = method + super.getUrl() + " " + buildParams() + " -> " + answer;
        if (VolleyTrigger.isDebuggable()) {
            Log.d(TAG, line);
        }
        if (VolleyTrigger.isCheckoutLogToSDCard() && !TextUtils.isEmpty(VolleyTrigger.getLogWriteOutPath())) {
            // One class-wide lock keeps lines from concurrent requests from interleaving. A write
            // failure is only logged and the answer is still delivered.
            synchronized (GsonRequest.class) {
                try (FileWriter writer = new FileWriter(VolleyTrigger.getLogWriteOutPath(), true)) {
                    writer.write(System.currentTimeMillis() + " " + line + "\n");
                } catch (IOException e) {
                    Log.w(TAG, "log write failed", e);
                }
            }
        }
    }
}
