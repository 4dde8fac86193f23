/*
 * Shared constants for the enterprise-settle screens: string keys for intent extras and bundles,
 * integer ids for requests, and the local broadcast action used to refresh the rent list. The keys
 * must match on both the writing and the reading side; for example, "categoryId" and "buildingId"
 * are the extra names the chooser activities put and read.
 */
package com.taltevo.android.vendor.modual.enterprisesettled;

import com.taltevo.android.app.TaltevoApp;

public final class Constant {

    public static final String TYPE_ENTERPRISE_SETTLE = "1";
    public static final String TYPE_STATION = "office_cubicle";
    public static final String KEY_COVER_ATTACHMENTS = "cover_attachments";
    public static final String KEY_COVER_NEED_COMPRESS = "cover_need_compress";
    public static final String KEY_BANNER_ATTACHMENTS = "banner_attachments";
    public static final String KEY_BANNER_NEED_COMPRESS = "banner_need_compress";

    public static final String KEY_SETTLE_ACTION_TYPE = "rentType";
    public static final String KEY_EXTRA_JSON = "json";
    public static final String KEY_EXTRA_BUILDING_ID = "buildingId";
    public static final String KEY_EXTRA_ALBUM = "files";
    public static final String KEY_EXTRA_DESC = "desc";

    public static final String KEY_AREA_SEARCH_FLAG = "areaSearchFlag";
    public static final String KEY_RENT_AMOUNT_FLAG = "rentAmountFlag";
    public static final String RENT_AMOUNT_UNIT = "rentAmountUnit";
    public static final String KEY_CATEGORY_ID = "categoryId";
    public static final String KEY_COMMUNITY_ID = "communityId";
    public static final String KEY_IS_EDIT = "isEdit";

    /**
     * Hold the same strings as DISPLAY_NAMES and DISPLAY_ORDERS, so either name reads and writes
     * the same extra.
     */
    public static final String KEY_DISPLAY_NAMES = "displayNames";
    public static final String KEY_DISPLAY_ORDERS = "displayOrders";

    public static final String IS_LEASE_ISSUER_FLAG = "isLeaseIssuerFlag";
    public static final String HIDE_ADDRESS_FLAG = "hideAddressFlag";
    public static final String LIMIT_COMMUNITY_FLAG = "limitCommunityFlag";

    public static final String DISPLAY_NAMES = "displayNames";
    public static final String DISPLAY_ORDERS = "displayOrders";

    public static final int GET_LEASE_PROMOTION_CONFIG_REQUEST_ID = 1;
    public static final int LIST_CONTRACTS_BY_ORAGANIZATION_ID_REQUEST_ID = 2;
    public static final int CHECK_IS_LEASE_ISSUER_REQUEST_ID = 3;
    public static final int LIST_LEASE_BUILDINGS_REQUEST_ID = 4;
    /**
     * Used as an Activity request code: ChooseApartmentActivity is started with it, and
     * ChooseBuildingActivity.onActivityResult switches on it.
     */
    public static final int CHOOSE_APARTMENT_REQUEST_CODE = 4;
    public static final int DELETE_LEASE_PROMOTION_REQUEST_ID = 5;
    public static final int LIST_LEASE_PROJECTS_REQUEST_ID = 6;

    public static final int GET_LEASE_PROJECT_BY_ID_REQUEST_ID = 7;
    public static final int REST_ID_LOAD_ALL_CITIES = 8;
    public static final int REST_ID_LOAD_CITY_SUB = 9;
    public static final int LIST_FOR_RENTS_REQUEST_ID = 10;
    public static final int LIST_LEASE_ISSUER_APARTMENTS_REQUEST_ID = 11;
    public static final int LIST_LEASE_ISSUER_BUILDINGS_REQUEST_ID = 12;
    public static final int UPDATE_APPLY_ENTRY_STATUS_REQUEST_ID = 13;
    public static final int LIST_ENTERPRISE_APPLY_ENTRY_REQUEST_ID = 14;
    public static final int LIST_ALL_LEASE_PROJECTS_REQUEST_ID = 11;

    /**
     * Built once when the class is first loaded, as the application id followed by
     * ".localaction.sync_rent_list", so the app's base config must be available before any
     * constant here is used.
     */
    public static final String EH_LOCAL_ACTION_REFRESH_RENT_LIST = TaltevoApp.getBaseConfig().getApplicationId() + ".localaction.sync_rent_list";
}
