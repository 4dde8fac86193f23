/*
 * Lets the user type a Wi-Fi name and password and sends them to a Bluetooth door device. onCreate
 * prefills the fields, and the submit menu item validates the trimmed input, caches it and sends a
 * wifi management request built from a BridetiaMgmtCommand. A new protocol device gets a
 * GetWifiMgmtRequest with id 1, and an old one gets a WifiMgmtRequest with id 2 and server id 0.
 * onRestComplete passes the encrypted command from the response to BridetiaController.setWifi, and
 * bridetiaControl reports the device's answer and on success posts a WifiConfig on EventBus.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.BridetiaMgmtCommand;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.bridetia.rest.bridetia.GetWifiMgmtRequest;
import com.taltevo.bridetia.rest.bridetia.WifiMgmtRequest;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.activity.EditTextHelper;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.common.BridetiaConfigCache;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.WifiConfig;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityUserDefinedWifiBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import ble.BleDevice;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class CustomWifiActivity extends BaseFragmentActivity implements BridetiaController.BridetiaControlCallback, RestCallback {

    public long doorId;
    public BleDevice device;
    public BridetiaActivityUserDefinedWifiBinding binding;

    /**
     * The door_id and device extras must match the keys onCreate reads; a missing door_id reads
     * back as 0.
     */
    public static void actionActivity(Context context, BleDevice device, long doorId) {
        Intent intent = new Intent(context, CustomWifiActivity.class);
        intent.putExtra("door_id", doorId);
        intent.putExtra("device", device);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityUserDefinedWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Intent intent = getIntent();
        doorId = intent.getLongExtra("door_id", 0);
        device = intent.getParcelableExtra("device");
        // The last submitted SSID and password are loaded from BridetiaConfigCache to prefill the
        // fields.
        WifiConfig wifiConfig = BridetiaConfigCache.loadWifiConfig(this);
        if (wifiConfig != null) {
            String name = wifiConfig.getWifiSsid();
            String pwd = wifiConfig.getWifiPwd();
            if (!Utils.isNullString(name)) {
                binding.etName.setText(name);
            }
            if (!Utils.isNullString(pwd)) {
                binding.etPwd.setText(pwd);
            }
        }
        // Guarded so that EventBus is not asked to register this activity twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        // Adds the submit text item with id 0, which is the case onMenuClick handles.
        zlNavigationBar.addTextMenuView(0, R.string.button_submit);
    }

    @Override
    public boolean onMenuClick(int id) {
        switch (id) {
            case 0:
                // Both values are trimmed, so input made only of spaces counts as empty. The name
                // is checked before the password, and either failure shows a hint and consumes the
                // click without sending anything.
                String name = EditTextHelper.getTrimmedText(binding.etName);
                String pwd = EditTextHelper.getTrimmedText(binding.etPwd);
                if (Utils.isNullString(name)) {
                    ToastManager.showToastShort(CustomWifiActivity.this, R.string.bridetia_wifi_name_input_hint);
                    return true;
                } else if (Utils.isNullString(pwd)) {
                    ToastManager.showToastShort(CustomWifiActivity.this, R.string.bridetia_wifi_password_input_hint);
                    return true;
                }
                // The pair is cached before any request is sent, so the next visit prefills it
                // even if the request or the Bluetooth step fails later.
                BridetiaConfigCache.cacheWifiConfig(CustomWifiActivity.this, new WifiConfig(name, pwd));
                // The protocol flag on the device decides the request type and id, and
                // onRestComplete handles ids 1 and 2 the same way.
                if (device.newProtocol) {
                    showProgress(R.string.bridetia_setting);
                    BridetiaMgmtCommand cmd = new BridetiaMgmtCommand();
                    cmd.setDoorId(doorId);
                    cmd.setWifiPwd(pwd);
                    cmd.setWifiSsid(name);
                    GetWifiMgmtRequest request = new GetWifiMgmtRequest(this, cmd);
                    request.setId(1);
                    request.setRestCallback(this);
                    executeRequest(request.call());
                } else {
                    if (name != null && pwd != null) {
                        BridetiaMgmtCommand cmd = new BridetiaMgmtCommand();
                        cmd.setDoorId(doorId);
                        cmd.setWifiPwd(pwd);
                        cmd.setWifiSsid(name);
                        cmd.setServerId(0L);
                        WifiMgmtRequest request = new WifiMgmtRequest(this, cmd);
                        request.setId(2);
                        request.setRestCallback(this);
                        executeRequest(request.call());
                    } else {
                        Timber.i("loadOldBridetiaWifiData参数不能为null");
                    }
                }
                // Returning true marks the menu click as handled, so the base class onMenuClick is
                // reached only for other ids.
                return true;
            default:
                break;
        }
        return super.onMenuClick(id);
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, int gattStatus) {

    }

    @Override
    public void onConnectFail() {
        ToastManager.show(this, R.string.bridetia_error_connect_fail);
        hideProgress();
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device,
                               int status) {
        hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bridetiaControl(BleDevice bleDevice, byte type, int status, String msg) {
        Timber.i(type + ">...." + status + "...." + msg);
        hideProgress();
        if (bleDevice.newProtocol) {
            if (type == 12) {
                // wifi, success status is 1
                if (status == 1) {
                    String name = EditTextHelper.getTrimmedText(binding.etName);
                    String pwd = EditTextHelper.getTrimmedText(binding.etPwd);
                    EventBus.getDefault().post(new WifiConfig(name, pwd));
                    ToastManager.show(CustomWifiActivity.this, R.string.bridetia_setting_success);
                } else {
                    ToastManager.show(CustomWifiActivity.this, getString(R.string.bridetia_setting_fail, status));
                }
            }
        } else {
            if (type == 11) {
                // wifi, success status is 0
                if (status == 0) {
                    String name = EditTextHelper.getTrimmedText(binding.etName);
                    String pwd = EditTextHelper.getTrimmedText(binding.etPwd);
                    EventBus.getDefault().post(new WifiConfig(name, pwd));
                    ToastManager.show(CustomWifiActivity.this, R.string.bridetia_setting_success);
                } else {
                    ToastManager.show(CustomWifiActivity.this, getString(R.string.bridetia_setting_fail, status));
                }
            }
        }
    }

    /**
     * Hides progress so a failed request does not leave the indicator showing.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        hideProgress();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState newState) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
            case 2:
                // wifi management requests (new and old protocol)
                if (response == null) {
                    hideProgress();
                    return false;
                }
                // Shows the Bluetooth setting stage, and the indicator stays up until
                // bridetiaControl or a connection callback hides it.
                showProgress(R.string.bridetia_start_settting_tips);
                ActivingRestResponse res = (ActivingRestResponse) response;
                DoorMessage doorMessage = res.getResponse();
                if (doorMessage != null) {
                    BridetiaMessage message = doorMessage.getBody();
                    if (message != null) {
                        String encrypted = message.getEncrypted();
                        if (encrypted != null) {
                            BridetiaController.instance().setWifi(device,
                                    encrypted, CustomWifiActivity.this);
                            return true;
                        }
                    }
                }
                ToastManager.showToastShort(this, R.string.bridetia_cmd_empty_error);
                hideProgress();
                break;

            default:
                break;
        }
        return false;
    }

}
