/*
 * Shows the details a door device reports about itself over Bluetooth. actionActivity starts the
 * screen with a BleDevice extra, and onCreate shows a loading state and asks the server for an
 * encrypted message command. When that request succeeds, the encrypted string goes to
 * BridetiaController.getMsg, and the device's reply comes back through bridetiaControl.
 * bridetiaControl decodes the Base64 protobuf, fills every text view from its DeviceInfo, and ends
 * the loading state. A failed REST request or a failed Bluetooth connection replaces loading with
 * the same empty state, which shows a Bluetooth-off icon.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.bridetia.rest.bridetia.GetBridetiaMsgCmdRequest;
import com.taltevo.android.bridetia.proto.BridetiaProtos;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMoreFirmwareInfoBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.PrintUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.google.protobuf.InvalidProtocolBufferException;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ble.BleDevice;

/**
 * 设备详细信息
 */
public class MoreFirmwareInfoActivity extends BaseFragmentActivity implements UiProgress.Callback, BridetiaController.BridetiaControlCallback {


    /**
     * View binding inflated in onCreate; bridetiaControl writes every device field through it.
     */
    public BridetiaActivityMoreFirmwareInfoBinding bind;

    public UiProgress progress;
    /**
     * Minute-precision pattern built once per activity and reused for the device clock. Locale.US
     * keeps the digits ASCII whatever the phone's locale.
     */
    public SimpleDateFormat simpleDateFormat;

    public MoreFirmwareInfoActivity() {
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    }

    /**
     * The device goes under the key "ble_device", which onCreate reads back with
     * getParcelableExtra.
     */
    public static void actionActivity(Context context, BleDevice device) {
        Intent intent = new Intent(context, MoreFirmwareInfoActivity.class);
        intent.putExtra("ble_device", device);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = BridetiaActivityMoreFirmwareInfoBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        // title
        ImmersionBar.with(this).supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();

        // Null if the activity was started without the extra; the REST callback captures this
        // value for the Bluetooth call.
        BleDevice device = getIntent().getParcelableExtra("ble_device");
        progress = new UiProgress(this, this);
        // UiProgress is given the window's content root and the layout's content container, which
        // it switches between loading, empty and success states.
        progress.attach((ViewGroup) findViewById(android.R.id.content), findViewById(R.id.content_container));
        // Loading stays on screen until bridetiaControl gets a successful reply to command 15, or
        // until onConnectFail or a failed request shows the empty state.
        progress.loading();
        final RestRequestBase request = new GetBridetiaMsgCmdRequest(MoreFirmwareInfoActivity.this);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // The cast relies on GetBridetiaMsgCmdRequest producing an ActivingRestResponse.
                // If the message, its body or the encrypted text is missing or empty, no Bluetooth
                // call is made.
                ActivingRestResponse rspObj = (ActivingRestResponse) response;
                DoorMessage doorMessage = rspObj.getResponse();
                if (doorMessage != null) {
                    BridetiaMessage bridetiaMessage = doorMessage.getBody();
                    if (bridetiaMessage != null) {
                        String encrypted = bridetiaMessage.getEncrypted();
                        if (!TextUtils.isEmpty(encrypted)) {
                            // The encrypted command from the server is sent to the device over
                            // Bluetooth; the reply comes back through bridetiaControl on this
                            // activity.
                            BridetiaController.instance().getMsg(device, encrypted, MoreFirmwareInfoActivity.this);
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // A server failure ends loading with the same icon and message as onConnectFail,
                // and with an empty third text.
                progress.loadingSuccessButEmpty(R.drawable.bridetia_entrance_guard_bluetooth_off_icon,
                        getString(R.string.bridetia_error_connect_fail), "");
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

            }
        });
        // The request is sent only after its callback is set, so no reply can arrive before the
        // callback is in place.
        executeRequest(request.call());

    }

    /**
     * Only command 15 with status 1 is handled. result is a NO_WRAP Base64 string of a serialized
     * BridetiaProtos.BridetiaMessage, and a null result is ignored.
     */
    @Override
    public void bridetiaControl(BleDevice device, byte cmd, int status, String result) {
        // 0:失败1:成功
        if (cmd == 15 && status == 1) {
            if (result != null) {
                // NO_WRAP matches how the device reply is encoded, as one line with no line
                // breaks.
                byte[] arrays = Base64.decode(result, Base64.NO_WRAP);
                BridetiaProtos.BridetiaMessage bridetiaMessage = null;
                try {
                    bridetiaMessage = BridetiaProtos.BridetiaMessage.parseFrom(arrays);
                    BridetiaProtos.DeviceInfo deviceInfo = bridetiaMessage.getDeviceInfo();

                    // 项目信息
                    bind.tvAlid.setText(PrintUtil.printArray(" ", deviceInfo.getAlid().toByteArray()));
                    // 设备当前时间t
                    Long ms = Long.valueOf(deviceInfo.getCurrentTime()) * 1000;
                    // getCurrentTime is in seconds and Date takes milliseconds, so 1,700,000,000 s
                    // becomes 1,700,000,000,000 ms.
                    Date date = new Date(ms);
                    // The format uses the phone's default time zone, not the device's.
                    bind.tvCurTime.setText(simpleDateFormat.format(date));
                    // 磕的时间
                    bind.tvSignal1DurationTime.setText(deviceInfo.getSignal1DurationTime() + "ms");
                    // 开关门控制时间
                    bind.tvSignal2DurationTime.setText(deviceInfo.getSignal2DurationTime() + "ms");
                    // websocket节点地址
                    if (deviceInfo.getWsServerUrl() != null && !deviceInfo.getWsServerUrl().isEmpty()) {
                        // The URL bytes are read as UTF-8; an empty value shows the shared
                        // placeholder string instead.
                        bind.tvWsServerUrl.setText(deviceInfo.getWsServerUrl().toStringUtf8());
                    } else {
                        bind.tvWsServerUrl.setText(R.string.bridetia_null);
                    }
                    // rasa公钥
                    String rsaPublicKey = Base64.encodeToString(deviceInfo.getRsaPublicKey().toByteArray(), Base64.NO_WRAP);
                    // The raw key bytes are re-encoded as single-line Base64 so they fit in one
                    // text view.
                    bind.tvRsaPub.setText(rsaPublicKey);
                    // 网关模式开关
                    bind.tvWifiGatewayEnable.setText(deviceInfo.getWifiGatewayEnable() ? R.string.bridetia_yes : R.string.bridetia_no);
                    // 网关wifi ssid
                    bind.tvWifiGatewaySsid.setText(deviceInfo.getWifiGatewaySsid().toStringUtf8());
                    // 网关wifi密码
                    bind.tvWifiGatewayPassword.setText(deviceInfo.getWifiGatewayPassword().toStringUtf8());
                    // 工作模式开关
                    bind.tvWifiSelfEnable.setText(deviceInfo.getWifiSelfEnable() ? R.string.bridetia_yes : R.string.bridetia_no);
                    // 自身Wifi的SSID
                    bind.tvWifiSelfSsid.setText(deviceInfo.getWifiSelfSsid().toStringUtf8());
                    // 自身Wifi的密码
                    bind.tvWifiSelfPassword.setText(deviceInfo.getWifiSelfPassword().toStringUtf8());
                    // Reached only after every field above is set. A parse failure jumps to the
                    // catch block instead.
                    progress.loadingSuccess();
                } catch (InvalidProtocolBufferException e) {
                    // The error is only printed, so the screen keeps showing the loading state.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onConnectSuccess(BleDevice device, int status) {

    }

    @Override
    public void onConnectFail() {
        // Bluetooth failure uses the same empty state as a failed REST request.
        progress.loadingSuccessButEmpty(R.drawable.bridetia_entrance_guard_bluetooth_off_icon,
                getString(R.string.bridetia_error_connect_fail), "");
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, int status) {

    }

    /**
     * The UiProgress retry hooks below do nothing, so empty, error and blocked states stay on
     * screen.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }
}
