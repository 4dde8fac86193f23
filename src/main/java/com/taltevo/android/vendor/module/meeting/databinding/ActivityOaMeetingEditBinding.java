/*
 * Binds the meeting edit layout: a LinearLayout root holding a scroll container, two edit texts, a
 * description row, attendee and outer-attendee selection rows with their titles, count and
 * conflict tip, and an included more-settings layout wrapped in its own binding. inflate builds
 * the tree from R.layout.activity_oa_meeting_edit and passes it to bind. bind resolves thirteen
 * child ids in the order the constructor takes them and stops at the first one missing. The result
 * exposes every view as a public final field, plus getRoot() for the root.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaMeetingEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText edtOaMeetingEditDescription;

    @NonNull
    public final EditText etOaMeetingEdit;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llMeetingDescription;

    /**
     * Typed as the included layout's binding rather than a View; bind wraps the raw view found
     * under R.id.ll_more_setting with LayoutOaMeetingEditMoreBinding.bind.
     */
    @NonNull
    public final LayoutOaMeetingEditMoreBinding llMoreSetting;

    @NonNull
    public final LinearLayout llSelectAttendee;

    @NonNull
    public final LinearLayout llSelectOuterAttendee;

    @NonNull
    public final ScrollView svContainer;

    @NonNull
    public final TextView tvAttendeeConflictTip;

    @NonNull
    public final TextView tvAttendeeCount;

    @NonNull
    public final TextView tvAttendeeTitle;

    @NonNull
    public final TextView tvMoreSetting;

    @NonNull
    public final TextView tvOuterAttendeeTitle;

    /**
     * Takes fourteen positional arguments, several of the same type (two EditTexts, five
     * TextViews, four LinearLayouts counting the root). Swapping two same-typed arguments would
     * still compile, so calls must follow this order exactly as bind does.
     */
    public ActivityOaMeetingEditBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtOaMeetingEditDescription, @NonNull EditText etOaMeetingEdit,
            @NonNull FrameLayout flContainer, @NonNull LinearLayout llMeetingDescription,
            @NonNull LayoutOaMeetingEditMoreBinding llMoreSetting,
            @NonNull LinearLayout llSelectAttendee, @NonNull LinearLayout llSelectOuterAttendee,
            @NonNull ScrollView svContainer, @NonNull TextView tvAttendeeConflictTip,
            @NonNull TextView tvAttendeeCount, @NonNull TextView tvAttendeeTitle,
            @NonNull TextView tvMoreSetting, @NonNull TextView tvOuterAttendeeTitle) {
        this.rootView = rootView;
        this.edtOaMeetingEditDescription = edtOaMeetingEditDescription;
        this.etOaMeetingEdit = etOaMeetingEdit;
        this.flContainer = flContainer;
        this.llMeetingDescription = llMeetingDescription;
        this.llMoreSetting = llMoreSetting;
        this.llSelectAttendee = llSelectAttendee;
        this.llSelectOuterAttendee = llSelectOuterAttendee;
        this.svContainer = svContainer;
        this.tvAttendeeConflictTip = tvAttendeeConflictTip;
        this.tvAttendeeCount = tvAttendeeCount;
        this.tvAttendeeTitle = tvAttendeeTitle;
        this.tvMoreSetting = tvMoreSetting;
        this.tvOuterAttendeeTitle = tvOuterAttendeeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOaMeetingEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaMeetingEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout parameters here; attaching is left to the
        // explicit addView that follows.
        View root = inflater.inflate(R.layout.activity_oa_meeting_edit, parent, false);
        // This branch dereferences parent, so passing true with a null parent throws before any
        // view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaMeetingEditBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            id = R.id.edt_oa_meeting_edit_description;
            EditText edtOaMeetingEditDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtOaMeetingEditDescription == null) {
                break missingId;
            }

            id = R.id.et_oa_meeting_edit;
            EditText etOaMeetingEdit = ViewBindings.findChildViewById(rootView, id);
            if (etOaMeetingEdit == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.ll_meeting_description;
            LinearLayout llMeetingDescription = ViewBindings.findChildViewById(rootView, id);
            if (llMeetingDescription == null) {
                break missingId;
            }

            id = R.id.ll_more_setting;
            // The include is first found as a plain View and only then handed to the nested bind.
            // A missing include therefore takes the missing-id path here, while anything wrong
            // inside the included layout is left to LayoutOaMeetingEditMoreBinding.bind.
            View llMoreSetting = ViewBindings.findChildViewById(rootView, id);
            if (llMoreSetting == null) {
                break missingId;
            }
            LayoutOaMeetingEditMoreBinding binding_llMoreSetting = LayoutOaMeetingEditMoreBinding.bind(llMoreSetting);

            id = R.id.ll_select_attendee;
            LinearLayout llSelectAttendee = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAttendee == null) {
                break missingId;
            }

            id = R.id.ll_select_outer_attendee;
            LinearLayout llSelectOuterAttendee = ViewBindings.findChildViewById(rootView, id);
            if (llSelectOuterAttendee == null) {
                break missingId;
            }

            id = R.id.sv_container;
            ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
            if (svContainer == null) {
                break missingId;
            }

            id = R.id.tv_attendee_conflict_tip;
            TextView tvAttendeeConflictTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendeeConflictTip == null) {
                break missingId;
            }

            id = R.id.tv_attendee_count;
            TextView tvAttendeeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendeeCount == null) {
                break missingId;
            }

            id = R.id.tv_attendee_title;
            TextView tvAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendeeTitle == null) {
                break missingId;
            }

            id = R.id.tv_more_setting;
            TextView tvMoreSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreSetting == null) {
                break missingId;
            }

            id = R.id.tv_outer_attendee_title;
            TextView tvOuterAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOuterAttendeeTitle == null) {
                break missingId;
            }

            // Casts the root to LinearLayout to match getRoot(); a root of any other class fails
            // here with a ClassCastException after all lookups have passed.
            return new ActivityOaMeetingEditBinding((LinearLayout) rootView,
                    edtOaMeetingEditDescription, etOaMeetingEdit, flContainer, llMeetingDescription,
                    binding_llMoreSetting, llSelectAttendee, llSelectOuterAttendee, svContainer,
                    tvAttendeeConflictTip, tvAttendeeCount, tvAttendeeTitle, tvMoreSetting,
                    tvOuterAttendeeTitle);
        }
        // Only the first gap is reported. If the layout lacked both ll_more_setting and
        // tv_more_setting, ll_more_setting is checked earlier, so the message names it and
        // tv_more_setting is never examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
