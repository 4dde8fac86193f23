/*
 * Binds the minutes edit layout to typed fields: a text input, several LinearLayout sections, a
 * NestedScrollView and three TextViews. Both inflate overloads inflate without attaching, attach
 * if asked and call bind. bind resolves each required child by id in a fixed order and stops at
 * the first absent one with a NullPointerException carrying its resource name. The root
 * FrameLayout is exposed twice, as root and flContainer, because bind passes the same cast view
 * for both. The fields are final, so a binding reflects one inflated tree and must be recreated
 * for a new one.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaMinutesEditBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * EditText found under the root by edit_oa_meeting_minutes_content. It is first in the lookup
     * order, so it is the one reported when the layout has none of the ids.
     */
    @NonNull
    public final EditText editOaMeetingMinutesContent;

    /**
     * Same object as root, because bind assigns the cast root view to both.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llOaMeetingMinutesPeople;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final LinearLayout oaMeetingMinutesUploadFileContainer;

    @NonNull
    public final LinearLayout oaMeetingMinutesUploadFileContent;

    @NonNull
    public final TextView tvOaMeetingCopyer;

    @NonNull
    public final TextView tvOaMeetingInputNum;

    @NonNull
    public final TextView tvOaMeetingMinutesDelete;

    /**
     * Assigns each argument as given, without null checks. bind is the caller that finds all of
     * them under one inflated root.
     */
    public ActivityOaMinutesEditBinding(@NonNull FrameLayout root,
            @NonNull EditText editOaMeetingMinutesContent, @NonNull FrameLayout flContainer,
            @NonNull LinearLayout llOaMeetingMinutesPeople, @NonNull NestedScrollView nestedScrollview,
            @NonNull LinearLayout oaMeetingMinutesUploadFileContainer,
            @NonNull LinearLayout oaMeetingMinutesUploadFileContent, @NonNull TextView tvOaMeetingCopyer,
            @NonNull TextView tvOaMeetingInputNum, @NonNull TextView tvOaMeetingMinutesDelete) {
        this.root = root;
        this.editOaMeetingMinutesContent = editOaMeetingMinutesContent;
        this.flContainer = flContainer;
        this.llOaMeetingMinutesPeople = llOaMeetingMinutesPeople;
        this.nestedScrollview = nestedScrollview;
        this.oaMeetingMinutesUploadFileContainer = oaMeetingMinutesUploadFileContainer;
        this.oaMeetingMinutesUploadFileContent = oaMeetingMinutesUploadFileContent;
        this.tvOaMeetingCopyer = tvOaMeetingCopyer;
        this.tvOaMeetingInputNum = tvOaMeetingInputNum;
        this.tvOaMeetingMinutesDelete = tvOaMeetingMinutesDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOaMinutesEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaMinutesEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent so layout params match it, but false stops it from
        // attaching. The explicit addView below does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_oa_minutes_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaMinutesEditBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        missingId: {
            id = R.id.edit_oa_meeting_minutes_content;
            EditText editOaMeetingMinutesContent = ViewBindings.findChildViewById(rootView, id);
            if (editOaMeetingMinutesContent == null) {
                break missingId;
            }

            // Cast after the first lookup, because findChildViewById never returns the root
            // itself, so the root view is taken directly. A root of another type throws
            // ClassCastException before any later id is checked.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.ll_oa_meeting_minutes_people;
            LinearLayout llOaMeetingMinutesPeople = ViewBindings.findChildViewById(rootView, id);
            if (llOaMeetingMinutesPeople == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.oa_meeting_minutes_upload_file_container;
            LinearLayout oaMeetingMinutesUploadFileContainer = ViewBindings.findChildViewById(rootView, id);
            if (oaMeetingMinutesUploadFileContainer == null) {
                break missingId;
            }

            id = R.id.oa_meeting_minutes_upload_file_content;
            LinearLayout oaMeetingMinutesUploadFileContent = ViewBindings.findChildViewById(rootView, id);
            if (oaMeetingMinutesUploadFileContent == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_copyer;
            TextView tvOaMeetingCopyer = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingCopyer == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_input_num;
            TextView tvOaMeetingInputNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingInputNum == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_minutes_delete;
            TextView tvOaMeetingMinutesDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingMinutesDelete == null) {
                break missingId;
            }

            return new ActivityOaMinutesEditBinding((FrameLayout) rootView, editOaMeetingMinutesContent,
                    flContainer, llOaMeetingMinutesPeople, nestedScrollview,
                    oaMeetingMinutesUploadFileContainer, oaMeetingMinutesUploadFileContent,
                    tvOaMeetingCopyer, tvOaMeetingInputNum, tvOaMeetingMinutesDelete);
        }
        // Reached only through a break. For example, if the layout has every id except
        // tv_oa_meeting_input_num, the six earlier lookups succeed and the error ends with the
        // resource name of tv_oa_meeting_input_num, since id was set just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
