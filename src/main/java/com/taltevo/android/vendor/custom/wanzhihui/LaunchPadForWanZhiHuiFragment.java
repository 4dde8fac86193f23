/*
 * Builds a launchpad screen with a toolbar, an address selector, a left drawer holding an account
 * fragment, and an AssociationIndexFragment in the content area. Arguments are read in
 * onCreateView, then views and listeners are set up in onViewCreated, in that order. Address,
 * community and user-info change callbacks all go through updateAddress, which re-reads the title
 * after a 50 ms delay. A dirty message snapshot cache URI reaches refreshMessageAlert through the
 * handler. Clicks inside the drawer arrive as events whose runnable is held in pendingAction and
 * run once the drawer has settled after closing.
 */
package com.taltevo.android.vendor.custom.wanzhihui;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.events.main.DrawerLayoutChildViewClickEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.DrawerLayoutUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.main.AddressSwitchUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.main.fragment.container.BaseLaunchpadFragment;
import com.taltevo.android.vendor.main.model.LauncherActionData;
import com.taltevo.android.vendor.main.view.AddressSwitchDialog;
import com.taltevo.android.vendor.modual.associationindex.fragment.AssociationIndexFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.qrcode.QRCodeSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as toolbar menu click listener and as address and community change listener; the latter
 * two are registered in initListeners and removed in onDestroy.
 */
public class LaunchPadForWanZhiHuiFragment extends BaseLaunchpadFragment implements Toolbar.OnMenuItemClickListener, AddressHelper.OnAddressChangedListener, CommunityHelper.OnCommunityChangedListener {

    private View addressLayout;
    private TextView addressView;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    /**
     * Created by initDrawerLayout and placed in the drawer; asked to refresh its address every
     * time the drawer opens.
     */
    private AccountForWanZhiHuiFragment accountFragment;

    private AssociationIndexFragment indexFragment;

    private View statusBarBg = null;

    /**
     * Read from the arguments in initArguments, possibly overridden by the "param" JSON, and
     * passed on to the index fragment.
     */
    private String layoutName;
    /**
     * Set by onDrawLayoutChildViewClick and cleared right after it runs, so each stored action
     * runs at most once; a second event before the drawer settles replaces the first.
     */
    private Runnable pendingAction;
    /**
     * Host fragment whose tab bar is hidden while the drawer is open; stays null unless the
     * activity is a MainActivity, so every use is null-checked.
     */
    private StandardMainFragment mainFragment;

    public LaunchPadForWanZhiHuiFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_launchpad_for_wanzhihui, container, false);
        // Called before the view is returned so layoutName is ready when initViews builds the
        // index fragment's arguments in onViewCreated.
        initArguments();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: initListeners calls toolbar directly and needs the fields it
        // assigns.
        initViews();
        initListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Records launchpad type 2 each time this page becomes visible; nothing here resets it
            // when the page is hidden.
            ContextHelper.setCurrentLaunchpadType(2);
        }
    }

    /**
     * Keeps the host tab bar hidden while the drawer is open and shown when it is closed, and runs
     * deferred drawer actions.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.SimpleDrawerListener(){
        @Override
        public void onDrawerOpened(View view) {
            if (null != mainFragment) {
                mainFragment.hideTabBar();
            }
            if (null != accountFragment) {
                accountFragment.updateAddress();
            }
            super.onDrawerOpened(view);
        }

        @Override
        public void onDrawerClosed(View view) {
            super.onDrawerClosed(view);
            if (null != mainFragment) {
                mainFragment.showTabBar();
            }
        }

        @Override
        public void onDrawerStateChanged(int newState) {
            super.onDrawerStateChanged(newState);
            // Running the action only at STATE_IDLE delays it until the drawer has stopped moving;
            // clearing it afterwards keeps a later idle state from repeating it.
            if (newState == DrawerLayout.STATE_IDLE) {
                if (pendingAction != null) {
                    pendingAction.run();
                    pendingAction = null;
                }
            }
        }
    };

    private ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {
        @Override
        public void onContentDirty(Uri uri) {
            // Only the message snapshot URI triggers a refresh; other dirty URIs are ignored.
            if (CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
                // Removing queued message 2 before sending collapses bursts of dirty notifications
                // into one refresh; the zero delay still posts, so the refresh runs on the
                // handler's thread rather than the caller's.
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, 0);
            }
        }
    };

    private ChangeNotifier notifier;
    @SuppressLint("HandlerLeak") 
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    refreshMessageAlert();
                    break;
            }
        }
    };

    /**
     * The params object last resized to the status bar height; initViews compares it with the
     * strip's current params to see whether this view was already sized.
     */
    private LinearLayout.LayoutParams statusBarParams = null;

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.layout_address) {
                // Must equal REQUEST_CODE_ADDRESS_SWITCH in onRequestPermissionsResult so that a
                // granted location permission resumes the address switch.
                final int REQUEST_CODE_ADDRESS_SWITCH = 1;

                // With location permission the switch opens at once; otherwise a dialog explains
                // why, confirm starts the system request, and cancel does nothing.
                if (PermissionUtils.hasPermissionForLocation(getContext())) {
                    AddressSwitchUtils.actionAddressSwitch(LaunchPadForWanZhiHuiFragment.this);
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.address_community_request_permission_title)
                            .setMessage(R.string.address_community_request_permission_message)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> requestPermissions(PermissionUtils.PERMISSION_LOCATION, REQUEST_CODE_ADDRESS_SWITCH))
                            .create()
                            .show();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // The margin is worked out only while it is still 0, and in a posted runnable so getLeft
        // and getRight hold laid-out values; a computed 0 makes the next onResume repeat the work.
        if (addressLeftMargin == 0) {
            addressLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Example: display width 1080, layout left 100 and right 700 give 1080 - 700 -
                    // 100 = 280.
                    addressLeftMargin = DensityUtils.displayWidth(getContext()) - addressLayout.getRight() - addressLayout.getLeft();
                    // The cast assumes addressLayout sits directly in the Toolbar; another parent
                    // type would throw ClassCastException.
                    ViewGroup.MarginLayoutParams layoutParams = (Toolbar.LayoutParams) addressLayout.getLayoutParams();
                    layoutParams.setMargins(addressLeftMargin, 0, 0, 0);
                    addressLayout.setLayoutParams(layoutParams);

                    LinearLayout.LayoutParams addressParams = (LinearLayout.LayoutParams) addressView.getLayoutParams();
                    ImageView imageView = (ImageView) findViewById(R.id.iv_arrow);
                    LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    // Room left for the text after the new margin, the text's own margins and the
                    // arrow's width and margins. Example: layout width 600, margin 280, text
                    // margins 0 and 8, arrow margins 4 and 4, arrow width 24 give 600 - 280 - 8 -
                    // 32 = 280.
                    int max = addressLayout.getRight() - addressLayout.getLeft() - addressLeftMargin - addressParams.leftMargin - addressParams.rightMargin - (arrowParams.leftMargin + arrowParams.rightMargin + imageView.getWidth());
                    addressView.setMaxWidth(max);
                }
            });
        }
    }

    /**
     * Left margin for the address layout; 0 means it has not been computed yet.
     */
    private int addressLeftMargin = 0;

    private void initViews() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            mainFragment = ((MainActivity) getActivity()).getMainFragment();
        }

        statusBarBg = findViewById(R.id.status_bar_bg);

        toolbar = (Toolbar) findViewById(R.id.launchpad_toolbar);
        if (null != toolbar) {
            toolbar.setTitle("");
            toolbar.inflateMenu(R.menu.menu_main);
            toolbar.setNavigationIcon(R.drawable.wanzhihui_navigator_drawer_selector);
            // menu_main also provides the QR code and alert items used by onMenuItemClick and
            // refreshMessageAlert; only search is hidden.
            toolbar.getMenu().findItem(R.id.menu_action_search).setVisible(false);
        }

        //设置statusBar样式
        if (null != statusBarBg) {
            // The status bar strip is sized to the real status bar height once per view. The saved
            // params stop later calls with the same view from resizing it again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && getView() != null) {
                if (statusBarParams == null || statusBarParams != statusBarBg.getLayoutParams()) {
                    // The cast assumes the strip's parent is a LinearLayout.
                    statusBarParams = (LinearLayout.LayoutParams) statusBarBg.getLayoutParams();
                    statusBarParams.height = DensityUtils.getStatusBarHeight(getActivity());
                    statusBarBg.setLayoutParams(statusBarParams);
                }
                statusBarBg.setVisibility(View.VISIBLE);
            } else {
                // Below KitKat, or with no view yet, the strip is hidden instead of sized.
                statusBarBg.setVisibility(View.GONE);
            }
        }

        addressLayout = findViewById(R.id.layout_address);
        addressView = (TextView) findViewById(R.id.tv_address);
        // Run before listeners are attached, so drawerLayout is set by the time the navigation
        // icon can call openDrawerLayout.
        initDrawerLayout();

        Bundle arguments = new Bundle();
        arguments.putBoolean("key_index", false);
        arguments.putString("layoutName", layoutName);
        arguments.putBoolean("toolbarEnable", false);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        indexFragment = (AssociationIndexFragment) Fragment.instantiate(getActivity(), AssociationIndexFragment.class.getName(), arguments);
        // replace swaps out whatever the content container holds, so a repeated initViews leaves
        // one index fragment instead of stacking them; commitAllowingStateLoss lets the commit go
        // through even after state was saved, at the risk of the change being lost on restore.
        transaction.replace(R.id.layout_content, indexFragment, AssociationIndexFragment.class.getName());
        transaction.commitAllowingStateLoss();

        // Fills the address and alert badge once at setup, before any change callback has fired.
        updateAddress();
        refreshMessageAlert();
    }


    private void initListeners() {
        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);
        // Assumes the toolbar was found; initViews only null-checks it.
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer opens only when AUTH access is verified.
                if (AccessController.verify(getContext(), Access.AUTH)) {
                    openDrawerLayout();
                }

            }
        });
        findViewById(R.id.layout_address).setOnClickListener(clickListener);
        // Unregistering any earlier notifier keeps a repeated onViewCreated from leaving two
        // registrations for the same URI.
        if (notifier != null) {
            notifier.unregister();
        }
        notifier = new ChangeNotifier(getActivity(), new Uri[] {
                CacheProvider.CacheUri.MESSAGE_SNAPSHOT
        }, contentListener).register();
    }

    private void initArguments() {
        if (null == getArguments()) {
            // Without arguments layoutName stays null.
            return;
        }
        layoutName = getArguments().getString("layoutName");

        String param = getArguments().getString("param");
        // The JSON overrides layoutName only when it is non-empty, parses to an object and carries
        // a non-null layout name.
        if (!TextUtils.isEmpty(param)) {
            LauncherActionData actionData = GsonHelper.fromJson(param, LauncherActionData.class);
            if (null != actionData) {
                if (null != actionData.getLayoutName()) {
                    layoutName = actionData.getLayoutName();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations made in initListeners, including the notifier.
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        if (notifier != null) {
            notifier.unregister();
        }
        super.onDestroy();
    }

    private void refreshMessageAlert() {
        if (toolbar == null) {
            return;
        }
        // The alert item's action provider must be a MessageAlterProvider; the cast and the update
        // call both depend on it.
        MessageAlterProvider actionProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.menu_alert));
        actionProvider.update();
    }


    private void updateAddress() {
        // Posting on addressView with a 50 ms delay sets the text on the main thread; each posted
        // run reads the current title, so after a burst of callbacks the last write shows the
        // latest state.
        addressView.postDelayed(new Runnable() {
            @Override
            public void run() {
                addressView.setText(AddressSwitchDialog.getAddressTitle(getContext()));
            }
        },50);
    }

    private void startQrCodeScan(Context context) {
        // Code 4 must match REQUEST_CODE_QR_CODE_SCAN in onRequestPermissionsResult, which starts
        // the scanner once the camera permission is granted.
        final int REQUEST_CODE_QR_CODE_SCAN = 4;
        if (!PermissionUtils.hasPermissionForCamera(context)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{REQUEST_CODE_QR_CODE_SCAN}, REQUEST_CODE_QR_CODE_SCAN, null);
        } else {
            // Marks the scan source as INDEX in the shared static field before CaptureActivity
            // starts.
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (!AccessController.verify(getActivity(), Access.AUTH)) {
            // Without AUTH access the click is handed to the base class handler.
            return super.onOptionsItemMildSelected(item);
        }

        if (item.getItemId() == R.id.menu_action_qrcode) {
            StatisticsUtils.logNavigationClick("扫一扫");
            if (AccessController.verify(getContext(), Access.AUTH)) {
                startQrCodeScan(getContext());
            }
            return true;
        }

        // Any other item, the alert item included, is left unconsumed.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0 :
                // Only RESULT_OK with request code 0 is handled: workbench and address are
                // cleared, then the community from the "community" extra is set and the address
                // updated; data must be non-null here.
                if (resultCode == Activity.RESULT_OK) {
                    WorkbenchHelper.setCurrent(null);
                    AddressHelper.setCurrent((AddressModel) null);
                    CommunityModel model = (CommunityModel) data.getSerializableExtra("community");
                    CommunityHelper.setCurrentAndUpdateAddress(getContext(), model);
                }
                break;
            default :
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final int REQUEST_CODE_QR_CODE_SCAN = 4;
        final int REQUEST_CODE_ADDRESS_SWITCH = 1;
        // Only the first grant result is checked; a denial, or any other request code, shows the
        // permission dialog.
        if (requestCode == REQUEST_CODE_QR_CODE_SCAN && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else if(requestCode == REQUEST_CODE_ADDRESS_SWITCH && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            AddressSwitchUtils.actionAddressSwitch(this);
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onAddressChanged() {
        updateAddress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        // Skips the update while detached or when the activity is finishing.
        if (null == getActivity() || getActivity().isFinishing()) {
            return;
        }
        updateAddress();
    }

    @Override
    public void onCommunityChanged() {
        updateAddress();
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public void openDrawerLayout() {
        if (drawerLayout == null) {
            // Builds the drawer on demand in case it has not been set up yet.
            initDrawerLayout();
        }

        if (null != mainFragment) {
            mainFragment.hideTabBar();
        }
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    public void closeDrawerLayout() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back closes an open drawer and is consumed; otherwise the base class decides.
        if (null != drawerLayout && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            closeDrawerLayout();
            return true;
        }
        return super.onBackPressed();
    }

    private void initDrawerLayout() {
        // The drawer and its account fragment are set up once per view. Further calls with the
        // same view leave the existing ones alone.
        if (drawerLayout == null || drawerLayout != findViewById(R.id.drawer_layout)) {
            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            drawerLayout.addDrawerListener(drawerListener);

            // The minimum margin is 30% of the display width, with integer division first: 1085 /
            // 10 = 108, times 3 = 324 px.
            int drawerMargin = DensityUtils.displayWidth(getContext()) / 10 * 3;
            DrawerLayoutUtils.setMinDrawerMargin(drawerLayout, drawerMargin);

            Bundle arguments = new Bundle();
            arguments.putBoolean("back_right_enable", true);
            // This id is what onDrawLayoutChildViewClick compares with event.drawlayoutId.
            arguments.putInt("drawerlayout_id", drawerLayout.getId());
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            accountFragment = (AccountForWanZhiHuiFragment) Fragment.instantiate(getActivity(), AccountForWanZhiHuiFragment.class.getName(), arguments);
            transaction.replace(R.id.drawerlayout_content, accountFragment, AccountForWanZhiHuiFragment.class.getName());
            transaction.commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrawLayoutChildViewClick(DrawerLayoutChildViewClickEvent event) {
        if (null == event) {
            return;
        }
        // Events for other drawers are ignored; for this one the action is stored and the drawer
        // closed, and the drawer listener runs it at STATE_IDLE.
        if (event.drawlayoutId == drawerLayout.getId()) {
            pendingAction = event.runnable;
            closeDrawerLayout();
        }
    }
}
