package guard;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/** Checks that the device has Bluetooth before the door link is used. */
public class ConnectGuard {

    /** Null when the device has no Bluetooth adapter. */
    public static ConnectGuard check(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter == null ? null : new ConnectGuard();
    }
}
