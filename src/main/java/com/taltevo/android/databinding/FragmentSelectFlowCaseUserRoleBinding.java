/*
 * Binds the layout fragment_select_flow_case_user_role, which consists of one RecyclerView at the
 * root. Both inflate overloads end in bind, which null-checks the view and casts it once, storing
 * the result as both rootView and recyclerView.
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

public final class FragmentSelectFlowCaseUserRoleBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSelectFlowCaseUserRoleBinding(@NonNull RecyclerView rootView,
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
    public static FragmentSelectFlowCaseUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectFlowCaseUserRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately with addView so the inflater only uses parent for layout
        // params; a true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_select_flow_case_user_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectFlowCaseUserRoleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID lookup is needed because the list is the root; a root of another type fails the
        // cast with ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentSelectFlowCaseUserRoleBinding((RecyclerView) rootView, recyclerView);
    }
}
