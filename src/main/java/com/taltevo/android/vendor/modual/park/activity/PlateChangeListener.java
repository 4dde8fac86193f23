/*
 * Drives the plate change screen. Once the verification code view reports its edit fields are
 * loaded, onLoadEnd builds the number keyboard over them and prefills the current plate. When the
 * password is entered, onPasswordComplete submits the plate change through parkHandler with the
 * community owner type code.
 */
package com.taltevo.android.vendor.modual.park.activity;

import com.taltevo.android.pay.OnPasswordCompleteListener;
import com.taltevo.android.sdk.widget.keyboard.KeyBoardEdtiText;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.rest.parking.ParkingOwnerType;

import java.util.ArrayList;

public final class PlateChangeListener implements OnPasswordCompleteListener,VerificationCodeView.OnEtLoadEndListener {

    public final PlateChangeActivity activity;

    @Override
    public void onPasswordComplete(String password) {
        // The submit button moves to state 2 just before the request starts.
        activity.submitButton.updateState(2);
        activity.parkHandler.changePlateNumber(ParkingOwnerType.COMMUNITY.getCode(), activity.communityId, activity.parkingLotId,
                activity.plateNumber, activity.getPlateColor(), activity.cardType, password, activity.ownerPhone);
    }

    @Override
    public void onLoadEnd() {
        ArrayList<KeyBoardEdtiText> listEditText = activity.verificationCodeView.getListEditText();
        activity.keyboardNumberUtil = new KeyboardNumberUtil(activity, activity.keyboardView, listEditText, activity.verificationCodeView);
        // The activity itself receives the code-finished callback.
        activity.keyboardNumberUtil.setOnCodeFinishListener(activity);
        // prefill the current plate number
        String plateNumber = activity.plateNumber;
        if (!Utils.isNullString(plateNumber)) {
            activity.keyboardNumberUtil.setText(plateNumber);
            // A prefilled plate of seven or more characters sets the button to state 1 right away;
            // a shorter one, such as six characters, leaves the button as it was.
            if (plateNumber.length() >= 7) {
                activity.submitButton.updateState(1);
            }
        }
    }

    public PlateChangeListener(PlateChangeActivity activity,int type) {
        this.activity = activity;
    }
}
