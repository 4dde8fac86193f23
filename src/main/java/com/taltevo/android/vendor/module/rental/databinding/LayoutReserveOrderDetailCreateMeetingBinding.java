/*
 * Exposes the create-meeting section of the reservation order detail screen: two TextViews and a
 * plain View under a ConstraintLayout root. Control runs one way, from inflate to bind to the
 * constructor. bind fails fast on the first required child it cannot find. viewCreateMeeting is
 * held as a plain View, so callers have to cast it for any widget-specific methods.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class LayoutReserveOrderDetailCreateMeetingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final View viewCreateMeeting;

    /**
     * Stores the references directly with no null check, so callers that skip bind must supply
     * real views.
     */
    public LayoutReserveOrderDetailCreateMeetingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView5, @NonNull TextView tvHint,
            @NonNull View viewCreateMeeting) {
        this.rootView = rootView;
        this.textView5 = textView5;
        this.tvHint = tvHint;
        this.viewCreateMeeting = viewCreateMeeting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReserveOrderDetailCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReserveOrderDetailCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by addView only on request, which means attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_reserve_order_detail_create_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReserveOrderDetailCreateMeetingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order textView5, tv_hint, view_create_meeting. If, for example,
        // tv_hint and view_create_meeting are both absent, the first break leaves id at tv_hint,
        // and only that name appears in the exception.
        missingId: {
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.view_create_meeting;
            View viewCreateMeeting = ViewBindings.findChildViewById(rootView, id);
            if (viewCreateMeeting == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all three children were found.
            return new LayoutReserveOrderDetailCreateMeetingBinding((ConstraintLayout) rootView, textView5,
                    tvHint, viewCreateMeeting);
        }
        // The resource name is resolved only on failure, so the successful path never touches the
        // Resources lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
