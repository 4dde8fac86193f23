package com.taltevo.android.message.conversation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.holder.ImageMsgHolder;
import com.taltevo.android.message.conversation.holder.MessageHolderType;
import com.taltevo.android.message.conversation.holder.MessagePackageHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the message packages of a conversation; each holder type renders its rows, one holder
 * instance per type.
 */
public class ConversationAdapter extends BaseAdapter {
    private Console console;
    private MessagePackage[] packages = new MessagePackage[0];
    private List<ConversationMessage> imageMessages;
    /**
     * Holders are created lazily and reused for every row of their type.
     */
    private final HashMap<MessageHolderType, MessagePackageHolder> holders = new HashMap<>();

    public ConversationAdapter(Console console) {
        this.console = console;
    }

    /**
     * Null is turned into an empty array so getCount and getItem never see null.
     */
    public void setMessagePackageList(MessagePackage[] packages) {
        this.packages = packages == null ? new MessagePackage[0] : packages;
        notifyDataSetChanged();
    }

    public void setImageMessages(List<ConversationMessage> imageMessages) {
        this.imageMessages = imageMessages;
        // Passes the list to image holders that already exist. New ones get it in getHolder.
        for (MessagePackageHolder holder : holders.values()) {
            if (holder instanceof ImageMsgHolder) {
                ((ImageMsgHolder) holder).setImageMessages(imageMessages);
            }
        }
    }

    public void destroy() {
        holders.clear();
        console = null;
    }

    private MessagePackageHolder getHolder(MessageHolderType type) {
        MessagePackageHolder holder = holders.get(type);
        if (holder == null) {
            try {
                // Each holder class needs a public constructor that takes a Conversation. Any
                // failure surfaces as IllegalStateException. It reads console, so rendering must
                // happen only before destroy.
                holder = (MessagePackageHolder) type.getHolderClass().getConstructor(Conversation.class).newInstance(console.getConversation());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (holder instanceof ImageMsgHolder) {
                ((ImageMsgHolder) holder).setImageMessages(imageMessages);
            }
            holders.put(type, holder);
        }
        return holder;
    }

    @Override
    public int getCount() {
        return packages.length;
    }

    @Override
    public MessagePackage getItem(int position) {
        return packages[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return MessageHolderType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is always below getViewTypeCount, since that count is the number of enum
        // values.
        return packages[position].getType().ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessagePackage messagePackage = packages[position];
        return getHolder(messagePackage.getType()).render(messagePackage.getData(), convertView, parent);
    }
}
