package com.taltevo.android.vendor.module.bridetia.main.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.wallet.hmspass.service.HwWalletPassAidl;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceActivity;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceUploadedPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedWithOldFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.dispatcher.Action2Router;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaMsgActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.WeigenDeviceQRScanActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.CaptureRecordActivity;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.AuthorizerecordAdapter;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.android.vendor.module.bridetia.main.wallet.WalletFragment;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import ble.BleDevice;

/** Door access: the door home shows the user's doors; "my keys" lists the user's door keys from the server; tapping one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyKeyTest {
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        LogonHelper.logonSuccess(RuntimeEnvironment.getApplication(), "13800138000", 86, logon);
    }

    @After
    public void tearDown() {
        LogonHelper.offLine(RuntimeEnvironment.getApplication());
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
    public void keysAreListedAndOneOpensItsDetail() throws Exception {
        server.setResponse("/bridetia/listUserAuth", "{\"auths\":[{\"id\":501,\"doorId\":61,\"doorName\":\"North Gate\","
                + "\"ownerName\":\"Taltevo Park\",\"authType\":0,\"hardwareId\":\"AA:BB\"},{\"id\":502,\"doorId\":62,"
                + "\"doorName\":\"Lobby\",\"ownerName\":\"Taltevo Park\",\"authType\":0}]}");
        Activity door = Robolectric.buildActivity(Activity.class).setup().get();
        MyKeyActivity.Companion.actionActivity(door);
        MyKeyActivity keys = Robolectric.buildActivity(MyKeyActivity.class, shadowOf(door).getNextStartedActivity()).setup().get();
        // through the window: the bar, then a row for each key with its door and company
        View root = keys.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "North Gate") != null && JobScreens.shown(root, "Lobby") != null);
        assertNotNull(JobScreens.shown(root, "Taltevo Park"));
        JobScreens.tapRow(JobScreens.shown(root, "North Gate"));
        Intent detail = shadowOf(keys).getNextStartedActivity();
        assertEquals(MyKeyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(server.getRequests().contains("/bridetia/listUserAuth"));
    }

    @Test
    public void topKeysReloadedByARetryAfterNoNetworkShowEachKeyOnce() throws Exception {
        server.setResponse("/bridetia/listUserAuth", "{\"topAuths\":[{\"id\":503,\"doorId\":63,\"doorName\":\"Garage\","
                + "\"ownerName\":\"Taltevo Park\",\"authType\":0}],\"auths\":[{\"id\":501,\"doorId\":61,\"doorName\":\"North Gate\","
                + "\"ownerName\":\"Taltevo Park\",\"authType\":0},{\"id\":502,\"doorId\":62,\"doorName\":\"Lobby\","
                + "\"ownerName\":\"Taltevo Park\",\"authType\":0}]}");
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        TopKeyActivity.actionActivity(settings);
        View root = Robolectric.buildActivity(TopKeyActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Lobby") != null);
        // Lobby is pinned and confirmed while offline: the no-network page shows; back online, retry loads the keys again
        View lobby = JobScreens.shown(root, "Lobby");
        ((View) lobby.getParent()).findViewById(R.id.iv_add).performClick();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            root.findViewById(R.id.tv_confirm).performClick();
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
        JobScreens.shown(root, "重试").performClick();
        await(() -> JobScreens.shown(root, "重试") == null && JobScreens.shown(root, "Lobby") != null);
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.rv_top)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.rv_common)).getAdapter().getItemCount());
    }

    @Test
    public void aPasswordKeyOpensItsDetailShowingTheRoomAndOwner() throws Exception {
        server.setResponse("/bridetia/getUserKeyInfo", "{\"doors\":[{\"displayName\":\"Room 1203\"}]}");
        Activity passwords = Robolectric.buildActivity(Activity.class).setup().get();
        PasswordDetailActivity.Companion.actionActivity(passwords, 0, "{\"id\":701,\"doorId\":61,\"doorName\":\"North Gate\","
                + "\"ownerName\":\"Taltevo Park\",\"authType\":0,\"newCode\":\"123456\"}");
        View root = Robolectric.buildActivity(PasswordDetailActivity.class, shadowOf(passwords).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Room 1203") != null);
        assertNotNull(JobScreens.shown(root, "Taltevo Park"));
        assertTrue(server.getRequests().contains("/bridetia/getUserKeyInfo"));
    }

    @Test
    public void launchpadOpensTheDoorHomeWhichShowsTheUsersDoors() throws Exception {
        // five keys or more are listed (fewer show as a gallery of codes)
        StringBuilder keys = new StringBuilder();
        for (String door : new String[] {"North Gate", "Lobby", "Garage", "Gym", "Roof"}) {
            keys.append(",{\"doorName\":\"").append(door).append("\",\"qrDriver\":\"ZUOLIN\",\"qrCodeKey\":\"k\",\"doorType\":0}");
        }
        server.setResponse("/bridetia/listDoorAccessQRKeyNew", "{\"keys\":[" + keys.substring(1) + "]}");
        Activity launchpad = Robolectric.buildActivity(Activity.class).setup().get();
        // as the launchpad's BRIDETIA item opens it, with the innoplus launchpad's flags (QR only)
        assertTrue(Router.open(launchpad, Action2Router.action(ActionType.BRIDETIA.getCode(), "{\"isSupportQR\":1,\"isSupportSmart\":0,"
                + "\"isSupportKeyShowing\":1,\"isHighlight\":1,\"isSupportFace\":0,\"isSupportLongRange\":0}", "Doors")));
        Intent intent = shadowOf(launchpad).getNextStartedActivity();
        assertEquals(BridetiaMainActivity.class.getName(), intent.getComponent().getClassName());
        View root = Robolectric.buildActivity(BridetiaMainActivity.class, intent).setup().get().getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "North Gate") != null);
        assertTrue(server.getRequests().contains("/bridetia/listDoorAccessQRKeyNew"));
    }

    @Test
    public void doorWhoseAdminInfoFailsToLoadShowsAnErrorNotASpinner() throws Exception {
        // the stand-in knows no /bridetia/getDoorAccessAdminInfo, so it answers with an error
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothManager bluetooth = (BluetoothManager) list.getSystemService(Context.BLUETOOTH_SERVICE);
        BridetiaMsgActivity.actionActivity(list, new BleDevice(bluetooth.getAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF"), "Door", -60));
        BridetiaMsgActivity door = Robolectric.buildActivity(BridetiaMsgActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View root = door.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, door.getString(R.string.bridetia_reactive)) != null);
        assertTrue(server.getRequests().contains("/bridetia/getDoorAccessAdminInfo"));
    }

    @Test
    public void weigenActivationTappedBeforeAChannelIsChosenCanBeTappedAgain() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bridetia500ActiveActivity.actionActivity(from);
        Bridetia500ActiveActivity active = Robolectric.buildActivity(Bridetia500ActiveActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // an SN starting with 2 leaves the channel to be chosen; the name and the company address are given
        active.getBinding().etSn.setText("212345678");
        active.getBinding().etName.setText("North Gate");
        active.getBinding().companyLayout.companyAddressContainer.performClick();
        shadowOf(active).receiveResult(shadowOf(active).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("name", "Floor 3"));
        SubmitMaterialButton next = active.getBinding().btnNext;
        assertTrue(next.isEnabled());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the channel hint shows and Next waits for the next tap, not for a request never sent
        assertTrue(next.isEnabled());
    }

    @Test
    public void anEmptyNextPageEndsTheListAndLeavesTheKeysShown() throws Exception {
        // a first page longer than the screen that says more follow
        StringBuilder auths = new StringBuilder();
        for (int i = 1; i <= 30; i++) {
            auths.append(",{\"id\":").append(600 + i).append(",\"doorId\":").append(700 + i).append(",\"doorName\":\"Door ")
                    .append(i).append("\",\"ownerName\":\"Taltevo Park\",\"authType\":2}");
        }
        server.setResponse("/bridetia/listUserAuth", "{\"auths\":[" + auths.substring(1) + "],\"nextPageAnchor\":31}");
        Activity door = Robolectric.buildActivity(Activity.class).setup().get();
        MyKeyActivity.Companion.actionActivity(door);
        MyKeyActivity keys = Robolectric.buildActivity(MyKeyActivity.class, shadowOf(door).getNextStartedActivity()).setup().get();
        View root = keys.getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(root, "Door 1") != null);
        // the next page is empty; at the end of the list the person taps the footer's "Click to load more"
        server.setResponse("/bridetia/listUserAuth", "{\"auths\":[]}");
        RecyclerView list = keys.getBinding().recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        JobScreens.await(() -> JobScreens.shown(root, "Door 30") != null && footerReads(list, "Click to load more"));
        list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1).performClick();
        JobScreens.await(() -> server.getRequests().stream().filter("/bridetia/listUserAuth"::equals).count() == 2
                && (footerReads(list, "No more data") || JobScreens.shown(root, "暂无钥匙") != null));
        // the list ends under its keys; the screen does not turn into the "no keys" page
        assertNull(JobScreens.shown(root, "暂无钥匙"));
        assertNotNull(JobScreens.shown(root, "Door 30"));
    }

    /** Whether the list's footer (its last row) shows text. */
    private static boolean footerReads(RecyclerView list, String text) {
        View footer = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        if (footer != null) {
            views.add(footer);
        }
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
                return true;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return false;
    }

    @Test
    public void temporaryAuthorizationClosesItsLoadingWhenTheDoorSettingsFail() throws Exception {
        server.setResponse("/bridetia/listUserAuth", "{\"auths\":[{\"id\":503,\"doorId\":63,\"doorName\":\"Side Gate\","
                + "\"ownerName\":\"Taltevo Park\",\"authType\":1,\"hardwareId\":\"CC:DD\"}]}");
        // no answer is set for /bridetia/getDoorAccessByHardwareId, so the stand-in answers it with an error
        Activity door = Robolectric.buildActivity(Activity.class).setup().get();
        MyKeyActivity.Companion.actionActivity(door);
        MyKeyActivity keys = Robolectric.buildActivity(MyKeyActivity.class, shadowOf(door).getNextStartedActivity()).setup().get();
        View root = keys.getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(root, "Side Gate") != null);
        // the row's "temporary authorization" tag opens the grant page, which loads the door's settings
        JobScreens.shown(root, "临时授权").performClick();
        Intent intent = shadowOf(keys).getNextStartedActivity();
        assertEquals(TempAuthorizeActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(TempAuthorizeActivity.class, intent).setup();
        // the loading shown while the door's settings load goes away once they fail
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        JobScreens.await(() -> server.getRequests().contains("/bridetia/getDoorAccessByHardwareId") && !loading.isShowing());
    }

    @Test
    public void captureRecordsSentByTheServerAreListed() throws Exception {
        server.setResponse("/bridetia/anjufang/alarmRecordList", "{\"records\":[{\"deviceName\":\"Gate Camera\","
                + "\"person\":{\"name\":\"Li Lei\"}}]}");
        Activity alarm = Robolectric.buildActivity(Activity.class).setup().get();
        CaptureRecordActivity.actionActivity(alarm, 81L);
        View root = Robolectric.buildActivity(CaptureRecordActivity.class, shadowOf(alarm).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(root, "Gate Camera") != null);
        assertNotNull(JobScreens.shown(root, "Li Lei"));
    }

    @Test
    public void aTapOnTheRefreshAreaOfAScannedDoorsCodeAsksForNewCodes() throws Exception {
        server.setResponse("/bridetia/weigen/configWeigen", "{\"name\":\"North Gate\",\"keyQr\":\"key\",\"groupQr\":\"group\"}");
        Activity scan = Robolectric.buildActivity(Activity.class).setup().get();
        WeigenDeviceQRScanActivity.actionActivity(scan, "{}");
        WeigenDeviceQRScanActivity codes = Robolectric.buildActivity(WeigenDeviceQRScanActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        View root = codes.getWindow().getDecorView();
        // the screen starts no load of its own: the door's codes come through its view model, then the page shows them
        codes.getModel().configWeigen(0, (byte) 0);
        JobScreens.await(() -> JobScreens.shown(root, "North Gate") != null);
        root.findViewById(R.id.refresh_container).performClick();
        JobScreens.await(() -> server.getRequests().stream().filter("/bridetia/weigen/configWeigen"::equals).count() == 2);
    }

    @Test
    public void aKeyDetailsBluetoothButtonWithBluetoothOffAsksToTurnItOn() throws Exception {
        server.setResponse("/bridetia/getUserKeyInfo", "{\"isSupportBt\":1,\"blueToothSecret\":\"s1\"}");
        // the phone has Bluetooth LE, switched off
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothManager bluetooth = (BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE);
        shadowOf(bluetooth.getAdapter()).setEnabled(false);
        Activity keys = Robolectric.buildActivity(Activity.class).setup().get();
        com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity.actionActivity(keys,
                GsonHelper.fromJson("{\"id\":801,\"doorName\":\"North Gate\"}", UserKeyDTO.class), 0);
        com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity detail = Robolectric.buildActivity(
                com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity.class, shadowOf(keys).getNextStartedActivity()).setup().get();
        View bt = detail.binding.toolLayout.btnBt;
        JobScreens.await(() -> bt.isShown() && bt.hasOnClickListeners());
        bt.performClick();
        JobScreens.await(() -> JobScreens.shown(detail.getWindow().getDecorView(), detail.getString(R.string.bridetia_bluetooth_turn_on_tips)) != null);
    }

    @Test
    public void temporaryAuthorizationFromASmartCardKeyCarriesTheKeysCustomFields() throws Exception {
        server.setResponse("/bridetia/getUserKeyInfo", "{\"isSupportTempAuth\":1,\"customFields\":[{\"id\":1,\"name\":\"Visitor company\"}]}");
        Activity keys = Robolectric.buildActivity(Activity.class).setup().get();
        MySmartCardKeyDetailActivity.Companion.actionActivity(keys, "{\"id\":901,\"doorId\":61,\"doorName\":\"North Gate\","
                + "\"hardwareId\":\"AA:BB\",\"authType\":0}", 0, null);
        MySmartCardKeyDetailActivity detail = Robolectric.buildActivity(MySmartCardKeyDetailActivity.class,
                shadowOf(keys).getNextStartedActivity()).setup().get();
        View tempAuth = detail.getBinding().tvTempAuthTo;
        JobScreens.await(tempAuth::isShown);
        tempAuth.performClick();
        Intent grant = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuthorizeTempActivity.class.getName(), grant.getComponent().getClassName());
        assertTrue(grant.getStringExtra("custom_fields"), grant.getStringExtra("custom_fields").contains("Visitor company"));
    }

    @Test
    public void aRetakenFacePhotoThatPassedShowsAsUploadedOnceTheFailureIsAcknowledged() throws Exception {
        String failed = "{\"id\":1,\"status\":2}", both = failed + ",{\"id\":2,\"status\":1}";
        String answer = "{\"hasFaceAuth\":1,\"listPhoto\":[%s],\"communityPhotoList\":[{\"ownerName\":\"Taltevo Park\","
                + "\"hasFaceAuth\":1,\"listPhoto\":[%s]}]}";
        // the first photo failed review: the face screen from the door settings shows the failure with the old photo
        server.setResponse("/bridetia/listFacialRecognitionPhotoByUser", String.format(answer, failed, failed));
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        FaceActivity.actionActivity(settings, "Face");
        FragmentLaunch face = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        FragmentManager pages = face.getSupportFragmentManager();
        JobScreens.await(() -> pages.findFragmentById(R.id.face_container) instanceof FaceUnqualifiedWithOldFragment);
        // the retaken second photo has passed review meanwhile; the person taps "I know"
        server.setResponse("/bridetia/listFacialRecognitionPhotoByUser", String.format(answer, both, both));
        pages.findFragmentById(R.id.face_container).requireView().findViewById(R.id.btn_upload).performClick();
        JobScreens.await(() -> pages.findFragmentById(R.id.face_container) instanceof FaceUploadedFragment);
        // the community's row opens its uploaded panel too
        JobScreens.tapRow(JobScreens.shown(face.getWindow().getDecorView(), "Taltevo Park"));
        JobScreens.await(() -> pages.findFragmentByTag(PanelHalfDialog.class.getName()) != null && pages.findFragmentByTag(
                PanelHalfDialog.class.getName()).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FaceUploadedPanelFragment));
    }

    @Test
    public void aRecycledAuthorizationRowOfARecordWithNoStartTimeShowsNoTime() throws Exception {
        DoorAuthDTO timed = new DoorAuthDTO();
        timed.setDoorName("North Gate");
        timed.setValidFromMs(1700000000000L);
        DoorAuthDTO untimed = new DoorAuthDTO();
        untimed.setDoorName("Lobby");
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();
        AuthorizerecordAdapter adapter = new AuthorizerecordAdapter(records, Arrays.asList(timed, untimed));
        ListView list = new ListView(records);
        // the row drawn for the timed record is reused, as on a scroll, for the one with no start time
        View row = adapter.getView(1, adapter.getView(0, null, list), list);
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().trim().isEmpty());
    }

    @Test
    public void aDoorCardAddedToTheWalletOpensTheWalletWithTheServersPass() throws Exception {
        // a phone with the wallet app, whose pass service takes the card
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.huawei.wallet";
        shadowOf(app.getPackageManager()).installPackage(wallet);
        WalletPassApiResponse addable = new WalletPassApiResponse();
        addable.returnCode = "0";
        Binder service = new Binder();
        service.attachInterface((HwWalletPassAidl) Proxy.newProxyInstance(HwWalletPassAidl.class.getClassLoader(), new Class<?>[] {HwWalletPassAidl.class},
                (proxy, method, args) -> "asBinder".equals(method.getName()) ? service : addable), "com.huawei.wallet.hmspass.service.IHwWalletHmsPassAidlInterface");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("com.huawei.wallet", "PassService"), service);
        server.setResponse("/bridetia/wallet/huawei/getInstanceStatus", "{\"cardNo\":\"88881234\",\"status\":0,\"appId\":\"app\",\"passType\":\"door\"}");
        server.setResponse("/bridetia/wallet/huawei/createJWE", "{\"instanceId\":9,\"jwe\":\"card-pass\"}");
        FragmentLaunch page = Robolectric.buildActivity(FragmentLaunch.class, FragmentLaunch.newIntent(app, WalletFragment.class.getName(), null))
                .setup().get();
        // the card's page shows, its add button seen and enabled; a tap fetches the card's pass and hands it to the wallet
        View add = page.findViewById(R.id.btn_add_pass);
        JobScreens.await(() -> add.isEnabled() && JobScreens.shown(add, page.getString(R.string.add)) != null);
        add.performClick();
        JobScreens.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("hms://www.huawei.com/payapp/{card-pass}", shadowOf(page).getNextStartedActivity().getDataString());
    }
}
