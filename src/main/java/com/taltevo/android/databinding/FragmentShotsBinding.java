/*
 * Wraps the fragment_shots layout, whose top element is itself the shot list, in a holder. inflate
 * builds the tree and passes it to bind, which performs no child lookup.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentShotsBinding implements ViewBinding {

    @NonNull
    public final ListView rootView;

    @NonNull
    public final ListView listShots;

    public FragmentShotsBinding(@NonNull ListView rootView, @NonNull ListView listShots) {
        this.rootView = rootView;
        this.listShots = listShots;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShotsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShotsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shots, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShotsBinding bind(@NonNull View rootView) {
        // The parameter is annotated non-null, yet a null root is still rejected here with a
        // NullPointerException whose message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and listShots are the same ListView object; a root of any other type fails this
        // cast with ClassCastException.
        ListView listShots = (ListView) rootView;
        return new FragmentShotsBinding((ListView) rootView, listShots);
    }
}
