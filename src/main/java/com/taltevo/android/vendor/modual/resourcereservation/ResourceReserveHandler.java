package com.taltevo.android.vendor.modual.resourcereservation;

import android.app.Activity;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.AddRentalItemBillCommand;
import com.taltevo.customsp.rest.rentalv2.AddRentalOrderUsingInfoCommand;
import com.taltevo.customsp.rest.rentalv2.AttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.CancelRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.CompleteRentalOrderCommand;
import com.taltevo.customsp.rest.rentalv2.DownParkingSpaceLockCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalBillsCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesCommand;
import com.taltevo.customsp.rest.rentalv2.GetCancelOrderTipCommand;
import com.taltevo.customsp.rest.rentalv2.GetRenewRentalOrderInfoCommand;
import com.taltevo.customsp.rest.rentalv2.GetRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.GetRentalBillPayInfoCommand;
import com.taltevo.customsp.rest.rentalv2.GetRentalOrderDetailCommand;
import com.taltevo.customsp.rest.rentalv2.GetSceneTypeCommand;
import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersCommand;
import com.taltevo.customsp.rest.rentalv2.RaiseParkingSpaceLockCommand;
import com.taltevo.customsp.rest.rentalv2.RenewRentalOrderCommand;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;
import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.officeauto.rest.archives.ListArchivesContactsCommand;
import com.taltevo.officeauto.rest.officeauto.archives.ArchivesListArchivesContactsRestResponse;
import com.taltevo.parking.rest.parking.GetInvoiceUrlCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetInvoiceUrlRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprise.ListUserOrganizationsCommand;
import com.taltevo.rest.family.ListActiveFamilyMebersByCommunityIdAndUidRestResponse;
import com.taltevo.rest.family.ListUserFamilyByCommunityIdAndUidCommand;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.rentalv2.AddRentalItemBillRestResponse;
import com.taltevo.rest.rentalv2.AddRentalOrderUsingInfoRestResponse;
import com.taltevo.rest.rentalv2.CancelRentalBillRestResponse;
import com.taltevo.rest.rentalv2.FindRentalSiteItemsAndAttachmentsRestResponse;
import com.taltevo.rest.rentalv2.FindRentalSitesRestResponse;
import com.taltevo.rest.rentalv2.FindUserRentalBillsRestResponse;
import com.taltevo.rest.rentalv2.GetCancelOrderTipRestResponse;
import com.taltevo.rest.rentalv2.GetRenewRentalOrderInfoRestResponse;
import com.taltevo.rest.rentalv2.GetRentalBillPayInfoRestResponse;
import com.taltevo.rest.rentalv2.GetRentalBillPayInfoV3RestResponse;
import com.taltevo.rest.rentalv2.GetRentalOrderDetailRestResponse;
import com.taltevo.rest.rentalv2.GetSceneTypeRestResponse;
import com.taltevo.rest.rentalv2.ListRentalOrdersRestResponse;
import com.taltevo.rest.rentalv2.RenewRentalOrderRestResponse;
import com.taltevo.rest.rentalv2.admin.AdminGetRentalBillRestResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * Sends the resource reservation requests with this handler as their callback; each request carries
 * one of the ids below so a subclass can tell the responses apart.
 */
public abstract class ResourceReserveHandler extends RequestHandler implements RestCallback {

    public static final int FIND_RENTAL_SITE_ITEMS_AND_ATTACHMENTS_REQUEST_ID = 1;
    public static final int CANCEL_RENTAL_BILL_REQUEST_ID = 4;
    public static final int FIND_RENTAL_BILLS_REQUEST_ID = 16;
    public static final int FIND_RENTAL_SITES_REQUEST_ID = 17;
    public static final int ADD_RENTAL_ITEM_BILL_REQUEST_ID = 20;
    public static final int GET_RENTAL_BILL_PAY_INFO_V3_REQUEST_ID = 21;
    public static final int GET_RENTAL_ORDER_DETAIL_REQUEST_ID = 99;
    public static final int GET_CANCEL_ORDER_TIP_REQUEST_ID = 100;
    public static final int GET_RENTAL_BILL_PAY_INFO_REQUEST_ID = 109;
    public static final int ADD_RENTAL_ORDER_USING_INFO_REQUEST_ID = 103;
    public static final int RENEW_RENTAL_ORDER_REQUEST_ID = 105;
    public static final int GET_RENEW_RENTAL_ORDER_INFO_REQUEST_ID = 107;
    public static final int COMPLETE_RENTAL_ORDER_REQUEST_ID = 108;
    public static final int RAISE_PARKING_SPACE_LOCK_REQUEST_ID = 111;
    public static final int DOWN_PARKING_SPACE_LOCK_REQUEST_ID = 112;
    public static final int LIST_RENTAL_ORDERS_REQUEST_ID = 113;
    public static final int LIST_USER_ORGANIZATIONS_REQUEST_ID = 114;
    public static final int GET_SCENE_TYPE_REQUEST_ID = 115;
    public static final int GET_RENTAL_BILL_REQUEST_ID = 116;
    public static final int LIST_FAMILY_MEMBERS_REQUEST_ID = 117;
    public static final int GET_INVOICE_URL_REQUEST_ID = 119;
    public static final int LIST_ARCHIVES_CONTACTS_REQUEST_ID = 20036;

    public ResourceReserveHandler(Activity activity) {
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
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return onError(request, errCode, errDesc);
    }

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
        return value < 0 ? null : value;
    }

    public void findRentalSites(Long communityId, Long resourceTypeId, Byte rentalType, long startTime, long endTime,
                                byte startPeriod, byte endPeriod, Long anchor, String sceneType, Byte allowRent,
                                Integer pageSize, Integer peopleSpecId) {
        FindRentalSitesCommand cmd = new FindRentalSitesCommand();
        cmd.setCommunityId(communityId);
        cmd.setResourceTypeId(resourceTypeId);
        cmd.setRentalType(rentalType);
        cmd.setStartTime(unsetIfNegative(startTime));
        cmd.setEndTime(unsetIfNegative(endTime));
        cmd.setStartPeriod(startPeriod < 0 ? null : startPeriod);
        cmd.setEndPeriod(endPeriod < 0 ? null : endPeriod);
        cmd.setAnchor(anchor);
        cmd.setSceneType(sceneType);
        cmd.setAllowRent(allowRent);
        cmd.setPageSize(pageSize);
        cmd.setPeopleSpecId(peopleSpecId);
        send(FIND_RENTAL_SITES_REQUEST_ID, "/evh/rental/findRentalSites", cmd, FindRentalSitesRestResponse.class);
    }

    /** The timeline page's query: price range, capacity range and structures besides the time span. */
    public void findRentalSites2(Long communityId, Long resourceTypeId, Byte rentalType, long minPrice, long maxPrice,
                                 byte minPriceFlag, byte maxPriceFlag, int leastPeople, int mostPeople, List<Long> structureIds,
                                 long startTime, long endTime, Long anchor, String sceneType, Byte allowRent, int pageSize) {
        FindRentalSitesCommand cmd = new FindRentalSitesCommand();
        cmd.setCommunityId(communityId);
        cmd.setResourceTypeId(resourceTypeId);
        cmd.setRentalType(rentalType);
        cmd.setMinPrice(unsetIfNegative(minPrice));
        cmd.setMaxPrice(unsetIfNegative(maxPrice));
        cmd.setMinPriceFlag(minPriceFlag < 0 ? null : minPriceFlag);
        cmd.setMaxPriceFlag(maxPriceFlag < 0 ? null : maxPriceFlag);
        cmd.setLeastPeople(leastPeople < 0 ? null : leastPeople);
        cmd.setMostPeople(mostPeople < 0 ? null : mostPeople);
        cmd.setStructureIds(structureIds);
        cmd.setStartTime(unsetIfNegative(startTime));
        cmd.setEndTime(unsetIfNegative(endTime));
        cmd.setAnchor(anchor);
        cmd.setSceneType(sceneType);
        cmd.setAllowRent(allowRent);
        cmd.setPageSize(pageSize);
        send(FIND_RENTAL_SITES_REQUEST_ID, "/evh/rental/findRentalSites", cmd, FindRentalSitesRestResponse.class);
    }

    public void getSceneType(Long communityId, Long organizationId, Long appId, Long resourceTypeId, Long uid, Long familyId) {
        GetSceneTypeCommand cmd = new GetSceneTypeCommand();
        cmd.setCommunityId(communityId);
        cmd.setOrganizationId(organizationId);
        cmd.setAppId(appId);
        cmd.setResourceTypeId(resourceTypeId);
        cmd.setUid(uid);
        cmd.setFamilyId(familyId);
        send(GET_SCENE_TYPE_REQUEST_ID, "/evh/rental/getSceneType", cmd, GetSceneTypeRestResponse.class);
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
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setUid(UserInfoCache.getUid());
        send(LIST_FAMILY_MEMBERS_REQUEST_ID, "/evh/family/listActiveFamilyMebersByCommunityIdAndUid", cmd,
                ListActiveFamilyMebersByCommunityIdAndUidRestResponse.class);
    }

    public void findRentalSiteItemsAndAttachments(Long rentalSiteId, List<Long> ruleIds) {
        FindRentalSiteItemsAndAttachmentsCommand cmd = new FindRentalSiteItemsAndAttachmentsCommand();
        cmd.setRentalSiteId(rentalSiteId);
        cmd.setRuleIds(ruleIds);
        send(FIND_RENTAL_SITE_ITEMS_AND_ATTACHMENTS_REQUEST_ID, "/evh/rental/findRentalSiteItemsAndAttachments", cmd,
                FindRentalSiteItemsAndAttachmentsRestResponse.class);
    }

    /** The bill being confirmed, loaded again when the confirm page opens from a link. */
    public void getRentalBillH5(Long billId) {
        GetRentalBillCommand cmd = new GetRentalBillCommand();
        cmd.setBillId(billId);
        send(GET_RENTAL_BILL_REQUEST_ID, "/evh/rental/getRentalBillH5", cmd, AdminGetRentalBillRestResponse.class);
    }

    /** Contacts of the current organization's archives. */
    public void listArchivesContact() {
        ListArchivesContactsCommand cmd = new ListArchivesContactsCommand();
        cmd.setOrganizationId(OrganizationHelper.getOrganizationId());
        send(LIST_ARCHIVES_CONTACTS_REQUEST_ID, "/archives/listArchivesContacts", cmd, ArchivesListArchivesContactsRestResponse.class);
    }

    public void addRentalItemBill(Long rentalBillId, List<SiteItemDTO> siteItems, List<AttachmentDTO> attachments, Byte rentalType,
                                  String userName, Long addressId, List<RentalSiteFileDTO> files, String customObject, List<Long> ruleIds) {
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
        send(ADD_RENTAL_ITEM_BILL_REQUEST_ID, "/evh/rental/addRentalItemBill", cmd, AddRentalItemBillRestResponse.class);
    }

    public void addRentalOrderUsingInfo(Long rentalBillId, Byte rentalType, String customObject, String userName, Long addressId) {
        AddRentalOrderUsingInfoCommand cmd = new AddRentalOrderUsingInfoCommand();
        cmd.setRentalBillId(rentalBillId);
        cmd.setRentalType(rentalType);
        cmd.setCustomObject(customObject);
        cmd.setUserName(userName);
        cmd.setAddressId(addressId);
        send(ADD_RENTAL_ORDER_USING_INFO_REQUEST_ID, "/evh/rental/addRentalOrderUsingInfo", cmd, AddRentalOrderUsingInfoRestResponse.class);
    }

    public void getRentalOrderDetail(Long orderId) {
        GetRentalOrderDetailCommand cmd = new GetRentalOrderDetailCommand();
        cmd.setOrderId(orderId);
        send(GET_RENTAL_ORDER_DETAIL_REQUEST_ID, "/evh/rental/getRentalOrderDetail", cmd, GetRentalOrderDetailRestResponse.class);
    }

    public void getCancelOrderTip(Long orderId) {
        GetCancelOrderTipCommand cmd = new GetCancelOrderTipCommand();
        cmd.setOrderId(orderId);
        send(GET_CANCEL_ORDER_TIP_REQUEST_ID, "/evh/rental/getCancelOrderTip", cmd, GetCancelOrderTipRestResponse.class);
    }

    public void cancelRentalBill(Long rentalBillId, Long appId) {
        CancelRentalBillCommand cmd = new CancelRentalBillCommand();
        cmd.setRentalBillId(rentalBillId);
        cmd.setAppId(appId);
        send(CANCEL_RENTAL_BILL_REQUEST_ID, "/evh/rental/cancelRentalBill", cmd, CancelRentalBillRestResponse.class);
    }

    public void completeRentalOrder(Long rentalBillId) {
        CompleteRentalOrderCommand cmd = new CompleteRentalOrderCommand();
        cmd.setRentalBillId(rentalBillId);
        send(COMPLETE_RENTAL_ORDER_REQUEST_ID, "/evh/rental/completeRentalOrder", cmd, RestResponseBase.class);
    }

    public void getRentalBillPayInfo(Long rentalBillId) {
        GetRentalBillPayInfoCommand cmd = new GetRentalBillPayInfoCommand();
        cmd.setId(rentalBillId);
        send(GET_RENTAL_BILL_PAY_INFO_REQUEST_ID, "/evh/rental/getRentalBillPayInfo", cmd, GetRentalBillPayInfoRestResponse.class);
    }

    public void getRentalBillPayInfoV3(Long rentalBillId) {
        GetRentalBillPayInfoCommand cmd = new GetRentalBillPayInfoCommand();
        cmd.setId(rentalBillId);
        send(GET_RENTAL_BILL_PAY_INFO_V3_REQUEST_ID, "/evh/rental/getRentalBillPayInfoV3", cmd, GetRentalBillPayInfoV3RestResponse.class);
    }

    /** The quote for extending an order by rentalCount steps. */
    public void getRenewRentalOrderInfo(Long rentalBillId, Byte rentalType, Double timeStep, Double rentalCount) {
        GetRenewRentalOrderInfoCommand cmd = new GetRenewRentalOrderInfoCommand();
        cmd.setRentalBillId(rentalBillId);
        cmd.setRentalType(rentalType);
        cmd.setTimeStep(timeStep);
        cmd.setRentalCount(rentalCount);
        send(GET_RENEW_RENTAL_ORDER_INFO_REQUEST_ID, "/evh/rental/getRenewRentalOrderInfo", cmd, GetRenewRentalOrderInfoRestResponse.class);
    }

    /** Extends an order with the end time and amount of the quote. */
    public void renewRentalOrder(Long rentalBillId, Byte rentalType, Double timeStep, Double rentalCount, Long endTime, BigDecimal amount) {
        RenewRentalOrderCommand cmd = new RenewRentalOrderCommand();
        cmd.setRentalBillId(rentalBillId);
        cmd.setRentalType(rentalType);
        cmd.setTimeStep(timeStep);
        cmd.setRentalCount(rentalCount);
        cmd.setEndTime(endTime);
        cmd.setAmount(amount);
        send(RENEW_RENTAL_ORDER_REQUEST_ID, "/evh/rental/renewRentalOrder", cmd, RenewRentalOrderRestResponse.class);
    }

    public void raiseParkingSpaceLock(String lockId, Long orderId) {
        RaiseParkingSpaceLockCommand cmd = new RaiseParkingSpaceLockCommand();
        cmd.setLockId(lockId);
        cmd.setOrderId(orderId);
        send(RAISE_PARKING_SPACE_LOCK_REQUEST_ID, "/evh/rental/raiseParkingSpaceLock", cmd, RestResponseBase.class);
    }

    public void downParkingSpaceLock(String lockId, Long orderId) {
        DownParkingSpaceLockCommand cmd = new DownParkingSpaceLockCommand();
        cmd.setLockId(lockId);
        cmd.setOrderId(orderId);
        send(DOWN_PARKING_SPACE_LOCK_REQUEST_ID, "/evh/rental/downParkingSpaceLock", cmd, RestResponseBase.class);
    }

    public void findRentalBills(Long resourceTypeId, Long pageAnchor, Byte scope) {
        FindRentalBillsCommand cmd = new FindRentalBillsCommand();
        cmd.setResourceTypeId(resourceTypeId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setScope(scope);
        send(FIND_RENTAL_BILLS_REQUEST_ID, "/evh/rental/findRentalBills", cmd, FindUserRentalBillsRestResponse.class);
    }

    public void listRentalOrders(Long resourceId, Long resourceTypeId, Long pageAnchor, Integer pageSize) {
        ListRentalOrdersCommand cmd = new ListRentalOrdersCommand();
        cmd.setResourceId(resourceId);
        cmd.setResourceTypeId(resourceTypeId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(pageSize);
        send(LIST_RENTAL_ORDERS_REQUEST_ID, "/evh/rental/listRentalOrders", cmd, ListRentalOrdersRestResponse.class);
    }

    public void getInvoiceUrl(Long parkingLotId) {
        GetInvoiceUrlCommand cmd = new GetInvoiceUrlCommand();
        cmd.setParkingLotId(parkingLotId);
        send(GET_INVOICE_URL_REQUEST_ID, "/evh/parking/getInvoiceUrl", cmd, ParkingGetInvoiceUrlRestResponse.class);
    }
}
