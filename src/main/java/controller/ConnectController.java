package controller;

import android.content.Context;

import doorservice.ScanResultListener;
import listener.ConnectListener;

/** Holds what one door open reports to: the context, the result callback and the link state. */
public class ConnectController {

    /** A connect listener that carries its controller. */
    public static class ControllerOwner implements ConnectListener {
        public ConnectController controller;
    }

    public Context context;
    public ScanResultListener callback;
    /** The last link state the connector reported, and its code. */
    public int state;
    public int code;

    /**
     * Both values are overwritten together, so only the latest report is kept.
     */
    public void notifyState(int state, int code) {
        this.state = state;
        this.code = code;
    }
}
