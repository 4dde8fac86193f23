/*
 * Ends the space search screen with a result in one of two ways. A tap on a search hit returns
 * that ChooseModel under the chooseModel extra. Finishing the two-level building and floor
 * selector returns the building and floor ids and names, and also posts a ChooseBuildingEvent so
 * that subscribers outside the activity result learn of the choice. Either way the activity sets
 * RESULT_OK and finishes.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseBuildingEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.widget.selector.ISelectAble;
import com.taltevo.android.vendor.module.bridetia.widget.selector.SelectedListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public final class SearchSpaceListener implements OnItemClickListener, SelectedListener {

    public final SearchSpaceActivity activity;

    public SearchSpaceListener(SearchSpaceActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item, from a position with no entry, leaves the screen open.
        ChooseModel item = (ChooseModel) adapter.getItemOrNull(position);
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("chooseModel", item);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * The list must hold at least two ISelectAble entries. A shorter list throws
     * IndexOutOfBoundsException before any event is posted or result set.
     */
    @Override
    public void onAddressSelected(ArrayList list) {
        // list[0] is the building, list[1] the floor
        EventBus.getDefault()
                .post(new ChooseBuildingEvent(((ISelectAble) list.get(0)).getName(), ((ISelectAble) list.get(0)).getId(),
                ((ISelectAble) list.get(1)).getId()));
        Intent intent = new Intent();
        intent.putExtra("buildingId", ((ISelectAble) list.get(0)).getId());
        intent.putExtra("buildingName", ((ISelectAble) list.get(0)).getName());
        intent.putExtra("floorId", ((ISelectAble) list.get(1)).getId());
        intent.putExtra("floorName", ((ISelectAble) list.get(1)).getName());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
