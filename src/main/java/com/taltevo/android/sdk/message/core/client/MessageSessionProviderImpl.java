package com.taltevo.android.sdk.message.core.client;

import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds or creates sessions in the store: a session is looked up by its identifier and created
 * there when it is not yet known.
 */
public class MessageSessionProviderImpl {
    private final Client client;
    private final ClientMessageStore store;

    public MessageSessionProviderImpl(Client client, ClientMessageStore store) {
        this.client = client;
        this.store = store;
    }

    private static MessageChannel user(long uid) {
        return new MessageChannel(ChannelType.USER.getCode(), String.valueOf(uid));
    }

    private static MessageChannel group(long groupId) {
        return new MessageChannel(ChannelType.GROUP.getCode(), String.valueOf(groupId));
    }

    private MessageSession obtain(List<MessageChannel> participants, String contextId, String hotlineConversationId, boolean hotLineServer) {
        // No category type, so the context id is used as given.
        return obtain(participants, contextId, hotlineConversationId, hotLineServer, null);
    }

    private MessageSession obtain(List<MessageChannel> participants, String contextId, String hotlineConversationId, boolean hotLineServer,
                                  String categoryType) {
        // If the session already exists, it is returned as stored. Differing arguments such as
        // hotLineServer or contextId are not applied to it.
        String identifier = MessageSession.deriveSessionIdentifier(participants, contextId, hotlineConversationId, categoryType);
        MessageSession session = store.getSession(identifier);
        if (session == null) {
            session = new MessageSession();
            session.setSessionIdentifier(identifier);
            session.setParticipants(participants);
            session.setContextId(contextId);
            session.setHotlineConversationId(hotlineConversationId);
            session.setHotLineServer(hotLineServer);
            session.setCategoryId(categoryType);
            // Created in the store only on first use of this identifier.
            store.createSession(session);
        }
        return session;
    }

    /**
     * The group is the only participant, so getSessionType gives GROUP_SESSION.
     */
    public MessageSession getGroupSession(long groupId, String contextId) {
        List<MessageChannel> participants = new ArrayList<>();
        participants.add(group(groupId));
        return obtain(participants, contextId, null, false);
    }

    public MessageSession getGroupToGroupSession(long ownerGroupId, long groupId, String contextId) {
        List<MessageChannel> participants = new ArrayList<>();
        participants.add(group(ownerGroupId));
        participants.add(group(groupId));
        return obtain(participants, contextId, null, false);
    }

    /**
     * The session of the logged-on user with the given user; a hotline session is told apart by its
     * conversation id (and its category type, passed as context id).
     */
    public MessageSession getUserToUserSession(long peerUid, String contextId, String hotlineConversationId, boolean hotLineServer) {
        List<MessageChannel> participants = new ArrayList<>();
        participants.add(user(peerUid));
        // A session with oneself holds one user channel. Otherwise it holds the peer and the
        // logged-on user, and their order does not matter because the identifier is sorted.
        if (peerUid != client.getLoggedUid()) {
            participants.add(user(client.getLoggedUid()));
        }
        return obtain(participants, contextId, hotlineConversationId, hotLineServer);
    }

    /**
     * The peer's channel type comes from the caller and is not checked.
     */
    public MessageSession getUserToUserContextSession(long srcUid, String peerUid, String peerType, String contextId) {
        List<MessageChannel> participants = new ArrayList<>();
        participants.add(user(srcUid));
        participants.add(new MessageChannel(peerType, peerUid));
        return obtain(participants, contextId, null, false);
    }

    public MessageSession getUserToGroupSession(long userId, long groupId, String contextId) {
        List<MessageChannel> participants = new ArrayList<>();
        participants.add(user(userId));
        participants.add(group(groupId));
        return obtain(participants, contextId, null, false);
    }

    /**
     * A message to a group belongs to that group's session; any other belongs to the session of
     * its channels and its sender.
     */
    public MessageSession getSessionFromRemoteMessage(MessageDTO message) {
        Map<String, String> meta = message.getMeta();
        // Both values are read only from meta. A null meta means neither applies.
        String hotlineConversationId = meta == null ? null : meta.get("hotline_conversation_id");
        String categoryType = meta == null ? null : meta.get("sys-category-type");
        // An empty hotline id counts as absent, so the identifier gets no bare '#'.
        if (hotlineConversationId != null && hotlineConversationId.isEmpty()) {
            hotlineConversationId = null;
        }
        List<MessageChannel> participants = new ArrayList<>();
        if (message.getChannels() != null) {
            for (MessageChannel channel : message.getChannels()) {
                // The first group channel decides the session. Channels collected before it are
                // dropped, and the hotline id and category type are ignored.
                if (channel != null && ChannelType.GROUP.getCode().equals(channel.getChannelType())) {
                    participants.clear();
                    participants.add(channel);
                    // Same identifier as getGroupSession with a null context, so both lead to the
                    // same session.
                    return obtain(participants, null, null, false);
                }
                if (channel != null) {
                    participants.add(channel);
                }
            }
        }
        // The sender joins the participants unless a channel with the same type and token is
        // already there. Channels [user 5] sent by uid 5 give a one-user session.
        if (message.getSenderUid() != null) {
            MessageChannel sender = user(message.getSenderUid());
            boolean present = false;
            for (MessageChannel channel : participants) {
                if (sender.getChannelType().equals(channel.getChannelType()) && sender.getChannelToken().equals(channel.getChannelToken())) {
                    present = true;
                }
            }
            if (!present) {
                participants.add(sender);
            }
        }
        // The category type stands in for the context id when the identifier is built.
        return obtain(participants, null, hotlineConversationId, false, categoryType);
    }

    /**
     * Stores a new message for the session through createMessage. The sender is the user logged on
     * at the time of the call.
     */
    public ClientMessage sendSessionMessage(MessageSession session, String msgData, Long minVersionCode, Map<String, String> meta, int sendOption) {
        ClientMessage message = new ClientMessage();
        message.sessionIdentifier = session.getSessionIdentifier();
        message.senderUid = client.getLoggedUid();
        message.body = msgData;
        message.minVersionCode = minVersionCode;
        message.meta = meta;
        message.sendOption = sendOption;
        message.createTime = System.currentTimeMillis();
        store.createMessage(message);
        return message;
    }
}
