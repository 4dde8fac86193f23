/*
 * Binds the layout_ads_branding layout, a FrameLayout root holding one NetworkImageView. bind
 * requires the iv_branding child and throws with its resource name if it is absent. The root
 * itself fills both root and layoutAdsBranding, so those two fields are always the same view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/**
 * View Binding for the {@code R.layout.layout_ads_branding} layout.
 */
@SuppressWarnings("unused")
public final class LayoutAdsBrandingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NetworkImageView ivBranding;

    @NonNull
    public final FrameLayout layoutAdsBranding;

    public LayoutAdsBrandingBinding(@NonNull FrameLayout root,
            @NonNull NetworkImageView ivBranding, @NonNull FrameLayout layoutAdsBranding) {
        this.root = root;
        this.ivBranding = ivBranding;
        this.layoutAdsBranding = layoutAdsBranding;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutAdsBrandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdsBrandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent. The
        // separate addView call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_ads_branding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdsBrandingBinding bind(@NonNull View rootView) {
        int id;
        // The block is left early only when iv_branding is not found, with id still set to
        // R.id.iv_branding for the message below.
        missingId: {
            id = R.id.iv_branding;
            NetworkImageView ivBranding = ViewBindings.findChildViewById(rootView, id);
            if (ivBranding == null) {
                break missingId;
            }

            // The branding container is the root, not a looked-up child. A root of another type
            // throws ClassCastException here instead of the missing-view exception.
            FrameLayout layoutAdsBranding = (FrameLayout) rootView;

            return new LayoutAdsBrandingBinding((FrameLayout) rootView, ivBranding,
                    layoutAdsBranding);
        }
        // Turns the failing id into a resource name ending in id/iv_branding, so the message names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
