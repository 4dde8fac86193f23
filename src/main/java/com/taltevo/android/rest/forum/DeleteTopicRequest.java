/*
 * Deletes a forum topic on the server, then in its result hook posts a DeleteForumTopicEvent on
 * the default EventBus and removes the topic from PostCache in an async task. When the request was
 * built with a non-zero activityId, that task also removes the matching ActivityCache entry. The
 * two-argument constructor leaves activityId at 0, which skips that step.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.forum.DeleteForumTopicEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.forum.DeleteTopicCommand;

import org.greenrobot.eventbus.EventBus;

public class DeleteTopicRequest extends RestRequestBase {

    /**
     * 0 means there is no related activity to remove; the value is read later, inside the async
     * task.
     */
    public long activityId;

    public DeleteTopicRequest(Context context, DeleteTopicCommand cmd) {
        super(context, cmd);
        setApi("/evh/forum/deleteTopic");
    }

    public DeleteTopicRequest(Context context, DeleteTopicCommand cmd, long activityId) {
        super(context, cmd);
        setApi("/evh/forum/deleteTopic");

        this.activityId = activityId;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        final DeleteTopicCommand cmd = (DeleteTopicCommand) getCommand();

        // The event takes topic and forum ids from the command and is posted before the cache task
        // is started, so subscribers may see it while the cached copy still exists.
        DeleteForumTopicEvent event = new DeleteForumTopicEvent(cmd.getTopicId(), cmd.getForumId());
        EventBus.getDefault().post(event);

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object o, Object... params) {
                PostCache.deleteItem(DeleteTopicRequest.this.getContext(), cmd.getForumId(), cmd.getTopicId());
                if (activityId != 0) {
                    ActivityCache.deleteItemByActivityId(DeleteTopicRequest.this.getContext(), activityId);
                }

                return null;
            }

        });
    }
}
