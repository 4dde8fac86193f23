/*
 * Parses one advertisement on the scan thread. It hex-encodes the record, cuts the 23-byte
 * manufacturer section that starts at "17FF", and builds a unique ID from the serial, type and
 * code fields. For each registered DeviceEntry whose label matches and whose RSSI threshold
 * passes, it moves a fresh AuthorizedDevice to the front of ScanCache.entries and posts a JSON
 * result. Any parse or index error is caught and the record is ignored.
 */
package ble.session;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import ble.HandlerHolder;
import model.AuthorizedDevice;
import beacon.model.DeviceEntry;
import scan.ScanCache;
import scan.ScanRegistry;

/**
 * 解析蓝牙广播数据.
 */
public class ScanResultTask implements Runnable {
    public final ScanModel.ScanOwner owner;
    public final byte[]              scanRecord;
    public final int                 rssi;
    public final BluetoothDevice     device;

    public ScanResultTask(ScanModel.ScanOwner owner, byte[] scanRecord, int rssi, BluetoothDevice device) {
        this.owner = owner;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.device = device;
    }

    @Override
    public void run() {
        ScanModel scanModel = owner.scanModel;
        Objects.requireNonNull(scanModel);
        try {
            // Each byte becomes two uppercase hex characters, so character offsets within the
            // string are twice the byte offsets.
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < scanRecord.length; i++) {
                buffer.append(String.format("%02X ", Byte.valueOf(scanRecord[i])).trim());
            }
            String hex = buffer.toString().toUpperCase();
            // 长度0x17、类型0xFF的厂商自定义数据段
            if (hex.contains("17FF") && hex.length() > 46) {
                // The section is 46 characters, which is 23 bytes. Chars 12 to 20 are the serial,
                // 20 is the type digit, 22 to 26 are the code, and 30 to 38 are the head.
                int start = hex.indexOf("17FF");
                String section = hex.substring(start, start + 46);
                String headPart = section.substring(30, 38);
                String serialPart = section.substring(12, 20);
                // The high nibble of the type byte maps 1 to "2" and any other decimal digit to
                // "1"; a hex letter throws and the record is dropped.
                String devType = (Integer.valueOf(section.substring(20, 21)).intValue() == 1 ? 2 : 1) + "";
                // Two hex bytes are converted to decimal; for example, "002A" gives 42, which is
                // padded below to "0042". Values of five digits stay unpadded.
                String code = "" + Integer.parseInt(section.substring(22, 26), 16);
                // 补足4位
                if (code.length() == 2) {
                    code = "00" + code;
                } else if (code.length() == 1) {
                    code = "000" + code;
                } else if (code.length() == 3) {
                    code = "0" + code;
                }
                // Unique ID is the serial hex, the type digit and the padded code, and is compared
                // with the label of the registered DeviceEntry.
                String devUnique = serialPart + devType + code;
                // Every parsed record is cached by device address, whether or not it matches a
                // registered device.
                scanModel.deviceCache.put(device.getAddress(), scanRecord);
                ScanRegistry registry = ScanRegistry.instance();
                List devices;
                // The list reference is taken under the registry lock, but iteration happens
                // outside it.
                synchronized (registry) {
                    devices = (List) registry.devices;
                }
                if (devices != null && devices.size() != 0) {
                    for (DeviceEntry authorized : (List<DeviceEntry>) devices) {
                        if (devUnique.equals(authorized.label)
                                && Math.round(Float.parseFloat("" + authorized.code) + scanModel.rssiMargin) > Math.abs(rssi)) {
                            AuthorizedDevice entry = new AuthorizedDevice();
                            HashSet<String> addresses = new HashSet<>();
                            addresses.add(device.getAddress());
                            entry.addresses = addresses;
                            // The device ID is the head field followed by the serial field.
                            entry.deviceId = headPart + serialPart;
                            entry.uniqueId = devUnique;
                            // 同一设备只保留最新一条, 放在首位
                            Vector<AuthorizedDevice> entries = ScanCache.entries;
                            int index = -1;
                            // Linear search by uniqueId, so there is at most one entry per device
                            // and the newest sits at index 0.
                            for (int i = 0; i < entries.size(); i++) {
                                if (entry.uniqueId.equals(entries.get(i).uniqueId)) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index != -1) {
                                entries.remove(index);
                            }
                            entries.add(0, entry);
                            try {
                                JSONObject object = new JSONObject();
                                object.put("devUnique", devUnique);
                                object.put("devType", devType);
                                // Each match overwrites pendingResult, so a queued notify sends
                                // the latest match.
                                scanModel.pendingResult = object;
                                ((Handler) HandlerHolder.instance().value).post(scanModel.notifyResultTask);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
