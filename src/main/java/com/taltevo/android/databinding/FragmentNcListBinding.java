/*
 * Binds the NC list fragment layout. Its frame root also serves as layoutRoot, and its single list
 * view is found by id. Inflation goes through bind, which casts the root and looks up the list.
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

public final class FragmentNcListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final ListView listNc;

    public FragmentNcListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutRoot,
            @NonNull ListView listNc) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.listNc = listNc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNcListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNcListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. attachToParent true needs a non-null parent
        // because the code itself calls addView.
        View root = inflater.inflate(R.layout.fragment_nc_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNcListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // layoutRoot is the root itself, not a descendant, so it is taken by cast rather than
            // by id lookup. A non-FrameLayout root throws ClassCastException before any id is set.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            id = R.id.list_nc;
            ListView listNc = ViewBindings.findChildViewById(rootView, id);
            if (listNc == null) {
                break missingId;
            }

            return new FragmentNcListBinding((FrameLayout) rootView, layoutRoot, listNc);
        }
        // Reached only when the list lookup breaks. getResourceName turns the int id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
