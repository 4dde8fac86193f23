package ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import beacon.model.DeviceBean;

/**
 * Shared handlers of the door link (instance()), and the state of one connect session
 * (new HandlerHolder(1)).
 */
public class HandlerHolder {
    private static HandlerHolder instance;

    /** Of instance(): the Handler of the link's worker thread, for its timers. */
    public Object handler;
    /** Of instance(): the main-thread Handler; of a session: the BeaconPayload to write. */
    public Object value;
    public final int type;
    /** Of a session: the device to connect to. */
    public DeviceBean device;

    public HandlerHolder(int type) {
        this.type = type;
    }

    /**
     * Synchronized so that concurrent first calls build only one worker thread.
     */
    public static synchronized HandlerHolder instance() {
        if (instance == null) {
            HandlerThread thread = new HandlerThread("HandlerHolder");
            // Started before getLooper, which waits for the thread's looper; the thread is never
            // quit.
            thread.start();
            instance = new HandlerHolder(0);
            instance.handler = new Handler(thread.getLooper());
            instance.value = new Handler(Looper.getMainLooper());
        }
        return instance;
    }

    /** The Bluetooth device of this session: the first one the DeviceBean holds, or null. */
    public BluetoothDevice encode(Context context) {
        if (device == null || device.devices.isEmpty()) {
            return null;
        }
        // The context is not used; "first" follows the iteration order of devices.
        return device.devices.values().iterator().next();
    }
}
