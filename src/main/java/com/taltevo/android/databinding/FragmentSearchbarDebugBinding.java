/*
 * Binds the layout fragment_searchbar_debug, exposing only its ScrollView root; no child views are
 * bound. inflate creates the tree and bind null-checks and casts it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentSearchbarDebugBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    public FragmentSearchbarDebugBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchbarDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchbarDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps attachment under this method's control; parent still supplies layout
        // params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_searchbar_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchbarDebugBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a ScrollView; a null view is
        // rejected earlier with a NullPointerException naming rootView.
        return new FragmentSearchbarDebugBinding((ScrollView) rootView);
    }
}
