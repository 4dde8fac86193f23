/*
 * Gives typed access to the contact tags layout: a forward arrow image, a tag flow container and a
 * default text, all under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * finds the three children in order and throws on the first missing one, using that view's
 * resource name in the message.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;

public final class LayoutContactTagsFlowViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivNext;
    /**
     * The tag container is the project's own TagFlowLayout. findChildViewById returns it under
     * this declared type, so the view with this id in the layout must be that class or a subclass
     * of it.
     */
    @NonNull
    public final TagFlowLayout tagsFlow;
    @NonNull
    public final TextView tvDefault;

    public LayoutContactTagsFlowViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivNext, @NonNull TagFlowLayout tagsFlow,
            @NonNull TextView tvDefault) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.tagsFlow = tagsFlow;
        this.tvDefault = tvDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContactTagsFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactTagsFlowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach the view. When attachToParent is true, the explicit addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_contact_tags_flow_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContactTagsFlowViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order iv_next, tags_flow, tv_default decides which id is reported when more than
            // one view is missing. Only the first absent view in that order appears in the
            // message.
            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.tags_flow;
            TagFlowLayout tagsFlow = ViewBindings.findChildViewById(rootView, id);
            if (tagsFlow == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            return new LayoutContactTagsFlowViewBinding((LinearLayout) rootView, ivNext, tagsFlow,
                    tvDefault);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
