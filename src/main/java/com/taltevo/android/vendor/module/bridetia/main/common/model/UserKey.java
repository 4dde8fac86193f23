package com.taltevo.android.vendor.module.bridetia.main.common.model;

import java.util.ArrayList;

/** The user's BLE keys as cached for shake-to-open. */
public class UserKey {

    /**
     * The user these keys were cached for; keyItems stays null until set.
     */
    private long userId;
    private ArrayList<KeyItem> keyItems;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public ArrayList<KeyItem> getKeyItems() {
        return keyItems;
    }

    public void setKeyItems(ArrayList<KeyItem> keyItems) {
        this.keyItems = keyItems;
    }
}
