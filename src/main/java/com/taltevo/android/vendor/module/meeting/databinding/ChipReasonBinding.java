/*
 * Wraps a layout whose root is a single Material Chip. There are no child views to resolve, so
 * bind only checks for null and casts.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.meeting.R;
import com.google.android.material.chip.Chip;

public final class ChipReasonBinding implements ViewBinding {

    @NonNull
    public final Chip root;

    public ChipReasonBinding(@NonNull Chip root) {
        this.root = root;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return root;
    }

    @NonNull
    public static ChipReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added only on request. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.chip_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipReasonBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException whose message is rootView. A root that
        // is not a Chip throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChipReasonBinding((Chip) rootView);
    }
}
