/*
 * Runs a home launchpad screen: it builds a toolbar with a custom header view and search, scan and
 * alert items, embeds a navigator child fragment, and docks a draggable access-control button.
 * Layout arguments are read in onCreateView, before onViewCreated runs initViews,
 * registerListeners and the popup-ad request in that order; registerListeners dereferences the
 * toolbar that initViews looks up. Community and address changes refresh the header and request
 * the ad again, and message-snapshot cache changes refresh the alert badge. The ad response is
 * shown as a dialog only while a stored record of shows stays within the daily count and the
 * minimum interval.
 */
package com.taltevo.android.vendor.custom.innoplus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.rest.user.GetPopupAdvertisementRequest;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.DraggableImageView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.custom.innoplus.dialog.PopAdDialog;
import com.taltevo.android.vendor.custom.innoplus.model.PopAdHelper;
import com.taltevo.android.vendor.custom.innoplus.model.PopAdModel;
import com.taltevo.android.vendor.main.AddressSwitchUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.main.fragment.container.BaseLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.LucencyNavigatorLaunchpadFragment;
import com.taltevo.android.vendor.main.model.LauncherActionData;
import com.taltevo.android.vendor.modual.card.CardPreferences;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.dingzhi.inno.GetPopupAdvertisementCommand;
import com.taltevo.rest.dingzhi.inno.GetPopupAdvertisementResponse;
import com.taltevo.rest.dingzhi.inno.InnoGetPopupAdvertisementRestResponse;
import com.taltevo.rest.qrcode.QRCodeSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for toolbar menu clicks, header-view clicks, community and address
 * changes, and the popup-ad REST callbacks.
 */
public class LaunchpadForRuiAnFragment extends BaseLaunchpadFragment implements Toolbar.OnMenuItemClickListener, RuiAnLaunchpadToolbarView.OnClickListener
        , CommunityHelper.OnCommunityChangedListener, AddressHelper.OnAddressChangedListener, RestCallback {

    private RuiAnLaunchpadToolbarView toolbarView;
    private View statusBarBg;
    /**
     * Holds the last status-bar params that had their height set, so initViews resizes a given
     * status bar view only once.
     */
    private RelativeLayout.LayoutParams statusBarLayoutParams = null;
    private Toolbar toolbar;

    /**
     * Child fragment in R.id.layout_content; the search action reads its layout id and type.
     */
    private LucencyNavigatorLaunchpadFragment navigatorFragment;

    /**
     * Watches the message snapshot cache URI; it is replaced on each registerListeners call and
     * unregistered in onDestroy.
     */
    private ChangeNotifier contentNotifier;

    /**
     * Posts community and address callbacks to run later on the looper of the thread that created
     * this fragment.
     */
    private Handler handler = new Handler();
    /**
     * Taken from the "layoutName" argument, or from the JSON "param" argument when that names a
     * layout; passed on to the child fragment.
     */
    private String layoutName;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_launchpad_for_ruian, container, false);
        // Arguments are read here so layoutName is set before onViewCreated builds the child
        // fragment's bundle.
        readArguments();
        return view;
    }

    private void registerListeners() {
        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);
        toolbar.setOnMenuItemClickListener(this);

        // Drops any earlier notifier first, so a repeated call leaves only one registration on the
        // snapshot URI.
        if (contentNotifier != null) {
            contentNotifier.unregister();
        }
        contentNotifier = new ChangeNotifier(getActivity(), new Uri[] { CacheProvider.CacheUri.MESSAGE_SNAPSHOT }, contentListener).register();

        findViewById(R.id.iv_accesscontrol).setOnClickListener(accessControlClickListener);
    }

    /**
     * Needs the inflated view, because every lookup here goes through findViewById on it.
     */
    private void initViews() {
        toolbarView = new RuiAnLaunchpadToolbarView(getContext(), this);
        toolbarView.setStyle(1);
        statusBarBg = findViewById(R.id.status_bar_bg_for_ruian);
        toolbar = (Toolbar) findViewById(R.id.ruian_launchpad_toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.inflateMenu(R.menu.menu_main);
            toolbar.getMenu().findItem(R.id.menu_action_search).setIcon(R.drawable.uikit_navigator_search_btn_normal);
            toolbar.getMenu().findItem(R.id.menu_action_qrcode).setIcon(R.drawable.uikit_navigator_scan_btn_normal);

            // The custom header view is placed inside the toolbar after the menu is inflated, so
            // it shares the bar with the search, scan and alert items.
            toolbar.addView(toolbarView.getView());
        }

        if (statusBarBg != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && getView() != null) {
                // The status bar height is applied once per status bar view; the cached params
                // skip this on later calls with the same view.
                if (null == statusBarLayoutParams || statusBarLayoutParams != statusBarBg.getLayoutParams()) {
                    statusBarLayoutParams = (RelativeLayout.LayoutParams) statusBarBg.getLayoutParams();
                    // On KitKat and later, the background view is given the status bar's height so
                    // content begins below it; on older versions the view is hidden.
                    statusBarLayoutParams.height = DensityUtils.getStatusBarHeight(getActivity());
                    statusBarBg.setLayoutParams(statusBarLayoutParams);
                }
                statusBarBg.setVisibility(View.VISIBLE);
            } else {
                statusBarBg.setVisibility(View.GONE);
            }
        }

        // Runs after the menu is inflated, because the badge lives in the action provider of the
        // alert menu item.
        refreshMessageBadge();

        Bundle bundle = new Bundle();
        bundle.putBoolean("key_index", false);
        bundle.putString("layoutName", layoutName);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations( R.anim.fade_in, R.anim.fade_out);
        navigatorFragment = (LucencyNavigatorLaunchpadFragment) Fragment.instantiate(getActivity(), LucencyNavigatorLaunchpadFragment.class.getName(), bundle);
        fragmentTransaction.replace(R.id.layout_content, navigatorFragment, LucencyNavigatorLaunchpadFragment.class.getName());
        // Commits even after state has been saved; the replacement may then be lost on restore,
        // which this code accepts.
        fragmentTransaction.commitAllowingStateLoss();

        unlockDrawerLayout();

        final DraggableImageView accessControlView = (DraggableImageView) findViewById(R.id.iv_accesscontrol);
        // Once laid out, dock the access control button to the right edge, vertically centered
        accessControlView.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) accessControlView.getLayoutParams();
                // For example, a 1080 px wide and 1800 px high parent with a 150 px square button
                // gives leftMargin 930 and topMargin 825.
                layoutParams.leftMargin = ((FrameLayout) accessControlView.getParent()).getWidth() - accessControlView.getWidth();
                layoutParams.topMargin = (((FrameLayout) accessControlView.getParent()).getHeight() - accessControlView.getHeight()) / 2;
                accessControlView.setLayoutParams(layoutParams);
                // The button stays hidden until its position is known, so it never shows at its
                // layout default.
                accessControlView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Records this launchpad as the current type whenever it becomes visible to the user.
            ContextHelper.setCurrentLaunchpadType(2);
        }
    }

    private ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {

        @Override
        public void onContentDirty(Uri uri) {
            if (CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
                // Removing pending messages first folds a burst of dirty notifications into a
                // single badge refresh.
                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessageDelayed(2, 0);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            // What 2 is the only message handled; every other message is ignored.
            if (what == 2) {
                refreshMessageBadge();
            }
        }
    };


    private MildClickListener accessControlClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_accesscontrol) {
                // Without AUTH access the click does nothing; without SERVICE access a data sync
                // service starts and no page opens.
                if (!AccessController.verify(getContext(), Access.AUTH)) {
                    return;
                }
                if (!AccessController.verify(getContext(), Access.SERVICE)) {
                    DataSync.startService(ModuleApplication.getContext(), 2);
                    return;
                }

                String router = CardPreferences.getRouterUrl();
                // With no stored route, a fixed access-control route with preset feature flags
                // opens; otherwise the stored route opens.
                if (Utils.isNullString(router)) {
                    Router.open(getActivity(), "zl://access-control/main?isSupportSmart=0&isSupportQR=1&isSupportKeyShowing=1&isHighlight=1&isSupportFace=0&isSupportLongRange=0&displayName=门禁");
                } else {
                    Router.open(getContext(), router);
                }
            }
        }
    };


    private void refreshMessageBadge() {
        // Returns early when the toolbar is missing; this happens if contentListener fires before
        // initViews or on a layout without it.
        if (toolbar == null) {
            return;
        }

        MenuItem searchMenuItem = toolbar.getMenu().findItem(R.id.menu_alert);
        // The cast assumes menu_main gives the alert item a MessageAlterProvider; update() then
        // redraws the badge from the provider's own data.
        MessageAlterProvider provider = (MessageAlterProvider) MenuItemCompat.getActionProvider(searchMenuItem);
        provider.update();
    }

    private void readArguments() {
        if (null == getArguments()) {
            return;
        }
        layoutName = getArguments().getString("layoutName");

        String param = getArguments().getString("param");
        // An empty or missing "param" keeps the plain argument; JSON that parses without a layout
        // name also keeps it.
        if (!TextUtils.isEmpty(param)) {
            LauncherActionData launcherActionData = GsonHelper.fromJson(param, LauncherActionData.class);
            if (launcherActionData != null && launcherActionData.getLayoutName() != null) {
                layoutName = launcherActionData.getLayoutName();
            }
        }
    }

    private void unlockDrawerLayout() {
        // Only a live MainActivity is touched, so finishing or other host activities skip the
        // drawer call.
        if (getActivity() != null && getActivity() instanceof MainActivity && !getActivity().isFinishing()) {
            StandardMainFragment standardMainFragment = ((MainActivity) getActivity()).getMainFragment();
            if (standardMainFragment != null) standardMainFragment.unlockDrawerLayout();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must precede registerListeners, which calls setOnMenuItemClickListener on the
        // toolbar found there.
        initViews();
        registerListeners();
        loadPopupAdvertisement();
    }

    protected void loadPopupAdvertisement() {
        // The request is scoped to the app namespace and the current community id; the result
        // arrives in onRestComplete through this fragment's callback.
        GetPopupAdvertisementCommand command = new GetPopupAdvertisementCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setProjectId(CommunityHelper.getCommunityId());

        RestRequestBase request = new GetPopupAdvertisementRequest(getContext(), command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 0 carries a community choice: the current address is cleared, then the
            // community from the "community" extra is applied along with its address.
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    AddressHelper.setCurrent((AddressModel) null);
                    CommunityModel community = (CommunityModel) data.getSerializableExtra("community");
                    CommunityHelper.setCurrentAndUpdateAddress(getContext(), community);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onAddressChanged() {
        // Posted rather than run inline, so the update and the new ad request happen after the
        // helper finishes notifying listeners.
        handler.post(()->{
            toolbarView.update();
            loadPopupAdvertisement();
        });
    }

    @Override
    public void onAvatarClick() {
        // Unauthorized taps stop here; otherwise the host's drawer opens if the host is a live
        // MainActivity.
        if (!AccessController.verify(getContext(), Access.AUTH)) {
            return;
        }

        if (getActivity() != null && getActivity() instanceof MainActivity && !getActivity().isFinishing()) {
            StandardMainFragment standardMainFragment = ((MainActivity) getActivity()).getMainFragment();
            if (standardMainFragment != null) standardMainFragment.openDrawerLayout();
        }
    }

    @Override
    public void onCommunityChanged() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                toolbarView.update();
                loadPopupAdvertisement();
            }
        });
    }

    @Override
    public void onCommunityClick() {
        // With location permission the community switch opens at once; otherwise a dialog asks
        // first, and confirming requests permission with code 1.
        if (PermissionUtils.hasPermissionForLocation(getContext())) {
            AddressSwitchUtils.actionAddressSwitch(LaunchpadForRuiAnFragment.this);
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.address_community_request_permission_title)
                    .setMessage(R.string.address_community_request_permission_message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(PermissionUtils.PERMISSION_LOCATION, 1);
                        }
                    }).create().show();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Unauthorized clicks go to the base class's selection handling instead of acting here.
        if (!AccessController.verify(getActivity(), Access.AUTH)) {
            return super.onOptionsItemMildSelected(menuItem);
        }
        if (menuItem.getItemId() == R.id.menu_action_search) {
            if (navigatorFragment != null && navigatorFragment.getLaunchPadLayoutViewHelper() != null) {
                // Search needs the child fragment's layout helper; if it is not ready, only the
                // click is logged.
                SearchV2Activity.actionActivity(getActivity(), navigatorFragment.getLaunchPadLayoutViewHelper().getLayoutId(),
                        navigatorFragment.getLaunchPadLayoutViewHelper().getType(), CommunityHelper.getCommunityId());
            }
            StatisticsUtils.logNavigationClick("搜索");
        } else if (menuItem.getItemId() == R.id.menu_action_qrcode) {
            StatisticsUtils.logNavigationClick("扫一扫");
            if (AccessController.verify(getContext(), Access.AUTH)) {
                startQrCodeScan(getContext());
            }
            // Scan reports the click as handled; search and unknown items return false.
            return true;
        }
        return false;
    }

    private void startQrCodeScan(Context context) {
        if (!PermissionUtils.hasPermissionForCamera(context)) {
            // Code 4 routes the grant back to onRequestPermissionsResult, which starts the scanner
            // there.
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
        } else {
            // The scan source is set before the scanner opens, so results are attributed to the
            // home screen.
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, is ignored.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first grant result is checked; a denial, or any other request code, shows the
        // permission explanation dialog.
        if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AddressSwitchUtils.actionAddressSwitch(LaunchpadForRuiAnFragment.this);
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header every time the fragment returns to the foreground.
        toolbarView.update();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the static helpers so they no longer call back into a destroyed
        // fragment.
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        if (contentNotifier != null) {
            contentNotifier.unregister();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        // Skips the update while the host activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            toolbarView.update();
        }
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        Dialog instance = PopAdDialog.getInstance();
        if (instance != null && instance.isShowing()) {
            return false;
        }
        GetPopupAdvertisementResponse response = ((InnoGetPopupAdvertisementRestResponse) restResponseBase).getResponse();
        if (response == null || response.getDayShowTimes() == null || response.getIntervalTime() == null) {
            return false;
        }

        Integer dayShowTimes = response.getDayShowTimes();
        Integer intervalTime = response.getIntervalTime();
        Long id = response.getId();
        PopAdModel current = PopAdHelper.getCurrent();

        // When the stored record's id does not match the response id under the comparison used
        // here, counting restarts on a fresh PopAdModel.
        if (id != null) {
            if (current.getId() != id)
                current = new PopAdModel();
        }

        // A record whose last show was not today has its count reset, so the daily limit restarts
        // each day.
        if (!DateUtils.isToday(current.getTime())) {
            current.setNumber(0);
        }

        // A limit of 0 means no daily cap; with a limit of 3 and 3 shows today, nothing is shown.
        if (dayShowTimes != null && dayShowTimes != 0) {
            if (current.getNumber() >= dayShowTimes) {
                return false;
            }
        }

        // The interval is in minutes, so 30 gives 1,800,000 ms; a show 10 minutes earlier (600,000
        // ms) blocks this one. A stored time of 0 skips the check.
        if (intervalTime != null && intervalTime != 0 && current.getTime() != 0) {
            if (System.currentTimeMillis() - current.getTime() < intervalTime * 60 * 1000) {
                return false;
            }
        }

        // If building or showing the dialog throws, the record is left unchanged, so the failed
        // attempt does not count.
        try {
            Dialog dialog = new PopAdDialog(getContext(), response.getAdContentUrl(), response.getTargetUrl());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // Stores the response id, the show time and the raised count; the next response checks its
        // limits against this record.
        PopAdHelper.setCurrent(id, System.currentTimeMillis(), current.getNumber() + 1);
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String errorDescription) {
        return false;
    }
}
