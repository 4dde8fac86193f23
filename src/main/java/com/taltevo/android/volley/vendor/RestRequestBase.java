/*
 * Models one REST call and its lifecycle. Callers set the api, method, callback and options, then
 * call call() to build a GsonRequest whose listeners sort each outcome into success, server error,
 * parse error or network error. State moves through IDEL, RUNNING, DONE and QUIT by way of
 * notifyStateChanged, which reports each change to the RestCallback. Errors 401, 100018 and 100028
 * post an AuthChangedEvent on EventBus and end the request. Other errors go to the callback first
 * and otherwise to a toast. Subclasses hook in through onBackgroundResult and onComplete.
 */
package com.taltevo.android.volley.vendor;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.events.user.AuthChangedEvent;
import com.taltevo.android.utils.Logger;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.AuthorizationState;
import com.taltevo.android.volley.R;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.framwork.AuthFailureError;
import com.taltevo.android.volley.framwork.Cache;
import com.taltevo.android.volley.framwork.Response;
import com.taltevo.android.volley.framwork.VolleyError;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.StringRestResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class RestRequestBase implements Cloneable {

    private static final String TAG = "RestRequestBase";

    /**
     * Read from NetworkSdkPreferences once, in the constructor, so a token stored later is not
     * seen by this instance.
     */
    public String token;
    private final Context context;
    /**
     * Combined with api in GsonHelper.apiKey to derive the api key when none was set.
     */
    private final Object command;
    private int id;
    private String api;
    private String apiKey;
    /**
     * Read only when call() builds the GsonRequest, so changes after call() have no effect on that
     * request.
     */
    private int method = 1; // Request.Method.POST
    private boolean isSignature = true;
    private boolean tokenBanned = false;
    private boolean error;
    private int errCode;
    private String errDesc;
    /**
     * Silences only the fallback toast; auth events are still posted.
     */
    private boolean isMute = false;

    /**
     * Public and also assigned directly in handleError, which skips notifyStateChanged, so a
     * RestCallback does not hear about those QUIT moves.
     */
    public RestRequestBase.RestState restState = RestRequestBase.RestState.IDEL;
    private RestCallback restCallback;
    /**
     * Null until call() succeeds; getEntry() dereferences it, so it must only be used after
     * call().
     */
    private GsonRequest request;
    private RestResponseBase restResponse;
    private Class restResponseClazz = StringRestResponse.class;
    /**
     * Codes listed here skip the special auth handling of 401, 100018 and 100028 and fall through
     * to the callback and toast path; other codes are not affected.
     */
    private List<Integer> mIgnoreErrorCodes = new ArrayList<Integer>();

    public static enum RestState {
        IDEL,
        RUNNING,
        DONE,
        QUIT
    }

    public RestRequestBase(Context context, Object command) {
        this.context = context;
        this.command = command;

        token = NetworkSdkPreferences.getToken(context);
    }

    /**
     * A fresh Object stands in as the command for key derivation.
     */
    public RestRequestBase(Context context) {
        this.context = context;
        this.command = new Object();

        token = NetworkSdkPreferences.getToken(context);
    }

    public Cache.Entry getEntry() {
        return request.getCacheEntry();
    }

    public Object getCommand() {
        return command;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getMethod() {
        return method;
    }

    /**
     * Prepends the stored prefix with no slash handling, so prefix "/v1" and "/user" give
     * "/v1/user", while "/v1/" and "/user" give "/v1//user".
     */
    public void setApi(String strUrl) {
        strUrl = NetworkSdkPreferences.getPrefix(context) + strUrl;
        this.api = strUrl;
    }

    /**
     * A null prefix falls back to the stored prefix. Otherwise one trailing slash is cut from the
     * prefix and the suffix is kept as is, since joining a single element returns it unchanged:
     * "a/" and "/b" give "a/b", but "a/" and "b" give "ab".
     */
    private void setApi(String prefix, String suffix) {
            if (suffix == null) {
                suffix = "";
            }

            if (prefix == null) {
                setApi(suffix);
            } else {
                prefix = prefix.endsWith("/") ? prefix.replaceAll("/$", "") : prefix;
                suffix = suffix.startsWith("/") ? suffix : TextUtils.join("", new String[]{suffix});

                this.api = new StringBuilder(prefix).append(suffix).toString();
            }
    }

    /**
     * Stores the address exactly as given, with no prefix.
     */
    public void setOriginApi(String api) {
        this.api = api;
    }

    public String getOriginApi() {
        return api;
    }

    public String getApi() {
        return api;
    }

    /**
     * Derived lazily and cached, so if api is changed after the first call the old key is still
     * returned.
     */
    public String getApiKey() {
        if (Utils.isNullString(apiKey)) {
            apiKey = GsonHelper.apiKey(api, getCommand());
        }

        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Acts only in IDEL or RUNNING state: it asks RestRequestManager to cancel and moves to QUIT,
     * which later makes handleError and handleComplete return early. In DONE or QUIT it only
     * returns the request.
     */
    public GsonRequest cancel() {
        if (restState != RestState.QUIT && restState != RestState.DONE) {
            RestRequestManager.cancelRequest(request);
            notifyStateChanged(RestState.QUIT);
            Logger.i(TAG, new StringBuilder("cancel() -> notifyStateChanged quit[2] ").append(getApi()).toString());
        }
        return request;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public boolean isSignature() {
        return isSignature;
    }

    public void setSignature(boolean isSignature) {
        this.isSignature = isSignature;
    }

    public boolean isTokenBanned() {
        return tokenBanned;
    }

    public void setTokenBanned(boolean tokenBanned) {
        this.tokenBanned = tokenBanned;
    }

    public RestCallback getRestCallback() {
        return restCallback;
    }

    public void setRestCallback(RestCallback restCallback) {
        this.restCallback = restCallback;
    }

    /**
     * Recreates the list if setIgnoreErrorCodes left it null; a duplicate entry does no harm,
     * since only contains() is used.
     */
    public void setIgnoreErrorCode(int code) {
        if (mIgnoreErrorCodes == null) {
            mIgnoreErrorCodes = new ArrayList<Integer>();
        }
        mIgnoreErrorCodes.add(code);
    }

    /**
     * Replaces the whole list; null is accepted and replaced by an empty list when an error is
     * handled.
     */
    public void setIgnoreErrorCodes(List<Integer> mIgnoreErrorCodes) {
        this.mIgnoreErrorCodes = mIgnoreErrorCodes;
    }

    public RestState getRestState() {
        return restState;
    }

    /**
     * Refreshes the connectivity state first. When offline, it shows a toast, moves to QUIT and
     * returns null without creating a request. Otherwise it moves to RUNNING before building the
     * request, so the callback sees RUNNING before any listener can fire.
     */
    public final GsonRequest call() {
        if(VolleyTrigger.getNetHelper() != null){
            VolleyTrigger.getNetHelper().updateState();
        }

        if (VolleyTrigger.getNetHelper() != null && !VolleyTrigger.getNetHelper().isConnected()) {

            if(context != null){
                ToastManager.show(context, R.string.network_unavailable);
            }
            notifyStateChanged(RestRequestBase.RestState.QUIT);
            Logger.i(TAG, new StringBuilder("call() -> notifyStateChanged quit[1] ").append(getApi()).toString());
            return null;
        }

        notifyStateChanged(RestRequestBase.RestState.RUNNING);

        request = new GsonRequest(method, this,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {

                        // A null response ends in DONE with no completion or error handling.
                        if(response == null){
                            notifyStateChanged(RestRequestBase.RestState.DONE);
                            return;
                        }

                        // A result that is not a RestResponseBase is reported as error -100 with
                        // the parse-error text; handleError runs before DONE is set.
                        if (!(response instanceof RestResponseBase)) {
                            errCode = -100;
                            errDesc = (context == null) ? "" : context.getString(R.string.data_parse_error);
                            Logger.i(TAG, "");

                            handleError();
                            notifyStateChanged(RestRequestBase.RestState.DONE);
                            return;
                        }

                        restResponse = (RestResponseBase) response;
                        // Both 0 and 200 count as success; any other code, such as 401, takes the
                        // error path.
                        if (restResponse.getErrorCode() != 0 && restResponse.getErrorCode() != 200) {
                            errCode = restResponse.getErrorCode();
                            errDesc = restResponse.getErrorDescription();

                            handleError();
                            notifyStateChanged(RestRequestBase.RestState.DONE);
                            return;
                        }

                        // Runs before DONE is set. If the state becomes QUIT meanwhile, DONE is
                        // not set, and handleComplete still offers the result to the callback but
                        // skips onComplete.
                        onBackgroundResult();

                        if(restState != RestRequestBase.RestState.QUIT){
                            notifyStateChanged(RestRequestBase.RestState.DONE);
                        }
                        handleComplete();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error != null) {
                            Logger.e(TAG, new StringBuilder("onErrorResponse() url:").append(api)
                                    .append(" message:").append("" + error.getMessage()).toString());
                        }

                        // With a null error, errCode keeps its previous value, which is 0 at
                        // first.
                        if (error != null) {
                            errCode = error.errorCode;
                        }

                        // The description is always the timeout text, whatever kind of error
                        // occurred; the fixed literal is used only without a context. DONE is set
                        // before handleError, so its QUIT check sees DONE.
                        errDesc = (context == null) ? "连接超时,请检查您的网络设置或稍后重试" : context.getString(R.string.network_timeout);
                        notifyStateChanged(RestRequestBase.RestState.DONE);
                        handleError();
                    }
                },
                isSignature);
        return request;
    }

    public GsonRequest getRequest() {
        return request;
    }

    public RestResponseBase getRestResponse() {
        return restResponse;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrDesc() {
        return errDesc;
    }

    public void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }

    protected void onBackgroundResult() {
    }

    public void onComplete() {
    }

    public boolean onError() {
        return false;
    }

    public Context getContext(){
        return context;
    }

    /**
     * A repeated state is ignored, so DONE followed by DONE notifies the callback once.
     */
    public void notifyStateChanged(RestState newState) {
        if (restState != newState) {
            restState = newState;

            if (restCallback != null) {
                restCallback.onRestStateChanged(this, newState);
            }
        }
    }

    /**
     * A callback that returns true consumes the result and onComplete is not called; otherwise
     * onComplete runs unless the state is QUIT.
     */
    private void handleComplete() {
        if (restCallback == null || !restCallback.onRestComplete(this, getRestResponse())) {
            if (restState == RestState.QUIT) {
                return;
            }

            onComplete();
        }
    }

    /**
     * Returns early after a cancel, because the state is QUIT.
     */
    private void handleError() {
        if (restState == RestState.QUIT) {
            return;
        }

        if (mIgnoreErrorCodes == null) {
            mIgnoreErrorCodes = new ArrayList<Integer>();
        }

        // The token is looked for in the request params and in the URL query; for example
        // "...?token=abc&x=1" gives "abc". A missing params map, or a non-empty token in either
        // place, posts EXIT for the logonByToken path and INVALID for others. Params with no token
        // anywhere post IDLE.
        if (errCode == 401 && !mIgnoreErrorCodes.contains(errCode)) {
            Map params = null;
            try {
                // A failure here leaves params null, which counts as the token-present branch.
                params = request.getParams();
            } catch (AuthFailureError e) {
            }
            Pattern p = Pattern.compile("token=([^&]*)&?");
            Matcher m = p.matcher(request.getUrl());
            String urlToken = m.find() ? m.group(1) : "";

            if (params == null || !TextUtils.isEmpty((CharSequence) params.get("token")) || !TextUtils.isEmpty(urlToken)) {
                if(request.getUrl().contains("/user/logonByToken")){
                    EventBus.getDefault().post(new AuthChangedEvent(AuthorizationState.EXIT.code, errDesc));
                }else{
                    EventBus.getDefault().post(new AuthChangedEvent(AuthorizationState.INVALID.code, errDesc));
                }
                restState = RestState.QUIT;
            }else {
                EventBus.getDefault().post(new AuthChangedEvent(AuthorizationState.IDLE.code, errDesc));
                restState = RestState.QUIT;
            }
            return;
        }

        if (errCode == 100018 && !mIgnoreErrorCodes.contains(errCode)) {
            EventBus.getDefault().post(new AuthChangedEvent(AuthorizationState.KICK_OFF.code, errDesc));
            restState = RestState.QUIT;
            return;
        }

        if (errCode == 100028 && !mIgnoreErrorCodes.contains(errCode)) {
            EventBus.getDefault().post(new AuthChangedEvent(AuthorizationState.PASSWORD_MODIFY.code));
            restState = RestState.QUIT;
            return;
        }

        // The callback gets the error first and returns true to handle it; otherwise a toast is
        // shown, unless the callback moved the state to QUIT.
        if (restCallback == null || !restCallback.onRestError(this, errCode, errDesc)) {
            if (restState == RestState.QUIT) {
                return;
            }

            handleErrorDefault();
        }
    }

    private void handleErrorDefault() {
        // No toast without a context, or when setMute(true) was called.
        if (context != null && !isMute) {
            ToastManager.show(context, errDesc);
        }
    }

    public void setMute(boolean isMute){
        this.isMute = isMute;
    }

    /**
     * Returns the same field as getResponseClazz; StringRestResponse is used unless
     * setResponseClazz changes it.
     */
    public Class getRestResponseClazz() {
        return restResponseClazz;
    }

    public Class getResponseClazz() {
        return restResponseClazz;
    }

    public void setResponseClazz(Class clazz) {
        this.restResponseClazz = clazz;
    }
}
