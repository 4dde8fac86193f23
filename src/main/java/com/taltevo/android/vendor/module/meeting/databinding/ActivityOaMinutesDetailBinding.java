/*
 * Gives typed access to the minutes detail layout, including a nested binding for the included
 * minutes content block. bind resolves every required child by id in a fixed order, wraps the
 * included view with LayoutOaMeetingMinutesContentBinding.bind, and throws a NullPointerException
 * with the resource name of the first absent id. Both root and flContainer refer to the root
 * FrameLayout, because bind casts the same view for each. The inflate overloads build the view
 * tree and route through bind, so every path to an instance checks the same views.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaMinutesDetailBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llOaMeetingDetailContainer;

    /**
     * Not a view but a binding built over the view with id ll_oa_meeting_summary_container. That
     * view's own children are reached through this binding.
     */
    @NonNull
    public final LayoutOaMeetingMinutesContentBinding llOaMeetingSummaryContainer;

    @NonNull
    public final NestedScrollView nsvContainer;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvOaMeetingDetailDate;

    @NonNull
    public final TextView tvOaMeetingDetailTitle;

    public ActivityOaMinutesDetailBinding(@NonNull FrameLayout root, @NonNull FrameLayout flContainer,
            @NonNull LinearLayout llOaMeetingDetailContainer,
            @NonNull LayoutOaMeetingMinutesContentBinding llOaMeetingSummaryContainer,
            @NonNull NestedScrollView nsvContainer, @NonNull RelativeLayout rlContainer,
            @NonNull TextView tvOaMeetingDetailDate, @NonNull TextView tvOaMeetingDetailTitle) {
        this.root = root;
        this.flContainer = flContainer;
        this.llOaMeetingDetailContainer = llOaMeetingDetailContainer;
        this.llOaMeetingSummaryContainer = llOaMeetingSummaryContainer;
        this.nsvContainer = nsvContainer;
        this.rlContainer = rlContainer;
        this.tvOaMeetingDetailDate = tvOaMeetingDetailDate;
        this.tvOaMeetingDetailTitle = tvOaMeetingDetailTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOaMinutesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaMinutesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added only when asked. With attachToParent
        // true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_oa_minutes_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaMinutesDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        missingId: {
            // The root doubles as flContainer, and it is cast rather than searched for because
            // findChildViewById covers descendants only. No id has been assigned before this cast,
            // so a root that is not a FrameLayout throws ClassCastException rather than the
            // missing-view error.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.ll_oa_meeting_detail_container;
            LinearLayout llOaMeetingDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (llOaMeetingDetailContainer == null) {
                break missingId;
            }

            id = R.id.ll_oa_meeting_summary_container;
            View llOaMeetingSummaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (llOaMeetingSummaryContainer == null) {
                break missingId;
            }
            // The nested bind does its own lookups and throws its own missing-view error if the
            // included layout lacks a required child. That happens before nsv_container and the
            // later ids are checked.
            LayoutOaMeetingMinutesContentBinding binding_llOaMeetingSummaryContainer = LayoutOaMeetingMinutesContentBinding.bind(llOaMeetingSummaryContainer);

            id = R.id.nsv_container;
            NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
            if (nsvContainer == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_detail_date;
            TextView tvOaMeetingDetailDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingDetailDate == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_detail_title;
            TextView tvOaMeetingDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingDetailTitle == null) {
                break missingId;
            }

            return new ActivityOaMinutesDetailBinding((FrameLayout) rootView, flContainer,
                    llOaMeetingDetailContainer, binding_llOaMeetingSummaryContainer, nsvContainer,
                    rlContainer, tvOaMeetingDetailDate, tvOaMeetingDetailTitle);
        }
        // id holds the last id assigned before the break. For example, a missing rl_container is
        // reported as rl_container after the detail container, the summary and the scroll view
        // were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
