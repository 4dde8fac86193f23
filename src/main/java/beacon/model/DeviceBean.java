/*
 * Holds a map of Bluetooth devices keyed by string. clone is shallow, so a copy shares the same
 * map, and a failed clone returns null. toString gives fixed text unrelated to the map.
 */
package beacon.model;

import android.bluetooth.BluetoothDevice;

import java.util.HashMap;
import java.util.Map;

public class DeviceBean  implements Cloneable {
    public Map<String, BluetoothDevice> devices = new HashMap<>();

    public DeviceBean() {
        new HashMap<>();
    }

    @Override
    public Object clone() {
        DeviceBean o = null;
        try {
            o = (DeviceBean) super.clone();
        }
        catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public String toString() {
        return "BeanDeviceBean{isAutoOpen=false, isAutoOpening=false, isShakeOpening=false}";
    }
}
