/*
 * Gives typed access to an item layout whose root view is itself a PictureWidget, so no child
 * lookups are needed. Either inflate overload builds the view and passes it to bind, which casts
 * the root and stores the same object in both fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PictureWidget;

public final class ItemLaunchpadServiceItemCarouselImageBinding implements ViewBinding {
    @NonNull
    public final PictureWidget rootView;

    @NonNull
    public final PictureWidget pictureWidget;

    public ItemLaunchpadServiceItemCarouselImageBinding(@NonNull PictureWidget rootView,
            @NonNull PictureWidget pictureWidget) {
        this.rootView = rootView;
        this.pictureWidget = pictureWidget;
    }

    @Override
    @NonNull
    public PictureWidget getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadServiceItemCarouselImageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadServiceItemCarouselImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but never attaching here lets the inflater use the parent's layout params
        // while still returning the layout root, so bind gets the PictureWidget itself rather than
        // parent.
        View root = inflater.inflate(R.layout.item_launchpad_service_item_carousel_image, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadServiceItemCarouselImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout has no children to find, so rootView and pictureWidget are the same object; a
        // root of any other type fails here with ClassCastException.
        PictureWidget pictureWidget = (PictureWidget) rootView;

        return new ItemLaunchpadServiceItemCarouselImageBinding((PictureWidget) rootView,
                pictureWidget);
    }
}
