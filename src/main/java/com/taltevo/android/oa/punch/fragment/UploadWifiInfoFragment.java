/*
 * Scans nearby Wi-Fi networks, shows them as checkable rows grouped by network name, and uploads
 * the BSSID entries of the chosen groups with a token taken from the fragment arguments.
 * onViewCreated wires the views, registers a receiver for scan results and asks for location
 * permission, which leads to startWifiScan. Each scan-results broadcast runs loadWifiList, then
 * collectWifiInfos, then populateWifiList, which builds rows with createItemView. The rows and the
 * select-all box share allWifiInfos and selectedWifiInfos, and two flags keep their listeners from
 * undoing each other. The full list is written to preferences as JSON whenever the fragment stops.
 */
package com.taltevo.android.oa.punch.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.oa.punch.model.PunchWifiInfo;
import com.taltevo.android.oa.punch.rest.AddPunchWifisRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.PunchComfirnDialog;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchWifisCommand;
import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 获取wifi信息
 */
public class UploadWifiInfoFragment extends BaseFragment implements NetHelper.NetStateListener {

    /**
     * Assigned in onViewCreated and used by nearly every helper, so no helper may run before that
     * point.
     */
    private FragmentActivity activity;
    private LinearLayout listContainer;
    private CheckBox selectAllCheckBox;
    private TextView selectedCountView;
    private TextView submitView;
    private WifiManager wifiManager;
    /**
     * Read from the "token" argument and sent as the QR token of the upload; it stays null when
     * the fragment has no arguments.
     */
    private String token;
    /**
     * Latest scan result, one entry per network name, replaced on every scan and saved in onStop.
     */
    private List<PunchWifiInfo> allWifiInfos = new ArrayList<>();
    /**
     * Groups currently chosen for upload; adds check contains first so a group is never listed
     * twice.
     */
    private List<PunchWifiInfo> selectedWifiInfos = new ArrayList<>();
    /**
     * Registered in registerScanReceiver and unregistered in onDestroyView; each scan-results
     * broadcast closes the scanning progress and rebuilds the list.
     */
    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                hideProgress();
                loadWifiList();
            }
        }
    };
    /**
     * Time of the last accepted scan request, used to ignore requests that come within one second
     * of it.
     */
    private long lastScanTime = 0;
    /**
     * Set while the select-all listener ticks or unticks rows.
     */
    private boolean updatingSelection = false;
    /**
     * Set while a row click syncs the select-all box, so the select-all listener returns at once
     * and leaves the selection alone.
     */
    private boolean updatingSelectAll = false;

    /**
     * The positive button turns Wi-Fi on only if it is still off when pressed; cancel just closes
     * the dialog, and no scan is started from here.
     */
    private void showWifiOpenDialog() {
        DialogInterface.OnClickListener dialogListener = (dialog, which) -> {
            if (!NetHelper.isWifiOpened(activity)) {
                dialog.dismiss();
                wifiManager.setWifiEnabled(true);
            }
        };

        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.oa_punch_open_the_wifi)
                .setMessage(R.string.oa_punch_wifi_not_open_tip)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.oa_punch_open, dialogListener)
                .create();
        alertDialog.show();
    }


    /**
     * Requests are throttled, e.g. calls at 5000 ms and 5600 ms give a gap of 600, so the second
     * is ignored. The timestamp is stored before the Wi-Fi check, so a call that only shows the
     * dialog also blocks another call for a second.
     */
    private void startWifiScan() {
        long now = System.currentTimeMillis();
        if (now - lastScanTime < 1000) {
            return;
        }
        lastScanTime = now;
        if (!NetHelper.isWifiOpened(activity)) {
            showWifiOpenDialog();
            return;
        }
        // The progress stays up until the scan receiver or the failure branch below hides it.
        showProgress(getString(R.string.oa_punch_wifi_scan));
        boolean success = wifiManager.startScan();
        // startScan can refuse the request; then no broadcast is expected, so the progress is
        // closed here and a toast is shown.
        if (!success) {
            hideProgress();
            ToastManager.show(activity, getString(R.string.oa_punch_wifi_scan_failed_tip));
        }
    }

    private void parseArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            token = bundle.getString("token");
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upload_wifi_info, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated, so the receiver lives exactly as long as the
        // view.
        activity.unregisterReceiver(scanReceiver);
    }

    @Override
    public void onPause() {
        // Paired with onResume, so network changes only trigger rescans while the fragment is
        // resumed.
        TaltevoApp.getNetHelper().removeWeakListener(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startWifiScan();
        } else if (requestCode == 1) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, activity, requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TaltevoApp.getNetHelper().addWeakListener(this);
    }

    @Override
    public void onStateChange(boolean isNetWorkOn) {
        // Any network change, on or off, asks for a rescan, still subject to the one-second
        // throttle.
        startWifiScan();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the full scan list, not the selection, and does so even when the list is empty.
        saveWifiInfo(allWifiInfos);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.oa_punch_get_the_wifi_mac_address);
        activity = getActivity();
        parseArgument();
        findViews();
        registerScanReceiver();
        bindListeners();
        requestLocationPermission();
    }

    /**
     * Rebuilds all rows and resets the selection, putting the connected network first and
     * preselecting it. For groups A, B, C with the device on B, rows become B, A, C and the
     * selection holds only B. The select-all box is not touched here.
     */
    private void populateWifiList(List<PunchWifiInfo> punchWifiInfos) {
        listContainer.removeAllViews();
        selectedWifiInfos.clear();

        String curSsid = NetHelper.getCurrentWifiSSID(activity);
        // Android reports the connected SSID wrapped in double quotes, while scan keys are bare
        // names, so the quotes are removed before comparing.
        curSsid = stripQuotes(curSsid);

        View currentView = null;
        boolean hasCurrentWifi = false;
        for (PunchWifiInfo info : punchWifiInfos) {
            if(info.getKey().equalsIgnoreCase(curSsid)){
                hasCurrentWifi = true;
                if (!selectedWifiInfos.contains(info)) {
                    selectedWifiInfos.add(info);
                }
                currentView = createItemView(info);
                listContainer.addView(currentView, 0);
                continue;
            }
            View itemView = createItemView(info);
            listContainer.addView(itemView);
        }
        if (hasCurrentWifi) {
            // setChecked does not fire the row click listener, which is why the group was added to
            // selectedWifiInfos by hand above.
            CheckBox cbChoose = currentView.findViewById(R.id.cb_choose);
            cbChoose.setChecked(true);
        }

        selectedCountView.setText(getString(R.string.oa_punch_selected_num_format, selectedWifiInfos.size()));

    }

    /**
     * Serialises the list with Gson and overwrites the "punch_wifi_info" preference each time.
     */
    private void saveWifiInfo(List<PunchWifiInfo> punchWifiInfoList) {
        String wifiJson = GsonHelper.toJson(punchWifiInfoList);
        BasePreferences.saveString(activity, "punch_wifi_info", wifiJson);
    }

    /**
     * Without permission the scan waits for onRequestPermissionsResult; with permission it starts
     * right away.
     */
    private void requestLocationPermission(){
        boolean hasPermission = PermissionUtils.hasPermissionForLocation(getContext());
        if (!hasPermission) {
            requestPermissions(PermissionUtils.PERMISSION_LOCATION, 1);
        } else {
            startWifiScan();
        }
    }


    private void bindListeners() {

        submitView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Flattens the DTO lists of all chosen groups, skipping groups whose list is null;
                // an empty result is dropped by submitWifis without a request.
                List<PunchWiFiDTO> punchWiFiDTOS = new ArrayList<>();
                for (PunchWifiInfo selectedWifiInfo : selectedWifiInfos) {
                    List<PunchWiFiDTO> dtos = selectedWifiInfo.getPunchWifiDTO();
                    if (dtos != null) {
                        punchWiFiDTOS.addAll(dtos);
                    }
                }
                submitWifis(punchWiFiDTOS);
            }
        });

        // Checking copies every scanned group into the selection, unchecking empties it, and the
        // row checkboxes are then set directly to match. Setting them does not call the row click
        // listener, so the selection list is updated only here.
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (updatingSelectAll) {
                    return;
                }
                updatingSelection = true;
                if (isChecked) {
                    selectedWifiInfos.clear();
                    selectedWifiInfos.addAll(allWifiInfos);
                    int childCount = listContainer.getChildCount();
                    if (childCount > 0) {
                        for (int i = 0; i < childCount; i++) {
                            View childAt = listContainer.getChildAt(i);
                            View cbChoose = childAt.findViewById(R.id.cb_choose);
                            if (cbChoose != null && cbChoose instanceof CheckBox) {
                                ((CheckBox) cbChoose).setChecked(true);
                            }
                        }
                    }
                } else {
                    selectedWifiInfos.clear();
                    int childCount = listContainer.getChildCount();
                    if (childCount > 0) {
                        for (int i = 0; i < childCount; i++) {
                            View childAt = listContainer.getChildAt(i);
                            View cbChoose = childAt.findViewById(R.id.cb_choose);
                            if (cbChoose != null && cbChoose instanceof CheckBox) {
                                ((CheckBox) cbChoose).setChecked(false);
                            }
                        }
                    }
                }
                updatingSelection = false;
                selectedCountView.setText(getString(R.string.oa_punch_selected_num_format, selectedWifiInfos.size()));
            }
        });

    }


    private void registerScanReceiver() {
        // The WifiManager comes from the application context, while the receiver is registered on
        // the activity.
        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        IntentFilter scanResultsFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        activity.registerReceiver(scanReceiver, scanResultsFilter);
    }

    private void findViews() {
        RelativeLayout rlHint = findViewById(R.id.relative_hint);
        TextView tvHintTitle = findViewById(R.id.tv_hint_title);
        TextView tvHintContent = findViewById(R.id.tv_hint_content);
        TextView tvListTitle = findViewById(R.id.tv_list_title);

        // Holds one row per network group, in the order populateWifiList adds them.
        listContainer = findViewById(R.id.linear_list_container);
        selectAllCheckBox = findViewById(R.id.cb_choose_all);
        selectedCountView = findViewById(R.id.tv_choose_hint);
        submitView = findViewById(R.id.tv_submit);

    }


    /**
     * The rows are rebuilt only when the scan found at least one group; otherwise allWifiInfos
     * becomes empty but the rows on screen stay as they were.
     */
    private void loadWifiList() {
        allWifiInfos = collectWifiInfos();
        if (allWifiInfos != null && !allWifiInfos.isEmpty()) {
            populateWifiList(allWifiInfos);
        }
    }

    /**
     * Builds the second line of a row: null or empty input gives an empty string, one result gives
     * its BSSID, and three results give the first BSSID followed by the count format filled with
     * 3.
     */
    private String buildBssidSummary(List<ScanResult> scanResults) {
        String text = "";
        if (scanResults == null || scanResults.isEmpty()) {
            return text;
        }
        text += scanResults.get(0).BSSID;
        if (scanResults.size() > 1) {
            text += " " + getString(R.string.oa_punch_num_address_format, scanResults.size());
        }
        return text;
    }


    /**
     * Turns the name-to-results map from NetHelper into one PunchWifiInfo per name; the order
     * follows HashMap iteration, so rows other than the connected one have no fixed order.
     */
    private List<PunchWifiInfo> collectWifiInfos() {
        HashMap<String, List<ScanResult>> wifiMaps = NetHelper.getWifiMaps(activity);
        Set<String> keys = wifiMaps.keySet();
        List<PunchWifiInfo> punchWifiInfos = new ArrayList<>();
        for (String key : keys) {
            List<ScanResult> list = wifiMaps.get(key);
            punchWifiInfos.add(new PunchWifiInfo(key, list));
        }
        return punchWifiInfos;
    }


    /**
     * A row click flips its checkbox and adds or removes the group, then syncs the select-all box
     * unless select-all is in progress. With 4 groups and 3 chosen, clicking the fourth makes both
     * sizes 4, so select-all is ticked, and updatingSelectAll keeps its listener from refilling
     * the selection.
     */
    private View createItemView(final PunchWifiInfo info) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.list_item_wifi_info, null);
        final CheckBox checkBox = itemView.findViewById(R.id.cb_choose);

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                boolean checked = checkBox.isChecked();
                checkBox.setChecked(!checked);
                if (!checked) {
                    if (!selectedWifiInfos.contains(info)) {
                        selectedWifiInfos.add(info);
                    }
                } else {
                    selectedWifiInfos.remove(info);
                }
                if (!updatingSelection) {
                    updatingSelectAll = true;
                    if (allWifiInfos != null && selectedWifiInfos.size() == allWifiInfos.size()) {
                        selectAllCheckBox.setChecked(true);
                    } else {
                        selectAllCheckBox.setChecked(false);
                    }
                    updatingSelectAll = false;
                }
                selectedCountView.setText(getString(R.string.oa_punch_selected_num_format, selectedWifiInfos.size()));
            }
        });

        TextView tvWifiSsid = itemView.findViewById(R.id.tv_wifi_ssid);
        TextView tvWifiBssid = itemView.findViewById(R.id.tv_wifi_bssid);
        TextView tvCurrentWifi = itemView.findViewById(R.id.tv_current_wifi);

        // A null key is shown as an empty name.
        String wifiSsid = info.getKey() == null ? "" : info.getKey();
        List<ScanResult> scanResults = info.getList();
        String bssids = buildBssidSummary(scanResults);

        tvWifiSsid.setText(wifiSsid);
        tvWifiBssid.setText(bssids);

        // The connected SSID is looked up again for each row; the "current" badge shows when it
        // matches the key, ignoring case.
        String curSsid = NetHelper.getCurrentWifiSSID(activity);
        curSsid= stripQuotes(curSsid);
        if (curSsid.equalsIgnoreCase(info.getKey())) {
            tvCurrentWifi.setVisibility(View.VISIBLE);
        } else {
            tvCurrentWifi.setVisibility(View.GONE);
        }
        return itemView;
    }


    /**
     * Sends nothing for a null or empty list; otherwise it shows the progress, then runs the
     * request built from the token and the DTO list.
     */
    private void submitWifis(List<PunchWiFiDTO> punchWiFiDTOS) {
        if (punchWiFiDTOS == null || punchWiFiDTOS.size() <= 0) {
            return;
        }
        AddPunchWifisCommand cmd = new AddPunchWifisCommand();
        cmd.setQrToken(token);
        cmd.setWifis(punchWiFiDTOS);

        AddPunchWifisRequest request = new AddPunchWifisRequest(activity, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                hideProgress();
                PunchComfirnDialog dialog = new PunchComfirnDialog(activity);
                dialog.setTitle(R.string.oa_punch_report_the_success);
                dialog.setContent(getString(R.string.oa_punch_return_administrative_settings));
                dialog.setSubmitText(getString(R.string.dialog_confirm));
                dialog.hideClose();
                dialog.setDialogType(0);
                dialog.show();
                // Unchecking select-all here runs its listener with updatingSelectAll false, which
                // clears the selection and unticks every row after a successful upload.
                selectAllCheckBox.setChecked(false);
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
                // Error code 10100 closes the host activity; any other error only hides the
                // progress.
                if (errorCode == 10100) {
                    getActivity().finish();
                }
                hideProgress();
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // A request that quits also closes the progress, covering the case where neither
                // completion nor error is reported.
                switch (state) {
                    case QUIT:
                        hideProgress();
                        break;
                }
            }
        });

        showProgressFromRes(R.string.oa_punch_in_the_report);
        executeRequest(request.call());
    }

    /**
     * Removes one pair of surrounding double quotes, e.g. a quoted Office becomes Office; a name
     * quoted on one side only is returned unchanged.
     */
    private String stripQuotes(String ssid) {
        boolean startsWith = ssid.startsWith("\"");
        boolean endsWith = ssid.endsWith("\"");
        if (startsWith && endsWith) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
