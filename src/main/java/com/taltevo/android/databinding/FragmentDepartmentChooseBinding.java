/*
 * Binds the fragment_department_choose layout, whose root is a RadioGroup containing one
 * RecyclerView, to a typed holder. inflate creates the tree and passes it to bind, while bind
 * alone wraps a tree inflated elsewhere. bind fails with NullPointerException naming recycler_view
 * when that child is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentDepartmentChooseBinding implements ViewBinding {
    @NonNull
    public final RadioGroup rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDepartmentChooseBinding(@NonNull RadioGroup rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepartmentChooseBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepartmentChooseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view; it is added afterwards only when attachToParent is true, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_department_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepartmentChooseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting to RadioGroup requires the layout root to be one; any other root type throws
            // ClassCastException here.
            return new FragmentDepartmentChooseBinding((RadioGroup) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
