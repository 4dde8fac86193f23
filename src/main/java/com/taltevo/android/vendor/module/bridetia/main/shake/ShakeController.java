/*
 * Drives shake-to-open-door: when the user is logged in and shaking is enabled in saved
 * preferences, it loads the user's door keys (cached copy first, then a REST refresh), builds a
 * shake listener and scans for nearby BLE locks. On scan stop it keeps only locks whose address
 * matches a key, picks one, and asks BridetiaController to open it, using this object as the
 * callback. Results come back through bridetiaControl and the connection callbacks, and every path
 * ends in resetAfterOpen, which hides progress, stops vibration and restarts the listener. State
 * lives in one shared static instance whose context must be a BaseFragmentActivity.
 */
package com.taltevo.android.vendor.module.bridetia.main.shake;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import app.bridetia.monitor.ListenerDispatcher;

import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserResponse;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyRequest;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyRestResponse;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.cache.SyncLogHelper;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.common.model.KeyItem;
import com.taltevo.android.vendor.module.bridetia.main.common.model.UserKey;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.old.AccesscontrolActivity;
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.ShakeListener;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ble.BleDevice;

import timber.log.Timber;

/**
 * Shared controller that both starts open attempts and receives their BLE results; initialize must
 * run before checkScan or resetAfterOpen, since those use the vibrator, listener and context it
 * sets.
 */
public class ShakeController implements BridetiaController.BridetiaControlCallback {
    public static ShakeController instance;
    /**
     * The last context passed to initialize; it is cast to BaseFragmentActivity for progress calls
     * and to Activity for permission requests.
     */
    public Context context;
    public LockDevice selectedDevice;

    public ShakeListener shakeListener = null;
    public ShakeConfig shakeConfig;
    public Vibrator vibrator;
    public UserKey userKey;

    /**
     * Locks seen in the current scan; it is cleared at each scan start and pruned to keyed locks
     * at scan stop.
     */
    public ArrayList<LockDevice> lockDevices;
    /**
     * True from scanStart until a scanStop path finishes, so checkScan does not start a second
     * scan over the first.
     */
    public boolean scanning = false;

    /**
     * Creates the instance on first call and returns the same one after that.
     */
    public static ShakeController getInstance() {
        if (instance == null) {
            instance = new ShakeController();
        }

        return instance;
    }

    /**
     * Each lifecycle hook does nothing until initialize has created a listener.
     */
    public void onPause() {
        if(shakeListener != null) {
            shakeListener.stop();
        }
    }

    public void onResume() {
        if(shakeListener != null) {
            shakeListener.start();
        }
    }

    public void onDestroy() {
        if(shakeListener != null) {
            shakeListener.stop();
        }
    }

    /**
     * initialize reloads the config from SharedPreferenceManager, so the value stored here is
     * replaced by whatever preferences hold.
     */
    public void setShakeConfig(Context context, ShakeConfig shakeConfig) {
        this.shakeConfig = shakeConfig;
        initialize(context);
    }

    public void initialize(Context context) {
        this.context = context;
        this.shakeConfig = SharedPreferenceManager.getShakeConfig();

        // A logged-out user, a missing config or shaking turned off all fall to the else branch,
        // which only stops an existing listener.
        if(LogonHelper.isLoggedIn() && shakeConfig != null && shakeConfig.isShake()) {
            //初始化开门权限
            userKey = CacheAccessControl.loadCacheDoorkey(this.context);
            // The cached keys loaded just above let scans match doors before this request answers;
            // up to 300 keys are asked for in one page.
            ListAesUserKeyByUserCommand cmd = new ListAesUserKeyByUserCommand();
            cmd.setPageSize(300);
            RestRequestBase request = new ListAesUserKeyRequest(this.context, cmd);
            request.setRestCallback(new RestCallback() {
                @Override
                public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                    if(response != null) {
                        ListAesUserKeyByUserResponse rsp = ((ListAesUserKeyRestResponse) response).getResponse();
                        if(rsp != null) {
                            List<AesUserKeyDTO> dtoList = rsp.getAesUserKeys();

                            if(dtoList != null) {
                                UserKey userKey = new UserKey();
                                ArrayList<KeyItem> keyItems = new ArrayList<KeyItem>();
                                for(AesUserKeyDTO dto: dtoList) {
                                    String hardwareId = dto.getHardwareId();
                                    String doorName = dto.getDoorName();
                                    String secret = dto.getSecret();
                                    // Null numeric fields become 0 so the KeyItem setters get a
                                    // value.
                                    Byte keyType = dto.getKeyType() == null ? 0 : dto.getKeyType();
                                    Long expireTime = dto.getExpireTimeMs() == null ? 0 : dto.getExpireTimeMs();
                                    Long doorId = dto.getDoorId() == null ? 0 : dto.getDoorId();
                                    Long authId = dto.getAuthId() == null ? 0 : dto.getAuthId();
                                    Long id = dto.getId() == null ? 0 : dto.getId();

                                    // Keys without a hardware id or secret are skipped, since
                                    // matching uses the address and opening needs the secret.
                                    if(hardwareId != null && secret != null) {
                                        KeyItem item = new KeyItem();
                                        item.setMacAddress(hardwareId);
                                        item.setDisplayName(doorName);
                                        item.setKey(secret);
                                        item.setKeyType(keyType);
                                        item.setDoorId(doorId);
                                        item.setAuthId(authId);
                                        item.setKeyId(id);
                                        item.setEndTimeMills(expireTime);

                                        keyItems.add(item);
                                    }
                                }

                                userKey.setKeyItems(keyItems);
                                // The user id comes from the first DTO, or is 0 when the list is
                                // empty; an empty list still replaces and caches an empty key set.
                                userKey.setUserId(dtoList.size() > 0 ? dtoList.get(0).getUserId() : 0);
                                ShakeController.this.userKey = userKey;
                                CacheAccessControl.cacheDoorkey(userKey);
                            }
                        }
                    }

                    return false;
                }

                @Override
                public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

                }

                // On failure the cached keys loaded earlier stay in use.
                @Override
                public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                    ((BaseFragmentActivity) ShakeController.this.context).hideProgress();
                    return false;
                }
            });
            // The request is registered against this controller object.
            RestRequestManager.addRequest(request.call(), this);

            lockDevices = new ArrayList<LockDevice>();
            this.vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            shakeListener = new ShakeListener(context);
            // The listener is created here but started only through onResume or resetAfterOpen.
            shakeListener.setOnShakeListener(new ListenerDispatcher(this));
        } else {
            if(shakeListener != null) {
                shakeListener.stop();
            }
        }
    }

    /**
     * The location permission request does not block; the scan below starts whether or not it is
     * granted.
     */
    public void checkScan() {
        if(!PermissionUtils.hasPermissionForLocation(context)) {
            PermissionUtils.requestPermissions((Activity) context, PermissionUtils.PERMISSION_LOCATION, 1);
        }
        if(!scanning) {
            BridetiaController.instance().scan(new BridetiaController.ScanCallback() {
                @Override
                public void scanResult(BleDevice device) {
                    if(!BridetiaUtil.isBridetia(device)) {
                        return;
                    }

                    // Only devices that pass isBridetia become LockDevice entries.
                    addDevice(device);
                }

                @Override
                public void scanStart() {
                    // Clearing here drops devices from the previous scan, so every decision in
                    // scanStop uses this scan only.
                    scanning = true;
                    ShakeController.this.lockDevices.clear();
                }

                @Override
                public void scanStop() {
                    // No device passed the isBridetia check during this scan.
                    if(lockDevices.size() == 0) {
                        resetAfterOpen(context.getString(R.string.bridetia_shake_empty_devices));
                        scanning = false;
                        return;
                    }

                    //检查KEY、查找vip门
                    if (userKey == null || userKey.getKeyItems() == null || userKey.getKeyItems().size() == 0) {
                        resetAfterOpen(context.getString(R.string.bridetia_shake_empty_keys));
                        scanning = false;
                        return;
                    }

                    // Each lock is checked against every key; when several keys share its address,
                    // the last one's values win. A lock whose address equals the configured shake
                    // MAC becomes the preferred device.
                    LockDevice shakeDevice = null;
                    Iterator<LockDevice> it = lockDevices.iterator();
                    while (it.hasNext()) {
                        LockDevice lockDevice = it.next();
                        ArrayList<KeyItem> keyItems = userKey.getKeyItems();
                        if(keyItems != null && keyItems.size() > 0) {
                            int size = keyItems.size();
                            for(int i = 0; i < size; i++) {
                                if(lockDevice.getDeviceAddress().equalsIgnoreCase(keyItems.get(i).getMacAddress())) {
                                    lockDevice.setDeviceKey(keyItems.get(i).getKey());
                                    lockDevice.setDoorId(keyItems.get(i).getDoorId());
                                    lockDevice.setAuthId(keyItems.get(i).getAuthId());
                                    lockDevice.setKeyId(keyItems.get(i).getKeyId());
                                    lockDevice.setKeyType(keyItems.get(i).getKeyType());
                                    lockDevice.setDriverType(keyItems.get(i).getDriver());

                                    // equalsIgnoreCase returns false for a null configured MAC, so
                                    // no preferred device is chosen then.
                                    String macAddress = shakeConfig.getMacAddress();
                                    if(lockDevice.getDeviceAddress().equalsIgnoreCase(macAddress)) {
                                        shakeDevice = lockDevice;
                                    }
                                }
                            }
                        }

                        // The iterator's remove drops locks with no matching key without breaking
                        // the loop; LockDevice entries are new each scan, so an unmatched lock has
                        // no key.
                        if (lockDevice.getDeviceKey() == null) {
                            it.remove();
                        }
                    }

                    if (lockDevices.size() == 0) {
                        resetAfterOpen(context.getString(R.string.bridetia_shake_empty_keys_nearby));
                        scanning = false;
                        return;
                    }

                    // Choice order: the configured lock, else the only keyed lock, else the door
                    // list screen. For example, two keyed locks with neither configured open the
                    // screen and reset the shake state.
                    if(shakeDevice != null) {
                        openDoor(shakeDevice);
                    } else if(lockDevices.size() == 1) {
                        openDoor(lockDevices.get(0));
                    } else {
                        AccesscontrolActivity.actionActivity(context, "", 2, 1);
                        resetAfterOpen(null);
                    }
                    scanning = false;
                }
            });
        }
    }

    /**
     * Wraps a scanned BleDevice in a LockDevice and skips it if contains() finds an equal entry
     * already in the list.
     */
    private void addDevice(BleDevice bleDevice) {
        if(bleDevice != null) {
            LockDevice device = new LockDevice();
            device.setBtName(bleDevice.getDeviceName());
            device.setDeviceAddress(bleDevice.getAddress());
            // The stored value is rssi plus 300; for example, an rssi of -70 is stored as 230.
            device.setDeviceRssi(bleDevice.rssi + 100 + 200);
            device.setBleDevice(bleDevice);

            if(!lockDevices.contains(device)) {
                lockDevices.add(device);
            }
        }
    }

    /**
     * Chooses the open call from the lock's driver type; a null driver is treated like ZUOLIN, and
     * any other driver string matches neither branch, so no open request is sent.
     */
    public void openDoor(LockDevice lockDevice) {
        if (lockDevice != null) {
            String deviceKey = lockDevice.getDeviceKey();
            String driver = lockDevice.getDriverType();
            BleDevice bleDevice = lockDevice.getBleDevice();
            if (bleDevice != null) {
                // Kept so the success path can sync logs for the lock that was opened.
                this.selectedDevice = lockDevice;
                Timber.i(bleDevice.getAddress() + "..." + driver + "..." + bleDevice);
                if (driver == null || driver.toLowerCase().equalsIgnoreCase(DoorAccessDriverType.ZUOLIN.getCode())) {
                    ((BaseFragmentActivity) this.context).showProgress(this.context.getString(R.string.bridetia_bluetooth_opening));

                    Timber.i("llllllllllll");
                    //开门
                    BridetiaController.instance().openDoor(bleDevice, deviceKey, this);
                } else if(driver.toLowerCase().equalsIgnoreCase(DoorAccessDriverType.ZUOLIN_V2.getCode())) {
                    ((BaseFragmentActivity) this.context).showProgress(this.context.getString(R.string.bridetia_bluetooth_opening));
                    // The V2 driver uses openDoorV2 with the same key and this callback.
                    Timber.i("222222222");
                    BridetiaController.instance().openDoorV2(bleDevice, deviceKey, this);
                }
            } else {
                ToastManager.showToastShort(this.context, R.string.bridetia_shake_error_empty_device);
            }
        }
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, int connectResult) {

    }

    /**
     * A failed connection ends the attempt silently and resumes listening.
     */
    @Override
    public void onConnectFail() {
        resetAfterOpen(null);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, int connectResult) {
        resetAfterOpen(null);
    }

    /**
     * Only commands 8 and 9 are handled; the device is disconnected before the result is shown.
     */
    @Override
    public void bridetiaControl(BleDevice bleDevice, byte command, int errorCode, String message) {
        if(command == 8 || command == 9) {
            if (bleDevice != null) {
                BridetiaController.instance().disconnectDevice(bleDevice);
            }

            // Each listed error code shows its own string; 0x0105 is 261. Codes not listed get no
            // action here.
            switch (errorCode) {
                case 0:
                    resetAfterOpen(context.getString(R.string.bridetia_shake_open_success));
                    //播放音效并同步log
                    MediaPlayer mp = MediaPlayer.create(context, R.raw.zl_opendoor);
                    // The sound plays once, then the open log is synced for selectedDevice.
                    mp.setLooping(false);
                    mp.start();
                    SyncLogHelper syncLogHelper = new SyncLogHelper(context);
                    syncLogHelper.syncLog(selectedDevice);
                    break;
                case 1024:
                    resetAfterOpen(context.getString(R.string.bridetia_shake_open_error_invalid));
                    break;
                case 1025:
                    resetAfterOpen(context.getString(R.string.bridetia_shake_open_error_invalid_type));
                    break;
                case 1026:
                    resetAfterOpen(context.getString(R.string.bridetia_shake_open_error_invalid_kid));
                    break;
                case 1027:
                    resetAfterOpen(context.getString(R.string.bridetia_shake_open_error_invalid_checksum));
                    break;
                case 0x0105:
                    resetAfterOpen(context.getString(R.string.bridetia_shake_open_error_invalid_expiredtime));
                    break;
            }

        }
    }

    /**
     * Ends every attempt: optional toast, hide progress, cancel vibration, restart the listener so
     * the next shake can trigger a new scan. initialize must have run first, or vibrator and
     * shakeListener are null.
     */
    public final void resetAfterOpen(String message) {
        if(message != null) {
            ToastManager.showToastShort(context, message);
        }

        ((BaseFragmentActivity) context).hideProgress();
        vibrator.cancel();
        shakeListener.start();
    }
}
