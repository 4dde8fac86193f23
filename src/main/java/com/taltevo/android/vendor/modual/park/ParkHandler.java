package com.taltevo.android.vendor.modual.park;

import android.app.Activity;

import com.taltevo.android.rest.techpark.park.ListParkingLotsRequest;
import com.taltevo.android.vendor.modual.park.rest.AddOwnerCardRequest;
import com.taltevo.android.vendor.modual.park.rest.ChangePlateNumberRequest;
import com.taltevo.android.vendor.modual.park.rest.CreateParkingRechargeGeneralOrderRequest;
import com.taltevo.android.vendor.modual.park.rest.CreateParkingRechargeOrderRequest;
import com.taltevo.android.vendor.modual.park.rest.CreateParkingTempGeneralOrderRequest;
import com.taltevo.android.vendor.modual.park.rest.DeleteCarVerificationRequest;
import com.taltevo.android.vendor.modual.park.rest.DeleteOwnerCardRequest;
import com.taltevo.android.vendor.modual.park.rest.GetCarLocationRequest;
import com.taltevo.android.vendor.modual.park.rest.GetExpiredRechargeInfoRequest;
import com.taltevo.android.vendor.modual.park.rest.GetOpenCardInfoRequest;
import com.taltevo.android.vendor.modual.park.rest.GetOpenCardRequestInfoRequest;
import com.taltevo.android.vendor.modual.park.rest.GetParkingCarLockInfoRequest;
import com.taltevo.android.vendor.modual.park.rest.GetParkingCardsRequest;
import com.taltevo.android.vendor.modual.park.rest.GetParkingRechargeOrderByIdRequest;
import com.taltevo.android.vendor.modual.park.rest.GetParkingTempFeeRequest;
import com.taltevo.android.vendor.modual.park.rest.GetRechargeOrderResultRequest;
import com.taltevo.android.vendor.modual.park.rest.ListMonthCardParkingLotsRequest;
import com.taltevo.android.vendor.modual.park.rest.ListOwnerCardsRequest;
import com.taltevo.android.vendor.modual.park.rest.ListParkingCarSeriesRequest;
import com.taltevo.android.vendor.modual.park.rest.ListParkingCarVerificationsRequest;
import com.taltevo.android.vendor.modual.park.rest.ListParkingCardRequestTypesRequest;
import com.taltevo.android.vendor.modual.park.rest.ListParkingCardRequestsRequest;
import com.taltevo.android.vendor.modual.park.rest.ListParkingInvoiceTypesRequest;
import com.taltevo.android.vendor.modual.park.rest.ListParkingRechargeOrdersRequest;
import com.taltevo.android.vendor.modual.park.rest.ListParkingRechargeRatesRequest;
import com.taltevo.android.vendor.modual.park.rest.ListRentalOrdersRequest;
import com.taltevo.android.vendor.modual.park.rest.LockParkingCarRequest;
import com.taltevo.android.vendor.modual.park.rest.RefuseCardRequest;
import com.taltevo.android.vendor.modual.park.rest.RequestCarVerificationRequest;
import com.taltevo.android.vendor.modual.park.rest.RequestParkingCardRequest;
import com.taltevo.android.vendor.modual.park.rest.SendCodeForChangePlateRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersCommand;
import com.taltevo.parking.rest.parking.AddOwnerCardCommand;
import com.taltevo.parking.rest.parking.AttachmentDescriptor;
import com.taltevo.parking.rest.parking.ChangePlateNumberCommand;
import com.taltevo.parking.rest.parking.CreateParkingRechargeOrderCommand;
import com.taltevo.parking.rest.parking.CreateParkingTempOrderCommand;
import com.taltevo.parking.rest.parking.DeleteCarVerificationCommand;
import com.taltevo.parking.rest.parking.DeleteOwnerCardCommand;
import com.taltevo.parking.rest.parking.GetCarLocationCommand;
import com.taltevo.parking.rest.parking.GetExpiredRechargeInfoCommand;
import com.taltevo.parking.rest.parking.GetOpenCardInfoCommand;
import com.taltevo.parking.rest.parking.GetParkingCarLockInfoCommand;
import com.taltevo.parking.rest.parking.GetParkingRechargeOrderByIdCommand;
import com.taltevo.parking.rest.parking.GetParkingTempFeeCommand;
import com.taltevo.parking.rest.parking.GetRechargeResultCommand;
import com.taltevo.parking.rest.parking.ListMonthCardParkingLotsCommand;
import com.taltevo.parking.rest.parking.ListOwnerCardsCommand;
import com.taltevo.parking.rest.parking.ListParkingCarSeriesCommand;
import com.taltevo.parking.rest.parking.ListParkingCarVerificationsCommand;
import com.taltevo.parking.rest.parking.ListParkingCardRequestTypesCommand;
import com.taltevo.parking.rest.parking.ListParkingCardRequestsCommand;
import com.taltevo.parking.rest.parking.ListParkingCardsCommand;
import com.taltevo.parking.rest.parking.ListParkingInvoiceTypesCommand;
import com.taltevo.parking.rest.parking.ListParkingLotsCommand;
import com.taltevo.parking.rest.parking.ListParkingRechargeOrdersCommand;
import com.taltevo.parking.rest.parking.ListParkingRechargeRatesCommand;
import com.taltevo.parking.rest.parking.LockParkingCarCommand;
import com.taltevo.parking.rest.parking.OwnerCardDTO;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.RefuseCardRequestCommand;
import com.taltevo.parking.rest.parking.RequestCarVerificationCommand;
import com.taltevo.parking.rest.parking.RequestParkingCardCommand;
import com.taltevo.parking.rest.parking.SendCodeForChangePlateCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.parking.ParkingOwnerType;

import java.math.BigDecimal;
import java.util.List;

/**
 * Sends the parking requests with this handler as their callback; each request carries one of the ids
 * below so a subclass can tell the responses apart.
 */
public abstract class ParkHandler extends RequestHandler implements RestCallback {

    /**
     * Subclasses tell replies apart only by these ids, so every value must differ from the others
     * here. The numbers carry no order or range. A new request needs a value not yet used.
     */
    public static final int GET_PARKING_RECHARGE_ORDER_BY_ID_REQUEST_ID = 2049;
    public static final int LIST_MONTH_CARD_PARKING_LOTS_REQUEST_ID = 2045;
    public static final int GET_PARKING_CARDS_REQUEST_ID = 9999;
    public static final int LIST_PARKING_LOTS_REQUEST_ID = 2050;
    public static final int CHANGE_PLATE_NUMBER_REQUEST_ID = 2038;
    public static final int SEND_CODE_FOR_CHANGE_PLATE_REQUEST_ID = 2051;
    public static final int LIST_PARKING_INVOICE_TYPES_REQUEST_ID = 1014;
    public static final int GET_EXPIRED_RECHARGE_INFO_REQUEST_ID = 2005;
    public static final int LIST_PARKING_RECHARGE_RATES_REQUEST_ID = 1003;
    public static final int CREATE_PARKING_RECHARGE_ORDER_REQUEST_ID = 1004;
    public static final int CREATE_PARKING_RECHARGE_GENERAL_ORDER_REQUEST_ID = 2033;
    public static final int LIST_OWNER_CARDS_REQUEST_ID = 2042;
    public static final int ADD_OWNER_CARD_REQUEST_ID = 2052;
    public static final int DELETE_OWNER_CARD_REQUEST_ID = 2044;
    public static final int GET_RECHARGE_ORDER_RESULT_REQUEST_ID = 2053;
    public static final int LOCK_PARKING_CAR_REQUEST_ID = 2054;
    public static final int REQUEST_CAR_VERIFICATION_REQUEST_ID = 2055;
    public static final int LIST_PARKING_RECHARGE_ORDERS_REQUEST_ID = 2014;
    public static final int GET_CAR_LOCATION_REQUEST_ID = 1011;
    public static final int GET_PARKING_CAR_LOCK_INFO_REQUEST_ID = 9998;
    public static final int GET_PARKING_TEMP_FEE_REQUEST_ID = 1006;
    public static final int CREATE_PARKING_TEMP_GENERAL_ORDER_REQUEST_ID = 2032;
    public static final int GET_OPEN_CARD_INFO_REQUEST_ID = 2015;
    public static final int GET_OPEN_CARD_REQUEST_INFO_REQUEST_ID = 9997;
    public static final int REQUEST_PARKING_CARD_REQUEST_ID = 2000;
    public static final int LIST_PARKING_CAR_SERIES_REQUEST_ID = 2056;
    public static final int LIST_PARKING_CARD_REQUEST_TYPES_REQUEST_ID = 2057;
    public static final int LIST_PARKING_CARD_REQUESTS_REQUEST_ID = 2058;
    public static final int REFUSE_CARD_REQUEST_ID = 2046;
    public static final int LIST_PARKING_CAR_VERIFICATIONS_REQUEST_ID = 2010;
    public static final int LIST_RENTAL_ORDERS_REQUEST_ID = 2021;
    public static final int DELETE_CAR_VERIFICATION_REQUEST_ID = 2059;

    /**
     * Every request below is built with the activity field as its Context.
     */
    public ParkHandler(Activity activity) {
        super(activity);
    }

    /**
     * Called for every state change of every request sent by this handler. Use the request's id to
     * find which call it belongs to.
     */
    public abstract void onStateChanged(RestRequestBase request, RestRequestBase.RestState state);

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        onStateChanged(request, state);
    }

    /**
     * Returns true whatever onComplete does, so a subclass cannot report a reply as unhandled
     * through this path.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        onComplete(request, response);
        return true;
    }

    /**
     * Unlike onRestComplete, the result of onError is passed back as given.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return onError(request, errCode, errDesc);
    }

    /**
     * Every method below follows the same steps. It builds a command, tags the request with its id
     * so the reply can be matched, makes this handler the callback so the reply comes back through
     * the methods above, and passes request.call() to call().
     */
    public void getParkingRechargeOrderById(Long orderId) {
        GetParkingRechargeOrderByIdCommand cmd = new GetParkingRechargeOrderByIdCommand();
        cmd.setOrderId(orderId);
        GetParkingRechargeOrderByIdRequest request = new GetParkingRechargeOrderByIdRequest(activity, cmd);
        request.setId(GET_PARKING_RECHARGE_ORDER_BY_ID_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * The command carries no filters. The server decides which lots are listed.
     */
    public void listMonthCardParkingLotsRequest() {
        ListMonthCardParkingLotsCommand cmd = new ListMonthCardParkingLotsCommand();
        ListMonthCardParkingLotsRequest request = new ListMonthCardParkingLotsRequest(activity, cmd);
        request.setId(LIST_MONTH_CARD_PARKING_LOTS_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * The owner type is always COMMUNITY here. Methods that set it take no ownerType argument, so
     * callers cannot change it.
     */
    public void getParkingCards(Long parkingLotId, String plateNumber, Byte plateColor, Long ownerId) {
        ListParkingCardsCommand cmd = new ListParkingCardsCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        GetParkingCardsRequest request = new GetParkingCardsRequest(activity, cmd);
        request.setId(GET_PARKING_CARDS_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * This request class comes from com.taltevo.android.rest.techpark.park rather than this
     * module's rest package. No owner type is set on the command.
     */
    public void listParkingLots(Long ownerId) {
        ListParkingLotsCommand cmd = new ListParkingLotsCommand();
        cmd.setOwnerId(ownerId);
        ListParkingLotsRequest request = new ListParkingLotsRequest(activity, cmd);
        request.setId(LIST_PARKING_LOTS_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Unlike most methods here, the owner type comes from the caller and is not fixed to
     * COMMUNITY. The verify code is passed through as given.
     */
    public void changePlateNumber(String ownerType, Long ownerId, Long parkingLotId, String plateNumber, Byte plateColor, String cardType, String verifyCode, String plateOwnerPhone) {
        ChangePlateNumberCommand cmd = new ChangePlateNumberCommand();
        cmd.setOwnerType(ownerType);
        cmd.setOwnerId(ownerId);
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setCardType(cardType);
        cmd.setVerifyCode(verifyCode);
        cmd.setPlateOwnerPhone(plateOwnerPhone);
        ChangePlateNumberRequest request = new ChangePlateNumberRequest(activity, cmd);
        request.setId(CHANGE_PLATE_NUMBER_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Both the current and the new plate and colour are sent. Swapping the two String or the two
     * Byte arguments still compiles, so keep the order.
     */
    public void sendCodeForChangePlateRequest(String plateNumber, Byte plateColor, String newPlateNumber, Byte newPlateColor, String plateOwnerPhone, Long parkingLotId, Long ownerId) {
        SendCodeForChangePlateCommand cmd = new SendCodeForChangePlateCommand();
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setNewPlateNumber(newPlateNumber);
        cmd.setNewPlateColor(newPlateColor);
        cmd.setPlateOwnerPhone(plateOwnerPhone);
        cmd.setParkingLotId(parkingLotId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        SendCodeForChangePlateRequest request = new SendCodeForChangePlateRequest(activity, cmd);
        request.setId(SEND_CODE_FOR_CHANGE_PLATE_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    public void listParkingInvoiceTypes(Long parkingLotId, Long ownerId) {
        ListParkingInvoiceTypesCommand cmd = new ListParkingInvoiceTypesCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        ListParkingInvoiceTypesRequest request = new ListParkingInvoiceTypesRequest(activity, cmd);
        request.setId(LIST_PARKING_INVOICE_TYPES_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * cardTypeId is a String here, while most other ids in this class are Long.
     */
    public void getExpiredRechargeInfo(Long parkingLotId, String plateNumber, Byte plateColor, String cardTypeId, Long ownerId) {
        GetExpiredRechargeInfoCommand cmd = new GetExpiredRechargeInfoCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setCardTypeId(cardTypeId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        GetExpiredRechargeInfoRequest request = new GetExpiredRechargeInfoRequest(activity, cmd);
        request.setId(GET_EXPIRED_RECHARGE_INFO_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    public void listParkingRechargeRates(Long parkingLotId, String cardNo, String plateNumber, Byte plateColor, Long ownerId) {
        ListParkingRechargeRatesCommand cmd = new ListParkingRechargeRatesCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setCardNo(cardNo);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        ListParkingRechargeRatesRequest request = new ListParkingRechargeRatesRequest(activity, cmd);
        request.setId(LIST_PARKING_RECHARGE_RATES_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Many neighbouring arguments share a type: Strings for name, phone, card, rate token and rate
     * name, and Longs for invoice type and owner. A swapped pair compiles silently. price and
     * monthCount are sent as given, with no check here.
     */
    public void createParkingRechargeOrder(Long parkingLotId, String plateNumber, Byte plateColor, String plateOwnerName, String plateOwnerPhone, String cardNumber, String rateToken, String rateName, Integer monthCount, BigDecimal price, String orderType, Long invoiceType, Long ownerId) {
        CreateParkingRechargeOrderCommand cmd = new CreateParkingRechargeOrderCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setPlateOwnerName(plateOwnerName);
        cmd.setPlateOwnerPhone(plateOwnerPhone);
        cmd.setCardNumber(cardNumber);
        cmd.setRateToken(rateToken);
        cmd.setRateName(rateName);
        cmd.setMonthCount(monthCount);
        cmd.setPrice(price);
        cmd.setOrderType(orderType);
        cmd.setInvoiceType(invoiceType);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        CreateParkingRechargeOrderRequest request = new CreateParkingRechargeOrderRequest(activity, cmd);
        request.setId(CREATE_PARKING_RECHARGE_ORDER_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Builds exactly the same command as createParkingRechargeOrder. Only the request class and
     * the id differ, so a subclass handling both must branch on the id.
     */
    public void createParkingRechargeGeneralOrder(Long parkingLotId, String plateNumber, Byte plateColor, String plateOwnerName, String plateOwnerPhone, String cardNumber, String rateToken, String rateName, Integer monthCount, BigDecimal price, String orderType, Long invoiceType, Long ownerId) {
        CreateParkingRechargeOrderCommand cmd = new CreateParkingRechargeOrderCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setPlateOwnerName(plateOwnerName);
        cmd.setPlateOwnerPhone(plateOwnerPhone);
        cmd.setCardNumber(cardNumber);
        cmd.setRateToken(rateToken);
        cmd.setRateName(rateName);
        cmd.setMonthCount(monthCount);
        cmd.setPrice(price);
        cmd.setOrderType(orderType);
        cmd.setInvoiceType(invoiceType);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        CreateParkingRechargeGeneralOrderRequest request = new CreateParkingRechargeGeneralOrderRequest(activity, cmd);
        request.setId(CREATE_PARKING_RECHARGE_GENERAL_ORDER_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * The command carries no arguments. The cards listed depend only on what the server knows
     * about the caller.
     */
    public void listOwnerCardsRequest() {
        ListOwnerCardsCommand cmd = new ListOwnerCardsCommand();
        ListOwnerCardsRequest request = new ListOwnerCardsRequest(activity, cmd);
        request.setId(LIST_OWNER_CARDS_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * The list is set on the command as given and is not copied here. Changing it before the
     * request is sent may change what is sent.
     */
    public void addOwnerCardRequest(List<OwnerCardDTO> ownerCards) {
        AddOwnerCardCommand cmd = new AddOwnerCardCommand();
        cmd.setOwnerCards(ownerCards);
        AddOwnerCardRequest request = new AddOwnerCardRequest(activity, cmd);
        request.setId(ADD_OWNER_CARD_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * cmd.setId names the card to delete. request.setId below is the handler id that matches the
     * reply. These are two different ids.
     */
    public void deleteOwnerCardRequest(Long id) {
        DeleteOwnerCardCommand cmd = new DeleteOwnerCardCommand();
        cmd.setId(id);
        DeleteOwnerCardRequest request = new DeleteOwnerCardRequest(activity, cmd);
        request.setId(DELETE_OWNER_CARD_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * orderId identifies the recharge order whose result is fetched. The reply arrives under
     * GET_RECHARGE_ORDER_RESULT_REQUEST_ID.
     */
    public void getRechargeOrderResult(Long parkingLotId, Long orderId, Long ownerId) {
        GetRechargeResultCommand cmd = new GetRechargeResultCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setOrderId(orderId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        GetRechargeOrderResultRequest request = new GetRechargeOrderResultRequest(activity, cmd);
        request.setId(GET_RECHARGE_ORDER_RESULT_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * lockStatus is sent as given. The same method is used both ways, and the value decides which.
     */
    public void lockParkingCar(Long parkingLotId, String plateNumber, Byte plateColor, Byte lockStatus, Long ownerId) {
        LockParkingCarCommand cmd = new LockParkingCarCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setLockStatus(lockStatus);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        LockParkingCarRequest request = new LockParkingCarRequest(activity, cmd);
        request.setId(LOCK_PARKING_CAR_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Ten arguments, several of the same type next to one another (Strings for brand and series
     * name, Longs for series and owner). A swapped pair compiles silently.
     */
    public void requestCarVerification(Long parkingLotId, String plateNumber, Byte plateColor, String plateOwnerName, List<AttachmentDescriptor> certificates, Byte requestType, String carBrand, String carSerieName, Long carSerieId, Long ownerId) {
        RequestCarVerificationCommand cmd = new RequestCarVerificationCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setPlateOwnerName(plateOwnerName);
        cmd.setCertificates(certificates);
        cmd.setRequestType(requestType);
        cmd.setCarBrand(carBrand);
        cmd.setCarSerieName(carSerieName);
        cmd.setCarSerieId(carSerieId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        RequestCarVerificationRequest request = new RequestCarVerificationRequest(activity, cmd);
        request.setId(REQUEST_CAR_VERIFICATION_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Only the anchor and the recharge type are sent. No page size, lot or owner is set on this
     * command.
     */
    public void listParkingRechargeOrders(Long pageAnchor, Byte rechargeType) {
        ListParkingRechargeOrdersCommand cmd = new ListParkingRechargeOrdersCommand();
        cmd.setPageAnchor(pageAnchor);
        cmd.setRechargeType(rechargeType);
        ListParkingRechargeOrdersRequest request = new ListParkingRechargeOrdersRequest(activity, cmd);
        request.setId(LIST_PARKING_RECHARGE_ORDERS_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    public void getCarLocation(Long parkingLotId, String plateNumber, Byte plateColor, Long ownerId) {
        GetCarLocationCommand cmd = new GetCarLocationCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        GetCarLocationRequest request = new GetCarLocationRequest(activity, cmd);
        request.setId(GET_CAR_LOCATION_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * The argument order differs from the neighbouring methods: plate and colour come before the
     * lot id.
     */
    public void getParkingCarLockInfo(String plateNumber, Byte plateColor, Long parkingLotId, Long ownerId) {
        GetParkingCarLockInfoCommand cmd = new GetParkingCarLockInfoCommand();
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setParkingLotId(parkingLotId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        GetParkingCarLockInfoRequest request = new GetParkingCarLockInfoRequest(activity, cmd);
        request.setId(GET_PARKING_CAR_LOCK_INFO_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * The argument order differs again: ownerId comes before plateColor. Callers copying from
     * getCarLocation must reorder.
     */
    public void getParkingTempFee(Long parkingLotId, String plateNumber, Long ownerId, Byte plateColor) {
        GetParkingTempFeeCommand cmd = new GetParkingTempFeeCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setOwnerId(ownerId);
        cmd.setPlateColor(plateColor);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        GetParkingTempFeeRequest request = new GetParkingTempFeeRequest(activity, cmd);
        request.setId(GET_PARKING_TEMP_FEE_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * orderToken and price are sent as given. This method does not fetch the fee first.
     */
    public void createParkingTempGeneralOrder(Long parkingLotId, String plateNumber, Byte plateColor, String orderToken, BigDecimal price, Long ownerId) {
        CreateParkingTempOrderCommand cmd = new CreateParkingTempOrderCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setOrderToken(orderToken);
        cmd.setPrice(price);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        CreateParkingTempGeneralOrderRequest request = new CreateParkingTempGeneralOrderRequest(activity, cmd);
        request.setId(CREATE_PARKING_TEMP_GENERAL_ORDER_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * This command carries both requestId and addressId, and either may be null as passed.
     */
    public void getOpenCardInfo(Long parkingLotId, Long requestId, String plateNumber, Long ownerId, Long addressId) {
        GetOpenCardInfoCommand cmd = new GetOpenCardInfoCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setRequestId(requestId);
        cmd.setPlateNumber(plateNumber);
        cmd.setOwnerId(ownerId);
        cmd.setAddressId(addressId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        GetOpenCardInfoRequest request = new GetOpenCardInfoRequest(activity, cmd);
        request.setId(GET_OPEN_CARD_INFO_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Builds the same command as getOpenCardInfo with a different request class and id. A subclass
     * handling both must branch on the id.
     */
    public void getOpenCardRequestInfoRequest(Long parkingLotId, Long requestId, String plateNumber, Long ownerId, Long addressId) {
        GetOpenCardInfoCommand cmd = new GetOpenCardInfoCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setRequestId(requestId);
        cmd.setPlateNumber(plateNumber);
        cmd.setOwnerId(ownerId);
        cmd.setAddressId(addressId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        GetOpenCardRequestInfoRequest request = new GetOpenCardRequestInfoRequest(activity, cmd);
        request.setId(GET_OPEN_CARD_REQUEST_INFO_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Nineteen arguments, with runs of the same type: Long, String, Long for the enterprise and
     * address fields, and Strings for identity card and phone. A swapped argument compiles
     * silently, so keep the order in step with the command setters.
     */
    public void requestParkingCard(Long parkingLotId, String plateNumber, Byte plateColor, String plateOwnerName, Long carSerieId, String carSerieName, String carBrand, String carColor, String cardTypeId, Long plateOwnerEntperiseId, String plateOwnerEnterpriseName, Long addressId, String addressName, Long invoiceType, List<AttachmentDescriptor> certificates, String identityCard, Long ownerId, Long referId, String plateOwnerPhone) {
        RequestParkingCardCommand cmd = new RequestParkingCardCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPlateColor(plateColor);
        cmd.setPlateOwnerName(plateOwnerName);
        cmd.setCarSerieId(carSerieId);
        cmd.setCarSerieName(carSerieName);
        cmd.setCarBrand(carBrand);
        cmd.setCarColor(carColor);
        cmd.setCardTypeId(cardTypeId);
        cmd.setPlateOwnerEntperiseId(plateOwnerEntperiseId);
        cmd.setPlateOwnerEnterpriseName(plateOwnerEnterpriseName);
        cmd.setAddressId(addressId);
        cmd.setAddressName(addressName);
        cmd.setInvoiceType(invoiceType);
        cmd.setCertificates(certificates);
        cmd.setIdentityCard(identityCard);
        cmd.setOwnerId(ownerId);
        cmd.setReferId(referId);
        cmd.setPlateOwnerPhone(plateOwnerPhone);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        RequestParkingCardRequest request = new RequestParkingCardRequest(activity, cmd);
        request.setId(REQUEST_PARKING_CARD_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * parentId selects which level of car series is listed. The reply comes back under the same id
     * whatever parentId is.
     */
    public void listParkingCarSeries(Long parentId) {
        ListParkingCarSeriesCommand cmd = new ListParkingCarSeriesCommand();
        cmd.setParentId(parentId);
        ListParkingCarSeriesRequest request = new ListParkingCarSeriesRequest(activity, cmd);
        request.setId(LIST_PARKING_CAR_SERIES_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    public void listParkingCardRequestTypes(Long parkingLotId, Long ownerId) {
        ListParkingCardRequestTypesCommand cmd = new ListParkingCardRequestTypesCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        ListParkingCardRequestTypesRequest request = new ListParkingCardRequestTypesRequest(activity, cmd);
        request.setId(LIST_PARKING_CARD_REQUEST_TYPES_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * pageAnchor and pageSize are sent as given. Paging is left to the caller.
     */
    public void listParkingCardRequests(Long parkingLotId, String plateNumber, Long pageAnchor, Integer pageSize) {
        ListParkingCardRequestsCommand cmd = new ListParkingCardRequestsCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setPlateNumber(plateNumber);
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(pageSize);
        ListParkingCardRequestsRequest request = new ListParkingCardRequestsRequest(activity, cmd);
        request.setId(LIST_PARKING_CARD_REQUESTS_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * id names the card request being refused. request.setId below is the handler id. buttonId and
     * reason are sent unchanged.
     */
    public void refuseCardRequest(Long id, Long buttonId, String reason) {
        RefuseCardRequestCommand cmd = new RefuseCardRequestCommand();
        cmd.setId(id);
        cmd.setButtonId(buttonId);
        cmd.setReason(reason);
        RefuseCardRequest request = new RefuseCardRequest(activity, cmd);
        request.setId(REFUSE_CARD_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    public void listParkingCarVerifications(Long parkingLotId, Long ownerId) {
        ListParkingCarVerificationsCommand cmd = new ListParkingCarVerificationsCommand();
        cmd.setParkingLotId(parkingLotId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ParkingOwnerType.COMMUNITY.getCode());
        ListParkingCarVerificationsRequest request = new ListParkingCarVerificationsRequest(activity, cmd);
        request.setId(LIST_PARKING_CAR_VERIFICATIONS_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * The command comes from the rentalv2 package, not parking, yet the reply is still routed
     * through this handler by its id.
     */
    public void listRentalOrders(Long resourceId, Long resourceTypeId, Long pageAnchor, Integer pageSize) {
        ListRentalOrdersCommand cmd = new ListRentalOrdersCommand();
        cmd.setResourceId(resourceId);
        cmd.setResourceTypeId(resourceTypeId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(pageSize);
        ListRentalOrdersRequest request = new ListRentalOrdersRequest(activity, cmd);
        request.setId(LIST_RENTAL_ORDERS_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * dto must not be null, since it is read directly. Only the lot, plate, colour and owner id
     * are copied from it, and no owner type is set.
     */
    public void deleteCarVerification(ParkingCarVerificationDTO dto) {
        DeleteCarVerificationCommand cmd = new DeleteCarVerificationCommand();
        cmd.setParkingLotId(dto.getParkingLotId());
        cmd.setPlateNumber(dto.getPlateNumber());
        cmd.setPlateColor(dto.getPlateColor());
        cmd.setOwnerId(dto.getOwnerId());
        DeleteCarVerificationRequest request = new DeleteCarVerificationRequest(activity, cmd);
        request.setId(DELETE_CAR_VERIFICATION_REQUEST_ID);
        request.setRestCallback(this);
        call(request.call());
    }
}
