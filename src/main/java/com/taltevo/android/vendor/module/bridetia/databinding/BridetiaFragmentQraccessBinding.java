/*
 * Binds the access-QR fragment layout, whose root FrameLayout holds one required child
 * FrameLayout. The root is stored twice, as rootView and as container. bind throws with the
 * child's resource name if that child is not found.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_fragment_qraccess, where container and rootView are the same FrameLayout.
 */
public final class BridetiaFragmentQraccessBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * The same object as rootView, because bind sets it from the root itself.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout layoutContainer;

    public BridetiaFragmentQraccessBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.container = container;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaFragmentQraccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentQraccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_fragment_qraccess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentQraccessBinding bind(@NonNull View rootView) {

        // The cast happens before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before the id check.
        FrameLayout container = (FrameLayout) rootView;

        int id;
        missingId: {
            // The only id checked here. The root is not matched, since the search looks below it.
            id = R.id.layout_container;
            FrameLayout layoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            // Passes the root cast once as rootView and once more through container, so both
            // fields hold the same view.
            return new BridetiaFragmentQraccessBinding((FrameLayout) rootView, container,
                    layoutContainer);
        }
        // Reached only when layout_container is absent. The message then ends with its full name,
        // such as package:id/layout_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
