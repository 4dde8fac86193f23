/*
 * Wraps the item_reservation_filter_tag layout, which is one TextView serving as both root and
 * only content; inflate hands the inflated view to bind, which just checks it for null and casts
 * it.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.rental.R;

public final class ItemReservationFilterTagBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemReservationFilterTagBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReservationFilterTagBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReservationFilterTagBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reservation_filter_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReservationFilterTagBinding bind(@NonNull View rootView) {
        // Annotations do not stop a null from arriving at run time, so null fails here with the
        // message rootView instead of later at the cast or at first use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The binding holds the same TextView that was passed in; a root of any other type fails
        // the cast with ClassCastException.
        return new ItemReservationFilterTagBinding((TextView) rootView);
    }
}
