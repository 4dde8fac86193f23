/*
 * Binds the layout fragment_search_task_layout: a SmartRefreshLayout root holding a RecyclerView
 * and a FrameLayout with ID root. bind finds the two children by ID, then casts the root, so
 * smartRefreshLayout and rootView are one object while the root field is a separate descendant.
 * Both inflate overloads route through bind, so a layout missing either child fails at inflation
 * time.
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

public final class FragmentSearchTaskLayoutBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A child found by R.id.root, not the value returned by getRoot.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentSearchTaskLayoutBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout root,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.root = root;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_task_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchTaskLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so breaking out on a null result leaves the missing
        // view's ID in it; recycler_view is checked before root, so it is the one reported when
        // both are absent.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.root;
            FrameLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentSearchTaskLayoutBinding((SmartRefreshLayout) rootView, recyclerView,
                    root, smartRefreshLayout);
        }
        // Converts the ID into its resource name so the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
