/*
 * Binds the default-page filter layout, a LinearLayout root with an arrow ImageView and a title
 * TextView. The root is also exposed as addressFilterContainer, so that field and rootView are the
 * same view, and anything added to the container is added to the root. inflate builds the root and
 * bind receives it. bind then resolves iv_arrow followed by tv_title and throws, naming the first
 * one that is absent.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class LayoutResourceDefaultPageFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout addressFilterContainer;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references without checks; bind is the path that confirms the arrow and title
     * exist.
     */
    public LayoutResourceDefaultPageFilterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addressFilterContainer, @NonNull ImageView ivArrow,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addressFilterContainer = addressFilterContainer;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResourceDefaultPageFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResourceDefaultPageFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root only when attachToParent is true, so that
        // case needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_resource_default_page_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResourceDefaultPageFilterBinding bind(@NonNull View rootView) {
        int id;
        // The root cast comes first, so a non-LinearLayout root throws ClassCastException before
        // either ID is searched.
        missingId: {
            // The root layout itself serves as the address filter container.
            LinearLayout addressFilterContainer = (LinearLayout) rootView;

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            // Reached only after iv_arrow was found; if both views are missing, id still names
            // iv_arrow when the block ends.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // addressFilterContainer and the first argument are the same root object, passed twice
            // to fill both fields.
            return new LayoutResourceDefaultPageFilterBinding((LinearLayout) rootView,
                    addressFilterContainer, ivArrow, tvTitle);
        }
        // Resolves the failing ID, iv_arrow or tv_title, to its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
