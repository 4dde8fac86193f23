/*
 * Wraps a list row whose whole layout is a single TextView, exposing it both as the root and as
 * the name label, so text set through either field lands on the same view. Instances come from
 * inflate, which builds the layout and hands it to bind, or from bind on an existing view. bind
 * only checks for null and casts, so it throws a ClassCastException if the root is not a TextView.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class ListItemOrganizationSwitchNewBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final TextView root;
    /**
     * The organization name
     */
    @NonNull
    public final TextView tvName;

    public ListItemOrganizationSwitchNewBinding(@NonNull TextView root,
                                                @NonNull TextView tvName) {
        this.root = root;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ListItemOrganizationSwitchNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOrganizationSwitchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, but attachToRoot stays false so the inflater
        // returns the row itself and not the parent. The row is attached by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_organization_switch_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOrganizationSwitchNewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The root view itself is the name label
        TextView tvName = (TextView) rootView;

        return new ListItemOrganizationSwitchNewBinding((TextView) rootView, tvName);
    }
}
