/*
 * Tells the server that the user is leaving a group, then removes that group from the local cache.
 * For a group whose private flag is 0, it also clears the cached posts of the group's forum on a
 * background task.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.LeaveGroupCommand;

/**
 * 用户离开group
 * 
 */
public class LeaveRequest extends RestRequestBase {

    /**
     * The group being left, supplied by the caller. Its id, private flag and forum id drive the
     * cache cleanup.
     */
    public GroupDTO group;

    public LeaveRequest(Context context, LeaveGroupCommand cmd, GroupDTO group) {
        super(context, cmd);
        this.group = group;
        setApi("/evh/group/leave");

        setResponseClazz(StringRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // With no group given, the base handling still runs but no cache entries are removed.
        if (this.group == null) {
            return;
        }
        // The group cache entry is deleted right away on the current thread, before the post
        // cleanup is scheduled.
        GroupCacheSupport.deleteByGroupId(getContext(), group.getId());

        //删除该group论坛的帖子缓存
        if(group.getPrivateFlag().byteValue() == 0) {
            // Runs only when the private flag's byte value is 0. For any other value, the cached
            // posts stay.
            ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
                @Override
                public Object doInBackground(Object host, Object... params) {
                    // The posts are removed by the group's owning forum id, not by the group id.
                    PostCache.deleteByForum(LeaveRequest.this.getContext(), group.getOwningForumId());
                    return null;
                }
            });
        }
    }
}
