package com.taltevo.android.vendor.modual.resourcereservation;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.vendor.modual.resourcereservation.fragment.ResourceTransferPageFragment;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;
import com.taltevo.android.vendor.module.rental.activity.ReservationRecordActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.rentalv2.admin.PayMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.util.ArrayList;

/** Resource reservation: the reservation page lists the bookable rooms the server finds for the user's company; a bill is confirmed with its policy, an order shows its detail. */
@RunWith(RobolectricTestRunner.class)
public class ResourceReservationJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reservationPageListsTheRooms() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/org/listUserOrganizations", "{\"dtos\":[{\"id\":100,\"name\":\"Acme\"}]}");
        server.setResponse("/evh/rental/getSceneType", "{\"sceneType\":\"pm_admin\",\"allowRent\":1}");
        server.setResponse("/evh/rental/findRentalSites", "{\"rentalTypeList\":[0],\"peopleSpecList\":[],"
                + "\"rentalSites\":[{\"rentalSiteId\":9,\"siteName\":\"Meeting Room 301\",\"address\":\"Building 3\","
                + "\"spec\":\"12\",\"avgPriceStr\":\"50\"}]}");

        assertTrue(Router.open(app, "zl://resource-reservation/index?appId=3&resourceTypeId=7&pageType=0"
                + "&displayName=Rooms&identify=conference"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ResourceTransferPageFragment.class.getName(), intent.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));
        Activity page = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        await(() -> shown(root, "Meeting Room 301") != null);
        assertNotNull(shown(root, "Building 3"));
        assertTrue(server.getRequests().contains("/evh/rental/findRentalSites"));

        // its records button lists the user's bills; a bill opens its order detail
        server.setResponse("/evh/rental/findRentalBills", "{\"rentalBills\":[{\"rentalBillId\":63,\"siteName\":\"Meeting Room 303\",\"status\":4}]}");
        server.setResponse("/evh/rental/getRentalOrderDetail", "{\"id\":63,\"startTime\":4102444800000,"
                + "\"customObject\":\"{\\\"rentalBillId\\\":63,\\\"siteName\\\":\\\"Meeting Room 303\\\",\\\"status\\\":11}\"}");
        page.findViewById(R.id.reservation_record_btn).performClick();
        Activity records = Robolectric.buildActivity(ReservationRecordActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View recordsRoot = records.getWindow().getDecorView();
        await(() -> shown(recordsRoot, "Meeting Room 303") != null);
        JobScreens.tapRow(shown(recordsRoot, "Meeting Room 303"));
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        View detailRoot = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        await(() -> shown(detailRoot, "Meeting Room 303") != null);
        assertNotNull(shown(detailRoot, app.getString(R.string.reservation_to_be_used)));
    }

    @Test
    public void aBillIsConfirmedWithItsPolicyAndAnOrderShowsItsDetail() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // as a reserve page opens it with the bill the server made for the chosen time (ReserveDailyFragment.ReserveHandler)
        RentalBillDTO bill = GsonHelper.fromJson("{\"rentalBillId\":61,\"siteName\":\"Meeting Room 301\","
                + "\"useDetail\":\"2023-11-15 09:00-10:00\",\"startTime\":1700010000000}", RentalBillDTO.class);
        Activity reservePage = Robolectric.buildActivity(Activity.class).setup().get();
        OrderConfirmActivity.actionActivity(reservePage, bill, new ArrayList<>(), 9L, PayMode.ONLINE_PAY.getCode(), RentalType.DAY.getCode(),
                "{\"rentalSiteId\":9,\"siteName\":\"Meeting Room 301\",\"refundStrategy\":2}");
        Intent confirm = shadowOf(reservePage).getNextStartedActivity();
        View root = Robolectric.buildActivity(OrderConfirmActivity.class, confirm).setup().get().getWindow().getDecorView();
        assertNotNull(shown(root, "Meeting Room 301"));
        assertNotNull(shown(root, "2023-11-15 09:00-10:00"));
        assertNotNull(shown(root, app.getString(R.string.reserve_cancellation_is_free_tip)));

        server.setResponse("/evh/rental/getRentalOrderDetail", "{\"id\":61,\"orderNo\":\"R20231115001\",\"status\":2,"
                + "\"customObject\":\"{\\\"rentalBillId\\\":61,\\\"siteName\\\":\\\"Meeting Room 301\\\"}\"}");
        assertTrue(Router.open(app, "zl://resource-reservation/detail?orderId=61"));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        View detailRoot = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        await(() -> shown(detailRoot, "R20231115001") != null);
    }

    @Test
    public void theServersPageConfirmsAnOrderThroughTheRoute() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // the rental list's server page hands the order back through this route; the screen loads its bill (a free room)
        server.setResponse("/evh/rental/getRentalBillH5", "{\"rentalBillId\":62,\"siteName\":\"Meeting Room 302\",\"userName\":\"Zhang San\","
                + "\"useDetail\":\"2023-11-16 14:00-15:00\",\"totalPrice\":0,\"payMode\":1,\"rentalSiteRules\":[{\"rentalSiteId\":9,\"rentalType\":0}]}");
        assertTrue(Router.open(app, "zl://resource-reservation/confirmorder?orderId=62"));
        Intent confirm = shadowOf(app).getNextStartedActivity();
        Activity confirmScreen = Robolectric.buildActivity(com.taltevo.android.vendor.modual.resourcereservation.activity.OrderConfirmActivity.class, confirm)
                .setup().get();
        View root = confirmScreen.getWindow().getDecorView();
        await(() -> shown(root, "Meeting Room 302") != null);
        assertNotNull(shown(root, "2023-11-16 14:00-15:00"));
        assertNotNull(shown(root, app.getString(R.string.price, "0")));
        assertTrue(server.getLastBody("/evh/rental/getRentalBillH5").contains("billId=62"));

        // booking it places the bill on the server and opens the order detail, which shows the booked bill
        server.setResponse("/evh/rental/addRentalItemBill", "{\"orderNo\":\"R20231116002\"}");
        server.setResponse("/evh/rental/getRentalOrderDetail", "{\"id\":62,\"orderNo\":\"R20231116002\",\"totalAmount\":0,"
                + "\"startTime\":4102444800000,\"customObject\":\"{\\\"rentalBillId\\\":62,\\\"siteName\\\":\\\"Meeting Room 302\\\","
                + "\\\"useDetail\\\":\\\"2023-11-16 14:00-15:00\\\",\\\"status\\\":11}\"}");
        // the booker's name comes before 提交订单, which lies on the screen
        View pay = confirmScreen.findViewById(R.id.tv_pay);
        assertTrue(JobScreens.seen(pay) && top(shown(root, "Zhang San")) < top(pay));
        pay.performClick();
        await(() -> shadowOf(confirmScreen).peekNextStartedActivity() != null);
        Intent detail = shadowOf(confirmScreen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(server.getLastBody("/evh/rental/addRentalItemBill").contains("rentalBillId=62"));
        View detailRoot = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        // a booked order shows its room, time and status (its order info stays folded)
        await(() -> shown(detailRoot, "Meeting Room 302") != null);
        assertNotNull(shown(detailRoot, "2023-11-16 14:00-15:00"));
        assertNotNull(shown(detailRoot, app.getString(R.string.reservation_to_be_used)));
        assertTrue(server.getLastBody("/evh/rental/getRentalOrderDetail").contains("orderId=62"));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void aVipParkingOrderShowsItsDetail() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // as the parking order records open a VIP parking order
        server.setResponse("/evh/rental/getRentalOrderDetail", "{\"id\":71,\"orderNo\":\"V20231117001\",\"status\":5,"
                + "\"siteName\":\"VIP Lot A\",\"totalAmount\":30,\"startTime\":4102444800000,\"endTime\":4102452000000,"
                + "\"customObject\":\"{\\\"plateNumber\\\":\\\"粤B88888\\\",\\\"spaceNo\\\":\\\"A-12\\\"}\"}");
        assertTrue(Router.open(app, "zl://vip-parking/detail?orderId=71"));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity.class.getName(),
                detail.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity.class, detail)
                .setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> shown(root, "VIP Lot A") != null);
        assertNotNull(shown(root, "A-12"));
        // its folded sections open on their toggles, the arrows of their header rows (taps further apart than the mild-click gap)
        View orderInfoToggle = screen.findViewById(R.id.order_info_show);
        assertTrue(JobScreens.seen(orderInfoToggle));
        orderInfoToggle.performClick();
        assertNotNull(shown(root, "V20231117001"));
        assertNotNull(shown(root, app.getString(R.string.price_cny, "30")));
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 100);
        View reserveInfoToggle = screen.findViewById(R.id.reserve_info_show);
        assertTrue(JobScreens.seen(reserveInfoToggle));
        reserveInfoToggle.performClick();
        assertNotNull(shown(root, "粤B88888"));
    }

    @Test
    public void aVipParkingOrderAwaitingPaymentStartsItsPayment() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // a VIP parking order made just now and not paid yet
        server.setResponse("/evh/rental/getRentalOrderDetail", "{\"id\":72,\"rentalBillId\":72,\"orderNo\":\"V20231117002\",\"status\":6,"
                + "\"siteName\":\"VIP Lot B\",\"totalAmount\":30,\"createTime\":" + System.currentTimeMillis()
                + ",\"startTime\":4102444800000,\"endTime\":4102452000000}");
        assertTrue(Router.open(app, "zl://vip-parking/detail?orderId=72"));
        Activity screen = Robolectric.buildActivity(com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> shown(root, "VIP Lot B") != null);

        // paying asks the server for the bill's payment and hands it to the payment, whose outcome (the stand-in
        // pays nothing) the screen reports
        server.setResponse("/evh/rental/getRentalBillPayInfo", "{\"orderNo\":\"900072\",\"totalFee\":30}");
        shown(root, app.getString(R.string.to_pay_for)).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.payment_failed_retry)));
        assertTrue(server.getLastBody("/evh/rental/getRentalBillPayInfo").contains("id=72"));
    }

    @Test
    public void aFreeVipParkingBillIsBookedWithItsPlate() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // as the hourly reserve page opens it with the bill the server made (ReserveHourlyFragment.ReserveHandler); a free bill
        // carries no total
        Activity reservePage = Robolectric.buildActivity(Activity.class).setup().get();
        com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity.actionActivity(reservePage,
                "{\"rentalBillId\":81,\"useDetail\":\"2023-11-18 08:00-10:00\","
                + "\"customObject\":\"{\\\"parkingLotId\\\":5,\\\"parkingLotName\\\":\\\"VIP Lot C\\\"}\"}",
                RentalType.HOUR.getCode());
        Activity confirm = Robolectric.buildActivity(com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity.class,
                shadowOf(reservePage).getNextStartedActivity()).setup().get();
        View root = confirm.getWindow().getDecorView();
        assertNotNull(shown(root, "VIP Lot C"));
        ((EditText) confirm.findViewById(R.id.et_car_no)).setText("12345");
        ((EditText) confirm.findViewById(R.id.et_car_owner_name)).setText("Li Si");
        ((EditText) confirm.findViewById(R.id.et_car_owner_mobile)).setText("13800138001");

        // booking it sends the parking use with its plate, and the free booking is confirmed
        server.setResponse("/evh/rental/addRentalOrderUsingInfo", "{}");
        confirm.findViewById(R.id.tv_reserve).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.booking_success)));
        String body = URLDecoder.decode(server.getLastBody("/evh/rental/addRentalOrderUsingInfo"), "UTF-8");
        assertTrue(body.contains("rentalBillId=81") && body.contains("12345"));
    }
}
