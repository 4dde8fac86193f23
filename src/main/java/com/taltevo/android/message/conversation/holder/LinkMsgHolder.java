/*
 * Shows a rich link message as a card with a title, content and cover image, all read on each bind
 * by parsing the message body JSON into a RichLinkDTO. A tap parses the body again and redirects
 * to the action URL. A long press offers only delete, and the resend dialog resends by message id.
 * The card's left or right layout is fixed when the item view is first created and kept in its
 * tag.
 */
package com.taltevo.android.message.conversation.holder;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.databinding.LayoutConversationMsgOperationBinding;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.link.RichLinkDTO;


public class LinkMsgHolder extends GeneralMsgHolder {

    public LinkMsgHolder(Conversation conversation) {
        super(conversation);
    }

    /**
     * Does nothing when the body does not parse into a RichLinkDTO.
     */
    @Override
    public void onItemClick(GeneralMsg msg, ViewGroup itemView) {
        RichLinkDTO richLinkDTO = GsonHelper.fromJson(msg.messageDTO.getBody(), RichLinkDTO.class);
        if (richLinkDTO != null) {
            UrlHandler.redirect(getContext(), richLinkDTO.getActionUrl());
        }
    }

    /**
     * Copy is hidden, which leaves delete; it removes the message by id and then closes the popup.
     */
    @Override
    public boolean onLongClick(GeneralMsg msg, ViewGroup itemView) {

        LayoutConversationMsgOperationBinding binding = LayoutConversationMsgOperationBinding.inflate(LayoutInflater.from(getContext()));

        binding.layoutCopy.setVisibility(View.GONE);
        OperationPopup popup = showOperationPopup(itemView, binding.getRoot());
        binding.layoutDelete.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                int id = v.getId();
                if (id == R.id.layout_delete) {
                    getConversation().deleteMessage(msg.conversationMessageId);
                }
                 if (popup != null) {
                     popup.popupWindow.dismiss();
                 }
            }
        });
        return true;
    }

    /**
     * Cancel only closes the dialog; confirming resends the message with this id.
     */
    @Override
    public void showResendDialog(GeneralMsg msg) {
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(R.string.msg_retry_confirm)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.context_menu_resend, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getConversation().resendMessage(msg.conversationMessageId);
                    }
                })
                .create()
                .show();
    }

    @Override
    public void bindView(GeneralMsg msg, ViewGroup itemView) {
        ViewHolder holder = (ViewHolder) itemView.getTag();
        // Inflated once per item view, so the side chosen for the first message bound is kept when
        // the view is reused.
        if (holder == null) {
            holder = new ViewHolder();
            View messageItemView = null;
            if (msg.myself) {
                messageItemView = LayoutInflater.from(getContext()).inflate(R.layout.conversation_msg_holder_item_link_right, itemView, false);
            } else {
                messageItemView = LayoutInflater.from(getContext()).inflate(R.layout.conversation_msg_holder_item_link_left, itemView, false);
            }
            itemView.addView(messageItemView);
            holder.titleView = messageItemView.findViewById(R.id.tv_link_title);
            holder.contentView = messageItemView.findViewById(R.id.tv_link_content);
            holder.coverView = (NetworkImageView) messageItemView.findViewById(R.id.img_cover);
            itemView.setTag(holder);
        }

        holder.titleView.setTag(msg);

        // The body is parsed again on each bind, so a reused view always shows the message being
        // bound.
        RichLinkDTO richLinkDTO = GsonHelper.fromJson(msg.messageDTO.getBody(), RichLinkDTO.class);
        if (richLinkDTO != null) {
            // A null title or content clears the text from the previous bind on a reused view.
            if (richLinkDTO.getTitle() != null) {
                holder.titleView.setText(richLinkDTO.getTitle());
            } else {
                holder.titleView.setText("");
            }
            if (richLinkDTO.getContent() != null) {
                holder.contentView.setText(richLinkDTO.getContent());
            } else {
                holder.contentView.setText("");
            }

            RequestManager.applyPortrait(holder.coverView, R.drawable.ic_link_default, richLinkDTO.getCoverUrl());
        } else {
            holder.titleView.setText("");
            holder.contentView.setText("");
        }


        holder.titleView.requestLayout();
    }

    /**
     * Kept in the item view's tag so later binds skip inflation and view lookups.
     */
    public class ViewHolder {

        public TextView titleView;

        public TextView contentView;

        public NetworkImageView coverView;

    }

}
