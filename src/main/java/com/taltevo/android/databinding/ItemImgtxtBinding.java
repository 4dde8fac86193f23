/*
 * Binds a RelativeLayout-rooted layout to an image view, a text view and, under a second name, the
 * root itself. inflate builds the tree and hands it to bind. bind looks up the image, takes the
 * root as item, then looks up the text. It throws with the resource name of the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemImgtxtBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView icon;
    /**
     * Same object as rootView, so changes through either field affect the same view.
     */
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final TextView text;

    public ItemImgtxtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
                             @NonNull RelativeLayout item, @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.item = item;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImgtxtBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemImgtxtBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgtxtBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_imgtxt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemImgtxtBinding.bind(root);
    }

    @NonNull
    public static ItemImgtxtBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it never causes a missing-id error; a
            // root that is not a RelativeLayout throws ClassCastException here, before text is
            // looked up.
            RelativeLayout item = (RelativeLayout) rootView;

            // If icon is found but text is not, id holds R.id.text and the message ends with
            // id/text.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemImgtxtBinding((RelativeLayout) rootView, icon, item, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
