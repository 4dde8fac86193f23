/*
 * Finds the current user's elevator-control and door devices by scanning, and sends elevator calls
 * to them. loadData fetches the user's access groups and stores them in accessGroupResp, resets
 * both device lists, and passes every device unique to scanDevice. Each scan hit is parsed, filed
 * as elevator (devType "1") or door, deduplicated and reported to the registered WLListeners. With
 * autoHuti on, each new elevator hit goes to selectFloorAndOpen, which uses the saved floor or a
 * floor dialog; callElevator then builds a byte command and sends it through openDoor while a
 * progress dialog shows. All state lives on one lazily created shared instance.
 */
package com.taltevo.android.vendor.module.bridetia.main.tikong.controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDeviceDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessGroupDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessGroupResp;
import com.taltevo.bridetia.rest.bridetia.FloorDTO;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessByUserRequest;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessByUserRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.dispatcher.moduledispatcher.handler.OfflineDownloadJob;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.servicealliance.fragment.BackKeyListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.WanglongDevice;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.tikong.BottomListViewDialog;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.DefaultFloor;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.DefaultModel;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.UserCurrentEntityType;

import beacon.model.DeviceEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import doorservice.ScanResultListener;

import doorservice.DoorService;

import org.json.JSONException;
import org.json.JSONObject;

import doorserviceimpl.DoorServiceImpl;

/**
 * 梯控与门禁设备控制
 */
public class WanglongController {
    /**
     * Scan callbacks pass one of these codes as the first argument of WLListener.onSuccess;
     * openDoor's own callback reports success with 0 instead.
     */
    public static final int DEVICE_TIKONG = 1;//梯控设备
    public static final int DEVICE_ACCESS = 2;//门禁设备
    /**
     * Only loadData uses this, as the scanTime handed to DoorService.scanDevice.
     */
    public static final int SCAN_TIME    = 3;//扫描时长
    /**
     * Created in the constructor and nulled by destroy; scanDevice skips scanning when it is null.
     */
    public DoorService doorService;//设备服务类

    /**
     * Created on the first showProgress and reused afterwards, so each later message replaces the
     * text of the same dialog.
     */
    public ProgressDialog progressDialog;

    /**
     * Set only by autoHuti; showProgress, the toasts in openDoor and callElevator, and the floor
     * dialog all draw on it.
     */
    public Context context;
    /**
     * Copy-on-write, so scan callbacks can iterate while listeners register or unregister without
     * a ConcurrentModificationException. destroy sets it to null, and the scan callbacks check for
     * that before notifying.
     */
    public List<WLListener> listeners = new CopyOnWriteArrayList<>();


    /**
     * When true, every newly scanned elevator device triggers selectFloorAndOpen straight from the
     * scan callback.
     */
    public boolean autoHuti = false;
    /**
     * Last successful response of loadData. selectFloorAndOpen reads its groups to map a scanned
     * unique to its group, keyU and floors, so it must be set before any auto call.
     */
    public DoorAccessGroupResp accessGroupResp;

    /**
     * Door devices seen in the current scan, each added once; loadData creates or clears it right
     * before scanning, and the scan callback relies on it existing.
     */
    public ArrayList<WanglongDevice> scanAcDevices;

    /**
     * Elevator devices seen in the current scan, each added once; loadData creates or clears it
     * together with scanAcDevices.
     */
    public ArrayList<WanglongDevice> scanTikongDevices;


    public static WanglongController sInstance;

    /**
     * Creates the shared instance on the first call; after destroy, the next call builds a fresh
     * one with a new DoorServiceImpl.
     */
    public static WanglongController instance() {
        if (sInstance == null) {
            sInstance = new WanglongController();
        }
        return sInstance;
    }


    /**
     * Builds the scan and open service from the module's application context; the activity context
     * used for dialogs arrives later through autoHuti.
     */
    public WanglongController() {
        doorService = new DoorServiceImpl(ModuleApplication.getContext());//扫描服务类
    }

    /**
     * 释放资源
     */
    public void destroy() {
        // Stops scanning, then drops every pending message and runnable on the handler, including
        // the delayed one posted by showProgress, before the references are nulled.
        stopScan();
        handler.removeCallbacksAndMessages(null);
        doorService = null;
        // Clearing the singleton lets the next instance() call create a new DoorServiceImpl.
        sInstance = null;
        listeners.clear();
        // A scan callback arriving after this sees the null list and returns without notifying
        // anyone.
        listeners = null;
    }


    /**
     * Stores the context that dialogs and toasts use, then starts loadData; the autoHuti flag
     * itself is set separately through setAutoHuti.
     */
    public void autoHuti(Context context) {
        this.context = context;
        loadData(context);
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
    }

    /**
     * 梯控扫描及开门结果监听
     */
    public interface WLListener {
        /**
         * For scan hits, argc is a device-kind code and device is the parsed hit; from openDoor,
         * argc is 0 and device is null. s is the raw result string.
         */
        void onSuccess(int argc, WanglongDevice device, String s);

        void onFailed(String s);
    }

    /**
     * 扫描设备
     */
    public void scanDevice(int scanTime, final ArrayList<DeviceEntry> deviceList) {
        // loadData is the only caller here, and it creates both device lists first, which the
        // result callback dereferences.
        if (doorService != null && deviceList != null) {
            doorService.scanDevice(scanTime, -10, deviceList, new ScanResultListener() {
                @Override
                public void onSuccess(String s) {
                    if (listeners == null) {
                        return;
                    }

                    try {
                        // The result is a JSON object. A missing key gives an empty string from
                        // optString, so such a result is filed as a door device with an empty
                        // unique.
                        JSONObject jsonObject = new JSONObject(s);
                        String devUnique = jsonObject.optString("devUnique");
                        String devType = jsonObject.optString("devType");

                        WanglongDevice device = new WanglongDevice();
                        device.setDevUnique(devUnique);
                        device.setDevType(devType);

                        if ("1".equals(devType)) {//梯控
                            // contains relies on WanglongDevice equality, so a device reported
                            // again in the same scan is neither re-added, nor re-announced, nor
                            // called again automatically.
                            if (!scanTikongDevices.contains(device)) {
                                scanTikongDevices.add(device);
                                scanTikongDevices.size();
                                if (autoHuti) {
                                    // tikongSetting was loaded by loadData just before the scan
                                    // started; when it is null, selectFloorAndOpen falls through
                                    // to the floor dialog.
                                    selectFloorAndOpen(WanglongController.this, device, tikongSetting);
                                }
                                for (WLListener listener : listeners) {
                                    listener.onSuccess(DEVICE_ACCESS, device, s);
                                }
                            }
                        } else {//门禁
                            if (!scanAcDevices.contains(device)) {
                                scanAcDevices.add(device);
                                for (WLListener listener : listeners) {
                                    listener.onSuccess(DEVICE_ACCESS, device, s);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.toString();
                    }
                }

                @Override
                public void onFailed(String s) {
                    if (listeners == null) {
                        return;
                    }
                    for (WLListener listener : listeners) {
                        listener.onFailed(s);
                    }
                }
            });
        }
    }

    /**
     * 根据设备unique和设置的楼层呼梯，未设置时弹出楼层选择
     */
    public static void selectFloorAndOpen(WanglongController wanglongController, WanglongDevice device, DefaultModel model) {
        List<DoorAccessGroupDTO> groups = wanglongController.accessGroupResp.getGroups();
        // Walks the groups in order and stops at the first device whose unique matches the scanned
        // one, so a device listed in several groups is handled by its first group only.
        if (groups == null || groups.size() <= 0) {
            return;
        }

        for (int i = 0; i < groups.size(); i++) {
            DoorAccessGroupDTO group = groups.get(i);
            List<DoorAccessDeviceDTO> devices = group.getDevices();
            if (devices == null || devices.size() <= 0) {
                continue;
            }
            for (int j = 0; j < devices.size(); j++) {
                DoorAccessDeviceDTO deviceDTO = devices.get(j);
                if (device.getDevUnique().equals(deviceDTO.getDevUnique())) {
                    if (model != null && model.getList() != null && model.getList().size() > 0) {
                        for (int k = 0; k < model.getList().size(); k++) {
                            DefaultFloor floor = model.getList().get(k);
                            // Saved floors are matched by group id, and the first matching entry
                            // wins. Example: saved entry {group 7, floor "12"} and a device in
                            // group 7 gives callElevator(unique, keyU, "12", group 7's floors).
                            if (floor.getGroupId() == group.getId()) {
                                wanglongController.callElevator(device.getDevUnique(), group.getKeyU(), floor.getFloorDTO().getFloor(), group.getFloors());
                                return;
                            }
                        }
                    }

                    //没有设置或者设置的楼层不生效，显示dialog
                    String groupName = group.getGroupName();
                    // Reached when there is no saved setting or no saved entry for this device's
                    // group.
                    String devUnique = device.getDevUnique();
                    String keyU = group.getKeyU();
                    List<FloorDTO> floors = group.getFloors();
                    // With no floors to offer, only a toast is shown and no dialog opens.
                    if (floors == null || floors.size() == 0) {
                        ToastManager.showToastShort(wanglongController.context, R.string.bridetia_tikong_error_unavailable_floor);
                        return;
                    }

                    new BottomListViewDialog(wanglongController.context, groupName, floors, new OfflineDownloadJob(wanglongController, devUnique, keyU, floors)).show();
                    return;
                }
            }
        }

    }

    public void openDoor(String devUnique, String userId, String keyU, String devIndex, byte[] command,
                         final WLListener callback) {
        // command is not checked. When any of the four strings is null, only a toast appears and
        // the callback is never invoked.
        if (devUnique == null || userId == null || keyU == null || devIndex == null) {
            ToastManager.showToastShort(context, R.string.bridetia_tikong_error_device_data_empty);
            return;
        }

        doorService.openDoor(devUnique, userId, keyU, devIndex, command, new ScanResultListener() {

            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    // Success carries argc 0 and no device, so callers get only the raw data
                    // string.
                    callback.onSuccess(0, null, data);
                }
            }

            @Override
            public void onFailed(String s) {
                callback.onFailed(s);
            }
        });
    }

    public void showProgress(String msg) {
        // Without a context from autoHuti, nothing is shown.
        if (msg == null || context == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(BackKeyListener.defaultBackListener);
        progressDialog.show();
        // Posts a DispatchRunnable to run 6000 ms after the dialog appears.
        handler.postDelayed(new DispatchRunnable(this), 6 * 1000);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private static final int MSG_DISMISS = 1;


    /**
     * Built without a Looper argument, so it runs on the looper of the thread that created the
     * controller.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_DISMISS) {
                // Only a dialog still showing is dismissed, so the message does nothing after
                // hideProgress.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    };

    public DefaultModel tikongSetting;

    public void loadData(final Context context) {
        // Loaded before the request goes out, so auto calls triggered by the scan already see the
        // saved floors.
        tikongSetting = CacheAccessControl.loadTikongSetting(context);
        ListDoorAccessByUserCommand cmd = new ListDoorAccessByUserCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOwnerType(UserCurrentEntityType.COMMUNITY.getCode());
        cmd.setOwnerId(CommunityHelper.getCommunityId());

        ListDoorAccessByUserRequest request = new ListDoorAccessByUserRequest(context, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // A null response ends handling without scanning, while a null request returns
                // false.
                if (response == null) {
                    return true;
                }
                if (request == null) {
                    return false;
                }
                ListDoorAccessByUserRestResponse resp = (ListDoorAccessByUserRestResponse) response;
                // Without groups, accessGroupResp keeps its previous value and nothing is scanned
                // or cached.
                if (resp.getResponse() == null || resp.getResponse().getGroups() == null) {
                    return true;
                }

                accessGroupResp = resp.getResponse();
                List<DoorAccessGroupDTO> groups = accessGroupResp.getGroups();
                ArrayList<DeviceEntry> deviceList = new ArrayList<>();
                // Every device of every group becomes one entry labelled with its unique; a device
                // listed in two groups yields two entries.
                if (groups != null && groups.size() > 0) {
                    for (int i = 0; i < groups.size(); i++) {
                        List<DoorAccessDeviceDTO> devices = groups.get(i).getDevices();
                        if (devices != null && devices.size() > 0) {
                            for (int j = 0; j < devices.size(); j++) {
                                DoorAccessDeviceDTO deviceDTO = devices.get(j);

                                DeviceEntry deviceEntry = new DeviceEntry();
                                deviceEntry.label = deviceDTO.getDevUnique();
                                deviceEntry.code = 85;
                                deviceList.add(deviceEntry);
                            }

                        }
                    }
                }
                // The lists are reset only when there is something to scan, so an empty result
                // leaves the previous lists untouched.
                if (deviceList.size() != 0) {
                    if (scanTikongDevices == null) {
                        scanTikongDevices = new ArrayList<>();
                    } else {
                        scanTikongDevices.clear();
                    }

                    if (scanAcDevices == null) {
                        scanAcDevices = new ArrayList<>();
                    } else {
                        scanAcDevices.clear();
                    }

                    int size = deviceList.size();
                    scanDevice(SCAN_TIME, deviceList);
                }

                // Caches the response whenever groups were present, even if no device was found.
                CacheAccessControl.cacheWanglongDoorkey1(accessGroupResp);

                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorMsg) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

            }
        });

        // The request is registered under this controller as its owner.
        RestRequestManager.addRequest(request.call(), this);
    }

    /**
     * floorsList must be non-empty, since its first floor is read into the command header.
     */
    public final void callElevator(String devUnique, String keyU, String defaultFloor, List<FloorDTO> floorsList) {
        if (devUnique == null || keyU == null || defaultFloor == null || floorsList == null) {
            ToastManager.show(context, R.string.bridetia_tikong_error_parameter);
            return;
        }

        // context must already be set here: it is used directly for the message string.
        showProgress(context.getString(R.string.bridetia_tikong_calling_msg));

        // Concatenation turns the numeric uid into the string openDoor expects.
        String userID = "" + UserInfoCache.getUid();
        // Byte.parseByte accepts only decimal strings in -128..127; anything else throws
        // NumberFormatException.
        byte defFlr = Byte.parseByte(defaultFloor);
        byte[] validFlrs = new byte[floorsList.size()];
        for (int i = 0; i < floorsList.size(); i++) {
            if (floorsList.get(i).getFloor() != null) {
                validFlrs[i] = Byte.parseByte(floorsList.get(i).getFloor());
            } else {
                // A floor with no value is sent as 1.
                validFlrs[i] = 1;
            }
        }

        // Header bytes are: default floor, first valid floor, floor count. The count is cast to
        // byte, so more than 127 floors wraps to a negative value.
        byte[] dev1Data = {defFlr, validFlrs[0], (byte) validFlrs.length};


        // The header is followed by all valid floors. Example: default "5" with floors "3", "5",
        // null gives {5, 3, 3, 3, 5, 1}.
        byte[] command = new byte[dev1Data.length + validFlrs.length];
        System.arraycopy(dev1Data, 0, command, 0, dev1Data.length);
        System.arraycopy(validFlrs, 0, command, dev1Data.length, validFlrs.length);
        openDoor(devUnique, userID, keyU, "2", command, new WLListener() {
            @Override
            public void onSuccess(int argc, WanglongDevice device, String s) {
                hideProgress();
                ToastManager.showToastShort(ModuleApplication.getContext(), R.string.bridetia_tikong_call_success);
            }

            @Override
            public void onFailed(String s) {
                hideProgress();
                // The failure text embeds the error string s from the door service.
                ToastManager.showToastShort(ModuleApplication.getContext(), context.getString(R.string.bridetia_tikong_call_fail_desc ,s));
            }

        });
    }

    public void setAutoHuti(boolean isAutoHuti) {
        this.autoHuti = isAutoHuti;
    }


    /**
     * Registering the same listener twice keeps a single entry, so it is notified once per event.
     */
    public void registerListtener(WLListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterListener(WLListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public boolean isAutoHuti() {
        return autoHuti;
    }

    /**
     * Returns the live list, not a copy; it is null until loadData finds devices to scan.
     */
    public List<WanglongDevice> getScanTikongDevices() {
        return scanTikongDevices;
    }

    public List<WanglongDevice> getScanAcDevices() {
        return scanAcDevices;
    }
}
