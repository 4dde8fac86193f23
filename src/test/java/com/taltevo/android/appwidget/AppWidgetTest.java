package com.taltevo.android.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.shortcuts.ShortcutsRouterActivity;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.ACache;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Home-screen widget: the grid shows the server's shortcuts, and tapping one opens its route. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetTest {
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
    public void widgetListsShortcutsAndATapOpensTheRoute() throws Exception {
        server.setResponse("/evh/shortcut_n_3dtouch/getShortcutN3DTouches", "{\"shortcutN3DTouchesDTOs\":["
                + "{\"entryName\":\"Posts\",\"router\":\"zl://post/index?appId=9\"},{\"entryName\":\"Scan\",\"router\":\"zl://scan/index\"}]}");
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ZlAppWidgetProvider.class, R.layout.layout_appwidget);

        // the launcher binds the grid to the widget's RemoteViewsService
        Intent bind = new Intent(app, WidgetRemoteService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        WidgetFactory factory = (WidgetFactory) Robolectric.buildService(WidgetRemoteService.class).create().get()
                .onGetViewFactory(bind);
        factory.onCreate();
        await(() -> ACache.get(app).getAsString("AppWidget") != null);
        factory.onDataSetChanged();
        assertEquals(2, factory.getCount());
        // the launcher asks for the item views off the main thread (the icon loads synchronously)
        RemoteViews[] item = new RemoteViews[1];
        Thread binder = new Thread(() -> item[0] = factory.getViewAt(1));
        binder.start();
        await(() -> !binder.isAlive());
        TextView label = item[0].apply(app, new FrameLayout(app)).findViewById(R.id.widget_item);
        assertEquals("Scan", label.getText().toString());

        // a tap sends the provider's click template filled in with the item
        new ZlAppWidgetProvider().onReceive(app, new Intent(ZlAppWidgetProvider.CLICK_ACTION)
                .putExtra(ZlAppWidgetProvider.EXTRA_ITEM, GsonHelper.toJson(factory.shortcuts.get(0))));
        Intent shortcut = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortcutsRouterActivity.class.getName(), shortcut.getComponent().getClassName());
        Robolectric.buildActivity(ShortcutsRouterActivity.class, shortcut).create();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoFlowFragment.class.getName(), opened.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));
    }

    @Test
    public void refreshServiceRestartedWithoutIntentFetchesTheShortcuts() throws Exception {
        server.setResponse("/evh/shortcut_n_3dtouch/getShortcutN3DTouches", "{\"shortcutN3DTouchesDTOs\":["
                + "{\"entryName\":\"Posts\",\"router\":\"zl://post/index?appId=9\"}]}");
        // the system restarts the sticky service with no intent
        RefreshWidgetService service = Robolectric.buildService(RefreshWidgetService.class).create().get();
        service.onStartCommand(null, 0, 1);
        await(() -> !service.shortcuts.isEmpty());
        assertEquals("Posts", service.shortcuts.get(0).getEntryName());
    }

}
