/*
 * Binds the list_item_material layout, whose root is a CheckableFrameLayout holding one CheckBox.
 * Inflation delegates to bind, which requires the check box before it builds the binding.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.checkableview.CheckableFrameLayout;
import com.taltevo.android.vendor.module.rental.R;

public final class ListItemMaterialBinding implements ViewBinding {
    @NonNull
    public final CheckableFrameLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    public ListItemMaterialBinding(@NonNull CheckableFrameLayout rootView,
            @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public CheckableFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout parameters only. Attaching needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMaterialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a CheckableFrameLayout
            // throws ClassCastException.
            return new ListItemMaterialBinding((CheckableFrameLayout) rootView, checkBox);
        }
        // Reached only when check_box is absent. Its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
