package com.taltevo.android.vendor.modual.park;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.vendor.modual.park.activity.AddVehicleActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRechargeActivity;
import com.taltevo.android.vendor.modual.park.activity.LockActivity;
import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkUserCenterActivity;
import com.taltevo.android.vendor.modual.park.activity.PlateChangeActivity;
import com.taltevo.android.vendor.modual.park.activity.VehicleManagerActivity;
import com.taltevo.android.vendor.modual.park.bean.PlateChangeParameter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Parking: the routed parking home shows the user's monthly cards for the park's lot; a tap opens them, where a card recharges or changes its plate. */
@RunWith(RobolectricTestRunner.class)
public class ParkMainJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsMyMonthlyCards() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/parking/listParkingLots", "[{\"id\":21,\"name\":\"North Gate Lot\",\"ownerId\":5,"
                + "\"monthCardFlag\":1,\"tempfeeFlag\":1,\"changePlateFlag\":1}]");
        server.setResponse("/evh/parking/listParkingCarVerifications", "{\"requests\":[]}");
        server.setResponse("/evh/parking/listOwnerCards", "{\"parkingOwnerCardDTOList\":[{\"id\":3,\"status\":1,"
                + "\"parkingCardDTO\":{\"plateNumber\":\"粤B12345\",\"cardStatus\":1,\"cardType\":\"Monthly\",\"plateOwnerPhone\":\"13800138000\"},"
                + "\"parkingLotDTO\":{\"id\":21,\"name\":\"North Gate Lot\",\"monthCardFlag\":1,\"changePlateFlag\":1}}]}");
        server.setResponse("/evh/parking/listParkingRechargeRates", "[{\"rateName\":\"One month\",\"monthCount\":1,\"price\":300}]");

        assertTrue(Router.open(app, "zl://parking/index?appId=3&displayName=Parking"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ParkMainActivity.class.getName(), intent.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(ParkMainActivity.class, intent).setup().get();
        View root = home.getWindow().getDecorView();
        await(() -> shown(root, "粤B12345") != null);
        // one bar, the window's, titled with the page's name
        assertEquals(1, bars(root));
        assertNotNull(shown(root, "Parking"));
        shown(root, "粤B12345").performClick();
        Intent cards = shadowOf(home).getNextStartedActivity();
        assertEquals(MyChargeCardActivity.class.getName(), cards.getComponent().getClassName());

        // the card's recharge opens the recharge screen for its plate, with the lot's rates
        Activity cardList = Robolectric.buildActivity(MyChargeCardActivity.class, cards).setup().get();
        View listRoot = cardList.getWindow().getDecorView();
        await(() -> shown(listRoot, "North Gate Lot") != null);
        cardList.findViewById(R.id.tv_park_card_charge).performClick();
        Intent recharge = shadowOf(cardList).getNextStartedActivity();
        assertEquals(CardRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        View rechargeRoot = Robolectric.buildActivity(CardRechargeActivity.class, recharge).setup().get().getWindow().getDecorView();
        await(() -> shown(rechargeRoot, "One month") != null);
        assertNotNull(shown(rechargeRoot, "North Gate Lot"));
        assertNotNull(shown(rechargeRoot, "12345"));

        // its menu's "change plate" opens the plate change screen for the same card
        // the row drops taps closer together than the mild-click gap
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 100);
        cardList.findViewById(R.id.iv_park_card_more).performClick();
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cardList.getString(R.string.change_plate_number)).performClick();
        Intent change = shadowOf(cardList).getNextStartedActivity();
        assertEquals(PlateChangeActivity.class.getName(), change.getComponent().getClassName());
        View changeRoot = Robolectric.buildActivity(PlateChangeActivity.class, change).setup().get().getWindow().getDecorView();
        assertNotNull(shown(changeRoot, "North Gate Lot"));
        assertNotNull(shown(changeRoot, "12345"));

        // the lot's user centre: its rows show their words; 车辆管理 opens the vehicles, with 添加 under them
        ParkUserCenterActivity.actionActivity(home, ((ParkMainActivity) home).parkingLot, true);
        Activity centre = Robolectric.buildActivity(ParkUserCenterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View centreRoot = centre.getWindow().getDecorView();
        assertNotNull(shown(centreRoot, centre.getString(R.string.park_order_record)));
        assertNotNull(shown(centreRoot, centre.getString(R.string.park_month_card_apply_record)));
        View vehicles = centre.findViewById(R.id.ll_vehicle_management);
        assertNotNull(shown(centreRoot, centre.getString(R.string.park_vehicle_management)));
        assertTrue(JobScreens.seen(vehicles) && JobScreens.seen(centre.findViewById(R.id.ll_order_record)));
        vehicles.performClick();
        Intent manager = shadowOf(centre).getNextStartedActivity();
        assertEquals(VehicleManagerActivity.class.getName(), manager.getComponent().getClassName());
        View managerRoot = Robolectric.buildActivity(VehicleManagerActivity.class, manager).setup().get().getWindow().getDecorView();
        assertNotNull(shown(managerRoot, app.getString(R.string.add)));
    }

    @Test
    public void lockScreenShowsACarWithoutOwnerName() throws Exception {
        server = JobScreens.startLoggedOn(app);
        Activity home = openHome("{\"id\":3,\"status\":1,\"parkingCardDTO\":{\"plateNumber\":\"粤B12345\",\"cardStatus\":1},"
                + "\"parkingLotDTO\":{\"id\":21,\"name\":\"North Gate Lot\"}}", "粤B12345");

        // the lot's lock-car answer for an unlocked car whose plate has no owner name
        LockActivity.actionActivity(home, "{\"parkingLotId\":21,\"parkingLotName\":\"North Gate Lot\","
                + "\"plateNumber\":\"粤B12345\",\"lockStatus\":2,\"ownerId\":5}");
        Activity lock = Robolectric.buildActivity(LockActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View lockRoot = lock.getWindow().getDecorView();
        assertNotNull(shown(lockRoot, "粤B12345"));
        assertNotNull(shown(lockRoot, lock.getString(R.string.park_not_lock_car)));
    }

    @Test
    public void backLeavesThePlateChange() throws Exception {
        server = JobScreens.startLoggedOn(app);
        Activity home = openHome("{\"id\":3,\"status\":1,\"parkingCardDTO\":{\"plateNumber\":\"粤B12345\",\"cardStatus\":1},"
                + "\"parkingLotDTO\":{\"id\":21,\"name\":\"North Gate Lot\",\"changePlateFlag\":1}}", "粤B12345");

        // as the card's "change plate" opens it
        PlateChangeParameter parameter = new PlateChangeParameter();
        parameter.setPlateNumber("粤B12345");
        parameter.setPlateOwnerPhone("13800138000");
        parameter.setParkingLotName("North Gate Lot");
        parameter.setParkingLotId(21L);
        parameter.setOwnerId(5L);
        PlateChangeActivity.actionActivity(home, parameter);
        Activity change = Robolectric.buildActivity(PlateChangeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertNotNull(shown(change.getWindow().getDecorView(), "North Gate Lot"));
        change.onBackPressed();
        assertTrue(change.isFinishing());
    }

    @Test
    public void cardWithoutItsLotOffersDeletion() throws Exception {
        server = JobScreens.startLoggedOn(app);
        Activity home = openHome("{\"id\":4,\"status\":1,\"parkingCardDTO\":{\"plateNumber\":\"粤B54321\",\"cardStatus\":1}}", "粤B54321");
        shown(home.getWindow().getDecorView(), "粤B54321").performClick();
        Activity cardList = Robolectric.buildActivity(MyChargeCardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View listRoot = cardList.getWindow().getDecorView();
        RecyclerView list = cardList.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        // the row of a card without its lot shows no words; laying the window out brings it
        shown(listRoot, "");

        // its menu offers deletion, and no plate change without the lot
        list.getChildAt(0).findViewById(R.id.iv_park_card_more).performClick();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(shown(menu, cardList.getString(R.string.delete_charge_card)));
        assertNull(shown(menu, cardList.getString(R.string.change_plate_number)));
    }

    @Test
    public void aPlateTypedOnTheAddPlateKeyboardIsConfirmed() throws Exception {
        server = JobScreens.startLoggedOn(app);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AddVehicleActivity.actionActivity(home, "[]");
        AddVehicleActivity add = Robolectric.buildActivity(AddVehicleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // the plate keyboard types into the boxes once they are laid out; seven characters enable confirm
        await(() -> add.keyboardUtil != null);
        for (char key : "粤B12345".toCharArray()) {
            add.keyboardUtil.keyActionListener.onKey(key, null);
        }
        add.confirmButton.performClick();
        assertEquals("粤B12345", shadowOf(add).getResultIntent().getStringExtra("plateNumber"));
    }

    /** The routed parking home, once it shows the user's one card (ownerCard) by its plate. */
    private Activity openHome(String ownerCard, String plate) throws Exception {
        server.setResponse("/parking/listParkingLots", "[{\"id\":21,\"name\":\"North Gate Lot\",\"ownerId\":5,"
                + "\"monthCardFlag\":1,\"tempfeeFlag\":1,\"changePlateFlag\":1}]");
        server.setResponse("/evh/parking/listParkingCarVerifications", "{\"requests\":[]}");
        server.setResponse("/evh/parking/listOwnerCards", "{\"parkingOwnerCardDTOList\":[" + ownerCard + "]}");
        assertTrue(Router.open(app, "zl://parking/index?appId=3&displayName=Parking"));
        Activity home = Robolectric.buildActivity(ParkMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> shown(home.getWindow().getDecorView(), plate) != null);
        return home;
    }

    /** The navigation bars a person sees in the window. */
    private static int bars(View view) {
        if (view instanceof ZlNavigationBar) {
            return JobScreens.seen(view) ? 1 : 0;
        }
        int count = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += bars(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
