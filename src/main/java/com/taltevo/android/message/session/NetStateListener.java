package com.taltevo.android.message.session;

import com.taltevo.android.utils.NetStateHelper;
import com.taltevo.android.vendor.module.bridetia.main.old.controller.QrLayoutController;
import com.taltevo.android.vendor.module.parkbus.ParkBusLayoutController;

/**
 * Reloads the QR keys of a door QR controller once the network comes back.
 */
public final class NetStateListener implements NetStateHelper.NetStateListener {
    /**
     * 0 for a QrLayoutController and 1 for a ParkBusLayoutController. It is set by the constructor
     * and decides the cast in onStateChange.
     */
    public final int kind;
    public final Object controller;

    public NetStateListener(QrLayoutController controller) {
        this.kind = 0;
        this.controller = controller;
    }

    public NetStateListener(ParkBusLayoutController controller) {
        this.kind = 1;
        this.controller = controller;
    }

    @Override
    public void onStateChange(boolean connected) {
        // Losing the network does nothing; only a reconnect reloads the keys.
        if (!connected) {
            return;
        }
        if (kind == 0) {
            ((QrLayoutController) controller).loadData(false);
        } else {
            ((ParkBusLayoutController) controller).loadData(false);
        }
    }
}
