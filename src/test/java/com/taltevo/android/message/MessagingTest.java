package com.taltevo.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.group.GroupChatMemberSearchActivity;
import com.taltevo.android.message.group.fragment.GroupMembersFragment;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Messaging: the message list fetches waiting messages and shows the chat; opening it shows the message. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private static final String FETCH = "/evh/user/fetchPastToRecentMessages";
    private final StubRestServer server = new StubRestServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sessionListShowsTheFetchedChatAndTheConversationShowsItsMessage() throws Exception {
        // the message client and the cache observers are built once per process: rebuild them on this test's application
        MessageManager.mUserMessageApp = null;
        ChangeNotifier.brokers.clear();
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        server.setResponse(FETCH, "{\"messages\":[{\"appId\":1,\"body\":\"Lunch at noon?\",\"bodyType\":\"TEXT\","
                + "\"channels\":[{\"channelType\":\"user\",\"channelToken\":\"" + StubRestServer.UID + "\"}],"
                + "\"senderUid\":20002,\"senderTag\":\"20002\",\"createTime\":1765600000000,\"storeSequence\":1,\"messageSequence\":1}]}");
        server.setResponse("/evh/user/getMessageSessionInfo", "{\"name\":\"Li Lei\"}");
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        logon.setContentServer(server.getBaseUrl());
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);

        assertTrue(Router.open(app, "zl://message/index"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FragmentLaunch.class.getName(), intent.getComponent().getClassName());
        Activity sessions = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        JobScreens.await(() -> server.getRequests().contains(FETCH));
        server.setResponse(FETCH, "{\"messages\":[]}");
        ListView list = sessions.findViewById(R.id.listview);

        // the row: the avatar at the left, the name over the last message, the time and the unread count at the right
        JobScreens.await(() -> JobScreens.shown(list, "Li Lei") != null);
        TextView name = JobScreens.shown(list, "Li Lei");
        ViewGroup row = (ViewGroup) name.getParent().getParent();
        assertNotNull(JobScreens.shown(row, "Lunch at noon?"));
        assertTrue(JobScreens.seen(row.findViewById(R.id.iv_avatar)));
        assertNotNull(JobScreens.shown(row, DateUtils.getRelativeTimeSpanString(1765600000000L).toString()));
        TextView unread = (TextView) ((ViewGroup) row.getChildAt(2)).getChildAt(1);
        assertEquals("1", unread.getText().toString());
        assertTrue(JobScreens.seen(unread));

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        JobScreens.tapRow(name);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        JobScreens.await(() -> JobScreens.shown(conversation.getWindow().getDecorView(), "Lunch at noon?") != null);
    }

    /** Starts the stand-in server and logs its user on, with the message client rebuilt on this test's application. */
    private void startLoggedOn() throws Exception {
        MessageManager.mUserMessageApp = null;
        ChangeNotifier.brokers.clear();
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        logon.setContentServer(server.getBaseUrl());
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);
    }

    private static String message(int sequence) {
        return "{\"appId\":1,\"body\":\"Message " + sequence + "\",\"bodyType\":\"TEXT\",\"channels\":[{\"channelType\":\"user\","
                + "\"channelToken\":\"" + StubRestServer.UID + "\"}],\"senderUid\":20002,\"senderTag\":\"20002\","
                + "\"createTime\":1765600000000,\"storeSequence\":" + sequence + ",\"messageSequence\":" + sequence + "}";
    }

    @Test
    public void aPageFetchedAgainWithAMessageGoneStillLeadsToTheNextPage() throws Exception {
        server.setResponse(FETCH, "{\"messages\":[" + message(1) + "," + message(2) + "," + message(3) + "]}");
        startLoggedOn();
        TaltevoApp.getMessageManual();
        JobScreens.await(() -> server.getRequests().contains(FETCH));
        // the page comes again without message 2, which was withdrawn, and names the next page
        server.setResponse(FETCH, "{\"nextPageAnchor\":7,\"messages\":[" + message(1) + "," + message(3) + "]}");
        JobScreens.await(() -> String.valueOf(server.getLastBody(FETCH)).contains("anchor=7"));
        server.setResponse(FETCH, "{\"messages\":[]}");
    }

    @Test
    public void anAskForMessagesWhileAFetchRunsFetchesAgainOnceItIsAnswered() throws Exception {
        server.setResponse(FETCH, "{\"messages\":[]}");
        startLoggedOn();
        TaltevoApp.getUserMessageApp();
        // the second ask (a new message announced) comes while the first fetch is on its way; its answer is empty
        TaltevoApp.getMessageManual();
        TaltevoApp.getMessageManual();
        JobScreens.await(() -> Collections.frequency(server.getRequests(), FETCH) == 2);
    }

    @Test
    public void backInAConversationOpenedFromAProfileReturnsToTheMainScreen() throws Exception {
        startLoggedOn();
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.actionConversation(profile, 5, 20002L);
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();

        conversation.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        conversation.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Intent main = shadowOf(conversation).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(conversation.isFinishing());
    }

    @Test
    public void aConversationOfAnUnknownSessionClosesWithANotice() throws Exception {
        startLoggedOn();
        Intent intent = new Intent(app, ConversationActivity.class).putExtra(ConversationActivity.KEY_SESSION_ID, "no-such-session");
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, intent).create().get();
        assertTrue(conversation.isFinishing());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.conversation_invalid)));
    }

    @Test
    public void groupMembersOpenedWithTheGroupSearchThatGroup() throws Exception {
        startLoggedOn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GroupMembersFragment.actionActivity(home, "{\"id\":5,\"name\":\"Hiking Club\",\"memberRole\":4}");
        Activity members = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        JobScreens.await(() -> members.findViewById(R.id.layout_search) != null);

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        members.findViewById(R.id.layout_search).performClick();
        JobScreens.await(() -> shadowOf(members).peekNextStartedActivity() != null);
        Intent search = shadowOf(members).getNextStartedActivity();
        assertEquals(GroupChatMemberSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(5L, search.getLongExtra("groupId", 0));
    }
}
