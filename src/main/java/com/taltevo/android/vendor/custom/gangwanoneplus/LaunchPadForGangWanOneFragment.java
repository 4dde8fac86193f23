package com.taltevo.android.vendor.custom.gangwanoneplus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.message.session.SessionFragment;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.modual.standardlaunchpad.events.ConfigLaunchPadRefreshEvent;
import com.taltevo.android.modual.standardlaunchpad.view.banner.BannerEvent;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.PerfectArcView;
import com.taltevo.android.sdk.widget.ZlSwipeRefreshLayout;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.main.fragment.container.BaseLaunchpadFragment;
import com.taltevo.android.vendor.main.model.LauncherActionData;
import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.qrcode.QRCodeSource;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Launchpad page that loads a standard layout into a scroll view, with a pull-to-refresh wrapper,
 * a toolbar whose alpha and tint follow scrolling, and an arc background coloured from banner
 * events.
 */
public class LaunchPadForGangWanOneFragment extends BaseLaunchpadFragment implements
        StandardLaunchPadLayoutViewHelper.OnDataListener,
        StandardLaunchPadLayoutController.OnLayoutListener,
        SwipeRefreshLayout.OnRefreshListener,
        Toolbar.OnMenuItemClickListener, StandardMainFragment.OnMainPageListener,
        UiProgress.Callback {

    public static final int DEFAULT_VALUE = 0;
    public String layoutName = "ServiceMarketLayout";
    public Long layoutId;
    public ZlSwipeRefreshLayout swipeRefreshLayout;
    public ObservableNestedScrollView scrollView;
    public FrameLayout frameRoot;
    public StandardLaunchPadLayoutViewHelper layoutHelper;
    public RequestHandler requestHandler;
    public RelativeLayout.LayoutParams statusBarLayoutParams = null;
    public UiProgress uiProgress;
    public Toolbar toolbar;
    public View statusBarHolder;

    public boolean indexPage = true;
    public TextView titleText;
    public View titleView;
    public PerfectArcView bgArcView;
    public boolean autoTint;
    public Handler handler = new Handler();
    public boolean refreshAllowed = true;
    public ChangeNotifier changeNotifier;
    public int currentColor;
    /**
     * currentColor starts equal to defaultColor, so updateStatusBar picks dark status bar font
     * until applyTintColor switches to another color.
     */
    public int defaultColor = currentColor = R.color.sdk_color_009;
    public int autoTintColor = R.color.sdk_color_001;
    /**
     * Last alpha given to updateToolbarAlpha, kept so banner events can reapply tint and alpha
     * without knowing the scroll position.
     */
    public int toolbarAlpha = 0;

    public ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {
        @Override
        public void onContentDirty(Uri uri) {
            if (CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
            } else if (CacheProvider.CacheUri.SESSION_STORE.equals(uri)) {

            }
        }
    };
    public OnLaunchPadScrollListener scrollListener;

    /**
     * Sets a fresh scroll dispatcher on the current scrollView. It must be called again each time
     * scrollView is swapped for a preloaded one, or the new view reports no scrolling.
     */
    public final void bindScrollListener() {
        if (scrollView!=null) {
            scrollView.setOnScrollListener(new ListenerDispatcher(this));
        }
    }

    @Override
    public void onAddressChanged() {
        super.onAddressChanged();
        // With no current address there is nothing to show, so the title and layout are left as
        // they are.
        if (null == AddressHelper.getCurrent()) {
            return;
        }
        // Posted to the handler so the title and layout update runs on the main thread after the
        // current callback returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
                if (layoutHelper !=null) {
                    layoutHelper.update();
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Applies the status bar font as soon as the fragment has an activity, before onResume.
        updateStatusBar();
    }

    @Override
    public void onCommunityChanged() {
        super.onCommunityChanged();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
                if (layoutHelper !=null) {
                    layoutHelper.update();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigBannerThemeColor(BannerEvent event) {
        if(event != null) {
            autoTint = event.isAutoTint();
            if(autoTint) {
                // A zero theme color counts as "no color": auto tint is turned off and the arc is
                // cleared.
                if(event.getThemeColor() != 0) {
                    bgArcView.setColor(event.getThemeColor(), event.getThemeColor());
                    updateToolbarAlpha(toolbarAlpha);
                    bgArcView.postInvalidate();
                    int bannerHeight = event.getHeight();
                    // Resizes the arc only once, while it is still collapsed (under 50 px) and the
                    // banner is tall enough. Example: status bar 60 + toolbar 120 + banner 400
                    // gives 180 + 400/4*3 = 480 px.
                    if (bgArcView.getHeight()<50 && bannerHeight>50) {
                        int min = statusBarHolder.getHeight() + toolbar.getHeight();
                        int arcHeight = min + bannerHeight/4*3;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)bgArcView.getLayoutParams();
                        layoutParams.height = arcHeight;
                        bgArcView.setLayoutParams(layoutParams);
                        bgArcView.invalidate();
                    }
                } else {
                    autoTint = false;
                    bgArcView.setColor(0, 0);
                    updateToolbarAlpha(toolbarAlpha);
                }
            } else {
                bgArcView.setColor(0, 0);
                updateToolbarAlpha(toolbarAlpha);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigLaunchPadRefreshEvent(ConfigLaunchPadRefreshEvent event){

        // Zero stands for "no layout id", so an event only matches when both ids are set and
        // equal.
        long layoutId = 0;
        if (layoutHelper!=null) {
            layoutId = (layoutHelper.getLayoutId() != null) ? layoutHelper.getLayoutId() : 0;
        }

        // Only the event for this page's own layout may enable or disable pull-to-refresh.
        if (event != null && event.layoutId != null && event.layoutId == layoutId) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(event.refreshEnable);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_launchpad_for_gangwanone, container, false);
    }

    @Override
    public void onCurrentPageClick() {
        // A scroll offset other than zero means the user has scrolled down, so a tap on the
        // current tab scrolls to the top instead of refreshing.
        boolean canScrollUp = layoutHelper.getContentContainer().getScrollY() != 0;
        if (!canScrollUp) {
            // refreshAllowed throttles refreshes: at most one every 500 ms. The Runnable clears
            // the flag again.
            if (refreshAllowed) {
                refreshAllowed = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshAllowed = true;
                    }
                }, 500);
                swipeRefreshLayout.setRefreshing(true);
                layoutHelper.update();
            }
        } else {
            layoutHelper.smoothScrollToTop();
        }
    }

    @Override
    public void onCurrentPageSelected() {
    }

    @Override
    public void onDataLoadFinished(final StandardLaunchPadLayoutViewHelper helper) {
        resetLoadingState();
        // Progress code 1 is read once, before loadingSuccess changes it. The same value then
        // picks between an instant swap of the scroll view and an animated one.
        int uiProgressCode = uiProgress.getProgress();
        synchronized (this) {
            if (uiProgressCode == 1) {
                uiProgress.loadingSuccess();
            }
        }

        if (indexPage) {
            toolbar.setVisibility(View.VISIBLE);
        }

        if (uiProgressCode == 1) {
            synchronized (this) {
                // First load: the new content container replaces the current scrollView at once,
                // with no animation. The old helper is destroyed and the old view removed from
                // frameRoot.
                if (helper.getContentContainer() != null && scrollView != helper.getContentContainer()) {
                    layoutHelper.onDestroy();
                    frameRoot.removeView(scrollView);
                    layoutHelper = helper;
                    scrollView = helper.getContentContainer();
                    scrollView.setVisibility(View.VISIBLE);
                    bindScrollListener();

                }
            }

            // The refresh layout and the progress overlay have to point at the same scroll view as
            // the helper. Otherwise pull-to-refresh and the error views act on a view that was
            // removed.
            swipeRefreshLayout.setScrollableChild(scrollView);
            swipeRefreshLayout.setEnabled(true);
            uiProgress.attach(frameRoot, scrollView);
        } else {
            if (helper != null && helper.getContentContainer() != scrollView) {
                // The animation needs a live activity, so nothing is swapped once the activity is
                // finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
                animation.setDuration(500);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation aAnimation) {
                        // Refresh is disabled during the fade. The preloaded view is made visible
                        // under the fading old one.
                        swipeRefreshLayout.setEnabled(false);
                        helper.getContentContainer().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (layoutHelper !=null) {
                            layoutHelper.onDestroy();
                        }
                        // The helper, scrollView and the listeners are all swapped only when the
                        // fade ends, so the old view stays in place until it has faded out.
                        layoutHelper = helper;
                        frameRoot.removeView(scrollView);
                        scrollView = helper.getContentContainer();
                        bindScrollListener();
                        swipeRefreshLayout.setScrollableChild(scrollView);
                        swipeRefreshLayout.setEnabled(true);
                        uiProgress.attach(frameRoot, scrollView);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                scrollView.startAnimation(animation);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered here so the cache observer stops calling this fragment once its views are
        // gone.
        if (changeNotifier!=null) {
            changeNotifier.unregister();
        }
        super.onDestroyView();
    }

    @Override
    public void onLayoutChanged() {
        if (layoutHelper !=null) {
            // Detaches the current helper from this listener so its later data no longer triggers
            // a swap. The hidden helper created below takes its place.
            layoutHelper.setOnDataListener(null);
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // 一个隐藏的滚动视图用来预加载
        ObservableNestedScrollView temp = new ObservableNestedScrollView(getContext());
        temp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        temp.setVisibility(View.INVISIBLE);

        StandardLaunchPadLayoutViewHelper helper = new StandardLaunchPadLayoutViewHelper();
        // A positive layoutId wins over layoutName. Zero or null falls back to the name.
        if (layoutId != null && layoutId > 0) {
            helper.init(this, temp, 2, layoutId, requestHandler, this);
        } else {
            helper.init(this, temp, 2, layoutName, requestHandler, this);
        }
        helper.setOnDataListener(this);
        helper.update(false);
        frameRoot.addView(helper.getContentContainer(), 0);

    }

    @Override
    public void onLayoutStart() {

    }

    @Override
    public void onLayoutDataLoaded(StandardLaunchPadLayoutController controller) {

    }

    @Override
    public void onLayoutEmpty() {
        resetLoadingState();
        swipeRefreshLayout.setEnabled(false);
        uiProgress.loadingSuccessButEmpty();
    }

    @Override
    public void onLayoutFailed(int errCode, String description) {
        resetLoadingState();
        if (VolleyTrigger.getNetHelper().isConnected()) {
            uiProgress.error(-1, getStaticString(R.string.server_error), getString(R.string.webview_retry));
        } else {
            uiProgress.networkblocked();
        }
    }

    @Override
    public void onLayoutFinished(StandardLaunchPadLayoutController controller) {
        if (uiProgress != null && uiProgress.getProgress() == 1) {
            uiProgress.loadingSuccess();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Without AUTH access no menu action runs. Returning true still marks the click as
        // handled.
        if (!AccessController.verify(getContext(), Access.AUTH)) {
            //未认证处理
            return true;
        }
        int itemId = item.getItemId();
        if (itemId == R.id.menu_action_search) {
            if (layoutHelper !=null) {
                SearchV2Activity.actionActivity(getActivity(), layoutHelper.getLayoutId(), CommunityHelper.getCommunityId());
            }
            StatisticsUtils.logNavigationClick("搜索");
        } else if (itemId == R.id.menu_action_qrcode) {
            StatisticsUtils.logNavigationClick("扫一扫");
            if(PermissionUtils.hasPermissionForCamera(getContext())) {
                QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                CaptureActivity.actionActivity(getActivity());
            } else {
                // Request code 4 must match the case in onRequestPermissionsResult, which opens
                // the scanner once the user grants the camera.
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                return false;
            }
        } else if (itemId == R.id.menu_alert) {
            FragmentLaunch.launch(getActivity(), SessionFragment.class);
            StatisticsUtils.logNavigationClick("消息");
        }
        return true;
    }



    public void setOnLaunchPadScrollListener(OnLaunchPadScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void onRefresh() {
        // When offline, the spinner is stopped at once and the toolbar shown again, because the
        // drag listener may have hidden it.
        if (!NetHelper.isNetworkConnected(getActivity())) {
            swipeRefreshLayout.setRefreshing(false);
            if (indexPage) {
                toolbar.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (refreshAllowed) {
            refreshAllowed = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshAllowed = true;
                }
            }, 500);

            if (layoutHelper !=null) {
                // update() returning false means no request was started, so the spinner is stopped
                // here because no load callback will come.
                boolean result = layoutHelper.update();
                if (!result) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        } else {
            swipeRefreshLayout.setRefreshing(false);
            if (indexPage) {
                toolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                // An empty grantResults array, as when the dialog is dismissed, is treated as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                    CaptureActivity.actionActivity(getActivity());
                } else {
                    PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateStatusBar();
        // Records this page as launchpad type 2, the same type passed to every helper.init here.
        ContextHelper.setCurrentLaunchpadType(2);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        updateAddress();
        updateToolbarMenu(toolbar);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != getArguments()) {
            // Keys read: layoutName (default "ServiceMarketLayout"), layoutId (only if present),
            // key_index (default false, since DEFAULT_VALUE is 0), displayName and param. A
            // layoutName inside the param JSON overrides the plain argument.
            layoutName = getArguments().getString("layoutName", "ServiceMarketLayout");
            if (getArguments().containsKey("layoutId")) {
                layoutId = getArguments().getLong("layoutId");
            }
            indexPage = getArguments().getBoolean("key_index", DEFAULT_VALUE == 1);
            displayName = getArguments().getString("displayName");
            // 解析param数据
            String param = getArguments().getString("param");
            if (!TextUtils.isEmpty(param)) {
                LauncherActionData data = GsonHelper.fromJson(param, LauncherActionData.class);
                if (data != null) {
                    if (data.getLayoutName() != null)
                        layoutName = data.getLayoutName();
                }
            }
        }

        if (null == requestHandler) {
            requestHandler = new FragmentRequestHandler(this, getActivity());
        }

        statusBarHolder = getViewById(R.id.status_bar_holder);
        toolbar = (Toolbar) getViewById(R.id.tool_bar);
        bgArcView = (PerfectArcView) getViewById(R.id.bg_arcview);
        // A page that is not the index page shows no status bar holder and no toolbar. Every later
        // toolbar change is guarded by indexPage.
        if (!indexPage) {
            statusBarHolder.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
        } else {
            if (statusBarHolder != null) {
                if (getView() != null) {
                    // The status bar height is set once per view. statusBarLayoutParams, while it is
                    // the view's own, serves as the "already sized" marker.
                    if (statusBarLayoutParams == null || statusBarLayoutParams != statusBarHolder.getLayoutParams()) {
                        statusBarLayoutParams = (RelativeLayout.LayoutParams) statusBarHolder.getLayoutParams();
                        statusBarLayoutParams.height = DensityUtils.getStatusBarHeight(getActivity());
                        statusBarHolder.setLayoutParams(statusBarLayoutParams);
                    }
                    statusBarHolder.setVisibility(View.VISIBLE);
                } else {
                    statusBarHolder.setVisibility(View.GONE);
                }
            }
            titleView = getLayoutInflater().inflate(R.layout.layout_main_page_title, null);
            titleText = titleView.findViewById(R.id.tv_title);
            toolbar = (Toolbar) getViewById(R.id.tool_bar);
            toolbar.setTitle("");
            toolbar.addView(titleView);

            if (sceneAddressEnabled) {
                toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_white));
            } else {
                titleText.setText(displayName);
                titleText.setClickable(false);
                titleText.setEnabled(false);
                titleText.setCompoundDrawables(null, null, null, null);
                toolbar.setBackgroundResource(R.drawable.uikit_navigator_divider_icon);
            }
            toolbar.inflateMenu(R.menu.menu_main);
            toolbar.setOnMenuItemClickListener(this);
            toolbar.setVisibility(View.VISIBLE);
            // Starts fully transparent, so the arc background shows and the tint follows autoTint.
            updateToolbarAlpha(DEFAULT_VALUE);
        }
        updateAddress();
        updateToolbarMenu(toolbar);

        frameRoot = (FrameLayout) getViewById(R.id.frame_root);
        scrollView = (ObservableNestedScrollView) getViewById(R.id.observablescrollview);
        swipeRefreshLayout = (ZlSwipeRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setScrollableChild(scrollView);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setEnabled(true);

        layoutHelper = new StandardLaunchPadLayoutViewHelper();
        layoutHelper.setLayoutInflater(getLayoutInflater());
        if (layoutId != null && layoutId > 0) {
            layoutHelper.init(this, scrollView, 2, layoutId, requestHandler, this);
        } else {
            layoutHelper.init(this, scrollView, 2, layoutName, requestHandler, this);
        }
        layoutHelper.setOnDataListener(this);
        // The progress overlay starts in loading state (code 1). onDataLoadFinished relies on this
        // to take the first load without the fade.
        uiProgress = new UiProgress(getContext(), this)
                .setLayoutInflater(getLayoutInflater()).attach(frameRoot, scrollView);
        uiProgress.loading();
        layoutHelper.update();
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            StandardMainFragment mainFragment = ((MainActivity) getActivity()).getMainFragment();
            if (mainFragment != null) {
                mainFragment.registerOnMainPageListener(this, this);
            }
        }


        swipeRefreshLayout.setOnRefreshListener(this);
        // The toolbar is hidden while the user drags to refresh and shown again on release or
        // cancel.
        swipeRefreshLayout.setOnDragListener(new ZlSwipeRefreshLayout.onDragListener() {
            @Override
            public void onDrag(boolean isDragStart) {
                if (indexPage) {
                    toolbar.setVisibility(isDragStart ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCancel() {
                if (indexPage) {
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        });
        if (titleView != null) {
            titleView.findViewById(R.id.tv_title).setOnClickListener(titleClickListener);
        }
        changeNotifier = new ChangeNotifier(getActivity(),
                new Uri[]{CacheProvider.CacheUri.MESSAGE_SNAPSHOT, CacheProvider.CacheUri.SESSION_STORE}, contentListener)
                .register();
        bindScrollListener();
    }

    public MildClickListener titleClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_title) {
                StatisticsUtils.logNavigationClick("地址认证");
                SceneSwitchAddressActivity.actionActivity(requireActivity());
            }
        }
    };


    /**
     * Called on every load outcome. It stops the spinner, re-enables pull-to-refresh and shows the
     * toolbar again.
     */
    public final void resetLoadingState() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        if (indexPage) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        if (layoutHelper !=null) {
            // Clears the error view before reloading, so the retry runs over the content area.
            uiProgress.loadingSuccess();
            layoutHelper.update();
        }

    }

    @Override
    public void todoAfterNetworkBlocked() {
        if (layoutHelper !=null) {
            uiProgress.loadingSuccess();
            layoutHelper.update();
        }

    }

    public void updateAddress() {
        // Delayed 50 ms and posted through titleText, so it runs after the title view has been
        // laid out.
        if (titleText == null) {
            return;
        }
        titleText.postDelayed(new DispatchRunnable(this), 50L);
    }

    public final void tintMenuItem(int menuId, int colorId) {
        MenuItem menuItem = toolbar.getMenu().findItem(menuId);
        Drawable drawable = menuItem.getIcon();
        TintUtils.tintDrawable(drawable, ContextCompat.getColor(getContext(), colorId));
        menuItem.setIcon(drawable);
    }

    public final void updateStatusBar() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ImmersionBar.with(getActivity()).statusBarDarkFont(currentColor==defaultColor)
                .supportActionBar(true).init();
    }

    public final void applyTintColor(int colorId) {
        // Returns early when the color is unchanged, so repeated scroll events skip the status bar
        // and drawable work.
        if (currentColor == colorId) {
            return;
        }

        currentColor = colorId;
        // 调整状态栏状态
        updateStatusBar();

        // 搜索
        tintMenuItem(R.id.menu_action_search, colorId);

        // 二维码
        tintMenuItem(R.id.menu_action_qrcode, colorId);

        // 未读消息, icon
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.uikit_navigator_message_btn_normal);
        MenuItem alertMenuItem = toolbar.getMenu().findItem(R.id.menu_alert);
        MessageAlterProvider actionProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(alertMenuItem);
        TintUtils.tintDrawable(drawable, ContextCompat.getColor(getContext(), colorId));
        actionProvider.setIcon(drawable);

        // 标题文字
        drawable = titleText.getCompoundDrawables()[2];
        TintUtils.tintDrawable(drawable, ContextCompat.getColor(getContext(), colorId));
        titleText.setCompoundDrawables(null, null, drawable, null);
        titleText.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), colorId));
    }

    public void updateToolbarAlpha(int alpha) {
        toolbarAlpha = alpha;
        if (indexPage) {
            toolbar.getBackground().setAlpha(alpha);
            // The arc fades as the toolbar turns opaque. Example: alpha 255 gives arc alpha 0, and
            // alpha 0 gives arc alpha 1.
            bgArcView.setAlpha(1 - 1.0f*alpha/255);
            // Alpha up to 50 uses the auto tint color, 200 and above the default. Between the two
            // the current tint is kept, so the color does not flicker around one threshold.
            if (alpha <= 50) {
                applyTintColor(autoTint? autoTintColor: defaultColor);
            } else if (alpha >= 200) {
                applyTintColor(defaultColor);
            }
        }
    }

    public int updateToolbarAlphaByDistance(int y) {
        // Alpha grows linearly up to the banner height. Example: max 300, y 150 gives 127. At y at
        // or past max it stays 255.
        int max = (int) getResources().getDimension(R.dimen.launchpad_banner_height_gangwanone);
        int alpha = 255;
        if (y<max) {
            alpha = (int) (255*(y*1.0f/max));
        }
        updateToolbarAlpha(alpha);
        return alpha;
    }

    /**
     * Callback for scroll changes of the launchpad content: source id, new x and y, and the
     * previous y.
     */
    public interface OnLaunchPadScrollListener{
        public void onLaunchPadScroll(int sourceId, int srcX, int srcY, int oldScrollY);
    }

    static class FragmentRequestHandler extends RequestHandler {
        public final LaunchPadForGangWanOneFragment fragment;

        /**
         * Request handler tied to the fragment: requests and progress UI go through the fragment,
         * while the result, error, cancel and activity-result hooks do nothing here.
         */
        public FragmentRequestHandler(LaunchPadForGangWanOneFragment fragment, Activity activity) {
            super(activity);
            this.fragment = fragment;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {

        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Returning false leaves the error unhandled here, so any default handling outside this
            // class still applies.
            return false;
        }

        @Override
        public void cancel(Request request) {

        }

        @Override
        public void call(Request request) {
            // Requests are run through the fragment, so their lifetime follows the fragment's request
            // handling, not this handler's.
            fragment.executeRequest(request);
        }

        @Override
        public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void progressShow() {
            fragment.showProgress(Utils.getProgressDialogMsg(fragment.getActivity(), 7));
        }

        @Override
        public void progressHide() {
            fragment.hideProgress();
        }
    }
}
