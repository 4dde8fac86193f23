/*
 * A WebView subclass that configures itself during construction, loads pages chosen by a start
 * mode, saves long-pressed images and binds to a host Activity. Every constructor runs
 * setupWebView, which creates the view and chrome clients and applies the settings; init must then
 * supply the FeatureProxy and attach a WebResourceSession to the view client before the view is
 * used. loadPage stores the url and mode in the default shared preferences, wraps the input in a
 * JSON object and passes it to loadFromJson, which calls loadUrl or loadDataWithBaseURL; both of
 * these set locallyUrl. setActivityProxy binds or unbinds the Activity across the proxy and both
 * clients, and recycle and destroy call it with null while tearing down.
 */
package com.taltevo.android.browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.cache.webresource.WebResourceConnectionConfig;
import com.taltevo.android.browser.cache.webresource.WebResourceEngine;
import com.taltevo.android.browser.cache.webresource.WebResourceRuntime;
import com.taltevo.android.browser.cache.webresource.WebResourceSession;
import com.taltevo.android.browser.cache.webresource.WebResourceSessionClientImpl;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.ImageLoader;
import com.taltevo.android.manager.FileDownloadManager;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.WebViewUtils;
import com.taltevo.android.utils.manager.MediaStoreManager;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;

public class MyWebView extends WebView {

    /**
     * Called from onScrollChanged on every scroll change, with the new position first and the old
     * position second.
     */
    public interface OnScrollListener {
        void onScroll(int newX, int newY, int oldX, int oldY);
    }

    private static final String TAG = "MyWebView";

    public static boolean IS_DEBUG = true;

    /**
     * js namespace
     */
    public static final String JS_NAMESPACE = "taltevoAndroidBridge";

    /**
     * Selects how loadPage reads its url argument: SMART treats it as launch JSON, CONTENT and
     * HTML as page markup, and URL as an address; any other value, including 3 to 6, shows an
     * inline error page.
     */
    public static final int START_MODE_SMART = 0;
    public static final int START_MODE_CONTENT = 1;
    public static final int START_MODE_HTML = 2;
    public static final int START_MODE_URL = 7;

    /**
     * startMode and currentUrl are written by loadPage so that reloadPage can replay the same
     * load; setActivityProxy(null) clears currentUrl.
     */
    public int startMode;
    public String currentUrl;

    public OnScrollListener scrollListener;
    public MyWebViewClient webClient;
    public MyWebChromeClient chromeClient;
    public Activity activity;
    public FeatureProxy featureProxy;
    public boolean destroyed;
    public boolean activityValid;
    public View.OnClickListener clickListener;

    /**
     * Touch state carried from ACTION_DOWN to ACTION_UP in onTouchEvent to decide whether the
     * gesture was a tap.
     */
    public boolean pendingTap = false;
    public long lastTouchTime;
    public final PointF touchDownPoint = new PointF();
    public boolean touchToggled;

    public String launchData;  // "object" data of the launch json
    public VersionController versionController;
    public boolean locallyUrl;
    /**
     * Already false when setupWebView passes it to MyWebViewClient, because field initializers run
     * before the constructor body; setOpenByBrowser updates both copies.
     */
    public boolean openByBrowser = false;
    public boolean backPressIntercept = false;
    public FileDownloadManager downloadManager;
    /**
     * Holds the WebView's own user agent, captured before setupWebView appends the app suffix.
     */
    public String defaultUserAgent = "";

    public WebResourceSession resourceSession;
    public ImageLoader imageLoader;

    public MyWebView(Context context) {
        super(getFixedContext(context));
        setupWebView(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        setupWebView(context);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
        setupWebView(context);
    }

    /**
     * Below API 23 the WebView gets a configuration context built from an empty Configuration
     * instead of the caller's context; from API 23 on, the context passes through unchanged.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    /**
     * Evaluates the script and only logs its result; if evaluateJavascript throws
     * IllegalStateException, it falls back to loading a javascript: URL, which runs the script but
     * returns no value.
     */
    @SuppressLint("NewApi")
    public final void runJavascript(String jscript) {
        try {
            this.evaluateJavascript(jscript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    ELog.v(TAG, "onReceiveValue = " + s);
                }
            });
        } catch (IllegalStateException e) {
            loadUrl("javascript:" + jscript);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @SuppressWarnings("deprecation")
    public final void setupWebView(final Context context) {
        setOverScrollMode(OVER_SCROLL_ALWAYS);

        // debugging webview by chrome inspect
        EHWebViewDebugUtils.setEnabled();

        // The VersionController supplies the base path that loadDataWithBaseURL uses when no base
        // URL is given.
        versionController = VersionController.get(getContext().getApplicationContext());

        webClient = new MyWebViewClient(openByBrowser);
        setWebViewClient(webClient);

        chromeClient = new MyWebChromeClient();
        setWebChromeClient(chromeClient);
        WebSettings settings = getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);

        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        String appCachePath = ModuleApplication.getContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);

        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(ZlFileManager.getFilesDir(context).getAbsolutePath());
        // The app suffix is appended after one space, so a default agent "X" becomes "X " followed
        // by the app string; getDefaultWebSettingUserAgent still returns "X".
        defaultUserAgent = settings.getUserAgentString();
        settings.setUserAgentString(defaultUserAgent + " " + StaticUtils.getUserAgent());

        WebViewUtils.removeJavascriptInterface(this);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        setDownloadListener(new WebDownloadListener(this, context));

        // longClickListener is a field initializer, which has already run when the constructor
        // calls setupWebView, so the listener is non-null here.
        setOnLongClickListener(longClickListener);
    }

    /**
     * Handles only image and image-link hit types, showing a one-item dialog and returning true to
     * consume the press; for every other hit type it returns false and the default long-press
     * handling continues.
     */
    public OnLongClickListener longClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            boolean result = false;
            HitTestResult hitTestResult = getHitTestResult();
            if (hitTestResult.getType() == HitTestResult.IMAGE_TYPE
                    || hitTestResult.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // 获取图片的路径
                String imageUrl = hitTestResult.getExtra();
                ArrayList<BottomDialogItem> data = new ArrayList<>();
                data.add(new BottomDialogItem(0, R.string.button_save_img));
                BottomDialog bottomDialog = new BottomDialog(v.getContext(), data, new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onClick(BottomDialogItem item) {
                        switch (item.getId()) {
                            case 0:
                                // 保存图片
                                saveImage(MyWebView.this, imageUrl);
                                break;
                        }
                    }
                });
                bottomDialog.show();
                result = true;
            }
            return result;
        }
    };

    /**
     * The file name is the last segment of the URL; when that is empty or has no dot, the current
     * time in milliseconds plus ".jpg" is used, so ".../logo.png" keeps "logo.png" while ".../pic"
     * becomes a millis-based name.
     */
    private void saveImage(MyWebView webView, String sourceUrl) {
        String name = FilenameUtils.getName(sourceUrl);
        final String fileName = Utils.isNullString(name) || !name.contains(".")
                ? System.currentTimeMillis() + ".jpg" : name;
        File tempFile = ZlFileManager.getTempFile(webView.activity, fileName);
        // A one-element array lets the background job record the final location and the separate
        // listener class read it, since a captured local cannot be reassigned.
        final String[] outPath = new String[]{""};
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<Integer>() {
            @Override
            public Integer run(ThreadPool.JobContext jc) {
                // msg is 0 for failure and 1 for success until the last step maps it to a string
                // resource id.
                int msg = 0;

                if (tempFile == null) {
                    msg = R.string.toast_save_fail;
                    return msg;
                }

                // The ImageLoader is created on first use and kept in the field, so later saves
                // reuse it.
                if (imageLoader == null) {
                    Activity activity = webView.activity;
                    imageLoader = new ImageLoader(activity, 0);
                }
                imageLoader.saveOut(sourceUrl, tempFile.getAbsolutePath());

                // On Android Q and above the image goes through MediaStore: a row is inserted
                // under Pictures/taltevo with a relative path, and the temp file is copied into
                // the returned content URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String relativePath = Environment.DIRECTORY_PICTURES + File.separator + "taltevo" + File.separator;
                    // Only the relative path is stored here, so the success toast shows a path
                    // such as Pictures/taltevo/logo.png.
                    outPath[0] = relativePath + fileName;
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                    Uri external = MediaStoreManager.insertIntoImages(webView.activity, values);

                    OutputStream outputStream = null;
                    try {
                        outputStream = webView.activity.getContentResolver().openOutputStream(external);
                        FileUtils.copy(new FileInputStream(tempFile), outputStream);
                        msg = 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // The temp file is deleted in finally, whether or not the copy succeeded.
                        tempFile.delete();
                    }
                } else {
                    // Below Q the temp file is moved into the public Pictures/taltevo folder and
                    // the media scanner is asked to index it; outPath holds the absolute path.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile())
                            .append(File.separator).append("taltevo").append(File.separator)
                            .append(fileName);
                    String fileOrigin = stringBuilder.toString();
                    File fileFinal = new File(fileOrigin);
                    outPath[0] = fileFinal.getAbsolutePath();
                    com.taltevo.android.utils.FileUtils.renameTo(tempFile, fileFinal);
                    MediaScannerConnection.scanFile(webView.getContext(),
                            new String[]{fileFinal.getAbsolutePath()}, null, null);
                    msg = 1;
                }
                // Maps the 0 or 1 flag to the failure or success string id, which the listener
                // then compares.
                msg = msg != 0 ? R.string.toast_save_success : R.string.toast_save_fail;
                return msg;
            }
        }, new FutureListener<Integer>() {
            @Override
            public void onFutureDone(Future<Integer> future) {
                // On success the toast formats qrcode_save_to with outPath; otherwise the returned
                // failure string id is shown.
                int response = future.get();
                if (R.string.toast_save_success == response) {
                    ToastManager.showToastLong(ModuleApplication.getContext(),
                            webView.getResources().getString(R.string.qrcode_save_to, outPath[0]));
                } else {
                    ToastManager.showToastShort(ModuleApplication.getContext(), future.get());
                }
            }
        }, true);
    }

    /**
     * A non-null "url" wins: the "object" value becomes launchData and the url goes through
     * loadUrl. Otherwise "content" is loaded as HTML with an empty base, which loadDataWithBaseURL
     * turns into the tmp.html path. With neither key, or with malformed JSON, nothing loads.
     */
    public final void loadFromJson(String json) {
        try {
            JSONObject dataObj = new JSONObject(json);
            String url = dataObj.getString("url", null);
            if (url != null) {
                this.launchData = dataObj.getString("object", null);
                loadUrl(dataObj.getString("url"));
            } else if (dataObj.getString("content", null) != null) {
                loadDataWithBaseURL("", dataObj.getString("content"), "text/html", "UTF-8", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        // recycle runs first, while the WebView is still alive, to detach it, blank it and unbind
        // the Activity; super.destroy comes last. Setting destroyed makes executeJS ignore later
        // calls.
        recycle();
        destroyed = true;
        if (downloadManager != null) {
            downloadManager.onDestroy();
        }
        destroyWebResourceSession();
        super.destroy();
    }

    public void destroyWebResourceSession() {
        ELog.e(TAG, "destroyWebResourceSession()");
        // The session is cleared from the view client before it is destroyed, and the field is
        // reset so that a later init builds a new session.
        webClient.setWebResourceSession(null);
        if (resourceSession != null) {
            resourceSession.destroy();
            resourceSession = null;
        }
    }

    @SuppressLint("NewApi")
    public void executeJS(final String script) {
        if (destroyed) {
            return;
        }
        ELog.d(TAG, "executeJS ------ " + script);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runJavascript(script);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    runJavascript(script);
                }
            });
        }
    }

    public String getBasePath() {
        return versionController.getCurrentPath();
    }

    public String getDefaultWebSettingUserAgent() {
        return defaultUserAgent;
    }

    public String getLaunchData() {
        return launchData;
    }

    public VersionController getVersionController() {
        return versionController;
    }

    /**
     * 必须在WebView使用之前给出FeatureProxy
     */
    public void init(FeatureProxy featureProxy) {
        this.featureProxy = featureProxy;
        featureProxy.getBridge();

        ELog.e(TAG, "initWebResourceSession()");
        WebResourceEngine.createInstance(new WebResourceRuntime(),
                new WebResourceConnectionConfig.Builder()
                        .build());

        if (resourceSession == null) {
            resourceSession = WebResourceEngine.getInstance().createSession(WebResourceEngine.getInstance().getConfig());
            resourceSession.bindSessionClient(new WebResourceSessionClientImpl());
            webClient.setWebResourceSession(resourceSession);
        }
    }

    public boolean isLocallyUrl() {
        return locallyUrl;
    }

    public boolean isOnBackPressedInterceptSupport() {
        return backPressIntercept;
    }

    public boolean isValid() {
        return activityValid;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        ELog.d("MyWebView.data", data);
        locallyUrl = true;
        removeAllViews();
        if (TextUtils.isEmpty(baseUrl)) {
            String nowUrl = getBasePath() + "/tmp.html";
            super.loadDataWithBaseURL(nowUrl, data, mimeType, encoding, "");
        } else {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, "");
        }
    }

    /**
     * Resets launchData and tells the view client to clear history before loading. CONTENT and
     * HTML both put the text under "content" and differ only in namespace, which loadFromJson does
     * not read, so both load the same way; URL puts it under "url" and goes through loadUrl.
     */
    public void loadPage(int mode, String url) {
        this.startMode = mode;
        this.currentUrl = url;
        this.launchData = null;

        // The last request and its mode are written with apply(), which saves them asynchronously.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        sharedPref.edit().putString("last-web-request", url).apply();
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        sharedPref.edit().putInt("last-web-request-mode", mode).apply();
        setClearHistory(true);
        switch (mode) {
            case START_MODE_SMART:
                loadFromJson(url);
                break;
            case START_MODE_CONTENT:
                JSONObject json = new JSONObject();
                json.put("namespace", "web/asBody");
                json.put("content", url);
                loadFromJson(json.toString());
                break;
            case START_MODE_HTML:
                json = new JSONObject();
                json.put("namespace", "web/asHtml");
                json.put("content", url);
                loadFromJson(json.toString());
                break;
            case START_MODE_URL:
                json = new JSONObject();
                json.put("namespace", "web/url");
                json.put("url", url);
                loadFromJson(json.toString());
                break;
            default:
                // Unknown modes show an inline page naming the mode and the url.
                loadDataWithBaseURL("", "不支持的启动方式：" + mode + ", " + url, "text/html",
                        "UTF-8", "");
                break;
        }
    }

    @Override
    public void loadUrl(String url) {
        if (url == null) {
            url = "";
        }

        locallyUrl = url.startsWith("file://");
        if (!locallyUrl &&
                !url.toLowerCase().startsWith("http://") &&
                !url.toLowerCase().startsWith("https://") &&
                !url.toLowerCase().startsWith("ftps://")) {
            url = "http://" + url;
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url == null) {
            url = "";
        }
        locallyUrl = url.startsWith("file://");
        super.loadUrl(url, additionalHttpHeaders);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        chromeClient.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onScrollChanged(int newX, int newY, int oldX, int oldY) {
        super.onScrollChanged(newX, newY, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.onScroll(newX, newY, oldX, oldY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis();
                touchDownPoint.x = event.getX();
                touchDownPoint.y = event.getY();
                touchToggled = !touchToggled;
                invalidate();
                pendingTap = true;
                return true;

            case MotionEvent.ACTION_UP:
                if (pendingTap) {
                    pendingTap = false;
                    // A tap must end within the tap timeout and move less than the touch slop on
                    // both axes; with a slop of 16 px, for example, a 20 px drag is not a tap.
                    if (System.currentTimeMillis() - lastTouchTime < ViewConfiguration.getTapTimeout() &&
                            Math.abs(touchDownPoint.x - event.getX()) < ViewConfiguration.get(getContext()).getScaledTouchSlop() &&
                            Math.abs(touchDownPoint.y - event.getY()) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        // A tap is passed straight to the stored click listener; if there is no
                        // listener, or the gesture was not a tap, performClick runs instead.
                        if (clickListener != null) {
                            clickListener.onClick(this);
                            return true;
                        }
                    }
                    performClick();
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Lets super call the registered listener, then always reports the click as handled.
     */
    @Override public boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Detaches the view from its parent, blanks the page and clears form data, history and find
     * matches. It then unbinds the Activity, which goes through featureProxy, so init must have
     * run first. The resource session's pending requests are cleared, but the session itself is
     * kept.
     */
    public void recycle() {
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        loadUrl("about:blank");
        removeAllViews();
        clearFormData();
        clearHistory();
        clearMatches();
        setActivityProxy(null);
        openByBrowser = false;
        if (resourceSession != null) {
            resourceSession.clearRequest();
        }
    }

    /**
     * only refresh page with same startMode and url passed by loadPage.
     */
    public void reloadPage() {
        loadUrl("about:blank");
        removeAllViews();
        clearFormData();
        clearHistory();
        clearMatches();
        loadPage(startMode, currentUrl);
    }

    /**
     * With null, it clears activityValid, currentUrl and both clients' Activity, and detaches the
     * chrome client from the WebView while keeping it in the field. With a proxy, it rebinds the
     * Activity, recreating the chrome client if it is missing.
     */
    public void setActivityProxy(ActivityProxy processor) {
        featureProxy.setActivityProxy(processor);
        if (processor == null) {
            activityValid = false;
            currentUrl = null;
            if (webClient != null) {
                webClient.setCurrentActivity(null);
            }
            if (chromeClient != null) {
                chromeClient.setCurrentActivity(null);
            }
            setWebChromeClient(null);
        } else {
            activityValid = true;
            activity = processor.getActivity();
            if (chromeClient == null) {
                chromeClient = new MyWebChromeClient();
            }
            setWebChromeClient(chromeClient);
            if (webClient != null) {
                webClient.setCurrentActivity(processor.getActivity());
            }
            if (chromeClient != null) {
                chromeClient.setCurrentActivity(processor.getActivity());
            }
        }
    }

    public void setClearHistory(boolean clear) {
        if (webClient != null) {
            webClient.setClearHistory(clear);
        }
    }

    /**
     * default is false, set back pressed intercept support in webview.
     */
    public void setOnBackPressedInterceptSupport(boolean support) {
        backPressIntercept = support;
    }

    /**
     * The listener is also kept in a field so that onTouchEvent can call it directly when it
     * detects a tap.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        super.setOnClickListener(clickListener);
        this.clickListener = clickListener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * set webview load link by abroad browser default in webview or not;
     * false--- means load webview default; true--- means load link by other browser.
     */
    public void setOpenByBrowser(boolean openByBrowser) {
        this.openByBrowser = openByBrowser;
        if(webClient != null) {
            webClient.setOpenByBrowser(openByBrowser);
        }
    }

    /**
     * Returns the field, which still holds the client after setActivityProxy(null) has detached it
     * from the WebView.
     */
    @Nullable
    @Override
    public MyWebChromeClient getWebChromeClient() {
        return chromeClient;
    }
}
