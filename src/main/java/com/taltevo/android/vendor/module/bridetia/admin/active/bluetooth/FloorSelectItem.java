package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.widget.selector.ISelectAble;

/**
 * One floor in the selector. The id is the floor number, and the activity is held only to format
 * the label through bridetia_floor_number.
 */
class FloorSelectItem implements ISelectAble {
    public final SearchSpaceActivity activity;
    public final int floor;

    public FloorSelectItem(SearchSpaceActivity activity, int floor) {
        this.activity = activity;
        this.floor = floor;
    }

    @Override
    public String getName() {
        return activity.getString(R.string.bridetia_floor_number, floor);
    }

    @Override
    public long getId() {
        return floor;
    }

    @Override
    public Object getArg() {
        return this;
    }
}
