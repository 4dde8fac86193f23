/*
 * Holds typed references to the views of the navigator_item_default layout: the RelativeLayout
 * root plus six fields, one of which, layoutContainer, is that same root. The inflate overloads
 * build the hierarchy from the layout resource, optionally add it to a parent, and hand the
 * inflated root to bind. bind looks up each child by ID in a fixed order and builds the holder
 * only when every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * ID it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class NavigatorItemDefaultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final ImageView imgAddable;

    @NonNull
    public final ImageView imgDeletable;

    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final FrameLayout layoutImg;

    @NonNull
    public final TextView tvDesc;

    public NavigatorItemDefaultBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatImageView img, @NonNull ImageView imgAddable,
                                       @NonNull ImageView imgDeletable, @NonNull RelativeLayout layoutContainer,
                                       @NonNull FrameLayout layoutImg, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.img = img;
        this.imgAddable = imgAddable;
        this.imgDeletable = imgDeletable;
        this.layoutContainer = layoutContainer;
        this.layoutImg = layoutImg;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigatorItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root receives no layout params from a container, and
        // attachToParent must stay false because there is nothing to add the view to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigatorItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so LayoutInflater returns the
        // inflated layout root rather than the parent, which is the view bind needs; a given
        // parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.navigator_item_default, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null or this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigatorItemDefaultBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup being tried, so after a break it identifies the
        // view that was missing.
        int id;
        // Each null lookup breaks out of this labeled block, skipping the remaining lookups and
        // landing on the throw below; the order of the lookups therefore decides which ID is
        // reported when several views are missing.
        missingId: {
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_addable;
            ImageView imgAddable = ViewBindings.findChildViewById(rootView, id);
            if (imgAddable == null) {
                break missingId;
            }

            id = R.id.img_deletable;
            ImageView imgDeletable = ViewBindings.findChildViewById(rootView, id);
            if (imgDeletable == null) {
                break missingId;
            }

            // layoutContainer is the root itself, cast rather than searched for, so it and
            // rootView refer to the same object; a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout layoutContainer = (RelativeLayout) rootView;

            id = R.id.layout_img;
            FrameLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
            if (layoutImg == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new NavigatorItemDefaultBinding((RelativeLayout) rootView, img, imgAddable,
                    imgDeletable, layoutContainer, layoutImg, tvDesc);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_desc, for
        // example, yields a message ending in :id/tv_desc instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
