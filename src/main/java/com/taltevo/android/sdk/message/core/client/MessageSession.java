package com.taltevo.android.sdk.message.core.client;

import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A conversation between channels (users and groups). Its identifier is built from the sorted
 * participants, the context id (or category type) and the hotline conversation id, so the same
 * parties always give the same session.
 */
public class MessageSession {
    private String sessionIdentifier;
    private List<MessageChannel> participants;
    private String contextId;
    private String categoryId;
    private String hotlineConversationId;
    private boolean hotLineServer;

    public String getSessionIdentifier() {
        return sessionIdentifier;
    }

    public void setSessionIdentifier(String sessionIdentifier) {
        this.sessionIdentifier = sessionIdentifier;
    }

    public List<MessageChannel> getParticipants() {
        return participants;
    }

    public void setParticipants(List<MessageChannel> participants) {
        this.participants = participants;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getHotlineConversationId() {
        return hotlineConversationId;
    }

    public void setHotlineConversationId(String hotlineConversationId) {
        this.hotlineConversationId = hotlineConversationId;
    }

    public boolean isHotLineServer() {
        return hotLineServer;
    }

    public void setHotLineServer(boolean hotLineServer) {
        this.hotLineServer = hotLineServer;
    }

    /**
     * The first participant decides: a group first is a group session, a user with a group a
     * user-to-group session, users only a user-to-user session (with context when a context id is
     * set), two groups a group-to-group session.
     */
    public MessageSessionType getSessionType() {
        // Counts group channels and skips null entries. Two or more groups give G2G_SESSION
        // whatever their order.
        int groups = 0;
        if (participants != null) {
            for (MessageChannel channel : participants) {
                if (channel != null && ChannelType.GROUP.getCode().equals(channel.getChannelType())) {
                    groups++;
                }
            }
        }
        if (groups >= 2) {
            return MessageSessionType.G2G_SESSION;
        }
        if (groups == 1) {
            // participants cannot be null here, since a group was counted. Only this case looks at
            // the first entry.
            MessageChannel first = participants.get(0);
            return ChannelType.GROUP.getCode().equals(first.getChannelType()) ? MessageSessionType.GROUP_SESSION : MessageSessionType.U2G_SESSION;
        }
        // Also reached when participants is null or empty.
        return contextId != null ? MessageSessionType.U2U_CONTEXT_SESSION : MessageSessionType.U2U_SESSION;
    }

    /**
     * The participant that is not the given user: the group of a group session, else the other user.
     */
    public MessageChannel getSessionPeerMember(long uid) {
        if (participants == null) {
            return null;
        }
        // Returns the first group, or the first channel that is not the given user. The user's own
        // channel is returned only when no other channel exists, as in a session with oneself.
        MessageChannel self = null;
        for (MessageChannel channel : participants) {
            if (channel == null) {
                continue;
            }
            if (ChannelType.GROUP.getCode().equals(channel.getChannelType())) {
                return channel;
            }
            // The uid is compared as a decimal string: uid 42 matches token "42".
            if (String.valueOf(uid).equals(channel.getChannelToken())) {
                self = channel;
            } else {
                return channel;
            }
        }
        return self;
    }

    /**
     * Gives 0 when there is no peer or its token is not a decimal long.
     */
    public Long getSessionPeerMemberId(long uid) {
        MessageChannel peer = getSessionPeerMember(uid);
        if (peer == null) {
            return 0L;
        }
        try {
            return Long.parseLong(peer.getChannelToken());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * The key of this session's assist info entries: the peer channel token.
     */
    public String getSessionAssistInfoKey(long uid) {
        MessageChannel peer = getSessionPeerMember(uid);
        // Gives an empty string when there is no peer.
        return peer == null ? "" : peer.getChannelToken();
    }

    /**
     * The identifier of the session of these participants; the category type of a system message,
     * else the context id, and the hotline conversation id tell sessions of the same parties apart.
     */
    public static String deriveSessionIdentifier(List<MessageChannel> participants, String contextId, String hotlineConversationId, String categoryType) {
        // A category type replaces the context id, so system messages of a category share one
        // session.
        if (categoryType != null) {
            contextId = categoryType;
        }
        List<String> parts = new ArrayList<>();
        // participants and its entries must be non-null, or this throws NullPointerException.
        for (MessageChannel channel : participants) {
            parts.add(channel.getChannelType() + ":" + channel.getChannelToken());
        }
        // Sorting makes the order of participants irrelevant. The sort is by string, so token "20"
        // sorts before "7": [type:7, type:20] and [type:20, type:7] both give "type:20,type:7".
        Collections.sort(parts);
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(part);
        }
        // A null context or hotline id adds nothing, but an empty string adds a bare '@' or '#'.
        // For example, parts "a:1,a:2" with context "c" and hotline id "h" give "a:1,a:2@c#h".
        if (contextId != null) {
            sb.append('@').append(contextId);
        }
        if (hotlineConversationId != null) {
            sb.append('#').append(hotlineConversationId);
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Sessions are equal only by identifier. A session without one equals nothing, not even
        // itself.
        return obj instanceof MessageSession && sessionIdentifier != null && sessionIdentifier.equals(((MessageSession) obj).sessionIdentifier);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: both use only the identifier.
        return sessionIdentifier == null ? 0 : sessionIdentifier.hashCode();
    }
}
