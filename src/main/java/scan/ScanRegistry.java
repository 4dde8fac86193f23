package scan;

/** Holds the devices the user may open, as given to the scan. */
public class ScanRegistry {
    private static final ScanRegistry INSTANCE = new ScanRegistry();

    /** A List of beacon.model.DeviceEntry (label: unique id, code: RSSI limit), or null. */
    public Object devices;

    public static ScanRegistry instance() {
        return INSTANCE;
    }
}
