/*
 * Loads every community from CommunityCache, ordered by pinyin, on a thread-pool worker, then
 * swaps the result into the helper's list and refreshes its adapter. run produces the result and
 * onFutureDone consumes it, so the list only updates if this job is also listening on its own
 * future.
 */
package com.taltevo.android.vendor.modual.task;

import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;

import java.util.Collection;

public final class CommunityListJob implements ThreadPool.Job, FutureListener {

    public final TaskCommunityFilterHelper helper;

    public CommunityListJob(TaskCommunityFilterHelper helper, int index) {
        this.helper = helper;
    }


    @Override
    public void onFutureDone(Future future) {
        TaskCommunityFilterHelper helper = this.helper;
        // The list is cleared before the null check, so a null result leaves the list empty
        // instead of keeping stale entries.
        helper.communityList.clear();
        if (future.get() != null) {
            helper.communityList.addAll((Collection) future.get());
        }
        helper.adapter.notifyDataSetChanged();

    }

    @Override
    public Object run(ThreadPool.JobContext jc) {
        TaskCommunityFilterHelper helper = this.helper;
        return CommunityCache.getAllOrderByPinyin(helper.context);
    }
}
