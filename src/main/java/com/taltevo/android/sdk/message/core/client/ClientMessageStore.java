package com.taltevo.android.sdk.message.core.client;

import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.List;

/**
 * Where the client keeps sessions and messages.
 */
public interface ClientMessageStore {
    ClientMessage getNextLocalRawMessage();

    void saveMessagesToStore(List<MessageDTO> remoteMsg);

    void createSession(MessageSession session);

    /**
     * Returns null when no session has this identifier, and the session provider then creates one.
     */
    MessageSession getSession(String sessionIdentifier);

    void createMessage(ClientMessage storeMsg);

    void updateMessageStatus(ClientMessage msg);

    /**
     * Newest first, paged by offset and limit.
     */
    List<ClientMessage> listRecentToPastMessages(String sessionIdentifier, int offset, int limit);

    List<ClientMessage> listPastToRecentRemoteRawMessages();

    /**
     * Oldest first, paged like listRecentToPastMessages.
     */
    List<ClientMessage> listPastToRecentMessages(String sessionIdentifier, int offset, int limit);

    List<MessageSession> listSessions();

    void deleteAllSessionMessages(String sessionIdentifier);

    void deleteSessionBySessionIdentifier(String sessionIdentifier);

    Long getStoreMostRecentSequence();

    void deleteMessageById(long pId);
}
