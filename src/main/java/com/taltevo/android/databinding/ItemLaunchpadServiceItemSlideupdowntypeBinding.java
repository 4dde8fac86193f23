/*
 * Gives typed access to the views of an item layout with a ConstraintLayout root holding a
 * LinearLayout, a PictureWidget and five TextWidgets. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up the seven children by ID in a fixed order and builds
 * the binding from them and the cast root. If any child is absent, bind throws an exception naming
 * the first missing ID, and later lookups are skipped.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PictureWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TextWidget;

public final class ItemLaunchpadServiceItemSlideupdowntypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, so the view found under layout_price must be one, or the assignment
     * in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final PictureWidget pictureWidget;

    /**
     * This and the four TextWidget fields below share one type, so only argument order ties each
     * field to its view.
     */
    @NonNull
    public final TextWidget textComparePrice;

    @NonNull
    public final TextWidget textPrice;

    @NonNull
    public final TextWidget textSalesVolume;

    @NonNull
    public final TextWidget textSurplus;

    @NonNull
    public final TextWidget textTitle;

    /**
     * Arguments are stored as given; swapping two TextWidget arguments in bind would compile but
     * would show, for instance, price text in the title widget.
     */
    public ItemLaunchpadServiceItemSlideupdowntypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutPrice, @NonNull PictureWidget pictureWidget,
            @NonNull TextWidget textComparePrice, @NonNull TextWidget textPrice,
            @NonNull TextWidget textSalesVolume, @NonNull TextWidget textSurplus,
            @NonNull TextWidget textTitle) {
        this.rootView = rootView;
        this.layoutPrice = layoutPrice;
        this.pictureWidget = pictureWidget;
        this.textComparePrice = textComparePrice;
        this.textPrice = textPrice;
        this.textSalesVolume = textSalesVolume;
        this.textSurplus = textSurplus;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadServiceItemSlideupdowntypeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadServiceItemSlideupdowntypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the layout root that bind casts to
        // ConstraintLayout, rather than parent.
        View root = inflater.inflate(R.layout.item_launchpad_service_item_slideupdowntype, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadServiceItemSlideupdowntypeBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it still holds the ID of the view that
        // was not found and the error can name it.
        int id;
        missingId: {
            id = R.id.layout_price;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has this ID.
            LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.picture_widget;
            PictureWidget pictureWidget = ViewBindings.findChildViewById(rootView, id);
            if (pictureWidget == null) {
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

            // The ID resource mixes snake and camel case as text_salesVolume; the layout must use
            // exactly this spelling.
            id = R.id.text_salesVolume;
            TextWidget textSalesVolume = ViewBindings.findChildViewById(rootView, id);
            if (textSalesVolume == null) {
                break missingId;
            }

            id = R.id.text_surplus;
            TextWidget textSurplus = ViewBindings.findChildViewById(rootView, id);
            if (textSurplus == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextWidget textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all seven children are found; a root of another type fails this
            // cast with ClassCastException.
            return new ItemLaunchpadServiceItemSlideupdowntypeBinding((ConstraintLayout) rootView,
                    layoutPrice, pictureWidget, textComparePrice, textPrice, textSalesVolume,
                    textSurplus, textTitle);
        }
        // Example: if the first four lookups succeed but text_salesVolume is absent, id holds
        // R.id.text_salesVolume, text_surplus and text_title are never searched, and the message
        // ends with package:id/text_salesVolume.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
