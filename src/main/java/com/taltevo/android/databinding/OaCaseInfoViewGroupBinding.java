/*
 * Binds the oa_case_info_view_group layout, whose only bound view is its LinearLayout root,
 * published as both rootView and container. inflate loads the layout and passes the root to bind;
 * bind does no child lookup, so it cannot fail for a missing ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class OaCaseInfoViewGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    public OaCaseInfoViewGroupBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OaCaseInfoViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OaCaseInfoViewGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.oa_case_info_view_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OaCaseInfoViewGroupBinding bind(@NonNull View rootView) {
        // A null root fails here at once with the message rootView, before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container and rootView come from the same cast, so they always refer to one object.
        LinearLayout container = (LinearLayout) rootView;

        return new OaCaseInfoViewGroupBinding((LinearLayout) rootView, container);
    }
}
