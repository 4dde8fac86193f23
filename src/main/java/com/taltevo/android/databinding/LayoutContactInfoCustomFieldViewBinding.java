/*
 * Gives typed access to a row layout with a title text and a value text under a LinearLayout root.
 * inflate creates the row from the layout resource and passes it to bind. bind requires both text
 * views to be present and throws, naming the first missing id, if either one is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutContactInfoCustomFieldViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;

    public LayoutContactInfoCustomFieldViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContactInfoCustomFieldViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactInfoCustomFieldViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is never attached during inflation. With attachToParent true, it is added to
        // parent afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.layout_contact_info_custom_field_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContactInfoCustomFieldViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_title is checked first, so a row that lacks both views reports tv_title in the
            // exception message.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reaching this constructor means both lookups succeeded. The root is cast to
            // LinearLayout at this point.
            return new LayoutContactInfoCustomFieldViewBinding((LinearLayout) rootView, tvTitle,
                    tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
