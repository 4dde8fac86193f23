// Stand-in for the Wanglong door/elevator BLE SDK (doorservice): the device service (scan, open).
package doorservice;

import java.util.ArrayList;

import beacon.model.DeviceEntry;

public interface DoorService {
    void scanDevice(int scanTime, int rssi, ArrayList<DeviceEntry> deviceList, ScanResultListener listener);

    void openDoor(String devUnique, String userId, String keyU, String devIndex, byte[] command, ScanResultListener listener);
}
