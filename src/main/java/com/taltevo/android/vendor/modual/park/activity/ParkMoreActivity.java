/*
 * Collects a plate number through an on-screen keyboard and runs one of three parking functions
 * for a given lot: monthly card recharge, car search or car lock. actionActivity passes the
 * function code, the lot and an optional list of verified cars as intent extras, and onCreate
 * parses them back. Pressing confirm validates and saves the plate, then asks parkHandler for the
 * request that matches the function. While that request runs, onStateChanged switches the confirm
 * button between busy and enabled, and onComplete routes the response by request id to a follow-on
 * screen or a dialog. The confirm button stays disabled until the keyboard reports at least seven
 * characters, and the plate color is read from the new-energy input and the yellow-plate box each
 * time a request is built.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.BottomUiDialog;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ViewUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.adapter.CardAdapter;
import com.taltevo.android.vendor.modual.park.event.ChangePlateNumberEvent;
import com.taltevo.android.vendor.modual.park.search.SearchCarActivity;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.GetParkingCarLockInfoCommand;
import com.taltevo.parking.rest.parking.ListParkingCardsCommand;
import com.taltevo.parking.rest.parking.ParkingCarLocationDTO;
import com.taltevo.rest.parking.ParkingCarLockInfoDTO;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.ParkingCarVerificationStatus;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingCardStatus;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingFunctionEnum;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.parking.ParkingGetCarLocationRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCarLockInfoRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCardsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

public class ParkMoreActivity extends BaseFragmentActivity implements KeyboardNumberUtil.OnCodeFinishListener {
    public static final int ZERO_VALUE = 0x00;
    public VerificationCodeView verificationCodeView;
    public TextView functionNameView;
    public ImageView functionIconView;
    public RelativeLayout rootContainer;
    public NumberKeyboardView numberKeyboardView;
    public SubmitMaterialButton confirmButton;
    public LinearLayout containerLayout;
    public AppCompatCheckBox yellowPlateCheckBox;
    public TextView switchPlateNumberView;

    public KeyboardNumberUtil keyboardUtil;

    public Byte functionType;

    public ParkingLotDTO parkingLot;
    public String plateNumber;
    public List<ParkingCarVerificationDTO> carVerificationList;

    /**
     * Built on the first empty car-location result and reused on later ones, so repeated searches
     * do not stack new dialog instances.
     */
    public AlertDialog notFoundDialog;

    public boolean monthCardSupported;//是否支持月卡

    /**
     * Parallel to functionNames; onCreate indexes both by the function code minus the
     * MONTH_RECHARGE code, so offset 0 gives the recharge icon, 1 the find-car icon and 2 the lock
     * icon.
     */
    public int[] functionIcons = new int[] {
            R.drawable.parking_recharge_for_othersr_icon,
            R.drawable.parking_find_car_icon,
            R.drawable.parking_lock_car_icon,
    };

    /**
     * Same indexing as functionIcons; a function code outside the three offsets would throw
     * ArrayIndexOutOfBoundsException in onCreate.
     */
    public int[] functionNames = new int[] {
            R.string.generation_of_charge_card,
            R.string.search_vehicle,
            R.string.lock_vehicle,
    };


    /**
     * Objects travel as JSON strings because onCreate reads them back with GsonHelper. The car
     * list extra is only added when it has entries, so an empty list reaches onCreate as a missing
     * extra, leaving carVerificationList null and hiding the switch-plate link.
     */
    public static void actionActivity(Context context, Byte functionType, ParkingLotDTO parkingLotDTO, List<ParkingCarVerificationDTO> carVerificationDTOList){
        Intent intent = new Intent(context, ParkMoreActivity.class);
        intent.putExtra("function_type", functionType);
        intent.putExtra("parkingLotDTO", GsonHelper.toJson(parkingLotDTO));
        if (CollectionUtils.isNotEmpty(carVerificationDTOList)) {
            intent.putExtra("list_parking_car_verification_dto", GsonHelper.toJson(carVerificationDTOList));
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_more);

        Intent intent = getIntent();
        // A missing extra falls back to monthly recharge, which is offset 0 in the icon and name
        // arrays.
        functionType = intent.getByteExtra("function_type", ParkingFunctionEnum.MONTH_RECHARGE.getCode());
        String cardListStr = intent.getStringExtra("list_parking_car_verification_dto");
        String parkingLotStr = intent.getStringExtra("parkingLotDTO");
        if (!TextUtils.isEmpty(parkingLotStr)) {
            // monthCardSupported stays false when the lot extra is absent or its month card flag
            // is null; it later decides which dialog appears when a plate has no cards.
            parkingLot = GsonHelper.fromJson(parkingLotStr, ParkingLotDTO.class);
            //是否支持月卡
            monthCardSupported = parkingLot.getMonthCardFlag()!=null && ParkingConfigFlag.SUPPORT.getCode() == parkingLot.getMonthCardFlag();
        }
        if (!TextUtils.isEmpty(cardListStr)) {
            Type type = new TypeToken<List<ParkingCarVerificationDTO>>() {
            }.getType();
            carVerificationList = GsonHelper.fromJson(cardListStr, type);
        }

        rootContainer = findViewById(R.id.rl_container);
        containerLayout = findViewById(R.id.ll_container);
        switchPlateNumberView = findViewById(R.id.tv_switch_plate_number);
        functionNameView = findViewById(R.id.tv_function_name);
        functionIconView = findViewById(R.id.iv_function);
        verificationCodeView = findViewById(R.id.verification_code_view);
        yellowPlateCheckBox = findViewById(R.id.cb_yellow_plate_car);
        numberKeyboardView = findViewById(R.id.number_keyboard);
        confirmButton = findViewById(R.id.smb_confirm);
        // State 0 disables the button until the keyboard callback reports a long enough plate.
        updateConfirmState(0);

        setNavigationBarToViewGroup(containerLayout);
        setTitle("");
        getNavigationBar().setShowDivider(false);
        getNavigationBar().setBackgroundColor(ContextCompat.getColor(this, R.color.bg_transparent));
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();

        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        // The status bar is made transparent above, so the toolbar is pushed down by the status
        // bar height to keep it from drawing under the status bar icons.
        ViewUtils.setMargins(getNavigationBar().getToolbar(), 0, statusBarHeight, 0, 0);
        confirmButton.setOnClickListener(clickListener);
        switchPlateNumberView.setOnClickListener(clickListener);
        verificationCodeView.setOnEtLoadEndListener(new CallbackForwarder(this));
        // The root layout and the confirm button share one touch listener class and are told apart
        // only by the second argument, 0 or 1.
        rootContainer.setOnTouchListener(new ParkMoreTouchListener(this, 0));
        confirmButton.setOnTouchListener(new ParkMoreTouchListener(this, 1));
        Byte code = ParkingFunctionEnum.MONTH_RECHARGE.getCode();
        // Worked example: if functionType equals the MONTH_RECHARGE code plus 2, the index is 2
        // and the lock-vehicle name and icon are shown.
        functionNameView.setText(getString(functionNames[functionType - code]));
        functionIconView.setImageResource(functionIcons[functionType - code]);
        // INVISIBLE rather than GONE keeps the link's space in the layout when there are no saved
        // cars.
        switchPlateNumberView.setVisibility(CollectionUtils.isNotEmpty(carVerificationList) ? View.VISIBLE : View.INVISIBLE);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.smb_confirm) {
                // The plate is taken from the keyboard at click time, so edits made after the last
                // keyboard callback are still used.
                plateNumber = keyboardUtil.toString();
                // Two separate checks run in order; whichever fails first ends the click before
                // anything is saved or requested.
                if (!ParkUtil.checkPlateNumberValid(ParkMoreActivity.this, plateNumber)) {
                    return;
                }
                if (!ParkUtil.checkPlateNumber(ParkMoreActivity.this, plateNumber)) {
                    return;
                }
                // The plate and its color are stored before the request is sent, so they are kept
                // even if the request fails.
                ParkUtil.savePlateNumber(plateNumber, getPlateColor());
                // An unknown function code gives null here and is treated as monthly recharge, the
                // same default onCreate uses.
                ParkingFunctionEnum parkingFunctionEnum = ParkingFunctionEnum.fromCode(functionType);
                if (parkingFunctionEnum == null) {
                    parkingFunctionEnum = ParkingFunctionEnum.MONTH_RECHARGE;
                }
                switch (parkingFunctionEnum) {
                    case MONTH_RECHARGE:
                        // Each call goes out through parkHandler; its result comes back to
                        // onComplete under request id 9999, 1011 or 9998.
                        parkHandler.getParkingCards(parkingLot.getId(), plateNumber, getPlateColor(), parkingLot.getOwnerId());
                        break;
                    case SEARCH_CAR:
                        parkHandler.getCarLocation(parkingLot.getId(),plateNumber, getPlateColor(), parkingLot.getOwnerId());
                        break;
                    case LOCK_CAR:
                        parkHandler.getParkingCarLockInfo(plateNumber, getPlateColor(), parkingLot.getId(), parkingLot.getOwnerId());
                        break;
                    default:
                        break;
                }
            } else if (view.getId() == R.id.tv_switch_plate_number) {
                showCarListDialog();
            }
        }
    };


    /**
     * Lists the saved plates in a bottom dialog and writes the chosen one into the keyboard.
     */
    private void showCarListDialog() {
        ArrayList<BottomDialogItem> bottomDialogItems = new ArrayList<>();
        BottomDialogItem bottomDialogItem;
        // The current input is trimmed so that the saved plate equal to it can be marked as
        // selected in the list.
        plateNumber = keyboardUtil.toString().trim();
        if (CollectionUtils.isEmpty(carVerificationList)) {
            return;
        }
        for (int i = 0; i < carVerificationList.size(); i++) {
            ParkingCarVerificationDTO parkingCarVerificationDTO = carVerificationList.get(i);
            String plateNumberItem;
            // A null plate is shown as an empty entry so every car keeps its position in the list.
            if (parkingCarVerificationDTO.getPlateNumber() == null) {
                plateNumberItem = "";
            } else {
                plateNumberItem = parkingCarVerificationDTO.getPlateNumber();
            }
            // Item ids are the list index plus one, for example the third car gets id 3, and the
            // click handler subtracts one to find that car again.
            bottomDialogItem = new BottomDialogItem(i + 0x01,  plateNumberItem);
            bottomDialogItem.setSelect(plateNumberItem.equals(plateNumber));
            bottomDialogItems.add(bottomDialogItem);
        }
        BottomUiDialog uiDialog = new BottomUiDialog(ParkMoreActivity.this, bottomDialogItems);
        uiDialog.setOnBottomDialogClickListener(new BottomUiDialog.OnBottomDialogClickListener() {
            @Override
            public void onClick(BottomDialogItem item) {
                int index = item.getId();
                // Worked example: a click on id 3 reads carVerificationList index 2.
                String selectedPlateNumber = carVerificationList.get(index - 1).getPlateNumber();
                if (!Utils.isNullString(selectedPlateNumber) && keyboardUtil != null) {
                    keyboardUtil.setText(selectedPlateNumber);
                    // The confirm button is only enabled here for a plate of seven or more
                    // characters; a shorter choice leaves the button in its current state.
                    if (selectedPlateNumber.length() >= 7) {
                        updateConfirmState(1);
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
        uiDialog.setMessage(getString(R.string.switch_plate_number));
        uiDialog.show();
    }

    /**
     * Starts from blue, switches to green when the keyboard input is a new-energy plate, and the
     * yellow box overrides both; a new-energy plate with the box checked is sent as yellow.
     */
    public final Byte getPlateColor() {
        Byte plateColor = ParkingPlateColor.BLUE.getCode();
        if (verificationCodeView.isNewEnergyResources()) {
            plateColor = ParkingPlateColor.GREEN.getCode();
        }
        if (yellowPlateCheckBox.isChecked()) {
            plateColor = ParkingPlateColor.YELLOW.getCode();
        }
        return plateColor;
    }

    /**
     * State 0 makes the button unclickable; 1 (ready) and 2 (request running) keep it clickable,
     * with updateState drawing the difference.
     */
    public final void updateConfirmState(int state) {
        confirmButton.updateState(state);
        confirmButton.setClickable(state == 0 ? false : true);
    }

    /**
     * Event handler that fills in a plate chosen elsewhere; the box is checked only for a yellow
     * plate and cleared for every other color.
     */
    @Subscribe
    public void getChangePlateNumberEvent(ChangePlateNumberEvent event) {
        plateNumber = event.plateNumber;
        yellowPlateCheckBox.setChecked(event.plateColor == ParkingPlateColor.YELLOW.getCode());
        keyboardUtil.setText(plateNumber);
    }

    /**
     * Bridges network requests to this activity: call and cancel run through the activity's
     * request executor, and results and state changes update the UI.
     */
    public ParkHandler parkHandler = new ParkHandler(this) {

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void call(Request request) {
            ParkMoreActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            ParkMoreActivity.this.executeCancel(request);
        }

        // Left empty; progress is shown through the confirm button state set in onStateChanged.
        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        // Every error message is shown as a short toast, and returning true reports the error as
        // handled.
        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            ToastManager.showToastShort(ParkMoreActivity.this, message);
            return true;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // Request ids link each response to the function that sent it: 1011 is car location,
            // 9999 is card list and 9998 is lock info.
            switch (request.getId()) {
                case 1011: { //查询车辆位置
                    ParkingCarLocationDTO carLocationDTO = ((ParkingGetCarLocationRestResponse) response).getResponse();
                    // A found location is passed on as JSON; a null one shows the cached not-found
                    // dialog.
                    if (carLocationDTO != null) {
                        SearchCarActivity.actionActivity(ParkMoreActivity.this, GsonHelper.toJson(carLocationDTO));
                    } else {
                        if (notFoundDialog == null) {
                            notFoundDialog = new AlertDialog.Builder(ParkMoreActivity.this).setTitle(R.string.dialog_title_hint)
                                    .setMessage(getString(R.string.not_search_vehicle_tip))
                                    .setPositiveButton(R.string.dialog_ok_button_text, null)
                                    .create();
                        }
                        notFoundDialog.show();
                    }
                    break;
                }
                case 9999: { //查询月卡
                    ParkingGetParkingCardsRestResponse restResponse = (ParkingGetParkingCardsRestResponse)response;
                    List<ParkingCardDTO> cards = restResponse.getResponse();
                    if (CollectionUtils.isNotEmpty(cards)) {
                        int cardSize = cards.size();
                        // With exactly one card the next screen is chosen from its status; with a
                        // null status nothing happens.
                        if (cardSize == 1) {
                            ParkingCardDTO parkingCardDTO = cards.get(0);
                            if (parkingCardDTO.getCardStatus() != null) {
                                Byte cardStatus = parkingCardDTO.getCardStatus();
                                switch (ParkingCardStatus.fromCode(cardStatus)) {
                                    // A normal card goes to recharge and an expired card that
                                    // still allows renewal goes to renewal; an expired card that
                                    // does not allow it only shows a contact-the-manager notice.
                                    case NORMAL:
                                        CardRechargeActivity.actionActivity(ParkMoreActivity.this, parkingCardDTO, parkingLot.getInvoiceTypeFlag(), parkingLot);
                                        break;
                                    case SUPPORT_EXPIRED_RECHARGE:
                                        CardRenewalActivity.actionActivity(ParkMoreActivity.this, parkingCardDTO, parkingLot.getInvoiceTypeFlag(), parkingLot);
                                        break;
                                    case EXPIRED:
                                        new AlertDialog.Builder(ParkMoreActivity.this).setTitle(R.string.dialog_title_hint)
                                                .setMessage(getString(R.string.card_has_expired_please_contact_manager))
                                                .setNegativeButton(R.string.button_confirm, null)
                                                .create()
                                                .show();
                                        break;
                                    default:
                                        break;
                                }
                            }

                        } else {
                            // With two or more cards the user picks from a list in a dialog before
                            // recharging.
                            final Dialog dialog = new Dialog(ParkMoreActivity.this, R.style.WaitingDialog);

                            View layout = LayoutInflater.from(ParkMoreActivity.this).inflate(R.layout.dialog_card_list, null);
                            final ListView listView = layout.findViewById(R.id.list);
                            TextView textConfirm = layout.findViewById(R.id.text_confirm);
                            textConfirm.setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View v) {
                                    // The checked positions in the list view index straight into
                                    // cards, so the adapter must keep the response order. Each
                                    // checked position launches recharge for its card and then
                                    // dismisses the dialog.
                                    SparseBooleanArray checkedPositions = listView.getCheckedItemPositions();
                                    int size = checkedPositions.size();
                                    for (int i = 0; i < size; i++) {
                                        boolean checked = checkedPositions.valueAt(i);
                                        if (checked) {
                                            ParkingCardDTO parkingCardDTO = cards.get(checkedPositions.keyAt(i));
                                            CardRechargeActivity.actionActivity(ParkMoreActivity.this, parkingCardDTO, parkingLot.getInvoiceTypeFlag(), parkingLot);
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            });

                            CardAdapter cardAdapter = new CardAdapter(cards);
                            listView.setAdapter(cardAdapter);

                            dialog.setContentView(layout);
                            dialog.show();
                        }
                    } else {
                        ListParkingCardsCommand parkingCardsCommand = (ListParkingCardsCommand) request.getCommand();
                        String plateNumber = parkingCardsCommand.getPlateNumber();
                        AlertDialog dialog;
                        // No cards were found; if the lot supports monthly cards, the dialog
                        // offers to open one, otherwise it only says opening is not available.
                        if (monthCardSupported) {
                            dialog = new AlertDialog.Builder(ParkMoreActivity.this).setTitle(R.string.dialog_title_hint)
                                    .setMessage(R.string.dialog_open_card_msg)
                                    .setNegativeButton(R.string.button_cancel, null)
                                    .setPositiveButton(R.string.dialog_open_card_confirm_tips, new ParkMoreDialogClickListener(ParkMoreActivity.this, 0))
                                    .create();
                        } else {
                            dialog = new AlertDialog.Builder(ParkMoreActivity.this).setTitle(R.string.dialog_title_hint)
                                    .setMessage(R.string.dialog_disabled_open_card_msg)
                                    .setPositiveButton(R.string.button_confirm, null)
                                    .create();
                        }
                        dialog.show();
                    }
                    break;
                }
                case 9998: { //锁车信息
                    ParkingCarLockInfoDTO response1 = ((ParkingGetParkingCarLockInfoRestResponse) response).getResponse();
                    GetParkingCarLockInfoCommand command = (GetParkingCarLockInfoCommand) request.getCommand();
                    // A null response means the car is not in the lot, which is handled in the
                    // else branch below.
                    if (response1 != null) {
                        if (!Utils.isNullString(response1.getPlateNumber())) {
                            response1.setPlateNumber(command.getPlateNumber());
                        }
                        // With a null verification flag no dialog or screen is shown.
                        if(response1.getCarVerificationFlag() != null){
                            Byte carVerificationFlag = response1.getCarVerificationFlag();
                            switch (ParkingCarVerificationStatus.fromCode(carVerificationFlag)) {
                                // A plate under review shows a dialog whose detail button is
                                // handled by DialogClickDispatcher using this lock info.
                                case AUDITING:
                                    new AlertDialog.Builder(ParkMoreActivity.this).setTitle(R.string.dialog_title_hint)
                                            .setMessage(getString(R.string.plate_number_is_auditing_tip))
                                            .setPositiveButton(getString(R.string.looking_detail), new DialogClickDispatcher(ParkMoreActivity.this, response1))
                                            .setNegativeButton(getString(R.string.cancel), null)
                                            .create()
                                            .show();
                                    break;
                                // An unverified plate offers to start verification, handled by the
                                // dialog listener in mode 1.
                                case UN_AUTHORIZED:
                                    String plateNumber = command.getPlateNumber();
                                    new AlertDialog.Builder(ParkMoreActivity.this).setTitle(R.string.dialog_title_hint)
                                            .setMessage(getString(R.string.unauthorized_tip))
                                            .setPositiveButton(getString(R.string.to_authorize), new ParkMoreDialogClickListener(ParkMoreActivity.this, 1))
                                            .setNegativeButton(getString(R.string.cancel), null)
                                            .create()
                                            .show();
                                    break;
                                default:
                                    // Any other verification status goes straight to the lock
                                    // screen with the lock info as JSON.
                                    LockActivity.actionActivity(ParkMoreActivity.this, GsonHelper.toJson(response1));
                                    break;
                            }
                        }
                    } else {
                        DialogHelper.show(new AlertDialog.Builder(ParkMoreActivity.this)
                                        .setTitle(R.string.dialog_title_hint)
                                        .setMessage(getString(R.string.vehicle_not_in_park_lot_tip)),
                                R.string.dialog_ok_button_text, null);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Only the three request ids sent from the confirm click change the button: running
            // shows the busy state 2, and both quit and done put it back to ready 1 whether the
            // call succeeded or not.
            switch (state) {
                case RUNNING:
                    if (request.getId() == 1011 ||
                            request.getId() == 9998 ||
                            request.getId() == 9999) {
                        updateConfirmState(2);
                    }
                    break;
                case QUIT:
                case DONE:
                    if (request.getId() == 1011 ||
                            request.getId() == 9998 ||
                            request.getId() == 9999) {
                        updateConfirmState(1);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onCodeFinishComplete(String code) {
        if (code.length() >= 7) {
            updateConfirmState(1);
        } else {
            updateConfirmState(0);
        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes the on-screen keyboard if it is showing, and only a second press
        // leaves the screen.
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            return;
        }
        super.onBackPressed();
    }
}
