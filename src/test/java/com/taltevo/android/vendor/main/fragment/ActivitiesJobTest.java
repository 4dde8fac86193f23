package com.taltevo.android.vendor.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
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

import java.util.function.BooleanSupplier;

/** Community activities: the activities of a category listed from the server, one opened. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesJobTest {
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
    public void activitiesOfACategoryAreListedAndOneOpens() throws Exception {
        server.setResponse("/evh/activity/listActivityCategory", "{\"activityCategoryList\":[{\"id\":4,\"name\":\"Sports\"}]}");
        String activity = "{\"activityId\":901,\"forumId\":3,\"postId\":77,"
                + "\"subject\":\"Spring run\",\"location\":\"East lawn\",\"tag\":\"Sports\",\"categoryId\":4,"
                + "\"startTime\":\"2030-04-01 09:00:00\",\"stopTime\":\"2030-04-01 11:00:00\",\"processStatus\":1,"
                + "\"activityAttachmentFlag\":false,\"description\":\"Bring water and trainers\",\"posterUrl\":\"http://127.0.0.1:1/poster.png\"}";
        server.setResponse("/evh/ui/activity/listNearbyActivitiesByScene", "{\"activities\":[" + activity + "]}");
        // the detail reloads the activity through its post, whose embedded JSON wraps it
        server.setResponse("/evh/forum/getTopic", "{\"id\":77,\"forumId\":3,\"subject\":\"Spring run\","
                + "\"creatorUid\":20002,\"creatorNickName\":\"Lee\",\"createTime\":1700000000000,\"embeddedJson\":"
                + "\"{\\\"activity\\\":" + activity.replace("\"", "\\\"") + "}\"}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://activity/index?displayName=Events&style=1"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivitiesScrollableTabFragment.class.getName(), intent.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));
        FragmentLaunch screen = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();

        await(() -> screen.findViewById(R.id.tv_subject) != null);
        assertEquals("Spring run", ((TextView) screen.findViewById(R.id.tv_subject)).getText().toString());
        assertEquals("East lawn", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());
        assertTrue(server.getRequests().contains("/evh/activity/listActivityCategory"));

        screen.findViewById(R.id.neighbour_container).performLongClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("data").contains("\"activityId\":901"));

        // the detail screen shows the activity it was handed, then the one its post carries
        ActivityDetailActivity detailScreen = Robolectric.buildActivity(ActivityDetailActivity.class, detail).setup().get();
        assertEquals("Sports | Spring run", ((TextView) detailScreen.findViewById(R.id.tv_tag_and_subject)).getText().toString());
        assertEquals("East lawn", ((TextView) detailScreen.findViewById(R.id.tv_location)).getText().toString());
        View root = detailScreen.getWindow().getDecorView();
        // its post's answer names the organizer, and the first tab holds the description
        await(() -> JobScreens.shown(root, "Bring water and trainers") != null);
        assertEquals("Lee", ((TextView) detailScreen.findViewById(R.id.tv_name)).getText().toString());
        // its poster is the banner's page (loaded through the app's Glide requests)
        assertEquals(1, detailScreen.banner.getRealCount());
    }
}
