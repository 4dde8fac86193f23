package com.taltevo.android.browser.features;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The object page scripts reach as taltevoAndroidBridge. The stubs that FeatureInfo.inject writes
 * call these methods with the feature name, the method name and the arguments; ui asks for the
 * call to run on the main thread.
 */
public class Bridge {

    private final FeatureProxy proxy;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Bridge(FeatureProxy proxy) {
        this.proxy = proxy;
    }

    /** A call that answers later through the JsContext built from data. */
    @JavascriptInterface
    public void indirect(boolean ui, final String featureName, final String methodName, String data) {
        // Built on the calling thread before any hop, so the answer goes back through this proxy's
        // web view.
        final JsContext context = new JsContext(proxy.getWebView(), data);
        Runnable call = new Runnable() {
            @Override
            public void run() {
                proxy.invokeIndirect(featureName, methodName, context);
            }
        };
        // Calls from JavaScript arrive on a WebView background thread. A ui call is posted to the
        // main thread, and indirect returns at once; the answer comes later through the context.
        if (ui && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(call);
        } else {
            call.run();
        }
    }

    @JavascriptInterface
    public String getStringDirect(boolean ui, String featureName, String methodName, int argCount, String args) {
        Object value = direct(ui, featureName, methodName, argCount, args);
        // Null stays null for JavaScript; other values are sent as their toString.
        return value == null ? null : value.toString();
    }

    @JavascriptInterface
    public void getVoidDirect(boolean ui, String featureName, String methodName, int argCount, String args) {
        direct(ui, featureName, methodName, argCount, args);
    }

    @JavascriptInterface
    public long getLongDirect(boolean ui, String featureName, String methodName, int argCount, String args) {
        Object value = direct(ui, featureName, methodName, argCount, args);
        // Non-numbers, null included, give 0. Fractions are cut, e.g. 2.9 gives 2.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    @JavascriptInterface
    public double getDoubleDirect(boolean ui, String featureName, String methodName, int argCount, String args) {
        Object value = direct(ui, featureName, methodName, argCount, args);
        return value instanceof Number ? ((Number) value).doubleValue() : 0d;
    }

    @JavascriptInterface
    public boolean getBooleanDirect(boolean ui, String featureName, String methodName, int argCount, String args) {
        Object value = direct(ui, featureName, methodName, argCount, args);
        // Only a Boolean true gives true; the string "true" gives false.
        return value instanceof Boolean && (Boolean) value;
    }

    /** Runs the call, on the main thread when ui is set, and waits for its value. */
    private Object direct(boolean ui, final String featureName, final String methodName, final int argCount, final String args) {
        // A ui call already on the main thread runs inline, since posting and then waiting there
        // would never finish.
        if (!ui || Looper.myLooper() == Looper.getMainLooper()) {
            return proxy.invokeDirect(featureName, methodName, argCount, args);
        }
        FutureTask<Object> task = new FutureTask<>(new Callable<Object>() {
            @Override
            public Object call() {
                return proxy.invokeDirect(featureName, methodName, argCount, args);
            }
        });
        mainHandler.post(task);
        try {
            // Blocks the JavaScript thread until the main thread has run the call. Any failure,
            // including an exception from the call, gives null.
            return task.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
