package com.taltevo.android.vendor.modual.card;

import com.taltevo.rest.user.SmartCardHandler;

/**
 * One segment of the smart card code: the handler whose type and tag it matches and whether it is on.
 */
public class SmartCardDisplayConfigModel {
    private SmartCardHandler smartCardNewDisplayConfig;
    private boolean open;

    /**
     * open is the segment's starting state. getSegmentDisplay always passes true, and setOpen
     * changes it later.
     */
    public SmartCardDisplayConfigModel(SmartCardHandler smartCardNewDisplayConfig, boolean open) {
        this.smartCardNewDisplayConfig = smartCardNewDisplayConfig;
        this.open = open;
    }

    public SmartCardHandler getSmartCardNewDisplayConfig() {
        return smartCardNewDisplayConfig;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
