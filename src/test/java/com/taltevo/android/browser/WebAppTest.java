package com.taltevo.android.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltevo.android.browser.features.Bridge;
import com.taltevo.android.browser.ui.WebViewActivity;
import com.taltevo.android.browser.utils.Utiles;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Web/H5: a browser route opens the web screen on the page; the page's JS bridge reaches only marked features. */
@RunWith(RobolectricTestRunner.class)
public class WebAppTest {
    private final StubRestServer server = new StubRestServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        server.stop();
    }

    private static MyWebView findWebView(View view) {
        if (view instanceof MyWebView) {
            return (MyWebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MyWebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The navigation bars a person sees in the window. */
    private static int bars(View view) {
        if (view instanceof ZlNavigationBar) {
            return JobScreens.seen(view) ? 1 : 0;
        }
        int count = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += bars(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void browserRouteOpensThePageAndTheBridgeRoutesOnlyThroughMarkedMethods() throws Exception {
        server.start();
        String page = server.getBaseUrl() + "/h5/visitor/index.html";
        assertTrue(Router.open(app, "zl://browser/i?displayName=Visitors&url=" + Uri.encode(page)));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MyWebView webView = findWebView(web.getWindow().getDecorView());
        assertTrue(shadowOf((WebView) webView).getLastLoadedUrl().startsWith(page));
        // the engine reports the page's start and finish to the app's client
        WebViewClient client = shadowOf((WebView) webView).getWebViewClient();
        client.onPageStarted(webView, page, null);
        assertNotEquals("Visitors", web.getNavigationBar().getTitle());
        client.onPageFinished(webView, page);
        shadowOf(Looper.getMainLooper()).idle();
        // the loaded page gets the bridge script: jsBridge.js (what the answers call), then the feature stubs
        String injected = shadowOf((WebView) webView).getLastEvaluatedJavascript();
        assertTrue(injected.startsWith(Utiles.getStringInAssets(app, "www/js/jsBridge.js")));
        assertTrue(injected.contains("window.taltevo$callback = {") && injected.contains("taltevo.string2json = function")
                && injected.contains("taltevo$module['android.api.internal']={"));
        assertEquals("Visitors", web.getNavigationBar().getTitle());
        // one bar, with the page's title
        assertNotNull(JobScreens.shown(web.getWindow().getDecorView(), "Visitors"));
        assertEquals(1, bars(web.getWindow().getDecorView()));

        Bridge bridge = (Bridge) shadowOf((WebView) webView).getJavascriptInterface("taltevoAndroidBridge");
        shadowOf(app).clearNextStartedActivities();
        bridge.indirect(true, "android.api.internal", "router", "{\"cbId\":3,\"arg\":{\"route\":\"zl://workflow/detail?flowCaseId=12\"}}");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FlowCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12L, next.getExtras().get("flowCaseId"));

        // a method without @JsInterface, or a feature that is not registered, is not reachable
        bridge.indirect(true, "android.api.internal", "getActivity", "{\"cbId\":4}");
        bridge.indirect(true, "android.api.unknown", "router", "{\"cbId\":5,\"arg\":{\"route\":\"zl://workflow/detail\"}}");
        assertNull(shadowOf(app).getNextStartedActivity());
        // an unknown route answers the page's callback with a failure
        bridge.indirect(true, "android.api.internal", "router", "{\"cbId\":6,\"arg\":{\"route\":\"zl://no-such/page\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        String reply = shadowOf((WebView) webView).getLastEvaluatedJavascript();
        assertTrue(reply, reply.startsWith("taltevo$callback.on('6',taltevo.string2json('{") && reply.contains("\"status\":-1"));
    }

    @Test
    public void aPageStartedWithHtmlContentShowsThatContent() throws Exception {
        server.start();
        String page = server.getBaseUrl() + "/h5/visitor/index.html";
        assertTrue(Router.open(app, "zl://browser/i?displayName=Visitors&url=" + Uri.encode(page)));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MyWebView webView = findWebView(web.getWindow().getDecorView());
        webView.loadPage(MyWebView.START_MODE_HTML, "<p>Opening hours: 9-17</p>");
        assertNotNull(shadowOf((WebView) webView).getLastLoadDataWithBaseURL());
        assertEquals("<p>Opening hours: 9-17</p>", shadowOf((WebView) webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aPageAskingForTheLocationWithTheGpsOffIsAnsweredWithAFailure() throws Exception {
        server.start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        String page = server.getBaseUrl() + "/h5/visitor/index.html";
        assertTrue(Router.open(app, "zl://browser/i?displayName=Visitors&url=" + Uri.encode(page)));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MyWebView webView = findWebView(web.getWindow().getDecorView());
        Bridge bridge = (Bridge) shadowOf((WebView) webView).getJavascriptInterface("taltevoAndroidBridge");
        bridge.indirect(true, "android.api.location", "getLocation", "{\"cbId\":7,\"arg\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        String reply = shadowOf((WebView) webView).getLastEvaluatedJavascript();
        assertTrue(reply, reply != null && reply.startsWith("taltevo$callback.on('7',") && reply.contains("\"status\":-1"));
    }
}
