/*
 * Binds the views of the tag_editor_layout resource to typed final fields, so callers can reach
 * them without doing their own lookups. Callers either inflate, which builds the hierarchy and
 * then hands it to bind, or call bind on a view that already exists. bind checks ic_tag before
 * tv_tag and throws on the first one not found. The tagContainer field holds the root
 * RelativeLayout itself, so it and rootView are the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/** 标签 */
public final class TagEditorLayoutBinding implements ViewBinding {

    /**
     * The top of the inflated hierarchy and the value getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView icTag;

    @NonNull
    public final RelativeLayout tagContainer;

    @NonNull
    public final TextView tvTag;

    public TagEditorLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView icTag,
            @NonNull RelativeLayout tagContainer,
            @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.icTag = icTag;
        this.tagContainer = tagContainer;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagEditorLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while parent is still used to
        // build the root's layout params. Attaching happens below only when asked. A true
        // attachToParent needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.tag_editor_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagEditorLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // id is set before each lookup so that, on a break, it still holds the id of the view
            // that was absent.
            id = R.id.ic_tag;
            TextView icTag = ViewBindings.findChildViewById(rootView, id);
            if (icTag == null) {
                break missingId;
            }

            // No lookup is done here because the container is the root. A root that is not a
            // RelativeLayout throws ClassCastException at this point, after ic_tag has been found.
            RelativeLayout tagContainer = (RelativeLayout) rootView;

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            return new TagEditorLayoutBinding((RelativeLayout) rootView, icTag, tagContainer, tvTag);
        }
        // getResourceName returns the package:type/entry form. For example, a missing tv_tag gives
        // a message that ends with the package name followed by :id/tv_tag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
