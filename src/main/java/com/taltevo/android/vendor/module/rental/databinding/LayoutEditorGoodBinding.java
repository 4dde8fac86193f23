/*
 * Wraps the inflated editor-good layout in an object holding typed references to its LinearLayout
 * root and the NoScrollListView inside it. Callers either inflate the layout through one of the
 * two inflate overloads or hand an existing root to bind. Both paths end in bind, which resolves
 * the list and builds the binding. The root is stored twice, as rootView and as materialContainer,
 * so both fields point at the same LinearLayout.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.vendor.module.rental.R;

public final class LayoutEditorGoodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout materialContainer;

    @NonNull
    public final NoScrollListView materialList;

    /**
     * Assigns the views as given without checking them; bind is the path that proves the list
     * exists before it calls this.
     */
    public LayoutEditorGoodBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout materialContainer, @NonNull NoScrollListView materialList) {
        this.rootView = rootView;
        this.materialContainer = materialContainer;
        this.materialList = materialList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditorGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditorGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it, while false keeps the
        // view detached. Attaching, when asked for, is done by addView afterwards, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_editor_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditorGoodBinding bind(@NonNull View rootView) {
        int id;
        // The cast below runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than with the missing-ID message.
        missingId: {
            // The root layout itself serves as the material container.
            LinearLayout materialContainer = (LinearLayout) rootView;

            id = R.id.material_list;
            NoScrollListView materialList = ViewBindings.findChildViewById(rootView, id);
            if (materialList == null) {
                break missingId;
            }

            return new LayoutEditorGoodBinding((LinearLayout) rootView, materialContainer,
                    materialList);
        }
        // Reached only by break; id still holds the ID that was looked up last, and
        // getResourceName turns it into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
