/*
 * Wraps the bridetia_gallery_layout view tree, holding its linear group and OnOffViewPager
 * together with the RelativeLayout root. bind finds both children and fails on the first missing
 * id; the inflate overloads inflate the layout and delegate to bind.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.view.OnOffViewPager;

/**
 * Binding for bridetia_gallery_layout; its root is also exposed as pagerContainer.
 */
public final class BridetiaGalleryLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout linearGroup;
    @NonNull
    public final RelativeLayout pagerContainer;
    @NonNull
    public final OnOffViewPager viewPager;

    public BridetiaGalleryLayoutBinding(
            @NonNull RelativeLayout r,
            @NonNull LinearLayout linearGr,
            @NonNull RelativeLayout pagerCont,
            @NonNull OnOffViewPager v
    ) {
        this.root = r;
        this.linearGroup = linearGr;
        this.pagerContainer = pagerCont;
        this.viewPager = v;
    }

    /**
     * linear_group is looked up before view_pager, so when both are absent the exception names
     * linear_group. pagerCont is the cast root itself, not a lookup, so it cannot be missing; a
     * root of another type fails on that cast with ClassCastException.
     */
    public static BridetiaGalleryLayoutBinding bind(View view) {
        int resourceId = R.id.linear_group;
        LinearLayout linearGr = (LinearLayout)ViewBindings.findChildViewById(view, resourceId);
        if (linearGr != null) {
            RelativeLayout pagerCont = (RelativeLayout)view;
            resourceId = R.id.view_pager;
            OnOffViewPager v = (OnOffViewPager)ViewBindings.findChildViewById(view, resourceId);
            if (v != null) {
                return new BridetiaGalleryLayoutBinding((RelativeLayout)view, linearGr, pagerCont, v);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    public static BridetiaGalleryLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is returned unattached and gets no parent-derived layout
        // params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static BridetiaGalleryLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and adds the view by hand, so the value handed to bind is
        // the layout's own root. attachToParent true needs a non-null parent, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.bridetia_gallery_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
