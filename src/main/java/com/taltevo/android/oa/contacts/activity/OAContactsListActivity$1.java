package com.taltevo.android.oa.contacts.activity;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.oa.contacts.adapter.OAContactListAdapter;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

/**
 * Member clicks do something only when showCall is true.
 */
class OAContactsListActivity$1 implements OAContactListAdapter.OnItemClickListener {

    public final OAContactsListActivity activity;

    public OAContactsListActivity$1(OAContactsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ContactInfoDTO contactInfoDTO) {
        if (contactInfoDTO == null) {
            return;
        }
        if (activity.showCall) {
            Long contactId = contactInfoDTO.getTargetId();
            Long detailId = contactInfoDTO.getDetailId();
            // A contact with no detailId but a positive targetId is ignored without a message. The
            // unregistered hint appears only when both ids are missing or not positive.
            if (detailId == null || detailId <= 0L) {
                if (contactId != null && contactId > 0L) {
                    return;
                }
                //显示提示
                DialogHelper.showAlertDialog(new AlertDialog.Builder(activity)
                        .setMessage(R.string.contacts_unregister_hint), R.string.contacts_i_know, null);
            } else {
                ContactInfoFragment.newInstance(activity,
                        contactId, detailId, activity.appId, activity.organizationId, true);
            }
        }
    }

    @Override
    public void onCallClick(ContactInfoDTO contactInfoDTO) {
        String phoneNum = contactInfoDTO.getPhoneNum();
        // Dialing needs a non-empty number and showCall enabled. A null contactInfoDTO is not
        // checked here.
        if (!TextUtils.isEmpty(phoneNum) && activity.showCall) {
            DeviceUtils.call(activity, phoneNum);
        }
    }
}
