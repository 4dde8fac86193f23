package com.taltevo.android.vendor.modual.vehiclerelease;

import android.app.Activity;

import com.taltevo.android.rest.techpark.park.ListParkingLotsRequest;
import com.taltevo.android.vendor.modual.vehiclerelease.rest.CheckAuthorityRequest;
import com.taltevo.android.vendor.modual.vehiclerelease.rest.CreateClearanceLogRequest;
import com.taltevo.android.vendor.modual.vehiclerelease.rest.ListCommunitiesByOrgIdAndAppIdRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingLotsCommand;
import com.taltevo.parking.rest.parking.clearance.CreateClearanceLogCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.ListCommunitiesByOrgIdAndAppIdCommand;
import com.taltevo.rest.parking.clearance.CheckAuthorityCommand;

/**
 * Sends the vehicle release requests with this handler as their callback. Request ids: 1 = create
 * the release, 2 = list parking lots, 4 = check authority, 6 = list communities.
 */
public abstract class VehicleHandler extends RequestHandler implements RestCallback {

    /**
     * Each request carries its id, so the shared callbacks can tell which call a reply belongs to.
     */
    public static final int CREATE_CLEARANCE_LOG_REQUEST_ID = 1;
    public static final int LIST_PARKING_LOTS_REQUEST_ID = 2;
    public static final int CHECK_AUTHORITY_REQUEST_ID = 4;
    public static final int LIST_COMMUNITIES_REQUEST_ID = 6;

    public VehicleHandler(Activity activity) {
        super(activity);
    }

    public abstract void onStateChanged(RestRequestBase request, RestRequestBase.RestState state);

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        onStateChanged(request, state);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        onComplete(request, response);
        // Completion always returns true after onComplete; only for errors does the subclass
        // choose the return value.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return onError(request, errCode, errDesc);
    }

    private void send(int id, RestRequestBase request) {
        // The id and callback are set before call(), so every callback of the request comes here
        // carrying its id.
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }

    public void listCommunitiesByOrgIdRes(long organizationId, long appId) {
        ListCommunitiesByOrgIdAndAppIdCommand cmd = new ListCommunitiesByOrgIdAndAppIdCommand();
        cmd.setOrgId(organizationId);
        cmd.setAppId(appId);
        send(LIST_COMMUNITIES_REQUEST_ID, new ListCommunitiesByOrgIdAndAppIdRequest(activity, cmd));
    }

    /** Picking the project starts again from the communities of the organization and app. */
    public void selectProject(long organizationId, long appId) {
        // Sends the same request as listCommunitiesByOrgIdRes; its reply arrives with
        // LIST_COMMUNITIES_REQUEST_ID.
        listCommunitiesByOrgIdRes(organizationId, appId);
    }

    public void listParkingLots(String ownerType, Long ownerId) {
        ListParkingLotsCommand cmd = new ListParkingLotsCommand();
        cmd.setOwnerType(ownerType);
        // ownerType and ownerId go into the command as given, null included.
        cmd.setOwnerId(ownerId);
        send(LIST_PARKING_LOTS_REQUEST_ID, new ListParkingLotsRequest(activity, cmd));
    }

    public void checkAuthority(long organizationId, Long parkingLotId, Long communityId) {
        CheckAuthorityCommand cmd = new CheckAuthorityCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setParkingLotId(parkingLotId);
        cmd.setCommunityId(communityId);
        send(CHECK_AUTHORITY_REQUEST_ID, new CheckAuthorityRequest(activity, cmd));
    }

    public void createNewTask(Long parkingLotId, Long communityId, String plateNumber, long clearanceTime, String remarks,
                              long organizationId) {
        CreateClearanceLogCommand cmd = new CreateClearanceLogCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setCommunityId(communityId);
        cmd.setPlateNumber(plateNumber);
        cmd.setClearanceTime(clearanceTime);
        cmd.setRemarks(remarks);
        cmd.setOrganizationId(organizationId);
        // The reply to this arrives with CREATE_CLEARANCE_LOG_REQUEST_ID.
        send(CREATE_CLEARANCE_LOG_REQUEST_ID, new CreateClearanceLogRequest(activity, cmd));
    }
}
