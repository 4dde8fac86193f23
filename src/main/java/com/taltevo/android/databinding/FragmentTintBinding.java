/*
 * Binds the tint layout, whose root is a ScrollView holding a check box and eight
 * AppCompatImageView children numbered iv0 through iv7. The static inflate methods produce the
 * root view and pass it to bind, which resolves the check box first and then each image view in
 * index order, building the object only when all nine are found. The resulting fields are final
 * and refer into the tree returned by getRoot.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentTintBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Bound from check_all; it is looked up first, so a layout without it reports check_all even
     * if image views are missing too.
     */
    @NonNull
    public final CheckBox checkAll;

    @NonNull
    public final AppCompatImageView iv0;

    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final AppCompatImageView iv2;

    @NonNull
    public final AppCompatImageView iv3;

    @NonNull
    public final AppCompatImageView iv4;

    @NonNull
    public final AppCompatImageView iv5;

    @NonNull
    public final AppCompatImageView iv6;

    @NonNull
    public final AppCompatImageView iv7;

    /**
     * The eight image views arrive as separate parameters in index order; there is no array, so
     * code that walks them has to name each field.
     */
    public FragmentTintBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkAll,
            @NonNull AppCompatImageView iv0, @NonNull AppCompatImageView iv1,
            @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
            @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView iv5,
            @NonNull AppCompatImageView iv6, @NonNull AppCompatImageView iv7) {
        this.rootView = rootView;
        this.checkAll = checkAll;
        this.iv0 = iv0;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.iv7 = iv7;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTintBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the value returned is the ScrollView root; the optional attach
        // follows as a separate step.
        View root = inflater.inflate(R.layout.fragment_tint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTintBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Nine lookups, one per field except the root; the order here decides which id is named
        // when more than one is absent.
        missingId: {
            id = R.id.check_all;
            CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
            if (checkAll == null) {
                break missingId;
            }

            id = R.id.iv_0;
            AppCompatImageView iv0 = ViewBindings.findChildViewById(rootView, id);
            if (iv0 == null) {
                break missingId;
            }

            id = R.id.iv_1;
            AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_6;
            AppCompatImageView iv6 = ViewBindings.findChildViewById(rootView, id);
            if (iv6 == null) {
                break missingId;
            }

            id = R.id.iv_7;
            AppCompatImageView iv7 = ViewBindings.findChildViewById(rootView, id);
            if (iv7 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ScrollView, even
            // though every child was found.
            return new FragmentTintBinding((ScrollView) rootView, checkAll, iv0, iv1, iv2, iv3, iv4,
                    iv5, iv6, iv7);
        }
        // Example: if iv_5 is missing, iv_0 through iv_4 are found first, id ends as R.id.iv_5,
        // and the NullPointerException message ends with id/iv_5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
