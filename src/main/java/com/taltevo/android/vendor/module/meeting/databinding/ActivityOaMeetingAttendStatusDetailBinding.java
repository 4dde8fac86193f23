/*
 * Binds the attend-status detail layout: a LinearLayout root holding a navigation bar, a text tab
 * layout, a ViewPager, a SmartRefreshLayout, a FrameLayout container, and an edit-status row with
 * its text. inflate creates the tree from R.layout.activity_oa_meeting_attend_status_detail and
 * passes the root to bind. bind looks up the seven children in a fixed order and builds the
 * instance only when all of them exist. getRoot() hands back the same root that bind received.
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
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.vendor.module.meeting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOaMeetingAttendStatusDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llEditStatus;

    @NonNull
    public final SmartRefreshLayout srlContainer;

    @NonNull
    public final ZLTextTabLayout tabLayout;

    @NonNull
    public final TextView tvEditStatus;

    @NonNull
    public final ViewPager vpAttendStatus;

    @NonNull
    public final ZlNavigationBar zlNavigationBar;

    /**
     * Public, so any caller can assemble a binding by hand, but only bind guarantees that every
     * argument came from one inflated tree and that none is null.
     */
    public ActivityOaMeetingAttendStatusDetailBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull LinearLayout llEditStatus,
            @NonNull SmartRefreshLayout srlContainer, @NonNull ZLTextTabLayout tabLayout,
            @NonNull TextView tvEditStatus, @NonNull ViewPager vpAttendStatus,
            @NonNull ZlNavigationBar zlNavigationBar) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.llEditStatus = llEditStatus;
        this.srlContainer = srlContainer;
        this.tabLayout = tabLayout;
        this.tvEditStatus = tvEditStatus;
        this.vpAttendStatus = vpAttendStatus;
        this.zlNavigationBar = zlNavigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOaMeetingAttendStatusDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root gets no parent layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaMeetingAttendStatusDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater compute layout parameters for the root, while the false
        // flag keeps it detached until the attach step below decides.
        View root = inflater.inflate(R.layout.activity_oa_meeting_attend_status_detail, parent, false);
        // Attaching needs a non-null parent; with attachToParent true and a null parent, the
        // addView call throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaMeetingAttendStatusDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor arguments, so when several views
            // are absent the error names only the earliest. For example, lacking both fl_container
            // and tab_layout reports fl_container.
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.ll_edit_status;
            LinearLayout llEditStatus = ViewBindings.findChildViewById(rootView, id);
            if (llEditStatus == null) {
                break missingId;
            }

            id = R.id.srl_container;
            SmartRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
            if (srlContainer == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            ZLTextTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_edit_status;
            TextView tvEditStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEditStatus == null) {
                break missingId;
            }

            id = R.id.vp_attend_status;
            ViewPager vpAttendStatus = ViewBindings.findChildViewById(rootView, id);
            if (vpAttendStatus == null) {
                break missingId;
            }

            id = R.id.zl_navigation_bar;
            ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
            if (zlNavigationBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout to match getRoot()'s return type; any other root
            // class fails here with a ClassCastException.
            return new ActivityOaMeetingAttendStatusDetailBinding((LinearLayout) rootView,
                    flContainer, llEditStatus, srlContainer, tabLayout, tvEditStatus, vpAttendStatus,
                    zlNavigationBar);
        }
        // Reached only through a break, so id still holds the lookup that returned null, and
        // getResourceName converts it to a readable entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
