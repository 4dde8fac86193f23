/*
 * Binds the outgoing-side message holder: a LinearLayout root with a content holder, a content
 * parent, a progress image, a portrait, a user-name text and a send-status image. The inflate
 * overloads inflate the layout and hand it to bind. bind finds each child by id in a fixed order
 * and stops at the first one missing. layoutContainer is not looked up; it is the root cast to
 * LinearLayout.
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

public final class ConversationMsgHolderRightBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as a plain View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View contentHolder;

    /**
     * Refers to the same object as rootView, because bind fills it from the cast root.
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

    @NonNull
    public final ImageView messageItemUserSendstatus;

    /**
     * Stores the eight views without checks. bind passes them in the same order as the fields are
     * declared.
     */
    public ConversationMsgHolderRightBinding(@NonNull LinearLayout rootView,
            @NonNull View contentHolder, @NonNull LinearLayout layoutContainer,
            @NonNull LinearLayout messageItemContentParent,
            @NonNull ImageView messageItemContentProgress,
            @NonNull QMUIRadiusImageView messageItemInPortrait,
            @NonNull EmojiTextView messageItemUserName,
            @NonNull ImageView messageItemUserSendstatus) {
        this.rootView = rootView;
        this.contentHolder = contentHolder;
        this.layoutContainer = layoutContainer;
        this.messageItemContentParent = messageItemContentParent;
        this.messageItemContentProgress = messageItemContentProgress;
        this.messageItemInPortrait = messageItemInPortrait;
        this.messageItemUserName = messageItemUserName;
        this.messageItemUserSendstatus = messageItemUserSendstatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup sets id before searching, so leaving the labeled block reports the first missing
     * view in lookup order. For example, with both user name and send status absent, only
     * R.id.message_item_user_name is named. The send-status image is looked up last.
     */
    @NonNull
    public static ConversationMsgHolderRightBinding bind(@NonNull View rootView) {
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

            id = R.id.message_item_user_sendstatus;
            ImageView messageItemUserSendstatus = ViewBindings.findChildViewById(rootView, id);
            if (messageItemUserSendstatus == null) {
                break missingId;
            }

            return new ConversationMsgHolderRightBinding((LinearLayout) rootView, contentHolder,
                    layoutContainer, messageItemContentParent, messageItemContentProgress,
                    messageItemInPortrait, messageItemUserName, messageItemUserSendstatus);
        }
        // Resolves the id of the failed lookup to its resource name so the exception identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConversationMsgHolderRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationMsgHolderRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // parameters. addView attaches it only on request.
        View root = inflater.inflate(R.layout.conversation_msg_holder_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
