/*
 * Wraps the item_reserve_day_content layout, whose root is itself a CalendarView. Since the root
 * is the only view, bind needs no id lookups and exposes that one object through two fields.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.view.CalendarView;

public final class ItemReserveDayContentBinding implements ViewBinding {
    @NonNull
    public final CalendarView rootView;

    /**
     * Same object as rootView; both fields point to the one CalendarView passed to bind.
     */
    @NonNull
    public final CalendarView calendarView;

    public ItemReserveDayContentBinding(@NonNull CalendarView rootView,
            @NonNull CalendarView calendarView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
    }

    @Override
    @NonNull
    public CalendarView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReserveDayContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReserveDayContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reserve_day_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReserveDayContentBinding bind(@NonNull View rootView) {
        // An explicit null check, since @NonNull is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A single cast supplies both constructor arguments, so calendarView == rootView holds for
        // every instance that bind returns.
        CalendarView view = (CalendarView) rootView;
        return new ItemReserveDayContentBinding(view, view);
    }
}
