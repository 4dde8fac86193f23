/*
 * Binds six children of tag_new_editor_layout, plus its RelativeLayout root, to typed final
 * fields. Both inflate overloads build the hierarchy without attaching it, add it to the parent
 * when asked, and pass it to bind. bind looks up iv_tag, iv_tag_delete, tag_container, tv_tag,
 * view_dot_flag and view_tag_divider in that order and throws on the first one not found, so at
 * most one missing id is reported per call. Unlike TagEditorLayoutBinding, tagContainer here is a
 * LinearLayout found by its id, not the root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/** 标签 */
public final class TagNewEditorLayoutBinding implements ViewBinding {

    /**
     * The same object getRoot returns. It is cast only after all six lookups succeed.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ImageView ivTagDelete;

    /**
     * A LinearLayout found by id, separate from the root.
     */
    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final TextView tvTag;

    /**
     * Typed only as View, so callers must cast it if they need a subclass.
     */
    @NonNull
    public final View viewDotFlag;

    @NonNull
    public final View viewTagDivider;

    public TagNewEditorLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivTag,
            @NonNull ImageView ivTagDelete,
            @NonNull LinearLayout tagContainer,
            @NonNull TextView tvTag,
            @NonNull View viewDotFlag,
            @NonNull View viewTagDivider) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.ivTagDelete = ivTagDelete;
        this.tagContainer = tagContainer;
        this.tvTag = tvTag;
        this.viewDotFlag = viewDotFlag;
        this.viewTagDivider = viewTagDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagNewEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagNewEditorLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view; attachToParent is handled by hand below, and
        // parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.tag_new_editor_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagNewEditorLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // Each id assignment comes before its lookup, so a break leaves id pointing at the
            // first absent view. For example, if iv_tag_delete is missing, id holds
            // R.id.iv_tag_delete and the last four ids are never searched.
            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.iv_tag_delete;
            ImageView ivTagDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivTagDelete == null) {
                break missingId;
            }

            id = R.id.tag_container;
            LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.view_dot_flag;
            View viewDotFlag = ViewBindings.findChildViewById(rootView, id);
            if (viewDotFlag == null) {
                break missingId;
            }

            id = R.id.view_tag_divider;
            View viewTagDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTagDivider == null) {
                break missingId;
            }

            // The root cast is the last step, so a wrong root type shows up as ClassCastException
            // only when every child exists.
            return new TagNewEditorLayoutBinding((RelativeLayout) rootView, ivTag, ivTagDelete,
                    tagContainer, tvTag, viewDotFlag, viewTagDivider);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
