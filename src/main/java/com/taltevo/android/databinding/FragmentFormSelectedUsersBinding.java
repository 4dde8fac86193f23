/*
 * Binds the fragment_form_selected_users layout, a LinearLayout root holding a RecyclerView. Both
 * inflate methods end in bind. bind finds the list by id under the root and returns a binding with
 * it, or throws a NullPointerException naming recycler_view if it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentFormSelectedUsersBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentFormSelectedUsersBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFormSelectedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFormSelectedUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false means attachment happens only through addView below, which throws
        // if the flag is true and the parent is null.
        View root = inflater.inflate(R.layout.fragment_form_selected_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFormSelectedUsersBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out of this labeled block to the error path, with id still set to
        // recycler_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Unlike the form attachments binding, the list here is a child of the root, not the
            // root itself. A root that is not a LinearLayout throws ClassCastException.
            return new FragmentFormSelectedUsersBinding((LinearLayout) rootView, recyclerView);
        }
        // getResourceName turns the numeric id into readable package:id/name text for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
