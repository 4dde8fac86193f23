/*
 * Binds the list_footer_activity_select_company layout, whose only view is a RelativeLayout root.
 * bind therefore performs no child lookups and stores that root in both fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class ListFooterActivitySelectCompanyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The same object as rootView, exposed under a second name.
     */
    @NonNull
    public final RelativeLayout footerView;

    public ListFooterActivitySelectCompanyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout footerView) {
        this.rootView = rootView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFooterActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFooterActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams for that parent.
        // The root is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.list_footer_activity_select_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFooterActivitySelectCompanyBinding bind(@NonNull View rootView) {
        // With no child lookup to fail, this explicit check is the only guard. A null root throws
        // NullPointerException with the message rootView, and a root that is not a RelativeLayout
        // fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        RelativeLayout footerView = (RelativeLayout) rootView;

        return new ListFooterActivitySelectCompanyBinding((RelativeLayout) rootView, footerView);
    }
}
