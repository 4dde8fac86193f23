/*
 * Binds resource_detail_banner_item, a layout made of a single NetworkImageView with no children
 * to look up. bind does no id lookups: it checks the root for null and uses it both as rootView
 * and as nivPic.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.util.Objects;

public final class ResourceDetailBannerItemBinding implements ViewBinding {
    @NonNull
    public final NetworkImageView rootView;

    /**
     * Refers to the same NetworkImageView as rootView.
     */
    @NonNull
    public final NetworkImageView nivPic;

    public ResourceDetailBannerItemBinding(@NonNull NetworkImageView rootView,
            @NonNull NetworkImageView nivPic) {
        this.rootView = rootView;
        this.nivPic = nivPic;
    }

    @Override
    @NonNull
    public NetworkImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ResourceDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResourceDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.resource_detail_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResourceDetailBannerItemBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message "rootView" on a null argument, before the
        // cast can run.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout root is not a NetworkImageView; no child is
        // searched in its place.
        NetworkImageView nivPic = (NetworkImageView) rootView;

        return new ResourceDetailBannerItemBinding((NetworkImageView) rootView, nivPic);
    }
}
