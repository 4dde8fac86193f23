/*
 * Holds the views of the bridetia_item_accessgroup layout: an arrow ImageView, a check-mark
 * AppCompatImageView and a category TextView under a RelativeLayout root. Both inflate overloads
 * funnel into bind, which finds the three children in order and only then builds the binding.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_item_accessgroup; img_checked must be an AppCompatImageView, not only an
 * ImageView.
 */
public final class BridetiaItemAccessgroupBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final AppCompatImageView imgChecked;
    @NonNull
    public final TextView tvCategory;

    public BridetiaItemAccessgroupBinding(
            @NonNull RelativeLayout r,
            @NonNull ImageView imgA,
            @NonNull AppCompatImageView imgChecke,
            @NonNull TextView tvCateg
    ) {
        this.root = r;
        this.imgArrow = imgA;
        this.imgChecked = imgChecke;
        this.tvCategory = tvCateg;
    }

    /**
     * The order is img_arrow, img_checked, tv_category; the first null ends the search and the
     * exception names that id. A plain ImageView under img_checked fails the cast with
     * ClassCastException.
     */
    public static BridetiaItemAccessgroupBinding bind(View view) {
        int resourceId = R.id.img_arrow;
        ImageView imgA = (ImageView)ViewBindings.findChildViewById(view, resourceId);
        if (imgA != null) {
            resourceId = R.id.img_checked;
            AppCompatImageView imgChecke = (AppCompatImageView)ViewBindings.findChildViewById(view, resourceId);
            if (imgChecke != null) {
                resourceId = R.id.tv_category;
                TextView tvCateg = (TextView)ViewBindings.findChildViewById(view, resourceId);
                if (tvCateg != null) {
                    return new BridetiaItemAccessgroupBinding((RelativeLayout)view, imgA, imgChecke, tvCateg);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    public static BridetiaItemAccessgroupBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static BridetiaItemAccessgroupBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is the layout's root. parent, if given,
        // supplies layout params, and with attachToParent true it also receives the view, so it
        // must then be non-null.
        View root = inflater.inflate(R.layout.bridetia_item_accessgroup, parent, false);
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
