/*
 * Handles two confirmations on the temporary authorization screen by writing straight into that
 * activity's fields: a typed verify code and a picker selection.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnConfirmListener;

public final class AuthorizeTempConfirmListener implements OnConfirmListener, PickerView.OnPositiveClickListener {
    public final AuthorizeTempActivity activity;

    // the int argument is not used
    public AuthorizeTempConfirmListener(AuthorizeTempActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String code) {
        // Both views switch state before the check is requested.
        activity.submitButton.updateState(2);
        activity.verifyCodeDialog.updateState(2);
        activity.viewModel.checkVerifyCode(code);
    }

    @Override
    public void onClick(int selectedPosition) {
        // The picker position is used directly as the count: picking position 3 stores 3 and shows
        // "3".
        activity.authCount = selectedPosition;
        activity.authCountText.setText(String.valueOf(selectedPosition));
    }
}
