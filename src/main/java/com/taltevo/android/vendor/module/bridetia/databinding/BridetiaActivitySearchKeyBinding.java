/*
 * Binds the bridetia_activity_search_key layout to typed fields. The inflate overloads inflate the
 * layout and pass the root to bind, which finds six required children by id in a fixed order. bind
 * returns the finished binding only if all six are present; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot exposes the LinearLayout at the top of
 * the tree.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding class for bridetia_activity_search_key.xml
 */
public final class BridetiaActivitySearchKeyBinding implements ViewBinding {
    /**
     * bind casts the received root to LinearLayout, so any other root type fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as TextView, so bind accepts any TextView with this id, including a Button, which
     * extends TextView.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final LinearLayout layoutTypeSelect;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout rootContainer;

    /**
     * Must be the AppCompat SearchView; a view of another class under this id makes the assignment
     * in bind throw a ClassCastException.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Keeps the views as passed and performs no checks; bind is the path that guarantees every
     * field is non-null.
     */
    public BridetiaActivitySearchKeyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancel, @NonNull LinearLayout layoutTypeSelect,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootContainer,
            @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.layoutTypeSelect = layoutTypeSelect;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivitySearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor sized by a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivitySearchKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout root; attaching, when
        // requested, is done on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_activity_search_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivitySearchKeyBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched so the error can name it.
        int id;
        // A break leaves this labeled block and reaches the throw; when several views are missing,
        // only the first in this lookup order appears in the message.
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById looks only at descendants of rootView and returns null when no
            // descendant has the id.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.layout_type_select;
            LinearLayout layoutTypeSelect = ViewBindings.findChildViewById(rootView, id);
            if (layoutTypeSelect == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.root_container;
            FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed.
            return new BridetiaActivitySearchKeyBinding((LinearLayout) rootView, btnCancel,
                    layoutTypeSelect, recyclerView, rootContainer, searchView, toolbar);
        }
        // Resolves the numeric id to its package:id/entry name so the exception message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
