/*
 * Binds the fragment_smart_refresh_deep_demo layout: a FrameLayout root holding a RecyclerView and
 * a SmartRefreshLayout. inflate builds the tree and hands it to bind. bind looks up both children
 * by ID and builds the holder only when both exist; otherwise it throws, naming the missing one.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSmartRefreshDeepDemoBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Here the refresh container is a child of the FrameLayout and is found by ID, unlike the
     * light demo binding, where the same type is the root itself.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentSmartRefreshDeepDemoBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartRefreshDeepDemoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartRefreshDeepDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent gives the root proper layout params without attaching it;
        // addView does that separately when asked.
        View root = inflater.inflate(R.layout.fragment_smart_refresh_deep_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartRefreshDeepDemoBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view is missing; id holds its ID.
        int id;
        // Order matters only for the error: the first missing view, in the order recycler_view
        // then smart_refresh_layout, is the one reported.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after the
            // lookups have succeeded.
            return new FragmentSmartRefreshDeepDemoBinding((FrameLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Converts the failed ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
