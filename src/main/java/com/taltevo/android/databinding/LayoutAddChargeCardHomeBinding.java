/*
 * Binds the layout_add_charge_card_home layout, which exposes only its LinearLayout root. inflate
 * builds the tree and bind wraps it after a null check and a cast.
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

/**
 * View Binding for the {@code R.layout.layout_add_charge_card_home} layout.
 */
@SuppressWarnings("unused")
public final class LayoutAddChargeCardHomeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public LayoutAddChargeCardHomeBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutAddChargeCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddChargeCardHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false. A true
        // attachToParent then adds it to parent directly, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.layout_add_charge_card_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddChargeCardHomeBinding bind(@NonNull View rootView) {
        // No child views are required, so this check is all the validation bind does. A root of
        // the wrong type fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutAddChargeCardHomeBinding((LinearLayout) rootView);
    }
}
