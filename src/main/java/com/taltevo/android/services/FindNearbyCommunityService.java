/*
 * Locates the device once and asks the server for the community nearby, announcing it when it
 * differs from the current one. startService sets the static queued flag before enqueueing, and
 * while it stays true later calls return early. onHandleWork starts the locator with this service
 * as the listener, then waits on lock for up to 30 seconds for locateResult to store coordinates
 * and the outcome. After a successful fix, requestNearbyCommunity blocks up to another 30 seconds
 * for the response, stores a different community in CommunityHelper.nearbyCommunity and posts a
 * Tip.
 */
package com.taltevo.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.amap.api.maps.model.LatLng;
import com.taltevo.aggregation.rest.FindNearByMixCommunityCommand;
import com.taltevo.aggregation.rest.aggregation.PersonFindNearbyMixCommunityWithAggregationRestResponse;
import com.taltevo.android.ads.InterruptUtils;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.map.v2.CoordinateConverter;
import com.taltevo.android.sdk.map.v2.MapHelper;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.address.rest.FindNearbyMixCommunityWithAggregationRequest;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.community.CommunityInfoDTO;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

public class FindNearbyCommunityService extends JobIntentServiceBase
        implements LocateResultListener {

    /**
     * This is an empty marker event; subscribers get no data from it and read the community from
     * CommunityHelper.nearbyCommunity.
     */
    public static class Tip {

    }

    /**
     * The field is volatile, so a value written on one thread is seen by startService callers on
     * other threads.
     */
    public static volatile boolean queued = false;

    public static void startService(Context context) {
        if (context == null) {
            ELog.e("!!!", "null == context");
            return;
        }

        // When logged out, the call returns before queued is touched, so a later call can still
        // enqueue.
        if (!LogonHelper.isLoggedIn()) {
            return;
        }

        if (queued) {
            return;
        }
        queued = true;
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_FIND_NEARBY_COMMUNITY);
        intent.setPackage(StaticUtils.getPackageName());
        JobIntentService.enqueueWork(context, FindNearbyCommunityService.class, JOB_ID, intent);
    }

    public static final int JOB_ID = FindNearbyCommunityService.class.hashCode();

    /**
     * This is the monitor for the wait/notify handshake between onHandleWork and locateResult.
     */
    public final Object lock = new Object();

    /** The locator's answer, set under lock: null until it calls back, then whether it found the device. */
    public volatile Boolean located;

    /**
     * The coordinates arrive already converted by locateResult. The SaaS check chooses the
     * aggregation flag and namespace in the same way as the address sync.
     */
    public final void requestNearbyCommunity(double longitude, double latitude) {
        FindNearByMixCommunityCommand cmd = new FindNearByMixCommunityCommand();
        cmd.setLongitude(longitude);
        cmd.setLatitude(latitude);

        if (TaltevoApp.getBaseConfig().isSaas()) {
            cmd.setAggregationFlag(TrueOrFalseFlag.TRUE.getCode());
        } else {
            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            cmd.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode());
        }

        RequestFuture addressesRequest = RequestFuture.newFuture();
        FindNearbyMixCommunityWithAggregationRequest request = new FindNearbyMixCommunityWithAggregationRequest(getBaseContext(), cmd);
        executeRequest(new GsonRequest<>(request, addressesRequest, addressesRequest));

        try {
            PersonFindNearbyMixCommunityWithAggregationRestResponse response = (PersonFindNearbyMixCommunityWithAggregationRestResponse) addressesRequest.get(30, TimeUnit.SECONDS);
            // Only error code 200 is handled; any other code, or a null response, ends the lookup
            // with nothing stored or posted.
            if (response != null && response.getErrorCode() == 200) {

                CommunityInfoDTO communityInfoDTO = response.getResponse();
                if (communityInfoDTO == null) {
                    return;
                }
                Long communityId = communityInfoDTO.getId();
                // A null id, or one equal to the current community, posts nothing. For example,
                // current 12 and nearby 12 is silent, but nearby 15 is stored and announced.
                if (communityId != null && !communityId.equals(CommunityHelper.getCommunityId())) {
                    CommunityHelper.nearbyCommunity = communityInfoDTO;
                    EventBus.getDefault().post(new Tip());
                }
            }
        } catch (InterruptedException e) {
            InterruptUtils.handleInterrupted(e);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }
    }

    /**
     * These are written before the synchronized block in locateResult and read after the wait
     * ends, so the lock makes them visible to the worker thread.
     */
    public double longitude;
    public double latitude;

    @Override
    public void locateResult(LocationMsg msg) {
        // GCJ-02 coordinates are converted to BD-09 before they are stored. This runs even for a
        // failed fix, but those values are only used when the fix succeeded.
        LatLng location = CoordinateConverter.gcj02ToBd09ll(msg.getLongitude(), msg.getLatitude());
        longitude = location.longitude;
        latitude = location.latitude;
        synchronized (lock) {
            // Setting the outcome and calling notifyAll under the same lock ends the worker's wait
            // early.
            located = msg.isSuccess();
            lock.notifyAll();
        }
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {

        MapHelper mapHelper = new MapHelper(ModuleApplication.getContext());
        mapHelper.locate(this);

        try {
            // 等待定位回调后再查询附近小区
            synchronized (lock) {
                // The callback may come before this wait starts, or never: the wait is skipped once
                // an answer is in, and gives up after 30 seconds, like the lookup below.
                if (located == null) {
                    lock.wait(30 * 1000);
                }
            }
            // A failed or missing fix has no coordinates, so nothing is looked up.
            if (Boolean.TRUE.equals(located)) {
                requestNearbyCommunity(longitude, latitude);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } finally {
            // Being in the finally block, the locator is destroyed after a success, a timeout or
            // an interrupt alike.
            mapHelper.onDestroy();
        }

    }

}
