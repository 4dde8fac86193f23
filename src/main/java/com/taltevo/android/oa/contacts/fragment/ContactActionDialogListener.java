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

/**
 * Handles taps on the number action dialogs; type selects which number of memberDetail is called
 * or copied.
 */
public final class ContactActionDialogListener implements BottomDialog.OnBottomDialogClickListener {
    // 0: short number, 1: mobile number, other: telephone
    public final int type;
    public final ContactInfoFragment.InfoClickListener listener;

    @Override // com.taltevo.android.sdk.widget.dialog.BottomDialog.OnBottomDialogClickListener
    public final void onClick(BottomDialogItem bottomDialogItem) {
        // In each branch item 0 calls and item 1 copies; in the mobile branch item 2 also saves to
        // contacts. Other ids are ignored.
        switch (this.type) {
            case 0:
                ContactInfoFragment.InfoClickListener mildClickListener = this.listener;
                int id = bottomDialogItem.getId();
                if (id == 0) {
                    DeviceUtils.call(mildClickListener.fragment.getContext(), mildClickListener.fragment.memberDetail.getContactShortToken());
                    return;
                } else if (id == 1) {
                    ((ClipboardManager) ModuleApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(mildClickListener.fragment.memberDetail.getContactShortToken());
                    ToastManager.show(mildClickListener.fragment.getContext(), R.string.copied);
                    return;
                } else {
                    return;
                }
            case 1:
                ContactInfoFragment.InfoClickListener mildClickListener2 = this.listener;
                int id2 = bottomDialogItem.getId();
                if (id2 != 0) {
                    if (id2 != 1) {
                        if (id2 == 2) {
                            // The phone dialog is hidden before the contacts permission check, so
                            // it is already gone when the system permission prompt or the save
                            // dialog shows.
                            mildClickListener2.fragment.phoneDialog.hide();
                            ContactInfoFragment contactInfoFragment = mildClickListener2.fragment;
                            if (PermissionUtils.hasPermissionForContacts(contactInfoFragment.getContext())) {
                                mildClickListener2.fragment.showSaveToContactsDialog();
                                return;
                            } else {
                                // Without contacts permission the request uses code 5. Saving then
                                // has to be continued from the fragment's permission result, not
                                // here.
                                PermissionUtils.requestPermissions(mildClickListener2.fragment, PermissionUtils.PERMISSION_CONTACTS, new int[]{5}, 5, null);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        ((ClipboardManager) mildClickListener2.fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(mildClickListener2.fragment.memberDetail.getContactToken());
                        ToastManager.show(mildClickListener2.fragment.getContext(), R.string.copied);
                        return;
                    }
                } else {
                    DeviceUtils.call(mildClickListener2.fragment.getContext(), mildClickListener2.fragment.memberDetail.getContactToken());
                    return;
                }
            default:
                ContactInfoFragment.InfoClickListener mildClickListener3 = this.listener;
                int id3 = bottomDialogItem.getId();
                if (id3 == 0) {
                    DeviceUtils.call(mildClickListener3.fragment.getContext(), mildClickListener3.fragment.memberDetail.getTelephone());
                    return;
                } else if (id3 == 1) {
                    ((ClipboardManager) ModuleApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(mildClickListener3.fragment.memberDetail.getTelephone());
                    ToastManager.show(mildClickListener3.fragment.getContext(), R.string.copied);
                    return;
                } else {
                    return;
                }
        }
    }

    public ContactActionDialogListener(ContactInfoFragment.InfoClickListener listener, int i) {
        this.type = i;
        this.listener = listener;
    }
}
