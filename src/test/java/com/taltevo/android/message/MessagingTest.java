package com.taltevo.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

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

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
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
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        logon.setContentServer(server.getBaseUrl());
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);

        assertTrue(Router.open(app, "zl://message/index"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FragmentLaunch.class.getName(), intent.getComponent().getClassName());
        Activity sessions = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        await(() -> server.getRequests().contains(FETCH));
        server.setResponse(FETCH, "{\"messages\":[]}");
        ListView list = sessions.findViewById(R.id.listview);
        await(() -> shows(list, "Lunch at noon?"));

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        await(() -> shows(conversation.getWindow().getDecorView(), "Lunch at noon?"));
    }
}
