/*
 * Binds the incoming-side message holder: a LinearLayout root with a content holder, a content
 * parent, a progress image, a portrait and a user-name text. Either inflate overload inflates the
 * layout and calls bind. bind finds each child by id in a fixed order and stops at the first one
 * missing. layoutContainer is the root itself rather than a looked-up child.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ConversationMsgHolderLeftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as View, so the lookup accepts whatever view type carries this id.
     */
    @NonNull
    public final View contentHolder;

    /**
     * bind fills this with the cast root, so it and rootView are the same object.
     */
    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final LinearLayout messageItemContentParent;

    @NonNull
    public final ImageView messageItemContentProgress;

    @NonNull
    public final QMUIRadiusImageView messageItemInPortrait;

    @NonNull
    public final EmojiTextView messageItemUserName;

    /**
     * Takes the views as given and does not check them. Argument order must match the field order
     * used by bind.
     */
    public ConversationMsgHolderLeftBinding(@NonNull LinearLayout rootView,
            @NonNull View contentHolder, @NonNull LinearLayout layoutContainer,
            @NonNull LinearLayout messageItemContentParent,
            @NonNull ImageView messageItemContentProgress,
            @NonNull QMUIRadiusImageView messageItemInPortrait,
            @NonNull EmojiTextView messageItemUserName) {
        this.rootView = rootView;
        this.contentHolder = contentHolder;
        this.layoutContainer = layoutContainer;
        this.messageItemContentParent = messageItemContentParent;
        this.messageItemContentProgress = messageItemContentProgress;
        this.messageItemInPortrait = messageItemInPortrait;
        this.messageItemUserName = messageItemUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order content holder, content parent, progress, portrait, user name, and
     * each sets id first. For example, if the portrait is missing, the block is left with id equal
     * to R.id.message_item_in_portrait and the exception names it, even if the user name is also
     * absent.
     */
    @NonNull
    public static ConversationMsgHolderLeftBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception below.
        int id;
        missingId: {
            id = R.id.content_holder;
            View contentHolder = ViewBindings.findChildViewById(rootView, id);
            if (contentHolder == null) {
                break missingId;
            }

            // The container is the root view itself.
            LinearLayout layoutContainer = (LinearLayout) rootView;

            id = R.id.message_item_content_parent;
            LinearLayout messageItemContentParent = ViewBindings.findChildViewById(rootView, id);
            if (messageItemContentParent == null) {
                break missingId;
            }

            id = R.id.message_item_content_progress;
            ImageView messageItemContentProgress = ViewBindings.findChildViewById(rootView, id);
            if (messageItemContentProgress == null) {
                break missingId;
            }

            id = R.id.message_item_in_portrait;
            QMUIRadiusImageView messageItemInPortrait = ViewBindings.findChildViewById(rootView, id);
            if (messageItemInPortrait == null) {
                break missingId;
            }

            id = R.id.message_item_user_name;
            EmojiTextView messageItemUserName = ViewBindings.findChildViewById(rootView, id);
            if (messageItemUserName == null) {
                break missingId;
            }

            return new ConversationMsgHolderLeftBinding((LinearLayout) rootView, contentHolder,
                    layoutContainer, messageItemContentParent, messageItemContentProgress,
                    messageItemInPortrait, messageItemUserName);
        }
        // Turns the id of the failed lookup into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConversationMsgHolderLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationMsgHolderLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters during inflation, and attaching is
        // left to addView.
        View root = inflater.inflate(R.layout.conversation_msg_holder_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
