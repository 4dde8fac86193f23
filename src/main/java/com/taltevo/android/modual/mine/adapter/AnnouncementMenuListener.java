/*
 * Handles taps in an announcement's bottom menu. Only the item with id 1 acts, and only after an
 * AUTH access check passes for the view's context. It then shows a delete confirmation dialog
 * whose Confirm button hands the same adapter, view and announcement to
 * AnnouncementDeleteListener.
 */
package com.taltevo.android.modual.mine.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.customsp.rest.operational.OperationalAnnouncementDTO;

public final class AnnouncementMenuListener implements BottomDialog.OnBottomDialogClickListener {

    public final View view;
    public final MyAnnouncementAdapter adapter;
    public final OperationalAnnouncementDTO announcementDTO;

    public AnnouncementMenuListener(View view, MyAnnouncementAdapter adapter, OperationalAnnouncementDTO announcementDTO) {
        this.view = view;
        this.adapter = adapter;
        this.announcementDTO = announcementDTO;
    }

    @Override
    public final void onClick(BottomDialogItem it) {
        View view = this.view;
        MyAnnouncementAdapter adapter = this.adapter;
        OperationalAnnouncementDTO announcementDTO = this.announcementDTO;
        // Any other item id, or a failed access check, leaves this click without effect.
        if (it.id == 1 && AccessController.verify(view.getContext(), Access.AUTH)) {
            // The negative button has no listener, so Cancel only dismisses the dialog; deletion
            // happens solely through the positive button.
            AlertDialog confirmDialog = new AlertDialog.Builder(view.getContext())
                    .setTitle(R.string.dialog_delete_confirm)
                    .setMessage(R.string.dialog_delete_content)
                    .setNegativeButton(R.string.button_cancel, null)
                    .setPositiveButton(R.string.button_confirm, new AnnouncementDeleteListener(adapter, view, announcementDTO))
                    .create();
            confirmDialog.show();
        }
    }
}
