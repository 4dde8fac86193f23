/*
 * Binds the fragment_form_viewer layout. Its FrameLayout root holds a ScrollView, and the
 * ScrollView holds a LinearLayout into which form content can be placed. The inflate methods
 * inflate the layout and call bind. bind resolves the two children by id, reuses the root as the
 * layoutRoot field, and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentFormViewerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ScrollView layoutContent;

    @NonNull
    public final LinearLayout layoutFormContainer;

    @NonNull
    public final FrameLayout layoutRoot;

    public FragmentFormViewerBinding(@NonNull FrameLayout rootView,
            @NonNull ScrollView layoutContent, @NonNull LinearLayout layoutFormContainer,
            @NonNull FrameLayout layoutRoot) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.layoutFormContainer = layoutFormContainer;
        this.layoutRoot = layoutRoot;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFormViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFormViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_form_viewer, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFormViewerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the view that returned
        // null. The scroll container is checked before the form container.
        missingId: {
            id = R.id.layout_content;
            ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
            // A missing scroll view breaks out of the block at once, so the form container lookup
            // never runs and only layout_content is reported.
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_form_container;
            LinearLayout layoutFormContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutFormContainer == null) {
                break missingId;
            }

            // layoutRoot needs no lookup because its id belongs to the root view itself, so
            // rootView and layoutRoot are the same object.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            // This is reached only when both children were found. A root other than a FrameLayout
            // throws ClassCastException at these casts.
            return new FragmentFormViewerBinding((FrameLayout) rootView, layoutContent,
                    layoutFormContainer, layoutRoot);
        }
        // The exception message uses the full resource name of the failed id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
