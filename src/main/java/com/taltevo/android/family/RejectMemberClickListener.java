/*
 * Handles the confirm button of the refusal input dialog. It sends a request that rejects a
 * member's application, carrying the family id and member uid from the owning fragment and the
 * text typed into the dialog. The request has id 2, and its result goes to that fragment's own
 * RestCallback methods.
 */
package com.taltevo.android.family;

import com.taltevo.android.rest.family.RejectMemberRequest;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.RejectMemberCommand;

@SuppressWarnings("NullableProblems")
public final class RejectMemberClickListener
        implements ZlInputDialog.OnButtonClickListener {
    public final FamilyMemberApplyHandleFragment.AgreeRefuseClickListener owner;

    public RejectMemberClickListener(FamilyMemberApplyHandleFragment.AgreeRefuseClickListener outer)
    {
        owner = outer;
    }

    @Override
    public final void onClick(ZlInputDialog dialog, int which)
    {
        FamilyMemberApplyHandleFragment fragment = owner.fragment;
        // The typed text is sent as the refusal reason exactly as ZlInputDialog.getContent returns
        // it.
        String reason = dialog.getContent();
        RejectMemberCommand cmd = new RejectMemberCommand();
        cmd.setId(fragment.familyId);
        cmd.setMemberUid(fragment.memberUid);
        cmd.setReason(reason);
        RestRequestBase request = new RejectMemberRequest(fragment.getActivity(), cmd);
        // Id 2 lets the fragment's onRestComplete tell this reject request apart from its other
        // requests.
        request.setId(2);
        request.setRestCallback(fragment);
        fragment.executeRequest(request.call());
    }

}
