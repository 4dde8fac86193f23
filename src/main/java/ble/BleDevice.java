package ble;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A door device found by a BLE scan: the scanned BluetoothDevice with its name, address and signal.
 */
public class BleDevice implements Parcelable {

    public final BluetoothDevice device;
    private final String name;
    private final String address;
    public int rssi;
    /** Advertises the newer Bridetia service (AccessControlConst.BRIDETIA_NEW_SERVICE_UUID). */
    public boolean newProtocol;
    public boolean isV2;
    /** Advertises one of the Bridetia lock services. */
    public boolean bridetiaService;
    public String version;
    public String firmwareVer;
    public String bleVersion;
    public boolean supportsFirmwareInfo;
    public boolean showGroupTips;

    public BleDevice(BluetoothDevice device, String name, int rssi) {
        this.device = device;
        this.name = name;
        // The address is fixed at construction and is null when there is no device.
        this.address = device == null ? null : device.getAddress();
        this.rssi = rssi;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one must go into the other
     * at the same place.
     */
    protected BleDevice(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        name = in.readString();
        address = in.readString();
        rssi = in.readInt();
        // Booleans travel as one byte each, 1 or 0.
        newProtocol = in.readByte() != 0;
        isV2 = in.readByte() != 0;
        bridetiaService = in.readByte() != 0;
        version = in.readString();
        firmwareVer = in.readString();
        bleVersion = in.readString();
        supportsFirmwareInfo = in.readByte() != 0;
        showGroupTips = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(rssi);
        dest.writeByte((byte) (newProtocol ? 1 : 0));
        dest.writeByte((byte) (isV2 ? 1 : 0));
        dest.writeByte((byte) (bridetiaService ? 1 : 0));
        dest.writeString(version);
        dest.writeString(firmwareVer);
        dest.writeString(bleVersion);
        dest.writeByte((byte) (supportsFirmwareInfo ? 1 : 0));
        dest.writeByte((byte) (showGroupTips ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors inside, so no content flags.
        return 0;
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getDeviceName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * getAddress, getMac, getMacAddress and getHardwareId all return the same address.
     */
    public String getMac() {
        return address;
    }

    public String getMacAddress() {
        return address;
    }

    /** The server stores a door's hardware id as the device's MAC address. */
    public String getFirmwareVersion() {
        return firmwareVer;
    }

    /** Online (v2) devices are activated through the server rather than over the link alone. */
    public boolean isOnline() {
        return isV2;
    }

    public String getHardwareId() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the addresses match ignoring case.
        return o instanceof BleDevice && address != null && address.equalsIgnoreCase(((BleDevice) o).address);
    }

    @Override
    public int hashCode() {
        // Upper-cased so that addresses equal ignoring case also hash alike.
        return address == null ? 0 : address.toUpperCase().hashCode();
    }
}
