package com.taltevo.android.vendor.module.bridetia.main.old;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.dialog.ActionClickListener;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentAccesscontrolSmartBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.common.model.KeyItem;
import com.taltevo.android.vendor.module.bridetia.main.common.model.UserKey;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.KeyAdapter;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ble.BleDevice;

/** Bluetooth opening: lists the nearby doors the user holds a key for and opens one on a slide. */
public class BtAccessFragment extends BaseFragment implements UiProgress.Callback, BridetiaController.BridetiaControlCallback {

    /** The keyed doors found by the last scan, in the order the list shows them. */
    public final List<LockDevice> lockDevices = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BridetiaFragmentAccesscontrolSmartBinding binding;
    public UiProgress uiProgress;
    public View emptyView;
    public View contentView;
    public KeyAdapter adapter;
    public UserKey userKey;
    public LockDevice selectedDevice;
    public int sourceType;
    /** Whether the posted check shows the loading page while it scans. */
    public boolean pendingShowLoading;

    public static BtAccessFragment newInstance() {
        return new BtAccessFragment();
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentAccesscontrolSmartBinding.inflate(inflater, container, false);
        contentView = binding.lvNearbykey;
        TextView empty = new TextView(getContext());
        empty.setText(R.string.bridetia_shake_empty_devices);
        empty.setGravity(Gravity.CENTER);
        empty.setVisibility(View.GONE);
        binding.rootContainer.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = empty;
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(binding.rootContainer, binding.lvNearbykey);
        BtAccessMenuCallback menuCallback = new BtAccessMenuCallback(this, 0);
        binding.lvNearbykey.setMenuCreator(menuCallback);
        binding.lvNearbykey.setOnMenuItemClickListener(menuCallback);
        adapter = new KeyAdapter(getContext(), lockDevices);
        adapter.setListView(binding.lvNearbykey);
        binding.lvNearbykey.setAdapter(adapter);
        checkScan(true, false);
        return binding.getRoot();
    }

    /**
     * Checks Bluetooth and location and scans for doors. Right after Bluetooth was switched on the
     * adapter needs a moment, so the check is posted a second later.
     */
    public void checkScan(boolean showLoading, boolean delayed) {
        pendingShowLoading = showLoading;
        if (delayed) {
            handler.postDelayed(new DispatchRunnable(this), 1000);
        } else {
            runPostedAction(this);
        }
    }

    public static void runPostedAction(BtAccessFragment fragment) {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.userKey = com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl.loadCacheDoorkey(fragment.getContext());
        BridetiaController.instance().checkBluetoothStatus(fragment.getContext(), new BtAccessBleCallback(fragment, fragment.pendingShowLoading));
    }

    /** Shows the scanned doors, or the empty view when none of them is keyed. */
    public void showDevices() {
        if (binding == null) {
            return;
        }
        uiProgress.loadingSuccess();
        emptyView.setVisibility(lockDevices.isEmpty() ? View.VISIBLE : View.GONE);
        contentView.setVisibility(lockDevices.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /** Opens the door with its key, through the protocol its driver names. */
    public void openDoor(LockDevice lockDevice) {
        BleDevice bleDevice = lockDevice.getBleDevice();
        if (bleDevice == null) {
            ToastManager.showToastShort(getContext(), R.string.bridetia_shake_error_empty_device);
            lockDevice.setOpening(false);
            adapter.notifyDataSetChanged();
            return;
        }
        selectedDevice = lockDevice;
        String driver = lockDevice.getDriverType();
        showProgress(getString(R.string.bridetia_bluetooth_opening));
        if (driver != null && driver.equalsIgnoreCase(DoorAccessDriverType.ZUOLIN_V2.getCode())) {
            BridetiaController.instance().openDoorV2(bleDevice, lockDevice.getDeviceKey(), this);
        } else {
            BridetiaController.instance().openDoor(bleDevice, lockDevice.getDeviceKey(), this);
        }
    }

    /** The end of an open attempt: the slider goes back and the user is told the result. */
    private void onOpenEnd(boolean success) {
        hideProgress();
        if (selectedDevice != null) {
            selectedDevice.setOpening(false);
        }
        if (getContext() == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        ToastManager.showToastShort(getContext(), success ? R.string.text_open_success : R.string.text_open_fail);
    }

    @Override
    public void bridetiaControl(BleDevice device, byte commandType, int info, String data) {
        if (commandType == 8 || commandType == 9) {
            if (device != null) {
                BridetiaController.instance().disconnectDevice(device);
            }
            onOpenEnd(info == 0);
        }
    }

    @Override
    public void onConnectSuccess(BleDevice device, int connectStatus) {
    }

    @Override
    public void onConnectFail() {
        onOpenEnd(false);
    }

    @Override
    public void onDisConnected(boolean isActive, BleDevice device, int connectStatus) {
    }

    /** The confirm button of the dialog asking to turn Bluetooth on. */
    public void onDialogConfirm(int which) {
        // Request code 1: the activity rescans when Bluetooth comes on.
        requireActivity().startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
    }

    @Override
    public void todoAfterEmpty() {
        checkScan(true, false);
    }

    @Override
    public void todoAfterError() {
        // The error page is the Bluetooth-off page: its button asks to turn Bluetooth on.
        new AlertDialog.Builder(requireContext())
                .setMessage("打开蓝牙以使用门禁")
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new ActionClickListener(this))
                .show();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        checkScan(true, false);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /** One scan of the Bluetooth tab: keeps the doors found nearby that the user's keys open. */
    public static final class KeyedDoorScanCallback implements BridetiaController.ScanCallback {

        public final BtAccessFragment fragment;

        public KeyedDoorScanCallback(BtAccessFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void scanStart() {
            fragment.lockDevices.clear();
        }

        @Override
        public void scanResult(BleDevice bleDevice) {
            if (bleDevice == null || !BridetiaUtil.isBridetia(bleDevice)) {
                return;
            }
            LockDevice device = new LockDevice();
            device.setBtName(bleDevice.getDeviceName());
            device.setDeviceAddress(bleDevice.getAddress());
            device.setDeviceRssi(bleDevice.rssi + 100 + 200);
            device.setBleDevice(bleDevice);
            if (!fragment.lockDevices.contains(device)) {
                fragment.lockDevices.add(device);
            }
        }

        @Override
        public void scanStop() {
            ArrayList<KeyItem> keyItems = fragment.userKey == null ? null : fragment.userKey.getKeyItems();
            Iterator<LockDevice> it = fragment.lockDevices.iterator();
            while (it.hasNext()) {
                LockDevice lockDevice = it.next();
                if (keyItems != null) {
                    for (KeyItem keyItem : keyItems) {
                        if (lockDevice.getDeviceAddress().equalsIgnoreCase(keyItem.getMacAddress())) {
                            lockDevice.setDeviceKey(keyItem.getKey());
                            lockDevice.setDoorId(keyItem.getDoorId());
                            lockDevice.setAuthId(keyItem.getAuthId());
                            lockDevice.setKeyId(keyItem.getKeyId());
                            lockDevice.setKeyType(keyItem.getKeyType());
                            lockDevice.setDriverType(keyItem.getDriver());
                        }
                    }
                }
                if (lockDevice.getDeviceKey() == null) {
                    it.remove();
                }
            }
            fragment.showDevices();
        }
    }
}
