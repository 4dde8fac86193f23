/*
 * Holds the shared constants for the parking screens: string keys for Intent extras and
 * preferences, integer IDs for REST requests, and activity request codes. Everything is a
 * compile-time constant, so callers read the values directly and nothing here holds state.
 * AddChargeCardActivity is one caller. It reads the plate province and city preferences, starts
 * the card lookup with REQUEST_CODE_PARK_POLLING_CARD, and reads the lookup's result through
 * LIST_PARKING_CARD_DTO. Every integer ID declared below differs from every other one.
 */
package com.taltevo.android.vendor.modual.park;

/**
 * A final class with only static constants, so it is never subclassed and there is nothing to
 * instantiate for.
 */
public final class ParkConstants {

    /**
     * A general activity request code. Its value 1 is distinct from the dedicated codes
     * REQUEST_CODE_PLATE_CHANGE and REQUEST_CODE_PARK_POLLING_CARD further down.
     */
    public static final int REQUEST_CODE = 1;

    public static final String NAME_EXTRA_NAME = "name";
    public static final String TYPE_EXTRA_NAME = "type";

    // Plate number
    public static final String PLATE_NUMBER_EXTRA_NAME = "plateNumber";
    /**
     * Key paired with PLATE_NUMBER_EXTRA_NAME. AddChargeCardActivity works out a plate colour as a
     * ParkingPlateColor byte code, so values passed under this key are expected in that form.
     */
    public static final String PLATE_COLOR_EXTRA_NAME = "plateColor";

    public static final String IS_LOCKABLE_EXTRA_NAME = "isLockable";
    public static final String SHOW_INVOICE_BUTTON = "show_invoice_button";

    /**
     * DATA_EXTRA_NAME and DATA_EXTRA_DATA hold different strings ("json" and "data"), so a value
     * written under one key is not found under the other.
     */
    public static final String DATA_EXTRA_NAME = "json";
    public static final String DATA_EXTRA_DATA = "data";
    public static final String DATA_EXTRA_ERROR_DESC = "error_desc";
    public static final String URL_EXTRA_NAME = "url";
    public static final String PROGRESS_VISIBLE_EXTRA_NAME = "progress_visible";
    public static final String PARKING_LOT_NAME_EXTRA = "parkingLot";

    /**
     * Fixed prefix string. Keep it byte-for-byte as it is if it is compared against stored plate
     * values.
     */
    public static final String DEFAULT_PROVINCE_AND_CITY = "粤B";

    /**
     * AddChargeCardActivity reads both plate prefix keys through BasePreferences with an
     * empty-string default, so a missing entry comes back as "" rather than null.
     */
    public static final String PREF_KEY_PLATE_NUMBER_PROVINCE = "plate_number_province";
    public static final String PREF_KEY_PLATE_NUMBER_CITY = "plate_number_city";

    /**
     * IDs for REST requests. They cover the 999, 1003 to 1014, 2000 to 2049, 9997 to 9999 and
     * 20035 ranges, and none repeats, so a request can be told apart by its ID alone.
     */
    public static final int REQUEST_PARKING_CARD_REQUEST_ID = 2000;
    public static final int GET_PARKING_REQUEST_CARD_CONFIG_REQUEST_ID = 2001;
    public static final int LIST_PARKING_CARD_REQUESTS_REQUEST_ID = 2002;
    public static final int LIST_PARKING_RECHARGE_RATES_REQUEST_ID = 1003;
    public static final int CREATE_PARKING_RECHARGE_ORDER_REQUEST_ID = 1004;
    public static final int GET_PARKING_TEMP_FEE_REQUEST_ID = 1006;
    public static final int GET_PARKING_CAR_NUMS_REQUEST_ID = 1009;
    public static final int GET_FREE_SPACE_NUM_REQUEST_ID = 1010;
    public static final int GET_CAR_LOCATION_REQUEST_ID = 1011;
    public static final int LIST_PARKING_CARD_REQUEST_TYPES_REQUEST_ID = 1013;
    public static final int LIST_PARKING_INVOICE_TYPES_REQUEST_ID = 1014;
    public static final int GET_EXPIRED_RECHARGE_INFO_REQUEST_ID = 2005;
    public static final int LIST_PARKING_CAR_SERIES_REQUEST_ID = 2006;
    public static final int LOCK_PARKING_CAR_REQUEST_ID = 2007;
    public static final int GET_RECHARGE_ORDER_RESULT_REQUEST_ID = 2008;
    public static final int LIST_PARKING_CAR_VERIFICATIONS_REQUEST_ID = 2010;
    public static final int REQUEST_CAR_VERIFICATION_REQUEST_ID = 2011;
    public static final int DELETE_CAR_VERIFICATION_REQUEST_ID = 2013;
    public static final int LIST_PARKING_RECHARGE_ORDERS_REQUEST_ID = 2014;
    public static final int GET_OPEN_CARD_INFO_REQUEST_ID = 2015;
    public static final int LIST_RENTAL_ORDERS_REQUEST_ID = 2021;
    /**
     * Spelled with five digits (20035), so it is not the same value as SELECT_FAMILY_ADDRESSES
     * (2035).
     */
    public static final int FIND_ARCHIVES_CONTACT_REQUEST_ID = 20035;
    public static final String PARKING_LOT_ID_EXTRA_NAME = "parkingLotId";
    public static final String LIST_PARKING_LOT_DTO = "list_parking_lot_dto";
    public static final String PARKING_TEMP_FEE_DTO = "parking_temp_fee_dto";
    public static final String PARKING_LOT_JSON_DTO = "parkingLotJsonDto";
    public static final String PAYMENT_CONFIRM_PARAMETER = "PaymentConfirmParameter";
    public static final String DEFAULT_CAR_ID_EXTRA_NAME = "defaultcar";

    public static final String INVOICE_TYPE_EXTRA_NAME = "invoiceType";
    public static final String CARD_TYPE_NAME_EXTRA_NAME = "cardTypeName";
    public static final String ORGANIZATION_NAME_EXTRA_NAME = "organizationName";
    public static final String ATTACHMENTS_EXTRA_NAME = "attachments";
    public static final String ORGANIZATION_ID_EXTRA_NAME = "organizationId";
    public static final String CARD_TYPE_ID_EXTRA_NAME = "cardTypeId";
    public static final String ADDRESS_NAME_EXTRA_NAME = "addressName";
    public static final String CAR_SERIES_NAME_EXTRA_NAME = "carSeriesName";
    public static final String LICENSE_INDEX_EXTRA_NAME = "index";
    public static final String LICENSES_EXTRA_NAME = "licenses";
    public static final String CARD_AGREEMENT_EXTRA_NAME = "cardAgreement";
    public static final String SUMMARY_EXTRA_NAME = "summary";
    public static final String ADDRESS_ID_EXTRA_NAME = "addressId";
    public static final String CAR_SERIES_ID_EXTRA_NAME = "carSeriesId";
    public static final String CAR_COLOR_EXTRA_NAME = "carColor";
    public static final String ORDER_ID_EXTRA_NAME = "orderId";
    /**
     * The preference key "parking_lot" is not the same string as the extra key
     * PARKING_LOT_NAME_EXTRA ("parkingLot"), so the two never share stored values.
     */
    public static final String PREF_KEY_LOT_PREFERENCE = "parking_lot";
    public static final String PARKING_LOT_OWNER_ID = "parking_lot_owner_id";
    public static final String IS_SHOW_MY_CHARGE_CARD = "is_show_my_charge_card";
    public static final String VIP_PARKING_URL = "vipParkingUrl";
    /**
     * FLOW_CASE_ID and FLOW_CASE_ID_EXTRA_NAME both resolve to "flowCaseId", so a value written
     * under either name is read back under the other.
     */
    public static final String FLOW_CASE_ID = "flowCaseId";
    public static final String FLOW_CASE_ID_EXTRA_NAME = "flowCaseId";

    /**
     * Key of the result extra that carries a JSON array of ParkingCardDTO. AddChargeCardActivity
     * parses it with Gson after the card lookup returns.
     */
    public static final String LIST_PARKING_CARD_DTO = "list_parking_card_dto";
    public static final String LIST_PARKING_CAR_VERIFICATION_DTO = "list_parking_car_verification_dto";

    public static final String NOTICE_CONTACT_EXTRA_NAME = "noticeContact";
    public static final String CAR_BRAND_EXTRA_NAME = "carBrand";


    public static final String PlATE_CHANGE_PARAMETER = "plateChangePrameter";


    public static final String IDENTITY_CARD_EXTRA_NAME = "identityCard";

    public static final int CHANGE_PLATE_NUMBER_ID = 2038;
    public static final int SEND_CODE_FOR_CHANGE_PLATE_ID = 2039;
    public static final int UPDATE_CAR_INFO_REQUEST_ID = 2037;
    public static final int CREATE_PARKING_TEMP_GENERAL_ORDER_REQUEST_ID = 2032;
    public static final int CREATE_PARKING_RECHARGE_GENERAL_ORDER_REQUEST_ID = 2033;

    public static final String INVOICE_FLAG_EXTRA_NAME = "invoiceFlag";
    public static final String PHONE = "phone";

    public static final int LIST_USER_ORGANIZATIONS_REQUEST_ID = 2031;
    public static final int LIST_PARKING_LOTS_REQUEST_ID = 999;
    /**
     * Activity request codes, kept in the 10000s and away from the REST request IDs.
     * AddChargeCardActivity matches REQUEST_CODE_PARK_POLLING_CARD in onActivityResult.
     */
    public static final int REQUEST_CODE_PLATE_CHANGE = 10001;
    public static final int REQUEST_CODE_PARK_POLLING_CARD = 10002;
    public static final int CHECK_IS_MAX_REQUEST_REQUEST = 2048;
    public static final int GET_PARKING_CARDS_REQUEST_ID = 9999;
    public static final int GET_PARKING_CAR_LOCK_INFO_REQUEST_ID = 9998;
    public static final int GET_OPEN_CARD_REQUEST_INFO_REQUEST = 9997;
    public static final int GET_INVOICE_URL_REQUEST_ID = 2034;
    public static final int SELECT_FAMILY_ADDRESSES = 2035;

    public static final int ADD_OWNER_CARD = 2043;
    public static final int DELETE_OWNER_CARD = 2044;
    public static final int LIST_OWNER_CARDS = 2042;
    public static final int LIST_MONTH_CARD_PARKING_LOTS = 2045;
    public static final int REFUSE_CARD_REQUEST = 2046;
    public static final int REFUSE_RESUBMIT_CARD_REQUEST = 2047;
    public static final int GET_PARKING_RECHARGE_ORDER_BY_ID_REQUEST_ID = 2049;

    /**
     * An error code, not a request ID, even though it sits among the request IDs.
     */
    public static final int ERROR_CODE_VERIFICATION_ERROR = 10045;

    public static final String BUTTON_ID = "buttonId";

    public static final String KEY_RESOURCE_TYPE_ID = "resourceTypeId";
    public static final String KEY_TITLE = "title";
    public static final String KEY_OWNER_ID = "ownerId";
    /**
     * The value is "plate_number", with an underscore. PLATE_NUMBER_EXTRA_NAME is "plateNumber",
     * so the two keys are not interchangeable.
     */
    public static final String PLATE_NUMBER = "plate_number";

    public static final String REFERID = "referId";

    /**
     * The value "parkingLotDTO" differs from PARKING_LOT_JSON_DTO ("parkingLotJsonDto").
     */
    public static final String PARKING_LOG_DTO = "parkingLotDTO";

    public static final String APPLY_CARD_CHOOSE_TIP = "parking_apply_card_choose_tip";
    public static final String FUNCTION_TYPE = "function_type";
}
