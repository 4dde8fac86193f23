/*
 * Binds the reservation form controller layout, whose FrameLayout root wraps a LinearLayout form.
 * The inflate overloads create the root and pass it to bind. bind requires the layout_form child
 * and then reuses the root itself as layoutRoot, so rootView and layoutRoot always refer to the
 * same FrameLayout.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class LayoutReservationFormControllerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutForm;

    @NonNull
    public final FrameLayout layoutRoot;

    public LayoutReservationFormControllerBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutForm, @NonNull FrameLayout layoutRoot) {
        this.rootView = rootView;
        this.layoutForm = layoutForm;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReservationFormControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReservationFormControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true; with a null parent, only false is usable.
        View root = inflater.inflate(R.layout.layout_reservation_form_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReservationFormControllerBinding bind(@NonNull View rootView) {
        int id;
        // layout_form is the only view searched by ID, so it is the only one whose absence can end
        // this block.
        missingId: {
            id = R.id.layout_form;
            LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
            if (layoutForm == null) {
                break missingId;
            }

            // The root is not looked up by ID; it is cast and reused, so layoutRoot is the same
            // object as rootView.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            return new LayoutReservationFormControllerBinding((FrameLayout) rootView, layoutForm,
                    layoutRoot);
        }
        // Since layout_form is the only lookup, the message built here always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
