package beacon;

import java.util.ArrayList;
import java.util.List;

/**
 * A beacon seen by a scan: its identifiers (uuid, major, minor), calibrated transmit power, last signal strength,
 * manufacturer code and the time it was last seen.
 */
public class BeaconDevice {

    public List<String> identifiers = new ArrayList<>();
    public int txPower;
    public int rssi;
    public int manufacturer;
    public long lastSeen;

    /** Estimated distance in metres from the transmit power (rssi at 1 m) and the last rssi; -1 when unknown. */
    public double accuracy() {
        if (rssi == 0 || txPower == 0) {
            return -1.0;
        }
        // At rssi -59 and txPower -59 the ratio is 1.0, so the result is 0.89976 + 0.111, about
        // 1.01 m.
        double ratio = rssi * 1.0 / txPower;
        if (ratio < 1.0) {
            return Math.pow(ratio, 10);
        }
        return 0.89976 * Math.pow(ratio, 7.7095) + 0.111;
    }
}
