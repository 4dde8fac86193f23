package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.bridetia.rest.bridetia.BridetiaServerDTO;
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessAdminInfoRequest;
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessAdminInfoRestResponse;
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessByIdCommand;
import com.taltevo.android.bridetia.proto.BridetiaProtos;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.editor.EditorTextHelper;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ActiveResultEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.WifiConfig;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMsgBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ble.BleDevice;
import timber.log.Timber;

public class BridetiaMsgActivity extends BaseFragmentActivity implements View.OnClickListener, BridetiaController.BridetiaControlCallback, UiProgress.Callback {
    public BleDevice device;
    /**
     * Null until the admin info request returns a door; location taps need it.
     */
    public DoorAccessDTO doorAccess;
    /**
     * GSON form of doorAccess handed to the details screen; null until loaded.
     */
    public String doorAccessJson;
    /**
     * 0 until loaded; the Wi-Fi screen opens only once it is non-zero.
     */
    public long doorId;
    /**
     * Local AES key from the server, needed by the open-door command. It is null until loaded or
     * when the server sends none.
     */
    public String keys;
    public BridetiaServerDTO server;
    /**
     * Host part of the device's WebSocket URL. Only a command 15 reply sets it, so it is null
     * until then.
     */
    public String serverHost;
    public static final int defaultMode = 0;
    /**
     * Gateway SSID from a command 15 reply or a WifiConfig event, whichever came last.
     */
    public String wifiSsid;
    public UiProgress progress;
    /**
     * Built on the first showActiveDialog call and reused afterwards.
     */
    public BottomDialog bottomDialog;
    public BridetiaActivityMsgBinding binding;

    /**
     * Passes only the device; everything else is loaded from the server.
     */
    public static void actionActivity(Context context, BleDevice bleDevice) {
        Intent intent = new Intent(context, BridetiaMsgActivity.class);
        intent.putExtra("device", bleDevice);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent intent = getIntent();
        device = intent.getParcelableExtra("device");
        // The overlay covers the content container and stays in its loading state until the admin
        // info request finishes.
        progress = new UiProgress(this, this);
        progress.attach((ViewGroup) findViewById(android.R.id.content), findViewById(R.id.content_container));
        progress.loading();

        binding.layoutShowDetails.setOnClickListener(this);
        binding.tvBtOpen.setOnClickListener(this);
        binding.tvBtActive.setOnClickListener(this);
        binding.layoutWifiSetting.setOnClickListener(this);
        binding.layoutName.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.layoutLocation.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.layoutDesc.setOnClickListener(this);
        binding.tvDescription.setOnClickListener(this);
        binding.layoutServer.setOnClickListener(this);
        binding.layoutVersion.setOnClickListener(this);

        GetDoorAccessByIdCommand cmd = new GetDoorAccessByIdCommand();
        // Without a device or a hardware id, the command is sent with no hardware id set.
        if (null != device && !TextUtils.isEmpty(device.getHardwareId())) {
            cmd.setHardwareId(device.getHardwareId());
        }
        RestRequestBase request = new GetDoorAccessAdminInfoRequest(this, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
                // With no response, nothing on screen changes.
                if (restResponseBase == null) {
                    return false;
                }
                GetDoorAccessAdminInfoRestResponse restResponse = (GetDoorAccessAdminInfoRestResponse) restResponseBase;
                doorAccess = restResponse.getResponse();

                if (doorAccess != null) {
                    String name = doorAccess.getDisplayName();
                    String address = doorAccess.getAddress();
                    String description = doorAccess.getDescription();
                    keys = doorAccess.getLocalAesKey();
                    // The owner type falls back to COMMUNITY when the server sends none. It is
                    // stored under "ac_owner_type" in the "bridetia" MMKV instance.
                    Byte value = BridetiaValueOwnerType.COMMUNITY.getCode();
                    if (doorAccess.getOwnerType() != null) {
                        value = doorAccess.getOwnerType();
                    }
                    MMKV.mmkvWithID("bridetia").encode("ac_owner_type", value);
                    doorAccessJson = GsonHelper.toJson(doorAccess);
                    doorId = doorAccess.getId();
                    binding.tvName.setText(name);
                    // A blank address or description shows the bridetia_null placeholder.
                    binding.tvAddress.setText(Utils.isNullString(address) ? getString(R.string.bridetia_null) : address);
                    binding.tvDescription.setText(Utils.isNullString(description) ? getString(R.string.bridetia_null) : description);
                    // The server may be null; the server tap then passes id 0.
                    server = doorAccess.getServer();
                    progress.loadingSuccess();
                } else {
                    // A response without a door shows the lack-permissions page with a reactivate
                    // action.
                    progress.error(R.drawable.uikit_blankpage_only_inside_icon,
                            getString(R.string.bridetia_lack_permissions),
                            getString(R.string.bridetia_reactive));
                }
                return false;
            }

            @Override
            public boolean onRestError(RestRequestBase restRequestBase, int i, String s) {
                // The rest code string is shown as the error text.
                progress.error(R.drawable.uikit_blankpage_only_inside_icon,
                        s,
                        getString(R.string.bridetia_reactive));
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {

            }
        });
        executeRequest(request.call());
    }


    @Override
    public void todoAfterError() {
        showActiveDialog();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void onConnectFail() {
        hideProgress();
        ToastManager.show(this, R.string.bridetia_bluetooth_error_connect_fail);
    }

    @Override
    public void onDisConnected(boolean b, BleDevice bleDevice, int i) {
        hideProgress();
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, int i) {

    }

    @Override
    public void bridetiaControl(BleDevice device, byte cmd, int state, String msg) {
        // Progress is hidden for every reply.
        hideProgress();
        // Command 8 succeeds on state 0, while commands 2 to 5 succeed on state 1. Other states
        // give no feedback here.
        if (cmd == 8) {
            if (state == 0) {
                ToastManager.showToastShort(this, R.string.bridetia_shake_open_success);
                // Plays the open-door sound once.
                MediaPlayer mp2 = MediaPlayer.create(this, R.raw.zl_opendoor);
                mp2.setLooping(false);
                mp2.start();
            }
        } else if (cmd == 2
                || cmd == 3
                || cmd == 4 || cmd == 5) {
            if (state == 1) {
                ToastManager.showToastShort(this, R.string.bridetia_shake_open_success);
                MediaPlayer mp2 = MediaPlayer.create(this, R.raw.zl_opendoor);
                mp2.setLooping(false);
                mp2.start();
            }
        } else if (cmd == 15) {
            // Device info: extract the server host and the Wi-Fi gateway SSID
            if (state == 1) {
                if (msg != null) {
                    try {
                        // msg is Base64 (no line wraps) of an BridetiaMessage protobuf. A failure
                        // before the SSID is read is only logged, and serverHost and wifiSsid keep
                        // their earlier values.
                        byte[] bMsg = Base64.decode(msg, Base64.NO_WRAP);
                        BridetiaProtos.BridetiaMessage bridetiaMessage = BridetiaProtos.BridetiaMessage.parseFrom(bMsg);
                        BridetiaProtos.DeviceInfo deviceInfo = bridetiaMessage.getDeviceInfo();
                        // Both fields are turned into strings with the platform default charset.
                        String ws = new String(deviceInfo.getWsServerUrl().toByteArray());
                        this.wifiSsid = new String(deviceInfo.getWifiGatewaySsid().toByteArray());
                        if (!Utils.isNullString(ws)) {
                            // "wss" also contains "ws", so the inner check decides which prefix to
                            // remove. A URL with neither prefix is cut only at its first slash.
                            if (ws.contains("ws")) {
                                if (ws.contains("wss")) {
                                    ws = ws.replace("wss://", "");
                                } else {
                                    ws = ws.replace("ws://", "");
                                }
                            }
                            int index = ws.indexOf("/");
                            if (index != -1) {
                                serverHost = ws.substring(0, index);
                            } else {
                                serverHost = ws;
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e.toString());
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled edit or a missing "content" extra leaves the labels as they were.
        if (resultCode == Activity.RESULT_OK && null != data) {
            String content = data.getStringExtra("content");
            if (requestCode == BridetiaModifyActivity.TYPE_NAME) {
                if (content != null) {
                    binding.tvName.setText(content);
                }
            } else if (requestCode == BridetiaModifyActivity.TYPE_EXPLAIN) {
                if (content != null) {
                    binding.tvDescription.setText(content);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        long serverId;
        if (v.getId() == R.id.layout_show_details) {
            // Details need the door to have been loaded from the server.
            if (doorAccessJson != null) {
                BridetiaDetailsMsgActivity1.actionActivity(this, device, doorAccessJson);
            } else {
                ToastManager.showToastShort(this, R.string.bridetia_empty_detail);
            }
        } else if (v.getId() == R.id.tv_bt_open) {
            // Opening needs the AES key. The progress stays until a reply, a connect failure or a
            // disconnect hides it.
            if (keys != null) {
                showProgress(R.string.bridetia_bluetooth_opening);
                BridetiaController.instance().openDoor(device, keys, this);
            } else {
                ToastManager.show(this, R.string.bridetia_empty_keys);
            }
        } else if (v.getId() == R.id.tv_bt_active) {
            showActiveDialog();
        } else if (v.getId() == R.id.layout_wifi_setting) {
            if (this.doorId != 0) {
                BridetiaWifiActivity.actionActivity(this, device, wifiSsid, this.doorId);
            } else {
                ToastManager.showToastShort(this, R.string.bridetia_error_empty_info);
            }
        } else if (v.getId() == R.id.layout_name || v.getId() == R.id.tv_name) {
            // The current label text becomes the editor's starting content, and the name type
            // doubles as the request code.
            String name = EditorTextHelper.getText(binding.tvName);
            BridetiaModifyActivity.actionActivityForResult(this, device, this.doorId, BridetiaModifyActivity.TYPE_NAME, name, BridetiaModifyActivity.TYPE_NAME);
        } else if (v.getId() == R.id.layout_location || v.getId() == R.id.tv_address) {
            // A missing address becomes "", and a missing coordinate becomes 0.
            if (doorAccess != null) {
                String address = doorAccess.getAddress();
                if (Utils.isNullString(address)) {
                    address = "";
                }
                double latitude = 0;
                if (doorAccess.getLatitude() != null) {
                    latitude = doorAccess.getLatitude();
                }
                double longitude = 0;
                if (doorAccess.getLongitude() != null) {
                    longitude = doorAccess.getLongitude();
                }
                Bundle bundle = LocateAddressActivity.buildBundle(address, latitude, longitude);
                LocateAddressActivity.actionActivity(this, bundle, true);
            } else {
                ToastManager.showToastShort(this, R.string.bridetia_empty_location);
            }
        } else if (v.getId() == R.id.layout_desc || v.getId() == R.id.tv_description) {
            String desc = EditorTextHelper.getText(binding.tvDescription);
            BridetiaModifyActivity.actionActivityForResult(this, device, this.doorId, BridetiaModifyActivity.TYPE_EXPLAIN, desc, BridetiaModifyActivity.TYPE_EXPLAIN);
        } else if (v.getId() == R.id.layout_server) {
            // 0 when the door has no server.
            serverId = 0;
            if (server != null) {
                serverId = server.getId();
            }
            // serverHost is null unless a command 15 reply has been parsed.
            BridetiaServerActivity.actionActivity(this, device, this.doorId, serverHost, serverId);
        } else if (v.getId() == R.id.layout_version) {
            // Passes the device's BLE version together with a fixed version string.
            BridetiaUpgradeActivity.actionActivity(this, device, this.doorId, device.bleVersion, "3.0.0.0");
        }
    }


    /**
     * Holds one item with id 1 labelled reactivate; its click listener is given this activity.
     */
    public final void showActiveDialog() {
        if (null == bottomDialog) {
            ArrayList<BottomDialogItem> list = new ArrayList<>(1);
            list.add(new BottomDialogItem(1, R.string.bridetia_reactive, 1));
            bottomDialog = new BottomDialog(this, list, new BottomDialogClickListener(this));
            bottomDialog.setMessage(R.string.bridetia_reactive_msg);
        }
        bottomDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiConfigEvent(WifiConfig event) {
        if (event != null) {
            wifiSsid = event.getWifiSsid();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveResultEvent(ActiveResultEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                finish();
            }
        }
    }
}
