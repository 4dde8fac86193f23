/*
 * Carries one JavaScript call into native code and sends its answers back by running script in the
 * web view. The constructor parses the JSON the page sent. success, callback, error, fail and
 * cancel each build a taltevo$callback.on call with the callback id, while interrupt releases the
 * id without a result; each of these is dropped unless isValid holds.
 */
package com.taltevo.android.browser;

import android.text.TextUtils;

import com.taltevo.android.browser.utils.Utiles;
import com.taltevo.android.support.json.JSONObject;

public class JsContext implements JsCallbackStatus {

    public int callbackId;
	public JSONObject arg;
    public String data;
    public MyWebView webView;

    public JsContext(MyWebView webView, String data){
        this.webView = webView;
        this.data = data;

        // For {"cbId":5,"arg":{"x":1}} the id is 5 and arg is {"x":1}; without an arg object, arg
        // is the whole parsed object. Empty or unparsable data leaves callbackId at 0 and arg
        // null, so isValid is false.
        if(!TextUtils.isEmpty(data)){
            try {
                JSONObject json = new JSONObject(data);
                callbackId = json.optInt("cbId", -1);
                JSONObject arg = json.optJSONObject("arg");
                this.arg = arg != null ? arg : json;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        return "JsContext[" + data + "]";
    }

	public MyWebView getWebView() {
		return webView;
	}

	public JSONObject getArg() {
		return arg;
	}

    public int getID(){
        return callbackId;
    }

    /**
     * Ids of zero or below, including the -1 default for a missing cbId, mean no reply is ever
     * sent.
     */
    public final boolean isValid(){
        return webView != null && callbackId > 0;
    }

    /**
     * Inserts call unquoted into the script and checks only that a web view exists, not the
     * callback id.
     */
    public void executeBluetoothJS(String call) {
        if (webView != null) {
			webView.executeJS("onBluetoothComplete("+call+")");
		}
    }

    public final void callback(JSONObject data, boolean finish){
        if(!isValid()){
            return;
        }

        String callData = "{}";
        if(data != null) {
            // Adds status -4 only when the caller set none, and writes it into the caller's own
            // object.
            if (!data.has("status")) {
                data.put("status", -4);
            }
            callData = Utiles.transcoding(data.toString());
        }
        String callDataJson = "taltevo.string2json('" + callData + "')";
        String script = "taltevo$callback.on('" + callbackId + "'," + callDataJson + ",undefined," + finish+ ");";
        webView.executeJS(script);
    }

	public final void success(JSONObject data, boolean finish){
        if(!isValid()){
            return;
        }

        String callData = "{}";
        if(data != null) {
            if (!data.has("status")) {
                data.put("status", 0);
            }
            callData = Utiles.transcoding(data.toString());
        }
        String callDataJson = "taltevo.string2json('" + callData + "')";
        String script = "taltevo$callback.on('" + callbackId + "'," + callDataJson + ",undefined," + finish+ ");";
		webView.executeJS(script);
	}

    public final void success(JSONObject data){
        success(data, true);
    }

    /**
     * A null result is passed as undefined and a null error as an empty object, so the page always
     * gets an error argument.
     */
    public final void error(JSONObject result, JSONObject error, boolean finish){
        if(!isValid()){
            return;
        }

        String errorData = "{}";
        if(error != null){
            errorData = Utiles.transcoding(error.toString());
        }
        String errorDataJson = "taltevo.string2json('" + errorData + "')";

        String resultData = "undefined";
        if(result != null){
            resultData = "taltevo.string2json('" + Utiles.transcoding(result.toString()) + "')";
        }

        String script = "taltevo$callback.on('" + callbackId + "'," + resultData + "," + errorDataJson + "," + finish+ ");";
        webView.executeJS(script);
    }

    public final void fail(JSONObject data){
        if(data == null){
            data = new JSONObject();
        }
        // Overwrites any status with -1 and replies through success, so the error argument is
        // undefined and the callback is finished.
        data.put("status", -1);
        success(data);
    }

    public final void fail(){
        fail(null);
    }

    public final void cancel(){
        JSONObject result = new JSONObject();
        result.put("status", -3);
        success(result);
    }

    public final void interrupt(){
        if(!isValid()){
            return;
        }

        String script = "taltevo$callback.gc('" + callbackId + "');";
        webView.executeJS(script);
    }
}
