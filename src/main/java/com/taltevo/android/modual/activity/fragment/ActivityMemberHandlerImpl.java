/*
 * Carries out member row actions for the enroll-detail fragment. It dials a member's first phone
 * number. It sends a confirm request whose reply returns to the fragment's onRestComplete. For a
 * reject, it opens a reason dialog whose confirm button hands the member to
 * ActivityRejectClickListener.
 */
package com.taltevo.android.modual.activity.fragment;

import com.taltevo.android.R;
import com.taltevo.android.rest.activity.ConfirmRequest;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.activity.ActivityConfirmCommand;
import com.taltevo.customsp.rest.activity.ActivityMemberDTO;

import java.util.List;

class ActivityMemberHandlerImpl implements ActivityEnrollDetailFragment.ActivityMemberHandler {

    /**
     * Supplies the context, request executor and rest callback for every action.
     */
    public final ActivityEnrollDetailFragment fragment;

    public ActivityMemberHandlerImpl(ActivityEnrollDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callPhone(ActivityMemberDTO member) {
        List<String> phones = member.getPhone();
        // Members without phone numbers are ignored, and only the first number is dialed.
        if (phones != null && phones.size() > 0) {
            DeviceUtils.call(fragment.getContext(), phones.get(0));
        }
    }

    @Override
    public void confirm(ActivityMemberDTO member) {
        ActivityConfirmCommand cmd = new ActivityConfirmCommand();
        cmd.setRosterId(member.getId());
        cmd.setConfirmFamilyId(member.getFamilyId());
        cmd.setTargetName(member.getUserName());
        RestRequestBase request = new ConfirmRequest(fragment.getActivity(), cmd);
        // Id 2 routes the reply to the confirm branch, which marks the row confirmed and raises
        // the header counts.
        request.setId(2);
        request.setRestCallback(fragment);
        fragment.executeRequest(request.call());
    }

    @Override
    public void reject(ActivityMemberDTO member) {
        // Cancel has no listener, so only the positive button goes on with the reject.
        new ZlInputDialog(fragment.getActivity())
                .setTitle(R.string.activity_refuse_title)
                .setHint(R.string.activity_refuse_hint)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new ActivityRejectClickListener(this, member))
                .show();
    }

}
