/*
 * Builds and sends the region list requests used by both region pickers and passes their callbacks
 * back to the owning activity. Each load method fills a ListRegionCommand, tags the request with a
 * REST_ID constant, registers this handler as its callback and passes it to call(), which both
 * activities route to executeRequest. Completed responses reach onComplete and errors reach
 * onError, where subclasses branch on the request id.
 */
package com.taltevo.android.modual.region;

import android.app.Activity;

import com.taltevo.android.rest.region.ListActiveRegionRequest;
import com.taltevo.android.rest.region.ListChildRequest;
import com.taltevo.android.rest.region.ListRegionByKeywordRequest;
import com.taltevo.android.rest.region.ListRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.ListRegionCommand;
import com.taltevo.rest.region.RegionAdminStatus;
import com.taltevo.rest.region.RegionScope;

public abstract class RegionHandler extends RequestHandler implements RestCallback {

    /**
     * Request ids let a single onComplete tell responses apart; subclasses compare request.getId()
     * against these.
     */
    public static final int REST_ID_LOAD_ALL_CITIES = 1;
    public static final int REST_ID_LOAD_CITY_SUB = 2;
    public static final int REST_ID_SEARCH = 3;
    public static final int REST_ID_NEARBY_COMMUNITIES = 4;
    public static final int REST_ID_LOAD_COMMUNITIES = 5;
    public static final int REST_ID_LOAD_ACTIVE_CITY = 6;

    public RegionHandler(Activity activity) {
        super(activity);
    }

    /**
     * City-scope, active-status search by keyword. The keyword stays in the command, where
     * RegionActivity reads it back to drop stale responses.
     */
    public void search(String key) {
        ListRegionCommand cmd = new ListRegionCommand();
        cmd.setScope(RegionScope.CITY.getCode());
        cmd.setStatus(RegionAdminStatus.ACTIVE.getCode());
        cmd.setKeyword(key);
        ListRegionByKeywordRequest request = new ListRegionByKeywordRequest(activity, cmd);
        request.setId(REST_ID_SEARCH);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Sends the same command as loadActivecities; only the request class and id differ.
     */
    public void loadAllCities() {
        ListRegionCommand cmd = new ListRegionCommand();
        cmd.setScope(RegionScope.CITY.getCode());
        cmd.setStatus(RegionAdminStatus.ACTIVE.getCode());
        ListRequest request = new ListRequest(activity, cmd);
        request.setId(REST_ID_LOAD_ALL_CITIES);
        request.setRestCallback(this);
        call(request.call());
    }

    public void loadActivecities() {
        ListRegionCommand cmd = new ListRegionCommand();
        cmd.setScope(RegionScope.CITY.getCode());
        cmd.setStatus(RegionAdminStatus.ACTIVE.getCode());
        ListActiveRegionRequest request = new ListActiveRegionRequest(activity, cmd);
        request.setId(REST_ID_LOAD_ACTIVE_CITY);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Lists the area-scope, active children of the given parent city id.
     */
    public void loadCitySub(long id) {
        ListRegionCommand cmd = new ListRegionCommand();
        cmd.setParentId(id);
        cmd.setScope(RegionScope.AREA.getCode());
        cmd.setStatus(RegionAdminStatus.ACTIVE.getCode());
        ListChildRequest request = new ListChildRequest(activity, cmd);
        request.setId(REST_ID_LOAD_CITY_SUB);
        request.setRestCallback(this);
        call(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request,
                                  RestResponseBase response) {
        // Always reports the response as handled after forwarding it to onComplete.
        onComplete(request, response);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request,
                                   RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode,
                               String errorDescription) {
        // The subclass's onError value is passed straight back to the REST layer.
        return onError(request, errorCode, errorDescription);
    }

}
