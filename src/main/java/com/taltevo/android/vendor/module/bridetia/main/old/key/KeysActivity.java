/*
 * Shows the signed-in user's door keys as a list and pairs each key with a nearby Bluetooth device
 * when one matches. onCreate sends two REST calls that onRestComplete tells apart by id. Id 2
 * loads the key list into bridetiaModels and caches it with the user id. Id 3 reads the face sync
 * status that drives the tips banner. checkBleAndScan, given the Bluetooth and location state,
 * either prompts the user or scans, collecting matching devices in bleDevices and rebuilding the
 * list from the cached keys when the scan stops. bridetiaModels is the list the adapter draws, so
 * each rebuild clears, refills, sorts and then notifies.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.GetPhotoSyncResultRequest;
import com.taltevo.bridetia.rest.bridetia.GetPhotoSyncResultResponse;
import com.taltevo.bridetia.rest.bridetia.GetPhotoSyncResultRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRequest;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.modual.address.AddressItemClickListener;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BluetoothStatusCallback;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.vendor.module.bridetia.main.key.model.UserNewKey;
import com.taltevo.android.vendor.module.bridetia.main.old.BridetiaSettingActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UserInfo;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ble.BleDevice;
import app.dialog.ActionClickListener;

/**
 * 钥匙 列表页
 */
@Deprecated
public class KeysActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener, RestCallback, UiProgress.Callback  {

    /**
     * Initial value of userId, kept when the cached user info has no id; it is then also the id
     * written to the key cache.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Devices from scans that BridetiaUtil.isBridetia accepts; it is appended to on each scan and
     * not cleared here, so later scans add to earlier results.
     */
    public ArrayList<BleDevice> bleDevices = new ArrayList<>();

    /**
     * Shared by reference with KeysAdapter, so it is changed in place rather than reassigned, and
     * each change is followed by notifyDataSetChanged.
     */
    public List<BridetiaModel> bridetiaModels = new ArrayList<>();

    public ListView listView;
    public LinearLayout tipsLayout;
    public KeysAdapter adapter;
    public LoadingFooter loadingFooter;
    /**
     * True only from the start of a touch scroll until the next idle state; onScroll ignores
     * events while it is false, so layout passes alone never trigger loading.
     */
    public boolean scrolled;
    public UiProgress uiProgress;
    public long userId = DEFAULT_ID;
    /**
     * Latest key list from request 2; it stays empty until that reply and becomes null if the
     * reply carries no list.
     */
    public ArrayList<DoorAuthLiteDTO> doorAuths = new ArrayList<>();

    /**
     * Face sync status from request 3; it is 0 until that reply arrives, and also when the server
     * sends none.
     */
    public byte faceSyncStatus;

    /**
     * Starts this screen through ActivityStarter with no extras.
     */
    public static void actionActivity(Context context) {
        ActivityStarter.start(context, KeysActivity.class);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        // Menu id 0 is the one onMenuClick handles to open the settings screen.
        zlNavigationBar.addTextMenuView(0, R.string.bridetia_settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_accesscontrol_keys);
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_155).init();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.sdk_color_155)));
        }

        tipsLayout = findViewById(R.id.layout_tips);

        listView = findViewById(R.id.listView);
        loadingFooter = new LoadingFooter(this);
        // The footer is added as non-selectable before setAdapter, so it sits after every key row;
        // onScroll subtracts it when counting rows.
        listView.addFooterView(loadingFooter.getView(), null, false);
        listView.setOnScrollListener(this);
        adapter = new KeysAdapter(this, bridetiaModels);
        listView.setAdapter(adapter);

        uiProgress = new UiProgress(this, 1, this);
        uiProgress.attach((ViewGroup) findViewById(android.R.id.content), findViewById(R.id.container));
        // uiProgress stays in the loading state until a request-2 callback switches it to success,
        // empty, error or no-network.
        uiProgress.loading();

        // Tapping the banner opens the face capture screen with request code 4; onActivityResult
        // hides the banner when that screen returns RESULT_OK.
        tipsLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ShotFaceActivity.actionActivityForResult(KeysActivity.this, 4);
            }
        });

        listView.setOnItemClickListener(new AddressItemClickListener(this));
        // loadData sends request 2 and the next lines send request 3; both replies arrive in
        // onRestComplete, in either order.
        loadData();

        GetPhotoSyncResultRequest request = new GetPhotoSyncResultRequest(this);
        request.setId(3);
        request.setRestCallback(this);
        executeRequest(request.call());

        BridetiaController.instance().checkBluetoothStatus(this, new BluetoothStatusCallback(this));


    }


    /**
     * Handles one problem at a time in priority order: no BLE support shows a toast, Bluetooth off
     * shows a toast and a dialog, and missing location permission requests it with code 1. A scan
     * starts only when all three checks pass. The method is static and works on the activity
     * passed in, so the scan callbacks write to that instance's fields.
     */
    public static void checkBleAndScan(KeysActivity activity, boolean bluetoothSupported, boolean bluetoothOn, boolean locationAuth) {
        if (!bluetoothSupported) {
            ToastManager.showToastShort(activity,"不支持BLE");
        }else if (!bluetoothOn) {
            ToastManager.showToastShort(activity,"没打开蓝牙");
            new AlertDialog.Builder(activity).setTitle("提示").setMessage("打开蓝牙，以使用蓝牙门禁")
                    .setPositiveButton(R.string.confirm, new ActionClickListener(activity)).create().show();
        }else if (!locationAuth){
            PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_LOCATION, 1);
        }else {
            BridetiaController.instance().scan(new BridetiaController.ScanCallback() {
                @Override
                public void scanStart() {
                }

                @Override
                public void scanResult(BleDevice bleDevice) {
                    // Only devices that isBridetia accepts are kept; duplicates from repeated
                    // scans are not filtered out.
                    if (BridetiaUtil.isBridetia(bleDevice)) {
                        activity.bleDevices.add(bleDevice);
                    }
                }

                @Override
                public void scanStop() {

                    // When the scan ends, the list is rebuilt from the cached key list rather than
                    // from a live reply; nothing happens if there is no cache.
                    UserNewKey userNewKey = CacheAccessControl.loadUserNewKey();
                    if (userNewKey == null) {
                        return;
                    }
                    long cacheUserId = userNewKey.getUserId();
                    List<DoorAuthLiteDTO> cacheAuths = userNewKey.getAuths();
                    UserInfo userInfo = UserInfoCache.getUserInfo();
                    // The cache is used only when it holds at least one key and belongs to the
                    // current user. getId() is unboxed for the comparison, so a cached 42 matches
                    // a current 42 by value. An empty or foreign cache leaves the list as it is.
                    if (cacheAuths != null && cacheAuths.size() != 0 && userInfo != null && userInfo.getId() != null && userInfo.getId() == cacheUserId){
                        // 合并，重新渲染界面
                        activity.bridetiaModels.clear();
                        for (int i = 0; i < cacheAuths.size(); i++) {
                            BridetiaModel dto = new BridetiaModel();
                            dto.setDto(cacheAuths.get(i));
                            // Every device is compared, so if two scanned devices report the same
                            // hardware id, the later one in bleDevices ends up attached.
                            for (int j = 0; j < activity.bleDevices.size(); j++) {
                                BleDevice bleDevice = activity.bleDevices.get(j);
                                if (bleDevice.getHardwareId().equals(dto.getDto().getHardwareId())) {
                                    dto.setBleDevice(bleDevice);
                                }

                            }
                            activity.bridetiaModels.add(dto);
                        }
                        // Sorting uses BridetiaModel's natural ordering, as after request 2, so
                        // both rebuilds give the same row order for the same data.
                        Collections.sort(activity.bridetiaModels);
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The BridetiaController singleton that ran the status check and scan is destroyed
        // together with this screen.
        BridetiaController.instance().destroy();
    }

    /**
     * Refreshes userId from the cached user info, marks the footer as ended and sends request 2;
     * the reply is handled in onRestComplete case 2.
     */
    public void loadData() {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null && userInfo.getId() != null) {
            userId = userInfo.getId();
        }

        // Setting TheEnd before sending makes onScroll's guard return early from then on, so
        // scrolling cannot start another request.
        loadingFooter.setState(LoadingFooter.State.TheEnd);

        ListUserAuthRequest request = new ListUserAuthRequest(this);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 with RESULT_OK re-runs the same Bluetooth check as onCreate.
        if (1 == requestCode){
            if (Activity.RESULT_OK == resultCode) {
                BridetiaController.instance().checkBluetoothStatus(this,new BluetoothStatusCallback(this));
            }
        } else if (4 == requestCode) { // 人脸图片保存成功
            if (Activity.RESULT_OK == resultCode) {
                tipsLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                scrolled = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                scrolled = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!scrolled) {
            return;
        }

        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        // Example: with 5 key rows plus the footer, totalItemCount is 6. When items 2 to 5 are
        // visible, 2 + 4 = 6 reaches the end, and lastPosition is 6 - (0 + 1) = 5.
        if ((firstVisibleItem + visibleItemCount) >= totalItemCount
                && totalItemCount != 0) {
            // reach the end
            int headerViewsCount = listView.getHeaderViewsCount();
            int footerViewsCount = listView.getFooterViewsCount();
            int lastPosition = totalItemCount - (headerViewsCount + footerViewsCount);
            // With only the footer present, lastPosition is 0 and no load is attempted.
            if (lastPosition == 0) {
                return;
            }

            // when adapter is empty, maybe in loading progress now
            if (adapter.getCount() > 0) {
                loadData();
            }

        }
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            // The settings screen receives the key list as JSON together with the current face
            // sync status.
            BridetiaSettingActivity.actionActivity(this, GsonHelper.toJson(doorAuths),faceSyncStatus);
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Requests are told apart by the id set before sending: 2 for the key list, 3 for the face
        // sync status.
        switch (request.getId()) {
            case 2:
                if (response != null) {
                    ListUserAuthRestResponse listUserAuthRestResponse = (ListUserAuthRestResponse) response;
                    if (listUserAuthRestResponse != null) {
                        // The response holds the server list as an ArrayList. This same list is what
                        // onMenuClick sends as JSON.
                        doorAuths = listUserAuthRestResponse.getResponse().getAuths();
                        if (doorAuths != null) {
                            bridetiaModels.clear();
                            // Same merge as in scanStop, but from the server list: each key is
                            // wrapped in a BridetiaModel and gets the last scanned device with an
                            // equal hardware id, if any.
                            for (int i = 0; i < doorAuths.size(); i++) {
                                BridetiaModel dto = new BridetiaModel();
                                dto.setDto(doorAuths.get(i));
                                for (int j = 0; j < bleDevices.size(); j++) {
                                    BleDevice bleDevice = bleDevices.get(j);
                                    if (bleDevice.getHardwareId().equals(dto.getDto().getHardwareId())) {
                                        dto.setBleDevice(bleDevice);
                                    }

                                }
                                bridetiaModels.add(dto);
                            }
                            Collections.sort(bridetiaModels);
                            adapter.notifyDataSetChanged();
                        }

                        // 这里用去掉蓝牙属性的权限对象缓存
                        UserNewKey newKey = new UserNewKey();
                        newKey.setAuths(doorAuths);
                        newKey.setUserId(userId);
                        CacheAccessControl.cacheNewDoorkey(newKey);
                    }

                }
                // Runs even when the response is null, so a null reply with no rows shows the
                // empty-keys state, while rows from an earlier load keep the success state.
                if (adapter.getCount() == 0) {
                    uiProgress.loadingSuccessButEmpty(R.drawable.bridetia_entrance_guard_key_list_none_img,"暂无可用钥匙", null);
                } else {
                    uiProgress.loadingSuccess();
                }
                break;
            case 3:
                if(response != null){
                    GetPhotoSyncResultResponse getPhotoSyncResultResponse = ((GetPhotoSyncResultRestResponse)response).getResponse();
                    if(getPhotoSyncResultResponse != null){
                        // A missing status counts as 0. A value of 0 or 3 shows the banner, 1 or 2
                        // hides it, and any other value leaves its visibility unchanged.
                        this.faceSyncStatus = getPhotoSyncResultResponse.getFaceSyncStatus() == null ? 0 : getPhotoSyncResultResponse.getFaceSyncStatus();
                        if (this.faceSyncStatus == 0 || this.faceSyncStatus == 3) {
                                tipsLayout.setVisibility(View.VISIBLE);
                        }else if(this.faceSyncStatus == 1 || this.faceSyncStatus == 2){
                            tipsLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only a failed key-list request with no rows on screen shows the error state; a failure
        // with rows shown, or of request 3, changes nothing here.
        if (request.getId() == 2 && adapter.getCount() == 0) {
            uiProgress.error(getString(R.string.load_data_error_2));
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (request.getId() == 2) {
            // When request 2 quits, an offline device with no rows gets the no-network state, and
            // every other case is marked as loaded.
            if (state == RestRequestBase.RestState.QUIT) {
                if (!TaltevoApp.getNetHelper().isConnected() && adapter.getCount() == 0) {
                    uiProgress.networkNo();
                } else {
                    uiProgress.loadingSuccess();
                }
            }
        }
    }

    /**
     * These UiProgress.Callback methods are left empty, so this screen takes no action from them.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterError() {

    }

}
