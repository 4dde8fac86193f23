/*
 * Ties the activity_dynamic_edit layout to typed, final fields. inflate builds the view tree from
 * the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id and then constructs the holder. Three included sub-layouts are wrapped
 * in their own binding objects rather than exposed as raw views. A missing child stops binding
 * with a NullPointerException that names the first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class ActivityDynamicEditBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a root of
     * another type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Holds the binding object for the included forward-content sub-layout, not its view, so that
     * sub-layout's children are reached through that object.
     */
    @NonNull
    public final CommunityForumItemForwardContentBinding includeForwardContent;

    @NonNull
    public final LayoutOaPanelTitleBarBinding includeTitleBar;

    @NonNull
    public final LayoutCommunityForumTopicChooseBinding includeTopicChoose;

    @NonNull
    public final ImageView ivKeyboard;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llEmbed;

    @NonNull
    public final NestedRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottomFunction;

    @NonNull
    public final ScrollView svContainer;

    @NonNull
    public final TextView tvDynamicLink;

    @NonNull
    public final TextView tvDynamicPicture;

    /**
     * Stores each reference as given without checking it. The non-null guarantee on these fields
     * comes from bind, which reaches this constructor only after every lookup has succeeded.
     */
    public ActivityDynamicEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
            @NonNull FrameLayout flContainer,
            @NonNull CommunityForumItemForwardContentBinding includeForwardContent,
            @NonNull LayoutOaPanelTitleBarBinding includeTitleBar,
            @NonNull LayoutCommunityForumTopicChooseBinding includeTopicChoose,
            @NonNull ImageView ivKeyboard, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llEmbed,
            @NonNull NestedRecyclerView recyclerView, @NonNull RelativeLayout rlBottomFunction,
            @NonNull ScrollView svContainer, @NonNull TextView tvDynamicLink,
            @NonNull TextView tvDynamicPicture) {
        this.rootView = rootView;
        this.editContent = editContent;
        this.flContainer = flContainer;
        this.includeForwardContent = includeForwardContent;
        this.includeTitleBar = includeTitleBar;
        this.includeTopicChoose = includeTopicChoose;
        this.ivKeyboard = ivKeyboard;
        this.llContainer = llContainer;
        this.llContent = llContent;
        this.llEmbed = llEmbed;
        this.recyclerView = recyclerView;
        this.rlBottomFunction = rlBottomFunction;
        this.svContainer = svContainer;
        this.tvDynamicLink = tvDynamicLink;
        this.tvDynamicPicture = tvDynamicPicture;
    }

    /**
     * Returns the same view that bind received, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityDynamicEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false. The inflater can then build layout
        // parameters from the parent, while the actual attachment is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.activity_dynamic_edit, parent, false);
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id before its lookup. When a lookup returns null and breaks out of the
        // labelled block, id still holds the missing resource. Lookups run in a fixed order, so
        // only the first absent view is reported even if later ones are also missing.
        missingId: {
            id = R.id.edit_content;
            // findChildViewById searches the descendants of rootView, not rootView itself. It
            // returns null rather than throwing when no view carries the id.
            EditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.include_forward_content;
            // Included layouts are looked up as plain View. Each is then handed to its own binding
            // class's bind, and the result is stored instead of the view.
            View includeForwardContent = ViewBindings.findChildViewById(rootView, id);
            if (includeForwardContent == null) {
                break missingId;
            }
            CommunityForumItemForwardContentBinding binding_includeForwardContent = CommunityForumItemForwardContentBinding.bind(includeForwardContent);

            id = R.id.include_title_bar;
            View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleBar == null) {
                break missingId;
            }
            LayoutOaPanelTitleBarBinding binding_includeTitleBar = LayoutOaPanelTitleBarBinding.bind(includeTitleBar);

            id = R.id.include_topic_choose;
            View includeTopicChoose = ViewBindings.findChildViewById(rootView, id);
            if (includeTopicChoose == null) {
                break missingId;
            }
            LayoutCommunityForumTopicChooseBinding binding_includeTopicChoose = LayoutCommunityForumTopicChooseBinding.bind(includeTopicChoose);

            id = R.id.iv_keyboard;
            ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (ivKeyboard == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_embed;
            LinearLayout llEmbed = ViewBindings.findChildViewById(rootView, id);
            if (llEmbed == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_bottom_function;
            RelativeLayout rlBottomFunction = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomFunction == null) {
                break missingId;
            }

            id = R.id.sv_container;
            ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
            if (svContainer == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_link;
            TextView tvDynamicLink = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicLink == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_picture;
            TextView tvDynamicPicture = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicPicture == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The root itself is never looked
            // up; it is cast and stored as rootView.
            return new ActivityDynamicEditBinding((LinearLayout) rootView, editContent, flContainer,
                    binding_includeForwardContent, binding_includeTitleBar,
                    binding_includeTopicChoose, ivKeyboard, llContainer, llContent, llEmbed,
                    recyclerView, rlBottomFunction, svContainer, tvDynamicLink, tvDynamicPicture);
        }
        // Example: if edit_content is found but fl_container is not, id still equals
        // R.id.fl_container here. getResourceName turns it into a name of the form
        // package:id/fl_container for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
