/*
 * A launchpad tab page that owns a toolbar and embeds a LucencyNavigatorLaunchpadFragment as its
 * content. onCreateView reads the arguments. onViewCreated builds the toolbar and child fragment,
 * then registers a ChangeNotifier whose callbacks post a message to a Handler that refreshes the
 * message badge. Menu taps open search or the QR scanner; the scanner path goes through a camera
 * permission request that returns in onRequestPermissionsResult. The notifier is unregistered in
 * onDestroy.
 */
package com.taltevo.android.vendor.custom.rongjiang.fragment;

import android.annotation.SuppressLint;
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
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.main.AddressSwitchUtils;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.container.BaseLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.LucencyNavigatorLaunchpadFragment;
import com.taltevo.android.vendor.main.model.LauncherActionData;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.qrcode.QRCodeSource;

import org.apache.commons.lang.ArrayUtils;

public class LaunchpadRongjiangFragment extends BaseLaunchpadFragment implements Toolbar.OnMenuItemClickListener {

    /**
     * Decides the top padding in onCreateView; readArguments sets it from key_index or from the
     * param JSON.
     */
    private boolean loadIndex = true;
    private int pageIndex;
    /**
     * This default survives only when there are no arguments, because readArguments overwrites it
     * from the bundle whenever one exists.
     */
    private String layoutName = "ServiceMarketLayout";
    private Toolbar toolBar;
    private TextView titleTextView;
    private View titleView;
    private LinearLayout.LayoutParams statusBarParams = null;
    private View statusBarHolder;
    private ChangeNotifier notifier;
    private LucencyNavigatorLaunchpadFragment navigatorFragment;


    /**
     * The extras name this class for FragmentLaunch and carry the title and layout name, with
     * key_index passed as false.
     */
    public static void actionActivity(Context context, String title, String layoutName) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", LaunchpadRongjiangFragment.class.getName());
        intent.putExtra("key_index", false);
        intent.putExtra("key_actionbar_title", title);
        intent.putExtra("layoutName", layoutName);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_opaque_navigator_launchpad, container, false);

        // Arguments must be read before the padding check, because loadIndex comes from them.
        readArguments();

        // Pads the content top by the status bar height only when loadIndex is true and the
        // platform is KitKat or newer.
        if (loadIndex && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            contentView.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
        }

        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        // Runs after initViews because it attaches the menu listener to the toolbar created there.
        registerNotifier();
    }

    private void registerNotifier() {
        toolBar.setOnMenuItemClickListener(this);
        // Any previous notifier is unregistered first, so a recreated view does not leave two
        // listeners posting badge refreshes.
        if (notifier != null) {
            notifier.unregister();
        }
        notifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.CONVERSATION_MESSAGE, CacheProvider.CacheUri.MESSAGE_SNAPSHOT}, contentListener).register();
    }

    @Override
    public void onDestroy() {
        if (notifier != null) {
            notifier.unregister();
        }
        super.onDestroy();
    }

    private void initViews() {

        statusBarHolder = findViewById(R.id.status_bar_holder);
        if (null != statusBarHolder) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The height is set once per holder view, and the same params object is reused
                // while that view lives.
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

        // The title view is inflated without a parent and added to the toolbar as a child view,
        // which is why the toolbar's own title is blanked below.
        titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title, null);
        titleTextView = (TextView) titleView.findViewById(R.id.tv_title);
        titleTextView.setCompoundDrawables(null, null, null, null);
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        titleTextView.setText(displayName);
        toolBar.inflateMenu(R.menu.menu_main);
        toolBar.setTitle("");
        toolBar.addView(titleView);


        // The tab position from the arguments picks the toolbar style: 2 gets a white background,
        // 1 hides the search, scan and alert items, and 0 shows the fixed launchpad title instead
        // of displayName.
        if (pageIndex == 2) {
            toolBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_white));
        } else if (pageIndex == 1) {
            toolBar.getMenu().findItem(R.id.menu_action_search).setVisible(false);
            toolBar.getMenu().findItem(R.id.menu_action_qrcode).setVisible(false);
            toolBar.getMenu().findItem(R.id.menu_alert).setVisible(false);
        } else if (pageIndex == 0) {
            titleTextView.setText(R.string.launchpad_for_rongjiang_title);
        }

        toolBar.getMenu().findItem(R.id.menu_action_search).setIcon(R.drawable.uikit_navigator_search_btn_normal);
        toolBar.getMenu().findItem(R.id.menu_action_qrcode).setIcon(R.drawable.uikit_navigator_scan_btn_normal);
        // The alert item is hidden at every position, but refreshMessageBadge still updates its
        // action provider.
        toolBar.getMenu().findItem(R.id.menu_alert).setVisible(false);
        refreshMessageBadge();

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The child is given the layout to load, launch type 3 and toolbarEnable false. It
        // replaces whatever occupies layout_content, tagged with its class name.
        Bundle arg = new Bundle();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

        arg.putString("layoutName", layoutName);
        arg.putBoolean("toolbarEnable", false);
        arg.putInt("key_launch_type", 3);
        navigatorFragment = (LucencyNavigatorLaunchpadFragment) Fragment.instantiate(getContext(), LucencyNavigatorLaunchpadFragment.class.getName(), arg);

        fragmentTransaction.replace(R.id.layout_content, navigatorFragment, LucencyNavigatorLaunchpadFragment.class.getName());
        // Allowing state loss means the commit does not throw if it runs after the activity has
        // saved its state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Reads displayName, index, key_index and layoutName from the arguments; missing keys fall
     * back to null, 0 and false. A non-empty param JSON then overrides layoutName and loadIndex
     * together, but only when it parses to data with a layout name.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        String paramJson;
        if (bundle != null) {
            displayName = getArguments().getString("displayName");
            pageIndex = getArguments().getInt("index", 0);
            loadIndex = getArguments().getBoolean("key_index", false);
            layoutName = getArguments().getString("layoutName");
            paramJson = getArguments().getString("param");
            if (!TextUtils.isEmpty(paramJson)) {
                LauncherActionData data = GsonHelper.fromJson(paramJson, LauncherActionData.class);
                if (data != null && data.getLayoutName() != null) {
                    layoutName = data.getLayoutName();
                    loadIndex = data.isLoadingIndex();
                }
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Without AUTH access, every item is passed to onOptionsItemMildSelected instead.
        if (!AccessController.verify(getActivity(), Access.AUTH)) {
            return super.onOptionsItemMildSelected(item);
        }
        if (item.getItemId() == R.id.menu_action_search) {
            // Search opens only when the child fragment exposes its layout helper, but the click
            // is logged either way.
            if (navigatorFragment != null && navigatorFragment.getLaunchPadLayoutViewHelper() != null) {
                SearchV2Activity.actionActivity(getActivity(), navigatorFragment.getLaunchPadLayoutViewHelper().getLayoutId(), navigatorFragment.getLaunchPadLayoutViewHelper().getType(), CommunityHelper.getCommunityId());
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is examined; an empty array ends the method here.
        if (ArrayUtils.isEmpty(grantResults))
            return;

        // Code 4 is the camera request made by scanQrCode and opens the scanner; code 1 opens
        // address switching. Any other code, or a denial, shows the permission dialog.
        if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AddressSwitchUtils.actionAddressSwitch(LaunchpadRongjiangFragment.this);
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Marks launchpad type 3 as current each time this page becomes visible.
            ContextHelper.setCurrentLaunchpadType(3);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    refreshMessageBadge();
                    break;
            }
        }
    };

    private void refreshMessageBadge() {
        // Returns when called before initViews has created the toolbar.
        if (toolBar == null) {
            return;
        }
        MenuItem item = toolBar.getMenu().findItem(R.id.menu_alert);
        // Assumes the menu_alert item from menu_main carries a MessageAlterProvider as its action
        // provider.
        MessageAlterProvider provider = (MessageAlterProvider) MenuItemCompat.getActionProvider(item);
        provider.update();
    }

    private void scanQrCode(Context context) {
        // Without camera permission, requests it with code 4 and leaves opening the scanner to
        // onRequestPermissionsResult; otherwise opens the scanner directly. Both paths set the
        // scan source to INDEX.
        if (!PermissionUtils.hasPermissionForCamera(context)) {
            PermissionUtils.requestPermissions(LaunchpadRongjiangFragment.this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
        } else {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        }
    }

    private ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {

        @Override
        public void onContentDirty(Uri uri) {

            // Removing any pending message 2 before sending a new one merges a burst of change
            // notifications into a single badge refresh.
            if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri) || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessage(2);
            }
        }
    };

}
