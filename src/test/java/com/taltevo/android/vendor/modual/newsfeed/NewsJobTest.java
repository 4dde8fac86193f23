package com.taltevo.android.vendor.modual.newsfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** News: the park news list from the server, then one news opened and read. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {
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
    public void newsListShowsTheServersNewsAndOpensOne() throws Exception {
        server.setResponse("/evh/ui/news/listNewsByScene", "{\"newsList\":["
                + "{\"newsToken\":\"nt-1\",\"title\":\"Park opens a gym\",\"publishTime\":1700000000000,\"viewCount\":12},"
                + "{\"newsToken\":\"nt-2\",\"title\":\"Shuttle timetable\",\"publishTime\":1700000000000,\"viewCount\":3}]}");
        assertTrue(Router.open(app, "zl://park-service/news-feed?categoryId=7&displayName=Park%20news"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();

        ListView listView = list.findViewById(R.id.list_shots);
        await(() -> list.adapter.getCount() == 2);
        shadowOf(listView).populateItems();
        assertEquals("Park opens a gym", ((TextView) listView.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(server.getRequests().contains("/evh/ui/news/listNewsByScene"));

        shadowOf(listView).performItemClick(1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsInDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("nt-2", detail.getStringExtra("newsToken"));

        server.setResponse("/evh/news/getNewsDetailInfo", "{\"newsToken\":\"nt-2\",\"title\":\"Shuttle timetable\","
                + "\"author\":\"Park office\",\"publishTime\":1700000000000,\"likeCount\":2,\"likeFlag\":1,"
                + "\"viewCount\":3,\"childCount\":0,\"sourceDesc\":\"Bus desk\"}");
        NewsInDetailActivity news = Robolectric.buildActivity(NewsInDetailActivity.class, detail).setup().get();
        await(() -> "Shuttle timetable".equals(news.titleView.getText().toString()));
        assertEquals("Park office", news.displayNameView.getText().toString());
        assertEquals(app.getString(R.string.new_source_format, "Bus desk"), news.sourceView.getText().toString());
    }

    @Test
    public void aNewsThatNobodyLikedYetIsShownInFull() throws Exception {
        // the detail carries no like flag
        server.setResponse("/evh/news/getNewsDetailInfo", "{\"newsToken\":\"nt-3\",\"title\":\"Canteen hours\","
                + "\"author\":\"Park office\",\"publishTime\":1700000000000,\"likeCount\":0,"
                + "\"viewCount\":5,\"childCount\":0,\"sourceDesc\":\"Canteen desk\"}");
        assertTrue(Router.open(app, "zl://news-feed/detail?newsToken=nt-3"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsInDetailActivity.class.getName(), intent.getComponent().getClassName());
        NewsInDetailActivity news = Robolectric.buildActivity(NewsInDetailActivity.class, intent).setup().get();

        await(() -> app.getString(R.string.new_source_format, "Canteen desk").equals(news.sourceView.getText().toString()));
        assertEquals("Canteen hours", news.titleView.getText().toString());
        assertFalse(news.likeView.isSelected());
        assertEquals(View.VISIBLE, news.optionsLayout.getVisibility());
    }
}
