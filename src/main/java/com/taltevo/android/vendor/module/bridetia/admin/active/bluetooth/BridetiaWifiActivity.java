/*
 * Lists nearby Wi-Fi networks for a Bluetooth door device and reports the result of setting the
 * device's Wi-Fi. onCreate reads the device, the door id and the current SSID from the intent,
 * then either asks for coarse location or goes straight to getWifiList. getWifiList reads the scan
 * results, removes duplicates through filterScanResult and refills the list shown by the adapter.
 * A wifi management response handled in onRestComplete carries an encrypted command that goes to
 * BridetiaController.setWifi. The Bluetooth outcome comes back through bridetiaControl, which
 * updates the label and posts a WifiConfig on EventBus, and whichever callback ends the flow hides
 * the progress indicator.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.AddressItemClickListener;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter.WifiAdapter;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.WifiConfig;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaWifiBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ble.BleDevice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class BridetiaWifiActivity extends BaseFragmentActivity implements View.OnClickListener, BridetiaController.BridetiaControlCallback, RestCallback {

    public BridetiaActivityBridetiaWifiBinding binding;
    public BleDevice device;
    public long doorId;
    public String ssid;
    public WifiManager wifiManager;
    public WifiAdapter adapter;
    /**
     * Passed to the adapter in onCreate; getWifiList clears and refills this same list object
     * before it notifies the adapter.
     */
    public ArrayList<ScanResult> wifiList = new ArrayList<>();
    /**
     * Shown in the label and carried in the posted WifiConfig when bridetiaControl reports
     * success.
     */
    public String selectedSsid;
    public String selectedPassword;
    public static final int defaultCode5 = 0;

    /**
     * The extra keys device, ssid and door_id must match the ones onCreate reads, and a missing
     * door_id reads back as 0.
     */
    public static void actionActivity(Context context, BleDevice device, String ssid, long doorId) {
        Intent intent = new Intent(context, BridetiaWifiActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("ssid", ssid);
        intent.putExtra("door_id", doorId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        // The isRegistered check keeps EventBus from being asked to register the same subscriber
        // twice, which it rejects; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        device = intent.getParcelableExtra("device");
        doorId = intent.getLongExtra("door_id", 0);
        ssid = intent.getStringExtra("ssid");
        adapter = new WifiAdapter(this, wifiList);
        binding.listview.setAdapter(adapter);
        binding.tvUserDefined.setOnClickListener(this);

        binding.listview.setOnItemClickListener(new AddressItemClickListener(this));
        binding.tvUserDefined.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                UserDefinedWifiActivity.actionActivity(BridetiaWifiActivity.this, device, doorId);
            }
        });
        // Below Android 6.0 there are no runtime permissions, so the list is read at once;
        // otherwise a missing coarse location grant is requested first with request code 1, and
        // onRequestPermissionsResult then reads the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        } else {
            getWifiList();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows the passed-in SSID if there is one and gives the connected network's name to the
     * adapter. It then builds the list in two passes: here a scan result is kept only on the first
     * appearance of its SSID plus capabilities pair, and filterScanResult then merges the results
     * by SSID alone.
     */
    public void getWifiList() {
        if (ssid != null) {
            binding.tvCurWifi.setText(ssid);
        }
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String name = wifiInfo.getSSID();
        // WifiInfo.getSSID returns a UTF-8 name wrapped in double quotes, so "Home" becomes Home
        // before it is handed to the adapter.
        if (name != null && name.contains("\"")) {
            name = name.replace("\"", "");
        }
        adapter.setCurWifi(name);
        List<ScanResult> results = wifiManager.getScanResults();
        ArrayList<ScanResult> resultList = new ArrayList<>();
        if (results != null && results.size() > 0) {
            HashMap<String, Integer> signalStrength = new HashMap<String, Integer>();
            for (int i = 0, size = results.size(); i < size; i++) {
                ScanResult result = results.get(i);

                if (!result.SSID.isEmpty()) {
                    // Two results for Home with the same capabilities string collapse to the first
                    // one seen, while a Home with a different security string stays a separate
                    // entry until filterScanResult merges it.
                    String key = result.SSID + " " + result.capabilities;
                    if (!signalStrength.containsKey(key)) {
                        signalStrength.put(key, i);
                        resultList.add(result);
                    }
                }
            }
        }
        List<ScanResult> filterScanResult = filterScanResult(resultList, wifiInfo);
        wifiList.clear();
        wifiList.addAll(filterScanResult);
        adapter.notifyDataSetChanged();
    }

    /**
     * Collapses results by SSID and keeps the strongest signal. A LinkedHashMap keeps the order in
     * which each SSID first appeared, and replacing a value keeps its slot. For example, Home at
     * -70 dBm followed by Home at -50 dBm leaves one Home entry at -50 in the first Home position.
     * The input list is cleared, refilled with the merged values and returned.
     */
    public List<ScanResult> filterScanResult(List<ScanResult> scanResults, WifiInfo curWifiInfo) {
        LinkedHashMap<String, ScanResult> wifiLinkedHashMap = new LinkedHashMap<>(scanResults.size());
        ScanResult curWifi = null;
        for (Iterator<ScanResult> iterator = scanResults.iterator(); iterator.hasNext(); ) {
            ScanResult srcScan = iterator.next();
            if (ssid != null && curWifiInfo.getSSID().equals(srcScan.SSID)) {
                iterator.remove();
            }

            // An entry whose SSID equals the connection info's SSID is held aside instead of being
            // merged, and only the last such entry is kept.
            if (curWifiInfo != null && (curWifiInfo.getSSID() != null) && curWifiInfo.getSSID().equals(srcScan.SSID)) {
                curWifi = srcScan;
                continue;
            }
            if (wifiLinkedHashMap.containsKey(srcScan.SSID)) {
                if (srcScan.level > wifiLinkedHashMap.get(srcScan.SSID).level) {
                    wifiLinkedHashMap.put(srcScan.SSID, srcScan);
                }
            } else {
                // An empty or null SSID is skipped only when first seen; a key already in the map
                // never reaches this check.
                if (Utils.isNullString(srcScan.SSID)) {
                    continue;
                }
                wifiLinkedHashMap.put(srcScan.SSID, srcScan);
            }
        }
        scanResults.clear();
        scanResults.addAll(wifiLinkedHashMap.values());
        if (curWifi != null) {
            // Adding at index size is an append, so the held-aside connected network ends up last.
            scanResults.add(scanResults.size(), curWifi);
        }
        return scanResults;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in onCreate; the list is read whether or not the
        // permission was granted.
        if (requestCode == 1) {
            getWifiList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread so it can touch the view; it also receives the WifiConfig that this
     * activity posts itself in bridetiaControl.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiConfigEvent(WifiConfig wifiConfig) {
        if (wifiConfig != null && wifiConfig.getWifiSsid() != null) {
            binding.tvCurWifi.setText(wifiConfig.getWifiSsid());
        }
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

    /**
     * hideProgress runs first because any reply from the device ends the setting stage, even a
     * reply of a type this method ignores. On failure the status code is placed into the
     * bridetia_setting_fail text.
     */
    @Override
    public void bridetiaControl(BleDevice bleDevice, byte type, int status, String msg) {
        Timber.i(type + ">...." + status + "...." + msg);
        hideProgress();
        if (bleDevice.newProtocol) {
            if (type == 12) {
                // wifi, success status is 1
                if (status == 1) {
                    binding.tvCurWifi.setText(selectedSsid);
                    EventBus.getDefault().post(new WifiConfig(selectedSsid, selectedPassword));
                    ToastManager.show(BridetiaWifiActivity.this, R.string.bridetia_setting_success);
                } else {
                    ToastManager.show(BridetiaWifiActivity.this, getString(R.string.bridetia_setting_fail, status));
                }
            }
        } else {
            if (type == 11) {
                // wifi, success status is 0
                if (status == 0) {
                    binding.tvCurWifi.setText(selectedSsid);
                    EventBus.getDefault().post(new WifiConfig(selectedSsid, selectedPassword));
                    ToastManager.show(BridetiaWifiActivity.this, R.string.bridetia_setting_success);
                } else {
                    ToastManager.show(BridetiaWifiActivity.this, getString(R.string.bridetia_setting_fail, status));
                }
            }
        }
    }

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
                // The progress message changes from the request stage to the Bluetooth setting
                // stage, and it stays shown until bridetiaControl or a connection callback hides it.
                showProgress(R.string.bridetia_start_settting_tips);
                ActivingRestResponse res = (ActivingRestResponse) response;
                DoorMessage doorMessage = res.getResponse();
                if (doorMessage != null) {
                    BridetiaMessage message = doorMessage.getBody();
                    if (message != null) {
                        String encrypted = message.getEncrypted();
                        if (encrypted != null) {
                            BridetiaController.instance().setWifi(device,
                                    encrypted, BridetiaWifiActivity.this);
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
