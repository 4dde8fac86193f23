/*
 * Turns a confirmed input dialog into a reject request for one activity roster member. The click
 * handler takes the typed text as the reason and builds a command from the member's id and family
 * id. It sends the request through the owning handler's detail fragment, which is also the
 * callback for the result.
 */
package com.taltevo.android.modual.activity.fragment;

import com.taltevo.android.rest.activity.RejectRequest;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ActivityMemberDTO;
import com.taltevo.customsp.rest.activity.ActivityRejectCommand;

import java.util.Objects;

public final class ActivityRejectClickListener implements ZlInputDialog.OnButtonClickListener {
    public final ActivityMemberHandlerImpl owner;
    public final ActivityMemberDTO member;

    public ActivityRejectClickListener(ActivityMemberHandlerImpl owner, ActivityMemberDTO activityMemberDTO) {
        this.owner = owner;
        this.member = activityMemberDTO;
    }

    @Override
    public final void onClick(ZlInputDialog zlInputDialog, int i) {
        ActivityMemberHandlerImpl owner = this.owner;
        ActivityMemberDTO activityMemberDTO = this.member;
        ActivityEnrollDetailFragment activityEnrollDetailFragment = owner.fragment;
        String content = zlInputDialog.getContent();
        // Throws NullPointerException when the owner holds no fragment, so no command is built or
        // sent in that case.
        Objects.requireNonNull(activityEnrollDetailFragment);
        ActivityRejectCommand activityRejectCommand = new ActivityRejectCommand();
        activityRejectCommand.setRosterId(activityMemberDTO.getId());
        activityRejectCommand.setFamilyId(activityMemberDTO.getFamilyId());
        activityRejectCommand.setReason(content);
        RejectRequest rejectRequest = new RejectRequest(activityEnrollDetailFragment.getActivity(), activityRejectCommand);
        // The id comes back with the result to the fragment set as callback below, so the fragment
        // can tell this reject result apart from its other requests.
        rejectRequest.setId(3);
        rejectRequest.setRestCallback(activityEnrollDetailFragment);
        activityEnrollDetailFragment.executeRequest(rejectRequest.call());
    }
}
