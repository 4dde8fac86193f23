/*
 * Holds the views of the fragment_simple_string_choose layout: a FrameLayout root and a ListView
 * inside it. inflate creates the tree and hands it to bind. bind requires the list by ID and
 * reuses the root itself as rootLayout, so only one lookup can fail.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentSimpleStringChooseBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ListView chooseProviderListView;

    /**
     * Same object as rootView; bind fills both fields from one cast of the root.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentSimpleStringChooseBinding(@NonNull FrameLayout rootView,
            @NonNull ListView chooseProviderListView, @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.chooseProviderListView = chooseProviderListView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSimpleStringChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSimpleStringChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the addView call when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_simple_string_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSimpleStringChooseBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view is missing; id holds its ID.
        int id;
        missingId: {
            // This is the only required child; if it is absent, id keeps this value and the code
            // after the block reports it.
            id = R.id.choose_provider_list_view;
            ListView chooseProviderListView = ViewBindings.findChildViewById(rootView, id);
            if (chooseProviderListView == null) {
                break missingId;
            }

            // No lookup is needed because this view is the root; a root that is not a FrameLayout
            // throws ClassCastException here instead of the missing-view error.
            FrameLayout rootLayout = (FrameLayout) rootView;

            return new FragmentSimpleStringChooseBinding((FrameLayout) rootView,
                    chooseProviderListView, rootLayout);
        }
        // Resolves the stored ID to its resource name so the exception identifies which view was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
