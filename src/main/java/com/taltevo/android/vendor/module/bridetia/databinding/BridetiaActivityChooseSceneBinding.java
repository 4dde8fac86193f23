/*
 * Gives typed access to a screen made of a list and an included search bar. When a tree reaches
 * bind(), from inflate() or from a caller, the RecyclerView is looked up first and the search bar
 * second. The include is then wrapped in BridetiaLayoutSearchBarBinding, so callers reach its
 * inner views through that nested object. If either view is missing, bind() stops with an
 * exception naming it.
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

/**
 * Binding for bridetia_activity_choose_scene: a list plus an included search bar exposed through its
 * own binding.
 */
public final class BridetiaActivityChooseSceneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The nested binding rather than the include's View. Its inner views are resolved by
     * BridetiaLayoutSearchBarBinding.bind.
     */
    @NonNull
    public final BridetiaLayoutSearchBarBinding searchBar;

    public BridetiaActivityChooseSceneBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull BridetiaLayoutSearchBarBinding searchBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityChooseSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_choose_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityChooseSceneBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookup order matters only for the error. If both views are missing, only
            // recycler_view is reported, since the first failure breaks out.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_bar;
            View searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            // Wrapping happens only after the include is found and before the outer object exists,
            // so a partly built binding is never returned.
            BridetiaLayoutSearchBarBinding binding_searchBar = BridetiaLayoutSearchBarBinding.bind(searchBar);

            // The cast needs a LinearLayout root, and a different root type throws
            // ClassCastException.
            return new BridetiaActivityChooseSceneBinding((LinearLayout) rootView, recyclerView,
                    binding_searchBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
