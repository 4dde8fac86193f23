/*
 * Binds the attend-status edit layout, whose FrameLayout root also serves as flContainer, to typed
 * fields for a LinearLayout container, a text tab layout and a ViewPager. inflate builds the tree
 * from R.layout.activity_oa_meeting_attend_status_edit and calls bind. bind checks the three child
 * ids in order and throws an exception naming the first one that is absent.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaMeetingAttendStatusEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, not a separate child, so a change made through either
     * field affects both.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ZLTextTabLayout tabLayout;

    @NonNull
    public final ViewPager vpAttendStatus;

    public ActivityOaMeetingAttendStatusEditBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
            @NonNull ZLTextTabLayout tabLayout, @NonNull ViewPager vpAttendStatus) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.llContainer = llContainer;
        this.tabLayout = tabLayout;
        this.vpAttendStatus = vpAttendStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOaMeetingAttendStatusEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut that inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaMeetingAttendStatusEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_oa_meeting_attend_status_edit, parent, false);
        // parent is dereferenced only on this path, so a null parent is acceptable exactly when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaMeetingAttendStatusEditBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            // flContainer is the root view itself, so it is taken by casting rather than by a
            // child lookup. A root that is not a FrameLayout throws a ClassCastException before
            // any id is checked.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            ZLTextTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp_attend_status;
            ViewPager vpAttendStatus = ViewBindings.findChildViewById(rootView, id);
            if (vpAttendStatus == null) {
                break missingId;
            }

            return new ActivityOaMeetingAttendStatusEditBinding((FrameLayout) rootView, flContainer,
                    llContainer, tabLayout, vpAttendStatus);
        }
        // id is assigned before every break, so it always names the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
