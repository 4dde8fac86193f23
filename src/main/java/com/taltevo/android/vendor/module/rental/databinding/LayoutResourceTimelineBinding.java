/*
 * Holds typed references to the views of the layout_resource_timeline layout, so callers do not
 * have to look them up by ID. Either inflate method builds the view tree and passes its root to
 * bind. bind finds each required child, fails if any is absent, and hands them all to the
 * constructor. bind can also be called on a view that was inflated elsewhere. Every field is final
 * and set once, so a binding always points at one fixed view tree.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class LayoutResourceTimelineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView text1;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    public LayoutResourceTimelineBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutContent, @NonNull TextView text1, @NonNull View view1,
            @NonNull View view2) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.text1 = text1;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResourceTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResourceTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters that suit it, while
        // attaching is left to the explicit addView below. When attachToParent is true, parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_resource_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResourceTimelineBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every lookup one shared failure path. A break leaves id holding
        // the first ID not found, in the order checked here. For example, if layout_content is
        // found but text1 is not, id is R.id.text1 when control reaches the throw.
        missingId: {
            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root is cast without a check, so binding a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new LayoutResourceTimelineBinding((ConstraintLayout) rootView, layoutContent,
                    text1, view1, view2);
        }
        // getResourceName turns the numeric ID into its resource name, so the message says which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
