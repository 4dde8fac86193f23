/*
 * Wraps the navigator_item_gallery layout, whose whole hierarchy is a single
 * RoundRectangleImageView. inflate builds that view from the resource and optionally adds it to a
 * parent, then bind checks the view for null and casts it without any child lookups, so rootView
 * and img always hold the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundRectangleImageView;

import java.util.Objects;

public final class NavigatorItemGalleryBinding implements ViewBinding {
    @NonNull
    public final RoundRectangleImageView rootView;

    @NonNull
    public final RoundRectangleImageView img;

    public NavigatorItemGalleryBinding(@NonNull RoundRectangleImageView rootView,
                                       @NonNull RoundRectangleImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public RoundRectangleImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigatorItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigatorItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.navigator_item_gallery, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigatorItemGalleryBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so without this check a null view would end up in
        // both fields instead of failing here with the message rootView.
        Objects.requireNonNull(rootView, "rootView");

        // The root is the only view, so img is the root cast; a root of any other type throws
        // ClassCastException.
        RoundRectangleImageView img = (RoundRectangleImageView) rootView;

        return new NavigatorItemGalleryBinding((RoundRectangleImageView) rootView, img);
    }
}
