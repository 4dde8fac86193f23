/*
 * Binds the view_workflow_button_layout layout. inflate builds the tree from that layout, and bind
 * looks up five required children by id and wraps them with the LinearLayout root in one object of
 * final fields. A missing child stops bind with a NullPointerException naming the first id not
 * found, checked in the order attach_view, btn_more, button_container, divider_button,
 * ll_button_content.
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

public final class ViewWorkflowButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed only as View, so widget-specific methods need a cast; the same holds for
     * dividerButton.
     */
    @NonNull
    public final View attachView;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final View dividerButton;

    @NonNull
    public final LinearLayout llButtonContent;

    public ViewWorkflowButtonLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull View attachView, @NonNull TextView btnMore,
            @NonNull LinearLayout buttonContainer, @NonNull View dividerButton,
            @NonNull LinearLayout llButtonContent) {
        this.rootView = rootView;
        this.attachView = attachView;
        this.btnMore = btnMore;
        this.buttonContainer = buttonContainer;
        this.dividerButton = dividerButton;
        this.llButtonContent = llButtonContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWorkflowButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkflowButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; the addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_workflow_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkflowButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null breaks out here, with id still set to the id that failed.
        missingId: {
            id = R.id.attach_view;
            View attachView = ViewBindings.findChildViewById(rootView, id);
            if (attachView == null) {
                break missingId;
            }

            id = R.id.btn_more;
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.button_container;
            // The result is cast to the declared LinearLayout type, so a view with this id of
            // another class fails with ClassCastException rather than the missing-id error.
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.divider_button;
            View dividerButton = ViewBindings.findChildViewById(rootView, id);
            if (dividerButton == null) {
                break missingId;
            }

            id = R.id.ll_button_content;
            LinearLayout llButtonContent = ViewBindings.findChildViewById(rootView, id);
            if (llButtonContent == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed.
            return new ViewWorkflowButtonLayoutBinding((LinearLayout) rootView, attachView, btnMore,
                    buttonContainer, dividerButton, llButtonContent);
        }
        // Example: with btn_more absent, the break leaves id equal to R.id.btn_more, and the
        // message ends with a name of the form package:id/btn_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
