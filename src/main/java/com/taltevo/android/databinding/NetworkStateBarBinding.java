/*
 * Wraps the network_state_bar layout, whose root LinearLayout is the only view exposed, as
 * netState. inflate creates it and optionally adds it to a parent, and bind only null-checks and
 * casts it, so rootView and netState always refer to the same instance.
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

public final class NetworkStateBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout netState;

    public NetworkStateBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout netState) {
        this.rootView = rootView;
        this.netState = netState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkStateBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkStateBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated LinearLayout rather than parent because attachToRoot is false;
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.network_state_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkStateBarBinding bind(@NonNull View rootView) {
        // A null view is rejected here because casting null would succeed and leave both fields
        // null.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any type other than LinearLayout throws ClassCastException.
        LinearLayout netState = (LinearLayout) rootView;

        return new NetworkStateBarBinding((LinearLayout) rootView, netState);
    }
}
