package com.taltevo.android.pay.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.promotion.order.PreOrderDTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Payment: an order paid with Alipay goes to the order commit URL, and Alipay's answer leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ZlPayV3Test {
    private final StubRestServer server = new StubRestServer();
    /**
     * Filled by the EventBus subscriber below.
     */
    private final List<PaymentNotifyEvent> results = new ArrayList<>();

    @Subscribe
    public void onPaymentNotify(PaymentNotifyEvent event) {
        results.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        // Registering the test instance lets onPaymentNotify collect results; tearDown unregisters
        // it so the default bus keeps no finished test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Up to 1000 rounds of due main-looper tasks and 10 ms sleeps, then an assert that fails on
     * timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void alipayOrderIsCommittedAndEndsUnpaid() throws Exception {
        server.setResponse("/pay/order/payOrderByPaymentType", "{\"orderCommitToken\":\"oct-1\",\"payInfo\":\"app_id=1&biz_content=x\"}");
        // orderCommitUrl points at the stub, so the commit lands on the response set above;
        // paidAmount 1234 is in hundredths.
        PreOrderDTO order = GsonHelper.fromJson("{\"businessOrderNumber\":\"BN-77\",\"orderCommitToken\":\"oct-1\","
                + "\"orderCommitUrl\":\"" + server.getBaseUrl() + "/pay/order/payOrderByPaymentType\",\"serveApplyName\":\"Room A\","
                + "\"payMethod\":[{\"paymentType\":8,\"paymentName\":\"Alipay\",\"paidAmount\":1234}]}", PreOrderDTO.class);
        Activity booking = Robolectric.buildActivity(Activity.class).setup().get();
        ZlPayManager.getInstance().pay(booking, order);
        Intent intent = shadowOf(booking).getNextStartedActivity();
        ZlPayV3Activity pay = Robolectric.buildActivity(ZlPayV3Activity.class, intent).setup().get();
        // 1234 / 100 = 12.34, formatted through the pay_account string.
        assertEquals(pay.getString(R.string.pay_account, 12.34f), ((TextView) pay.findViewById(R.id.tv_amount)).getText().toString());

        // Waits out MildClickListener.RESPONSE_GAP_TIME so the confirm click counts.
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        pay.findViewById(R.id.btn_confirm).performClick();
        // The result arrives as an event, so the wait is on the subscriber's list rather than on
        // the screen.
        await(() -> !results.isEmpty());
        assertTrue(server.getRequests().contains("/pay/order/payOrderByPaymentType"));
        // Status -1 is the unpaid outcome; the order number reported is the commit token "oct-1",
        // not businessOrderNumber "BN-77".
        assertEquals(-1, results.get(0).getStatus());
        assertEquals("oct-1", results.get(0).getOrderNo());
        assertTrue(pay.isFinishing());
    }
}
