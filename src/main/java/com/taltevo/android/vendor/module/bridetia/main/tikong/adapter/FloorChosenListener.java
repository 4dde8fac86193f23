package com.taltevo.android.vendor.module.bridetia.main.tikong.adapter;

import com.taltevo.android.vendor.module.bridetia.main.tikong.BottomListViewDialog;
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.TikongModel;
import com.taltevo.bridetia.rest.bridetia.FloorDTO;

/**
 * Calls the elevator of the row's near device to the floor picked in the floor dialog.
 */
public final class FloorChosenListener implements BottomListViewDialog.OnBottomDialogClickListener {
    public final TikongAdapter adapter;
    public final TikongModel model;

    public FloorChosenListener(TikongAdapter adapter, TikongModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(int position, FloorDTO floor) {
        // Needs a near model, because getNearDevice() stays null until updateModels matches a
        // scanned device. The picked floor's text is sent along with the group's whole floor list;
        // position is unused.
        WanglongController.instance().callElevator(model.getNearDevice().getDevUnique(), model.getDto().getKeyU(),
                floor.getFloor(), model.getDto().getFloors());
    }
}
