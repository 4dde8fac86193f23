/*
 * Turns a tap in a bottom-sheet menu into a call or copy action on one of a contact's numbers, and
 * for the mobile number also into saving to the device contacts. The type given at construction
 * picks the number: 0 reads getContactShortToken, 1 reads getContactToken, and any other value
 * reads getTelephone. All data and context come through listener.fragment, so the fragment's
 * memberDetail must be loaded before a menu item can be tapped.
 */
package com.taltevo.android.oa.contacts.fragment;

import android.content.ClipboardManager;
import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;

public final class ContactActionDialogListener implements BottomDialog.OnBottomDialogClickListener {
    // 0: short number, 1: mobile number, other: telephone
    public final int type;
    /**
     * Link back to the owning screen: every branch reads listener.fragment for its context, member
     * detail, phone dialog or permission host.
     */
    public final ContactInfoFragment.InfoClickListener listener;

    @Override // com.taltevo.android.sdk.widget.dialog.BottomDialog.OnBottomDialogClickListener
    public final void onClick(BottomDialogItem bottomDialogItem) {
        // Each case reads the tapped item's id. Id 0 dials and id 1 copies the number and shows a
        // "copied" toast. Only type 1 also handles id 2. Any other id returns without doing
        // anything.
        switch (this.type) {
            case 0:
                int id = bottomDialogItem.getId();
                // This clipboard comes from the application context, so it does not depend on the
                // fragment being attached.
                if (id == 0) {
                    DeviceUtils.call(this.listener.fragment.getContext(), this.listener.fragment.memberDetail.getContactShortToken());
                    return;
                } else if (id == 1) {
                    ((ClipboardManager) ModuleApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.listener.fragment.memberDetail.getContactShortToken());
                    ToastManager.show(this.listener.fragment.getContext(), R.string.copied);
                    return;
                } else {
                    return;
                }
            case 1:
                int id2 = bottomDialogItem.getId();
                // The nested tests give id 0 the final else (dial), id 1 the copy branch and id 2
                // the save branch. The copy branch gets its clipboard from fragment.getActivity(),
                // so the fragment must still be attached to an activity at that point.
                if (id2 != 0) {
                    if (id2 != 1) {
                        if (id2 == 2) {
                            // The phone dialog is hidden on both save paths, before the permission
                            // check.
                            this.listener.fragment.phoneDialog.hide();
                            ContactInfoFragment contactInfoFragment = this.listener.fragment;
                            // If contacts permission is already granted, the save-to-contacts
                            // dialog opens at once. Otherwise permission is requested with request
                            // code 5, and this method does not show the dialog on that path.
                            if (PermissionUtils.hasPermissionForContacts(contactInfoFragment.getContext())) {
                                this.listener.fragment.showSaveToContactsDialog();
                                return;
                            } else {
                                PermissionUtils.requestPermissions(this.listener.fragment, PermissionUtils.PERMISSION_CONTACTS, new int[]{5}, 5, null);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        ((ClipboardManager) this.listener.fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.listener.fragment.memberDetail.getContactToken());
                        ToastManager.show(this.listener.fragment.getContext(), R.string.copied);
                        return;
                    }
                } else {
                    DeviceUtils.call(this.listener.fragment.getContext(), this.listener.fragment.memberDetail.getContactToken());
                    return;
                }
            default:
                int id3 = bottomDialogItem.getId();
                if (id3 == 0) {
                    // Reached for every type other than 0 and 1, using the member's telephone
                    // field.
                    DeviceUtils.call(this.listener.fragment.getContext(), this.listener.fragment.memberDetail.getTelephone());
                    return;
                } else if (id3 == 1) {
                    ((ClipboardManager) ModuleApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.listener.fragment.memberDetail.getTelephone());
                    ToastManager.show(this.listener.fragment.getContext(), R.string.copied);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Type follows the mapping noted on the field. Nothing is checked here, so a null listener
     * only fails when an item is tapped.
     */
    public ContactActionDialogListener(ContactInfoFragment.InfoClickListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }
}
