/*
 * Binds the fragment_smart_refresh_light_demo layout, whose top element is itself a
 * SmartRefreshLayout wrapping a RecyclerView. inflate creates the tree and passes it to bind. bind
 * requires only the RecyclerView by ID and reuses the root as the refresh layout. As a result,
 * rootView and smartRefreshLayout always refer to the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSmartRefreshLightDemoBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same instance as rootView; bind fills both fields from one cast of the root.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentSmartRefreshLightDemoBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartRefreshLightDemoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartRefreshLightDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached by addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_smart_refresh_light_demo, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartRefreshLightDemoBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view is missing; id holds its ID.
        int id;
        missingId: {
            // This is the only lookup that can fail, so any missing-view error from this binding
            // names recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No search is needed because the refresh layout is the root; a root of another type
            // throws ClassCastException here.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentSmartRefreshLightDemoBinding((SmartRefreshLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Converts the failed ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
