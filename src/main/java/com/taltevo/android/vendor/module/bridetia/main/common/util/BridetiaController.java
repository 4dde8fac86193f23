package com.taltevo.android.vendor.module.bridetia.main.common.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.module.bridetia.main.common.AccessControlConst;

import java.util.List;
import java.util.UUID;

import ble.BleDevice;

/**
 * Scans for door devices and sends them the commands built by the server (Base64 text): connect,
 * enable notifications, write the frame, and hand the device's reply back to the callback.
 */
public class BridetiaController {

    /**
     * scanStart runs at the start of every scan. scanStop runs once when the scan ends, whether by
     * timeout, a new scan, a send or destroy.
     */
    public interface ScanCallback {
        void scanStart();

        void scanResult(BleDevice bleDevice);

        void scanStop();
    }

    public interface BluetoothStatusCallback {
        /**
         * locationGranted is true only with fine location granted and the GPS or network provider
         * on.
         */
        void isBleDone(boolean supported, boolean enabled, boolean locationGranted);
    }

    public interface BridetiaControlCallback {
        /** A reply frame: its command byte, its status (CmdErrorcode) and the whole frame as Base64. */
        void bridetiaControl(BleDevice device, byte commandType, int info, String data);

        void onConnectSuccess(BleDevice device, int connectStatus);

        void onConnectFail();

        /**
         * isActive is true when this class asked for the disconnect.
         */
        void onDisConnected(boolean isActive, BleDevice device, int connectStatus);
    }

    /**
     * A scan stops on its own after 5000 ms (5 s).
     */
    private static final long SCAN_TIME = 5000L;
    /**
     * The standard Client Characteristic Configuration descriptor; writing it turns notifications
     * on at the device.
     */
    private static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static BridetiaController instance;

    /**
     * Every listener call from a GATT callback is posted here, so listeners run on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanCallback scanCallback;
    private android.bluetooth.le.ScanCallback leCallback;
    private BluetoothGatt gatt;
    private BleDevice connectedDevice;
    private boolean activeDisconnect;
    /**
     * A single Runnable, so removeCallbacks can cancel the pending timeout.
     */
    private final Runnable stopScanTask = this::stopScan;

    public static synchronized BridetiaController instance() {
        if (instance == null) {
            instance = new BridetiaController();
        }
        return instance;
    }

    private static Context appContext() {
        return ModuleApplication.getContext();
    }

    private static BluetoothAdapter adapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public void checkBluetoothStatus(Context context, BluetoothStatusCallback callback) {
        BluetoothAdapter adapter = adapter(context);
        boolean supported = adapter != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        boolean enabled = supported && adapter.isEnabled();
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean located = granted && lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        callback.isBleDone(supported, enabled, located);
    }

    public void startScan(ScanCallback callback) {
        scan(callback);
    }

    public void scan(ScanCallback callback) {
        // A running scan ends first, and its callback gets scanStop before the new scan starts.
        stopScan();
        scanCallback = callback;
        callback.scanStart();
        BluetoothAdapter adapter = adapter(appContext());
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            // With no scanner the scan still ends through scanStop. It is posted, so it comes
            // after scanStart.
            handler.post(stopScanTask);
            return;
        }
        leCallback = new android.bluetooth.le.ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // Results that arrive after stopScan find the field null and are dropped.
                ScanCallback cb = scanCallback;
                if (cb == null || result.getDevice() == null) {
                    return;
                }
                // The advertised name comes first; the device's own name is the fallback and may
                // also be null.
                String name = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
                if (name == null) {
                    name = result.getDevice().getName();
                }
                BleDevice device = new BleDevice(result.getDevice(), name, result.getRssi());
                List<ParcelUuid> uuids = result.getScanRecord() == null ? null : result.getScanRecord().getServiceUuids();
                // Advertising the new service UUID means new protocol and V2; bridetiaService is
                // true for either service UUID.
                device.newProtocol = uuids != null
                        && uuids.contains(ParcelUuid.fromString(AccessControlConst.BRIDETIA_NEW_SERVICE_UUID));
                device.isV2 = device.newProtocol;
                device.bridetiaService = device.newProtocol || uuids != null
                        && uuids.contains(ParcelUuid.fromString(AccessControlConst.BRIDETIA_SERVICE_UUID));
                cb.scanResult(device);
            }
        };
        scanner.startScan(leCallback);
        // The timeout is armed only once the scan has really started.
        handler.postDelayed(stopScanTask, SCAN_TIME);
    }

    private void stopScan() {
        handler.removeCallbacks(stopScanTask);
        if (leCallback != null) {
            BluetoothAdapter adapter = adapter(appContext());
            // With Bluetooth off the scanner call is skipped, but the callback is still dropped
            // and scanStop still runs.
            if (adapter != null && adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
                adapter.getBluetoothLeScanner().stopScan(leCallback);
            }
            leCallback = null;
        }
        ScanCallback cb = scanCallback;
        scanCallback = null;
        if (cb != null) {
            cb.scanStop();
        }
    }

    /**
     * This and the command methods below differ only in name. Each sends its Base64 frame
     * unchanged through send.
     */
    public void openDoor(BleDevice device, String key, BridetiaControlCallback callback) {
        send(device, key, callback);
    }

    public void openDoorV2(BleDevice device, String key, BridetiaControlCallback callback) {
        send(device, key, callback);
    }

    public void active(BleDevice device, String cmd, BridetiaControlCallback callback) {
        send(device, cmd, callback);
    }

    public void initServerKey(BleDevice device, String cmd, BridetiaControlCallback callback) {
        send(device, cmd, callback);
    }

    public void getMsg(BleDevice device, String cmd, BridetiaControlCallback callback) {
        send(device, cmd, callback);
    }

    public void setWifi(BleDevice device, String cmd, BridetiaControlCallback callback) {
        send(device, cmd, callback);
    }

    public void setName(BleDevice device, String cmd, BridetiaControlCallback callback) {
        send(device, cmd, callback);
    }

    public void setTime(BleDevice device, String cmd, BridetiaControlCallback callback) {
        send(device, cmd, callback);
    }

    /** Asks the device for its current time; the reply comes back through the callback. */
    public void getTime(BleDevice device, BridetiaControlCallback callback) {
        // A two-byte frame: the command byte, then 0x00.
        send(device, Base64.encodeToString(new byte[]{CmdUtil.CMD_CURRTIME, 0x00}, Base64.NO_WRAP), callback);
    }

    public void disconnectDevice(BleDevice device) {
        // A null device disconnects whatever is connected. The flag makes the drop report
        // onDisConnected(true, ...) instead of onConnectFail.
        if (gatt != null && (device == null || device.equals(connectedDevice))) {
            activeDisconnect = true;
            gatt.disconnect();
        }
    }

    public void destroy() {
        stopScan();
        if (gatt != null) {
            // close is not followed by onConnectionStateChange, so no disconnect is reported to
            // the listener.
            gatt.close();
            gatt = null;
        }
        connectedDevice = null;
    }

    /** Connects, then writes the Base64-decoded command to the lock's write characteristic. */
    private void send(BleDevice device, String cmd, BridetiaControlCallback callback) {
        stopScan();
        // Bad input and undecodable Base64 report onConnectFail directly on the caller's thread,
        // not posted.
        if (device == null || device.device == null || cmd == null) {
            callback.onConnectFail();
            return;
        }
        final byte[] frame;
        try {
            frame = Base64.decode(cmd, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            callback.onConnectFail();
            return;
        }
        // Only one connection at a time: the previous GATT is closed before the new one opens.
        if (gatt != null) {
            gatt.close();
        }
        // Reset so a drop of the new connection counts as unrequested unless something sets it.
        activeDisconnect = false;
        connectedDevice = device;
        // autoConnect false connects directly rather than waiting for the device to show up.
        gatt = device.device.connectGatt(appContext(), false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // Success is reported before services are known, so the command can still fail
                    // afterwards.
                    handler.post(() -> callback.onConnectSuccess(device, status));
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    boolean active = activeDisconnect;
                    g.close();
                    // The field is cleared only if it still holds this connection, so a newer
                    // connection is left alone.
                    if (g == gatt) {
                        gatt = null;
                    }
                    handler.post(() -> {
                        // An unrequested drop with a failure status counts as a failed connection;
                        // anything else is a disconnect.
                        if (status != BluetoothGatt.GATT_SUCCESS && !active) {
                            callback.onConnectFail();
                        } else {
                            callback.onDisConnected(active, device, status);
                        }
                    });
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                // When the device offers both services, the new one is used.
                boolean isNew = g.getService(UUID.fromString(AccessControlConst.BRIDETIA_NEW_SERVICE_UUID)) != null;
                BluetoothGattService service = g.getService(UUID.fromString(isNew
                        ? AccessControlConst.BRIDETIA_NEW_SERVICE_UUID : AccessControlConst.BRIDETIA_SERVICE_UUID));
                if (service == null) {
                    // Marked active, so this drop reports onDisConnected(true, ...) rather than
                    // onConnectFail.
                    activeDisconnect = true;
                    g.disconnect();
                    return;
                }
                BluetoothGattCharacteristic notify = service.getCharacteristic(UUID.fromString(isNew
                        ? AccessControlConst.BRIDETIA_NEW_NOTIFY_CHARACTERISTIC_UUID : AccessControlConst.LOCK_NOTIFY_CHARACTERISTIC_UUID));
                if (notify != null) {
                    g.setCharacteristicNotification(notify, true);
                    BluetoothGattDescriptor descriptor = notify.getDescriptor(CCC_DESCRIPTOR);
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        g.writeDescriptor(descriptor);
                        // The frame goes out from onDescriptorWrite, since Android GATT handles
                        // one operation at a time.
                        return;
                    }
                }
                // With no notify characteristic or descriptor, the frame is written at once
                // without notifications set up on the device.
                write(g, service, isNew);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                boolean isNew = g.getService(UUID.fromString(AccessControlConst.BRIDETIA_NEW_SERVICE_UUID)) != null;
                write(g, g.getService(UUID.fromString(isNew
                        ? AccessControlConst.BRIDETIA_NEW_SERVICE_UUID : AccessControlConst.BRIDETIA_SERVICE_UUID)), isNew);
            }

            private void write(BluetoothGatt g, BluetoothGattService service, boolean isNew) {
                BluetoothGattCharacteristic write = service.getCharacteristic(UUID.fromString(isNew
                        ? AccessControlConst.BRIDETIA_NEW_WRITE_CHARACTERISTIC_UUID : AccessControlConst.LOCK_WRITE_CHARACTERISTIC_UUID));
                if (write == null) {
                    activeDisconnect = true;
                    g.disconnect();
                    return;
                }
                // The whole frame goes in a single write; it is not split.
                write.setValue(frame);
                g.writeCharacteristic(write);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
                byte[] value = characteristic.getValue();
                if (value == null || value.length == 0) {
                    return;
                }
                // Frames start with the command byte and a 0x00 byte (CmdUtil); the status follows.
                int info = value.length >= 6 ? DataUtil.byteArrayToInt(java.util.Arrays.copyOfRange(value, 2, 6))
                        : value.length > 2 ? value[2] & 0xFF : 0;
                // The callback gets the whole frame as Base64, not just the payload.
                String data = Base64.encodeToString(value, Base64.NO_WRAP);
                handler.post(() -> callback.bridetiaControl(device, value[0], info, data));
            }
        });
        // connectGatt can return null; that is reported as a failure at once.
        if (gatt == null) {
            callback.onConnectFail();
        }
    }
}
