/*
 * Holds typed references to the views of the meeting room layout, so callers do not need repeated
 * id lookups. Both inflate methods build the layout without attaching it, attach it if asked, and
 * pass the root to bind. bind finds each required child by id and fails with that id's resource
 * name if any child is absent. The root LinearLayout is stored twice, as root and as llContainer,
 * because bind casts the same view for both. Every field is final and is set once in the
 * constructor.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.schedule.ScheduleView;

public final class ActivityOaMeetingRoomBinding implements ViewBinding {

    /**
     * Outermost view of the layout, returned by getRoot. It is the same object as llContainer.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llContentContainer;

    @NonNull
    public final ScheduleView svOaMeetingReservation;

    @NonNull
    public final TextView tvOaMeetingSelectedDate;

    @NonNull
    public final TextView tvOaMeetingSelectedTime;

    @NonNull
    public final SubmitMaterialButton tvOaMeetingSubmit;

    /**
     * Stores the given views without checks. bind is the caller that finds each one under a single
     * root, and it passes the root cast to LinearLayout for both root and llContainer.
     */
    public ActivityOaMeetingRoomBinding(@NonNull LinearLayout root, @NonNull FrameLayout flContainer,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout llContentContainer,
            @NonNull ScheduleView svOaMeetingReservation, @NonNull TextView tvOaMeetingSelectedDate,
            @NonNull TextView tvOaMeetingSelectedTime, @NonNull SubmitMaterialButton tvOaMeetingSubmit) {
        this.root = root;
        this.flContainer = flContainer;
        this.llContainer = llContainer;
        this.llContentContainer = llContentContainer;
        this.svOaMeetingReservation = svOaMeetingReservation;
        this.tvOaMeetingSelectedDate = tvOaMeetingSelectedDate;
        this.tvOaMeetingSelectedTime = tvOaMeetingSelectedTime;
        this.tvOaMeetingSubmit = tvOaMeetingSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOaMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params from the layout file are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, while false
        // stops it from attaching. Attaching happens on the next step, which needs a non-null
        // parent when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_oa_meeting_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaMeetingRoomBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants and never the root itself, so
            // the root is cast here instead of looked up. A root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.ll_content_container;
            LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContentContainer == null) {
                break missingId;
            }

            id = R.id.sv_oa_meeting_reservation;
            ScheduleView svOaMeetingReservation = ViewBindings.findChildViewById(rootView, id);
            if (svOaMeetingReservation == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_selected_date;
            TextView tvOaMeetingSelectedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingSelectedDate == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_selected_time;
            TextView tvOaMeetingSelectedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingSelectedTime == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_submit;
            SubmitMaterialButton tvOaMeetingSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingSubmit == null) {
                break missingId;
            }

            return new ActivityOaMeetingRoomBinding((LinearLayout) rootView, flContainer, llContainer,
                    llContentContainer, svOaMeetingReservation, tvOaMeetingSelectedDate, tvOaMeetingSelectedTime,
                    tvOaMeetingSubmit);
        }
        // Reached only through a break, when id holds the first lookup that failed. For example,
        // if tv_oa_meeting_selected_time is absent, the four earlier views are found and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
