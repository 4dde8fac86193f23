/*
 * Gives typed access to the views of an item layout with a ConstraintLayout root holding a
 * PictureWidget, two TagWidgets and three TextWidgets. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds the six children by ID in a fixed order, then casts
 * the root and builds the binding. If any child is absent, bind throws an exception naming the
 * first missing ID and skips the lookups after it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PictureWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TagWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TextWidget;

public final class ItemLaunchpadServiceItemSlideleftrighttypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PictureWidget pictureWidget;

    /**
     * tagSurplus and tagToBuy share a type, as do the three TextWidget fields below, so their
     * order in the constructor and in the call from bind must line up.
     */
    @NonNull
    public final TagWidget tagSurplus;

    @NonNull
    public final TagWidget tagToBuy;

    @NonNull
    public final TextWidget textComparePrice;

    @NonNull
    public final TextWidget textPrice;

    @NonNull
    public final TextWidget textTitle;

    /**
     * Arguments are stored as given; swapping two of the same type in bind would compile but bind
     * fields to the wrong views.
     */
    public ItemLaunchpadServiceItemSlideleftrighttypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull PictureWidget pictureWidget, @NonNull TagWidget tagSurplus,
            @NonNull TagWidget tagToBuy, @NonNull TextWidget textComparePrice,
            @NonNull TextWidget textPrice, @NonNull TextWidget textTitle) {
        this.rootView = rootView;
        this.pictureWidget = pictureWidget;
        this.tagSurplus = tagSurplus;
        this.tagToBuy = tagToBuy;
        this.textComparePrice = textComparePrice;
        this.textPrice = textPrice;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadServiceItemSlideleftrighttypeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadServiceItemSlideleftrighttypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the layout root that bind casts to
        // ConstraintLayout, rather than parent.
        View root = inflater.inflate(R.layout.item_launchpad_service_item_slideleftrighttype, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadServiceItemSlideleftrighttypeBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a break leaves the labeled block it still names
        // the view that was not found.
        int id;
        missingId: {
            // This ID is spelled pictureWidget in camel case, unlike the snake-case IDs that
            // follow; the layout must use the same spelling.
            id = R.id.pictureWidget;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has this ID.
            PictureWidget pictureWidget = ViewBindings.findChildViewById(rootView, id);
            if (pictureWidget == null) {
                break missingId;
            }

            id = R.id.tag_surplus;
            TagWidget tagSurplus = ViewBindings.findChildViewById(rootView, id);
            if (tagSurplus == null) {
                break missingId;
            }

            id = R.id.tag_to_buy;
            TagWidget tagToBuy = ViewBindings.findChildViewById(rootView, id);
            if (tagToBuy == null) {
                break missingId;
            }

            id = R.id.text_compare_price;
            TextWidget textComparePrice = ViewBindings.findChildViewById(rootView, id);
            if (textComparePrice == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextWidget textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextWidget textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; a root of another type fails this cast
            // with ClassCastException.
            return new ItemLaunchpadServiceItemSlideleftrighttypeBinding(
                    (ConstraintLayout) rootView, pictureWidget, tagSurplus, tagToBuy,
                    textComparePrice, textPrice, textTitle);
        }
        // Example: if pictureWidget, tag_surplus and tag_to_buy are found but text_compare_price
        // is not, id holds R.id.text_compare_price, text_price and text_title are never searched,
        // and the message ends with package:id/text_compare_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
