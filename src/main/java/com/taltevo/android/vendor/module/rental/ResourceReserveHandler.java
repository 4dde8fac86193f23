package com.taltevo.android.vendor.module.rental;

import android.app.Activity;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalCancelRentalBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalItemBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalOrderUsingInfoRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSiteDayStatusRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSiteItemsAndAttachmentsRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSiteMonthStatusRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSitesForPageRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSitesRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetSceneTypeRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindUserRentalBillsRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetCancelOrderTipRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalBillPayInfoV3RestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderByRuleIdRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderDetailRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalListRentalOrdersRestResponse;
import com.taltevo.customsp.rest.rentalv2.CancelRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.AddRentalItemBillCommand;
import com.taltevo.customsp.rest.rentalv2.AddRentalOrderUsingInfoCommand;
import com.taltevo.customsp.rest.rentalv2.AttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.FindRentalBillsCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayStatusCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteMonthStatusCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesCommand;
import com.taltevo.customsp.rest.rentalv2.GetCancelOrderTipCommand;
import com.taltevo.customsp.rest.rentalv2.GetRentalBillPayInfoCommand;
import com.taltevo.customsp.rest.rentalv2.GetRentalOrderByRuleIdCommand;
import com.taltevo.customsp.rest.rentalv2.GetRentalOrderDetailCommand;
import com.taltevo.customsp.rest.rentalv2.GetSceneTypeCommand;
import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersCommand;
import com.taltevo.customsp.rest.rentalv2.RentalBillRuleDTO;
import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;
import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.customsp.rest.rentalv2.admin.SiteGroupDTO;
import com.taltevo.parking.rest.parking.GetInvoiceUrlCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetInvoiceUrlRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprise.ListUserOrganizationsCommand;
import com.taltevo.rest.family.ListActiveFamilyMebersByCommunityIdAndUidRestResponse;
import com.taltevo.rest.family.ListUserFamilyByCommunityIdAndUidCommand;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailCommand;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailRestResponse;

import java.util.List;

/**
 * Sends the rental requests with this handler as their callback; each request carries one of the ids
 * below so a subclass can tell the responses apart.
 */
public abstract class ResourceReserveHandler extends RequestHandler implements RestCallback {

    /**
     * These ids are not in numeric order and leave gaps. Each must stay unique, since the id is
     * the only thing that tells the replies apart in the callbacks.
     */
    public static final int FIND_RENTAL_SITE_ITEMS_AND_ATTACHMENTS_REQUEST_ID = 1;
    public static final int GET_RENTAL_BILL_PAY_INFO_V3_REQUEST_ID = 21;
    public static final int FIND_RENTAL_SITE_MONTH_STATUS_REQUEST_ID = 8;
    public static final int CANCEL_RENTAL_BILL_REQUEST_ID = 4;
    public static final int ADD_RENTAL_BILL_REQUEST_ID = 9;
    public static final int FIND_RENTAL_BILLS_REQUEST_ID = 16;
    public static final int FIND_RENTAL_SITES_REQUEST_ID = 17;
    public static final int ADD_RENTAL_ITEM_BILL_REQUEST_ID = 20;
    public static final int GET_RENTAL_ORDER_DETAIL_REQUEST_ID = 99;
    public static final int GET_CANCEL_ORDER_TIP_REQUEST_ID = 100;
    public static final int ADD_RENTAL_ORDER_USING_INFO_REQUEST_ID = 103;
    public static final int LIST_RENTAL_ORDERS_REQUEST_ID = 113;
    public static final int LIST_USER_ORGANIZATIONS_REQUEST_ID = 114;
    public static final int GET_SCENE_TYPE_REQUEST_ID = 115;
    public static final int LIST_FAMILY_MEMBERS_REQUEST_ID = 117;
    public static final int FIND_RENTAL_SITE_DAY_STATUS_REQUEST_ID = 118;
    public static final int GET_INVOICE_URL_REQUEST_ID = 119;
    public static final int FIND_RENTAL_SITES_FOR_PAGE_REQUEST_ID = 120;
    public static final int GET_RENTAL_ORDER_BY_RULE_ID_REQUEST_ID = 400;
    public static final int GET_ORG_MEMBER_DETAIL_REQUEST_ID = 2021;

    /**
     * The activity is handed to RequestHandler, and send builds every request on that inherited
     * field.
     */
    public ResourceReserveHandler(Activity activity) {
        super(activity);
    }

    /**
     * Subclasses see state changes only through this, and onRestStateChanged forwards every change
     * unchanged.
     */
    public abstract void onStateChanged(RestRequestBase request, RestRequestBase.RestState state);

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        onStateChanged(request, state);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Every reply goes to onComplete whatever its id. true is returned no matter what the
        // subclass did with it.
        onComplete(request, response);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Whatever the subclass's onError returns is passed back as the result of the error
        // callback.
        return onError(request, errCode, errDesc);
    }

    /**
     * Every request of this class goes through here, so each one carries its id and this handler
     * as callback. The response class names the type the reply is read into, so it has to match
     * the api path.
     */
    private void send(int id, String api, Object cmd, Class<?> responseClazz) {
        RestRequestBase request = new RestRequestBase(activity, cmd);
        request.setApi(api);
        request.setResponseClazz(responseClazz);
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }

    /** A negative value marks a filter the user has not set. */
    private static Long unsetIfNegative(long value) {
        // For example, -1 gives null, while 0 is kept and sent as 0.
        return value < 0 ? null : value;
    }

    private static FindRentalSitesCommand sitesCommand(Long communityId, Long resourceTypeId, Byte rentalType, Long startTime,
                                                       Long endTime, byte startPeriod, byte endPeriod, int leastPeople, int mostPeople,
                                                       List<Long> structureIds, Long defaultStartTime, Long defaultEndTime, Long anchor,
                                                       String sceneType, List<SiteGroupDTO> siteGroups) {
        FindRentalSitesCommand cmd = new FindRentalSitesCommand();
        cmd.setCommunityId(communityId);
        cmd.setResourceTypeId(resourceTypeId);
        cmd.setRentalType(rentalType);
        // Null is checked first because unsetIfNegative takes a primitive long, and passing a null
        // Long would throw on unboxing.
        cmd.setStartTime(startTime == null ? null : unsetIfNegative(startTime));
        cmd.setEndTime(endTime == null ? null : unsetIfNegative(endTime));
        // The byte and int filters follow the same rule: a value below zero means unset and
        // becomes null, and zero is sent as zero.
        cmd.setStartPeriod(startPeriod < 0 ? null : startPeriod);
        cmd.setEndPeriod(endPeriod < 0 ? null : endPeriod);
        cmd.setLeastPeople(leastPeople < 0 ? null : leastPeople);
        cmd.setMostPeople(mostPeople < 0 ? null : mostPeople);
        cmd.setStructureIds(structureIds);
        // The day shown on the time line; 0 in list mode means none.
        cmd.setDefaultStartTime(defaultStartTime == null || defaultStartTime <= 0 ? null : defaultStartTime);
        cmd.setDefaultEndTime(defaultEndTime == null || defaultEndTime <= 0 ? null : defaultEndTime);
        cmd.setAnchor(anchor);
        cmd.setSceneType(sceneType);
        cmd.setSiteGroups(siteGroups);
        return cmd;
    }

    /** One page of sites matching the filters; a null anchor asks for the first page. */
    public void findRentalSites(Long communityId, Long resourceTypeId, Byte rentalType, long startTime, long endTime,
                                byte startPeriod, byte endPeriod, int leastPeople, int mostPeople, List<Long> structureIds,
                                long defaultStartTime, long defaultEndTime, Long anchor, String sceneType, int pageSize,
                                List<SiteGroupDTO> siteGroups) {
        // The primitive longs box to non-null Longs, so only the negative check in sitesCommand
        // applies. Callers pass a negative value to leave a time unset.
        FindRentalSitesCommand cmd = sitesCommand(communityId, resourceTypeId, rentalType, startTime, endTime, startPeriod, endPeriod,
                leastPeople, mostPeople, structureIds, defaultStartTime, defaultEndTime, anchor, sceneType, siteGroups);
        // Only this request sets a page size. findRentalSiteForPage sends the same filters without
        // one.
        cmd.setPageSize(pageSize);
        send(FIND_RENTAL_SITES_REQUEST_ID, "/evh/rental/findRentalSites", cmd, RentalFindRentalSitesRestResponse.class);
    }

    /** How many sites match the filters: the reply carries only the count. */
    public void findRentalSiteForPage(Long communityId, Long resourceTypeId, Byte rentalType, Long startTime, Long endTime,
                                      byte startPeriod, byte endPeriod, int leastPeople, int mostPeople, List<Long> structureIds,
                                      Long defaultStartTime, Long defaultEndTime, Long anchor, String sceneType,
                                      List<SiteGroupDTO> siteGroups) {
        // Here the times may be null or negative, and sitesCommand turns both into an unset field.
        FindRentalSitesCommand cmd = sitesCommand(communityId, resourceTypeId, rentalType, startTime, endTime, startPeriod, endPeriod,
                leastPeople, mostPeople, structureIds, defaultStartTime, defaultEndTime, anchor, sceneType, siteGroups);
        send(FIND_RENTAL_SITES_FOR_PAGE_REQUEST_ID, "/evh/rental/findRentalSitesForPage", cmd, RentalFindRentalSitesForPageRestResponse.class);
    }

    public void getSceneType(Long communityId, Long organizationId, Long appId, Long resourceTypeId, Long uid, Long familyId) {
        GetSceneTypeCommand cmd = new GetSceneTypeCommand();
        cmd.setCommunityId(communityId);
        cmd.setOrganizationId(organizationId);
        cmd.setAppId(appId);
        cmd.setResourceTypeId(resourceTypeId);
        cmd.setUid(uid);
        cmd.setFamilyId(familyId);
        send(GET_SCENE_TYPE_REQUEST_ID, "/evh/rental/getSceneType", cmd, RentalGetSceneTypeRestResponse.class);
    }

    /** The organizations the user belongs to. */
    public void selectCompany(Long appId) {
        ListUserOrganizationsCommand cmd = new ListUserOrganizationsCommand();
        cmd.setAppId(appId);
        send(LIST_USER_ORGANIZATIONS_REQUEST_ID, "/evh/org/listUserOrganizations", cmd, ListUserOrganizationsRestResponse.class);
    }

    /** The user's families in the current community. */
    public void selectFamily() {
        ListUserFamilyByCommunityIdAndUidCommand cmd = new ListUserFamilyByCommunityIdAndUidCommand();
        // Community and user are read from the current app state when the call is made, not taken
        // from arguments.
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setUid(UserInfoCache.getUid());
        send(LIST_FAMILY_MEMBERS_REQUEST_ID, "/evh/family/listActiveFamilyMebersByCommunityIdAndUid", cmd,
                ListActiveFamilyMebersByCommunityIdAndUidRestResponse.class);
    }

    public void getRentalOrderDetail(Long orderId) {
        GetRentalOrderDetailCommand cmd = new GetRentalOrderDetailCommand();
        cmd.setOrderId(orderId);
        send(GET_RENTAL_ORDER_DETAIL_REQUEST_ID, "/evh/rental/getRentalOrderDetail", cmd, RentalGetRentalOrderDetailRestResponse.class);
    }

    public void cancelRentalBill(Long rentalBillId, Long appId) {
        CancelRentalBillCommand cmd = new CancelRentalBillCommand();
        cmd.setRentalBillId(rentalBillId);
        cmd.setAppId(appId);
        send(CANCEL_RENTAL_BILL_REQUEST_ID, "/evh/rental/cancelRentalBill", cmd, RentalCancelRentalBillRestResponse.class);
    }

    public void getCancelOrderTip(Long orderId) {
        GetCancelOrderTipCommand cmd = new GetCancelOrderTipCommand();
        cmd.setOrderId(orderId);
        send(GET_CANCEL_ORDER_TIP_REQUEST_ID, "/evh/rental/getCancelOrderTip", cmd, RentalGetCancelOrderTipRestResponse.class);
    }

    public void getRentalBillPayInfoV3(Long rentalBillId) {
        GetRentalBillPayInfoCommand cmd = new GetRentalBillPayInfoCommand();
        // The bill id goes in the command's plain id field.
        cmd.setId(rentalBillId);
        send(GET_RENTAL_BILL_PAY_INFO_V3_REQUEST_ID, "/evh/rental/getRentalBillPayInfoV3", cmd, RentalGetRentalBillPayInfoV3RestResponse.class);
    }

    public void findRentalSiteItemsAndAttachments(Long rentalSiteId, List<Long> ruleIds) {
        FindRentalSiteItemsAndAttachmentsCommand cmd = new FindRentalSiteItemsAndAttachmentsCommand();
        cmd.setRentalSiteId(rentalSiteId);
        cmd.setRuleIds(ruleIds);
        send(FIND_RENTAL_SITE_ITEMS_AND_ATTACHMENTS_REQUEST_ID, "/evh/rental/findRentalSiteItemsAndAttachments", cmd,
                RentalFindRentalSiteItemsAndAttachmentsRestResponse.class);
    }

    /** The signed-in user's member record in the current organization. */
    public void getOrgMemberDetailRequest() {
        GetOrgMemberDetailCommand cmd = new GetOrgMemberDetailCommand();
        // The organization is the current one from OrganizationHelper at call time, and the user
        // is the signed-in uid.
        cmd.setOrganizationId(OrganizationHelper.getOrganizationId());
        cmd.setUserId(UserInfoCache.getUid());
        send(GET_ORG_MEMBER_DETAIL_REQUEST_ID, "/evh/org_v6/getOrgMemberDetail", cmd, GetOrgMemberDetailRestResponse.class);
    }

    public void addRentalItemBill(Long rentalBillId, List<SiteItemDTO> siteItems, List<AttachmentDTO> attachments, Byte rentalType,
                                  String userName, Long addressId, List<RentalSiteFileDTO> files, String customObject, List<Long> ruleIds,
                                  Long organizationId, String organizationName, String familyName, String phone, Long departmentId,
                                  Long meetingId, String meetingSubject, List<RentalCustomFieldDTO> customField) {
        AddRentalItemBillCommand cmd = new AddRentalItemBillCommand();
        cmd.setRentalBillId(rentalBillId);
        cmd.setRentalItems(siteItems);
        cmd.setRentalAttachments(attachments);
        cmd.setRentalType(rentalType);
        cmd.setUserName(userName);
        cmd.setAddressId(addressId);
        cmd.setFiles(files);
        cmd.setCustomObject(customObject);
        cmd.setRuleIds(ruleIds);
        // The organization chosen for the booking is sent as the user's enterprise id and name.
        cmd.setUserEnterpriseId(organizationId);
        cmd.setUserEnterpriseName(organizationName);
        cmd.setFamilyName(familyName);
        cmd.setUserPhone(phone);
        cmd.setDepartmentId(departmentId);
        cmd.setMeetingId(meetingId);
        cmd.setMeetingSubject(meetingSubject);
        cmd.setCustomField(customField);
        send(ADD_RENTAL_ITEM_BILL_REQUEST_ID, "/evh/rental/addRentalItemBill", cmd, RentalAddRentalItemBillRestResponse.class);
    }

    /** Books the selected rules of a site: the reply is the new bill. */
    public void confirm(Long rentalSiteId, List<RentalBillRuleDTO> rules, Byte rentalType, String packageName, String resourceType,
                        String sceneType, Long ruleDate) {
        AddRentalBillCommand cmd = new AddRentalBillCommand();
        cmd.setRentalSiteId(rentalSiteId);
        cmd.setRules(rules);
        cmd.setRentalType(rentalType);
        cmd.setPackageName(packageName);
        cmd.setResourceType(resourceType);
        cmd.setSceneType(sceneType);
        cmd.setRuleDate(ruleDate);
        send(ADD_RENTAL_BILL_REQUEST_ID, "/evh/rental/addRentalBill", cmd, RentalAddRentalBillRestResponse.class);
    }

    /** The slot status of one day of a site. */
    public void loadSiteDataFromRemote(Byte rentalType, Long siteId, Long ruleDate, String packageName, Byte priceType,
                                       String resourceType, String sceneType) {
        FindRentalSiteDayStatusCommand cmd = new FindRentalSiteDayStatusCommand();
        cmd.setRentalType(rentalType);
        cmd.setSiteId(siteId);
        cmd.setRuleDate(ruleDate);
        cmd.setPackageName(packageName);
        cmd.setPriceType(priceType);
        cmd.setResourceType(resourceType);
        cmd.setSceneType(sceneType);
        send(FIND_RENTAL_SITE_DAY_STATUS_REQUEST_ID, "/evh/rental/findRentalSiteDayStatus", cmd, RentalFindRentalSiteDayStatusRestResponse.class);
    }

    public void findRentalSiteMonthStatus(Byte rentalType, Long siteId, Long ruleDate, String packageName, Byte priceType,
                                          String resourceType, String sceneType, Integer monthCount) {
        FindRentalSiteMonthStatusCommand cmd = new FindRentalSiteMonthStatusCommand();
        cmd.setRentalType(rentalType);
        cmd.setSiteId(siteId);
        cmd.setRuleDate(ruleDate);
        cmd.setPackageName(packageName);
        cmd.setPriceType(priceType);
        cmd.setResourceType(resourceType);
        cmd.setSceneType(sceneType);
        cmd.setMonthCount(monthCount);
        send(FIND_RENTAL_SITE_MONTH_STATUS_REQUEST_ID, "/evh/rental/findRentalSiteMonthStatus", cmd, RentalFindRentalSiteMonthStatusRestResponse.class);
    }

    public void getRentalOrderByRuleId(Long ruleId, Long rentalSiteId, Long beginTime, Long endTime) {
        GetRentalOrderByRuleIdCommand cmd = new GetRentalOrderByRuleIdCommand();
        cmd.setRuleId(ruleId);
        cmd.setRentalSiteId(rentalSiteId);
        cmd.setBeginTime(beginTime);
        cmd.setEndTime(endTime);
        send(GET_RENTAL_ORDER_BY_RULE_ID_REQUEST_ID, "/evh/rental/getRentalOrderByRuleId", cmd, RentalGetRentalOrderByRuleIdRestResponse.class);
    }

    public void findRentalBills(Long resourceTypeId, Long pageAnchor, Byte scope) {
        FindRentalBillsCommand cmd = new FindRentalBillsCommand();
        cmd.setResourceTypeId(resourceTypeId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setScope(scope);
        send(FIND_RENTAL_BILLS_REQUEST_ID, "/evh/rental/findRentalBills", cmd, RentalFindUserRentalBillsRestResponse.class);
    }

    public void listRentalOrders(Long resourceId, Long resourceTypeId, Long pageAnchor, Integer pageSize) {
        ListRentalOrdersCommand cmd = new ListRentalOrdersCommand();
        cmd.setResourceId(resourceId);
        cmd.setResourceTypeId(resourceTypeId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(pageSize);
        send(LIST_RENTAL_ORDERS_REQUEST_ID, "/evh/rental/listRentalOrders", cmd, RentalListRentalOrdersRestResponse.class);
    }

    public void getInvoiceUrl(Long parkingLotId) {
        GetInvoiceUrlCommand cmd = new GetInvoiceUrlCommand();
        cmd.setParkingLotId(parkingLotId);
        // This is a parking request sent through the same handler. Its reply arrives with
        // GET_INVOICE_URL_REQUEST_ID like the rental ones.
        send(GET_INVOICE_URL_REQUEST_ID, "/evh/parking/getInvoiceUrl", cmd, ParkingGetInvoiceUrlRestResponse.class);
    }

    public void addRentalOrderUsingInfo(Long rentalBillId, Byte rentalType, String customObject, String userName, Long addressId) {
        AddRentalOrderUsingInfoCommand cmd = new AddRentalOrderUsingInfoCommand();
        cmd.setRentalBillId(rentalBillId);
        cmd.setRentalType(rentalType);
        cmd.setCustomObject(customObject);
        cmd.setUserName(userName);
        cmd.setAddressId(addressId);
        send(ADD_RENTAL_ORDER_USING_INFO_REQUEST_ID, "/evh/rental/addRentalOrderUsingInfo", cmd, RentalAddRentalOrderUsingInfoRestResponse.class);
    }
}
