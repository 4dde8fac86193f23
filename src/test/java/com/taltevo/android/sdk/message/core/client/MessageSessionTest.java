package com.taltevo.android.sdk.message.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.MessageSessionManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.MessageDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message from the server lands in the session that the screens open for the same parties. */
@RunWith(RobolectricTestRunner.class)
public class MessageSessionTest {
    /**
     * Field initializers run in declaration order, so the cache provider is registered before the
     * session manager below is built.
     */
    private final CacheProvider store = Robolectric.setupContentProvider(CacheProvider.class, "com.taltevo.android.phoenix.cacheprovider");
    /**
     * User 100 is the local user, so "user:100" in a channel list means the message is addressed
     * to this user.
     */
    private final MessageSessionManager manager = new MessageSessionManager(RuntimeEnvironment.getApplication()).setUid(100);

    /**
     * Expands a short form into the server's JSON: "user:100,group:55" becomes
     * [{"channelType":"user","channelToken":"100"},{"channelType":"group","channelToken":"55"}].
     * meta is pasted in as is, so it must be empty or start with a comma.
     */
    private MessageSession fromServer(String channels, long sender, String meta) {
        return manager.getSessionFromRemoteMessage(GsonHelper.fromJson("{\"channels\":[" + channels.replaceAll("(\\w+):(\\d+)",
                "{\"channelType\":\"$1\",\"channelToken\":\"$2\"}") + "],\"senderUid\":" + sender + meta + "}", MessageDTO.class));
    }

    @Test
    public void incomingAndEchoedMessagesJoinTheUserToUserSessionAndAHotlineKeepsItsOwn() {
        MessageSession chat = manager.getUserToUserSession(200, null, null, false);
        assertSame(chat, fromServer("user:100", 200, ""));
        // Our own message echoed back (sender 100 to user 200) lands in the same chat as the
        // peer's.
        assertSame(chat, fromServer("user:200", 100, ""));
        assertEquals(MessageSessionType.U2U_SESSION, chat.getSessionType());
        assertEquals(200L, (long) chat.getSessionPeerMemberId(100));
        // The same peer with a hotline conversation id gets a separate session, and only a message
        // whose meta carries that id joins it.
        MessageSession hotline = manager.getUserToUserSession(200, null, "c9", true);
        assertNotSame(chat, hotline);
        assertSame(hotline, fromServer("user:100", 200, ",\"meta\":{\"hotline_conversation_id\":\"c9\"}"));
        assertEquals(MessageSessionType.U2U_CONTEXT_SESSION, manager.getUserToUserSession(200, "ctx", null, false).getSessionType());
    }

    @Test
    public void aMessageToAGroupJoinsThatGroupsSession() {
        MessageSession group = manager.getGroupSession(55, null);
        // With a group channel present, the group decides the session, not sender 300.
        assertSame(group, fromServer("user:100,group:55", 300, ""));
        assertEquals(MessageSessionType.GROUP_SESSION, group.getSessionType());
        assertEquals("55", group.getSessionPeerMember(100).getChannelToken());
        assertEquals(MessageSessionType.U2G_SESSION, manager.getUserToGroupSession(100, 55, null).getSessionType());
    }
}
