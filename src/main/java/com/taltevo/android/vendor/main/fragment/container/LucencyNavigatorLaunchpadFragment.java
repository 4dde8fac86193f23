/*
 * A launchpad screen fragment that shows a configurable layout inside a pull-to-refresh scroll
 * view, under an optional translucent toolbar whose opacity follows the scroll position.
 * StandardLaunchPadLayoutViewHelper loads and renders the layout and reports back through the
 * layout and data callbacks, while UiProgress overlays loading, error, network-blocked and empty
 * states on the same scroll view. When the layout changes, a second helper renders into a hidden
 * scroll view placed behind the current one. When its data arrives, the old helper is destroyed
 * and its view removed, with a fade when loading had already succeeded. Community, address,
 * cache-change and event-bus notifications trigger reloads or toolbar and badge updates.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.modual.standardlaunchpad.events.ConfigLaunchPadRefreshEvent;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.ZlSwipeRefreshLayout;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.main.model.LauncherActionData;
import com.taltevo.android.vendor.main.view.CurrentAddressInfoView;
import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.qrcode.QRCodeSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields are shared mutable state between lifecycle callbacks, helper callbacks and posted
 * runnables. scrollView and layoutViewHelper are replaced as a pair whenever a new layout is
 * swapped in, so anything bound to the old scroll view must be rebound.
 */
public class LucencyNavigatorLaunchpadFragment extends BaseLaunchpadFragment implements StandardLaunchPadLayoutViewHelper.OnDataListener, StandardLaunchPadLayoutController.OnLayoutListener, SwipeRefreshLayout.OnRefreshListener, CurrentAddressInfoView.OnClick, Toolbar.OnMenuItemClickListener, StandardMainFragment.OnMainPageListener, UiProgress.Callback {
    /**
     * Defaults to "ServiceMarketLayout", but the "layoutName" argument, and then a layout name
     * inside the "param" JSON, can override it in onViewCreated.
     */
    public String layoutName;
    public int launchType;
    public ZlSwipeRefreshLayout swipeRefreshLayout;
    public ObservableNestedScrollView scrollView;
    public StandardLaunchPadLayoutViewHelper layoutViewHelper;
    public UiProgress uiProgress;
    public RequestHandler requestHandler;

    public Callback callback;
    public View statusBarHolder;
    public Toolbar toolbar;
    /**
     * Caches the status bar holder's params, so the status bar height is written only when the
     * holder's params object changes.
     */
    public RelativeLayout.LayoutParams statusBarLayoutParams = null;
    public FrameLayout rootLayout;
    public CurrentAddressInfoView addressInfoView;
    /**
     * Read from the same "key_index" argument as showToolbar, so navigation clicks are logged only
     * on screens that show the toolbar.
     */
    public boolean logClicks = false;
    public boolean showToolbar = true;

    public static final String KEY_LAUNCH_TYPE = "key_launch_type";
    public Long layoutId;
    /**
     * Runs deferred reloads and the 500 ms refresh cooldown on the thread that created the
     * fragment.
     */
    public Handler handler = new Handler();
    /**
     * Cooldown flag for refreshes. It is cleared when a refresh starts and set again 500 ms later,
     * or right away by resetRefreshState, so repeated triggers inside that window do not start a
     * second update.
     */
    public boolean refreshReady = true;

    public ChangeNotifier changeNotifier;

    public OnLaunchPadScrollListener scrollListener;


    public StandardLaunchPadLayoutViewHelper getLaunchPadLayoutViewHelper() {
        return layoutViewHelper;
    }

    /**
     * These defaults stay in effect only until onViewCreated reads the arguments. getInt uses the
     * current launchType as its fallback, so 2 remains when "key_launch_type" is absent.
     */
    public LucencyNavigatorLaunchpadFragment() {
        this.layoutName = "ServiceMarketLayout";
        this.launchType = 2;
    }

    /**
     * Writes the toolbar flag under "key_index". No "layoutId" is written, so getLong later yields
     * 0 and the fragment loads the layout by name.
     */
    public static Bundle generateBundle(String layoutName, boolean showToolbar) {
        Bundle bundle = new Bundle();
        bundle.putString("layoutName", layoutName);
        bundle.putBoolean("key_index", showToolbar);
        return bundle;
    }

    /**
     * onViewCreated reads getArguments() without a null check, so instances need a bundle such as
     * the one from generateBundle.
     */
    public static LucencyNavigatorLaunchpadFragment newInstance(Bundle bundle) {
        LucencyNavigatorLaunchpadFragment fragment = new LucencyNavigatorLaunchpadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_standard_launchpad, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getLong returns 0 for a missing key, and that value is autoboxed, so layoutId is never
        // null after this line. A value of 0 or less sends both init calls below to the name-based
        // overload.
        this.layoutName = getArguments().getString("layoutName", "ServiceMarketLayout");
        this.layoutId = getArguments().getLong("layoutId");
        this.launchType = getArguments().getInt("key_launch_type", this.launchType);
        this.showToolbar = getArguments().getBoolean("key_index", false);
        this.logClicks = getArguments().getBoolean("key_index", false);
        this.displayName = getArguments().getString("displayName");
        // The optional "param" argument is LauncherActionData JSON. A non-null layoutName in it
        // wins over the "layoutName" argument, and an empty or unparsable value leaves the name
        // unchanged.
        String param = getArguments().getString("param");
        if (!TextUtils.isEmpty(param)) {
            LauncherActionData data = GsonHelper.fromJson(param, LauncherActionData.class);
            if (data != null) {
                if (data.getLayoutName() != null) {
                    this.layoutName = data.getLayoutName();
                }
            }
        }

        // Request execution and progress dialogs from the helper are routed back to this fragment
        // through FragmentRequestHandler. The handler is created once and reused for later helpers
        // built in onLayoutChanged.
        if (null == requestHandler) {
            requestHandler = new FragmentRequestHandler(this, getActivity());
        }

        statusBarHolder = getViewById(R.id.status_bar_holder);
        toolbar = (Toolbar) getViewById(R.id.tool_bar);
        // With the toolbar hidden, addressInfoView stays null. Every later use of it sits behind
        // showToolbar or a null check.
        if (!showToolbar) {
            statusBarHolder.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
        } else {
            if (null != statusBarHolder) {
                if (null != getView()) {
                    // The status bar height is applied once per status bar view; the cached params
                    // skip this on later calls with the same view.
                    if (null == statusBarLayoutParams || statusBarLayoutParams != statusBarHolder.getLayoutParams()) {
                        statusBarLayoutParams = (RelativeLayout.LayoutParams) statusBarHolder.getLayoutParams();
                        // The cast requires the holder to sit inside a RelativeLayout. Its height
                        // is set to the system status bar height so the toolbar starts below the
                        // status bar.
                        statusBarLayoutParams.height = DensityUtils.getStatusBarHeight(getActivity());
                        statusBarHolder.setLayoutParams(statusBarLayoutParams);
                    }
                    statusBarHolder.setVisibility(View.VISIBLE);
                } else {
                    statusBarHolder.setVisibility(View.GONE);
                }
            }

            // Style 1 is only the starting style. updateToolbarAlpha switches it between 0 and 1
            // as the toolbar fades.
            addressInfoView = new CurrentAddressInfoView(getContext(), this);
            addressInfoView.setStyle(1);

            // sceneAddressEnabled is inherited. When it is set, the address view fills the
            // toolbar; otherwise the toolbar title is used, blank while transparent and
            // displayName once opaque.
            if (sceneAddressEnabled) {
                toolbar.addView(addressInfoView.getView());
            } else {
                toolbar.setTitle("");
            }

            toolbar.inflateMenu(R.menu.menu_main);
            toolbar.setOnMenuItemClickListener(this);
            toolbar.setVisibility(View.VISIBLE);
            // scrollDistance survives view recreation, so the toolbar starts at the alpha of the
            // last known scroll offset instead of fully transparent.
            updateToolbarAlphaByDistance(scrollDistance);
            updateToolbarMenu(toolbar);
        }

        rootLayout = (FrameLayout) getViewById(R.id.frame_root);

        // Launchpad.
        scrollView = (ObservableNestedScrollView) getViewById(R.id.observablescrollview);
        swipeRefreshLayout = (ZlSwipeRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        // The swipe layout checks this child's scroll position to decide whether a pull gesture is
        // a refresh. It must be updated whenever scrollView is replaced.
        swipeRefreshLayout.setScrollableChild(scrollView);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setEnabled(true);

        layoutViewHelper = new StandardLaunchPadLayoutViewHelper();
        layoutViewHelper.setLayoutInflater(getLayoutInflater());
        // A positive layoutId picks the id-based init overload; otherwise the helper resolves the
        // layout by name.
        if (null != layoutId && layoutId > 0) {
            layoutViewHelper.init(this, scrollView, this.launchType, this.layoutId, requestHandler, this);
        } else {
            layoutViewHelper.init(this, scrollView, this.launchType, this.layoutName, requestHandler, this);
        }
        layoutViewHelper.setOnDataListener(this);

        // UiProgress overlays its state views on rootLayout in place of scrollView, and it shows
        // the loading state until a layout or data callback changes it.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.setLayoutInflater(getLayoutInflater());
        uiProgress.attach(rootLayout, scrollView);
        uiProgress.loading();

        layoutViewHelper.update();
        // Registering with the main page lets a tap on the already selected tab reach
        // onCurrentPageClick.
        if (null != getActivity() && getActivity() instanceof MainActivity) {
            StandardMainFragment fragment = ((MainActivity) getActivity()).getMainFragment();
            if (null != fragment) {
                fragment.registerOnMainPageListener(this, this);
            }
        }

        swipeRefreshLayout.setOnRefreshListener(this);
        // The toolbar is hidden while a pull is in progress and shown again when the pull is
        // cancelled or a refresh ends.
        swipeRefreshLayout.setOnDragListener(new ZlSwipeRefreshLayout.onDragListener() {
            @Override
            public void onDrag(boolean isDrag) {
                if (showToolbar) {
                    toolbar.setVisibility(isDrag ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCancel() {
                if (showToolbar) {
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Watches the three message-related cache URIs so the toolbar's message badge can update.
        // The registration is released in onDestroyView.
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{
                CacheProvider.CacheUri.CONVERSATION_MESSAGE,
                CacheProvider.CacheUri.MESSAGE_SNAPSHOT,
                CacheProvider.CacheUri.SESSION_STORE
        }, contentListener).register();

        // bindScroll
        bindScrollListener();
    }

    /**
     * Common cleanup after any load outcome. It re-enables pull-to-refresh, stops the spinner,
     * clears the cooldown and shows the toolbar again.
     */
    public final void resetRefreshState() {
        refreshReady = true;
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        if (showToolbar) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 2:
                    if (showToolbar) {
                        MessageAlterProvider actionProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.menu_alert));
                        actionProvider.update();
                    }
                    break;
            }
        }
    };

    public ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {

        @Override
        public void onContentDirty(Uri uri) {
            if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri)
                    || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)
                    || CacheProvider.CacheUri.SESSION_STORE.equals(uri)) {
                // Removing pending messages before posting means a burst of cache changes produces
                // a single badge update on the handler's thread instead of one per change.
                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessageDelayed(2, 0);
            }
        }
    };

    @Override
    public void onLayoutStart() {

    }

    @Override
    public void onLayoutDataLoaded(StandardLaunchPadLayoutController controller) {

    }

    /**
     * 布局加载完成
     */
    @Override
    public void onLayoutFinished(StandardLaunchPadLayoutController controller) {
        // 如果没有attach activity 或者已经 finishing 就什么都不做
        if (!isAdded()) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // The loadingSuccess call is limited to progress state 1, the state this class sets
        // through loading(). An error or empty page shown earlier is therefore not replaced here.
        if (null != uiProgress && uiProgress.getProgress() == 1) {
            uiProgress.loadingSuccess();
        }

        // The appearance style and corner radius come from the loaded layout's controller and are
        // stored in inherited fields before the theme and toolbar alpha are reapplied.
        appearanceStyle = controller.getAppearanceStyle();
        widgetCornersRadius = controller.getWidgetCornersRadius();
        refreshTheme();
        updateToolbarAlphaByDistance(scrollDistance);

        if (null != callback) {
            callback.onLayoutFinished(controller);
        }
    }

    /**
     * Runs the base theme update, then tints the status bar holder with the toolbar background
     * color and picks the title color. It returns early while the view does not exist, for example
     * when called from onAttach.
     */
    @Override
    public void refreshTheme() {
        super.refreshTheme();
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (null == getView()) {
            return;
        }
        if (null != statusBarHolder) {
            statusBarHolder.setBackgroundColor(getToolbarBackgroundColor());
        }
        // Style 2 selects the dark title text color; every other value selects the light one.
        if (appearanceStyle == 2) {
            if (null != toolbar) {
                toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), Constant.TEXT_COLOR_DARK));
            }
        } else {
            if (null != toolbar) {
                toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), Constant.TEXT_COLOR_LIGHT));
            }
        }
    }

    @Override
    public void onLayoutFailed(int errorCode, String description) {
        resetRefreshState();

        if (VolleyTrigger.getNetHelper().isConnected()) {
            uiProgress.apiError();
        } else {
            uiProgress.networkblocked();
        }
    }

    @Override
    public void onLayoutEmpty() {
        resetRefreshState();

        // This runs after resetRefreshState has re-enabled pull-to-refresh, so it is disabled
        // again and the empty page cannot be pulled to refresh.
        swipeRefreshLayout.setEnabled(false);
        uiProgress.loadingSuccessButEmpty();
    }

    @Override
    public void onDataLoadFinished(final StandardLaunchPadLayoutViewHelper layoutViewHelper) {
        resetRefreshState();

        // loadingSuccess
        int progressStatus = uiProgress.getProgress();
        synchronized (this) {
            if (progressStatus == 1) {
                uiProgress.loadingSuccess();
            }
        }

        if (showToolbar)
            toolbar.setVisibility(View.VISIBLE);

        if (progressStatus == 1) {
            synchronized (this) {
                // 如果内容为空 或者 内容和原来一样 则不替换其ui
                if (layoutViewHelper.getContentContainer() != null && (scrollView != layoutViewHelper.getContentContainer())) {
                    // The old helper is destroyed and its view removed before adopting the new
                    // pair. bindScrollListener must then run, because the scroll listener belongs
                    // to the old view.
                    this.layoutViewHelper.onDestroy();
                    rootLayout.removeView(scrollView);
                    this.layoutViewHelper = layoutViewHelper;
                    scrollView = layoutViewHelper.getContentContainer();

                    bindScrollListener();
                }
            }
            // scrollView 的通道
            swipeRefreshLayout.setScrollableChild(scrollView);
            swipeRefreshLayout.setEnabled(true);
            // loading的通道
            uiProgress.attach(rootLayout, scrollView);
            return;
        }

        // No helper, or a helper that already owns the visible scroll view, means there is nothing
        // to swap.
        if (layoutViewHelper == null || layoutViewHelper.getContentContainer() == scrollView) {
            return;
        }

        // 如果没有attach activity 或者已经 finishing 就什么都不做
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        // The old scroll view fades out over 500 ms, while the new container, placed behind it by
        // onLayoutChanged, is made visible as the animation starts. Pull-to-refresh is disabled
        // until the swap in onAnimationEnd completes.
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                swipeRefreshLayout.setEnabled(false);
                layoutViewHelper.getContentContainer().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (null != LucencyNavigatorLaunchpadFragment.this.layoutViewHelper) {
                    LucencyNavigatorLaunchpadFragment.this.layoutViewHelper.onDestroy();
                }
                // The final parameter is the new helper, and the qualified field is the current
                // one. The current one is destroyed first and then replaced.
                LucencyNavigatorLaunchpadFragment.this.layoutViewHelper = layoutViewHelper;
                rootLayout.removeView(LucencyNavigatorLaunchpadFragment.this.scrollView);
                scrollView = LucencyNavigatorLaunchpadFragment.this.layoutViewHelper.getContentContainer();

                bindScrollListener();

                // scrollView 的通道
                swipeRefreshLayout.setScrollableChild(scrollView);
                swipeRefreshLayout.setEnabled(true);
                // loading的通道
                uiProgress.attach(rootLayout, scrollView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scrollView.startAnimation(animation);
    }

    @Override
    public void onLayoutChanged() {
        if (null != layoutViewHelper) {
            layoutViewHelper.setOnDataListener(null);
        }

        // 如果没有attach activity 或者已经 finishing 就什么都不做
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        final ObservableNestedScrollView scrollView_ = new ObservableNestedScrollView(getContext());
        scrollView_.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The new view starts invisible and is inserted at index 0, behind the visible content, so
        // the old layout stays on screen until the fade-out begins.
        scrollView_.setVisibility(View.INVISIBLE);

        StandardLaunchPadLayoutViewHelper layoutViewHelper_ = new StandardLaunchPadLayoutViewHelper();
        if (null != layoutId && layoutId > 0) {
            layoutViewHelper_.init(this, scrollView_, this.launchType, this.layoutId, requestHandler, this);
        } else {
            layoutViewHelper_.init(this, scrollView_, this.launchType, this.layoutName, requestHandler, this);
        }
        layoutViewHelper_.setOnDataListener(this);
        // update(false) loads the new layout into the hidden view. The helper calls back
        // onDataLoadFinished with itself as the listener.
        layoutViewHelper_.update(false);

        rootLayout.addView(layoutViewHelper_.getContentContainer(), 0);
    }

    @Override
    public void onCommunityChanged() {
        super.onCommunityChanged();
        // Posting defers the address view and layout refresh to the handler's thread after the
        // base class has handled the change.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (addressInfoView != null) {
                    addressInfoView.update();
                }
                if (null != layoutViewHelper) {
                    layoutViewHelper.update();
                }
            }
        });
    }

    @Override
    public void onAddressChanged() {
        super.onAddressChanged();
        // With no current address there is nothing to show, so neither the address view nor the
        // layout is refreshed.
        if (AddressHelper.getCurrent() == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (addressInfoView != null) {
                    addressInfoView.update();
                }
                if (null != layoutViewHelper) {
                    layoutViewHelper.update();
                }
            }
        });
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // Until the view exists, refreshTheme stops after the superclass call and
        // updateToolbarAlpha stops at the null toolbar. The calls take full effect only when those
        // fields are already set.
        refreshTheme();
        updateToolbarAlphaByDistance(scrollDistance);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Publishes this fragment's launch type as the current launchpad type each time it becomes
        // visible.
        ContextHelper.setCurrentLaunchpadType(this.launchType);
        refreshTheme();
        updateToolbarAlphaByDistance(scrollDistance);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in onViewCreated, so cache changes stop
        // reaching the message handler once the view is gone.
        if (null != changeNotifier) {
            changeNotifier.unregister();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick() {
        StatisticsUtils.logNavigationClick("地址认证");
        // Tapping the address view in the toolbar opens the address switching screen.
        SceneSwitchAddressActivity.actionActivity(requireContext());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // 没有认证，不支持搜索和扫码功能
        boolean hasAuth = AccessController.verify(getContext(), Access.AUTH);
        if (!hasAuth) {
            return true;
        }

        if (item.getItemId() == R.id.menu_action_search) {
            if (null != layoutViewHelper) {
                // Search is scoped to the current layout's id and the current community id.
                SearchV2Activity.actionActivity(getActivity(), layoutViewHelper.getLayoutId(), CommunityHelper.getCommunityId());
            }
            if (logClicks) {
                StatisticsUtils.logNavigationClick("搜索");
            }
            return true;
        } else if (item.getItemId() == R.id.menu_action_qrcode) {
            if (logClicks) {
                StatisticsUtils.logNavigationClick("扫一扫");
            }
            // Without camera permission it requests permission with request code 4 and returns
            // false. The scanner is then opened from onRequestPermissionsResult once permission is
            // granted.
            if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                PermissionUtils.requestPermissions(LucencyNavigatorLaunchpadFragment.this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                return false;
            } else {
                QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                CaptureActivity.actionActivity(getActivity());
            }
            return true;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 4 matches the camera request made from the scan menu item. If permission is
        // denied or the result is empty, a permission explanation dialog is shown instead of the
        // scanner.
        if (requestCode == 4) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                CaptureActivity.actionActivity(getActivity());
            } else {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
            }
        }
    }

    @Override
    public void onCurrentPageSelected() {

    }

    @Override
    public void onCurrentPageClick() {
        // A tap on the selected tab while the content is at the top reloads it with the spinner
        // shown, subject to the 500 ms cooldown. A tap anywhere else scrolls smoothly to the top
        // first.
        boolean scrollToTopFirst = layoutViewHelper.getContentContainer().getScrollY() == 0;
        if (scrollToTopFirst) {
            if (refreshReady) {
                refreshReady = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshReady = true;
                    }
                }, 500);
                swipeRefreshLayout.setRefreshing(true);
                layoutViewHelper.update();
            }
        } else {
            layoutViewHelper.smoothScrollToTop();
        }
    }

    @Override
    public void onRefresh() {

        // Without a network the refresh is cancelled on the spot, and the cooldown is cleared so
        // the next pull can try again.
        if (!NetHelper.isNetworkConnected(getActivity())) {
            ToastManager.show(getActivity(), R.string.network_disconnect);

            refreshReady = true;
            swipeRefreshLayout.setRefreshing(false);
            if (showToolbar)
                toolbar.setVisibility(View.VISIBLE);
            return;
        }

        if (refreshReady) {
            refreshReady = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshReady = true;
                }
            }, 500);
            // update() returning false means no load was started, so the spinner is stopped here
            // because no data callback will end it.
            if (null != layoutViewHelper && !layoutViewHelper.update()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            // A pull within 500 ms of the previous refresh ends the spinner without reloading. It
            // also clears the cooldown, so the next pull is accepted.
            refreshReady = true;
            swipeRefreshLayout.setRefreshing(false);
            if (showToolbar)
                toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 网络不可用时被点击
     */
    @Override
    public void todoAfterNetworkBlocked() {
        // Retrying from the network-blocked page shows the loading state and reloads. The helper's
        // callbacks then move UiProgress to success, error or empty.
        if (null != layoutViewHelper) {
            uiProgress.loading();
            layoutViewHelper.update();
        }
    }

    /**
     * 空页面被点击
     */
    @Override
    public void todoAfterEmpty() {

    }

    /**
     * 错误页面被点击
     */
    @Override
    public void todoAfterError() {
        if (null != layoutViewHelper) {
            uiProgress.loading();
            layoutViewHelper.update();
        }
    }

    /**
     * The last scroll offset applied to the toolbar. Theme refreshes and view recreation use it to
     * restore the same opacity.
     */
    public int scrollDistance = 0;

    /**
     * @param scrollY : 滚动距离
     */
    public int updateToolbarAlphaByDistance(int scrollY) {
        if (!isAdded()) {
            return 255;
        }
        scrollDistance = scrollY;
        int distance = (int) getResources().getDimension(R.dimen.launchpad_banner_height);
        int alpha;
        if (scrollY < distance) {
            alpha = (int) (scrollY * 1f / distance * 255);
        } else {
            alpha = 255;
        }

        updateToolbarAlpha(alpha);
        return alpha;
    }

    public void updateToolbarAlpha(int alpha) {
        if (null == toolbar) {
            return;
        }
        if (showToolbar) {
            MessageAlterProvider actionProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.menu_alert));
            // Alpha above 127 counts as an opaque toolbar and gets the normal icons, a transparent
            // address background and the title. Alpha 127 or below counts as transparent and gets
            // the black icons and an opaque address background. With the 300 px banner, scrollY
            // 151 gives 128 and flips the toolbar to opaque, while 150 stays transparent.
            if (alpha > 0x7F) {
                // Style 2 gives the address view style 0 even when the toolbar is opaque; other
                // styles give 1.
                addressInfoView.setStyle(appearanceStyle == 2 ? 0 : 1);
                if (null != addressInfoView.getView() && null != addressInfoView.getView().getBackground())
                    addressInfoView.getView().getBackground().setAlpha(0x00);
                toolbar.getMenu().findItem(R.id.menu_action_search).setIcon(R.drawable.uikit_navigator_search_btn_normal);
                toolbar.getMenu().findItem(R.id.menu_action_qrcode).setIcon(R.drawable.uikit_navigator_scan_btn_normal);
                actionProvider.setIcon(R.drawable.uikit_navigator_message_btn_normal);

                if (!sceneAddressEnabled) {
                    toolbar.setTitle(displayName);
                }
                updateToolbarStyle(toolbar,true);
            } else {
                addressInfoView.setStyle(0);
                if (null != addressInfoView.getView() && null != addressInfoView.getView().getBackground())
                    addressInfoView.getView().getBackground().setAlpha(0xFF);
                toolbar.getMenu().findItem(R.id.menu_action_search).setIcon(R.drawable.uikit_navigator_search_black_btn_normal);
                toolbar.getMenu().findItem(R.id.menu_action_qrcode).setIcon(R.drawable.uikit_navigator_scan_black_btn_normal);
                actionProvider.setIcon(R.drawable.uikit_navigator_message_black_btn_normal);

                if (!sceneAddressEnabled)
                    toolbar.setTitle("");
                updateToolbarStyle(toolbar,false);
            }
            // Alpha is set on the toolbar and status bar backgrounds directly, so both drawables
            // must be present whenever the toolbar is shown.
            toolbar.getBackground().setAlpha(alpha);
            statusBarHolder.getBackground().setAlpha(alpha);
        }
    }

    public interface Callback {
        void onLayoutFinished(StandardLaunchPadLayoutController controller);
    }

    /**
     * Binds to whichever scroll view is current. The method must be called again after every swap,
     * because the listener stays on the view it was set on. Each scroll is forwarded to the
     * external listener and also drives the toolbar alpha from the vertical offset t.
     */
    public final void bindScrollListener() {
        if(scrollView != null){
            scrollView.setOnScrollListener(new ObservableNestedScrollView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    if (null != scrollListener){
                        scrollListener.onLaunchPadScroll(l, t, oldl, oldt);
                    }
                    updateToolbarAlphaByDistance(t);
                }
            });
        }
    }

    public interface OnLaunchPadScrollListener {
        void onLaunchPadScroll(int l, int t, int oldl, int oldt);
    }

    public void setOnLaunchPadScrollListener(OnLaunchPadScrollListener onLaunchPadScrollListener) {
        this.scrollListener = onLaunchPadScrollListener;
    }

    /**
     * On a user system info change, the address view and the toolbar menu are updated to the new
     * user state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        // 如果没有attach activity 或者已经 finishing 就什么都不做
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (addressInfoView != null) {
            addressInfoView.update();
        }
        updateToolbarMenu(toolbar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigLaunchPadRefreshEvent(ConfigLaunchPadRefreshEvent event) {
        // A helper without a layout id counts as 0. The event applies only when its layoutId
        // equals the current layout's id, and it then turns pull-to-refresh on or off.
        long layoutId = null != layoutViewHelper && null != layoutViewHelper.getLayoutId() ? layoutViewHelper.getLayoutId() : 0;
        if (null != event && null != event.layoutId && event.layoutId == layoutId) {
            if (null != swipeRefreshLayout) {
                swipeRefreshLayout.setEnabled(event.refreshEnable);
            }
        }
    }

    /**
     * Connects the helper's request pipeline to the fragment. Requests run through executeRequest,
     * and progress is shown as a dialog using message type 7. Results, errors, cancellations and
     * result requests are ignored here, and onError returns false.
     */
    static class FragmentRequestHandler extends RequestHandler {
        public final LucencyNavigatorLaunchpadFragment fragment;

        public FragmentRequestHandler(LucencyNavigatorLaunchpadFragment lucencyNavigatorLaunchpadFragment, Activity activity) {
            super(activity);
            this.fragment = lucencyNavigatorLaunchpadFragment;
        }

        @Override
        public void call(Request request) {
            this.fragment.executeRequest(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }

        @Override
        public boolean onError(RestRequestBase request, int errCode, String errDesc) {
            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
        }

        @Override
        public void cancel(Request req) {
        }

        @Override
        public void progressShow() {
            this.fragment.showProgress(Utils.getProgressDialogMsg(this.fragment.getActivity(), 7));
        }

        @Override
        public void progressHide() {
            this.fragment.hideProgress();
        }
    }
}
