/*
 * Builds REST commands for community organization data and sends them through a RequestHandler
 * bound to an activity. Each request method fills a command with the community id from
 * CommunityHelper and an optional building filter, then wraps it in its request class. It then
 * tags the request with a numeric id, registers this object as the RestCallback and passes
 * request.call() to call(). Results come back through onRestComplete, onRestError and
 * onRestStateChanged, which forward to onComplete, onError and onStateChanged for the subclass to
 * handle. listEnterprisesAbstract also records its request's apiKey.
 */
package com.taltevo.android.vendor.modual.communityenterprise;

import android.app.Activity;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.community.ListBuildingRequest;
import com.taltevo.android.rest.techpark.entry.ListEnterpriseDetailsRequest;
import com.taltevo.android.vendor.modual.communityenterprise.rest.GetOrganizationBriefByIdRequest;
import com.taltevo.android.vendor.modual.communityenterprise.rest.GetOrganizationDetailFlagRequest;
import com.taltevo.android.vendor.modual.communityenterprise.rest.ListEnterprisesAbstractRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.community.ListBuildingCommand;
import com.taltevo.rest.organization.GetOrganizationBriefByIdCommand;
import com.taltevo.rest.organization.GetOrganizationDetailFlagCommand;
import com.taltevo.rest.techpark.expansion.ListEnterpriseDetailCommand;

public abstract class EnterpriseHandler extends RequestHandler implements RestCallback {

    /**
     * Used both for string resources and as the context for every request built here.
     */
    public final Activity activity;

    /**
     * Set only by listEnterprisesAbstract and null until that runs.
     */
    public String apiKey;

    public EnterpriseHandler(Activity activity){
        super(activity);
        this.activity = activity;
    }


    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        onComplete(request, response);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        return onError(request, errorCode, message);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        onStateChanged(request, state);
    }

    /**
     * 生成企业列表请求的 API key
     * @param buildingName
     * @param buildingId
     * @return
     */
    public String generateApiKey(String buildingName, long buildingId) {

        ListEnterpriseDetailCommand cmd = new ListEnterpriseDetailCommand();
        // Compares against the localized R.string.all label. When the "all" entry is chosen,
        // building name and id stay unset, and only the community id and allFlag are sent.
        if(!activity.getString(R.string.all).equals(buildingName)){
            cmd.setBuildingName(buildingName);
            cmd.setBuildingId(buildingId);
        }

        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setAllFlag(TrueOrFalseFlag.TRUE.getCode());
        ListEnterprisesAbstractRequest request = new ListEnterprisesAbstractRequest(activity, cmd);

        return request.getApiKey();
    }


    public String getApiKey(){
        return apiKey;
    }

    public void getOrganizationDetailFlag() {
        GetOrganizationDetailFlagCommand cmd = new GetOrganizationDetailFlagCommand();
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        GetOrganizationDetailFlagRequest request = new GetOrganizationDetailFlagRequest(activity, cmd);
        // Ids 101 to 104 tell apart requests that share this callback. listEnterpriseDetail and
        // listEnterprisesAbstract both use 103, so their responses cannot be separated by id
        // alone.
        request.setId(101);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Takes a boxed Long and sets it on the command as given.
     */
    public void getOrganizationDetailWithDefaultAttachmentById(Long id) {
        GetOrganizationBriefByIdCommand cmd = new GetOrganizationBriefByIdCommand();
        cmd.setId(id);
        GetOrganizationBriefByIdRequest request = new GetOrganizationBriefByIdRequest(activity, cmd);
        request.setId(104);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * 获取楼栋列表
     * @param pageAnchor
     */
    public void listBuilding( Long pageAnchor) {
        ListBuildingCommand cmd = new ListBuildingCommand();
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setPageAnchor(pageAnchor);
        ListBuildingRequest request = new ListBuildingRequest(activity, cmd);
        request.setId(102);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * 按楼栋名称获取企业列表
     * @param buildingName
     */
    public void listEnterpriseDetail(String buildingName) {
        ListEnterpriseDetailCommand cmd = new ListEnterpriseDetailCommand();
        // Unlike listEnterprisesAbstract, this filters only by building name. No building id or
        // allFlag is set.
        if(!activity.getString(R.string.all).equals(buildingName)){
            cmd.setBuildingName(buildingName);
        }

        cmd.setCommunityId(CommunityHelper.getCommunityId());
        ListEnterpriseDetailsRequest request = new ListEnterpriseDetailsRequest(activity, cmd);
        request.setId(103);
        request.setRestCallback(this);
        call(request.call());
    }
    public void listEnterprisesAbstract(String buildingName, long buildingId) {
        ListEnterpriseDetailCommand cmd = new ListEnterpriseDetailCommand();
        if(!activity.getString(R.string.all).equals(buildingName)){
            cmd.setBuildingName(buildingName);
            cmd.setBuildingId(buildingId);
        }

        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setAllFlag(TrueOrFalseFlag.TRUE.getCode());
        ListEnterprisesAbstractRequest request = new ListEnterprisesAbstractRequest(activity, cmd);
        // The key is captured before sending, so getApiKey returns it while the request is still
        // in flight.
        apiKey = request.getApiKey();
        request.setId(103);
        request.setRestCallback(this);
        call(request.call());
    }


    /**
     * Receives every request state change forwarded by onRestStateChanged.
     */
    public abstract void onStateChanged(RestRequestBase req, RestRequestBase.RestState state);
}
