/*
 * Binds the approving-state detail block, which holds a cancel button and two text views under a
 * RelativeLayout root. Either inflate overload creates the tree from its layout resource and calls
 * bind. bind finds the three children in order and constructs the binding, or throws a
 * NullPointerException naming the first absent ID. The references stay fixed after construction.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;

public final class MeetingLayoutDetailAskForLeaveApprovingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as SubmitMaterialButton, so the layout must place that class under this ID; bind casts
     * the found view to this type at assignment.
     */
    @NonNull
    public final SubmitMaterialButton btnApprovingCancelLeave;

    @NonNull
    public final TextView tvApprovalType;

    @NonNull
    public final TextView tvApprovalUser;

    public MeetingLayoutDetailAskForLeaveApprovingBinding(@NonNull RelativeLayout rootView,
        @NonNull SubmitMaterialButton btnApprovingCancelLeave, @NonNull TextView tvApprovalType,
        @NonNull TextView tvApprovalUser) {
        this.rootView = rootView;
        this.btnApprovingCancelLeave = btnApprovingCancelLeave;
        this.tvApprovalType = tvApprovalType;
        this.tvApprovalUser = tvApprovalUser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingLayoutDetailAskForLeaveApprovingBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingLayoutDetailAskForLeaveApprovingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meeting_layout_detail_ask_for_leave_approving, parent, false);
        // Requires a non-null parent when the flag is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingLayoutDetailAskForLeaveApprovingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A miss breaks straight to the throw. For example, if the button exists but
        // tv_approval_type does not, id equals R.id.tv_approval_type and that name goes into the
        // message.
        missingId: {
            id = R.id.btn_approving_cancel_leave;
            SubmitMaterialButton btnApprovingCancelLeave = ViewBindings.findChildViewById(rootView, id);
            if (btnApprovingCancelLeave == null) {
                break missingId;
            }

            id = R.id.tv_approval_type;
            TextView tvApprovalType = ViewBindings.findChildViewById(rootView, id);
            if (tvApprovalType == null) {
                break missingId;
            }

            id = R.id.tv_approval_user;
            TextView tvApprovalUser = ViewBindings.findChildViewById(rootView, id);
            if (tvApprovalUser == null) {
                break missingId;
            }

            // The root is cast only after all three lookups, so a root of another class fails here
            // with ClassCastException.
            return new MeetingLayoutDetailAskForLeaveApprovingBinding((RelativeLayout) rootView,
                btnApprovingCancelLeave, tvApprovalType, tvApprovalUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
