/*
 * Binds the layout_add_recharge_card layout, which exposes only its LinearLayout root. inflate
 * builds the tree, and bind wraps it after a null check and a cast.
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
 * View Binding for the {@code R.layout.layout_add_recharge_card} layout.
 */
@SuppressWarnings("unused")
public final class LayoutAddRechargeCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public LayoutAddRechargeCardBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutAddRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, reaches bind. Attaching by hand
        // means parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_add_recharge_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddRechargeCardBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this is the only check. A root of another type fails at
        // the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutAddRechargeCardBinding((LinearLayout) rootView);
    }
}
