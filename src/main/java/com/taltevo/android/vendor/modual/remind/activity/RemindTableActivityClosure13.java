package com.taltevo.android.vendor.modual.remind.activity;

import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;

import java.util.List;

/**
 * Passes the cached schedules back to the activity's loadReminds once the read finishes.
 */
class RemindTableActivityClosure13
implements FutureListener<List<ColleagueRemindDTO>> {
    public final RemindTableActivity activity;

    public RemindTableActivityClosure13(RemindTableActivity remindTableActivity) {
        this.activity = remindTableActivity;
    }

    @Override
    public void onFutureDone(Future<List<ColleagueRemindDTO>> future) {
        List<ColleagueRemindDTO> list = future.get();
        RemindTableActivity.loadReminds(this.activity, list);
    }
}
