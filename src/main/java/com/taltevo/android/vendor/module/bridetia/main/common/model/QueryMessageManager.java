/*
 * Mutable holder for a door message query: a list of DoorMessage entries, two counters and a MAC
 * address string. It has no logic beyond getters and setters, so callers keep the counters and the
 * list consistent with each other.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.model;

import com.taltevo.bridetia.rest.bridetia.DoorMessage;

import java.util.List;

public class QueryMessageManager {
    private int hasChangedCount;
    private int hasSendCount;
    private String macAddress;

    public List<DoorMessage> getDoorMessageList() {
        return doorMessageList;
    }

    public void setDoorMessageList(List<DoorMessage> doorMessageList) {
        // Stores the caller's list reference as given, so later changes to that list show through
        // getDoorMessageList.
        this.doorMessageList = doorMessageList;
    }

    /**
     * Declared after its accessors; it is null until setDoorMessageList is called, while the two
     * int counters start at 0.
     */
    private List<DoorMessage> doorMessageList;

    public int getHasChangedCount() {
        return hasChangedCount;
    }

    public void setHasChangedCount(int hasChangedCount) {
        this.hasChangedCount = hasChangedCount;
    }

    public int getHasSendCount() {
        return hasSendCount;
    }

    public void setHasSendCount(int hasSendCount) {
        this.hasSendCount = hasSendCount;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
