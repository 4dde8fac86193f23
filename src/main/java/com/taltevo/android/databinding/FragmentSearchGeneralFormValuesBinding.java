/*
 * Binds the layout fragment_search_general_form_values, whose top-level view is a single
 * RecyclerView, to typed fields. Either inflate overload builds the view and hands it to bind,
 * which casts it and stores it twice, so getRoot and recyclerView return the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentSearchGeneralFormValuesBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSearchGeneralFormValuesBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchGeneralFormValuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchGeneralFormValuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater compute layout params from it, while false defers
        // attachment to the explicit addView below; when attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_search_general_form_values, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchGeneralFormValuesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentSearchGeneralFormValuesBinding((RecyclerView) rootView, recyclerView);
    }
}
