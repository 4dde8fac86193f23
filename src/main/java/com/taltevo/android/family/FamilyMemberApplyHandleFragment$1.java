package com.taltevo.android.family;

import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.rest.family.ApproveMemberRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.ApproveMemberCommand;

/**
 * The agree and refuse buttons of the application screen: agree approves the member at once,
 * refuse asks for a reason first.
 */
class FamilyMemberApplyHandleFragment$1 extends MildClickListener {

    public final FamilyMemberApplyHandleFragment fragment;

    public FamilyMemberApplyHandleFragment$1(FamilyMemberApplyHandleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMildClick(View view) {
        // Views are told apart by identity. A click on any other view does nothing.
        if (view == fragment.agreeButton) {
            ApproveMemberCommand cmd = new ApproveMemberCommand();
            cmd.setId(fragment.familyId);
            cmd.setMemberUid(fragment.memberUid);
            RestRequestBase request = new ApproveMemberRequest(fragment.getActivity(), cmd);
            // Id 1 is what the fragment's callback uses to recognise the approve response.
            request.setId(1);
            request.setRestCallback(fragment);
            // The fragment receives the response through its rest callback.
            fragment.executeRequest(request.call());
        } else if (view == fragment.refuseButton) {
            // A refusal waits for a reason in the dialog, and RejectMemberClickListener sends it.
            // Cancel has no listener.
            new ZlInputDialog(fragment.getActivity(), fragment.getString(R.string.club_reject_excuse),
                    fragment.getString(R.string.club_reject_excuse_requrie), "")
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.refuse, new RejectMemberClickListener(this))
                    .show();
        }
    }
}
