/*
 * Gives typed access to a link message item whose layout is a LinearLayout holding a cover image,
 * a content text and a title text. Either inflate overload inflates the layout and passes the new
 * root to bind. bind finds each child by id and builds the binding, and it can also be called on a
 * root inflated elsewhere.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ConversationMsgHolderItemLinkRightBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NetworkImageView imgCover;

    @NonNull
    public final EmojiTextView tvLinkContent;

    @NonNull
    public final EmojiTextView tvLinkTitle;

    /**
     * Stores the views as given without checking them, so bind is where the presence of each view
     * is enforced.
     */
    public ConversationMsgHolderItemLinkRightBinding(@NonNull LinearLayout rootView,
            @NonNull NetworkImageView imgCover, @NonNull EmojiTextView tvLinkContent,
            @NonNull EmojiTextView tvLinkTitle) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.tvLinkContent = tvLinkContent;
        this.tvLinkTitle = tvLinkTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each failed lookup jumps out of the labeled block with id still holding the id it was
     * seeking. For example, if the cover is found but the content text is not, id equals
     * R.id.tv_link_content and the exception names that resource. The root is cast to LinearLayout
     * only after all three children are found.
     */
    @NonNull
    public static ConversationMsgHolderItemLinkRightBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception below.
        int id;
        missingId: {
            id = R.id.img_cover;
            NetworkImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.tv_link_content;
            EmojiTextView tvLinkContent = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkContent == null) {
                break missingId;
            }

            id = R.id.tv_link_title;
            EmojiTextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkTitle == null) {
                break missingId;
            }

            return new ConversationMsgHolderItemLinkRightBinding((LinearLayout) rootView, imgCover,
                    tvLinkContent, tvLinkTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConversationMsgHolderItemLinkRightBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationMsgHolderItemLinkRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, lets the root receive layout parameters during inflation.
        // Attaching is left to addView so it happens only when asked for.
        View root = inflater.inflate(R.layout.conversation_msg_holder_item_link_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
