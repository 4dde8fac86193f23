/*
 * Wraps the filter_item_resource layout, whose whole content is a single TextView root, in a
 * binding that exposes only that root. There are no child IDs to look up.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.rental.R;

public final class FilterItemResourceBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public FilterItemResourceBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterItemResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_item_resource, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterItemResourceBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, this explicit check is what rejects a null view,
        // using the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        return new FilterItemResourceBinding((TextView) rootView);
    }
}
