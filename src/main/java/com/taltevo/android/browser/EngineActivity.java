/*
 * Hosts one WebPage from Controller full-screen and exposes the activity to page code through the
 * activityProxy callbacks. onCreate takes a page from the pool, detaches its WebView from any
 * previous parent, points its MutableContextWrapper at this activity and adds it to the container.
 * onPostCreate hands the proxy to the view, and init loads the URL or content passed in the
 * intent. Background jobs submitted through proxyJob are tracked weakly, so their flag can follow
 * pause and resume and they can be cancelled on finish. onDestroy reverses the context swap and
 * returns the page to the pool.
 */
package com.taltevo.android.browser;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.features.MenuFeature;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;

import java.util.WeakHashMap;

public class EngineActivity extends BaseFragmentActivity  {

    public WebPage webPage;
    public MyWebView webView;
    public MenuFeature menuFeature;
    /**
     * Holds the single outstanding request started through the proxy. onActivityResult completes
     * it for request code 2, so a second request made before the first returns replaces it.
     */
    public RequestProxy.RequestResult pendingResult;

    /**
     * Weak keys let completed futures be garbage-collected without explicit removal. The Void
     * values are unused.
     */
    public WeakHashMap<Future,Void> futures = new WeakHashMap<>();

    public ProgressDialog waitingDialog;
    public ThreadPool threadPool;
    public final ActivityProxy activityProxy = new ActivityProxy() {
        @Override
        public void startActivityForResult(RequestProxy.RequestResult requestResult) {
            pendingResult = requestResult;
            if (pendingResult != null) {
                try {
                    // Every activity started through the proxy uses request code 2, which
                    // onActivityResult matches to route the result back.
                    EngineActivity.this.startActivityForResult(pendingResult.getIntent(), 2);
                } catch (ActivityNotFoundException e) {
                    // When no activity can handle the intent, the caller still gets a
                    // RESULT_CANCELED reply and is not left waiting.
                    Toast.makeText(EngineActivity.this, R.string.not_application_and_not_deal_with, Toast.LENGTH_SHORT).show();
                    pendingResult.setResultData(Activity.RESULT_CANCELED, null);
                    pendingResult = null;
                }
            }
        }

        // Does nothing. Back handling is done by the activity's own onBackPressed and onKeyDown.
        @Override
        public void onBackPressed() {
        }

        @Override
        public void invalidateOptionsMenu(final MenuFeature menuFeature) {
            EngineActivity.this.menuFeature = menuFeature;
            EngineActivity.this.invalidateOptionsMenu();
        }

        @Override
        public void showTitleBar(final boolean show) {

            // Action bar changes must run on the main thread, so calls from other threads are
            // posted through runOnUiThread.
            if(Thread.currentThread() == Looper.getMainLooper().getThread()){
                if (show)
                    getSupportActionBar().show();
                else
                    getSupportActionBar().hide();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (show)
                            getSupportActionBar().show();
                        else
                            getSupportActionBar().hide();
                    }
                });
            }
        }

        @Override
        public Activity getActivity() {
            return EngineActivity.this;
        }

        @Override
        public void showWaitingDialog(String message) {
            // One dialog is created lazily and reused. It is made non-cancelable, so only
            // dismissWaitingDialog closes it.
            if(waitingDialog == null) {
                waitingDialog = new ProgressDialog(EngineActivity.this);
            }
            waitingDialog.setCanceledOnTouchOutside(false);
            waitingDialog.setCancelable(false);
            waitingDialog.setMessage(message);
            waitingDialog.show();
        }

        @Override
        public void dismissWaitingDialog() {
            if(waitingDialog != null) {
                waitingDialog.dismiss();
            }
        }

        @Override
        public void setDataForResult(int resultCode, Intent data) {
            EngineActivity.this.setResult(resultCode, data);
        }

        @Override
        public void setTitle(final String s) {
            if(Thread.currentThread() == Looper.getMainLooper().getThread()){
                EngineActivity.this.setTitle(s);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EngineActivity.this.setTitle(s);
                    }
                });
            }

        }

        @Override
        public void finish() {
            EngineActivity.this.finish();
        }

        @Override
        public void startActivity(Intent intent) {
            EngineActivity.this.startActivity(intent);
        }

        @Override
        public <T> Future<T> proxyJob(ThreadPool.Job<T> job, FutureListener<T> listener, boolean isLongJob, int flags) {
            if(threadPool == null) {
                threadPool = TaltevoApp.getThreadPool();
            }
            // At submission, the 0x40000000 bit in flags follows resumed2. onPause clears the bit
            // and onResume sets it on pending futures, which keeps it in step with the activity
            // state.
            if(resumed2)
                flags = flags | 0x40000000;
            else
                flags = flags & ~0x40000000;
            Future<T> f = threadPool.submit(job, listener, isLongJob, flags);
            // A job submitted while the activity is finishing is not tracked, so finish will not
            // cancel it. The job still runs and its future is returned.
            if(!EngineActivity.this.isFinishing())
                futures.put(f, null);
            else
                ELog.w("EngineActivity", "proxyJob, You'd better not use proxyJob when Activity.Finished");
            return f;
        }

        @Override
        public Context getContext() {
            return EngineActivity.this;
        }
    };

    public static final String KEY_START_MODE  = "start_mode";
    public static final String KEY_CONTENT  = "content";
    public static final String KEY_FOR_RESULT  = "for_result";

    /**弃用*/
    @Deprecated
    public static void actionActivity(Context context, String url) {
        // Wraps the url in a JSON object sent as the content extra with start mode 0, the same
        // shape that init reads back.
        JSONObject object = new JSONObject();
        object.put("url", url);

        Intent intent = new Intent(context, EngineActivity.class);
        intent.putExtra(KEY_START_MODE, 0);
        intent.putExtra(KEY_CONTENT, object.toString());
        context.startActivity(intent);
    }

    public EngineActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_engine);
        netStateLayout = (LinearLayout) findViewById(R.id.layout_net_state);

        // The page comes from the pool. A preloaded page already has a WebView, which may still be
        // attached to an old parent and bound to another context.
        webPage = Controller.get().createPage();
        webView = webPage.getWebView();
        if (webView != null) {
            // A view can have only one parent, so it is removed from the old one before being
            // added to this layout.
            if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                parent.removeView(webView);
            }
            // Swapping the wrapper's base context lets the pooled view use this activity while it
            // is shown. onDestroy swaps it back to the application context.
            if (webView.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) webView.getContext()).setBaseContext(EngineActivity.this);
            }
        } else {
            // A fresh page gets a WebView wrapped in a MutableContextWrapper, so the same swap
            // works when it later returns to the pool.
            webView = new MyWebView(new MutableContextWrapper(EngineActivity.this));
            webPage.init(webView);
        }

        LinearLayout layout_container = (LinearLayout) findViewById(R.id.layout_container);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout_container.addView(webView, layoutParams);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The proxy is set after onCreate has finished and before init loads content, so page code
        // has a proxy from the first load onward.
        webView.setActivityProxy(activityProxy);

        init();

    }

    @Override
    public boolean onHomeBackClick() {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history and leaves the activity only when no
        // history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // 结束前取消尚未完成的任务
        for (Future f : futures.keySet()){
            if (!f.isCancelled() && !f.isDone()) {
                f.cancel();
            }
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Before the page goes back to the pool, its view is rebound to the application context,
        // so the pooled view no longer references this activity.
        if (webView != null && webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(getApplicationContext());
        }
        // Returning the page may destroy it if the pool is full. It also clears history versions
        // if no pages remain active.
        Controller.get().recycle(webPage);
        webPage = null;
        webView = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Matches onBackPressed for the key event, consuming the key only when the WebView can go
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        if(menuFeature != null) {
            menuFeature.createOptionsMenu(navigationBar);
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        // The page's menu gets first chance at the id. Id 0 drops that menu, rebuilds the options
        // and reloads the page, then falls through to the superclass handler.
        if (menuFeature != null && menuFeature.onOptionsItemSelected(id)) {
            return true;
        } else if (id == 0) {
            menuFeature = null;
            invalidateOptionsMenu();
            webPage.reload();

        } else if (android.R.id.home == id) {

            finish();
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public void onPause() {
        // resumed2 is cleared first, so jobs submitted during the rest of onPause go out without
        // the bit. The network listener is removed at the end, so connectivity changes while
        // paused do not reload the page.
        resumed2 = false;
        for (Future f : futures.keySet()){
            if (!f.isCancelled() && !f.isDone()) {
                f.removeFlag(0x40000000);
            }
        }
        webPage.onPause();
        super.onPause();
        TaltevoApp.getNetHelper().removeWeakListener(netStateListener);
    }


    public boolean resumed2 = false;
    @Override
    public void onResume() {
        // Set before the page resumes, so jobs the page submits on resume carry the bit.
        resumed2 = true;
        webPage.onResume();
        for (Future f : futures.keySet()){
            if (!f.isCancelled() && !f.isDone()) {
                f.addFlag(0x40000000);
            }
        }
        super.onResume();

        // Network changes while paused were not heard, so the banner is refreshed from the current
        // state here.
        if (netStateLayout != null) {
            if (!TaltevoApp.getNetHelper().isConnected())
                netStateLayout.setVisibility(View.VISIBLE);
            else
                netStateLayout.setVisibility(View.GONE);
        }
        TaltevoApp.getNetHelper().addWeakListener(netStateListener);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 belongs to the proxy; other codes go to the superclass.
        if (2 == requestCode) {
            if (pendingResult != null) {
                pendingResult.setResultData(resultCode, data);
                pendingResult = null;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void init() {
        // With no extras nothing is loaded. The URL check affects only the action bar: a URL
        // starting with http, with a host and hideNavigationBar=1, hides it. The content is then
        // passed to loadPage whatever the URL is, and a JSONException skips the load silently.
        Bundle extras = getIntent().getExtras();
        if(extras == null) {

        } else {
            String content = extras.getString(KEY_CONTENT, "");
            try {
                JSONObject data = new JSONObject(content);
                String url = data.getString("url", null);
                if (!Utils.isNullString(url)) {
                    if(url.startsWith("http") || url.startsWith("https")) {
                        Uri uri = Uri.parse(url);
                        if (uri.getHost() != null) {
                            if(uri.getQueryParameter("hideNavigationBar") != null && "1".equals(uri.getQueryParameter("hideNavigationBar"))) {
                                if(getSupportActionBar() != null)
                                    getSupportActionBar().hide();
                            }
                        }
                    }
                }
                // Each call to init, including calls from the network listener, loads the same
                // intent content again.
                webView.loadPage(extras.getInt(KEY_START_MODE), content);
            } catch (JSONException e) {
            }
        }
    }

    public LinearLayout netStateLayout;
    /**
     * On reconnect the banner is hidden and init reloads the intent content; on disconnect the
     * banner is shown. The listener is added with addWeakListener in onResume and removed in
     * onPause, so it reacts only while the activity is resumed.
     */
    public NetHelper.NetStateListener netStateListener = new NetHelper.NetStateListener() {
        @Override
        public void onStateChange(boolean connected) {
            if (netStateLayout != null) {
                if (connected) {
                    netStateLayout.setVisibility(View.GONE);
                    init();
                } else
                    netStateLayout.setVisibility(View.VISIBLE);
            }

        }
    };
}
