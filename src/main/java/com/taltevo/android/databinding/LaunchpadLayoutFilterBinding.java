/*
 * Binds the filter layout: a RelativeLayout root containing two divider blocks, a detail
 * ImageView, a title container and a display-name TextView. inflate builds
 * R.layout.launchpad_layout_filter and passes the root to bind. bind finds the children in the
 * order divider_bottom, divider_top, img_detail, layout_title, tv_display_name, stopping at the
 * first absent one. The two divider children are wrapped in DividerBinding objects rather than
 * stored as raw views, so callers reach them through those nested bindings.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LaunchpadLayoutFilterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Nested binding built by DividerBinding.bind from the child with id divider_bottom.
     */
    @NonNull
    public final DividerBinding dividerBottom;

    @NonNull
    public final DividerBinding dividerTop;

    @NonNull
    public final ImageView imgDetail;

    /**
     * Same object as rootView, because bind takes it from the root rather than from a lookup.
     */
    @NonNull
    public final RelativeLayout layoutScope;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final TextView tvDisplayName;

    public LaunchpadLayoutFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull DividerBinding dividerBottom, @NonNull DividerBinding dividerTop,
            @NonNull ImageView imgDetail, @NonNull RelativeLayout layoutScope,
            @NonNull RelativeLayout layoutTitle, @NonNull TextView tvDisplayName) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.imgDetail = imgDetail;
        this.layoutScope = layoutScope;
        this.layoutTitle = layoutTitle;
        this.tvDisplayName = tvDisplayName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchpadLayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchpadLayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params. Attaching
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.launchpad_layout_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchpadLayoutFilterBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it holds the id that failed whenever the block is left by
        // break.
        int id;
        missingId: {
            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }
            // Runs only after the null check, so DividerBinding.bind is never handed a missing
            // view.
            DividerBinding binding_dividerBottom = DividerBinding.bind(dividerBottom);

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }
            DividerBinding binding_dividerTop = DividerBinding.bind(dividerTop);

            id = R.id.img_detail;
            ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
            if (imgDetail == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a RelativeLayout; this happens only
            // after the three lookups above have passed.
            RelativeLayout layoutScope = (RelativeLayout) rootView;

            id = R.id.layout_title;
            RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.tv_display_name;
            TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayName == null) {
                break missingId;
            }

            return new LaunchpadLayoutFilterBinding((RelativeLayout) rootView, binding_dividerBottom,
                    binding_dividerTop, imgDetail, layoutScope, layoutTitle, tvDisplayName);
        }
        // Builds the message from the resource name of the id that failed. For example, when only
        // the name text is absent, it names the tv_display_name entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
