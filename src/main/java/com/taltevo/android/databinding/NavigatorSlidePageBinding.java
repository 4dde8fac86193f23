/*
 * Wraps the navigator_slide_page layout, whose root is itself a DragAndDropGridView with no
 * required children. inflate creates that view and optionally adds it to a parent, and bind only
 * null-checks and casts it, so rootView and gridview always refer to the same instance.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;

import java.util.Objects;

public final class NavigatorSlidePageBinding implements ViewBinding {
    @NonNull
    public final DragAndDropGridView rootView;

    @NonNull
    public final DragAndDropGridView gridview;

    public NavigatorSlidePageBinding(@NonNull DragAndDropGridView rootView,
                                     @NonNull DragAndDropGridView gridview) {
        this.rootView = rootView;
        this.gridview = gridview;
    }

    @Override
    @NonNull
    public DragAndDropGridView getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigatorSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigatorSlidePageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated grid view is returned rather than the parent;
        // adding it happens below.
        View root = inflater.inflate(R.layout.navigator_slide_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigatorSlidePageBinding bind(@NonNull View rootView) {
        // Checked explicitly because a cast of null would pass and store null in both fields.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a DragAndDropGridView throws ClassCastException here.
        DragAndDropGridView gridview = (DragAndDropGridView) rootView;

        return new NavigatorSlidePageBinding((DragAndDropGridView) rootView, gridview);
    }
}
