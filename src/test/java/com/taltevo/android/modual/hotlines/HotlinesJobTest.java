package com.taltevo.android.modual.hotlines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Hotline: the park's service hotlines listed from the server, a tap dials one. */
@RunWith(RobolectricTestRunner.class)
public class HotlinesJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
    }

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

    @Test
    public void hotlinesAreListedAndATapDialsTheNumber() throws Exception {
        server.setResponse("/hotline/getHotlineSubject",
                "{\"subjects\":[{\"layoutType\":1,\"serviceType\":1,\"title\":\"Service hotline\"}]}");
        server.setResponse("/hotline/getHotlineList", "{\"hotlines\":["
                + "{\"name\":\"Property desk\",\"contact\":\"0755-1000\"},{\"name\":\"Security\",\"contact\":\"0755-2000\"}]}");
        assertTrue(Router.open(app, "zl://park-service/hot-line?displayName=Hotline"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HotlinesActivity.class.getName(), intent.getComponent().getClassName());
        HotlinesActivity activity = Robolectric.buildActivity(HotlinesActivity.class, intent).setup().get();

        RecyclerView recycler = activity.findViewById(R.id.rv_hotlines_content);
        await(() -> recycler.getAdapter().getItemCount() == 2 && recycler.getChildCount() > 0);
        assertEquals("Property desk", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_description)).getText().toString());
        assertEquals("0755-1000", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_display_name)).getText().toString());
        assertTrue(server.getRequests().contains("/hotline/getHotlineList"));

        recycler.getChildAt(0).findViewById(R.id.layout_contact).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-1000", dial.getData().toString());

        // the bar's back arrow over the expanded header is seen with a size, and a tap closes the page
        ViewGroup header = activity.findViewById(R.id.collapsing_toolbar);
        View back = header.getChildAt(header.getChildCount() - 1).findViewById(R.id.iv_back);
        assertNotNull(JobScreens.shown(recycler, "Property desk"));
        assertTrue(JobScreens.seen(back));
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hotlineConversationOpensWithTheAssignedServiceAsTitle() throws Exception {
        server.setResponse("/customsp/servicehotline/assignationCustomerService",
                "{\"id\":7,\"uid\":20007,\"nickName\":\"Manager Wang\",\"phone\":\"0755-3000\"}");
        assertTrue(Router.open(app, "zl://hotline/main"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(com.taltevo.android.vendor.module.hotline.HotlinesConversationActivity.class.getName(),
                intent.getComponent().getClassName());
        var activity = Robolectric.buildActivity(
                com.taltevo.android.vendor.module.hotline.HotlinesConversationActivity.class, intent).setup().get();
        await(() -> "Manager Wang".equals(activity.getNavigationBar().getTitle()));
        // the assigned service's answer then starts the conversation: its request reaches the server on Volley's thread
        await(() -> server.getRequests().contains("/customsp/servicehotline/startConversation"));
    }

    @Test
    public void theServiceButtonOpensAConversationWithTheAssignedAgent() throws Exception {
        server.setResponse("/hotline/getHotlineSubject",
                "{\"subjects\":[{\"layoutType\":1,\"serviceType\":1,\"title\":\"Service hotline\"},{\"layoutType\":2,\"title\":\"Housekeeper\"}]}");
        server.setResponse("/hotline/getHotlineList", "{\"hotlines\":[{\"name\":\"Property desk\",\"contact\":\"0755-1000\"}]}");
        server.setResponse("/hotline/assignationCustomerService", "{\"id\":5,\"uid\":30005,\"nickName\":\"Agent Zhou\",\"phone\":\"0755-1000\"}");
        assertTrue(Router.open(app, "zl://park-service/hot-line?displayName=Hotline"));
        HotlinesActivity hotlines = Robolectric.buildActivity(HotlinesActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> server.getRequests().contains("/hotline/getHotlineList"));

        View service = hotlines.findViewById(R.id.iv_hotlines_service);
        await(() -> JobScreens.shown(service.getRootView(), "Property desk") != null);
        assertTrue(JobScreens.seen(service));
        service.performClick();
        Intent intent = shadowOf(hotlines).getNextStartedActivity();
        assertEquals(HotlinesConversationActivity.class.getName(), intent.getComponent().getClassName());
        View root = Robolectric.buildActivity(HotlinesConversationActivity.class, intent).setup().get().getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Agent Zhou") != null);
        assertTrue(server.getRequests().contains("/hotline/assignationCustomerService"));
    }

    @Test
    public void theHotlineListStaysWhenTheServiceSubjectComesFirst() throws Exception {
        server.setResponse("/hotline/getHotlineSubject",
                "{\"subjects\":[{\"layoutType\":2,\"title\":\"Housekeeper\"},{\"layoutType\":1,\"serviceType\":1,\"title\":\"Service hotline\"}]}");
        server.setResponse("/hotline/getHotlineList", "{\"hotlines\":[{\"name\":\"Property desk\",\"contact\":\"0755-1000\"}]}");
        assertTrue(Router.open(app, "zl://park-service/hot-line?displayName=Hotline"));
        HotlinesActivity hotlines = Robolectric.buildActivity(HotlinesActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View service = hotlines.findViewById(R.id.iv_hotlines_service);
        await(() -> JobScreens.shown(service.getRootView(), "Property desk") != null);
        assertFalse(hotlines.isFinishing());
        assertTrue(JobScreens.seen(service));
    }
}
