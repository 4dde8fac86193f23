/*
 * Builds and sends the settlement-related REST requests. Each method fills a command, adds
 * namespace, organization, community or category only under its own conditions, wraps the command
 * in a request with a fixed numeric id, registers itself as the callback and passes request.call()
 * to the subclass's call. Responses return through the RestCallback methods, which forward to
 * onComplete, onError and onStateChanged, so a subclass tells requests apart by the ids set here.
 * Methods taking a categoryId send it only when it is not 0 and need it non-null, since the
 * comparison unboxes it. For example, getLeasePromotionConfig(0L) sends only the namespace, while
 * getLeasePromotionConfig(7L) also sends category 7.
 */
package com.taltevo.android.vendor.modual.enterprisesettled;

import android.app.Activity;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.entity.EntityHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.region.ListChildRequest;
import com.taltevo.android.rest.region.ListRequest;
import com.taltevo.android.rest.techpark.entry.ListForRentsRequest;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.CheckIsLeaseIssuerRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.DeleteLeasePromotionRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.GetLeasePromotionConfigRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.ListAllLeaseProjectsRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.ListContractsByOraganizationIdRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.ListEnterpriseApplyEntryRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.ListLeaseBuildingsRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.ListLeaseIssuerApartmentsRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.ListLeaseIssuerBuildingsRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.ListLeaseProjectsRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.UpdateApplyEntryStatusRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contract.ListContractsByOraganizationIdCommand;
import com.taltevo.rest.region.ListRegionCommand;
import com.taltevo.rest.region.RegionScope;
import com.taltevo.rest.techpark.expansion.CheckIsLeaseIssuerCommand;
import com.taltevo.rest.techpark.expansion.DeleteLeasePromotionCommand;
import com.taltevo.rest.techpark.expansion.GetLeasePromotionConfigCommand;
import com.taltevo.rest.techpark.expansion.LeasePromotionStatus;
import com.taltevo.rest.techpark.expansion.ListAllLeaseProjectsCommand;
import com.taltevo.rest.techpark.expansion.ListBuildingForRentCommand;
import com.taltevo.rest.techpark.expansion.ListEnterpriseApplyEntryCommand;
import com.taltevo.rest.techpark.expansion.ListLeaseBuildingsCommand;
import com.taltevo.rest.techpark.expansion.ListLeaseIssuerApartmentsCommand;
import com.taltevo.rest.techpark.expansion.ListLeaseIssuerBuildingsCommand;
import com.taltevo.rest.techpark.expansion.ListLeaseProjectsCommand;
import com.taltevo.rest.techpark.expansion.UpdateApplyEntryStatusCommand;

import java.math.BigDecimal;

public abstract class EnterpriseSettledHandler extends RequestHandler implements RestCallback {

    /**
     * Set only by listLeaseIssuerApartments. getApiKey returns the key of the latest such request,
     * or null before one is made.
     */
    private String apiKey;
    /**
     * Both fields hold the same Activity passed to the constructor, so building a request with
     * either gives the same result.
     */
    private final Activity activity;
    private final Activity mActivity;

    public EnterpriseSettledHandler(Activity activity) {
        super(activity);
        this.activity = activity;
        this.mActivity = activity;
    }


    /**
     * Request id 1. The namespace comes from the app base config; a categoryId of 0 leaves the
     * category unset.
     */
    public void getLeasePromotionConfig(Long categoryId) {
        GetLeasePromotionConfigCommand cmd = new GetLeasePromotionConfigCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        if (categoryId != 0) {
            cmd.setCategoryId(categoryId);
        }
        RestRequestBase request = new GetLeasePromotionConfigRequest(mActivity, cmd);
        request.setId(1);
        request.setRestCallback(this);
        call(request.call());
    }


    /**
     * Request id 2. The organization id comes from the entity context and is left unset when it is
     * 0.
     */
    public void listContractsByOrganizationId() {
        ListContractsByOraganizationIdCommand cmd = new ListContractsByOraganizationIdCommand();
        if(EntityHelper.getEntityContextId() != 0){
            cmd.setOrganizationId(EntityHelper.getEntityContextId());
        }
        RestRequestBase request = new ListContractsByOraganizationIdRequest(mActivity, cmd);
        request.setId(2);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Request id 3. Sends the entity-context organization (skipped when 0), the namespace, and the
     * category (skipped when 0).
     */
    public void checkIsLeaseIssuer(Long categoryId) {
        CheckIsLeaseIssuerCommand cmd = new CheckIsLeaseIssuerCommand();
        if (EntityHelper.getEntityContextId() != 0) {
            cmd.setOrganizationId(EntityHelper.getEntityContextId());
        }
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        if (categoryId != 0) {
            cmd.setCategoryId(categoryId);
        }
        RestRequestBase request = new CheckIsLeaseIssuerRequest(mActivity, cmd);
        request.setId(3);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Request id 11. buildingId is sent as given, and the community is the current one;
     * organization and category are skipped when 0. The api key is recorded before the call, so
     * getApiKey can return it while the request is running.
     */
    public void listLeaseIssuerApartments(Long buildingId, Long categoryId) {
        ListLeaseIssuerApartmentsCommand cmd = new ListLeaseIssuerApartmentsCommand();
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setBuildingId(buildingId);
        if(EntityHelper.getEntityContextId()!=0){
            cmd.setOrganizationId(EntityHelper.getEntityContextId());
        }
        if (categoryId != 0) {
            cmd.setCategoryId(categoryId);
        }
        RestRequestBase request = new ListLeaseIssuerApartmentsRequest(mActivity, cmd);
        request.setId(11);
        apiKey = request.getApiKey();
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Request id 14. The lease issuer id is the cached user id, and the community is the current
     * one. pageAnchor passes through unchanged for paging, and the category is skipped when 0.
     */
    public void listApplyEntries(Long pageAnchor, Long categoryId) {
        ListEnterpriseApplyEntryCommand cmd = new ListEnterpriseApplyEntryCommand();
        cmd.setPageAnchor(pageAnchor);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setLeaseIssuerId(UserInfoCache.getUid());
        if(categoryId!= 0){
            cmd.setCategoryId(categoryId);
        }
        RestRequestBase request = new ListEnterpriseApplyEntryRequest(activity, cmd);
        request.setId(14);
        request.setRestCallback(this);
        call(request.call());
    }


    /**
     * Request id 4. The caller supplies the community and the page anchor; only the category is
     * conditional.
     */
    public void listBuildings(Long communityId, Long pageAnchor, Long categoryId) {
        ListLeaseBuildingsCommand cmd = new ListLeaseBuildingsCommand();
        cmd.setCommunityId(communityId);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setPageAnchor(pageAnchor);
        if(categoryId != 0){
            cmd.setCategoryId(categoryId);
        }
        RestRequestBase request = new ListLeaseBuildingsRequest(mActivity, cmd);
        request.setId(4);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Request id 10. Status is always RENTING. Community is sent only when displayCommunityId is
     * non-null, organization only when the entity context is non-zero, category only when not 0,
     * and house resource types only when non-empty. Area and amount bounds, page anchor, rent type
     * and userId go through as given.
     */
    public void listBuildingForRent(BigDecimal startRentArea, BigDecimal endRentArea,
                                    BigDecimal startRentAmount, BigDecimal endRentAmount,
                                    Long pageAnchor, String rentType, Long userId, Long managerAuthRequestInfoId, Long displayCommunityId, Long categoryId, String houseResourceTypes) {
        ListBuildingForRentCommand cmd = new ListBuildingForRentCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        if(displayCommunityId!=null){
            cmd.setCommunityId(displayCommunityId);
        }
        cmd.setStartRentArea(startRentArea);
        cmd.setEndRentArea(endRentArea);
        cmd.setStartRentAmount(startRentAmount);
        cmd.setEndRentAmount(endRentAmount);
        cmd.setPageAnchor(pageAnchor);
        cmd.setRentType(rentType);
        cmd.setStatus(LeasePromotionStatus.RENTING.getCode());
        cmd.setUserId(userId);
        if(EntityHelper.getEntityContextId() != 0){
            cmd.setOrganizationId(EntityHelper.getEntityContextId());
        }
        if(categoryId != 0){
            cmd.setCategoryId(categoryId);
        }
        if (!Utils.isNullString(houseResourceTypes)) {
            cmd.setHouseResourceType(houseResourceTypes);
        }

        RestRequestBase request = new ListForRentsRequest(mActivity, cmd);
        request.setId(10);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Request id 6. proId is written as the city id and cityId as the area id; each is skipped
     * when null. The keyword is skipped when null or empty and the category when 0, while the
     * community is always the current one.
     */
    public void listLeaseProjects(Long proId, Long cityId, String keyword, Long pageAnchor, Long categoryId) {
        ListLeaseProjectsCommand cmd = new ListLeaseProjectsCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        if (null != proId) {
            cmd.setCityId(proId);
        }
        if (null != cityId) {
            cmd.setAreaId(cityId);
        }
        if (!Utils.isNullString(keyword)) {
            cmd.setKeyword(keyword);
        }
        cmd.setPageAnchor(pageAnchor);
        if(categoryId != 0){
            cmd.setCategoryId(categoryId);
        }
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        RestRequestBase request = new ListLeaseProjectsRequest(activity, cmd);
        request.setId(6);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Request id 5; sends only the promotion id.
     */
    public void deleteLeasePromotion(Long proId) {
        DeleteLeasePromotionCommand cmd = new DeleteLeasePromotionCommand();
        cmd.setId(proId);
        RestRequestBase request = new DeleteLeasePromotionRequest(mActivity, cmd);
        request.setId(5);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Request id 13; sends the application id and the new status byte unchanged.
     */
    public void updateApplyEntryStatus(Long applyId, Byte status) {
        UpdateApplyEntryStatusCommand cmd = new UpdateApplyEntryStatusCommand();
        cmd.setId(applyId);
        cmd.setStatus(status);
        RestRequestBase request = new UpdateApplyEntryStatusRequest(mActivity, cmd);
        request.setId(13);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Request id 8; lists regions at CITY scope with no parent set.
     */
    public void loadAllCities() {
        ListRegionCommand cmd = new ListRegionCommand();
        cmd.setScope(RegionScope.CITY.getCode());
        RestRequestBase request = new ListRequest(mActivity, cmd);
        request.setId(8);
        request.setRestCallback(this);
        call(request.call());
    }



    /**
     * Request id 9; lists AREA-scope regions whose parent is cityId. The primitive parameter rules
     * out null.
     */
    public void loadCitySub(long cityId) {
        ListRegionCommand cmd = new ListRegionCommand();
        cmd.setParentId(cityId);
        cmd.setScope(RegionScope.AREA.getCode());
        RestRequestBase request = new ListChildRequest(mActivity, cmd);
        request.setId(9);
        request.setRestCallback(this);
        call(request.call());
    }


    /**
     * Request id 11; sends only the namespace, with no category, community or paging.
     */
    public void listAllLeaseProjects() {
        ListAllLeaseProjectsCommand cmd = new ListAllLeaseProjectsCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        RestRequestBase request = new ListAllLeaseProjectsRequest(activity, cmd);
        request.setId(11);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Request id 12. Unlike the paged listBuildings overload, this one lists issuer buildings for
     * the current community with no page anchor; organization and category are skipped when 0.
     */
    public void listBuildings(Long categoryId) {
        ListLeaseIssuerBuildingsCommand cmd = new ListLeaseIssuerBuildingsCommand();
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        if(EntityHelper.getEntityContextId() != 0 ){
            cmd.setOrganizationId(EntityHelper.getEntityContextId());
        }
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        if(categoryId != 0){
            cmd.setCategoryId(categoryId);
        }
        RestRequestBase request = new ListLeaseIssuerBuildingsRequest(mActivity, cmd);
        request.setId(12);
        request.setRestCallback(this);
        call(request.call());
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Receives every state change through onRestStateChanged; the subclass decides which states
     * and request ids matter.
     */
    public abstract void onStateChanged(RestRequestBase request, RestRequestBase.RestState state);

    /**
     * Returns exactly what the subclass's onError returns.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        return onError(request, errorCode, message);
    }

    /**
     * Forwards to onComplete and then reports true regardless of what onComplete did.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        onComplete(request, response);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        onStateChanged(request, state);
    }
}
