/*
 * Wraps the views of the add-outer-participant layout in typed final fields. The inflate overloads
 * build the view tree from R.layout.activity_oa_meeting_add_outer_participant and hand its root to
 * bind. bind finds each required child by id and wraps the included title bar in its own binding.
 * It then either returns a complete instance or throws an exception naming the first id it could
 * not find. All fields are fixed at construction, so one binding reflects one inflated tree for
 * its whole life.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.databinding.LayoutOaPanelTitleBarBinding;
import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaMeetingAddOuterParticipantBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutParticipantList;

    /**
     * Holds the included title bar's own binding rather than a raw View; bind builds it from the
     * view found under R.id.layout_title_bar.
     */
    @NonNull
    public final LayoutOaPanelTitleBarBinding layoutTitleBar;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TextView tvAddParticipant;

    public ActivityOaMeetingAddOuterParticipantBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutParticipantList,
            @NonNull LayoutOaPanelTitleBarBinding layoutTitleBar, @NonNull ScrollView scrollview,
            @NonNull TextView tvAddParticipant) {
        this.rootView = rootView;
        this.layoutParticipantList = layoutParticipantList;
        this.layoutTitleBar = layoutTitleBar;
        this.scrollview = scrollview;
        this.tvAddParticipant = tvAddParticipant;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOaMeetingAddOuterParticipantBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout parameters and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaMeetingAddOuterParticipantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent only lends its
        // layout parameters here. Attaching happens in the next step, and parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_oa_meeting_add_outer_participant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaMeetingAddOuterParticipantBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            id = R.id.layout_participant_list;
            LinearLayout layoutParticipantList = ViewBindings.findChildViewById(rootView, id);
            if (layoutParticipantList == null) {
                break missingId;
            }

            id = R.id.layout_title_bar;
            View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleBar == null) {
                break missingId;
            }
            LayoutOaPanelTitleBarBinding binding_layoutTitleBar = LayoutOaPanelTitleBarBinding.bind(layoutTitleBar);

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tv_add_participant;
            TextView tvAddParticipant = ViewBindings.findChildViewById(rootView, id);
            if (tvAddParticipant == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a view whose root is of another class fails with
            // a ClassCastException rather than the missing-id error.
            return new ActivityOaMeetingAddOuterParticipantBinding((LinearLayout) rootView,
                    layoutParticipantList, binding_layoutTitleBar, scrollview, tvAddParticipant);
        }
        // Turns the numeric id of the first missing view into its resource name. For example, a
        // layout lacking tv_add_participant produces a message ending in id/tv_add_participant.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
