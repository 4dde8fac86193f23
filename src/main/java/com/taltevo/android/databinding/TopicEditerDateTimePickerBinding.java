/*
 * Holds typed references to the views of the topic_editer_date_time_picker layout, so callers can
 * reach them without repeated lookups. Both inflate overloads create the view tree and hand it to
 * bind. bind can also be called directly on a tree inflated elsewhere. It finds each required
 * child by ID, wraps the two divider children in their own binding objects, and only then builds
 * the instance. Every field is final and set once in the constructor, so a binding always reflects
 * the tree it was built from, and a missing child makes bind throw instead of returning a partly
 * filled binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class TopicEditerDateTimePickerBinding implements ViewBinding {
    /**
     * The same object that bind received, cast to LinearLayout; getRoot returns it, so a layout
     * whose top element is another view type fails in bind with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding built by passing the found divider_margin child to
     * DividerWithMarginBinding.bind, so that divider's own views are reached through this field.
     */
    @NonNull
    public final DividerWithMarginBinding dividerMargin;

    /**
     * Like dividerMargin, but built with DividerBinding.bind from the divider_no_margin child.
     */
    @NonNull
    public final DividerBinding dividerNoMargin;

    @NonNull
    public final ImageButton editerDateTimePickerButton;

    @NonNull
    public final TextView editerDateTimePickerContent;

    @NonNull
    public final LinearLayout editerDateTimePickerLayout;

    @NonNull
    public final TextView editerDateTimePickerTitle;

    public TopicEditerDateTimePickerBinding(@NonNull LinearLayout rootView,
            @NonNull DividerWithMarginBinding dividerMargin,
            @NonNull DividerBinding dividerNoMargin,
            @NonNull ImageButton editerDateTimePickerButton,
            @NonNull TextView editerDateTimePickerContent, @NonNull LinearLayout editerDateTimePickerLayout,
            @NonNull TextView editerDateTimePickerTitle) {
        this.rootView = rootView;
        this.dividerMargin = dividerMargin;
        this.dividerNoMargin = dividerNoMargin;
        this.editerDateTimePickerButton = editerDateTimePickerButton;
        this.editerDateTimePickerContent = editerDateTimePickerContent;
        this.editerDateTimePickerLayout = editerDateTimePickerLayout;
        this.editerDateTimePickerTitle = editerDateTimePickerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicEditerDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters and is
        // attached nowhere; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicEditerDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters suited to it,
        // while attaching is done by hand below; with attachToParent true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.topic_editer_date_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicEditerDateTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup returns null the break leaves id
        // holding that view's ID; lookups run in field order, so only the first missing view in
        // that order is reported.
        missingId: {
            id = R.id.divider_margin;
            View dividerMargin = ViewBindings.findChildViewById(rootView, id);
            if (dividerMargin == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before any of the
            // remaining lookups run.
            DividerWithMarginBinding binding_dividerMargin = DividerWithMarginBinding.bind(dividerMargin);

            id = R.id.divider_no_margin;
            View dividerNoMargin = ViewBindings.findChildViewById(rootView, id);
            if (dividerNoMargin == null) {
                break missingId;
            }
            DividerBinding binding_dividerNoMargin = DividerBinding.bind(dividerNoMargin);

            id = R.id.editer_date_time_picker_button;
            ImageButton editerDateTimePickerButton = ViewBindings.findChildViewById(rootView, id);
            if (editerDateTimePickerButton == null) {
                break missingId;
            }

            id = R.id.editer_date_time_picker_content;
            TextView editerDateTimePickerContent = ViewBindings.findChildViewById(rootView, id);
            if (editerDateTimePickerContent == null) {
                break missingId;
            }

            id = R.id.editer_date_time_picker_layout;
            LinearLayout editerDateTimePickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (editerDateTimePickerLayout == null) {
                break missingId;
            }

            id = R.id.editer_date_time_picker_title;
            TextView editerDateTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (editerDateTimePickerTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the two divider fields hold the nested
            // bindings, not the raw views.
            return new TopicEditerDateTimePickerBinding((LinearLayout) rootView, binding_dividerMargin,
                    binding_dividerNoMargin, editerDateTimePickerButton, editerDateTimePickerContent,
                    editerDateTimePickerLayout, editerDateTimePickerTitle);
        }
        // Turns the saved int back into a name of the form package:id/entry, for example ending in
        // id/editer_date_time_picker_button when that view is absent; the thrown type is
        // NullPointerException even though nothing null was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
