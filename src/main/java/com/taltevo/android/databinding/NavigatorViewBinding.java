/*
 * Wraps the navigator_view layout, whose root LinearLayout is also the only view exposed, as
 * layoutNavigator. inflate builds it and optionally attaches it to a parent, and bind null-checks
 * and casts it without searching for children, so both fields always hold the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class NavigatorViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutNavigator;

    public NavigatorViewBinding(@NonNull LinearLayout rootView,
                                @NonNull LinearLayout layoutNavigator) {
        this.rootView = rootView;
        this.layoutNavigator = layoutNavigator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigatorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigatorViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated LinearLayout is returned because attachToRoot is false; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.navigator_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigatorViewBinding bind(@NonNull View rootView) {
        // Rejects null up front, since the cast below would otherwise let null through into both
        // fields.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout layoutNavigator = (LinearLayout) rootView;

        return new NavigatorViewBinding((LinearLayout) rootView, layoutNavigator);
    }
}
