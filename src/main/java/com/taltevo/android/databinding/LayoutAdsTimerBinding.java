/*
 * Binds the layout_ads_timer layout, whose root is itself the TextView, so root and tvTimer always
 * refer to the same view. bind does no id lookups, only a null check and a cast.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

/**
 * View Binding for the {@code R.layout.layout_ads_timer} layout.
 */
@SuppressWarnings("unused")
public final class LayoutAdsTimerBinding implements ViewBinding {

    @NonNull
    public final TextView root;

    @NonNull
    public final TextView tvTimer;

    public LayoutAdsTimerBinding(@NonNull TextView root, @NonNull TextView tvTimer) {
        this.root = root;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static LayoutAdsTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdsTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the TextView root because attachToRoot is false. Adding it to
        // parent by hand requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_ads_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdsTimerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the timer text is the root. A root of another type
        // fails here with ClassCastException.
        TextView tvTimer = (TextView) rootView;

        return new LayoutAdsTimerBinding((TextView) rootView, tvTimer);
    }
}
