/*
 * Lets the user type a plate number on a custom number keyboard, choose its plate color, and ask
 * for the temporary parking fee before opening TempCardRechargeActivity. setData stores the lot,
 * hides the view when the lot does not support temporary fees, and otherwise requests the user's
 * verified cars. That response (request id 2010) fills carVerifications, and refreshPlateView
 * prefills the first plate. keyboardUtil exists only after setupKeyboard runs, and
 * refreshPlateView does nothing before then. The commit button asks for the fee (request id 1006);
 * parkHandler's callbacks move the button through states 0, 1 and 2 and open the recharge screen
 * or a not-found dialog.
 */
package com.taltevo.android.vendor.modual.park.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.BottomUiDialog;
import com.taltevo.android.sdk.widget.keyboard.KeyBoardEdtiText;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.activity.TempCardRechargeActivity;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingCarVerificationsResponse;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.ParkingTempFeeDTO;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingTempFeeRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCarVerificationsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Implements OnCodeFinishListener so keyboardUtil, once setupKeyboard registers this view, can
 * report the typed plate back to onCodeFinishComplete.
 */
public class TempCardRechargeView extends BaseParkView implements KeyboardNumberUtil.OnCodeFinishListener {
    //数字键盘的容器
    public KeyboardView keyboardView;
    //数字键盘
    public NumberKeyboardView numberKeyboardView;
    //车牌号码
    public VerificationCodeView verificationCodeView;
    //黄标车
    public AppCompatCheckBox yellowPlateCheckBox;
    //确定按钮
    public SubmitMaterialButton commitButton;
    //切换车牌
    public TextView switchPlateNumberView;
    //数字键盘
    public KeyboardNumberUtil keyboardUtil;
    //车场信息
    public ParkingLotDTO parkingLot;
    //车牌号码
    public String plateNumber;
    //车牌列表
    public List<ParkingCarVerificationDTO> carVerifications;
    //是否自动调起键盘  true: 是   false: 否  默认为false
    public boolean autoShowKeyboard;

    /**
     * The keyboard container belongs to the caller. getView only takes its NumberKeyboardView and
     * puts a touch listener on it, so the container must be given here before getView runs.
     */
    public TempCardRechargeView(Activity activity, KeyboardView keyboardView) {
        super(activity);
        this.keyboardView = keyboardView;
    }

    @Override
    public View getView() {
        // Inflated without a parent, so the caller must add rootView to its own layout.
        rootView = inflater.inflate(R.layout.view_temp_card_recharge, null);
        numberKeyboardView = keyboardView.getKeyboardView();
        verificationCodeView = rootView.findViewById(R.id.verification_code_view);
        yellowPlateCheckBox = rootView.findViewById(R.id.cb_yellow_plate_car);
        commitButton = rootView.findViewById(R.id.smb_commit);
        switchPlateNumberView = rootView.findViewById(R.id.tv_switch_plate_number);
        // Button state 0 is used while fewer than 7 characters are entered. State 1 is used once 7
        // or more are entered or a fee request ends, and state 2 while the fee request (id 1006)
        // is running.
        commitButton.updateState(0);
        // Both listeners come from the same class and are told apart by the second argument: 0 for
        // touches on the keyboard container, 1 for the plate field's load-end callback.
        keyboardView.setOnTouchListener(new TempCardRechargeListener(this, 0));
        verificationCodeView.setOnEtLoadEndListener(new TempCardRechargeListener(this, 1));
        commitButton.setOnClickListener(clickListener);
        switchPlateNumberView.setOnClickListener(clickListener);
        return rootView;
    }

    @Override
    public void onCodeFinishComplete(String codeResult) {
        // Seven characters is the threshold for enabling submit, e.g. "ABC1234" (7 characters)
        // gives state 1 and "ABC123" (6) gives state 0.
        if (codeResult.length() >= 7) {
            commitButton.updateState(1);
        } else {
            commitButton.updateState(0);
        }
    }

    /**
     * 车牌色
     */
    public final byte getPlateColor() {
        // Colors are checked in order, so the yellow checkbox wins over a new-energy (green)
        // plate, which wins over the blue default; e.g. a new-energy plate with the box ticked
        // reports yellow.
        Byte plateColor = ParkingPlateColor.BLUE.getCode();//蓝牌
        if (verificationCodeView.isNewEnergyResources()) {
            plateColor = ParkingPlateColor.GREEN.getCode();
        }
        if (yellowPlateCheckBox.isChecked()) {
            plateColor = ParkingPlateColor.YELLOW.getCode();
        }
        return plateColor;
    }

    @Override
    public void setData(ParkingLotDTO parkingLot) {
        // The lot is stored first because setupKeyboard reads its province and city. The old car
        // list is cleared so the switch dialog cannot show the previous lot's plates.
        this.parkingLot = parkingLot;
        this.carVerifications = null;
        // A null flag counts as unsupported, so the view hides for lots that do not set it.
        boolean tempfeeFlag = (parkingLot.getTempfeeFlag() != null && ParkingConfigFlag.SUPPORT.getCode() == parkingLot.getTempfeeFlag());
        if (!tempfeeFlag) {
            hideView();
        } else {
            showView();
            if (autoShowKeyboard) {
                setupKeyboard();
            }
            // The answer arrives in parkHandler.onComplete under request id 2010.
            parkHandler.listParkingCarVerifications(this.parkingLot.getId(), this.parkingLot.getOwnerId());
        }
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.smb_commit) {
                //获取车牌号
                plateNumber = keyboardUtil.toString().trim();
                if (parkHandler != null && ParkUtil.checkPlateNumber(activity, plateNumber)) {
                    // The plate is saved only after ParkUtil.checkPlateNumber accepts it, and
                    // before the fee request is sent.
                    ParkUtil.savePlateNumber(plateNumber, getPlateColor());
                    parkHandler.getParkingTempFee(parkingLot.getId(), plateNumber, parkingLot.getOwnerId(), getPlateColor());
                }
            } else if (v.getId() == R.id.tv_switch_plate_number) {
                showPlateNumbersBottomDialog();
            }
        }
    };

    /**
     * Lists every verified car as an item with id i+1, and the click handler maps an id back with
     * id - 1; e.g. with three cars, tapping item 2 loads carVerifications.get(1). Nothing is shown
     * when the list is null or empty.
     */
    private void showPlateNumbersBottomDialog() {
        BottomDialogItem item;
        List<BottomDialogItem> list = new ArrayList<>();
        // Refreshes the field so the item equal to the current entry can be marked as selected.
        plateNumber = keyboardUtil.toString().trim();
        if (!CollectionUtils.isEmpty(carVerifications)) {
            for (int i = 0; i < carVerifications.size(); i++) {
                ParkingCarVerificationDTO dto = carVerifications.get(i);
                String plateNumber = dto.getPlateNumber() == null ? "" : dto.getPlateNumber();
                byte plateColorItem = dto.getPlateColor() == null ? ParkingPlateColor.BLUE.getCode() : dto.getPlateColor();
                // Only yellow plates get the formatted label. The selection test compares the raw
                // plate, held in this local that shadows the field, with this.plateNumber, so a
                // yellow item can be selected too.
                String itemText = plateColorItem == ParkingPlateColor.YELLOW.getCode() && activity != null ? activity.getString(R.string.park_yellow_car_plate_number, plateNumber) : plateNumber;
                item = new BottomDialogItem(i + 1, itemText);
                item.setSelect(plateNumber.equals(this.plateNumber));
                list.add(item);
            }

            BottomUiDialog dialog = new BottomUiDialog(activity, list);
            dialog.setOnBottomDialogClickListener(new BottomUiDialog.OnBottomDialogClickListener() {
                @Override
                public void onClick(BottomDialogItem item) {
                    int id = item.getId();
                    ParkingCarVerificationDTO dto = carVerifications.get(id - 1);
                    if (dto != null) {
                        String plateNumber1 = dto.getPlateNumber();
                        byte plateColor1 = dto.getPlateColor() == null ? ParkingPlateColor.BLUE.getCode() : dto.getPlateColor();
                        if (!Utils.isNullString(plateNumber1) && keyboardUtil != null){
                            keyboardUtil.setText(plateNumber1);
                            yellowPlateCheckBox.setChecked(plateColor1 == ParkingPlateColor.YELLOW.getCode());
                            // Below 7 characters the button state is left as it was.
                            if (plateNumber1.length() >= 7){
                                commitButton.updateState(1);
                            }
                        }
                    }
                }

                public void onCancel() {

                }
            });

            dialog.setMessage(activity.getString(R.string.switch_plate_number));
            dialog.show();
        }
    }

    /**
     * Requests go through the hosting BaseFragmentActivity; with any other activity they are
     * neither run nor cancelled. The progress hooks are empty, so the only busy feedback is
     * commitButton state 2.
     */
    public ParkHandler parkHandler = new ParkHandler(activity) {
        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestCode) {
        }

        @Override
        public void call(Request request) {
            if (activity != null && activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).executeRequest(request);
            }
        }

        @Override
        public void cancel(Request request) {
            if (activity != null && activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).executeCancel(request);
            }
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Only the fee request (id 1006) drives the button: state 2 while it is RUNNING, back
            // to 1 on QUIT.
            switch (state) {
                case RUNNING:
                    if (request.getId() == 1006) {
                        commitButton.updateState(2);
                    }
                    break;

                case QUIT:
                    if (request.getId() == 1006) {
                        commitButton.updateState(1);
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase restResponse) {
            switch (request.getId()) {
                case 1006:
                    ParkingGetParkingTempFeeRestResponse response = (ParkingGetParkingTempFeeRestResponse) restResponse;
                    ParkingTempFeeDTO dto = response.getResponse();
                    // A missing DTO or a null price is treated as no parking record, and a dialog
                    // is shown instead.
                    if (dto != null && dto.getPrice() != null) {
                        // The plate comes from the field saved at commit. The color, however, is
                        // read from the UI now, when the response arrives, not when commit was
                        // pressed.
                        TempCardRechargeActivity.actionActivity(activity, dto, parkingLot, plateNumber, getPlateColor());
                    } else {
                        if (null != activity) {
                            new AlertDialog.Builder(activity)
                                    .setTitle(R.string.park_not_find_record_tip_title)
                                    .setMessage(R.string.park_not_find_record_tip_message)
                                    .setNegativeButton(R.string.access_verify_known, null)
                                    .create().show();
                        }
                    }
                    // Runs for both outcomes so the button leaves its busy state 2.
                    commitButton.updateState(1);
                    break;
                case 2010:
                    ParkingListParkingCarVerificationsRestResponse carVerificationsRestResponse = (ParkingListParkingCarVerificationsRestResponse) restResponse;
                    ListParkingCarVerificationsResponse carVerificationsResponse = carVerificationsRestResponse.getResponse();
                    // Replaces any previous list, then prefills the first plate through
                    // refreshPlateView.
                    carVerifications = carVerificationsResponse.getRequests();
                    refreshPlateView();
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errCode, String msg) {
            // Fee errors reset the button, show the server message and return true. Errors from
            // other requests return false, with no handling here.
            if (request.getId() == 1006) {
                commitButton.updateState(1);
                ToastManager.showToastShort(activity, msg);
                return true;
            }
            return false;
        }
    };

    /**
     * Called from setupKeyboard and after the car list arrives, so whichever comes later does the
     * prefill. The switch link shows only for two or more cars; e.g. one car hides the link but
     * still prefills its plate. The first car's plate replaces whatever is typed or cached, and
     * the keyboard is hidden at the end whenever keyboardUtil exists.
     */
    public final void refreshPlateView() {
        if (keyboardUtil == null) {
            return;
        }
        if (CollectionUtils.isEmpty(carVerifications)) {
            switchPlateNumberView.setVisibility(View.GONE);
        } else {
            if (carVerifications.size() == 1) {
                switchPlateNumberView.setVisibility(View.GONE);
            } else {
                switchPlateNumberView.setVisibility(View.VISIBLE);
            }

            ParkingCarVerificationDTO verificationDTO = carVerifications.get(0);
            if (verificationDTO != null) {
                String plateNumber = verificationDTO.getPlateNumber();
                if (!Utils.isNullString(plateNumber)) {
                    keyboardUtil.setText(plateNumber);
                    yellowPlateCheckBox.setChecked(verificationDTO.getPlateColor() != null && verificationDTO.getPlateColor().equals(ParkingPlateColor.YELLOW.getCode()));
                    if(plateNumber.length() >= 7){
                        commitButton.updateState(1);
                    }
                }
            }
        }
        keyboardUtil.hideKeyboard();
    }

    public KeyboardNumberUtil getKeyboardUtil() {
        return keyboardUtil;
    }

    /**
     * Skipped when the activity is finishing. Prefill order is the cached plate and color from
     * ParkHelper, otherwise the lot's province plus city as a prefix. refreshPlateView then
     * overwrites both with the first verified car if the list has already arrived.
     */
    public final void setupKeyboard() {
        if (activity != null && !activity.isFinishing()){
            ArrayList<KeyBoardEdtiText> list = verificationCodeView.getListEditText();
            keyboardUtil = new KeyboardNumberUtil(activity, numberKeyboardView, list, verificationCodeView);
            keyboardUtil.setOnCodeFinishListener(this);
            String caCheNumber = ParkHelper.getString("pref_key_plate_number", "");
            // The cached color is stored as an int and narrowed back to a byte.
            byte plateColor = (byte) ParkHelper.getInt("pref_key_plate_color", ParkingPlateColor.BLUE.getCode());
            if (!Utils.isNullString(caCheNumber)) {
                keyboardUtil.setText(caCheNumber);
                yellowPlateCheckBox.setChecked(plateColor == ParkingPlateColor.YELLOW.getCode());
                if(caCheNumber.length() >= 7){
                    commitButton.updateState(1);
                }
            } else {
                if (!Utils.isNullString(parkingLot.getProvince()) && !Utils.isNullString(parkingLot.getCity())) {
                    keyboardUtil.setText(parkingLot.getProvince() + parkingLot.getCity());
                }
            }
            refreshPlateView();
        }
    }

    public List<ParkingCarVerificationDTO> getList() {
        return carVerifications;
    }

    public String getPlateNumber() {
        // Unlike the commit path, this value is not trimmed, and it is null until setupKeyboard
        // creates keyboardUtil.
        return keyboardUtil != null ? keyboardUtil.toString() : null;
    }

    public void setList(List<ParkingCarVerificationDTO> list) {
        // Only stores the list; the plate views are not refreshed until refreshPlateView is
        // called.
        this.carVerifications = list;
    }
}
