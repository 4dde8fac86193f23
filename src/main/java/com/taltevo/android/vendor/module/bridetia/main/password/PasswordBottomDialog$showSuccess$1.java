package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;

/** A tap on the refresh row asks for a new password of the dialog's key. */
public final class PasswordBottomDialog$showSuccess$1 extends MildClickListener {

    public final PasswordBottomDialog dialog;

    public PasswordBottomDialog$showSuccess$1(PasswordBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMildClick(View v) {
        DoorAuthLiteDTO dto = dialog.getAuthViewModel().getDoorAuthLiteDTO();
        // A missing DTO or id does not skip the refresh; 0 is sent as the id instead.
        Long id = dto == null ? null : dto.getId();
        dialog.getViewModel().refresh(true, id == null ? 0L : id);
    }
}
