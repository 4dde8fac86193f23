package scan;

import java.util.Vector;

import model.AuthorizedDevice;

/** The authorized devices found by the scan, newest first. */
public class ScanCache {
    public static final Vector<AuthorizedDevice> entries = new Vector<>();
}
