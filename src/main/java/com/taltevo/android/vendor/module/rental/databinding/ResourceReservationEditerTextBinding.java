/*
 * Binds resource_reservation_editer_text, a LinearLayout root holding an EmojiEditText and an
 * ImageView. The inflate methods inflate the layout, optionally attach it to a parent and pass the
 * root to bind, which resolves both children by id and throws with the resource name of whichever
 * is missing first.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiEditText;
import com.taltevo.android.vendor.module.rental.R;

public final class ResourceReservationEditerTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EmojiEditText etEditText;
    @NonNull
    public final ImageView ivIcon;

    public ResourceReservationEditerTextBinding(@NonNull LinearLayout rootView,
            @NonNull EmojiEditText etEditText, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.etEditText = etEditText;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResourceReservationEditerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResourceReservationEditerTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent; bind relies
        // on receiving that root.
        View root = inflater.inflate(R.layout.resource_reservation_editer_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResourceReservationEditerTextBinding bind(@NonNull View rootView) {
        int id;
        // et_edit_text is checked before iv_icon, so when both are absent the message names
        // et_edit_text.
        missingId: {
            id = R.id.et_edit_text;
            // findChildViewById is generic, so the declared type decides the cast: a view under
            // et_edit_text that is not an EmojiEditText fails here with ClassCastException.
            EmojiEditText etEditText = ViewBindings.findChildViewById(rootView, id);
            if (etEditText == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed.
            return new ResourceReservationEditerTextBinding((LinearLayout) rootView, etEditText,
                    ivIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
