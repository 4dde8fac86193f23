// Stand-in for the Wanglong door/elevator BLE SDK (doorserviceimpl): no device is driven here; a scan finds nothing and an open fails.
package doorserviceimpl;

import android.content.Context;

import java.util.ArrayList;

import beacon.model.DeviceEntry;
import doorservice.ScanResultListener;
import doorservice.DoorService;

public class DoorServiceImpl implements DoorService {
    private final Context context;

    public DoorServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public void scanDevice(int scanTime, int rssi, ArrayList<DeviceEntry> deviceList, ScanResultListener listener) {
    }

    @Override
    public void openDoor(String devUnique, String userId, String keyU, String devIndex, byte[] command, ScanResultListener listener) {
        if (listener != null) {
            listener.onFailed("device not found");
        }
    }
}
