/*
 * Binds the layout fragment_service_alliance: a FrameLayout root with a ScrollView, description
 * text, an expandable text block with its toggle button and text, a grid, a network-loaded image
 * and a Space. inflate builds the tree and passes it to bind, which looks up eight children by ID
 * in declaration order and stops at the first missing one. The root is cast into topLayout as well
 * as rootView, so both fields hold one object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollGridView;
import com.taltevo.android.vendor.modual.servicealliance.widget.ExpandableTextView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class FragmentServiceAllianceBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ScrollView container;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageButton expandCollapse;

    @NonNull
    public final ExpandableTextView expandTextView;

    @NonNull
    public final TextView expandableText;

    @NonNull
    public final NoScrollGridView gridView;

    @NonNull
    public final NetworkImageView ivEnterprisePhoto;

    @NonNull
    public final Space space;

    @NonNull
    public final FrameLayout topLayout;

    public FragmentServiceAllianceBinding(@NonNull FrameLayout rootView,
            @NonNull ScrollView container, @NonNull TextView desc,
            @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
            @NonNull TextView expandableText, @NonNull NoScrollGridView gridView,
            @NonNull NetworkImageView ivEnterprisePhoto, @NonNull Space space,
            @NonNull FrameLayout topLayout) {
        this.rootView = rootView;
        this.container = container;
        this.desc = desc;
        this.expandCollapse = expandCollapse;
        this.expandTextView = expandTextView;
        this.expandableText = expandableText;
        this.gridView = gridView;
        this.ivEnterprisePhoto = ivEnterprisePhoto;
        this.space = space;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceAllianceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceAllianceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment to parent is not left to the inflater; it is done afterwards with addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_service_alliance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceAllianceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so on a null result the break leaves id holding
        // the missing view's ID; the first failure ends the search, and later views are not
        // checked.
        missingId: {
            id = R.id.container;
            ScrollView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.expand_collapse;
            ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapse == null) {
                break missingId;
            }

            // expand_text_view and expandable_text are separate IDs with separate fields, and each
            // must be present for binding to succeed.
            id = R.id.expand_text_view;
            ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
            if (expandTextView == null) {
                break missingId;
            }

            id = R.id.expandable_text;
            TextView expandableText = ViewBindings.findChildViewById(rootView, id);
            if (expandableText == null) {
                break missingId;
            }

            id = R.id.grid_view;
            NoScrollGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // The image view is only located here; nothing in bind loads an image into it.
            id = R.id.iv_enterprise_photo;
            NetworkImageView ivEnterprisePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterprisePhoto == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; a root that is not a FrameLayout
            // throws ClassCastException here.
            FrameLayout topLayout = (FrameLayout) rootView;

            return new FragmentServiceAllianceBinding((FrameLayout) rootView, container, desc,
                    expandCollapse, expandTextView, expandableText, gridView, ivEnterprisePhoto,
                    space, topLayout);
        }
        // The numeric ID is turned into its resource name, so the message identifies, for example,
        // expand_collapse rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
