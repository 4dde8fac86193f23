/*
 * Gives typed access to the views of an item layout with a RelativeLayout root holding one
 * PictureWidget, one TagWidget and two TextWidgets. Either inflate overload builds the view tree
 * and passes its root to bind, which looks up each required child by ID in a fixed order and stops
 * at the first one absent. A successful bind yields an object that only holds these view
 * references.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PictureWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TagWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TextWidget;

public final class ItemLaunchpadServiceItemFlatleftrightypeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final PictureWidget picWidget;

    @NonNull
    public final TagWidget tagWidget;

    @NonNull
    public final TextWidget textAddress;

    @NonNull
    public final TextWidget textTitle;

    public ItemLaunchpadServiceItemFlatleftrightypeBinding(@NonNull RelativeLayout rootView,
            @NonNull PictureWidget picWidget, @NonNull TagWidget tagWidget,
            @NonNull TextWidget textAddress, @NonNull TextWidget textTitle) {
        this.rootView = rootView;
        this.picWidget = picWidget;
        this.tagWidget = tagWidget;
        this.textAddress = textAddress;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadServiceItemFlatleftrightypeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadServiceItemFlatleftrightypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the layout root, not parent; bind
        // needs that root both for its RelativeLayout cast and as the start of the child search.
        View root = inflater.inflate(R.layout.item_launchpad_service_item_flatleftrightype, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadServiceItemFlatleftrightypeBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a break leaves the labeled block it still holds
        // the ID of the view that was not found.
        int id;
        missingId: {
            id = R.id.pic_widget;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches.
            PictureWidget picWidget = ViewBindings.findChildViewById(rootView, id);
            if (picWidget == null) {
                break missingId;
            }

            id = R.id.tag_widget;
            TagWidget tagWidget = ViewBindings.findChildViewById(rootView, id);
            if (tagWidget == null) {
                break missingId;
            }

            id = R.id.text_address;
            TextWidget textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextWidget textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; a root that is not a RelativeLayout
            // fails this cast with ClassCastException.
            return new ItemLaunchpadServiceItemFlatleftrightypeBinding((RelativeLayout) rootView,
                    picWidget, tagWidget, textAddress, textTitle);
        }
        // Example: if pic_widget and tag_widget are found but text_address is not, the loop stops
        // there, text_title is never looked up, and the message ends with a resource name of the
        // form package:id/text_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
