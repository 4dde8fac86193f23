/*
 * Binds the banner_resource_detail layout to a holder with its root RelativeLayout, a
 * ChildViewPager and a TextView. Both inflate methods end in bind, which requires the pager and
 * tv_indicator IDs in that order and throws a NullPointerException naming the first one missing.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.vendor.module.rental.R;

public final class BannerResourceDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ChildViewPager pager;

    @NonNull
    public final TextView tvIndicator;

    public BannerResourceDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ChildViewPager pager, @NonNull TextView tvIndicator) {
        this.rootView = rootView;
        this.pager = pager;
        this.tvIndicator = tvIndicator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout itself. addView then attaches
        // it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.banner_resource_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerResourceDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pager;
            ChildViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // This is reached only when pager was found, so a message naming tv_indicator means
            // the pager exists in the inflated tree.
            id = R.id.tv_indicator;
            TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicator == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new BannerResourceDetailBinding((RelativeLayout) rootView, pager, tvIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
