/*
 * Wraps the view tree of the news-feed fragment layout so callers reach its refresh container,
 * relative container, frame and recycler view through typed final fields instead of repeated
 * lookups. Both inflate overloads end in bind, which finds each child by id, casts the root to
 * SmartRefreshLayout and builds the instance. A caller can also call bind directly on a view
 * inflated elsewhere. The root serves twice, as rootView and as swipeRefreshLayout, so both fields
 * hold the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyNewsFeedBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView rvShots;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    public FragmentMyNewsFeedBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RelativeLayout rlContainer, @NonNull FrameLayout root,
            @NonNull RecyclerView rvShots, @NonNull SmartRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.root = root;
        this.rvShots = rvShots;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only so it can build layout params for the root. Attaching is
        // always left false here and done by hand below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_news_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyNewsFeedBinding bind(@NonNull View rootView) {
        // id holds the last id tried, so after a break out of the block it names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.rl_container;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.root;
            FrameLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.rv_shots;
            RecyclerView rvShots = ViewBindings.findChildViewById(rootView, id);
            if (rvShots == null) {
                break missingId;
            }

            // The refresh layout is not found by id, because findChildViewById searches only below
            // rootView. It is the root itself, cast, so a root of another type throws
            // ClassCastException.
            SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentMyNewsFeedBinding((SmartRefreshLayout) rootView, rlContainer, root,
                    rvShots, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
