/*
 * Binds the navigator_slide layout: a LinearLayout root holding a HorizontalStripeIndicator and a
 * RecyclerView, each found by ID. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an existing root to bind. bind looks up indicator first and recyclerview second,
 * and if either is absent it throws a NullPointerException naming that ID rather than returning a
 * partly filled holder.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;

public final class NavigatorSlideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HorizontalStripeIndicator indicator;

    @NonNull
    public final RecyclerView recyclerview;

    public NavigatorSlideBinding(@NonNull LinearLayout rootView,
                                 @NonNull HorizontalStripeIndicator indicator,
                                 @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigatorSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigatorSlideBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the layout root that bind needs;
        // attaching follows through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.navigator_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigatorSlideBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks to the throw with id still set to the failed lookup; for example,
        // if only recyclerview is missing, indicator is found, id becomes R.id.recyclerview and
        // that name is reported.
        missingId: {
            id = R.id.indicator;
            HorizontalStripeIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of another type that
            // still contains both children throws ClassCastException here.
            return new NavigatorSlideBinding((LinearLayout) rootView, indicator, recyclerview);
        }
        // Resolving the ID to its resource name makes the message readable instead of showing a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
