/*
 * Binds the topic list layout, a FrameLayout root holding a RecyclerView and a SmartRefreshLayout.
 * Both inflate methods funnel into bind, which takes the container straight from the root and
 * looks up only the two children by id.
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

public final class FragmentTopicListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentTopicListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns the FrameLayout root for bind;
        // attaching to the parent is a separate step.
        View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicListBinding bind(@NonNull View rootView) {
        // The root view doubles as the container.
        FrameLayout flContainer = (FrameLayout) rootView;

        // The cast above throws ClassCastException before any lookup when the root is not a
        // FrameLayout.
        int id;
        missingId: {
            // recycler_view is checked before smart_refresh_layout, so if both are absent the
            // message names recycler_view.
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

            return new FragmentTopicListBinding((FrameLayout) rootView, flContainer, recyclerView,
                    smartRefreshLayout);
        }
        // Reached only through a break, with id naming whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
