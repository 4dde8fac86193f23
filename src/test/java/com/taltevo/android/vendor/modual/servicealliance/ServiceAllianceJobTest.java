package com.taltevo.android.vendor.modual.servicealliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.servicealliance.fragment.NewServiceAllianceFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Service alliance: the providers of a service category listed from the server, a tap opens the provider. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAllianceJobTest {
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
    public void providersAreListedAndATapOpensTheProvider() throws Exception {
        server.setResponse("/evh/yellowPage/getServiceAllianceDisplayMode", "{\"displayMode\":1}");
        server.setResponse("/evh/yellowPage/ListServiceAllianceEnterprise", "{\"dtos\":["
                + "{\"id\":31,\"name\":\"Green Cleaning\",\"summaryDescription\":\"Office cleaning\",\"contactMobile\":\"13800000031\"},"
                + "{\"id\":32,\"name\":\"Swift Movers\",\"summaryDescription\":\"Moving service\"}]}");
        assertTrue(Router.open(app, "zl://service-alliance/index?type=11&displayType=list&displayName=Services"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NewServiceAllianceFragment.class.getName(), intent.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();

        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        await(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 3 && recycler.getChildCount() > 0);
        assertEquals("Green Cleaning", ((TextView) recycler.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Office cleaning", ((TextView) recycler.getChildAt(0).findViewById(R.id.content)).getText().toString());

        View row = recycler.getChildAt(0);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceAllianceDetailFragment.class.getName(), detail.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));
        assertTrue(detail.getStringExtra(ServiceAllianceDetailFragment.KEY_DATA).contains("\"name\":\"Green Cleaning\""));
        assertEquals(11L, detail.getLongExtra(ServiceAllianceDetailFragment.KEY_TYPE, 0));
    }

    @Test
    public void aTapOnTheLoadingRowBelowTheProvidersOpensNothing() throws Exception {
        // a further page follows, so the row below the providers shows the loading spinner
        server.setResponse("/evh/yellowPage/getServiceAllianceDisplayMode", "{\"displayMode\":1}");
        server.setResponse("/evh/yellowPage/ListServiceAllianceEnterprise", "{\"nextPageAnchor\":33,\"dtos\":["
                + "{\"id\":31,\"name\":\"Green Cleaning\"},{\"id\":32,\"name\":\"Swift Movers\"}]}");
        assertTrue(Router.open(app, "zl://service-alliance/index?type=11&displayType=list&displayName=Services"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();

        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        await(() -> recycler.getAdapter() != null && recycler.getChildCount() == 3);
        View row = recycler.getChildAt(2);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFailedCategoryLoadShowsTheFailedPage() throws Exception {
        // the server answers the category list with an error
        assertTrue(Router.open(app, "zl://service-alliance/index?type=11&displayType=typelist&displayName=Services"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();

        View root = activity.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "数据加载失败") != null);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_loading).getVisibility());
    }

    @Test
    public void categoriesAreListedWhenTheEntryShowsTypes() throws Exception {
        server.setResponse("/evh/yellowPage/listServiceAllianceCategories",
                "[{\"id\":41,\"parentId\":0,\"name\":\"Cleaning\"},{\"id\":42,\"parentId\":0,\"name\":\"Moving\"}]");
        assertTrue(Router.open(app, "zl://service-alliance/index?type=11&displayType=typelist&displayName=Services"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();

        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        await(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2 && recycler.getChildCount() > 0);
        assertEquals("Cleaning", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_display_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_empty).getVisibility());
        assertTrue(server.getRequests().contains("/evh/yellowPage/listServiceAllianceCategories"));
    }

    @Test
    public void providerDetailOpensInItsHostWithTheProvidersActions() throws Exception {
        // as the provider list opens a provider
        ServiceAllianceDetailFragment.actionActivity(app, "{\"id\":31,\"name\":\"Green Cleaning\","
                + "\"contactMobile\":\"13800000031\",\"buttonTitle\":\"Book cleaning\"}", 11);
        Intent intent = shadowOf(app).getNextStartedActivity();
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the detail hides its host's bar and shows its own action row
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals("Book cleaning", ((TextView) activity.findViewById(R.id.tv_apply)).getText().toString());
        assertEquals("电话咨询", ((TextView) activity.findViewById(R.id.tv_consult)).getText().toString());
    }
}
