package com.taltevo.android.vendor.modual.communitymap;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.taltevo.android.R;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.vendor.modual.communitymap.activity.CommunityMapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Community map: the routed map outlines the park's buildings from the server; a tap on one names it in the panel. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMapJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mapNamesTheTappedBuilding() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // The four geos make a square 0.01 degrees around the building's centre at 22.5, 113.9, so
        // a tap at that centre falls inside the outline.
        server.setResponse("/evh/community_map/getCommunityMapInitData", "{\"centerLatitude\":22.5,\"centerLongitude\":113.9,"
                + "\"buildings\":[{\"id\":7,\"name\":\"Block A\",\"address\":\"1 Park Road\",\"centerLatitude\":22.5,"
                + "\"centerLongitude\":113.9,\"geos\":[{\"latitude\":22.49,\"longitude\":113.89},{\"latitude\":22.49,"
                + "\"longitude\":113.91},{\"latitude\":22.51,\"longitude\":113.91},{\"latitude\":22.51,\"longitude\":113.89}]}]}");
        // Only the id and name come from the detail reply; the address checked below comes from
        // the init data.
        server.setResponse("/evh/community_map/getCommunityMapBuildingDetailById", "{\"id\":7,\"name\":\"Block A\"}");

        assertTrue(Router.open(app, "zl://community-map/main?displayName=Park"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CommunityMapActivity.class.getName(), intent.getComponent().getClassName());
        CommunityMapActivity map = Robolectric.buildActivity(CommunityMapActivity.class, intent).setup().get();
        // the stand-in map draws nothing: the user's tap reaches the screen through the listener it sets on the map
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // The screen sets its click listener on the map only after setup, so the test waits until
        // it is there.
        await(() -> mapClickListener(baiduMap) != null);
        // The tap point goes through coordinateConverter, as the screen's own coordinates do, so
        // it is compared in the same system as the outline.
        mapClickListener(baiduMap).onMapClick(CommunityParkUtil.coordinateConverter(new LatLng(22.5, 113.9)));
        View root = map.getWindow().getDecorView();
        await(() -> shown(root, "Block A") != null);
        assertNotNull(shown(root, "1 Park Road"));
    }

    /**
     * Reads the map's private listener field by reflection. If the field cannot be read,
     * AssertionError fails the test instead of returning null.
     */
    private static BaiduMap.OnMapClickListener mapClickListener(BaiduMap baiduMap) {
        try {
            Field listener = BaiduMap.class.getDeclaredField("onMapClickListener");
            listener.setAccessible(true);
            return (BaiduMap.OnMapClickListener) listener.get(baiduMap);
        } catch (ReflectiveOperationException e) {
            // Wrapping the reflection error in AssertionError lets the caller skip handling
            // checked exceptions.
            throw new AssertionError(e);
        }
    }
}
