package com.taltevo.android.vendor.modual.remind.activity;

import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.sdk.widget.smartTable.data.table.ArrayTableData;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;

/**
 * Runs when the table-building job finishes and puts its result into the table view.
 */
class RemindTableActivityClosure11 implements FutureListener<ArrayTableData<ColleagueRemindDTO>> {
    public final RemindTableActivity activity;

    public RemindTableActivityClosure11(RemindTableActivity remindTableActivity) {
        this.activity = remindTableActivity;
    }

    @Override
    public void onFutureDone(Future<ArrayTableData<ColleagueRemindDTO>> future) {
        this.activity.remindTable.setTableData(future.get());
        this.activity.remindTable.notifyDataChanged();
        // A second, delayed redraw 100 ms after the data change notification.
        this.activity.remindTable.postInvalidateDelayed(100);
    }
}
