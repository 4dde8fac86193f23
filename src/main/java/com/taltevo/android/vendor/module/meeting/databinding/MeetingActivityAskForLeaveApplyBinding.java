/*
 * Binds the leave-application screen layout and exposes its list, its refresh layout and its root
 * frame as typed fields. inflate creates the view tree and passes the root to bind. bind resolves
 * the two children by ID and returns a complete binding, or throws a NullPointerException naming
 * the missing ID.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MeetingActivityAskForLeaveApplyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, because bind takes both from the root view; there is
     * no separate container child.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public MeetingActivityAskForLeaveApplyBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout container, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingActivityAskForLeaveApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are derived from a container while inflating.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingActivityAskForLeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meeting_activity_ask_for_leave_apply, parent, false);
        // attachToParent set with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingActivityAskForLeaveApplyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException before a missing child can be reported.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.recycler_view;
            // If both children are missing, the message names recycler_view, because it is checked
            // first and the break leaves id on that value.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            // The cast to SmartRefreshLayout happens at this assignment, so a different view class
            // under this ID raises ClassCastException rather than the missing-ID error.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new MeetingActivityAskForLeaveApplyBinding((FrameLayout) rootView, container,
                recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
