/*
 * Syncs one group's active members from the server into the local group-members cache in the
 * background. startService enqueues work carrying the group id. onHandleWork stores that id in
 * groupId and calls loadMembers, which fetches one page synchronously and writes it to the cache
 * under the request's api key. It then recurses with the next page anchor until none is returned,
 * marking only the first page as a refresh.
 */
package com.taltevo.android.message.group;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.cache.GroupMembersCache;
import com.taltevo.android.rest.group.ListMembersInStatusRequest;
import com.taltevo.android.services.JobIntentServiceBase;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.ListMemberInStatusCommand;
import com.taltevo.rest.group.ListMembersInStatusRestResponse;

import java.util.concurrent.TimeUnit;

public class GroupMemberSyncServices extends JobIntentServiceBase {

    /**
     * The same id is used for every enqueue of this class, as JobIntentService expects one stable
     * id per service.
     */
    public static final int JOB_ID = GroupMemberSyncServices.class.hashCode();

    /**
     * Set by onHandleWork and read by each recursive loadMembers call, so each page request is
     * made for the same group.
     */
    public Long groupId;

    /**
     * A null context makes this a no-op.
     */
    public static void startService(Context context, Long groupId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_SYNC_GROUP_MEMBERS);
        intent.setPackage(StaticUtils.getPackageName());
        intent.putExtra("group_id", groupId);

        JobIntentService.enqueueWork(context, GroupMemberSyncServices.class, JOB_ID, intent);
    }

    /**
     * Blocks up to 15 seconds per page on the future, which is possible because onHandleWork runs
     * on a worker thread. A null anchor marks the first page, which is passed to the cache as a
     * refresh; pages A, B and C lead to three calls, with isRefresh true only for A. A timeout or
     * failure calls stopSelf; a null response just ends the chain.
     */
    public final void loadMembers(Long anchor) {
        RequestFuture<ListMembersInStatusRestResponse> future = RequestFuture.newFuture();
        ListMemberInStatusCommand cmd = new ListMemberInStatusCommand();
        cmd.setGroupId(groupId);
        cmd.setPageAnchor(anchor);
        cmd.setStatus(GroupMemberStatus.ACTIVE.getCode());

        RestRequestBase request = new ListMembersInStatusRequest(getBaseContext(), cmd);

        executeRequest(new GsonRequest(request, future, future));

        try {

            ListMembersInStatusRestResponse response = future.get(15, TimeUnit.SECONDS);
            if (null != response && response.getResponse() != null) {
                boolean isRefresh = anchor == null;
                GroupMembersCache.update(getBaseContext(), response.getResponse().getMembers(), request.getApiKey(), isRefresh);
                if (response.getResponse().getNextPageAnchor() != null) {
                    loadMembers(response.getResponse().getNextPageAnchor());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
    }

    @Override
    public void onHandleWork(@Nullable Intent intent) {

        if (intent == null) {
            stopSelf();
        } else {
            // A missing extra yields group id 0.
            groupId = intent.getLongExtra("group_id", 0l);
            loadMembers(null);
        }
    }
}
