/*
 * Shows a launchpad screen whose toolbar holds a tappable address title plus search and scan
 * items, and whose content area hosts a child LucencyNavigatorLaunchpadFragment built from a
 * layout name. onCreateView reads the arguments, then onViewCreated builds the toolbar, loads the
 * child and registers address, community and message-cache listeners, which onDestroy removes
 * again. Address and community callbacks and user-info events all end in updateAddress, which
 * retries every 50 ms until a title exists and then refreshes the child if a refresh was waiting.
 * Permission results resume either the camera scan (request 4) or the address switch dialog
 * (request 1).
 */
package com.taltevo.android.vendor.custom.rongjiang.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.custom.rongjiang.RongJiangAddressSwitchDialog;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.container.BaseLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.LucencyNavigatorLaunchpadFragment;
import com.taltevo.android.vendor.main.model.LauncherActionData;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.qrcode.QRCodeSource;

import org.apache.commons.lang.ArrayUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专场首页：工具栏显示当前地址标题，内容区加载 LucencyNavigatorLaunchpadFragment。
 */
public class LaunchpadZhuanXiangFragment extends BaseLaunchpadFragment implements Toolbar.OnMenuItemClickListener, AddressHelper.OnAddressChangedListener, CommunityHelper.OnCommunityChangedListener {

    /**
     * Layout name handed to the child fragment. readArguments replaces it whenever arguments
     * exist, and refreshLayoutName replaces it later.
     */
    private String layoutName = "ServiceMarketLayout";
    /**
     * Decides in onCreateView whether the content view gets a status-bar-high top padding. The
     * true default only survives when there are no arguments, because readArguments defaults
     * key_index to false.
     */
    private boolean loadingIndex = true;
    /**
     * Holds the child created by the latest loadNavigatorFragment call. Search and the pending
     * refresh in updateAddress use it and skip their work while it is null.
     */
    LucencyNavigatorLaunchpadFragment navigatorFragment;

    /**
     * Starts the FragmentLaunch host with this class name. key_index is the key that readArguments
     * reads into loadingIndex, and layoutName is the key it reads into the field of the same name.
     */
    public static void actionActivity(Context context, String title, String layoutName) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", LaunchpadZhuanXiangFragment.class.getName());
        intent.putExtra("key_index", false);
        intent.putExtra("key_actionbar_title", title);
        intent.putExtra("layoutName", layoutName);
        context.startActivity(intent);
    }

    /**
     * Must run before registerListeners and updateAddress, because it assigns titleView, titleText
     * and toolBar, which those methods dereference.
     */
    private void initViews() {
        statusBarHolder = findViewById(R.id.status_bar_holder);
        if (statusBarHolder != null) {
            // Below KitKat the status-bar placeholder is hidden. The height is measured once per
            // placeholder view, while statusBarParams is null or belongs to an earlier view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (statusBarParams == null || statusBarParams != statusBarHolder.getLayoutParams()) {
                    statusBarParams = (LinearLayout.LayoutParams) statusBarHolder.getLayoutParams();
                    statusBarParams.height = DensityUtils.getStatusBarHeight(getActivity());
                    statusBarHolder.setLayoutParams(statusBarParams);
                }
                statusBarHolder.setVisibility(View.VISIBLE);
            } else {
                statusBarHolder.setVisibility(View.GONE);
            }
        }

        // Inflated with a null parent, so the view only gets layout params when the Toolbar adds
        // it.
        titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title, null);
        titleText = (TextView) titleView.findViewById(R.id.tv_title);
        titleText.setCompoundDrawables(null, null, null, null);

        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBar.setTitle("");
        toolBar.addView(titleView);
        toolBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_white));

        toolBar.inflateMenu(R.menu.menu_main);
        toolBar.getMenu().findItem(R.id.menu_action_search).setIcon(R.drawable.uikit_navigator_search_btn_normal);
        toolBar.getMenu().findItem(R.id.menu_action_qrcode).setIcon(R.drawable.uikit_navigator_scan_btn_normal);
        // The alert item is hidden, but updateMessageAlert still reads its action provider.
        toolBar.getMenu().findItem(R.id.menu_alert).setVisible(false);
        updateMessageAlert();
        // Runs only after titleText is assigned, since updateAddress posts its work onto
        // titleText.
        updateAddress();
        // layoutName was already set by readArguments in onCreateView, so the child is built with
        // the final name.
        loadNavigatorFragment();
    }

    /**
     * A "param" JSON string overrides layoutName and loadingIndex only when it parses to
     * LauncherActionData with a non-null layout name. For example, layoutName "A" with key_index
     * true, plus a param that parses to layout "B" and loading index false, ends as "B" and false.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            displayName = args.getString("displayName");
            args.getInt("index", 0);
            args.getBoolean("first_index", false);
            loadingIndex = args.getBoolean("key_index", false);


        layoutName = args.getString("layoutName");

            String param = getArguments().getString("param");
            if (!TextUtils.isEmpty(param)) {
                LauncherActionData actionData = GsonHelper.fromJson(param, LauncherActionData.class);
                if (actionData != null && actionData.getLayoutName() != null) {
                    layoutName = actionData.getLayoutName();
                    loadingIndex = actionData.isLoadingIndex();
                }
            }
        }
    }

    //负责消息提醒的更新
    private void updateMessageAlert() {
        // Guards calls that arrive before initViews has created the toolbar.
        if (toolBar == null) {
            return;
        }
        MenuItem menuItem = toolBar.getMenu().findItem(R.id.menu_alert);
        MessageAlterProvider messageAlterProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(menuItem);
        messageAlterProvider.update();
    }

    //加载内容区的导航launchpad
    private void loadNavigatorFragment() {
        // The child manager ties the content fragment to this fragment's lifecycle.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

        Bundle args = new Bundle();
        args.putString("layoutName", layoutName);
        //设置工具栏是否生效为false,这样在相应fragment中便不创建工具栏
        args.putBoolean("toolbarEnable",false);
        // Uses the same launch-type value 2 that setUserVisibleHint stores in ContextHelper.
        args.putInt("key_launch_type", 2);
        navigatorFragment = (LucencyNavigatorLaunchpadFragment) Fragment.instantiate(getContext(), LucencyNavigatorLaunchpadFragment.class.getName(), args);
        // replace with a fixed tag swaps out any earlier child, so refreshLayoutName leaves one
        // content fragment rather than stacking them.
        transaction.replace(R.id.layout_content, navigatorFragment, LucencyNavigatorLaunchpadFragment.class.getName());
        // Committing after state is saved does not throw, but the transaction can be lost if the
        // activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0: {//切换社区
                // Only RESULT_OK acts: the current address is cleared and the returned community
                // is stored. A cancel falls through to break without any change.
                if (resultCode == Activity.RESULT_OK) {
                    AddressHelper.setCurrent((AddressModel) null);
                    CommunityModel communityModel = (CommunityModel) data.getSerializableExtra("community");
                    CommunityHelper.setCurrentAndUpdateAddress(getContext(), communityModel);
                }
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    /**
     * Set when updateAddress finds no title yet. The first later pass that finds a title refreshes
     * the child once and clears it, but only if navigatorFragment exists.
     */
    private boolean pendingRefresh = false;

    @Override
    public void onAddressChanged() {
        // Unlike onCommunityChanged, a null current address is ignored here.
        if (AddressHelper.getCurrent() == null) {
            return;
        }
        // Posting runs updateAddress on the looper that uiHandler was created with, not on the
        // caller's thread.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
            }
        });

    }

    @Override
    public void onCommunityChanged() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView =  inflater.inflate(R.layout.fragment_opaque_navigator_launchpad, container, false);
        // Must come before the padding check, because loadingIndex is only final after the
        // arguments are read.
        readArguments();
        // Example: opened through actionActivity, key_index is false, so no padding is added even
        // on KitKat or later.
        if(loadingIndex&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            //设置padding top为状态栏的高度
            contentView.setPadding(0,DensityUtils.getStatusBarHeight(getActivity()),0,0);
        }
        return  contentView;
    }

    @Override
    public void onDestroy() {
        // Mirrors registerListeners. The notifier check allows for it never having been created.
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Without AUTH access, the base class handles the item and its result is returned.
        if(!AccessController.verify(getActivity(), Access.AUTH)){
            return super.onOptionsItemMildSelected(item);
        }
        if (item.getItemId() == R.id.menu_action_search) {
            // Search opens only once the child exposes a layout helper. The click is still logged
            // and consumed when it does not.
            if (navigatorFragment != null && navigatorFragment.getLaunchPadLayoutViewHelper() != null) {
                SearchV2Activity
                        .actionActivity(getActivity(),navigatorFragment.getLaunchPadLayoutViewHelper().getLayoutId(),//此处我们需要对应的栏位id
                                navigatorFragment.getLaunchPadLayoutViewHelper().getType(),
                                CommunityHelper.getCommunityId());
            }
            StatisticsUtils.logNavigationClick("搜索");
            return true;
        } else if (item.getItemId() == R.id.menu_action_qrcode) {
            StatisticsUtils.logNavigationClick("扫一扫");
            scanQrCode(getContext());
            return true;
        }
        return false;
    }


    /**
     * 调用PermissionUtils#requestPermissions或requestPermissions申请权限后回调该方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request ended without a decision, so nothing is launched
        // and no dialog is shown.
        if (ArrayUtils.isEmpty(grantResults)) {
            return;
        }

        // Only the first grant is checked. Code 4 comes from scanQrCode and code 1 from the title
        // dialog. A denial or any other code shows the permission explanation dialog.
        if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new RongJiangAddressSwitchDialog(this).show();
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        // Events can arrive after the fragment is detached or while its activity is closing, and
        // the update is skipped then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        updateAddress();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first, because registerListeners attaches handlers to the toolbar
        // and title view it creates.
        initViews();
        registerListeners();
    }

    /**
     * 更改当前的布局名称并重新加载内容。
     */
    public void refreshLayoutName(String layoutName){
        // Rebuilds the child with the new name. Because the child is replaced, its old state is
        // discarded.
        this.layoutName = layoutName;
        loadNavigatorFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // The type is recorded only when the page becomes visible, never cleared when it is
            // hidden.
            ContextHelper.setCurrentLaunchpadType(2);
        }
    }

    /**
     * Each call posts a check 50 ms later. An empty title marks a refresh as pending and schedules
     * another check, so polling repeats until a name appears. Example: two empty reads and a third
     * that finds a name set the title after about 150 ms and refresh the child once. Separate
     * calls run separate polling chains.
     */
    public void updateAddress() {
        titleText.postDelayed(new Runnable() {
            @Override
            public void run() {
                String addressName = RongJiangAddressSwitchDialog.getAddressTitle(getContext());
                //如果当前地址名称不为空
                if (!Utils.isNullString(addressName)) {
                    titleText.setText(addressName);
                    if (pendingRefresh) {
                        if (navigatorFragment != null) {
                            navigatorFragment.onRefresh();
                            pendingRefresh = false;
                        }
                    }
                } else {
                    //地址名称为空则稍后再次获取
                    pendingRefresh = true;
                    updateAddress();
                }
            }
        }, 50);
    }

    /**
     * Unregisters any earlier notifier first, so repeated calls leave one registration.
     */
    private void registerListeners() {

        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);

        titleView.findViewById(R.id.tv_title).setOnClickListener(titleClickListener);
        toolBar.setOnMenuItemClickListener(this);
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
        // Only the conversation and snapshot cache URIs are watched. contentListener then filters
        // on the same two.
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{
                CacheProvider.CacheUri.CONVERSATION_MESSAGE,
                CacheProvider.CacheUri.MESSAGE_SNAPSHOT,
        }, contentListener).register();
    }

    /**
     * Removing pending what=2 messages before sending keeps at most one alert update queued, so a
     * burst of cache changes collapses into one update.
     */
    private ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {
        @Override
        public void onContentDirty(Uri uri) {
            if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri) || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessage(2);
            }
        }
    };

    /**
     * The address dialog opens directly when location permission is held. Otherwise a confirmation
     * dialog asks first, and its confirm button requests permission with code 1, which
     * onRequestPermissionsResult turns into the same dialog once granted.
     */
    private MildClickListener titleClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_title) {

                StatisticsUtils.logNavigationClick("地址认证");
                //有定位权限才弹出地址切换框，否则先申请权限
                if(PermissionUtils.hasPermissionForLocation(getContext())){
                    RongJiangAddressSwitchDialog dialog = new RongJiangAddressSwitchDialog(LaunchpadZhuanXiangFragment.this);
                    dialog.show();
                }else {
                    final AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                            .setTitle(R.string.address_community_request_permission_title)
                            .setMessage(R.string.address_community_request_permission_message)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                requestPermissions(
                                        PermissionUtils.PERMISSION_LOCATION,
                                        1);
                            })
                            .create();
                    alertDialog.show();
                }

            }
        }
    };

    /**
     * Runs alert updates that contentListener queues. Messages other than 2 are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                updateMessageAlert();
            }
        }
    };

    /**
     * Without camera permission this asks with request code 4, and onRequestPermissionsResult then
     * takes the same launch path as the granted branch here. The QR source is set before
     * CaptureActivity starts.
     */
    private void scanQrCode(Context context) {
        if (!PermissionUtils.hasPermissionForCamera(context)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
        } else {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        }
    }

    /**
     * Created during field initialization, so it is bound to the looper of the thread that
     * constructs the fragment.
     */
    private Handler uiHandler = new Handler();

    private ChangeNotifier changeNotifier;
    private TextView titleText;
    /**
     * Remembers which placeholder's params were already sized, so initViews measures the status
     * bar height only once per view.
     */
    private LinearLayout.LayoutParams statusBarParams = null;
    private Toolbar toolBar;
    private View statusBarHolder;
    private View titleView;
}
