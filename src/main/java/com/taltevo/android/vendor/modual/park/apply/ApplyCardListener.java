/*
 * Passes two widget callbacks on to ApplyCardActivity. A selector dialog's pick is forwarded as
 * the chosen organization. The verification code view's load-end event builds the number keyboard
 * and prefills the plate. onLoadEnd is what sets the activity's keyboardUtil field, which other
 * listeners null-check, so the keyboard does not exist until it has run.
 */
package com.taltevo.android.vendor.modual.park.apply;

import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.sdk.widget.keyboard.KeyBoardEdtiText;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;

public final class ApplyCardListener implements SelectorDialog.OnItemSelectListener, VerificationCodeView.OnEtLoadEndListener {
    public final ApplyCardActivity activity;

    public ApplyCardListener(ApplyCardActivity applyCardActivity, int i) {
        this.activity = applyCardActivity;
    }

    @Override
    public void onItemSelect(int position, Object organization) {
        // The selected object must be an OrganizationDTO or the cast throws; the position is not
        // used.
        this.activity.selectOrganization((OrganizationDTO) organization);
    }

    @Override
    public void onLoadEnd() {
        ApplyCardActivity applyCardActivity = this.activity;
        // Submit is put in state 0 first and moved to 1 below only when a restored plate has at
        // least seven characters.
        applyCardActivity.updateSubmitState(0);
        ArrayList<KeyBoardEdtiText> listEditText = applyCardActivity.verificationCodeView.getListEditText();
        applyCardActivity.keyboardUtil = new KeyboardNumberUtil(applyCardActivity, applyCardActivity.keyboardView, listEditText, applyCardActivity.verificationCodeView);
        applyCardActivity.keyboardUtil.setOnCodeFinishListener(applyCardActivity);
        String plateNumber = ParkHelper.getString("pref_key_plate_number", "");
        // The color falls back to the blue code when none is stored; only the yellow code ticks
        // the check box.
        byte plateColor = (byte) ParkHelper.getInt("pref_key_plate_color", ParkingPlateColor.BLUE.getCode());
        if (!Utils.isNullString(plateNumber)) {
            applyCardActivity.keyboardUtil.setText(plateNumber);
            applyCardActivity.plateColorCheck.setChecked(plateColor == ParkingPlateColor.YELLOW.getCode());
            if (plateNumber.length() >= 7) {
                applyCardActivity.updateSubmitState(1);
            }
        } else if (!Utils.isNullString(applyCardActivity.address.getProvince()) && !Utils.isNullString(applyCardActivity.address.getCity())) {
            applyCardActivity.keyboardUtil.setText(applyCardActivity.address.getProvince() + applyCardActivity.address.getCity());
        }
    }
}
