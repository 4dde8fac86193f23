/*
 * Ties one MyWebView to feature objects that page script reaches through a Bridge registered as
 * taltevoAndroidBridge. init has to run before the other methods, since it creates the
 * FeatureProxy, the feature table and the bridge they use. getFeature builds each feature on first
 * request from FeatureConfig and caches it by name. invokeDirect and invokeIndirect look up a
 * method in the same config and call it reflectively on that feature. recycle and reload drop the
 * cached features so they are rebuilt on the next request, while destroy clears the references.
 */
package com.taltevo.android.browser;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.taltevo.android.browser.features.Bridge;
import com.taltevo.android.browser.features.Common;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class WebPage {

    public MyWebView webView;
    public FeatureProxy featureProxy;
    public Hashtable<String, Feature> features;
    public Bridge bridge;

    /**
     * After this, getFeature returns null because the feature table is gone.
     */
    public void destroy() {
        webView.destroy();
        webView = null;
        bridge = null;
        featureProxy = null;
        features.clear();
        features = null;
    }

    public Bridge getBridge() {
        return bridge;
    }

    /**
     * Returns the cached feature, or builds one through FeatureConfig and caches it. A null name,
     * a destroyed page, an unknown name or a failed construction all give null, and a failure
     * caches nothing, so the next call tries again.
     */
    public Feature getFeature(String name) {
        Feature ret = null;
        if (name == null || features == null) {
            return ret;
        }
        ret = features.get(name);
        if (ret != null) {
            return ret;
        }
        FeatureInfo info = FeatureConfig.getInfo(name);
        if (info == null) {
            return null;
        }
        try {
            // Each feature is constructed with this page's proxy, which gives it access to the
            // page and its web view.
            ret = info.featureConstructor.newInstance(featureProxy);
            features.put(name, ret);
        } catch (Exception e) {
            ret = null;
            e.printStackTrace();
        }
        return ret;
    }

    public MyWebView getWebView() {
        return webView;
    }

    public void init(MyWebView webView) {
        this.webView = webView;
        // getParent ignores the requested layout and returns the web view's parent when that is a
        // ViewGroup; the loading bar is a no-op here.
        this.featureProxy = new FeatureProxy(this, webView) {
            @Override
            public ViewGroup getParent(ParentLayout id) {
                ViewParent parent =
                        WebPage.this.webView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    return (ViewGroup) parent;
                }
                return null;
            }

            @Override
            public void enableLoadingBar(boolean enable) {
            }
        };
        this.features = new Hashtable<String, Feature>();
        this.bridge = new Bridge(featureProxy);
        // The bridge is registered before webView.init receives the proxy.
        webView.addJavascriptInterface(this.bridge, "taltevoAndroidBridge");
        webView.init(featureProxy);
    }

    /**
     * args is a JSON object keyed by position: argCount 2 with {"0":"a","1":5} passes a and 5, and
     * a missing key passes null. With argCount 0, args is not parsed. The method's return value is
     * passed back, and any parse or invocation exception gives null.
     */
    public Object invokeDirect(String classname, String methodName, int argCount, String args) {
        Feature feature;
        feature = getFeature(classname);
        if (feature == null) {
            ELog.w("WebPage", "invokeDirect, can't find " + classname);
            return null;
        }

        FeatureInfo info = FeatureConfig.getInfo(classname);
        Method method = info.directMethods.get(methodName);
        if (method == null) {
            ELog.w("WebPage",
                    "invokeIndirect, can't find " + classname + "." + methodName);
            return null;
        }
        Object[] values = new Object[argCount];
        try {
            if (argCount > 0) {
                JSONObject json = new JSONObject(args);
                for (int i = 0; i < argCount; ++i) {
                    values[i] = json.get(String.valueOf(i), null);
                }
            }
            return method.invoke(feature, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The method receives the JsContext as its only argument, and its result is not returned;
     * failures are only printed.
     */
    public void invokeIndirect(String classname, String methodName, JsContext context) {
        Feature feature;
        feature = getFeature(classname);
        if (feature == null) {
            ELog.w("WebPage", "invokeIndirect, can't find " + classname);
            return;
        }

        FeatureInfo info = FeatureConfig.getInfo(classname);
        Method method = info.indirectMethods.get(methodName);
        if (method == null) {
            ELog.w("WebPage",
                    "invokeIndirect, can't find " + classname + "." + methodName);
            return;
        }
        try {
            method.invoke(feature, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Features pause before the view, and onResume resumes them in the opposite order.
     */
    public void onPause() {
        for (Feature feature : features.values()) {
            feature.pause();
        }
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
        for (Feature feature : features.values()) {
            feature.resume();
        }
    }

    /**
     * Cancels requests tagged with the web view, recycles and drops every feature, then recycles
     * the view. The page stays usable because features are rebuilt on demand.
     */
    public void recycle() {
        RestRequestManager.cancelAll(this.webView);
        for (Feature feature : features.values()) {
            feature.recycle();
        }
        features.clear();
        featureProxy.enableLoadingBar(false);
        webView.recycle();
    }

    /**
     * Resets features like recycle, but leaves pending requests and the view's own recycle alone
     * before reloading the page.
     */
    public void reload(){
        for (Feature feature : features.values()) {
            feature.recycle();
        }
        features.clear();
        webView.reloadPage();
    }
    /**
     * Reaches only an already created android.common feature, since it reads the table directly
     * instead of calling getFeature.
     */
    public void sendEvent(JSONObject json) {
        Common common = (Common) features.get("android.common");
        if (common != null) {
            common.onEvent(json);
        }
    }
}
