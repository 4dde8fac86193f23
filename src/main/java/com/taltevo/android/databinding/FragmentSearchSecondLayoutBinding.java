/*
 * Binds the layout fragment_search_second_layout, whose only bound view is its FrameLayout root.
 * inflate builds the tree and calls bind, which checks for null and casts; the root and rootView
 * fields end up holding the same FrameLayout.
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

public final class FragmentSearchSecondLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    public FragmentSearchSecondLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation instead of by the inflater, so a true
        // flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_second_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchSecondLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with ClassCastException.
        FrameLayout root = (FrameLayout) rootView;

        return new FragmentSearchSecondLayoutBinding((FrameLayout) rootView, root);
    }
}
