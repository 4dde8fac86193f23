/*
 * Binds the rejection-receipt detail block, which holds an attend button, a reject button and a
 * view-detail text under a RelativeLayout root. inflate turns the layout resource into a view tree
 * and calls bind with its root. bind resolves the three children by ID and builds the binding, or
 * throws a NullPointerException naming the first absent ID. Once built, the references do not
 * change.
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

public final class MeetingLayoutDetailAskForLeaveRejectReceiptBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnReceiptAttend;

    @NonNull
    public final MaterialButton btnReceiptRejectAskForLeave;

    /**
     * Declared as a TextView even though its name suggests an action, so bind casts the found view
     * to TextView.
     */
    @NonNull
    public final TextView tvReceiptRejectViewDetail;

    public MeetingLayoutDetailAskForLeaveRejectReceiptBinding(@NonNull RelativeLayout rootView,
        @NonNull MaterialButton btnReceiptAttend,
        @NonNull MaterialButton btnReceiptRejectAskForLeave,
        @NonNull TextView tvReceiptRejectViewDetail) {
        this.rootView = rootView;
        this.btnReceiptAttend = btnReceiptAttend;
        this.btnReceiptRejectAskForLeave = btnReceiptRejectAskForLeave;
        this.tvReceiptRejectViewDetail = tvReceiptRejectViewDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingLayoutDetailAskForLeaveRejectReceiptBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingLayoutDetailAskForLeaveRejectReceiptBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meeting_layout_detail_ask_for_leave_reject_receipt, parent, false);
        // The flag requires a non-null parent; a null one throws a NullPointerException at addView
        // after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingLayoutDetailAskForLeaveRejectReceiptBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // On a miss the break lands on the throw below with id still set. For example, if only
        // tv_receipt_reject_view_detail is absent, both buttons were found and id names that text
        // view.
        missingId: {
            id = R.id.btn_receipt_attend;
            MaterialButton btnReceiptAttend = ViewBindings.findChildViewById(rootView, id);
            if (btnReceiptAttend == null) {
                break missingId;
            }

            id = R.id.btn_receipt_reject_ask_for_leave;
            // The cast to MaterialButton happens here, so a different view type under this ID
            // throws ClassCastException, not the missing-ID error.
            MaterialButton btnReceiptRejectAskForLeave = ViewBindings.findChildViewById(rootView, id);
            if (btnReceiptRejectAskForLeave == null) {
                break missingId;
            }

            id = R.id.tv_receipt_reject_view_detail;
            TextView tvReceiptRejectViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiptRejectViewDetail == null) {
                break missingId;
            }

            // The RelativeLayout cast is deferred until every child is found, so a wrong root type
            // is reported only when nothing is missing.
            return new MeetingLayoutDetailAskForLeaveRejectReceiptBinding((RelativeLayout) rootView,
                btnReceiptAttend, btnReceiptRejectAskForLeave, tvReceiptRejectViewDetail);
        }
        // Resolves the failed ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
