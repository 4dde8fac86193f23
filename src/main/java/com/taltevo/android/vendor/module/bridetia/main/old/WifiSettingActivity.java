/*
 * Screen that sends the phone's current Wi-Fi network and a password to a door device. onCreate
 * reads the device, door and owner ids from the intent, sizes the views and fetches the local door
 * servers for a picker, while onResume shows the connected network or the disabled view. The
 * confirm button posts a WifiMgmtRequest with door id, SSID, password and chosen serverId, passes
 * the encrypted command in the reply to BridetiaController.setWifi, and bridetiaControl ends the
 * flow with a toast. wifiInfo, serverId and the server lists are the state these steps share.
 */
package com.taltevo.android.vendor.module.bridetia.main.old;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.BridetiaMgmtCommand;
import com.taltevo.bridetia.rest.bridetia.BridetiaServerDTO;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.bridetia.rest.bridetia.ListLocalServerByOrgCommand;
import com.taltevo.bridetia.rest.bridetia.ListLocalServerByOrgRequest;
import com.taltevo.bridetia.rest.bridetia.ListLocalServerByOrgResponse;
import com.taltevo.bridetia.rest.bridetia.ListLocalServerByOrgRestResponse;
import com.taltevo.bridetia.rest.bridetia.WifiMgmtRequest;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.AccessConstants;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import ble.BleDevice;
import timber.log.Timber;
import app.dialog.EditTextUtils;

/*
 * 设置门禁Wifi信息界面
 */
public class WifiSettingActivity extends BaseFragmentActivity implements BridetiaController.BridetiaControlCallback {

    /**
     * Obtained from the application context in onCreate and read by onResume and by the Wi-Fi
     * settings button.
     */
    public WifiManager wifiManager;
    public ImageView wifiIcon;
    public TextView wifiNameView;
    public ImageView wifiStrengthView;
    public Button settingWifiButton;
    public TextView tipsView;
    public EditText passwordEdit;

    public TextView serverView;
    public ImageView serverArrowView;
    /*wifi设置界面*/
    public View unenableView;
    /**
     * onResume sets settingView and unenableView opposite each other in every branch, with
     * settingView visible only when an active Wi-Fi connection exists.
     */
    public View settingView;
    public RelativeLayout serverLayout;

    /**
     * Set only by onResume when an active Wi-Fi connection exists; the confirm button refuses to
     * go on while it is still null and reads the SSID from it.
     */
    public WifiInfo wifiInfo;
    public final String TAG = WifiSettingActivity.class.getSimpleName();
    public BleDevice device;
    /**
     * doorId, ownerType and ownerId come from the intent extras; ownerType and ownerId are 0 when
     * the three-argument actionActivity launched the screen, since getByte and getLong then return
     * their default of 0.
     */
    public long doorId;
    public byte ownerType;
    public long ownerId;

    public final static int DEFAULT_CODE = 0;
    public PickerView pickerView;
    /**
     * Server list from the last ListLocalServerByOrg reply; picker positions from 1 upward map
     * onto it shifted down by one.
     */
    public List<BridetiaServerDTO> servers;
    //初始服务器地址
    public String serverAddress;
    /**
     * Id sent with the Wi-Fi command; it stays 0, the initial address, unless a listed server is
     * picked.
     */
    public long serverId;

    /**
     * Picker entries: each server's IP address in list order, with the initial server address put
     * at index 0 when it is not null.
     */
    public ArrayList<String> serverAddresses = new ArrayList<String>();

    /**
     * The context must be an Activity because it is cast for the transition animation; this
     * overload sets no owner extras.
     */
    public static void actionActivity(Context context, BleDevice device, long doorId) {
        Intent actionIntent = new Intent(context, WifiSettingActivity.class);
        actionIntent.putExtra("device", device);
        actionIntent.putExtra("door_id", doorId);
        context.startActivity(actionIntent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    public static void actionActivity(Context context, BleDevice device, long doorId, byte ownerType, long ownerId) {
        Intent actionIntent = new Intent(context, WifiSettingActivity.class);
        actionIntent.putExtra("device", device);
        actionIntent.putExtra("door_id", doorId);
        actionIntent.putExtra("owner_type", ownerType);
        actionIntent.putExtra("owner_id", ownerId);
        context.startActivity(actionIntent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_accesscontrol_wifisetting);
        // 沉浸式代码
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            device = getIntent().getParcelableExtra("device");
            doorId = bundle.getLong("door_id");
            ownerType = bundle.getByte("owner_type");
            ownerId = bundle.getLong("owner_id");
        }

        unenableView = this.findViewById(R.id.view_unenable);
        settingView = this.findViewById(R.id.settingView);

        wifiIcon = (ImageView) this.findViewById(R.id.img_wifi);
        settingWifiButton = (Button) this.findViewById(R.id.btn_settingWifi);
        wifiNameView = (TextView) this.findViewById(R.id.tv_wifiname);
        wifiStrengthView = (ImageView) this.findViewById(R.id.img_wifistrength);
        tipsView = (TextView) this.findViewById(R.id.showTips);
        passwordEdit = (EditText) this.findViewById(R.id.et_passwd);
        serverView = (TextView) this.findViewById(R.id.tv_server);
        serverArrowView = (ImageView) this.findViewById(R.id.img_server_arrow);
        serverLayout = (RelativeLayout) this.findViewById(R.id.layout_server);

        // clickListener is a field initialiser, so it is already built when onCreate runs even
        // though it is declared further down.
        settingWifiButton.setOnClickListener(clickListener);
        findViewById(R.id.btn_confirm).setOnClickListener(clickListener);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // The Wi-Fi image is half the screen width wide and 0.77 of that tall: on a 1080 px wide
        // screen, 540 x 415 px (831.6 / 2 truncated).
        RelativeLayout.LayoutParams wifiIconParams = new RelativeLayout.LayoutParams(width / 2, (int) (((double) width * 0.77) / 2));
        wifiIconParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        wifiIcon.setLayoutParams(wifiIconParams);

        // The button is two thirds of the screen width, e.g. 720 px on a 1080 px screen, with a
        // fixed 140 px height and 40 px top margin, placed under R.id.tv_msg.
        RelativeLayout.LayoutParams setting = new RelativeLayout.LayoutParams(width * 2 / 3, 140);
        setting.topMargin = 40;
        setting.addRule(RelativeLayout.BELOW, R.id.tv_msg);
        setting.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        settingWifiButton.setLayoutParams(setting);

        //点击服务器列表，自动更新到ip框中
        serverLayout.setOnClickListener(new MildClickListener() {

            @Override
            public void onMildClick(View v) {
                // Nothing opens until the list has entries, which the server reply or the initial
                // address supplies.
                if (serverAddresses != null && serverAddresses.size() > 0) {
                    // The picker is built and added to the window content once; later clicks reuse
                    // it and only reload the data list.
                    if (pickerView == null) {
                        pickerView = new PickerView(WifiSettingActivity.this);
                        View body = pickerView.getView();

                        final ViewGroup parent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
                        parent.addView(body);

                        pickerView.setCancelButtonVisibility(true);
                        pickerView.setPositiveTextColor(getResources().getColor(R.color.sdk_color_099));
                    }
                    pickerView.setDataList(serverAddresses);
                    pickerView.setOnPositiveClickListener(new PickerView.OnPositiveClickListener() {

                        @Override
                        public void onPositiveClick(int... selectedIndices) {
                            serverView.setText(serverAddresses.get(selectedIndices[0]));
                            // 选择到本地时， serverId 为0
                            if (selectedIndices[0] == 0) {
                                serverId = 0;
                            } else {
                                serverId = servers.get(selectedIndices[0] - 1).getId();
                            }
                        }
                    });
                    pickerView.show();
                }
            }
        });
        serverAddress = StaticUtils.getServerBase();
        if (null != serverAddress) {
            if (serverAddress.contains("https")) {
                serverAddress = serverAddress.replace("https://", "");
            } else if (serverAddress.contains("http")) {
                serverAddress = serverAddress.replace("http://", "");
            }
            serverView.setText(serverAddress);
        }

        // This progress is hidden both when the reply completes and when the request fails.
        showProgress("加载中...");
        ListLocalServerByOrgCommand cmd = new ListLocalServerByOrgCommand();
        Timber.i(ownerType + "...." + ownerId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ownerType);
        ListLocalServerByOrgRequest request = new ListLocalServerByOrgRequest(this, cmd);
        RestCallback callback = new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                hideProgress();
                if (request == null || response == null) {
                    hideProgress();
                    return false;
                }
                // The cast relies on ListLocalServerByOrgRequest answering with a
                // ListLocalServerByOrgRestResponse.
                ListLocalServerByOrgRestResponse resp = (ListLocalServerByOrgRestResponse) response;
                ListLocalServerByOrgResponse back = resp.getResponse();
                if (back != null) {
                    //获取门禁服务器列表
                    servers = back.getListServer();
                    // With servers, the entries are rebuilt from scratch and the row made
                    // clickable; with none, the arrow is hidden and the initial address is the
                    // only entry added.
                    if (servers != null && servers.size() > 0) {
                        serverArrowView.setVisibility(View.VISIBLE);
                        serverLayout.setClickable(true);

                        serverAddresses.clear();
                        for (int i = 0; i < servers.size(); i++) {
                            serverAddresses.add(servers.get(i).getIpAddress());
                        }
                        if (serverAddress != null) {
                            //将初始地址加到服务器列表第一个
                            serverAddresses.add(0, serverAddress);
                        }
                    } else {
                        serverArrowView.setVisibility(View.GONE);
                        if (serverAddress != null) {
                            //将初始地址加到服务器列表第一个
                            serverAddresses.add(0, serverAddress);
                        }
                    }
                }
                return true;
            }


            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                hideProgress();
                return false;
            }
        };
        request.setRestCallback(callback);
        executeRequest(request.call());
    }

    // 设置完wifi之后，的回调
    @Override
    public void bridetiaControl(BleDevice dev, byte mgmtCmd, int result, String data) {
        //主要是设置了wifi
        hideProgress();
        // Reached through BridetiaController after setWifiSSIdCMD passed this activity as
        // callback; result and data are not inspected, so every call clears the progress and shows
        // the success toast.
        ToastManager.showToastShort(WifiSettingActivity.this, "设置成功");
    }

    /**
     * The connection callbacks take no action on this screen.
     */
    @Override
    public void onDisConnected(boolean active, BleDevice dev, int result) {

    }

    @Override
    public void onConnectSuccess(BleDevice dev, int result) {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, including after the system Wi-Fi page opened by
        // btn_settingWifi, so the shown network and wifiInfo follow the current connection.
        if (wifiManager.isWifiEnabled()) {
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = null;
            if (connManager != null) {
                wifiNetworkInfo = connManager.getActiveNetworkInfo();
            }

            // Type 1 is ConnectivityManager.TYPE_WIFI, so an active mobile or other network counts
            // as no Wi-Fi connection.
            if (wifiNetworkInfo == null || wifiNetworkInfo.getType() != 1) {
                wifiNetworkInfo = null;
            }

            if (wifiNetworkInfo != null) {
                unenableView.setVisibility(View.GONE);
                settingView.setVisibility(View.VISIBLE);
                wifiInfo = wifiManager.getConnectionInfo();
                // 得到连接的wifi名称
                String wifiName = wifiInfo.getSSID();
                int wifiStrength = wifiInfo.getRssi();
                if (wifiName != null) {
                    // Android returns names it can decode wrapped in double quotes; they are
                    // removed for display only, while confirm still sends the raw SSID.
                    if (wifiName.contains("\"")) {
                        wifiName = wifiName.replace("\"", "");
                    }
                    wifiNameView.setText(wifiName);
                }
                Timber.i(TAG, "wifi强度...  " + wifiStrength);
                // RSSI bands in dBm: -50 or above uses bridetia_wifi_xxl_ico, -51 down to -80 uses
                // bridetia_wifi_xl_ico, below -80 bridetia_wifi_l_ico; e.g. -65 picks
                // bridetia_wifi_xl_ico.
                if (wifiStrength >= -50) {
                    wifiStrengthView.setBackgroundDrawable(ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.bridetia_wifi_xxl_ico));
                } else if ((wifiStrength) < -50 && wifiStrength >= -80) {
                    wifiStrengthView.setBackgroundDrawable(ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.bridetia_wifi_xl_ico));
                } else if (wifiStrength < -80) {
                    wifiStrengthView.setBackgroundDrawable(ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.bridetia_wifi_l_ico));
                }
                // A null device or device name falls back to a single space in the tip text, as
                // does a null Wi-Fi name.
                String name = device != null && device.getName() != null ? device.getName() : " ";
                tipsView.setText(getString(R.string.bridetia_bluetooth_wifi_tips, wifiName == null ? " " : wifiName, name));

            } else {
                unenableView.setVisibility(View.VISIBLE);
                settingView.setVisibility(View.GONE);
            }

        } else {
            unenableView.setVisibility(View.VISIBLE);
            settingView.setVisibility(View.GONE);
        }
    }

    /**
     * One listener serves both the Wi-Fi settings button and the confirm button, telling them
     * apart by view id.
     */
    public MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            // Asks for Wi-Fi to be switched on and opens the system Wi-Fi settings; onResume picks
            // up the connection on return.
            if (v.getId() == R.id.btn_settingWifi) {
                wifiManager.setWifiEnabled(true);
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            } else if (v.getId() == R.id.btn_confirm) {
                String passwd = EditTextUtils.getTrimmedText(passwordEdit);
                if (Utils.isNullString(passwd)) {
                    ToastManager.showToastShort(WifiSettingActivity.this, "wifi密码不能为空");
                    return;
                }
                // wifiInfo stays null until an onResume has seen an active Wi-Fi connection.
                if (wifiInfo == null) {
                    ToastManager.showToastShort(WifiSettingActivity.this, "wifi获取错误");
                    return;
                }
                final long requestBeginTime = System.currentTimeMillis();
                showProgress("正在进行设置...");
                // The shared AES key and connection flag in AccessConstants are cleared before
                // each new setting attempt.
                AccessConstants.aesRandomKey = null;
                AccessConstants.isConnectDevice = false;
                String ssid = wifiInfo.getSSID();
                String mac = device.getMac();
                long wifiDoorId = doorId;
                if (mac == null || ssid == null || null == passwd) {
                    Timber.i("loadWifiData参数不能为null");
                    return;
                }

                // The server request carries the door id, the raw SSID, the password and the
                // picked serverId.
                BridetiaMgmtCommand cmd = new BridetiaMgmtCommand();
                cmd.setDoorId(wifiDoorId);
                cmd.setWifiPwd(passwd);
                cmd.setWifiSsid(ssid);
                cmd.setServerId(serverId);

                WifiMgmtRequest request = new WifiMgmtRequest(WifiSettingActivity.this, cmd);
                RestCallback callback = new RestCallback() {
                    @Override
                    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

                        // On a reply the progress stays up with a new text; bridetiaControl hides
                        // it once the device answers.
                        if (request != null && response != null) {
                            showProgress("服务器返回成功,开始设置...");
                            ActivingRestResponse resp = (ActivingRestResponse) response;
                            DoorMessage command = resp.getResponse();
                            if (command != null) {
                                BridetiaMessage message = command.getBody();

                                if (message != null) {
                                    // The encrypted payload from the server is passed on unchanged
                                    // as the command for the device.
                                    String cmd = message.getEncrypted();
                                    setWifiSSIdCMD(device, cmd, requestBeginTime);
                                }
                            }

                        } else {
                            hideProgress();
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
                    }

                    @Override
                    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                        hideProgress();
                        return false;
                    }
                };
                request.setRestCallback(callback);
                executeRequest(request.call());
            }
        }
    };

    /**
     * Sends the encrypted command to the device through BridetiaController with this activity as
     * callback, so the outcome arrives in bridetiaControl; a null command sends nothing.
     */
    private void setWifiSSIdCMD(BleDevice device, String cmd, long requestBeginTime) {
        if (cmd != null) {
            BridetiaController.instance().setWifi(device, cmd, this);
        }
    }
}
