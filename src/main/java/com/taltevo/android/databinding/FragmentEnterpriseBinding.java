/*
 * Wraps the fragment_enterprise layout, whose root is itself a NoScrollListView, in a typed
 * holder. inflate creates the view and passes it to bind. bind only checks for null and casts;
 * there are no child lookups, so no missing-view message can arise.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollListView;

public final class FragmentEnterpriseBinding implements ViewBinding {
    @NonNull
    public final NoScrollListView rootView;

    @NonNull
    public final NoScrollListView list;

    public FragmentEnterpriseBinding(@NonNull NoScrollListView rootView,
            @NonNull NoScrollListView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public NoScrollListView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterpriseBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterpriseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_enterprise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterpriseBinding bind(@NonNull View rootView) {
        // With no ids to look up there is no missing-id path, so a null root fails fast here with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // list is the root itself, so list and rootView always reference the same
        // NoScrollListView.
        NoScrollListView list = (NoScrollListView) rootView;

        return new FragmentEnterpriseBinding((NoScrollListView) rootView, list);
    }
}
