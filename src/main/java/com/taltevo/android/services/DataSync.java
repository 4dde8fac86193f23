/*
 * Refreshes one of three locally cached data sets from the server in a background job, picked by
 * an int action carried in the enqueued intent. startService puts the action in an intent and
 * enqueues it under this class's JOB_ID. onHandleWork then runs on the job's worker thread: it
 * checks the login, sends the matching request through executeRequest and blocks on a
 * RequestFuture for up to one minute. The result goes into the group, address or
 * accessible-community cache. For addresses it also re-picks the current address and workbench
 * address, and posts an event when workbench addresses first appear. Failures are only printed,
 * and each branch ends in stopSelf from a finally block.
 */
package com.taltevo.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand;
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.main.ShowWorkBenchOpenAlertEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.group.ListUserGroupsRequest;
import com.taltevo.android.rest.user.ListUserAccessCommunityRequest;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedAddressRequest;
import com.taltevo.android.vendor.modual.address.rest.base.UserRelatedBaseRequest;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.ListUserGroupsRestResponse;
import com.taltevo.rest.user.ListUserAccessCommunityRestResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class DataSync extends JobIntentServiceBase {

    /**
     * These three values are the only actions onHandleWork acts on; any other value in the
     * KEY_DS_ACTION extra falls to the default branch and does nothing.
     */
    public static final int DS_SYNC_GROUPS = 1; //用户群组列表
    public static final int DS_SYNC_ADDRESSES = 2; //查询客户端用户管理的公司和小区信息列表
    public static final int DS_SYNC_ACCESS_COMMUNITIES = 3; //用户可访问的小区列表

    /**
     * 按 action 同步对应的数据
     */
    public static void startService(Context context, int action) {
        // With a null context the call returns quietly and nothing is enqueued.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_DATA_SYNC);
        intent.putExtra(KEY_DS_ACTION, action);
        // Setting the package keeps the intent to this app.
        intent.setPackage(StaticUtils.getPackageName());
        // Every action goes through the same JOB_ID, so JobIntentService runs queued actions one
        // at a time in onHandleWork.
        JobIntentService.enqueueWork(context, DataSync.class, JOB_ID, intent);
    }

    /**
     * This is the identity hash of the Class object, which stays fixed for the life of the
     * process, so every enqueueWork call for this class uses the same id.
     */
    public static final int JOB_ID = DataSync.class.hashCode();

    /**
     * A missing extra reads back as -1, which hits the default branch.
     */
    public static final String KEY_DS_ACTION = "key_data_synchronsim_action";

    @Override
    public void onDestroy() {
        ELog.d("DataSync","onDestory");
        super.onDestroy();
    }

    @Override
    public void onHandleWork(Intent intent) {
        // When logged out, the work item is dropped and the service stopped before any request is
        // sent.
        if (!LogonHelper.isLoggedIn()) {
            stopSelf();
            return;
        }
        int action = intent.getIntExtra(KEY_DS_ACTION, -1);
        switch (action){
            default:
                break;
            case DS_SYNC_GROUPS:
                // The same future is both the success and the error listener, so the blocking get
                // below either returns the parsed response or throws.
                RequestFuture requestFuture = RequestFuture.newFuture();
                ListUserGroupsRequest request = new ListUserGroupsRequest(getBaseContext());
                executeRequest(new GsonRequest<>(request, requestFuture, requestFuture));
                try {
                    // This blocks the worker thread for up to one minute; on timeout the group
                    // cache is left as it was.
                    ListUserGroupsRestResponse response = (ListUserGroupsRestResponse) requestFuture.get(1, TimeUnit.MINUTES);
                    if (response != null && null != response.getResponse()) {
                        // A null response or null body leaves the old groups in place.
                        GroupCacheSupport.updateAll(getBaseContext(), response.getResponse());
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Re-setting the interrupt flag keeps the interruption visible to the code
                    // that runs this thread.
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                } finally {
                    // Because it is in the finally block, stopSelf runs whether the request
                    // succeeded, failed or timed out.
                    stopSelf(DS_SYNC_GROUPS);
                }
                break;
            case DS_SYNC_ADDRESSES:
                try {

                    //在同步之前首先判断下，是否拥有小区数量，然后对比同步后是否有小区数，对这种情况发过去事件通知，触发开通弹框
                    int count = AddressCache.getSupportWorkBenchValidAddressCountByNamespace(getBaseContext());
                    // The count read just above is taken before the request, so the workbench
                    // alert check further down compares before and after this sync.
                    RequestFuture requestAddressesFuture = RequestFuture.newFuture();
                    GetUserRelatedAddressesCommand cmd = new GetUserRelatedAddressesCommand();
                    cmd.setUserId(UserRelatedBaseRequest.getUserId());
                    // SaaS builds send only the TRUE aggregation flag and no namespace; other
                    // builds send the configured namespace with the flag FALSE.
                    if (TaltevoApp.getBaseConfig().isSaas()) {
                        cmd.setAggregationFlag(TrueOrFalseFlag.TRUE.getCode());
                    } else {
                        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                        cmd.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode());
                    }
                    GetUserRelatedAddressRequest getUserRelatedAddressRequest = new GetUserRelatedAddressRequest(getBaseContext(), cmd);
                    executeRequest(new GsonRequest<>(getUserRelatedAddressRequest, requestAddressesFuture, requestAddressesFuture));

                    PersonGetUserRelatedAddressRestResponse responseQueryAddresses = (PersonGetUserRelatedAddressRestResponse) requestAddressesFuture.get(1, TimeUnit.MINUTES);
                    if (responseQueryAddresses != null && responseQueryAddresses.getResponse() != null) {
                        // The address cache is rewritten from the server list before the current
                        // selection is checked against it, so the lookups below see the new data.
                        AddressCache.deleteOldThenInsertNew(getBaseContext(), responseQueryAddresses.getResponse().getAddress());

                        CommunityModel currentCommunity = CommunityHelper.getCurrent();
                        // The current address is reconciled only when a current community exists
                        // and the app is not the standard build; otherwise the selection is left
                        // untouched.
                        if (currentCommunity != null && !ContextHelper.isStandardApp()) {  // 有小区且非标准版的情况下
                            List<AddressModel> addressModelList = AddressCache.getOrganizationByCommunity(currentCommunity.getId());

                            AddressModel address = AddressHelper.getCurrent();
                            boolean isAddressValid = false;
                            if (CollectionUtils.isNotEmpty(addressModelList)) {
                                if (null != address) {

                                    // Matching is by id, and a match is set again as current so
                                    // the fresh cached object replaces the old one. For example,
                                    // with current id 7 and list ids [3, 7], the list's 7 becomes
                                    // current; with current id 9, nothing matches and id 3, the
                                    // first entry, is chosen.
                                    for (AddressModel addressModel : addressModelList) {
                                        if (addressModel != null && addressModel.getId() == address.getId()) {
                                            isAddressValid = true;
                                            AddressHelper.setCurrent(addressModel);
                                            break;
                                        }
                                    }
                                    if (isAddressValid == false) {
                                        AddressHelper.setCurrent(addressModelList.get(0));
                                    }

                                } else {
                                    // With no current address, the first organization of the
                                    // community is taken.
                                    AddressHelper.setCurrent(addressModelList.get(0));
                                }
                            } else {
                                //若小区没有写字楼，置空。
                                AddressHelper.setCurrent((AddressModel)null);
                            }
                        }
                    }

                    // This is read even when the response was null, in which case it normally
                    // equals the earlier count and no alert follows.
                    int countAfter = AddressCache.getSupportWorkBenchValidAddressCountByNamespace(getBaseContext());
                    //当前没有工作台地址时，取第一个有效地址
                    if (WorkbenchHelper.getCurrent() == null) {
                        // An existing workbench address is kept; otherwise the first valid one is
                        // chosen, and an empty list leaves it null.
                        List<AddressModel> validAddressList = AddressCache.getSupportWorkBenchValidAddressesByNamespaceId(getBaseContext());
                        if (CollectionUtils.isNotEmpty(validAddressList)) {
                            WorkbenchHelper.setCurrent(validAddressList.get(0));
                        }
                    }

                    // The alert fires only on the change from none to some: 0 then 2 posts, but 1
                    // then 3 or 0 then 0 does not. An exception earlier in the try skips this
                    // check.
                    if (count == 0 && countAfter > 0) {
                        //开通商务弹框
                        EventBus.getDefault().post(new ShowWorkBenchOpenAlertEvent());
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                } finally {
                    stopSelf(DS_SYNC_ADDRESSES);
                }
                break;
            case DS_SYNC_ACCESS_COMMUNITIES:
                RequestFuture requestAccessCommunities = RequestFuture.newFuture();
                ListUserAccessCommunityRequest listUserAccessCommunityRequest = new ListUserAccessCommunityRequest(getBaseContext());
                executeRequest(new GsonRequest<>(listUserAccessCommunityRequest, requestAccessCommunities, requestAccessCommunities));
                try {
                    ListUserAccessCommunityRestResponse response = (ListUserAccessCommunityRestResponse) requestAccessCommunities.get(1, TimeUnit.MINUTES);
                    if (null != response && null != response.getResponse()) {
                        // Only the id list is kept; a null response or body leaves the stored ids
                        // as they were.
                        UserInfoCache.setAccessCommunities(response.getResponse().getAccessCommunityIds());
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                } catch (ExecutionException | TimeoutException e) {
                    e.printStackTrace();
                } finally {
                    stopSelf(DS_SYNC_ACCESS_COMMUNITIES);
                }
                break;
        }
    }

}
