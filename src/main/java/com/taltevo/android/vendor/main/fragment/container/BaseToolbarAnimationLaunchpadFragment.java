/*
 * Base fragment for a launchpad page with a collapsing toolbar, pull-to-refresh and a content area
 * built by StandardLaunchPadLayoutViewHelper. onViewCreated reads the arguments, then calls
 * prepareData, initRequestHandler, initViews and registerListeners in that order, because
 * listeners need the views and initViews hands the helper to the subclass. A refresh calls the
 * current helper's update and ends in onDataLoadFinished or the empty and failed callbacks, each
 * of which stops the spinner. On a layout change, a new helper fills a hidden scroll view inserted
 * beside the old one; when it has loaded, the old view fades out and the new helper and view take
 * over. Toolbar alpha follows the app bar offset, and message badge refreshes arrive through a
 * Handler driven by content change notifications.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import androidx.core.view.MenuItemCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.ZlSwipeRefreshLayout;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.qrcode.QRCodeSource;
import com.google.android.material.appbar.AppBarLayout;

import org.apache.commons.lang.ArrayUtils;

public abstract class BaseToolbarAnimationLaunchpadFragment extends BaseLaunchpadFragment implements
        StandardLaunchPadLayoutController.OnLayoutListener,
        Toolbar.OnMenuItemClickListener,
        AppBarLayout.OnOffsetChangedListener,
        CommunityHelper.OnCommunityChangedListener,
        AddressHelper.OnAddressChangedListener,
        StandardLaunchPadLayoutViewHelper.OnDataListener,
        SwipeRefreshLayout.OnRefreshListener,
        StandardMainFragment.OnCurrentPageListener,
        ChangeNotifier.ContentListener{

    /**
     * The spacer's params object is kept so onResume can compare it by identity and tell when the
     * view behind it is new.
     */
    private LinearLayout.LayoutParams statusBarParams = null;
    protected StandardLaunchPadLayoutViewHelper layoutViewHelper;

    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    protected Toolbar scrollableToolbar;
    protected ZlSwipeRefreshLayout swipeRefreshLayout;
    private ObservableNestedScrollView scrollView;
    protected TextView titleScrollable;
    /**
     * Read from the "first_index" argument in onViewCreated for subclasses.
     */
    protected boolean firstIndex;

    /**
     * The resting Y of the scrollable toolbar, captured on the first offset callback; 0 means it
     * has not been captured yet.
     */
    private float baseOffset = 0;
    /**
     * The fixed toolbar's Y, captured on the first offset callback; -1 means it has not been
     * captured yet.
     */
    private float initialToolbarY = -1;

    protected RequestHandler requestHandler;

    /**
     * A refresh gate. Starting a refresh clears it and a delayed task sets it back after 500ms, so
     * refreshes start at most once per half second. onOffsetChanged also reads it to decide
     * whether swipe stays enabled.
     */
    protected boolean canRefresh = true;
    private ChangeNotifier changeNotifier;
    /**
     * Read from the "key_index" argument; it only decides whether toolbar clicks are logged to
     * statistics.
     */
    private boolean isIndex = false;

    protected abstract void updateTitle();
    protected abstract void onTitleClick();
    protected abstract void attachViewHelper(StandardLaunchPadLayoutViewHelper layoutViewHelper, ObservableNestedScrollView scrollView);

    protected abstract void prepareData();
    protected abstract int getLaunchpadType();

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            // 2: 刷新消息提醒
            if (msg.what == 2) {
                updateMessageAlert();
            }
        }
    };

    /**
     * The view listeners are set on every call because the views are new each time. The community,
     * address and content observers sit behind the null check on changeNotifier, so they register
     * once and onDestroy undoes them. The cast needs the host activity to be MainActivity.
     */
    private void registerListeners() {

        if (getActivity() != null) {
            StandardMainFragment mainFragment = ((MainActivity)getActivity()).getMainFragment();
            if (mainFragment != null) {
                mainFragment.registOnCurrentPageListener(this, this);
            }
        }

        swipeRefreshLayout.setOnRefreshListener(this);
        scrollableToolbar.setOnMenuItemClickListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        titleScrollable.setOnClickListener(titleClickListener);
        scrollView.setOnScrollListener(scrollListener);
        if (changeNotifier == null) {
            CommunityHelper.addOnCommunityChangedListener(this);
            AddressHelper.addAddressListener(this);
            // Three cache URIs are observed, but onContentDirty acts only on the two message URIs.
            changeNotifier = new ChangeNotifier(getContext(),
                    new Uri[]{
                            CacheProvider.CacheUri.CONVERSATION_MESSAGE,
                            CacheProvider.CacheUri.MESSAGE_SNAPSHOT,
                            CacheProvider.CacheUri.COMMUNITY
                    }, this).register();
        }
    }

    /**
     * Built once. Requests go to executeRequest and progress to showProgressFromRes and
     * hideProgress; the other callbacks do nothing, and onError returns false.
     */
    private void initRequestHandler() {
        if (requestHandler != null) {
            return;
        }
        requestHandler = new RequestHandler(getActivity()) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {

            }

            @Override
            public void progressShow() {
                showProgressFromRes(7);
            }

            @Override
            public void progressHide() {
                hideProgress();
            }

            @Override
            public void requestForResult(OnRequestForResultListener listener, Intent i, int requestCode) {

            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {

            }

            @Override
            public boolean onError(RestRequestBase request, int error, String message) {
                return false;
            }
        };
    }

    private void finishRefresh() {
        // Swipe is enabled again here because the fade in onDataLoadFinished disables it while it
        // runs.
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    protected void initViews() {
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The fixed toolbar starts fully transparent; onOffsetChanged makes it opaque as the app
        // bar collapses.
        toolbar.getBackground().setAlpha(0);
        scrollableToolbar = (Toolbar) findViewById(R.id.toolbar_scrollable);
        scrollableToolbar.inflateMenu(R.menu.menu_main);
        scrollView = (ObservableNestedScrollView) findViewById(R.id.observablescrollview);
        swipeRefreshLayout = (ZlSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // The refresh layout checks this child's scroll position before it allows a pull to start.
        swipeRefreshLayout.setScrollableChild(scrollView);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setEnabled(true);

        layoutViewHelper = new StandardLaunchPadLayoutViewHelper();
        attachViewHelper(layoutViewHelper, scrollView);
        layoutViewHelper.setOnDataListener(this);
        // The first load starts as soon as the subclass has attached the helper, and its result
        // arrives in onDataLoadFinished.
        layoutViewHelper.update();

        titleScrollable = (TextView) findViewById(R.id.tv_toolbar_title_scrollable);
        // For example, on a 1080px screen at density 3 the title may take up to 1080 - 348 =
        // 732px.
        titleScrollable.setMaxWidth(DensityUtils.displayWidth(getContext()) - DensityUtils.dp2px(getContext(), 116));
        // Runs after menu_main is inflated above, since updateMessageAlert reads the alert item
        // from that menu.
        updateMessageAlert();
        updateTitle();
    }

    /**
     * 消息通知
     * */
    @Override
    public void onContentDirty(Uri uri) {
        // Only message changes matter here, and they are passed to the handler instead of handled
        // inline.
        if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri)
                || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
            handler.removeMessages(2);
            handler.sendEmptyMessage(2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must hold every id that initViews and onResume look up.
        return inflater.inflate(R.layout.fragment_community_launchpad, container, false);
    }

    @Override
    public void onCurrentPageClick() {
        // Tapping the current tab refreshes when the content is at the top and the gate is open;
        // otherwise it only scrolls the content back to the top.
        if(layoutViewHelper.getContentContainer().getScrollY() == 0) {
            if (canRefresh) {
                canRefresh = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        canRefresh = true;
                    }
                }, 500);
                swipeRefreshLayout.setRefreshing(true);
                layoutViewHelper.update();
            }
        } else {
            layoutViewHelper.smoothScrollToTop();
        }

    }

    /**
     * 刷新完成
     * */
    @Override
    public void onDataLoadFinished(final StandardLaunchPadLayoutViewHelper helper) {
        // The spinner stops even if the activity is finishing, so it cannot stay on.
        finishRefresh();

        if(getActivity()==null||getActivity().isFinishing()){
            return;
        }
        // Only a helper created in onLayoutChanged differs from the current one. The current
        // helper's own reloads end above, while a new helper's first load triggers the swap.
        if(layoutViewHelper != helper) {
            // The old scroll view fades out over 500ms. Swipe is off for the whole fade, and the
            // new container, created INVISIBLE, is shown as soon as it starts.
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            animation.setDuration(500);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    swipeRefreshLayout.setEnabled(false);
                    helper.getContentContainer().setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (layoutViewHelper != null) {
                        layoutViewHelper.destroy();
                    }
                    layoutViewHelper = helper;
                    // The new container was inserted at the old view's index, so it is drawn
                    // beneath it and is revealed by the fade. The old helper is destroyed and its
                    // view removed before the refresh layout switches to the new one.
                    coordinatorLayout.removeView(scrollView);
                    scrollView = helper.getContentContainer();
                    swipeRefreshLayout.setScrollableChild(scrollView);
                    swipeRefreshLayout.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            scrollView.startAnimation(animation);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration done once in registerListeners, which therefore must have run
        // before this.
        changeNotifier.unregister();
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        super.onDestroy();
    }

    @Override
    public void onLayoutChanged() {
        if (null != layoutViewHelper) {
            // The outgoing helper stops reporting, so its later loads cannot trigger
            // onDataLoadFinished.
            layoutViewHelper.setOnDataListener(null);
        }

        if(getActivity() != null && !getActivity().isFinishing()) {
            final ObservableNestedScrollView newScrollView = new ObservableNestedScrollView(getContext());
            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // ScrollingViewBehavior places the new view under the app bar the same way as the view
            // it replaces.
            lp.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            newScrollView.setLayoutParams(lp);
            // It stays invisible while it loads; onDataLoadFinished shows it when the fade begins.
            newScrollView.setVisibility(View.INVISIBLE);
            final StandardLaunchPadLayoutViewHelper newHelper = new StandardLaunchPadLayoutViewHelper();
            attachViewHelper(newHelper, newScrollView);
            newHelper.setOnDataListener(this);
            newHelper.update(false);

            coordinatorLayout.addView(newHelper.getContentContainer(), coordinatorLayout.indexOfChild(scrollView));
        }
    }

    @Override
    public void onLayoutDataLoaded(StandardLaunchPadLayoutController controller) {
        // Keeps the controller's display name, then lets the subclass redraw the title.
        layoutDisplayName = controller.getDisplayName();
        updateTitle();
    }

    @Override
    public void onLayoutEmpty() {
        // An empty or failed load still has to stop the spinner.
        finishRefresh();
    }

    @Override
    public void onLayoutFailed(int error, String errDesc) {
        finishRefresh();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Search is scoped by the current helper's layout id and type and the current community
        // id.
        if (item.getItemId() == R.id.menu_action_search) {
            if (null != layoutViewHelper) {
                SearchV2Activity.actionActivity(getActivity(), layoutViewHelper.getLayoutId(), layoutViewHelper.getType(), CommunityHelper.getCommunityId());
            }
            if (isIndex) {
                StatisticsUtils.logNavigationClick("搜索");
            }
        } else if (item.getItemId() == R.id.menu_action_qrcode) {
            if (isIndex) {
                StatisticsUtils.logNavigationClick("扫一扫");
            }
            // Scanning needs AUTH access. scanQrCode returns false while camera permission is
            // being requested, and that value is returned as the click result.
            if(AccessController.verify(getContext(), Access.AUTH))
                return scanQrCode(getContext());
            else return false;
        }
        return true;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Both Y values are known only after layout, so they are captured on the first offset
        // callback. A toolbar resting at Y 0 leaves baseOffset at 0, so this method returns early
        // every time.
        if (baseOffset == 0) {
            baseOffset = scrollableToolbar.getY();
        }
        if (initialToolbarY == -1) {
            initialToolbarY = toolbar.getY();
        }

        if(baseOffset == 0 || initialToolbarY == -1)
            return;

        // Pull-to-refresh works only when the scrollable toolbar is back at its resting Y and the
        // refresh gate is open.
        swipeRefreshLayout.setEnabled(canRefresh && scrollableToolbar.getY() == baseOffset);

        // With initialToolbarY 60 and baseOffset 300, a toolbar at 180 gives a fraction of 0.5 and
        // alpha 127. At 300 the alpha is 0 (transparent); at 60 it is 255 (opaque).
        float scrollFractionY = (scrollableToolbar.getY() - initialToolbarY) * 1f / (baseOffset - initialToolbarY);
        float alpha = 255 * (1 - scrollFractionY);
        toolbar.getBackground().setAlpha((int) alpha);
    }

    @Override
    public void onRefresh() {
        // With no network, the pull ends at once and no update starts.
        if(!NetHelper.isNetworkConnected(getActivity())) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (canRefresh) {
            canRefresh = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    canRefresh = true;
                }
            }, 500);
            if (layoutViewHelper != null) {
                layoutViewHelper.update();
            }
        } else {
            // A pull while the gate is closed is stopped at once.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array returns without acting.
        if (ArrayUtils.isEmpty(grantResults)) {
            return;
        }
        // Code 4 is the one scanQrCode uses. A grant opens the scanner just as scanQrCode does,
        // while any other code or a denial shows the permission dialog.
        if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onLayoutStart() {

    }

    @Override
    public void onLayoutFinished(StandardLaunchPadLayoutController controller) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Looked up before the version check, since both branches use it.
        View statusLayout = findViewById(R.id.status_bar_bg);
        // Below KitKat the spacer is hidden instead of sized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && getView() != null) {
            // The status bar spacer height is set once per view, on its first resume; later
            // resumes just toggle visibility.
            if (statusBarParams == null || statusBarParams != statusLayout.getLayoutParams()) {
                statusBarParams = (LinearLayout.LayoutParams) statusLayout.getLayoutParams();
                statusBarParams.height = DensityUtils.getStatusBarHeight(getActivity());
                statusLayout.setLayoutParams(statusBarParams);
            }
            statusLayout.setVisibility(View.VISIBLE);
        } else {
            statusLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, isIndex and firstIndex keep false and displayName is not set here.
        if (getArguments() != null) {
            isIndex = getArguments().getBoolean("key_index", false);
            firstIndex = getArguments().getBoolean("first_index", false);
            displayName = getArguments().getString("displayName");
        }
        // Order matters: the subclass prepares data before initViews attaches it to the helper,
        // and registerListeners needs the views initViews finds.
        prepareData();
        initRequestHandler();
        initViews();
        registerListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Records the launchpad type app-wide each time this page becomes visible to the user.
            ContextHelper.setCurrentLaunchpadType(getLaunchpadType());
        }
    }

    /**
     * Only the scrollable title is given this listener, so only its id is handled.
     */
    private MildClickListener titleClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_toolbar_title_scrollable:
                    onTitleClick();
                    break;
            }
        }
    };

    /**
     * The main fragment's e-card alpha is changed when scrolling starts and again when it stops,
     * and only while the activity is alive.
     */
    private ObservableNestedScrollView.OnScrollListener scrollListener = new ObservableNestedScrollView.OnScrollListener() {
        @Override
        public void onStartScroll() {

            if(getActivity() != null && !getActivity().isFinishing()&& ((MainActivity)getActivity()).getMainFragment() != null) {
                ((MainActivity)getActivity()).getMainFragment().updateECardAlpha(true);
            }
        }

        @Override
        public void onStopScroll() {
            if(getActivity() != null && !getActivity().isFinishing()&& ((MainActivity)getActivity()).getMainFragment() != null) {
                ((MainActivity)getActivity()).getMainFragment().updateECardAlpha(false);
            }
        }
    };


    private void updateMessageAlert() {
        if (null == scrollableToolbar) {
            return;
        }

        // Expects the alert item in menu_main to carry a MessageAlterProvider action provider.
        MessageAlterProvider messageAlterProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(
                scrollableToolbar.getMenu().findItem(R.id.menu_alert));
        messageAlterProvider.update();
    }

    private boolean scanQrCode(Context context) {
        // Without camera permission the method requests it with code 4 and returns false;
        // onRequestPermissionsResult then opens the scanner once the permission is granted.
        if (!PermissionUtils.hasPermissionForCamera(context)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA,
                    new int[]{4}, 4, null);
            return false;
        }

        QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
        CaptureActivity.actionActivity(getActivity());
        return true;
    }
}
