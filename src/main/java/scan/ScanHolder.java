package scan;

/** Holds the listener that scan results are reported to. */
public class ScanHolder {
    private static final ScanHolder INSTANCE = new ScanHolder();

    /** A doorservice.ScanResultListener, or null. */
    public volatile Object listener;

    public static ScanHolder instance() {
        return INSTANCE;
    }
}
