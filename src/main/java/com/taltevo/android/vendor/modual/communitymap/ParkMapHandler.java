/*
 * Builds community-map REST requests and sends their results back to subclasses. Each fetch method
 * fills a command object, wraps it in the matching request bound to the activity, and tags it with
 * a request ID. It then registers this handler as the callback and passes request.call() to call.
 * Results come back through the RestCallback methods, which forward to onError, onComplete and the
 * abstract onStateChanged; subclasses tell requests apart by their ID. getApiKey only builds an
 * init-data request to read its API key and sends nothing.
 */
package com.taltevo.android.vendor.modual.communitymap;

import android.app.Activity;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.rest.GetCommunityMapBuildingDetailByIdRequest;
import com.taltevo.android.vendor.modual.communitymap.rest.GetCommunityMapInitDataRequest;
import com.taltevo.android.vendor.modual.communitymap.rest.GetCommunityMapShopDetailByIdRequest;
import com.taltevo.android.vendor.modual.communityenterprise.rest.GetOrganizationBriefByIdRequest;
import com.taltevo.android.vendor.modual.communitymap.rest.ListCommunityMapSearchTypesRequest;
import com.taltevo.android.vendor.modual.communitymap.rest.SearchCommunityMapContentsRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community_map.GetCommunityMapBuildingDetailByIdCommand;
import com.taltevo.rest.community_map.GetCommunityMapInitDataCommand;
import com.taltevo.rest.community_map.GetCommunityMapShopDetailByIdCommand;
import com.taltevo.rest.community_map.ListCommunityMapSearchTypesCommand;
import com.taltevo.rest.community_map.SearchCommunityMapContentsCommand;
import com.taltevo.rest.organization.GetOrganizationBriefByIdCommand;

public abstract class ParkMapHandler extends RequestHandler implements RestCallback {

	/** 请求标识 */
	public static final int GET_COMMUNITY_MAP_INIT_DATA_REQUEST_ID = 0;
	/**
	 * One callback serves every request, so these IDs must stay distinct from each other and from
	 * the init-data ID of 0.
	 */
	public static final int GET_ORGANIZATION_DETAIL_BY_ID_REQUEST_ID = 1;
	public static final int GET_COMMUNITY_MAP_BUILDING_DETAIL_BY_ID_REQUEST_ID = 2;
	public static final int LIST_COMMUNITY_MAP_SEARCH_TYPES_REQUEST_ID = 3;
	public static final int SEARCH_COMMUNITY_MAP_CONTENTS_REQUEST_ID = 4;
	public static final int GET_COMMUNITY_MAP_SHOP_DETAIL_BY_ID_REQUEST_ID = 5;
	/**
	 * Kept so each request can be built against the same activity that was passed to the base
	 * handler.
	 */
	private final Activity activity;

	/**
	 * 构造函数
	 */
	public ParkMapHandler(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	/**
	 * RestResponse中有效载荷的状态通知函数，所有子类都必须实现这个函数
	 * 
	 * @param request
	 * @param itemState
	 */
	public abstract void onStateChanged(RestRequestBase request, RestRequestBase.RestState itemState);


    /**
     * Takes the same parameters as getCommunityMapInitData, so the key matches the request that
     * method would send; this request is never registered or called.
     */
    public String getApiKey(String sceneToken, String version, String geoType) {
        GetCommunityMapInitDataCommand cmd = new GetCommunityMapInitDataCommand();
        cmd.setSceneToken(sceneToken);
        cmd.setVersion(version);
        cmd.setGeoType(geoType);
        GetCommunityMapInitDataRequest request = new GetCommunityMapInitDataRequest(activity, cmd);
        return request.getApiKey();
    }

    public void getCommunityMapBuildingDetailById(String sceneToken, Long buildingId, String geoType) {
        GetCommunityMapBuildingDetailByIdCommand cmd = new GetCommunityMapBuildingDetailByIdCommand();
        cmd.setSceneToken(sceneToken);
        cmd.setBuildingId(buildingId);
        cmd.setGeoType(geoType);
        GetCommunityMapBuildingDetailByIdRequest request = new GetCommunityMapBuildingDetailByIdRequest(activity, cmd);
        request.setId(GET_COMMUNITY_MAP_BUILDING_DETAIL_BY_ID_REQUEST_ID);
        request.setRestCallback(this);
        // The ID and callback are set before call so the result carries the building-detail ID and
        // reaches this handler.
        call(request.call());
    }

	/**
	 * 获取初始信息
	 *
	 * @param sceneToken 场景
	 * @param version 地图版本
	 * @param geoType 地图坐标类型
	 */
	public void getCommunityMapInitData(String sceneToken, String version, String geoType) {
		GetCommunityMapInitDataCommand cmd = new GetCommunityMapInitDataCommand();
        cmd.setSceneToken(sceneToken);
        cmd.setVersion(version);
        cmd.setGeoType(geoType);
		GetCommunityMapInitDataRequest request = new GetCommunityMapInitDataRequest(activity, cmd);
		request.setId(GET_COMMUNITY_MAP_INIT_DATA_REQUEST_ID);
		request.setRestCallback(this);
		call(request.call());
	}

    /**
     * Unlike the other fetches it takes no scene token; the shop is addressed by namespace, owner
     * type, owner ID and shop ID.
     */
    public void getCommunityMapShopDetailById(Integer namespaceId, String ownerType, Long ownerId, Long shopId) {
        GetCommunityMapShopDetailByIdCommand cmd = new GetCommunityMapShopDetailByIdCommand();
        cmd.setNamespaceId(namespaceId);
        cmd.setOwnerType(ownerType);
        cmd.setOwnerId(ownerId);
        cmd.setShopId(shopId);
        GetCommunityMapShopDetailByIdRequest request = new GetCommunityMapShopDetailByIdRequest(activity, cmd);
        request.setId(GET_COMMUNITY_MAP_SHOP_DETAIL_BY_ID_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

	/**
	 * Sends an organization brief request from the enterprise package under the
	 * organization-detail ID.
	 */
	public void getOrganizationDetailById(Long id) {
		GetOrganizationBriefByIdCommand cmd = new GetOrganizationBriefByIdCommand();
        cmd.setId(id);
		GetOrganizationBriefByIdRequest request = new GetOrganizationBriefByIdRequest(activity, cmd);
		request.setId(GET_ORGANIZATION_DETAIL_BY_ID_REQUEST_ID);
		request.setRestCallback(this);
		call(request.call());
	}

	public void listCommunityMapSearchTypes(String sceneToken) {
        ListCommunityMapSearchTypesCommand cmd = new ListCommunityMapSearchTypesCommand();
        cmd.setSceneToken(sceneToken);
        ListCommunityMapSearchTypesRequest request = new ListCommunityMapSearchTypesRequest(activity, cmd);
        request.setId(LIST_COMMUNITY_MAP_SEARCH_TYPES_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        // The boolean from onError goes back to the request framework unchanged, so subclasses
        // decide whether the error counts as handled.
        return onError(request, error, message);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Every completed response goes to onComplete, and true is returned whatever that method
        // does.
        onComplete(request, response);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // State changes go straight to the abstract method, so each subclass receives every state
        // update for every request.
        onStateChanged(request, state);
    }

    public void searchCommunityMapContents(String sceneToken,
                                           Long buildingId,
                                           String keyword,
                                           String contentType,
                                           Long pageAnchor, Integer pageSize,
                                           String geoType) {
        // Building ID, keyword and page size are set only when given. Content type, page anchor
        // and geo type are always copied, even when null.
        SearchCommunityMapContentsCommand cmd = new SearchCommunityMapContentsCommand();
        cmd.setSceneToken(sceneToken);
        if (buildingId != null)
            cmd.setBuildingId(buildingId);
        // A keyword that Utils.isNullString rejects is left unset on the command rather than sent.
        if (!Utils.isNullString(keyword))
            cmd.setKeyword(keyword);
        cmd.setContentType(contentType);
        cmd.setPageAnchor(pageAnchor);
        if (pageSize != null)
            cmd.setPageSize(pageSize);
        cmd.setGeoType(geoType);
        SearchCommunityMapContentsRequest request = new SearchCommunityMapContentsRequest(activity, cmd);
        // The search ID lets the shared callbacks tell search results apart from the other map
        // requests.
        request.setId(SEARCH_COMMUNITY_MAP_CONTENTS_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }
}
