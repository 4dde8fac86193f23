/*
 * Shows one web page inside a fragment: it works out the start address, optionally signs it, loads
 * it, and reflects the page's lifecycle in the title, the progress bar and a WebViewProgress
 * overlay that has error, blocked and empty states. The address comes from the arguments, a JSON
 * "param" string or a cached preference, and a ListTreasure request supplies it when none of these
 * yields one. Page callbacks arrive as EventBus events, and each handler drops events whose web
 * view is not this fragment's own. The ActivityProxy lets the web view start activities, change
 * the title bar and submit background jobs, whose futures are tracked for pause, resume and
 * detach. onViewCreated creates the web view and the overlay that refresh and the handlers use;
 * onDestroy unregisters from the bus and recycles the page.
 */
package com.taltevo.android.browser.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.ActivityProxy;
import com.taltevo.android.browser.Controller;
import com.taltevo.android.browser.MyWebChromeClient;
import com.taltevo.android.browser.MyWebView;
import com.taltevo.android.browser.RequestProxy;
import com.taltevo.android.browser.WebPage;
import com.taltevo.android.browser.event.HideMenuEvent;
import com.taltevo.android.browser.event.ShowMenuEvent;
import com.taltevo.android.browser.event.StartLoadUrlEvent;
import com.taltevo.android.browser.features.MenuFeature;
import com.taltevo.android.browser.oauth.FragmentFilter;
import com.taltevo.android.browser.oauth.Oauth;
import com.taltevo.android.browser.oauth.OauthController;
import com.taltevo.android.browser.oauth.OauthHelper;
import com.taltevo.android.browser.utils.WebUtils;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.webview.EHWebViewBackPressedEvent;
import com.taltevo.android.events.webview.EHWebViewBackgroundToForegroundEvent;
import com.taltevo.android.events.webview.JsCallbackEvent;
import com.taltevo.android.events.webview.NetworkBlockedEvent;
import com.taltevo.android.events.webview.OauthRedirectCancelEvent;
import com.taltevo.android.events.webview.PageFinishedEvent;
import com.taltevo.android.events.webview.PageStartedEvent;
import com.taltevo.android.events.webview.ProgressChangedEvent;
import com.taltevo.android.events.webview.ReceivedErrorEvent;
import com.taltevo.android.events.webview.ReceivedTitleEvent;
import com.taltevo.android.events.webview.VisitedHistoryUpdateEvent;
import com.taltevo.android.events.webview.WebViewChooseFileResultEvent;
import com.taltevo.android.events.webview.WebViewH5ConfigTitleEvent;
import com.taltevo.android.rest.user.GetBizSignatureRequest;
import com.taltevo.android.rest.user.ListTreasureRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.tools.ActivityUtils;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.WhiteListUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.ComboType;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageMenuView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.qrcode.QRCodeSource;
import com.taltevo.rest.user.ListTreasureResponse;
import com.taltevo.rest.user.ListTreasureRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Set;
import java.util.WeakHashMap;

import app.dialog.ActionClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The routed boolean, byte and string keys match the bundle keys that onCreateView, onViewCreated
 * and refresh read.
 */
@Router(booleanParams = {"key_index"}, byteParams = {"declareFlag"}, stringParams = {"url"}, value = {"browser/i"})
public class WebViewFragment extends BaseFragment implements RestCallback, MyWebView.OnScrollListener,
        WebViewProgress.Callback, TaltevoApp.OnAppListener {

    // Created in onViewCreated, or lazily in loadUrl, on a MutableContextWrapper so that onDestroy
    // can swap its base context; every event handler compares incoming events against this
    // reference.
    public MyWebView webView;
    public ZlNavigationBar navigationBar;
    public MessageMenuView messageMenuView;
    public ProgressBar progressBar;
    public FrameLayout frameRoot;
    public LinearLayout layoutContainer;

	// Obtained from Controller in onCreateView, bound to the web view, told of pause and resume,
	// and handed back to Controller in onDestroy.
	public WebPage page;
    // Rewritten in several places: refresh strips spaces or takes the cached value, a signature
    // response replaces it with the signed form, a ListTreasure response supplies it, and an
    // offline signature request strips the sign fragment.
    public String url;
    // When non-empty, refresh replaces url with the preference stored under this key, and a
    // successful signature writes the signed url back under the same key.
    public String cacheKey;
    // Last address reported by PageStartedEvent; onReceivedError ignores errors whose failing
    // address differs from it.
    public String startUrl;
    // Last title stored by onReceivedTitle; onPageFinished shows it while the web view has no back
    // history.
    public String title;
    // Name read from the arguments; while the web view has no back history it replaces the page's
    // own title.
    public String displayName2;
    // Read in onCreateView with a default of true; signed pages opened with it set and no
    // logged-in user show the login-required state instead of requesting a signature.
    public Boolean indexPage;
    // 60-second watchdog restarted on each page start; every path that reaches a final loading
    // state calls cancelTimer so that it cannot later overwrite that state with a load error.
    public CountDownTimer loadTimer;

    // Selects the nested layout, wrap-content sizing with margins and the picture listener, and
    // turns setWebTitle into a no-op.
    public boolean nested;

    // Overlay attached in onViewCreated; its integer state from getProgress decides whether back,
    // reload and history updates reset it to loading.
    public WebViewProgress progress;
    // Request waiting for a JsCallbackEvent with REQUEST_JS; it is cleared once its result is
    // delivered, or at once when no activity can handle its intent.
    public RequestProxy.RequestResult pendingResult;
    // Request code for activity results started through the proxy; onJsCallbackEvent ignores every
    // other code.
    public static final int REQUEST_JS = 999;

    // Watches three cache URIs to refresh the message menu; initNavigationBar unregisters the
    // previous instance before creating a new one, so repeated calls leave one registration.
    public ChangeNotifier changeNotifier;
    // True between onResume and onPause; most page events are dropped while it is false, and
    // proxyJob uses it to set or clear a mode bit.
    public boolean resumed;
    public boolean needLogon = false;

    // Weak keys let finished futures be collected without explicit removal; the values are unused.
    public WeakHashMap<Future, Void> futures = new WeakHashMap<>();
    // Fetched from TaltevoApp on the first proxyJob call.
    public ThreadPool threadPool;

    // The index flag is not put in the bundle, so onCreateView falls back to its default of true.
    public static WebViewFragment newInstance(String url, String cacheKey, boolean nested) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = ArgsBuilder.build("url", url, "key_cache_key", cacheKey);
        bundle.putBoolean("key_is_nested", nested);
        fragment.setArguments(bundle);
        return fragment;
    }

    // The display name is later shown as the title while the page has no back history.
    public static WebViewFragment newInstance(String url, String cacheKey, boolean nested, String displayName) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = ArgsBuilder.build("url", url, "key_cache_key", cacheKey);
        bundle.putBoolean("key_is_nested", nested);
        bundle.putString("key_display_name", displayName);
        fragment.setArguments(bundle);
        return fragment;
    }

    // declareFlag is compared with TrueOrFalseFlag.TRUE in onViewCreated to decide whether the
    // disclaimer dialog appears.
    public static WebViewFragment newInstance(String url, String cacheKey, boolean nested, boolean indexPage, byte declareFlag) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = ArgsBuilder.build("url", url, "key_cache_key", cacheKey);
        bundle.putBoolean("key_is_nested", nested);
        bundle.putBoolean("key_index", indexPage);
        bundle.putByte("declareFlag", declareFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Runs the delayed loadingSuccess call posted by onPageFinished.
    public Handler handler = new Handler();
    // Toggled by ShowMenuEvent and HideMenuEvent; initNavigationBar adds the search icon and
    // message menu only while it is true.
    public boolean showMenu = true;
    @SuppressLint("HandlerLeak")
    public Handler menuHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (messageMenuView != null) {
                    messageMenuView.update();
                }
            }
        }
    };

    // Steps back one history entry and returns true, or returns false without side effects when
    // there is no history. Overlay states 5 and 4 are switched back to loading first, and outside
    // MainActivity the action bar title is re-enabled.
    public boolean canGoBack() {
        if (webView != null && webView.canGoBack()) {
            if (ActivityUtils.checkNotNull(progress).getProgress() == 5 ||
                    ActivityUtils.checkNotNull(progress).getProgress() == 4) {
                ActivityUtils.checkNotNull(progress).loading();
            }
            if(getActivity() != null && !(getActivity() instanceof MainActivity)) {
                ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            }
            webView.goBack();
            return true;
        }
        return false;
    }

    public MyWebView getWebView(){
    	return this.webView;
    }

    // Nulling the field after cancel makes repeated calls harmless.
    public final void cancelTimer(){
        if (loadTimer != null){
            loadTimer.cancel();
            loadTimer = null;
        }
    }

    // WebViewActivity hides its own navigation bar, other AppCompat activities hide the support
    // action bar when there is one, and without an activity nothing happens.
    public static void hideActionBar(WebViewFragment webViewFragment) {
        if (webViewFragment.getActivity() != null) {
            if (webViewFragment.getActivity() instanceof WebViewActivity) {
                ((WebViewActivity) webViewFragment.getActivity()).hideNavigationBar();
            } else if (webViewFragment.getActivity() instanceof AppCompatActivity) {
                if (((AppCompatActivity) webViewFragment.getActivity()).getSupportActionBar() != null) {
                    ((AppCompatActivity) webViewFragment.getActivity()).getSupportActionBar().hide();
                }
            }
        }
    }

    // Mirror of hideActionBar: the same activity checks, but the bar is shown instead.
    public static void showActionBar(WebViewFragment webViewFragment) {
        if (webViewFragment.getActivity() != null) {
            if (webViewFragment.getActivity()instanceof WebViewActivity) {
                ((WebViewActivity) webViewFragment.getActivity()).showNavigationBar();
            } else if (webViewFragment.getActivity()instanceof AppCompatActivity) {
                if (((AppCompatActivity) webViewFragment.getActivity()).getSupportActionBar() != null) {
                    ((AppCompatActivity) webViewFragment.getActivity()).getSupportActionBar().show();
                }
            }
        }
    }

    // Bridge handed to the web view in onViewCreated; each method resolves the activity at call
    // time, so the calls do nothing once the fragment has no live activity.
    public final ActivityProxy activityProxy = new ActivityProxy() {
        @Override
        public Activity getActivity() {
            return WebViewFragment.this.getActivity();
        }

        @Override
        public Context getContext() {
            return this.getActivity();
        }

        @Override
        public void startActivity(Intent intent) {
            Activity activity = getActivity();
            if(null != activity && !activity.isFinishing()) {
                activity.startActivity(intent);
            }
        }

		@Override
        public void startActivityForResult(RequestProxy.RequestResult request) {
		    // Stored before launching so that the matching JsCallbackEvent can complete it later.
		    pendingResult = request;
            try{
                Activity activity = getActivity();
                if(null != request && null != activity && !activity.isFinishing()) {
                    activity.startActivityForResult(request.getIntent(), REQUEST_JS);
                }
            }catch (ActivityNotFoundException e){
                android.widget.Toast.makeText(ModuleApplication.getContext(), R.string.not_application_and_not_deal_with,
                        android.widget.Toast.LENGTH_SHORT).show();
                pendingResult.setResultData(0, null);
                pendingResult = null;
            }
		}

		@Override
        public void setDataForResult(int resultCode, Intent data) {
		    Activity activity = this.getActivity();
			if(null != activity && !activity.isFinishing()) {
				activity.setResult(resultCode, data);
			}
		}

        @Override
        public void finish() {
            Activity activity = this.getActivity();
            if(null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        }

        // Page history is consumed first; the activity finishes only when there is nothing to go
        // back to.
        @Override
        public void onBackPressed() {
            if(canGoBack()){
                return;
            }
            Activity activity = this.getActivity();
            if(null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void setTitle(String title) {
            // Routed through the bus as a ReceivedTitleEvent for this web view, so onReceivedTitle
            // applies the same display-name rule as for page titles.
            EventBus.getDefault().post(new ReceivedTitleEvent(webView, title));
        }

        @Override
        public void showTitleBar(boolean show) {
            // Away from the main thread the same work is re-posted to the UI thread through
            // TitleBarRunnable.
            if(Thread.currentThread() == Looper.getMainLooper().getThread()){
                if (show){
                    showActionBar(WebViewFragment.this);
                    if(getActivity()instanceof MainActivity){
                        View view = getView();
                        int navigationBarHeight = DensityUtils.getActionBarHeight(getActivity());
                        int statusBarHeight = DensityUtils.getStatusBarHeight(getActivity());
                        // In MainActivity the top padding makes room for both bars, for example a
                        // 24 px status bar plus a 56 px action bar gives 80.
                        view.setPadding(0, statusBarHeight+navigationBarHeight, 0, 0);
                    }
                }else{
                    hideActionBar(WebViewFragment.this);
                    if(getActivity()instanceof MainActivity){
                        View view = getView();
                        int statusBarHeight = DensityUtils.getStatusBarHeight(getActivity());
                        // With the bar hidden only the status bar height is kept as padding.
                        view.setPadding(0, statusBarHeight, 0, 0);
                    }
                }
            }else{
                getActivity().runOnUiThread(new TitleBarRunnable(this, show));
            }
        }

        @Override
        public void invalidateOptionsMenu(MenuFeature menuFeature) {
            final Activity activity = getActivity();
            if(null != activity && !activity.isFinishing()) {
                getActivity().invalidateOptionsMenu();
            }
        }

        @Override
        public void showWaitingDialog(String message) {
            showProgress(message);
        }

        @Override
        public void dismissWaitingDialog() {
            hideProgress();
        }

        @Override
        public <T> Future<T> proxyJob(ThreadPool.Job<T> job, FutureListener<T> listener, boolean install, int mode) {
            if (threadPool == null) {
                threadPool = TaltevoApp.getThreadPool();
            }

            if (resumed) {
                mode = mode | 0x40000000;
            } else {
                mode = mode & ~0x40000000;
            }

            Future<T> future = threadPool.submit(job, listener, install, mode);
            // Futures submitted while the activity is finishing are not tracked, so onDetach will
            // not cancel them.
            if (!isActivityFinishing()) {
                futures.put(future, null);
            } else {
                ELog.w(WebViewFragment.class.getSimpleName(), "proxyJob, You'd better not use proxyJob when Activity.Finished");
            }

            return future;
        }
    };

    // Returns early when the layout has no navigation bar. The menu is cleared first, so calls
    // repeated by the menu and title events do not duplicate items; with showMenu false only that
    // clearing takes effect.
    public final void initNavigationBar() {
        navigationBar = (ZlNavigationBar) getViewById(R.id.zl_navigation_bar);
        if (navigationBar == null) {
            return;
        }
        navigationBar.clearMenu();
        if (showMenu) {
            navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
            messageMenuView = navigationBar.addCustomMenuView(new MessageMenuView(getContext()));
            navigationBar.addOnMenuClickListener(new BrowserMenuClickListener(this));

            if (changeNotifier != null) {
                changeNotifier.unregister();
            }
            changeNotifier = new ChangeNotifier(this.getContext(),
                    new Uri[]{CacheProvider.CacheUri.CONVERSATION_MESSAGE, CacheProvider.CacheUri.MESSAGE_SNAPSHOT, CacheProvider.CacheUri.SESSION_STORE}, new ChangeNotifier.ContentListener() {
                @Override
                public void onContentDirty(Uri uri) {
                    // The observer is registered only for these three URIs; the check keeps any
                    // other notification from triggering a menu refresh.
                    if( CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri)
                            || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)
                            || CacheProvider.CacheUri.SESSION_STORE.equals(uri) ) {
                        if(navigationBar != null) {
                            menuHandler.removeMessages(1);
                            menuHandler.sendEmptyMessageDelayed(1, 0);
                        }
                    }
                }
            }).register();

            if (messageMenuView != null) {
                messageMenuView.update();
            }
        }
    }

	// Loads only when url is non-null and the fragment is attached to a live activity. The address
	// is wrapped in a JSON object and passed to loadPage with mode 0, after a StartLoadUrlEvent
	// stamped with the current time.
	public final void loadUrl() {
	    if (url != null && isAdded() && getActivity()!=null && !getActivity().isFinishing() ) {
            ELog.d("WebViewFragment", "loadPage, mUrl = " + url);
            JSONObject jsBridge = new JSONObject();
            jsBridge.put("url", url);

            EventBus.getDefault().post(new StartLoadUrlEvent(getActivity(), System.currentTimeMillis()));

	        MyWebView webView = this.webView;
            // Recreates the web view when it is missing, binding it to the page exactly as
            // onViewCreated does.
            if (webView == null) {
				this.webView = webView = new MyWebView(new MutableContextWrapper(getContext()));
				this.page.init(this.webView);
			}

            webView.loadPage(0, jsBridge.toString());
	    }
	}

    public final void showLoginRequired() {
        setWebTitle("");
        cancelTimer();
        ActivityUtils.checkNotNull(progress).error(R.drawable.uikit_blankpage_error_interface_icon, getStaticString(R.string.webview_login_require), getStaticString(R.string.webview_goto_login), false);
    }

	// Signing applies only when the url's fragment equals the sign suffix. A logged-out user with
	// tourist_skip_sign=1 skips signing, and the url then goes on to the OAuth check unchanged.
	// Otherwise an index page without login shows login-required, and anything else sends
	// signature request id 2, answered in onRestComplete or onRestError. Pages not handled here
	// are offered to OauthController, and loadUrl runs only when it declines.
	public final void authenticateAndLoad() {
        boolean handled = false;

        boolean isSign = false;
        if (null != url) {
            String fragment = FragmentFilter.parse(url);
            if (fragment.equalsIgnoreCase(Oauth.SIGN_SUFFIX.getFragment())) {
                isSign = true;
            }
        }

        if(isSign){

            boolean isTouristSkip = false;

            if(null != url && !LogonHelper.isLoggedIn()) {
                String touristSkipSign = Uri.parse(url).getQueryParameter("tourist_skip_sign");
                if(!Utils.isNullString(touristSkipSign) && "1".equals(touristSkipSign)){
                    isTouristSkip = true;
                }
            }
            if(!isTouristSkip) {
                if(indexPage && !LogonHelper.isLoggedIn()) {
                    needLogon = true;
                    showLoginRequired();
                    handled = true;
                } else {
                    needLogon = false;
                    GetBizSignatureRequest request = new GetBizSignatureRequest(getActivity());
                    request.setId(2);
                    request.setRestCallback(this);
                    // A 401 from the signature call is ignored by the request rather than handled
                    // as a generic error.
                    request.setIgnoreErrorCode(401);
                    executeRequest(request.call());
                    handled = true;
                }           
            }
        }

        if (!handled && !OauthController.handle(getActivity(), webView, url)) {
        	loadUrl();
        }
	}

    // Delegates to the web view's chrome client and returns false when none is set.
    public boolean onActivityPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MyWebChromeClient webChromeClient = webView.getWebChromeClient();
        if (webChromeClient != null) {
           return webChromeClient.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        return false;
    }

    // The boolean result of canGoBack is discarded here.
    public void onBack() {
        canGoBack();
    }
    // When the page supports intercepting back, the press is posted to it as an event and true
    // tells the caller to skip its own back handling.
    public boolean onBackPressedInterceptSupport() {
        if (null == webView || !webView.isValid() || !webView.isOnBackPressedInterceptSupport() ||
                getActivity() == null) {
            return false;
        }

        EventBus.getDefault().post(new EHWebViewBackPressedEvent());
        return true;
    }

    // Relays the app returning to the foreground to pages through EventBus, unless the activity is
    // gone or finishing.
    @Override
    public void onBackgroundToForeground(){
       if(getActivity() == null || getActivity().isFinishing()){
           return;
        }

        EventBus.getDefault().post(new EHWebViewBackgroundToForegroundEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseFileResultEvent(WebViewChooseFileResultEvent event) {
        if (event == null) {
            return;
        }

        if(isActivityFinishing()){
            return;
        }

        // Only file-chooser results with request code 888 are forwarded to the web view.
        if (888 != event.requestCode) {
            return;
        }

        webView.onActivityResult(event.requestCode, event.resultCode, event.intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        nested = getArguments().getBoolean("key_is_nested", false);
        displayName2 = getArguments().getString("key_display_name", "");
        indexPage = getArguments().getBoolean("key_index", true);
        // 参数也可能以 JSON 字符串的形式放在 param 中
        String param = getArguments().getString("param");
        if (!Utils.isNullString(param)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                nested = jsonObject.optBoolean("key_is_nested");
                indexPage = jsonObject.optBoolean("key_index");
                displayName2 = jsonObject.optString("key_display_name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (nested) {
            view = inflater.inflate(R.layout.fragment_webview_nested, container, false);
        }else{
            view = inflater.inflate(R.layout.fragment_webview, container, false);
            // In MainActivity a non-nested view gets status-bar padding whenever the combo type
            // shows an action bar, and otherwise only for index pages.
            if (ComboType.STATION.isShowActionBar()){
                if (getActivity() instanceof MainActivity) {
                    view.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
                }
            }else{
                if (getActivity() instanceof MainActivity && indexPage) {
                    view.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
                }
            }
        }
        page = Controller.get().createPage();
        frameRoot = (FrameLayout) view.findViewById(R.id.frame_root);
        layoutContainer = (LinearLayout) view.findViewById(R.id.layout_container);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    // The web view's wrapper is re-pointed at the application context so it no longer refers to
    // the activity, then the page is recycled and all listeners, the notifier and the timer are
    // released.
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (webView != null && webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(webView.getContext().getApplicationContext());
        }
        Controller.get().recycle(page);
        page = null;
        webView = null;
        if (this.changeNotifier != null) {
            this.changeNotifier.unregister();
            this.changeNotifier = null;
        }

        TaltevoApp.removeOnAppListener(this);
        cancelTimer();
        super.onDestroy();
    }

    // Cancels tracked futures that are neither cancelled nor done, so late results do not arrive
    // after detach.
    @Override
    public void onDetach() {
        for (Future future : this.futures.keySet()) {
            if (!future.isCancelled() && !future.isDone()) {
                future.cancel();
            }
        }

        super.onDetach();
    }

    // Acts only for the resumed index page of this web view inside MainActivity; re-running
    // initNavigationBar with showMenu false leaves the bar's menu empty.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideMenuEvent(HideMenuEvent event) {
        if (event == null) {
            return;
        }

        if (isActivityFinishing()) {
            return;
        }

        if (!(getActivity() instanceof MainActivity)) {
            return;
        }

        if (!resumed) {
            return;
        }

        MyWebView mWebView = event.mWebView;
        if (mWebView == null) {
            return;
        }

        if (mWebView != webView) {
            return;
        }

        if (!indexPage) {
            return;
        }

        showMenu = false;
        initNavigationBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCallbackEvent(JsCallbackEvent event) {
        if (event == null) {
            return;
        }

        if (isActivityFinishing()) {
            return;
        }

        if (REQUEST_JS != event.requestCode) {
            return;
        }

        if (null == pendingResult) {
            return;
        }

        // The result is delivered once, and clearing the field makes a duplicate event fall
        // through the null check above.
        pendingResult.setResultData(event.resultCode, event.intent);
        pendingResult = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkBlocked(NetworkBlockedEvent event){
        if (event == null) {
            return;
        }

        if (event.webView == null) {
            return;
        }

        if(isActivityFinishing()) {
            return;
        }

        if(event.webView != webView) {
            return;
        }

        // Stops the watchdog, shows the blocked state with back enabled only if there is history,
        // and clears the title.
        cancelTimer();
        ActivityUtils.checkNotNull(progress).networkblocked();
        ActivityUtils.checkNotNull(progress).setBackEnable(webView.canGoBack());
        activityProxy.setTitle("");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOauthRedirectCancelEvent(OauthRedirectCancelEvent event) {
        if (event == null) {
            return;
        }

        if (isActivityFinishing()) {
            return;
        }

        if (event.webView != webView) {
            return;
        }

        // A cancelled OAuth redirect on this web view closes the whole host activity.
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageFinished(PageFinishedEvent event) {
        if (event == null) {
            return;
        }

        if (isActivityFinishing()) {
            return;
        }

        if (!resumed) {
            return;
        }

        if (event.webView != webView) {
            return;
        }

        // The title changes only at the first history entry: the stored page title, else the
        // display name, else an empty string.
        if (!webView.canGoBack()) {
            if (!Utils.isNullString(title)) {
                setWebTitle(title);
            }else{
                setWebTitle(Utils.isNullString(displayName2)? "" : displayName2);
            }
        }

        cancelTimer();

        // From overlay state 1 the overlay is switched to success after a 200 ms delay.
        if (ActivityUtils.checkNotNull(progress).getProgress() == 1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityUtils.checkNotNull(progress).loadingSuccess();
                }
            }, 200);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageStarted(PageStartedEvent event) {
        if (event == null) {
            return;
        }

        if (isActivityFinishing()) {
            return;
        }

        if (!resumed) {
            return;
        }

        if (event.webView != webView) {
            return;
        }

        startUrl = event.startUrl;

        cancelTimer();
        // 60000 ms total with 1000 ms ticks; the ticks do nothing, and on finish a load error is
        // shown unless the overlay has reached state 2 or 3.
        loadTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if(getActivity()!= null && !getActivity().isFinishing()) {
                    if(progress.getProgress() != 2 && progress.getProgress() != 3){
                        setWebTitle("");
                        progress.error(-1, getStaticString(R.string.load_error), getStaticString(R.string.webview_retry));
                        cancelTimer();

                    }
                }
            }
        }.start();

        //设置WebView支持Zoom
        Uri uri = Uri.parse(startUrl);
        // Zoom is turned on when the address has a host and a non-empty supportZoom query
        // parameter; any non-empty value enables it.
        if (!Utils.isNullString(uri.getHost()) && !Utils.isNullString(uri.getQueryParameter("supportZoom"))) {
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
        }
    }

    @Override
    public void onPause() {
        // Cleared before the flags, so jobs submitted from here on through proxyJob also get the
        // bit removed.
        resumed = false;

        for (Future future : this.futures.keySet()) {
            if (!future.isCancelled() && !future.isDone()) {
                future.removeFlag(1073741824);
            }
        }

        page.onPause();

        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChanged(ProgressChangedEvent event) {
        if (event == null) {
            return;
        }

        if(event.webView == null) {
            return;
        }

        if(isActivityFinishing()) {
            return;
        }

        if(event.webView != this.webView) {
            return;
        }

        if(progressBar != null) {
            progressBar.setProgress(event.progress);
            // At the maximum, for example 100 of 100, the bar is hidden and reset to 0 so the next
            // load starts empty; any lower value keeps it visible.
            if (progressBar.getProgress() == progressBar.getMax()) {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(0);
            }else{
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedError(ReceivedErrorEvent event) {
        if (event == null) {
            return;
        }

        if (isActivityFinishing()) {
            return;
        }

        String failingUrl = event.errorUrl;

        if (isActivityFinishing()) {
            return;
        }

        if (!resumed) {
            return;
        }
        if (event.webView != webView) {
            return;
        }

        // Errors for addresses other than the one last started are ignored.
        if (startUrl == null || !failingUrl.equals(startUrl)) {
            return;
        }

        // needLogon is reset so that the retry button reloads instead of opening logon.
        needLogon = false;
        cancelTimer();
        ActivityUtils.checkNotNull(progress).error(R.drawable.uikit_blankpage_error_interface_icon, event.errorDesc, getStaticString(R.string.webview_retry), webView.canGoBack());
        activityProxy.setTitle("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedTitle(ReceivedTitleEvent event) {
        if (event == null) {
            return;
        }

        if (event.webView == null) {
            return;
        }

        if(isActivityFinishing()) {
            return;
        }

        if(event.webView != this.webView) {
            return;
        }

        // At the first history entry a display name wins and the event title is not stored;
        // otherwise the title is stored in the field and shown.
        if(!webView.canGoBack() && !Utils.isNullString(displayName2)){
            setWebTitle(displayName2);
            return;
        }
        setWebTitle(title=event.title);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 4 with the first permission granted opens the QR scanner tagged with the
        // INDEX source; every other outcome, including other request codes, shows the permission
        // dialog.
        if (requestCode == 4 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
    	// Id 2 is the signature request from authenticateAndLoad and id 1 is the ListTreasure
    	// request from refresh; every id returns true.
    	switch (request.getId()) {
    	case 2:
    		GetBizSignatureRequest req = (GetBizSignatureRequest) request;
    		// The signed url replaces the current one and is cached under cacheKey, so the next
    		// refresh reads the signed form.
    		url = OauthHelper.sign(url, req.getQueryParameters());
    		if (!Utils.isNullString(cacheKey)) {
    			BasePreferences.saveString(getActivity(), cacheKey, url);
            }
    		loadUrl();
    		return true;
        	
        case 1:
            if (response != null) {
                ListTreasureResponse treasureResponse = ((ListTreasureRestResponse) response).getResponse();
                if(treasureResponse != null){
                    url = treasureResponse.getBusinessUrl();
                    BasePreferences.saveString(getActivity(), "key_biz_entry_cache", url);
                    BasePreferences.saveString(getActivity(), "key_biz_realm", treasureResponse.getBusinessRealm());
                }
            }
            // An empty business url shows the coming-soon state; otherwise the new url goes
            // through the same signing path as one from the arguments.
            if(Utils.isNullString(url)) {
                cancelTimer();
                ActivityUtils.checkNotNull(progress).loadingSuccessButEmpty(R.drawable.uikit_blankpage_coming_soon_icon, getStaticString(R.string.webview_coming_soon), null);
            } else {
                authenticateAndLoad();
            }
        	return true;
        default:
        	return true;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {

        // Computed once so that both error states enable the back button only when the web view
        // has history.
        boolean canGoBack = false;
        if (webView != null && webView.canGoBack()) {
            canGoBack = true;
        }
        switch (request.getId()) {
            case 2:
                // A failed signature falls back to login-required for a logged-out index page, and
                // otherwise shows an auth failure whose retry reloads.
                if(indexPage && !LogonHelper.isLoggedIn()){
                    needLogon = true;
                    showLoginRequired();
                }else{
                    needLogon = false;
                    cancelTimer();
                    ActivityUtils.checkNotNull(progress).error(R.drawable.uikit_blankpage_error_interface_icon, getStaticString(R.string.webview_auth_failed), getStaticString(R.string.webview_retry), canGoBack);
                }
                activityProxy.setTitle("");
                return true;
            case 1:
                needLogon = false;
                cancelTimer();
                ActivityUtils.checkNotNull(progress).error(R.drawable.uikit_blankpage_error_interface_icon, getStaticString(R.string.webview_api_error), getStaticString(R.string.webview_retry), canGoBack);
                activityProxy.setTitle("");
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // Only a QUIT while offline is acted on; other states and connected QUITs change
                // nothing.
                if (!TaltevoApp.getNetHelper().isConnected()) {
                	int reqId = request.getId();
                	if(reqId != 2) {
                        cancelTimer();
                        ActivityUtils.checkNotNull(progress).networkblocked();
                        activityProxy.setTitle("");
                	} else {
                		// 签名请求失败时去掉签名标记，直接打开链接
                		if(url == null) {
                			return;
                		}
                		// An offline signature request drops the sign fragment and loads the url
                		// unsigned; for example an address ending in "#" plus the sign suffix
                		// loses that ending.
                		url = url.replace("#"+Oauth.SIGN_SUFFIX.getFragment(), "");
                		loadUrl();
                	}
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Set before the flags are added, so proxyJob submissions from here on also carry the bit.
        resumed = true;

        this.page.onResume();

        for (Future future : this.futures.keySet()) {
            if (!future.isCancelled() && !future.isDone()) {
                future.addFlag(1073741824);
            }
        }
        
        super.onResume();
    }

    @Override
    public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity()instanceof WebViewActivity) {
           ((WebViewActivity)getActivity()).updateNavigatorByAlpha(scrollY > DensityUtils.dp2px(getActivity(), 64) ? 0xff : 0x00);
        }
    }

    @Override
    public void onForegroundToBackground() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMenuEvent(ShowMenuEvent event) {
        if (event == null) {
            return;
        }

        if (isActivityFinishing()) {
            return;
        }

        if (!(getActivity() instanceof MainActivity)) {
            return;
        }

        if (!resumed) {
            return;
        }

        MyWebView mWebView = event.mWebView;
        if (mWebView == null) {
            return;
        }

        if (mWebView != webView) {
            return;
        }

        if (!indexPage) {
            return;
        }

        showMenu = true;
        initNavigationBar();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = new MyWebView(new MutableContextWrapper(getContext()));

        this.page.init(webView);
        this.webView.setActivityProxy(this.activityProxy);

        LinearLayout.LayoutParams params;
        // Nested pages wrap their content height and get xl margins on all four sides; others fill
        // the container.
        if (nested) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            int xl = getResources().getDimensionPixelSize(R.dimen.sdk_spacing_xl);
            params.setMargins(xl,xl,xl,xl);
        } else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        }

        if ( this.webView != null ) {
            layoutContainer.addView(webView, params);
        }

        progressBar = (ProgressBar) getViewById(R.id.progress_bar);
        progress = new WebViewProgress(getActivity(), this).attach(frameRoot, layoutContainer);

        this.webView.setOnScrollListener(this);
        if (nested) {
             // The picture listener is attached only for nested pages on Android P and later.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                 this.webView.setPictureListener(new PictureListener(this));
             }
        }

        TaltevoApp.addOnAppListener(this);

        refresh();

        // Missing arguments fall back to the FALSE code, so the disclaimer is skipped unless the
        // flag was set.
        Byte declareFlag = getArguments().getByte("declareFlag", TrueOrFalseFlag.FALSE.getCode());

        if (declareFlag.byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue()) {
            // 展示免责声明弹窗
            showDisclaimerDialog(getContext(), url);
        }

        // Dark status-bar icons, with the layout adjusted for the soft keyboard.
        ImmersionBar.with(requireActivity()).statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisitedHistoryUpdate(VisitedHistoryUpdateEvent event) {
        if (event == null) {
            return;
        }

        if (event.webView == null) {
            return;
        }

        if(isActivityFinishing()) {
            return;
        }

        if(event.webView != webView) {
            return;
        }

        // While the overlay is in state 4 or 5 its back button is kept in step with the web view's
        // history.
        if(ActivityUtils.checkNotNull(progress).getProgress() == 4 ||
                ActivityUtils.checkNotNull(progress).getProgress() == 5) {
            ActivityUtils.checkNotNull(progress).setBackEnable(webView.canGoBack());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebviewConfigTitleEvent(WebViewH5ConfigTitleEvent event) {
        if (event == null) {
            return;
        }

        if (isActivityFinishing()) {
            return;
        }

        if (!(getActivity() instanceof MainActivity)) {
            return;
        }

        if (!resumed) {
            return;
        }

        WebView eventWebView = event.webView;
        if (eventWebView == null) {
            return;
        }
        if (eventWebView != webView) {
            return;
        }

        if (!indexPage) {
            return;
        }
        // Rebuilds the menu first, then shows the bar with the page-supplied title and reduces the
        // top padding to the status bar alone.
        initNavigationBar();
        if (navigationBar != null) {
            navigationBar.setVisibility(View.VISIBLE);
            navigationBar.setTitle(event.title);
            if (getView() != null) {
                getView().setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
            }
        }
    }

    // Takes url and cache key from the JSON "param" argument when present, otherwise from the
    // bundle. A non-empty cache key then replaces url with the cached value, which is empty when
    // nothing is stored. With a non-empty url the signing path runs; otherwise request id 1 asks
    // for the business entry.
    public void refresh() {
        String param;
        Bundle arguments = getArguments();
        if (arguments == null) {
            param = "";
        } else {
            param = arguments.getString("param");
        }

        if (!Utils.isNullString(param)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                url = jsonObject.optString("url");
                cacheKey = jsonObject.optString("key_cache_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(arguments != null){
            url = arguments.getString("url");
            cacheKey = arguments.getString("key_cache_key");
        }

        ELog.d("WebViewFragment", "mUrl = " + url);
        ELog.d("WebViewFragment", "cacheKey = " + cacheKey);

        if (!Utils.isNullString(cacheKey)) {
            url = BasePreferences.getString(getActivity(), cacheKey, "");
        }

        if(url != null) {
            // Spaces are removed before parsing, so an address such as "a b" becomes "ab".
            url = url.replace(" ", "");
            Uri uri = Uri.parse(url);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // A uniToken query parameter appends the app's own user agent to the web view's
            // default one.
            if (queryParameterNames.contains("uniToken")) {
                webView.getSettings().setUserAgentString(webView.getDefaultWebSettingUserAgent() + " " + StaticUtils.getUserAgent(false));
            }
        }

        if (!Utils.isNullString(url)) {
            authenticateAndLoad();
            return;
        }

        ELog.d("WebViewFragment", "loadCacheEntry");
        ListTreasureRequest request = new ListTreasureRequest(getActivity());
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void todoWhileNetworkBlocked() {

    }

    // The overlay's retry after a network block reloads the page.
    @Override
    public void todoAfterNetworkBlocked() {
        reloadCurrentPage();
    }

    @Override
    public void todoWhileReconnect() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError(){
        // The error button leads to the logon screen after a login-required state and reloads in
        // every other case.
        if(needLogon) {
            LogonActivity.fromTourist(getContext());
        } else {
            reloadCurrentPage();
        }
    }

    /** Copies the address of the page shown to the clipboard. */
    public void onCopyUrl() {
        // Needs both a web view and a context; the toast appears only when a clipboard service is
        // available.
        if (webView == null || getContext() == null) {
            return;
        }
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("url", webView.getUrl()));
            ToastManager.showToastShort(getContext(), R.string.copy_success);
        }
    }

    public void onReload() {
        reloadCurrentPage();
    }

    // Overlay state 5 or 4 goes back to loading with a loading title; any other state is marked
    // successful. A web view that has never loaded an address re-runs refresh, and otherwise the
    // current page is reloaded.
    public void reloadCurrentPage(){
        if (null != webView) {
            if (getActivity() != null && !(getActivity() instanceof MainActivity)) {
                ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayShowTitleEnabled(true);
                }
            }
            if (ActivityUtils.checkNotNull(progress).getProgress() == 5 || ActivityUtils.checkNotNull(progress).getProgress() == 4) {
                ActivityUtils.checkNotNull(progress).loading();
                setWebTitle(getStaticString(R.string.loading));
            } else {
                ActivityUtils.checkNotNull(progress).loadingSuccess();
            }

            if (Utils.isNullString(webView.getUrl())){
                refresh();
            }else{
                webView.reload();
            }
        }
    }

    /**
     * 设置WebView 标题
     *
     * @param title 标题
     */
    public void setWebTitle(String title) {
        // Nested pages never set a title, and MainActivity or hosts that are not
        // BaseFragmentActivity are left unchanged.
        if (nested) {
            return;
        }
        if (getActivity() != null && getActivity()instanceof BaseFragmentActivity && !(getActivity() instanceof MainActivity)) {
            ((BaseFragmentActivity) getActivity()).setTitle(title);
        }
    }

    // Returns true only when the dialog is shown: empty or official addresses and addresses whose
    // disclaimer was already accepted return false. The dialog cannot be dismissed by touching
    // outside it, and its single button hands the address to ActionClickListener.
    public boolean showDisclaimerDialog(Context context, String url) {
        if (Utils.isNullString(url)) {
            return false;
        }

        // 官方客户的网页无需询问是否接受免责声明
        if (WhiteListUtils.isOfficial(url)) {
            return false;
        }

        // 不在官方链接，且尚未同意过免责声明的情况在，弹窗
        if (!WebUtils.isDisclaimerAccepted(url)) {
            DialogInterface.OnClickListener clickListener = new ActionClickListener(url);
            Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context)
                    .setTitle(R.string.browser_disclaimer_title)
                    .setMessage(R.string.browser_disclaimer_dialog_hint)
                    .setPositiveButton(R.string.known, clickListener)
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            return true;
        }

        return false;
    }
}
