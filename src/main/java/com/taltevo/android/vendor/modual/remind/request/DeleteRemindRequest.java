/*
 * Deletes a remind on the server, then removes it from RemindCache in a job on the app thread
 * pool. DeleteRemindEvent is posted only when that job's future completes. The cached remind is
 * matched by both its numeric id and its identifier string, which the constructor copies from the
 * command together with the target id.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.RemindCache;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.vendor.modual.remind.event.DeleteRemindEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.remind.DeleteRemindCommand;

import org.greenrobot.eventbus.EventBus;

public class DeleteRemindRequest extends RestRequestBase {
    /**
     * Numeric id of the remind to drop from the cache; null when the command was null.
     */
    public Long remindId;
    /**
     * Second key passed to deleteItemById alongside remindId.
     */
    public String remindIdentifier;
    public Long targetId;

    public DeleteRemindRequest(Context context, DeleteRemindCommand command) {
        super(context, command);
        if(command!=null){
            remindId = command.getId();
            remindIdentifier = command.getRemindIdentifier();
            targetId = command.getTargetId();
        }
        setApi("/evh/remind/deleteRemind");
        setResponseClazz(StringRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        ThreadPool threadPool = TaltevoApp.getThreadPool();
        // The cache delete runs as a pool job instead of inline in this callback, and the listener
        // below waits for that job's future.
        threadPool.submit(new ThreadPool.Job<Void>(){

            @Override
            public Void run(ThreadPool.JobContext jc) {
                RemindCache.deleteItemById(getContext(), remindId,remindIdentifier);
                return null;
            }
        }, new FutureListener<Void>() {
            @Override
            public void onFutureDone(Future<Void> future) {
                // Posting from the future listener rather than right after submit means the event
                // follows the cache deletion.
                EventBus.getDefault().post(new DeleteRemindEvent(targetId));
            }
        },true);
    }
}
