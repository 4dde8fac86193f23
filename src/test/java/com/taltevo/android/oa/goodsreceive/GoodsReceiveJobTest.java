package com.taltevo.android.oa.goodsreceive;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.shown;
import static com.taltevo.android.test.JobScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.oa.goodsreceive.activity.GoodsReceiveActivity;
import com.taltevo.android.oa.goodsreceive.activity.GoodsSelectActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Warehouse: the goods requisition form picks an item from the warehouse stock list. */
@RunWith(RobolectricTestRunner.class)
public class GoodsReceiveJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requisitionPicksAnItemFromTheStock() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // A single stock line, so the pick list has one row to tap.
        server.setResponse("/warehouse/searchWarehouseStocks", "{\"stockDTOs\":[{\"id\":1,\"warehouseId\":2,"
                + "\"materialId\":61,\"materialName\":\"A4 paper\",\"amount\":40,\"referencePrice\":25.5}]}");

        assertTrue(Router.open(app, "zl://warehouse/index?organizationId=100&appId=3"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsReceiveActivity.class.getName(), intent.getComponent().getClassName());
        GoodsReceiveActivity form = Robolectric.buildActivity(GoodsReceiveActivity.class, intent).setup().get();
        // the goods row reads 选择物品 and can be seen before it is tapped
        assertNotNull(shown(form.getWindow().getDecorView(), app.getString(R.string.goods_select_items)));
        assertTrue(JobScreens.seen(form.findViewById(R.id.rl_goods_select)));
        form.findViewById(R.id.rl_goods_select).performClick();
        // The pick is started for a result; the same intent is later handed back with the result.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(GoodsSelectActivity.class.getName(), pick.intent.getComponent().getClassName());

        Activity select = Robolectric.buildActivity(GoodsSelectActivity.class, pick.intent).setup().get();
        View list = select.getWindow().getDecorView();
        await(() -> shown(list, "A4 paper") != null);
        tapRow(shown(list, "A4 paper"));
        // Tapping an item ends the pick screen with its result set.
        assertTrue(select.isFinishing());
        // Robolectric does not pass results between activities by itself; this hands the pick's
        // result code and intent to the form's onActivityResult.
        shadowOf(form).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("A4 paper", ((TextView) form.findViewById(R.id.tv_good_name)).getText().toString());
        assertNotNull(shown(form.getWindow().getDecorView(), "A4 paper"));
    }
}
