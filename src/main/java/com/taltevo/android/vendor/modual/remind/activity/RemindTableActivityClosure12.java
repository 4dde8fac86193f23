package com.taltevo.android.vendor.modual.remind.activity;

import com.taltevo.android.cache.RemindColleagueTableCache;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;

import java.util.List;

/**
 * Background job that reads cached colleague schedules for the given key, so the disk read stays
 * off the main thread.
 */
class RemindTableActivityClosure12
implements ThreadPool.Job<List<ColleagueRemindDTO>> {
    public final RemindTableActivity activity;
    public final String key;

    public RemindTableActivityClosure12(RemindTableActivity remindTableActivity, String string) {
        this.activity = remindTableActivity;
        this.key = string;
    }

    @Override
    public List<ColleagueRemindDTO> run(ThreadPool.JobContext jobContext) {
        return RemindColleagueTableCache.getColleagueRemindDTOs(this.activity, this.key);
    }
}
