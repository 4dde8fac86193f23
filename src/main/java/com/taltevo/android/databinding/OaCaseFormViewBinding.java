/*
 * Binds the oa_case_form_view layout, whose LinearLayout root is exposed twice, as rootView and as
 * caseContainer. inflate passes the new root to bind, which takes caseContainer straight from the
 * root and looks up only case_title and content_container among its children. The first of those
 * two that is absent is named in the thrown exception.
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

public final class OaCaseFormViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Always the same object as rootView, since bind assigns both from the root view; no child
     * lookup is done for it.
     */
    @NonNull
    public final LinearLayout caseContainer;

    @NonNull
    public final TextView caseTitle;

    @NonNull
    public final LinearLayout contentContainer;

    public OaCaseFormViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout caseContainer, @NonNull TextView caseTitle,
            @NonNull LinearLayout contentContainer) {
        this.rootView = rootView;
        this.caseContainer = caseContainer;
        this.caseTitle = caseTitle;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OaCaseFormViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OaCaseFormViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.oa_case_form_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OaCaseFormViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup and no null check here, because the root itself is the container; the cast
            // fails with a ClassCastException if the root is not a LinearLayout.
            LinearLayout caseContainer = (LinearLayout) rootView;

            id = R.id.case_title;
            TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
            if (caseTitle == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            return new OaCaseFormViewBinding((LinearLayout) rootView, caseContainer, caseTitle,
                    contentContainer);
        }
        // Only case_title or content_container can be named here, because the container step never
        // breaks out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
