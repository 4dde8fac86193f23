/*
 * Lists nearby door devices found over Bluetooth for the current user. onCreate sets up the list
 * and progress UI, then loadData sends three requests through bridetiaHandler, and onComplete
 * tells their results apart by request id. Scanning starts only after the privilege result (id 50)
 * arrives. The scan fills bleDevices, the same list the adapter displays, with the devices
 * BridetiaUtil.isBridetia accepts. The auth list (id 1) is cached with the user id through
 * CacheAccessControl. When a scan stops, the cached auths are paired with the scanned devices by
 * hardware address. Pull-to-refresh and a RESULT_OK return for request code 1 rescan.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.BridetiaHandler;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter.AcListAdapter;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ActiveResultEvent;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaListBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.vendor.module.bridetia.main.key.model.UserNewKey;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.user.UserInfo;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ble.BleDevice;
import timber.log.Timber;

public class BridetiaListActivity extends BaseFragmentActivity implements UiProgress.Callback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter wraps this list directly, so clearing or adding to it and then notifying the
     * adapter changes the visible rows.
     */
    public ArrayList<BleDevice> bleDevices = new ArrayList<>();
    /**
     * Rebuilt from the auth list both when the auth response arrives and when a scan stops, and
     * sorted by BridetiaModel's natural order each time.
     */
    public List<BridetiaModel> bridetiaModels = new ArrayList<>();
    public ArrayList<DoorAuthLiteDTO> auths = new ArrayList<>();
    /**
     * Becomes true only when the request with id 50 completes; it gates the scan menu entry.
     */
    public boolean hasPrivilege;
    public BridetiaActivityBridetiaListBinding binding;
    public AcListAdapter adapter;
    public UiProgress uiProgress;
    public long appId;
    /**
     * Used as the appId when the launching intent carries no "appId" extra.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Stays null until the id 44 response arrives; until then, taps on the notice do nothing.
     */
    public String introUrl;
    /**
     * Keeps its default of 0 when no cached user info exists; it is stored in the auth cache and
     * compared on scan stop.
     */
    public long userId;

    public static void actionActivity(@NonNull Context context){
        ActivityStarter.start(context, BridetiaListActivity.class);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        // Adds the menu entry with code 0, which onMenuClick turns into the scan-to-activate
        // screen.
        if (hasPrivilege) {
            zlNavigationBar.addTextMenuView(0, R.string.bridetia_menu_active_by_scan);
        }
    }

    public final void scanDevices() {
        // The status check and the scan start back to back; the scan call does not wait for the
        // check's callback.
        BridetiaController.instance().checkBluetoothStatus(this, new BluetoothStatusCallback(this));

        BridetiaController.instance().scan(new BridetiaController.ScanCallback() {
            @Override
            public void scanStart() {
                // Clearing on start means each pass lists only the devices seen in that pass.
                binding.progressScan.setVisibility(View.VISIBLE);
                bleDevices.clear();
                Timber.i("start.........");
            }

            @Override
            public void scanStop() {
                binding.progressScan.setVisibility(View.GONE);
                Timber.i("stop.........");
                // After the adapter refreshes, an empty list shows the not-found state instead of
                // the list, and any pull-to-refresh spinner is stopped.
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0) {
                    uiProgress.loadingSuccessButEmpty(R.drawable.bridetia_entrance_guard_key_list_none_img, getString(R.string.bridetia_devices_not_found_tips), "");
                } else {
                    uiProgress.loadingSuccess();
                }
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }


                // Pairing is skipped when there is no cached key, the cached auths are null or
                // empty, no user is logged in, or the cached user id differs from the current
                // user's id.
                UserNewKey userNewKey = CacheAccessControl.loadUserNewKey();
                if (userNewKey == null){
                    return;
                }
                long userId = userNewKey.getUserId();
                List<DoorAuthLiteDTO> auths = userNewKey.getAuths();
                UserInfo userInfo = UserInfoCache.getUserInfo();
                if (auths == null || auths.size() == 0 || userInfo == null || userInfo.getId() == null || userInfo.getId() != userId){
                    return;
                }
                bridetiaModels.clear();
                // Every cached auth becomes a model. For each auth, every scanned device is
                // checked, so if two devices share its hardware id, the later one in bleDevices is
                // kept.
                for (DoorAuthLiteDTO vo: auths){
                    BridetiaModel bridetiaModel = new BridetiaModel();
                    bridetiaModel.setDto(vo);
                    // 关联扫描到的同一硬件地址的蓝牙设备
                    for (BleDevice d2 : bleDevices) {
                        if (d2.getMacAddress().equals(bridetiaModel.getDto().getHardwareId())) {
                            bridetiaModel.setBleDevice(d2);
                        }
                    }
                    bridetiaModels.add(bridetiaModel);
                }
                Collections.sort(bridetiaModels);
                Timber.i("notifyChangeeeeeeee");
            }

            @Override
            public void scanResult(BleDevice device) {
                Timber.i("scanResult.........");
                // Only devices that BridetiaUtil accepts as door devices are collected; others are
                // dropped.
                if (BridetiaUtil.isBridetia(device)) {
                    Timber.i(device.getMacAddress()+"...."+device.getDeviceName());
                    bleDevices.add(device);
                }
            }
        });
    }

    /**
     * The user id is read before the requests go out, so the cache written on the auth response is
     * tagged with the current user.
     */
    public void loadData() {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null && userInfo.getId() != null) {
            userId = userInfo.getId();
        }
        Timber.i("00000000000");
        appId = getIntent().getLongExtra("appId", DEFAULT_ID);
        // Responses come back through bridetiaHandler: id 50 grants privilege and starts scanning,
        // id 1 carries the auth list and id 44 the intro URL.
        bridetiaHandler.checkBridetiaPrivilege(appId);
        bridetiaHandler.listUserAuth();
        bridetiaHandler.getActiveIntroUrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onActiveResultEvent(ActiveResultEvent event) {
        // Null or unsuccessful activation events are ignored.
        if (event == null || !event.isSuccess()) {
            return;
        }

        uiProgress.loading();

        // The event is delivered on the main thread, so this Handler posts a DispatchRunnable for
        // this activity back to the main thread after 8000 ms, while the loading state is showing.
        Handler handler = new Handler();
        handler.postDelayed(new DispatchRunnable(this), 8000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK restarts scanning; other results are left to the base
        // class.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            scanDevices();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true);
        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.swiperefresh_color_scheme));
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.tvActiveNotice.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (!TextUtils.isEmpty(introUrl)) {
                    UrlHandler.redirect(BridetiaListActivity.this, introUrl);
                }
            }
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0));
        binding.recyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // Constructed on bleDevices itself rather than on a copy.
        adapter = new AcListAdapter(bleDevices);
        adapter.addChildClickViewIds(R.id.btn_active);
        // Listener mode 0 handles taps on the btn_active child view, and mode 1 handles taps on
        // the whole row.
        adapter.setOnItemChildClickListener(new ListItemClickListener(this, 0));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListItemClickListener(this, 1));
        uiProgress = new UiProgress(this, this);
        uiProgress.attach((ViewGroup) findViewById(android.R.id.content), binding.container);
        uiProgress.loading();

        // This runs last because the request callbacks use uiProgress and the adapter, which must
        // exist by then.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared BridetiaController singleton when this screen goes away.
        BridetiaController.instance().destroy();
    }

    @Override
    public boolean onMenuClick(int code) {
        if (code == 0) {
            // Opens the activation screen with no preselected device and mode 2.
            BridetiaActiveActivity1.actionActivity(this, null, 2);
            return true;
        } else {
            return super.onMenuClick(code);
        }
    }

    @Override
    public void todoAfterError() {
        // Retries the same three requests as loadData with the stored appId, without re-reading
        // the user id.
        bridetiaHandler.checkBridetiaPrivilege(appId);
        bridetiaHandler.listUserAuth();
        bridetiaHandler.getActiveIntroUrl();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        bridetiaHandler.checkBridetiaPrivilege(appId);
        bridetiaHandler.listUserAuth();
        bridetiaHandler.getActiveIntroUrl();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void onRefresh() {
        // The rows are emptied at once, so the list stays blank while the new scan runs.
        bleDevices.clear();
        adapter.notifyDataSetChanged();
        scanDevices();
    }

    /**
     * Requests run through the activity's executeRequest; the cancel, progress and forward-result
     * hooks do nothing here.
     */
    public BridetiaHandler bridetiaHandler = new BridetiaHandler(this) {
        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            int mId = request.getId();
            switch (mId) {
                case 1:
                case 50:
                    // When the privilege or auth request finishes, the no-network state shows only
                    // if the device is offline and the list has no rows; otherwise loading ends as
                    // a success.
                    if (state == RestRequestBase.RestState.QUIT){
                        if (!TaltevoApp.getNetHelper().isConnected() && adapter.getItemCount() == 0){
                            uiProgress.networkNo();
                        }else {
                            uiProgress.loadingSuccess();
                        }
                    }

            }
        }

        @Override
        public void cancel(Request request) {

        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public boolean onError(RestRequestBase request, int restCode, String errorDesc) {
            int mId = request.getId();
            switch (mId) {
                case 50:
                    // For the privilege request, rest code 10016 shows the server's description as
                    // a no-permission state, and any other code shows the generic error; both
                    // paths return true.
                    if (restCode == 10016){
                        uiProgress.noPermission(errorDesc);
                    }else {
                        uiProgress.error(getString(R.string.load_data_error_2));
                    }
                    return true;

                case 1:
                    // An auth-list error replaces the screen only when no rows are showing; it
                    // falls through to default and returns false.
                    if (adapter.getItemCount() == 0){
                        uiProgress.error(getString(R.string.load_data_error_2));
                    }
                default:
            }

            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            int mId = request.getId();
            switch (mId) {
                case 1:
                    if (response != null){
                        ListUserAuthRestResponse listUserAuthRestResponse = (ListUserAuthRestResponse) response;
                        // The response already holds an ArrayList. The result is cached
                        // even when it is empty or null, so a later scan will not pair any stale
                        // auths.
                        auths = listUserAuthRestResponse.getResponse().getAuths();
                        // When the new list is empty, the previous models are left untouched
                        // rather than cleared.
                        if (CollectionUtils.isNotEmpty(auths)){
                            bridetiaModels.clear();
                            for (DoorAuthLiteDTO vo: auths){
                                BridetiaModel bridetiaModel = new BridetiaModel();
                                bridetiaModel.setDto(vo);
                                bridetiaModels.add(bridetiaModel);
                            }
                            Collections.sort(bridetiaModels);
                            Timber.i("notifyChangeeeeeeee");
                        }
                        UserNewKey userNewKey = new UserNewKey();
                        userNewKey.setAuths(auths);
                        userNewKey.setUserId(userId);
                        // This cache entry is what the scan-stop handler reads back for pairing,
                        // so a user id of 0 here makes it fail the user check later.
                        CacheAccessControl.cacheNewDoorkey(userNewKey);
                    }
                    break;

                case 50:
                    // Scanning begins only on this success; the flag is set first so the rebuilt
                    // menu includes the scan entry.
                    hasPrivilege = true;
                    invalidateOptionsMenu();
                    scanDevices();
                    break;
                case 44:
                    if (response != null){
                        // The intro URL is stored only for a non-null response; otherwise the
                        // previous value stays.
                        introUrl = ((StringRestResponse)response).getResponse();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
