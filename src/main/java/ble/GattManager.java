package ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

/** The GATT link to one door device and its writable characteristic. */
public class GattManager {

    public interface ConnectCallback {
        /** newState is a BluetoothProfile state: 0 disconnected, 2 connected. */
        void onStateChange(int newState);
    }

    public final Context context;
    public ConnectCallback callback;
    public BluetoothGatt gatt;
    /** The first writable characteristic of the connected device; null until services are found. */
    public BluetoothGattCharacteristic characteristic;
    /**
     * Volatile because GATT callbacks arrive on a binder thread, not on the thread that reads
     * this.
     */
    public volatile int connState = BluetoothProfile.STATE_DISCONNECTED;

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            connState = newState;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Services are looked up on every connect; characteristic stays null until that
                // finishes.
                g.discoverServices();
            } else {
                // Any other state drops the characteristic, so a lost link is never written to.
                characteristic = null;
            }
            if (callback != null) {
                callback.onStateChange(newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            // Takes the first characteristic allowing write or write-without-response, in service
            // order; with none, it stays null.
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    if ((c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        characteristic = c;
                        return;
                    }
                }
            }
        }
    };

    public GattManager(Context context) {
        this.context = context;
    }

    /** Opens the GATT link to the device, closing a previous one; null does nothing. */
    public void writeFrame(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        if (gatt != null) {
            // The old client is closed, not just disconnected, before a new one opens.
            gatt.close();
        }
        // autoConnect false makes a direct connect attempt rather than waiting for the device to
        // appear.
        gatt = device.connectGatt(context, false, gattCallback);
    }

    public void disconnect() {
        if (gatt != null) {
            // Only disconnects; the state change comes through the callback, and gatt stays open
            // until close.
            gatt.disconnect();
        }
    }

    public void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        characteristic = null;
        // Reset here without notifying the callback.
        connState = BluetoothProfile.STATE_DISCONNECTED;
    }
}
