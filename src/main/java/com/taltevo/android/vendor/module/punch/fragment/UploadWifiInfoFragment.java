/*
 * Collects nearby Wi-Fi networks, lists them grouped by SSID key with the connected one pinned on
 * top and preselected, and uploads the chosen access points with the token from the arguments.
 * onViewCreated binds views, registers scanReceiver and asks for location permission before the
 * first scan. scanReceiver rebuilds the rows, and each row's click handler keeps selectedInfos,
 * the select-all box and the count hint in step. SubmitClickListener sends an AddPunchWifisRequest
 * whose result goes to UploadWifiCallback. Scans restart on permission grant and on state changes,
 * at most one per second, and the scanned list is saved on stop.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.model.PunchWifiInfo;
import com.taltevo.android.vendor.module.punch.widget.dialog.PunchConfirmDialog;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import com.taltevo.officeauto.rest.officeauto.techpark.punch.AddPunchWifisRequest;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchWifisCommand;
import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;
import com.taltevo.rest.RestResponseBase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 上传wifi信息
 */
public class UploadWifiInfoFragment extends BaseFragment {

    /**
     * Set in onViewCreated and used by the receiver, row views and dialogs; it is null until the
     * view is created.
     */
    public FragmentActivity hostActivity;

    public LinearLayout listContainer;
    /**
     * Replaced on every scan result, even an empty one, while the rows and selectedInfos are
     * rebuilt only when the new scan has entries.
     */
    public List<PunchWifiInfo> wifiInfos;
    /**
     * Groups the user has ticked. Each add is guarded by contains, so a group appears at most
     * once.
     */
    public List<PunchWifiInfo> selectedInfos;
    public WifiManager wifiManager;
    public CheckBox selectAllBox;
    public TextView selectedHint;
    public TextView submitView;
    /**
     * Upload token read from the "token" argument; it stays null when no arguments are passed.
     */
    public String qrToken;

    /**
     * Both lists start empty, so the receiver, row handlers and onStop can use them before any
     * scan.
     */
    public UploadWifiInfoFragment() {
        this.wifiInfos = new ArrayList<>();
        this.selectedInfos = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upload_wifi_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // UI
        setTitle(R.string.oa_punch_get_the_wifi_mac_address);
        this.hostActivity = getActivity();

        Bundle bundle = getArguments();
        if (null != bundle) {
            this.qrToken = bundle.getString("token");
        }

        RelativeLayout topHintPanel = (RelativeLayout) getViewById(R.id.relative_hint);
        TextView topHintTitle = (TextView) getViewById(R.id.tv_hint_title);
        TextView topHintContent = (TextView) getViewById(R.id.tv_hint_content);
        TextView listTitle = (TextView) getViewById(R.id.tv_list_title);
        this.listContainer = (LinearLayout) getViewById(R.id.linear_list_container);
        this.selectAllBox = (CheckBox) getViewById(R.id.cb_choose_all);
        this.selectedHint = (TextView) getViewById(R.id.tv_choose_hint);
        this.submitView = (TextView) getViewById(R.id.tv_submit);

        // The Wi-Fi service comes from the application context. The receiver registered next stays
        // registered until onDestroyView unregisters it.
        wifiManager = (WifiManager) hostActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        hostActivity.registerReceiver(scanReceiver, filter);

        // 提交
        submitView.setOnClickListener(new SubmitClickListener(this));

        // 全选事件
        this.selectAllBox.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));

        // 请求定位权限
        if (!PermissionUtils.hasPermissionForLocation(getContext())) {
            // Request code 1 is matched in onRequestPermissionsResult, which starts the scan once
            // permission is granted.
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_LOCATION, new int[]{1}, 1, null);
        } else {
            // 已有权限，直接扫描
            startWifiScan();
        }
    }

    /**
     * On each scan-results broadcast, results are grouped by key through NetHelper.getWifiMaps and
     * wrapped into PunchWifiInfo. The rows are then rebuilt, with any row matching the connected
     * network inserted at index 0.
     */
    public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // Progress is hidden first, so a scan that yields no networks still ends the
                // spinner.
                hideProgress();

                HashMap<String, List<ScanResult>> wifiMaps = NetHelper.getWifiMaps(hostActivity);
                Set<String> keys = wifiMaps.keySet();
                List<PunchWifiInfo> mWifis = new ArrayList<>();
                for (String key : keys) {
                    List<ScanResult> list = wifiMaps.get(key);
                    PunchWifiInfo info = new PunchWifiInfo(key, list);
                    mWifis.add(info);
                }
                wifiInfos = mWifis;
                if (!mWifis.isEmpty()) {
                    List<PunchWifiInfo> arrayMode = wifiInfos;
                    listContainer.removeAllViews();
                    selectedInfos.clear();
                    // 获取当前wifi SSID
                    String currentWifiSSID = stripQuotes(NetHelper.getCurrentWifiSSID(hostActivity));
                    View currentWifiView = null;
                    boolean needCheckCurrentWifi = false;
                    for (PunchWifiInfo info : arrayMode) {
                        // 当前连接的wifi 默认选中并置顶
                        if (info.getKey().equalsIgnoreCase(currentWifiSSID)) {
                            if (!selectedInfos.contains(info)) {
                                selectedInfos.add(info);
                            }
                            currentWifiView = createWifiItemView(info);
                            listContainer.addView(currentWifiView, 0);
                            needCheckCurrentWifi = true;
                        } else {
                            View itemView = createWifiItemView(info);
                            listContainer.addView(itemView);
                        }
                    }
                    // The checkbox is ticked only after all rows are added, on the last matching
                    // row if several keys match. selectedInfos already holds those groups, so the
                    // row click handler is not involved.
                    if (needCheckCurrentWifi) {
                        CheckBox checkBox = currentWifiView.findViewById(R.id.cb_choose);
                        checkBox.setChecked(true);
                    }

                    selectedHint.setText(getString(R.string.oa_punch_selected_num_format, selectedInfos.size()));
                }
            }
        }
    };

    /**
     * Time in milliseconds of the last accepted scan request, read by the one-second throttle in
     * startWifiScan.
     */
    public long lastClickTime = 0L;

    /**
     * Removes one pair of surrounding double quotes, so "abc" with quotes becomes abc; a value
     * quoted on only one side is returned unchanged.
     */
    public final String stripQuotes(String value) {
        boolean startsWith = value.startsWith("\"");
        boolean endsWith = value.endsWith("\"");
        if (startsWith && endsWith) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    /**
     * Builds one row for a network group. Tapping the row toggles its checkbox and the group's
     * membership in selectedInfos, then syncs select-all and the count hint.
     */
    public final View createWifiItemView(PunchWifiInfo info) {
        View itemView = LayoutInflater.from(hostActivity).inflate(R.layout.list_item_wifi_info, null);
        CheckBox select = itemView.findViewById(R.id.cb_choose);

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The state is read before toggling, so needCheck being false means the row is
                // being selected.
                boolean needCheck = select.isChecked();
                select.setChecked(!needCheck);
                if (!needCheck) {
                    if (!selectedInfos.contains(info)) {
                        selectedInfos.add(info);
                    }
                } else {
                    selectedInfos.remove(info);
                }
                // Select-all is ticked only when every scanned group is selected, so 3 of 3 ticks
                // it and 2 of 3 clears it. syncingSelectAll is true just for the duration of that
                // setChecked call, and suppressSelectAll skips the sync entirely.
                if (!suppressSelectAll) {
                    syncingSelectAll = true;
                    selectAllBox.setChecked(wifiInfos != null && selectedInfos.size() == wifiInfos.size());
                    syncingSelectAll = false;
                }
                selectedHint.setText(getString(R.string.oa_punch_selected_num_format, selectedInfos.size()));
            }
        });

        TextView infoSsidView = itemView.findViewById(R.id.tv_wifi_ssid);
        TextView infoBssidView = itemView.findViewById(R.id.tv_wifi_bssid);
        TextView currentWifiView = itemView.findViewById(R.id.tv_current_wifi);

        String infoSsid = info.getKey() == null ? "" : info.getKey();
        String infoBssid = "";
        // The address line shows the first access point's BSSID, plus the formatted count when the
        // group has several results, as with 3 results. A null or empty list leaves the line
        // blank.
        List<ScanResult> list = info.getList();
        if (list != null && !list.isEmpty()) {
            ScanResult scanResult = list.get(0);
            infoBssid += scanResult.BSSID;
            if (list.size() > 1) {
                infoBssid += " " + getString(R.string.oa_punch_num_address_format, list.size());
            }
        }
        infoSsidView.setText(infoSsid);
        infoBssidView.setText(infoBssid);

        // The connected SSID is read again for every row to set the current-network tag. The
        // comparison is called on the SSID, so a null key simply fails to match.
        String currentWifiSSID = stripQuotes(NetHelper.getCurrentWifiSSID(hostActivity));
        if (currentWifiSSID.equalsIgnoreCase(info.getKey())) {
            currentWifiView.setVisibility(View.VISIBLE);
        } else {
            currentWifiView.setVisibility(View.GONE);
        }

        return itemView;
    }

    /**
     * Starts a scan. If Wi-Fi is off, it instead shows a dialog whose positive button, through
     * FragmentDialogClickListener, enables Wi-Fi.
     */
    public final void startWifiScan() {
        // 1秒内重复调用时忽略
        long currentClickTime = System.currentTimeMillis();
        // A call within 1000 ms of the last accepted one returns at once, as with a call at 1500
        // after one at 1000. Dropped calls do not move lastClickTime.
        if (currentClickTime - lastClickTime < 1000) {
            return;
        }
        lastClickTime = currentClickTime;
        if (!NetHelper.isWifiOpened(hostActivity)) {
            new AlertDialog.Builder(hostActivity)
                    .setTitle(R.string.oa_punch_open_the_wifi)
                    .setMessage(R.string.oa_punch_wifi_not_open_tip)
                    .setCancelable(false)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.oa_punch_open, new FragmentDialogClickListener(this))
                    .create().show();
        } else {
            showProgress(getString(R.string.oa_punch_wifi_scan));
            // When startScan returns false, the progress shown above is hidden here and a failure
            // toast is shown; on success, scanReceiver hides it when results arrive.
            boolean startScan = wifiManager.startScan();
            if (!startScan) {
                hideProgress();
                ToastManager.show(hostActivity, getString(R.string.oa_punch_wifi_scan_failed_tip));
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hostActivity.unregisterReceiver(scanReceiver);
    }

    @Override
    public void onPause() {
        TaltevoApp.getNetHelper().removeWeakListener(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. A grant starts the scan, and anything else, including an
        // empty result array, shows the permission dialog.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startWifiScan();
        } else if (requestCode == 1) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, hostActivity, requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TaltevoApp.getNetHelper().addWeakListener(this);
    }

    @Override
    public void onStateChange(boolean isForeground) {
        // Every state change, foreground or background, requests a scan, subject to the one-second
        // throttle.
        startWifiScan();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The full scanned list, not the selection, is saved as JSON under "punch_wifi_info" each
        // time the page stops.
        BasePreferences.saveString(hostActivity, "punch_wifi_info", GsonHelper.toJson(wifiInfos));
    }

    // 全选状态监听
    public boolean suppressSelectAll = false;
    public boolean syncingSelectAll = false;

    // 提交
    static class SubmitClickListener extends MildClickListener {
        public final UploadWifiInfoFragment this$0;

        public SubmitClickListener(UploadWifiInfoFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public void onMildClick(View v) {
            UploadWifiInfoFragment fragment;
            List<PunchWiFiDTO> punchWiFiDTOs = new ArrayList<>();
            // Collects the DTOs of every selected group, skipping groups that return null. If
            // nothing is collected, the tap sends no request and shows no progress.
            for (PunchWifiInfo info : this.this$0.selectedInfos) {
                List<PunchWiFiDTO> wifiDTO = info.getPunchWifiDTO();
                if (wifiDTO != null) {
                    punchWiFiDTOs.addAll(wifiDTO);
                }
            }
            fragment = this.this$0;
            if (punchWiFiDTOs.size() > 0) {
                AddPunchWifisCommand command = new AddPunchWifisCommand();
                command.setQrToken(fragment.qrToken);
                command.setWifis(punchWiFiDTOs);
                // The command carries the token read from the arguments, which may be null. The
                // progress shown below is hidden by UploadWifiCallback on completion, error or
                // quit.
                RestRequestBase request = new AddPunchWifisRequest(fragment.hostActivity, command);
                request.setRestCallback(new UploadWifiCallback(fragment));
                fragment.showProgressFromRes(R.string.oa_punch_in_the_report);
                fragment.executeRequest(request.call());
            }
        }
    }

    static class UploadWifiCallback implements RestCallback {
        public final UploadWifiInfoFragment this$0;

        public UploadWifiCallback(UploadWifiInfoFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            this.this$0.hideProgress();
            PunchConfirmDialog confirmDialog = new PunchConfirmDialog(this.this$0.hostActivity);
            confirmDialog.setTitle(R.string.oa_punch_report_the_success);
            confirmDialog.setContent(this.this$0.getString(R.string.oa_punch_return_administrative_settings));
            confirmDialog.setSubmitText(this.this$0.getString(R.string.dialog_confirm));
            confirmDialog.hideClose();
            confirmDialog.setDialogType(0);
            confirmDialog.show();
            // Unticking select-all fires the box's change listener if it was ticked; selectedInfos
            // itself is not cleared here.
            this.this$0.selectAllBox.setChecked(false);
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String Msg) {
            // Error code 10100 closes the host activity, and progress is hidden for every error.
            if (errorCode == 10100) {
                this.this$0.getActivity().finish();
            }
            this.this$0.hideProgress();
            return false;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                    this.this$0.hideProgress();
                    return;
                default:
                    return;
            }
        }
    }
}
