/*
 * Gives typed access to the views of an item layout with a LinearLayout root. The layout holds a
 * comment widget, a divider, two LinearLayoutCompat containers, five PictureWidgets, a
 * RecyclerView, a TagWidget and seven TextWidgets. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up eighteen children by ID in a fixed order and passes
 * them, with the root, to the constructor. If any child cannot be found, bind throws an exception
 * naming the first absent ID, and the lookups after it are never run.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.CommentWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PictureWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TagWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TextWidget;

public final class ItemLaunchpadServiceItemFlatupdwontypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommentWidget commentWidget;

    /**
     * Typed as a plain View, so any view type with this ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * This container and layoutUserinfo are both LinearLayoutCompat; their positions in the
     * constructor must match the order used in bind.
     */
    @NonNull
    public final LinearLayoutCompat layoutEmbed;

    @NonNull
    public final LinearLayoutCompat layoutUserinfo;

    @NonNull
    public final PictureWidget pictureAddress;

    @NonNull
    public final PictureWidget pictureAvatar;

    @NonNull
    public final PictureWidget pictureStick;

    @NonNull
    public final PictureWidget pictureTime;

    /**
     * Only the lookup's type is fixed here; how this list is filled is left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerviewPic;

    @NonNull
    public final PictureWidget singlePictureWidget;

    @NonNull
    public final TagWidget tagWidget;

    @NonNull
    public final TextWidget textAddress;

    @NonNull
    public final TextWidget textContent;

    @NonNull
    public final TextWidget textDescription;

    @NonNull
    public final TextWidget textPostTime;

    @NonNull
    public final TextWidget textTime;

    @NonNull
    public final TextWidget textTitle;

    @NonNull
    public final TextWidget textUsername;

    /**
     * The nineteen parameters include seven TextWidgets and five PictureWidgets. Swapping two
     * arguments of the same type in bind would still compile but would wire fields to the wrong
     * views, so argument order must match this parameter order.
     */
    public ItemLaunchpadServiceItemFlatupdwontypeBinding(@NonNull LinearLayout rootView,
            @NonNull CommentWidget commentWidget, @NonNull View divider,
            @NonNull LinearLayoutCompat layoutEmbed, @NonNull LinearLayoutCompat layoutUserinfo,
            @NonNull PictureWidget pictureAddress, @NonNull PictureWidget pictureAvatar,
            @NonNull PictureWidget pictureStick, @NonNull PictureWidget pictureTime,
            @NonNull RecyclerView recyclerviewPic, @NonNull PictureWidget singlePictureWidget,
            @NonNull TagWidget tagWidget, @NonNull TextWidget textAddress,
            @NonNull TextWidget textContent, @NonNull TextWidget textDescription,
            @NonNull TextWidget textPostTime, @NonNull TextWidget textTime,
            @NonNull TextWidget textTitle, @NonNull TextWidget textUsername) {
        this.rootView = rootView;
        this.commentWidget = commentWidget;
        this.divider = divider;
        this.layoutEmbed = layoutEmbed;
        this.layoutUserinfo = layoutUserinfo;
        this.pictureAddress = pictureAddress;
        this.pictureAvatar = pictureAvatar;
        this.pictureStick = pictureStick;
        this.pictureTime = pictureTime;
        this.recyclerviewPic = recyclerviewPic;
        this.singlePictureWidget = singlePictureWidget;
        this.tagWidget = tagWidget;
        this.textAddress = textAddress;
        this.textContent = textContent;
        this.textDescription = textDescription;
        this.textPostTime = textPostTime;
        this.textTime = textTime;
        this.textTitle = textTitle;
        this.textUsername = textUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadServiceItemFlatupdwontypeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadServiceItemFlatupdwontypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the layout root that bind casts to
        // LinearLayout; attaching, when asked, happens by hand below.
        View root = inflater.inflate(R.layout.item_launchpad_service_item_flatupdwontype, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadServiceItemFlatupdwontypeBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the eighteen lookups, so after a break it still holds
        // the ID of the view that was not found.
        int id;
        missingId: {
            id = R.id.comment_widget;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches; each null leaves the block at once.
            CommentWidget commentWidget = ViewBindings.findChildViewById(rootView, id);
            if (commentWidget == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.layout_embed;
            LinearLayoutCompat layoutEmbed = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmbed == null) {
                break missingId;
            }

            id = R.id.layout_userinfo;
            LinearLayoutCompat layoutUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserinfo == null) {
                break missingId;
            }

            id = R.id.picture_address;
            PictureWidget pictureAddress = ViewBindings.findChildViewById(rootView, id);
            if (pictureAddress == null) {
                break missingId;
            }

            id = R.id.picture_avatar;
            PictureWidget pictureAvatar = ViewBindings.findChildViewById(rootView, id);
            if (pictureAvatar == null) {
                break missingId;
            }

            id = R.id.picture_stick;
            PictureWidget pictureStick = ViewBindings.findChildViewById(rootView, id);
            if (pictureStick == null) {
                break missingId;
            }

            id = R.id.picture_time;
            PictureWidget pictureTime = ViewBindings.findChildViewById(rootView, id);
            if (pictureTime == null) {
                break missingId;
            }

            id = R.id.recyclerview_pic;
            // The result is assigned straight to RecyclerView, so a view of another type with this
            // ID fails with ClassCastException rather than a null break.
            RecyclerView recyclerviewPic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewPic == null) {
                break missingId;
            }

            id = R.id.single_picture_widget;
            PictureWidget singlePictureWidget = ViewBindings.findChildViewById(rootView, id);
            if (singlePictureWidget == null) {
                break missingId;
            }

            // This ID resource is named tagWidget in camel case, unlike the snake-case IDs around
            // it, so renaming it in the layout means changing this reference.
            id = R.id.tagWidget;
            TagWidget tagWidget = ViewBindings.findChildViewById(rootView, id);
            if (tagWidget == null) {
                break missingId;
            }

            id = R.id.text_address;
            TextWidget textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextWidget textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextWidget textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_post_time;
            TextWidget textPostTime = ViewBindings.findChildViewById(rootView, id);
            if (textPostTime == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextWidget textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextWidget textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_username;
            TextWidget textUsername = ViewBindings.findChildViewById(rootView, id);
            if (textUsername == null) {
                break missingId;
            }

            // Reached only when all eighteen children are found; a root that is not a LinearLayout
            // fails this cast with ClassCastException.
            return new ItemLaunchpadServiceItemFlatupdwontypeBinding((LinearLayout) rootView,
                    commentWidget, divider, layoutEmbed, layoutUserinfo, pictureAddress,
                    pictureAvatar, pictureStick, pictureTime, recyclerviewPic, singlePictureWidget,
                    tagWidget, textAddress, textContent, textDescription, textPostTime, textTime,
                    textTitle, textUsername);
        }
        // Example: if the first ten lookups succeed but tagWidget is absent, id holds
        // R.id.tagWidget, text_address through text_username are never searched, and the message
        // ends with a resource name of the form package:id/tagWidget.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
