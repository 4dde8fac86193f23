/*
 * Shows a community launchpad: a StandardLaunchPadLayoutViewHelper fills a nested scroll view with
 * the layout chosen by id or name, and the toolbar shows the current community's name.
 * onViewCreated runs a fixed order: read arguments, build the request handler, load the community,
 * build views (which creates the helper), then register listeners. A community switch, a change in
 * the community cache, a ConfigLaunchPadRefreshEvent, a pull to refresh or a tap on the current
 * page each reload or retitle the content. On a layout change a new scroll view and helper are
 * built hidden, and the old view fades out and is swapped for the new one when its data arrives.
 * The refreshEnabled flag is shared by all refresh paths and gives a 500 ms lockout between
 * reloads.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.modual.standardlaunchpad.events.ConfigLaunchPadRefreshEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.ZlSwipeRefreshLayout;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.modual.community.activity.CommunitySwitchActivity;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.qrcode.QRCodeSource;
import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class CommunityLaunchpadFragment extends BaseFragment implements StandardLaunchPadLayoutController.OnLayoutListener, Toolbar.OnMenuItemClickListener, AppBarLayout.OnOffsetChangedListener, CommunityHelper.OnCommunityChangedListener, StandardLaunchPadLayoutViewHelper.OnDataListener, SwipeRefreshLayout.OnRefreshListener, StandardMainFragment.OnCurrentPageListener, ChangeNotifier.ContentListener {
    /**
     * Zero means no layout id: readArguments keeps 0 when the key is absent, and helper setup then
     * falls back to layoutName.
     */
    private Long layoutId = 0l;
    private String layoutName;
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private Toolbar scrollableToolbar;
    private ZlSwipeRefreshLayout swipeRefreshLayout;
    private TextView titleView;
    private ObservableNestedScrollView contentScrollView;
    private RequestHandler requestHandler;
    private StandardLaunchPadLayoutViewHelper layoutViewHelper;

    private LinearLayout.LayoutParams statusBarLayoutParams = null;
    /**
     * Sentinel 0 means not yet measured. onOffsetChanged records the scrollable toolbar's resting
     * Y here on its first call with a non-zero position.
     */
    private float scrollableToolbarY = 0;
    /**
     * Sentinel -1 means not yet measured. It holds the fixed toolbar's Y and is the collapsed end
     * of the alpha fade.
     */
    private float toolbarY = -1;
    /**
     * Shared gate for every refresh path. It is cleared for 500 ms after a reload starts,
     * overridden by ConfigLaunchPadRefreshEvent, and restored by resetRefreshState.
     */
    private boolean refreshEnabled = true;

    private ChangeNotifier contentNotifier;
    private CommunityModel community;
    /**
     * Created with the fragment, so posted runnables run on the looper of the thread that
     * constructed it.
     */
    private Handler handler = new Handler();

    private void initViews() {
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The fixed toolbar starts fully transparent. onOffsetChanged raises its alpha as the app
        // bar collapses.
        toolbar.getBackground().setAlpha(0);

        scrollableToolbar = (Toolbar) findViewById(R.id.toolbar_scrollable);
        scrollableToolbar.inflateMenu(R.menu.menu_main_standard_launchpad);

        contentScrollView = (ObservableNestedScrollView) findViewById(R.id.observablescrollview);
        swipeRefreshLayout = (ZlSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // Tells the refresh layout which child scrolls, so a pull only starts a refresh when that
        // view is at its top.
        swipeRefreshLayout.setScrollableChild(contentScrollView);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setEnabled(true);

        // Must come after contentScrollView is assigned above, because the helper is bound to that
        // view. It also needs requestHandler and the layout id, which is why onViewCreated calls
        // readArguments and createRequestHandler first.
        layoutViewHelper = createLayoutViewHelper();

        titleView = (TextView) findViewById(R.id.tv_toolbar_title_scrollable);
        // Leaves 116 dp beside the title for other toolbar content. For example, on a 1080 px
        // display at density 3, 116 dp is 348 px, so the title is capped at 732 px.
        titleView.setMaxWidth(DensityUtils.displayWidth(getContext()) - DensityUtils.dp2px(getContext(), 116f));
        if (community != null) {
            titleView.setText(community.getName());
        }
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            layoutId = arguments.getLong("layoutId", 0);
            layoutName = arguments.getString("layoutName", "");
        }
    }

    private void createRequestHandler() {
        // Keeps the first handler if the view is created again, so the helpers always share one
        // instance.
        if (requestHandler != null) {
            return;
        }
        requestHandler = new RequestHandler(getActivity()) {
            @Override
            public void call(Request request) {
                // Requests run through the fragment's executeRequest. Cancel, completion and
                // result callbacks do nothing, and onError returns false.
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {

            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {

            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void progressHide() {
                hideProgress();
            }

            @Override
            public void progressShow() {
                showProgressFromRes(7);
            }

            @Override
            public void requestForResult(OnRequestForResultListener responseListener, Intent requestIntent, int requestCode) {

            }
        };
    }

    /**
     * Called after a load finishes, returns empty or fails. It stops the spinner and reopens
     * pull-to-refresh.
     */
    private void resetRefreshState() {
        refreshEnabled = true;
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A null id leaves the key out, so readArguments keeps layoutId at 0 and layoutName at its ""
     * default.
     */
    public static CommunityLaunchpadFragment newInstance(Long layoutId) {
        CommunityLaunchpadFragment fragment = new CommunityLaunchpadFragment();
        Bundle bundle = new Bundle();
        if (layoutId != null) {
            bundle.putLong("layoutId", layoutId);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the one the title click uses to start CommunitySwitchActivity. The
        // chosen community comes back as the serializable "community" extra.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    CommunityHelper.setCurrent((CommunityModel) data.getSerializableExtra("community"));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCommunityChanged() {
        // Posted to the handler, so the check and the title update run later on the handler's
        // looper rather than inside the notifying call.
        handler.post(new Runnable() {
            @Override
            public void run() {
                CommunityModel currentCommunity = CommunityHelper.getCurrent();
                // A missing community or a null id counts as 0, so the comparison below is between
                // two primitive longs.
                long currentCommunityId = (currentCommunity != null && currentCommunity.getId() != null) ? currentCommunity.getId() : 0l;
                // Reloads only when a community was already shown and its id differs. For example,
                // going from id 12 to 15 reloads, going from 12 to none (0) reloads, and going
                // from no previous community only sets the title.
                if (community != null && currentCommunityId != (community.getId() == null ? 0l : community.getId())) {
                    if (layoutViewHelper != null) {
                        layoutViewHelper.update();
                    }
                }
                community = CommunityHelper.getCurrent();
                // Resets the title width to WRAP_CONTENT before the new name is set, so its size
                // follows the new text.
                Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) titleView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                titleView.setLayoutParams(layoutParams);
                titleView.setText(community == null ? "" : community.getName());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigLaunchPadRefreshEvent(ConfigLaunchPadRefreshEvent event) {
        if (event != null) {
            Long layoutId = layoutViewHelper.getLayoutId();
            // Acts only when the event names the layout this helper shows; the unboxed values are
            // compared. The flag is stored too, so later offset changes and resets do not reopen
            // refresh against the event.
            if (event.layoutId != null && layoutId != null && event.layoutId.longValue() == layoutId.longValue() && swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(event.refreshEnable);
                refreshEnabled = event.refreshEnable;
            }
        }
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Fired by the community cache notifier. It reloads the current community by id and
        // publishes it again as current, so its name in the title stays in step with the cache.
        if (community != null && community.getId() != null) {
            CommunityModel newCommunity = CommunityCache.getCommunityModelById(getContext(), community.getId());
            if (newCommunity != null) {
                community = newCommunity;
                CommunityHelper.setCurrent(community);
                titleView.setText(community.getName());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_launchpad, container, false);
    }

    @Override
    public void onCurrentPageClick() {
        // At the top of the content, a tap starts a reload. Further taps within 500 ms are ignored
        // because refreshEnabled is off. When the content is scrolled down, a tap only scrolls it
        // back to the top.
        if (layoutViewHelper.getContentContainer().getScrollY() == 0) {
            if (refreshEnabled) {
                refreshEnabled = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshEnabled = true;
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
    public void onDataLoadFinished(final StandardLaunchPadLayoutViewHelper helper) {
        // Runs for every finished load, so the spinner always stops before the check below.
        resetRefreshState();

        if (getActivity() != null && !getActivity().isFinishing()) {
            // A reload of the helper already on screen needs no swap. A different helper can only
            // come from onLayoutChanged, and its view then replaces the current one.
            if (layoutViewHelper == helper) {
                return;
            }

            final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            // Fades the old view out over 500 ms while the new view, inserted beside it, becomes
            // visible.
            animation.setDuration(500);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Refresh stays off during the fade so no pull targets a view that is about to
                    // be removed.
                    swipeRefreshLayout.setEnabled(false);
                    helper.getContentContainer().setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (layoutViewHelper != null) {
                        // The old helper is destroyed only once the fade is over, so its view
                        // keeps content until then.
                        layoutViewHelper.destroy();
                    }
                    layoutViewHelper = helper;

                    // Removes the old view, which is still the field's value here. The new view is
                    // already in the layout from onLayoutChanged and is now made the scroll child.
                    coordinatorLayout.removeView(contentScrollView);
                    contentScrollView = helper.getContentContainer();
                    swipeRefreshLayout.setScrollableChild(contentScrollView);
                    swipeRefreshLayout.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            contentScrollView.startAnimation(animation);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the three registrations made in registerListeners.
        contentNotifier.unregister();
        EventBus.getDefault().unregister(this);
        CommunityHelper.removeOnCommunityChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onLayoutChanged() {
        if (layoutViewHelper != null) {
            // Detaches the old helper so its loads no longer reach onDataLoadFinished once a
            // replacement is being built.
            layoutViewHelper.setOnDataListener(null);
        }

        // 创建中保留之前的contentScrollView直至数据加载完成
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // This local view shadows the field. The field keeps pointing at the visible view until
        // the fade in onDataLoadFinished swaps them.
        final ObservableNestedScrollView contentScrollView = new ObservableNestedScrollView(getContext());

        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Gives the new view the same scrolling behavior as a content view under the app bar, so
        // it scrolls with the AppBarLayout once shown.
        layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        contentScrollView.setLayoutParams(layoutParams);
        // Hidden until onAnimationStart, so the old content stays visible while the new layout
        // loads.
        contentScrollView.setVisibility(View.INVISIBLE);

        StandardLaunchPadLayoutViewHelper helper = new StandardLaunchPadLayoutViewHelper();
        if (layoutId != null && layoutId != 0L) {
            // Same id-or-name choice as createLayoutViewHelper. A non-zero id wins over the name.
            helper.init(this, contentScrollView, 1, layoutId, requestHandler, this);
        } else {
            helper.init(this, contentScrollView, 1, layoutName, requestHandler, this);
        }
        helper.setOnDataListener(this);
        helper.update(false);

        // Inserted at the old view's index, so it sits just before the old view in child order
        // until the old one is removed.
        coordinatorLayout.addView(helper.getContentContainer(), coordinatorLayout.indexOfChild(this.contentScrollView));
    }

    @Override
    public void onLayoutDataLoaded(StandardLaunchPadLayoutController controller) {

    }

    @Override
    public void onLayoutEmpty() {
        // An empty layout still ends the refresh, so the spinner does not stay on.
        resetRefreshState();
    }

    @Override
    public void onLayoutFailed(int errorCode, String errorDescription) {
        resetRefreshState();
    }

    @Override
    public void onLayoutFinished(StandardLaunchPadLayoutController controller) {

    }

    @Override
    public void onLayoutStart() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Search opens with the current helper's layout id and type and the current community id,
        // and the click returns true.
        if (item.getItemId() == R.id.menu_action_search) {
            if (layoutViewHelper != null) {
                SearchV2Activity.actionActivity(getActivity(), layoutViewHelper.getLayoutId(), layoutViewHelper.getType(), CommunityHelper.getCommunityId());
            }
            StatisticsUtils.logNavigationClick("搜索");
        } else if (item.getItemId() == R.id.menu_action_qrcode) {
            StatisticsUtils.logNavigationClick("扫一扫");
            // The QR item returns whether scanning started: false when access fails or camera
            // permission still has to be requested. All other items return true.
            if (AccessController.verify(getContext(), Access.AUTH)) {
                return scanQrCode(getContext());
            }
            return false;
        }
        return true;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The first calls record the resting positions. If either is still at its sentinel,
        // nothing else is done.
        if (0 == scrollableToolbarY) {
            scrollableToolbarY = scrollableToolbar.getY();
        }
        if (-1 == toolbarY) {
            toolbarY = toolbar.getY();
        }

        if (0 == scrollableToolbarY || -1 == toolbarY) {
            return;
        }

        // Pull-to-refresh is allowed only when refreshEnabled is set and the scrollable toolbar is
        // back at its resting Y, meaning the app bar is fully expanded.
        swipeRefreshLayout.setEnabled(this.refreshEnabled && scrollableToolbar.getY() == scrollableToolbarY);

        // y is the scrollable toolbar's position between the fixed toolbar (0) and its resting
        // place (1). For example, with toolbarY 0, rest 200 and current 100, y is 0.5 and the
        // alpha is 127. At rest the alpha is 0, and level with the toolbar it is 255.
        float y = (scrollableToolbar.getY() - toolbarY) * 1f / (scrollableToolbarY - toolbarY);
        toolbar.getBackground().setAlpha((int) (255 * (1 - y)));
    }

    @Override
    public void onRefresh() {
        // When offline, a toast is shown, the spinner stops and the gate reopens, so the next pull
        // can try again.
        if (!NetHelper.isNetworkConnected(getActivity())) {
            ToastManager.show(getActivity(), R.string.network_disconnect);
            refreshEnabled = true;
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        // The first pull reloads and closes the gate for 500 ms. A pull inside that window only
        // stops the spinner and reopens the gate without reloading.
        if (refreshEnabled) {
            refreshEnabled = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshEnabled = true;
                }
            }, 500);
            if (layoutViewHelper != null) {
                layoutViewHelper.update();
            }
        } else {
            refreshEnabled = true;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 4 matches scanQrCode. A grant opens the scanner. A denial, an empty result
        // or any other code shows the permission dialog.
        if (requestCode == 4 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final View v = findViewById(R.id.status_bar_bg);
        // The placeholder is given the status bar height once per view, then reused while the view
        // exists; this assumes content is drawn behind the status bar on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && getView() != null) {
            if (statusBarLayoutParams == null || statusBarLayoutParams != v.getLayoutParams()) {
                statusBarLayoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                statusBarLayoutParams.height = DensityUtils.getStatusBarHeight(getActivity());
                v.setLayoutParams(statusBarLayoutParams);
            }
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initViews builds the helper from the arguments, the request handler
        // and the loaded community, and registerListeners needs the views it finds.
        readArguments();
        createRequestHandler();
        loadCurrentCommunity();
        initViews();
        registerListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //可见状态下，设置当前tabpage类型。
        if (isVisibleToUser) {
            // Records launchpad type 1 whenever this page becomes visible to the user.
            ContextHelper.setCurrentLaunchpadType(1);
        }
    }

    /**
     * Binds the first helper to the scroll view from the inflated layout. Replacements come from
     * onLayoutChanged instead.
     */
    private StandardLaunchPadLayoutViewHelper createLayoutViewHelper() {
        StandardLaunchPadLayoutViewHelper helper = new StandardLaunchPadLayoutViewHelper();
        helper.setLayoutInflater(getLayoutInflater());
        if (layoutId != null && layoutId != 0L) {
            helper.init(this, contentScrollView, 1, layoutId, requestHandler, this);
        } else {
            helper.init(this, contentScrollView, 1, layoutName, requestHandler, this);
        }
        helper.setOnDataListener(this);
        // Starts the first load. Its result comes back through onDataLoadFinished and the layout
        // listener callbacks.
        helper.update();
        return helper;
    }

    private void loadCurrentCommunity() {
        community = CommunityHelper.getCurrent();
    }

    /**
     * 绑定监听器
     */
    private void registerListeners() {
        if (getActivity() != null) {
            // Assumes the host is MainActivity. It lets the main fragment send current-page taps
            // to onCurrentPageClick.
            StandardMainFragment fragment = ((MainActivity) getActivity()).getMainFragment();
            if (fragment != null) {
                fragment.registOnCurrentPageListener(this, this);
            }
        }

        swipeRefreshLayout.setOnRefreshListener(this);
        scrollableToolbar.setOnMenuItemClickListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        titleView.setOnClickListener(clickListener);
        contentScrollView.setOnScrollListener(scrollListener);

        // Removing before adding, unregistering the old notifier and checking EventBus keep one
        // registration each when the view is created again.
        CommunityHelper.removeOnCommunityChangedListener(this);
        CommunityHelper.addOnCommunityChangedListener(this);
        if (contentNotifier != null) {
            contentNotifier.unregister();
        }
        // Watches the community cache URI and calls onContentDirty when it changes.
        contentNotifier = new ChangeNotifier(getContext(), CacheProvider.CacheUri.COMMUNITY, this).register();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private boolean scanQrCode(Context context) {
        // Without camera permission, request code 4 is requested and false is returned. The scan
        // then starts from onRequestPermissionsResult if the permission is granted.
        if (!PermissionUtils.hasPermissionForCamera(context)) {
            requestPermissions(PermissionUtils.PERMISSION_CAMERA, 4);
            return false;
        } else {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
            return true;
        }
    }

    /**
     * Tells the main fragment when content scrolling starts (true) and stops (false), as long as
     * the activity is alive.
     */
    private ObservableNestedScrollView.OnScrollListener scrollListener = new ObservableNestedScrollView.OnScrollListener() {
        @Override
        public void onStartScroll() {
            if (getActivity() != null && !getActivity().isFinishing()) {
                StandardMainFragment standardMainFragment = ((MainActivity) getActivity()).getMainFragment();
                if (standardMainFragment != null) {
                    standardMainFragment.updateECardAlpha(true);
                }
            }
        }

        @Override
        public void onStopScroll() {
            if (getActivity() != null && !getActivity().isFinishing()) {
                StandardMainFragment standardMainFragment = ((MainActivity) getActivity()).getMainFragment();
                if (standardMainFragment != null) {
                    standardMainFragment.updateECardAlpha(false);
                }
            }
        }
    };

    /**
     * A title tap opens CommunitySwitchActivity with request code 0 after the access check passes.
     * The chosen community is applied in onActivityResult.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_toolbar_title_scrollable:
                    StatisticsUtils.logNavigationClick("地址认证");
                    if (AccessController.verify(getContext(), Access.AUTH)) {
                        CommunitySwitchActivity.actionActivityForResult(CommunityLaunchpadFragment.this, 0);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
