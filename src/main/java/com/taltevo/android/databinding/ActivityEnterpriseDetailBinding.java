/*
 * Binds the activity_enterprise_detail layout, whose root is a FrameLayout, to sixteen typed view
 * fields plus the root. inflate creates the tree from the resource and optionally attaches it.
 * bind resolves fifteen children by id in a fixed order and reuses the root itself as layoutRoot.
 * No included sub-layouts are wrapped, so every field is a plain view reference.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;

public final class ActivityEnterpriseDetailBinding implements ViewBinding {
    /**
     * Root of the tree; layoutRoot below refers to this same object.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout addressContainer;

    @NonNull
    public final LinearLayout apartmentContainer;

    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final ImageView icLocation;

    @NonNull
    public final CyclicCirclePageIndicator indicator;

    @NonNull
    public final ImageView ivNavigation;

    @NonNull
    public final RelativeLayout layoutContent;

    /**
     * Not looked up by id. bind assigns the root view itself, so this field and rootView hold the
     * same FrameLayout instance.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final ChildViewPager pager;

    @NonNull
    public final LinearLayout phoneContainer;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final LinearLayout webContainer;

    /**
     * Takes the root twice, once as rootView and once as layoutRoot. bind passes the same instance
     * for both, but nothing here enforces that.
     */
    public ActivityEnterpriseDetailBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout addressContainer, @NonNull LinearLayout apartmentContainer,
            @NonNull RelativeLayout banner, @NonNull ImageView icLocation,
            @NonNull CyclicCirclePageIndicator indicator, @NonNull ImageView ivNavigation,
            @NonNull RelativeLayout layoutContent, @NonNull FrameLayout layoutRoot,
            @NonNull ChildViewPager pager, @NonNull LinearLayout phoneContainer,
            @NonNull ScrollView scrollView, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressTitle, @NonNull TextView tvCall, @NonNull TextView tvPhone,
            @NonNull LinearLayout webContainer) {
        this.rootView = rootView;
        this.addressContainer = addressContainer;
        this.apartmentContainer = apartmentContainer;
        this.banner = banner;
        this.icLocation = icLocation;
        this.indicator = indicator;
        this.ivNavigation = ivNavigation;
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.pager = pager;
        this.phoneContainer = phoneContainer;
        this.scrollView = scrollView;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCall = tvCall;
        this.tvPhone = tvPhone;
        this.webContainer = webContainer;
    }

    /**
     * Returns the FrameLayout root, the same object as layoutRoot.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterpriseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnterpriseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root FrameLayout get layout
        // parameters from it. The optional addView that follows requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_enterprise_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnterpriseDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup, so a break leaves it pointing at the missing view.
        // With fifteen lookups in this order, an absent address_container is reported even when
        // later views are also absent.
        missingId: {
            id = R.id.address_container;
            RelativeLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressContainer == null) {
                break missingId;
            }

            id = R.id.apartment_container;
            LinearLayout apartmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (apartmentContainer == null) {
                break missingId;
            }

            id = R.id.banner;
            RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ic_location;
            ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
            if (icLocation == null) {
                break missingId;
            }

            // findChildViewById has a generic return type, so the assignment carries a cast. A
            // view with this id but of a different class surfaces as a ClassCastException here,
            // not as a missing id.
            id = R.id.indicator;
            CyclicCirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_navigation;
            ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigation == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // findChildViewById only walks the children of the root, so the root's own view is
            // taken by casting rather than by id. This cast fails with ClassCastException if the
            // root is not a FrameLayout.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            id = R.id.pager;
            ChildViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.phone_container;
            LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneContainer == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.web_container;
            LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. rootView and layoutRoot are passed
            // as the same object.
            return new ActivityEnterpriseDetailBinding((FrameLayout) rootView, addressContainer,
                    apartmentContainer, banner, icLocation, indicator, ivNavigation, layoutContent,
                    layoutRoot, pager, phoneContainer, scrollView, tvAddress, tvAddressTitle,
                    tvCall, tvPhone, webContainer);
        }
        // Example: if pager is missing, id was last set to R.id.pager before the break. The
        // message then ends with that resource's name, of the form package:id/pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
