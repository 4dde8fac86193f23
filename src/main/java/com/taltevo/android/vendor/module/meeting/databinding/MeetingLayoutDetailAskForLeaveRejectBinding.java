/*
 * Binds the rejected-request detail block, which holds two buttons and a text view under a
 * RelativeLayout root. inflate builds the tree and passes the root to bind. bind finds the three
 * children in order and constructs the binding, or throws a NullPointerException naming the first
 * ID it could not find.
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

import com.taltevo.android.vendor.module.meeting.R;
import com.google.android.material.button.MaterialButton;

public final class MeetingLayoutDetailAskForLeaveRejectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Both buttons are typed as MaterialButton; the generic lookup casts at assignment, so another
     * view class under either ID throws ClassCastException.
     */
    @NonNull
    public final MaterialButton btnRejectAskForLeave;

    @NonNull
    public final MaterialButton btnRejectViewDetail;

    @NonNull
    public final TextView tvReject;

    public MeetingLayoutDetailAskForLeaveRejectBinding(@NonNull RelativeLayout rootView,
        @NonNull MaterialButton btnRejectAskForLeave,
        @NonNull MaterialButton btnRejectViewDetail, @NonNull TextView tvReject) {
        this.rootView = rootView;
        this.btnRejectAskForLeave = btnRejectAskForLeave;
        this.btnRejectViewDetail = btnRejectViewDetail;
        this.tvReject = tvReject;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingLayoutDetailAskForLeaveRejectBinding inflate(
        @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes get no container params during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingLayoutDetailAskForLeaveRejectBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meeting_layout_detail_ask_for_leave_reject, parent, false);
        // attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingLayoutDetailAskForLeaveRejectBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each break jumps to the throw with id left on the failed ID. If btn_reject_ask_for_leave
        // is present but btn_reject_view_detail is not, the message names btn_reject_view_detail
        // and tv_reject is never searched.
        missingId: {
            id = R.id.btn_reject_ask_for_leave;
            MaterialButton btnRejectAskForLeave = ViewBindings.findChildViewById(rootView, id);
            if (btnRejectAskForLeave == null) {
                break missingId;
            }

            id = R.id.btn_reject_view_detail;
            MaterialButton btnRejectViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnRejectViewDetail == null) {
                break missingId;
            }

            id = R.id.tv_reject;
            TextView tvReject = ViewBindings.findChildViewById(rootView, id);
            if (tvReject == null) {
                break missingId;
            }

            // The root cast happens only after the three lookups succeed, so a wrong root class
            // yields ClassCastException rather than the missing-ID message.
            return new MeetingLayoutDetailAskForLeaveRejectBinding((RelativeLayout) rootView,
                btnRejectAskForLeave, btnRejectViewDetail, tvReject);
        }
        // Builds a readable full resource name from the ID left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
