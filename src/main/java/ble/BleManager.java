package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

/** BLE scanning for the door devices; one instance a process. */
public class BleManager {

    public interface ManagerCallback {
        void onResultSuccess(byte[] scanRecord, int rssi, BluetoothDevice device);

        void onSuccess(Object result);

        void onFailed(int errorCode);
    }

    public static volatile BleManager instance;

    public final Context context;
    public ScanCallback scanCallback;

    public BleManager(Context context) {
        // Kept as the application context, so the manager holds no Activity.
        this.context = context.getApplicationContext();
    }

    /** Reports each advertisement to the callback; onFailed(-1) when Bluetooth is off or absent. */
    public void startScan(final ManagerCallback callback) {
        BluetoothLeScanner scanner = scanner();
        // -1 is outside the platform's scan failure codes, which start at 1.
        if (scanner == null) {
            callback.onFailed(-1);
            return;
        }
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // A missing scan record is passed on as an empty array, never as null.
                byte[] record = result.getScanRecord() == null ? new byte[0] : result.getScanRecord().getBytes();
                callback.onResultSuccess(record, result.getRssi(), result.getDevice());
            }

            @Override
            public void onScanFailed(int errorCode) {
                callback.onFailed(errorCode);
            }
        };
        scanner.startScan(scanCallback);
    }

    public void stopScan() {
        BluetoothLeScanner scanner = scanner();
        // The platform stops a scan by the same callback object that started it; with none, there
        // is nothing to stop.
        if (scanner != null && scanCallback != null) {
            scanner.stopScan(scanCallback);
        }
        // Cleared either way, so a second stopScan does nothing.
        scanCallback = null;
    }

    private BluetoothLeScanner scanner() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // A disabled adapter counts as having no scanner.
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        return adapter.getBluetoothLeScanner();
    }
}
