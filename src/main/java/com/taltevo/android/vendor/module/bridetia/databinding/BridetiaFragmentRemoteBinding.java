/*
 * Binds the remote-list fragment layout: a recycler, a smart refresh container and an included
 * search bar. bind finds the recycler, then the search bar's root, which it binds through that
 * layout's own binding class, and then the refresh layout. It throws naming the first id that has
 * no view. The root LinearLayout fills both rootView and topLayout.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for bridetia_fragment_remote; the search bar is an included layout with its own nested
 * binding.
 */
public final class BridetiaFragmentRemoteBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding built from the included search bar's root, not a single view, so the search
     * bar's views are reached through it.
     */
    @NonNull
    public final BridetiaLayoutSearchBarBinding searchContainer;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final LinearLayout topLayout;

    public BridetiaFragmentRemoteBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull BridetiaLayoutSearchBarBinding searchContainer,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchContainer = searchContainer;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BridetiaFragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches only in the branch below, so bind always receives the inflated root.
        View root = inflater.inflate(R.layout.bridetia_fragment_remote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentRemoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_container;
            // Kept as a plain View because it is handed whole to the search bar binding and never
            // cast here.
            View searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            // Runs before the refresh layout is checked. Any failure inside this nested bind
            // surfaces before a missing smart_refresh_layout would be reported.
            BridetiaLayoutSearchBarBinding binding = BridetiaLayoutSearchBarBinding.bind(searchContainer);

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root layout also serves as the top layout
            return new BridetiaFragmentRemoteBinding((LinearLayout) rootView, recyclerView, binding,
                    smartRefreshLayout, (LinearLayout) rootView);
        }
        // Covers only the three ids checked directly here, for example package:id/recycler_view
        // when the recycler is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
