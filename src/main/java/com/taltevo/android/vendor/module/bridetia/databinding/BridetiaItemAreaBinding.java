/*
 * Binds bridetia_item_area to a check-mark AppCompatImageView and a TextView under a
 * RelativeLayout root, reached through inflate or bind.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_item_area; both the check mark and the text view are required.
 */
public final class BridetiaItemAreaBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final AppCompatImageView imageViewCheckMark;
    @NonNull
    public final TextView textView;

    public BridetiaItemAreaBinding(@NonNull RelativeLayout r, @NonNull AppCompatImageView imageV, @NonNull TextView te) {
        this.root = r;
        this.imageViewCheckMark = imageV;
        this.textView = te;
    }

    /**
     * imageViewCheckMark is found first, then textView, and a missing view stops the search so the
     * NullPointerException names it. A root that is not a RelativeLayout fails with
     * ClassCastException once both children are found.
     */
    public static BridetiaItemAreaBinding bind(View view) {
        int resourceId = R.id.imageViewCheckMark;
        AppCompatImageView imageV = (AppCompatImageView)ViewBindings.findChildViewById(view, resourceId);
        if (imageV != null) {
            resourceId = R.id.textView;
            TextView te = (TextView)ViewBindings.findChildViewById(view, resourceId);
            if (te != null) {
                return new BridetiaItemAreaBinding((RelativeLayout)view, imageV, te);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    public static BridetiaItemAreaBinding inflate(LayoutInflater inflater) {
        // Returns an unattached root with no parent-derived layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static BridetiaItemAreaBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps bind working on the layout root. The view is added
        // to parent only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_item_area, parent, false);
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
