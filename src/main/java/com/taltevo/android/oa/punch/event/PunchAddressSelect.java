/*
 * A location POI extended with a selection flag and a free-text description; equals defers
 * entirely to LocationPoi.
 */
package com.taltevo.android.oa.punch.event;

import androidx.annotation.Nullable;

import com.taltevo.android.sdk.map.LocationPoi;

public class PunchAddressSelect extends LocationPoi {

    /**
     * Selection state kept next to the POI data; it starts as false until setSelected is called.
     */
    private boolean selected;
    private String desc;

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
