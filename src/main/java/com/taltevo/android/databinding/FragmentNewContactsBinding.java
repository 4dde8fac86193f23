/*
 * Binds the new-contacts fragment layout, which consists of a FrameLayout root exposed both as
 * rootView and as container. There are no id lookups, so bind only checks for null and casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentNewContactsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    public FragmentNewContactsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and then added by hand, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_new_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewContactsBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView rather than later inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container is the same object as rootView. A root of another type throws
        // ClassCastException.
        FrameLayout container = (FrameLayout) rootView;

        return new FragmentNewContactsBinding((FrameLayout) rootView, container);
    }
}
