/*
 * Carries out Bluetooth activation of one door device together with the server, starting from the
 * DoorAccessActivingV2Command JSON built by the previous screen. For V2 devices, onCreate asks the
 * server for a door id and an encrypted key (request 39). The Activate button sends that key
 * through BridetiaController.active, and a successful command-1 reply from the device is reported
 * to the server (request 23). For other devices, the button sends a locally built activation
 * command. The device's command-1 reply then triggers an initialisation request (40), whose
 * encrypted result goes back to the device through initServerKey, and a successful command-2 reply
 * is recorded (41). doorId and encryptedKey carry state between the server callbacks and the
 * device callbacks.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.ActivingV2RestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActiveV2Request;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivedCommand;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivedRequest;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingCommand;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingRequest;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Request;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaActiveNextBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CmdUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import ble.BleDevice;
import timber.log.Timber;

/**
 * <p>Description: # 设备激活
 */
public class BridetiaActiveBtNextActivity extends BaseFragmentActivity implements BridetiaController.BridetiaControlCallback, RestCallback {

    /**
     * Read from the "ble_device" extra. Its isV2 flag chooses between the two activation flows.
     */
    public BleDevice bleDevice;
    /**
     * Parsed in onCreate from the "data" extra. It supplies the name, address, description, owner
     * and group for the server requests and the name for the success screen.
     */
    public DoorAccessActivingV2Command command;
    public BridetiaActivityBridetiaActiveNextBinding binding;

    /**
     * Set from the reply to request 39 or 40. The command-2 branch refuses to record activation
     * while this is still 0.
     */
    public long doorId;
    /**
     * The key from request 39 for V2 devices. It holds null until that request completes.
     */
    public String encryptedKey;

    public static void actionActivity(Context context, BleDevice bleDevice, String data) {
        Intent intent = new Intent(context, BridetiaActiveBtNextActivity.class);
        intent.putExtra("ble_device", bleDevice);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void onConnectSuccess(BleDevice result, int totalSize) {
        //连接成功
    }

    /**
     * A failed connection closes the progress dialog and shows a toast. onConnectSuccess does
     * nothing.
     */
    @Override
    public void onConnectFail() {
        //连接失败
        hideProgress();
        ToastManager.showToastShort(this, R.string.bridetia_bluetooth_active_error_connect_fail);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, int status) {
        hideProgress();
    }

    /**
     * Handles device replies. For V2 devices only command 1 is handled, and code 0x01 counts as
     * success. For other devices, command 1 starts server initialisation and command 2 reports the
     * activation result, where code 0 counts as success.
     */
    @Override
    public void bridetiaControl(BleDevice device, byte cmdId, int code, String data) {
        if (device != null) {
            if (device.isV2) {
                if (cmdId == 1) {
                    if (code == 0x01) {
                        showProgress(R.string.bridetia_bluetooth_uploading_active_records);
                        DoorAccessActivedCommand command = new DoorAccessActivedCommand();
                        command.setDoorId(doorId);
                        // Takes the hardware id from the bleDevice field rather than from the
                        // callback's device.
                        command.setHardwareId(bleDevice.getHardwareId());
                        command.setTime(System.currentTimeMillis());
                        DoorAccessActiveV2Request request = new DoorAccessActiveV2Request(this, command);
                        request.setId(23);
                        request.setRestCallback(this);
                        executeRequest(request.call());
                    } else {
                        hideProgress();
                        ToastManager.showToastShort(this, getString(R.string.bridetia_bluetooth_active_fail_msg, code));
                    }
                }
            } else {
                switch (cmdId) {
                    case 1: {
                        showProgress(R.string.bridetia_bluetooth_active_init_msg);
                        String hardwareId = device.getHardwareId();

                        // The name is sent as the simple name only when it is all digits: "1203"
                        // is kept, while "Gate A" becomes "". TextUtils.isDigitsOnly also returns
                        // true for "". The display name always gets the full name.
                        String simpleName = command.getName() != null && TextUtils.isDigitsOnly(command.getName()) ? command.getName() : "";
                        String displayName = command.getName();
                        String address = command.getAddress();
                        String description = command.getDescription();

                        //1. 初始化请求
                        DoorAccessActivingCommand doorAccessActivingCommand = new DoorAccessActivingCommand();

                        doorAccessActivingCommand.setHardwareId(hardwareId);
                        // The initialisation request sends the fixed firmware version "1". The
                        // data from the device's command-1 reply goes in as the RSA public key.
                        doorAccessActivingCommand.setFirwareVer("1");
                        doorAccessActivingCommand.setRsaBridetiaPub(data);
                        doorAccessActivingCommand.setOwnerType(command.getOwnerType());
                        doorAccessActivingCommand.setOwnerId(command.getOwnerId());
                        doorAccessActivingCommand.setGroupId(command.getGroupId());

                        if (simpleName != null) {
                            doorAccessActivingCommand.setName(simpleName);
                        }
                        if (displayName != null) {
                            doorAccessActivingCommand.setDisplayName(displayName);
                        }

                        if (address != null) {
                            doorAccessActivingCommand.setAddress(address);
                        }
                        if (description != null) {
                            doorAccessActivingCommand.setDescription(description);
                        }

                        DoorAccessActivingRequest r = new DoorAccessActivingRequest(this, doorAccessActivingCommand);
                        r.setId(40);
                        r.setRestCallback(this);
                        executeRequest(r.call());
                        break;
                    }
                    case 2:
                        if (code == 0) { //激活成功
                            if (data != null) {
                                showProgress(R.string.bridetia_bluetooth_active_success_msg);
                                long doorId = this.doorId;
                                String hardwareId = device.getHardwareId();
                                data = Utils.isNullString(data) ? "" : data;
                                // Needs the doorId stored from request 40's reply. Without it, or
                                // without a hardware id, no record request is sent.
                                if (doorId == 0 || hardwareId == null) {
                                    Timber.i("recordActived..参数为空");
                                    return;
                                }
                                DoorAccessActivedCommand command = new DoorAccessActivedCommand();
                                command.setDoorId(doorId);
                                command.setHardwareId(hardwareId);
                                command.setTime(System.currentTimeMillis());
                                command.setContent(data);
                                DoorAccessActivedRequest request = new DoorAccessActivedRequest(this, command);
                                request.setId(41);
                                request.setRestCallback(this);
                                executeRequest(request.call());
                            }
                        } else {
                            hideProgress();
                            ToastManager.showToastShort(this, getString(R.string.bridetia_bluetooth_active_init_error_msg, code));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaActiveNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent rootIntent = getIntent();
        bleDevice = rootIntent.getParcelableExtra("ble_device");
        String json = rootIntent.getStringExtra("data");
        // The JSON is written by the previous screen from the same command class.
        command = GsonHelper.fromJson(json, DoorAccessActivingV2Command.class);

        // Only V2 devices fetch the door id and key up front. Other devices receive theirs later
        // through request 40.
        if (bleDevice != null && bleDevice.isV2) {
            // 获取公钥和door_id
            DoorAccessActivingV2Request request = new DoorAccessActivingV2Request(this, command);
            request.setId(39);
            request.setRestCallback(this);
            executeRequest(request.call());
        }

        binding.ivTips.setBackgroundResource(R.drawable.bridetia_entrance_guard_management_activation_diagram_img);
        binding.tvTips.setText(R.string.bridetia_bluetooth_active_tip);

        // 激活按钮
        binding.btnActive.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (bleDevice.isV2) {
                    showProgress(R.string.bridetia_bluetooth_active_start);
                    // encryptedKey comes from request 39. Replies arrive in bridetiaControl
                    // because this activity is passed as the callback.
                    BridetiaController.instance().active(bleDevice, encryptedKey, BridetiaActiveBtNextActivity.this);
                } else {
                    showProgress(R.string.bridetia_loading);
                    // The raw activation bytes are Base64-encoded with NO_WRAP, meaning no line
                    // breaks, because the controller takes a String.
                    byte[] datas = CmdUtil.activeCmd();
                    //cmd编码,转换为String
                    String cmd = Base64.encodeToString(datas, Base64.NO_WRAP);
                    BridetiaController.instance().active(bleDevice, cmd, BridetiaActiveBtNextActivity.this);//激活
                }

            }
        });
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        // Returns false for every error, so none is marked as handled here.
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Replies are matched by the id given to each request when it was built.
        switch (request.getId()) {
            case 40:
                // Reply to the initialisation request. It stores the door id and forwards the
                // encrypted body to the device; the device's later command-2 reply leads to
                // request 41. The progress dialog stays up through this step.
                showProgress(R.string.bridetia_start_init_tips);
                ActivingRestResponse restResponse = (ActivingRestResponse) response;
                DoorMessage doorMessage = restResponse.getResponse();
                if (doorMessage != null) {
                    doorId = doorMessage.getDoorId();
                    BridetiaMessage body = doorMessage.getBody();
                    if (body != null) {
                        String encrypted = body.getEncrypted();
                        if (encrypted != null) {
                            BridetiaController.instance().initServerKey(bleDevice, encrypted, this);
                        }
                    }
                }
                return true;
            case 41:
                hideProgress();
                // The success screen shows the entered name, or the device's own name when none
                // was entered.
                BridetiaActiveSuccessActivity.actionActivity(this, Utils.isNullString(command.getName()) ? bleDevice.getName() : command.getName());
                finish();
                return true;
            case 39:
                // Reply to the V2 prefetch. It only stores doorId and encryptedKey; the key is
                // sent to the device when the Activate button is pressed.
                hideProgress();
                ActivingV2RestResponse restResponse1 = (ActivingV2RestResponse) response;
                DoorMessage doorMessage1 = restResponse1.getResponse();
                if (doorMessage1 != null) {
                    doorId = doorMessage1.getDoorId();
                    BridetiaMessage body = doorMessage1.getBody();
                    if (body != null) {
                        encryptedKey = body.getEncrypted();
                    }
                }
                return true;
            // Reply to the V2 activation record. It ends the flow the same way as request 41.
            case 23:
                hideProgress();
                BridetiaActiveSuccessActivity.actionActivity(this, Utils.isNullString(command.getName()) ? bleDevice.getName() : command.getName());
                finish();
                return true;
        }
        // Replies with any other id are reported as not handled.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }
}
