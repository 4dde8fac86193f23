/*
 * Binds the view_workreport_detail_info layout without any child lookups: its LinearLayout root is
 * stored both as rootView and as container. inflate builds the tree and bind wraps it, so the only
 * failures are a null root or a root of another type.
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

public final class ViewWorkreportDetailInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, exposed under a second name.
     */
    @NonNull
    public final LinearLayout container;

    public ViewWorkreportDetailInfoBinding(@NonNull LinearLayout rootView,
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
    public static ViewWorkreportDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkreportDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the addView below attaches it and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_workreport_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkreportDetailInfoBinding bind(@NonNull View rootView) {
        // Needed because no lookup here would fail on a null root; casting null succeeds in Java,
        // so without this check the object would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout container = (LinearLayout) rootView;

        return new ViewWorkreportDetailInfoBinding((LinearLayout) rootView, container);
    }
}
