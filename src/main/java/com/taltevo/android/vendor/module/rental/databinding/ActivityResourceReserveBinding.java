/*
 * Binds the activity_resource_reserve layout to a holder exposing its root FrameLayout, a
 * LinearLayout, a SlidingTabLayout and a ViewPager as typed fields. Both inflate methods end in
 * bind, which checks the three child IDs in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.taltevo.android.vendor.module.rental.databinding;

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

import com.taltevo.android.sdk.widget.tablayout.SlidingTabLayout;
import com.taltevo.android.vendor.module.rental.R;

public final class ActivityResourceReserveBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public ActivityResourceReserveBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
            @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.llContainer = llContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResourceReserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResourceReserveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root itself.
        // Attaching, when requested, is done by hand with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_resource_reserve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResourceReserveBinding bind(@NonNull View rootView) {
        // Only the three child lookups assign id, so the error path can name only ll_container,
        // tab_layout or view_pager. A root that is not a FrameLayout fails earlier with
        // ClassCastException.
        int id;
        missingId: {
            // The root view itself is the fl_container frame
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // flContainer and rootView end up as the same FrameLayout instance, so anything done
            // through one field is seen through the other.
            return new ActivityResourceReserveBinding((FrameLayout) rootView, flContainer,
                    llContainer, tabLayout, viewPager);
        }
        // On a missing child, the resource name of the last assigned id becomes part of the
        // message. For example, it names tab_layout when ll_container was found but tab_layout was
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
