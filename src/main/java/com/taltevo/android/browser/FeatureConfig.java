/*
 * Registers each JavaScript-exposed feature under a string key and, once, when the class loads,
 * turns each registered class into a JavaScript stub. The static block reads featureClasses
 * through getConfig and has a FeatureInfo reflect over each class. It caches the result in
 * featureInfos, which getInfo and getJsCode read by key. getInjects joins the cached stubs behind
 * jsBridge.js into the script a page runs, and all tables are static and shared by every caller.
 */
package com.taltevo.android.browser;

import android.content.Context;

import com.taltevo.android.browser.features.Common;
import com.taltevo.android.browser.jssdk.BasicApi;
import com.taltevo.android.browser.jssdk.BluetoothApi;
import com.taltevo.android.browser.jssdk.DeviceApi;
import com.taltevo.android.browser.jssdk.FileApi;
import com.taltevo.android.browser.jssdk.FormApi;
import com.taltevo.android.browser.jssdk.GroupApi;
import com.taltevo.android.browser.jssdk.IDataApi;
import com.taltevo.android.browser.jssdk.ImageApi;
import com.taltevo.android.browser.jssdk.InternalApi;
import com.taltevo.android.browser.jssdk.LauncherAppApi;
import com.taltevo.android.browser.jssdk.LocationApi;
import com.taltevo.android.browser.jssdk.LogApi;
import com.taltevo.android.browser.jssdk.LogonApi;
import com.taltevo.android.browser.jssdk.MessageApi;
import com.taltevo.android.browser.jssdk.PaymentApi;
import com.taltevo.android.browser.jssdk.ScanApi;
import com.taltevo.android.browser.jssdk.ShareApi;
import com.taltevo.android.browser.jssdk.SmartCardApi;
import com.taltevo.android.browser.jssdk.SystemApi;
import com.taltevo.android.browser.jssdk.TrackApi;
import com.taltevo.android.browser.jssdk.UserApi;
import com.taltevo.android.browser.jssdk.WebViewApi;
import com.taltevo.android.browser.utils.Utiles;
import com.taltevo.android.support.json.JSONArray;

import java.util.Hashtable;
import java.util.Map;

public class FeatureConfig {

    /**
     * Maps each key to the class reflected on. The key is also the module name the stub registers
     * under in taltevo$module, and the static block fills the table before any lookup can run.
     */
    public static Hashtable<String, Class<? extends Feature>> 	featureClasses = null;
    /**
     * Initialized at its declaration, which comes before the static block in the source, so the
     * table already exists when the block puts into it.
     */
    public static Hashtable<String, FeatureInfo> 				featureInfos = new Hashtable<String, FeatureInfo>();

    static {
        featureClasses = new Hashtable<String,  Class<? extends Feature>>();
        featureClasses.put("android.common", 		Common.class);
        featureClasses.put("android.api.basic", 	BasicApi.class);
        featureClasses.put("android.api.device", 	DeviceApi.class);
        featureClasses.put("android.api.image", 	ImageApi.class);
        featureClasses.put("android.api.location", 	LocationApi.class);
        featureClasses.put("android.api.message", 	MessageApi.class);
        featureClasses.put("android.api.payment", 	PaymentApi.class);
        featureClasses.put("android.api.scan", 		ScanApi.class);
        featureClasses.put("android.api.user", 		UserApi.class);
        featureClasses.put("android.api.webview", 	WebViewApi.class);
        featureClasses.put("android.api.share", 	ShareApi.class);
        featureClasses.put("android.api.track", 	TrackApi.class);
        featureClasses.put("android.api.internal", 	InternalApi.class);
        featureClasses.put("android.api.group", 	GroupApi.class);
        featureClasses.put("android.api.idata", 	IDataApi.class);
        featureClasses.put("android.api.bluetooth",  BluetoothApi.class);
        featureClasses.put("android.api.launcherapp",  LauncherAppApi.class);
        featureClasses.put("android.api.smartcard",  SmartCardApi.class);
        featureClasses.put("android.api.logon",  LogonApi.class);
        featureClasses.put("android.api.log",  LogApi.class);
        featureClasses.put("android.api.file",  FileApi.class);
        featureClasses.put("android.api.system",  SystemApi.class);
        featureClasses.put("android.api.form",  FormApi.class);

        StringBuffer buffer = new StringBuffer();
        // Hashtable iteration order is not the put order, so neither the stubs nor the feature
        // list follow the order written above.
        for (Map.Entry<String,Class<? extends Feature>> entry : getConfig().entrySet()) {
            FeatureInfo info = new FeatureInfo();
            info.featureName = entry.getKey();
            info.featureClass = entry.getValue();

            // Every stub calls through the JavaScript object named taltevoAndroidBridge, passed to
            // inject as bridgeName.
            info.inject("taltevoAndroidBridge");

            buffer.append(info.injectScript);

            featureInfos.put(info.featureName, info);
        }
    }

    public static Hashtable<String, Class<? extends Feature>> getConfig(){
        return featureClasses;
    }

    /**
     * Returns the registered keys as a JSON array string, for example
     * ["android.common","android.api.basic",...] in Hashtable order.
     */
    public static String getFeatureList(){
        JSONArray array = new JSONArray();
        for (String key : featureClasses.keySet()){
            array.put(key);
        }
        return array.toString();
    }

    /**
     * Returns the cached reflection result for a key, or null for a key not registered above.
     */
    public static FeatureInfo getInfo(String featureName){
        return featureInfos.get(featureName);
    }

    /**
     * Builds the full page script: jsBridge.js first, then every feature stub inside one IIFE.
     * After that, every function-valued member of the local feature object is copied onto
     * window.taltevo.
     */
    public static String getInjects(Context context) {
        StringBuffer buffer = new StringBuffer();
        // jsBridge.js has to come first because the stubs refer to taltevo$module,
        // taltevo$proxy and the bridge object that it sets up.
        buffer.append(Utiles.getStringInAssets(context, "www/js/jsBridge.js"));
        // Each stub is a full statement of the form taltevo$module['key']={...};. After var
        // feature= the variable therefore takes the object of whichever stub the Hashtable yields
        // first. Each following stub stands as its own statement that only fills its
        // taltevo$module entry.
        buffer.append("(function() {var feature=");
        for (String key : featureClasses.keySet()){
            buffer.append(getJsCode(key));
        }
        buffer.append(";for (var i in feature) {if (typeof feature[i] == 'function') {window.taltevo[i] = feature[i];}}})();");
        return buffer.toString();
    }

    /**
     * Returns null when the key has no FeatureInfo; after the static block every key in
     * featureClasses has one.
     */
    public static String getJsCode(String featureName) {
        FeatureInfo info = featureInfos.get(featureName);
        if(info!=null) return info.injectScript;
        return null;
    }
}
