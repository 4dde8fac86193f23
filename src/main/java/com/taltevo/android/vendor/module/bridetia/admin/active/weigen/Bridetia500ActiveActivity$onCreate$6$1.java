package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.view.View;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.sdk.widget.MildClickListener;

/** A tap on the "already activated" tip shows the details of the door found for this SN. */
public final class Bridetia500ActiveActivity$onCreate$6$1 extends MildClickListener {

    /**
     * Both are fixed when the listener is made, so a tap always shows the door found at that
     * moment.
     */
    public final Bridetia500ActiveActivity activity;
    public final DoorAccessDTO doorAccessDTO;

    public Bridetia500ActiveActivity$onCreate$6$1(Bridetia500ActiveActivity activity, DoorAccessDTO doorAccessDTO) {
        this.activity = activity;
        this.doorAccessDTO = doorAccessDTO;
    }

    @Override
    public void onMildClick(View v) {
        activity.showActivatedTipsDialog(doorAccessDTO);
    }
}
