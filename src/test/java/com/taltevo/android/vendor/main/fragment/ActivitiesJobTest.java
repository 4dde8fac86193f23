package com.taltevo.android.vendor.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.forum.activity.AddTagActivity;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.activity.ActivityQrCheckinActivity;
import com.taltevo.android.modual.activity.activity.AddActivityActivity;
import com.taltevo.android.modual.activity.activity.AddActivityDetailActivity;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.PanelDatePickerFragment2;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.modual.communicationhall.CommunicationHallActivity;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Community activities: the activities of a category listed from the server, one opened; an activity published from a club. */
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

    @Test
    public void theDetailShowsAnActivityThatItsPostCarriesBare() throws Exception {
        String activity = "{\"activityId\":901,\"forumId\":3,\"postId\":77,\"subject\":\"Spring run\",\"location\":\"East lawn\","
                + "\"tag\":\"Sports\",\"startTime\":\"2030-04-01 09:00:00\",\"stopTime\":\"2030-04-01 11:00:00\",\"processStatus\":1,"
                + "\"activityAttachmentFlag\":false,\"description\":\"Bring water and trainers\"}";
        // the post's embedded JSON is the activity itself, not a list response wrapping it
        server.setResponse("/evh/forum/getTopic", "{\"id\":77,\"forumId\":3,\"subject\":\"Spring run\","
                + "\"creatorUid\":20002,\"creatorNickName\":\"Lee\",\"createTime\":1700000000000,\"embeddedJson\":\""
                + activity.replace("\"", "\\\"") + "\"}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityDetailActivity.actionActivity(home, activity);
        ActivityDetailActivity detailScreen = Robolectric.buildActivity(ActivityDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = detailScreen.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Bring water and trainers") != null);
        assertEquals("Sports | Spring run", ((TextView) detailScreen.findViewById(R.id.tv_tag_and_subject)).getText().toString());
    }

    @Test
    public void theExchangeHallReloadsWithTheCategoryPickedInItsFilter() throws Exception {
        server.setResponse("/evh/activity/listActivitiesByNamespaceIdAndTag", "{\"activities\":[{\"activityId\":901,"
                + "\"subject\":\"Spring run\",\"location\":\"East lawn\",\"tag\":\"Sports\",\"categoryId\":7}]}");
        server.setResponse("/evh/activity/listActivityCategories", "{\"activityCategories\":[{\"id\":7,\"name\":\"Sports\"}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://park-service/exchange-hall?displayName=Exchange"));
        CommunicationHallActivity hall = Robolectric.buildActivity(CommunicationHallActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = hall.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Spring run") != null);

        // the bar's filter (menu 0) opens the category list; the category tapped there comes back to the hall
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        hall.getNavigationBar().findViewWithTag(0).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(hall).getNextStartedActivityForResult();
        FragmentLaunch categories = Robolectric.buildActivity(FragmentLaunch.class, filter.intent).setup().get();
        View categoriesRoot = categories.getWindow().getDecorView();
        await(() -> JobScreens.shown(categoriesRoot, "Sports") != null);
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        JobScreens.tapRow(JobScreens.shown(categoriesRoot, "Sports"));
        assertTrue(categories.isFinishing());
        shadowOf(hall).receiveResult(filter.intent, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());

        // the list is asked for again with that category
        await(() -> server.getRequests().stream().filter("/evh/activity/listActivitiesByNamespaceIdAndTag"::equals).count() == 2);
        String body = URLDecoder.decode(server.getLastBody("/evh/activity/listActivitiesByNamespaceIdAndTag"), "UTF-8");
        assertTrue(body, body.contains("categoryId=7") && body.contains("tag=Sports"));
    }

    @Test
    public void theExchangeHallShowsItsEmptyPageWhenTheServerHasNoActivities() throws Exception {
        server.setResponse("/evh/activity/listActivitiesByNamespaceIdAndTag", "{\"activities\":[]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://park-service/exchange-hall?displayName=Exchange"));
        CommunicationHallActivity hall = Robolectric.buildActivity(CommunicationHallActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = hall.getWindow().getDecorView();
        await(() -> server.getRequests().contains("/evh/activity/listActivitiesByNamespaceIdAndTag"));

        // the answer leaves the empty page over the list, not a blank list
        JobScreens.await(() -> {
            JobScreens.shown(root, "");
            return JobScreens.seen(hall.fragment.uiProgress.getView()) && !hall.fragment.listView.isShown();
        });
    }

    @Test
    public void aClubPublishesAnActivityWithItsCoverTitleTimesAndAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        logon.setContentServer(server.getBaseUrl());
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);
        server.setResponse("/evh/activity/listActivityCategory", "{\"activityCategoryList\":[]}");
        server.setResponse("/upload/image", "{\"uri\":\"cs://1/image/cover\",\"url\":\"" + server.getBaseUrl() + "/cover.jpg\"}");
        server.setResponse("/evh/ui/forum/newTopicByScene", "{\"id\":78,\"forumId\":3,\"subject\":\"Spring run\"}");
        // the album's picture (made on the main thread before any picture is decoded)
        File cover = new File(app.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // a club's 发起活动 opens the form for the club's forum
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AddActivityActivity.actionActivity(home, 3L, (byte) 1);
        AddActivityActivity form = Robolectric.buildActivity(AddActivityActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = form.getWindow().getDecorView();
        TextView send = JobScreens.shown(root, app.getString(R.string.menu_forum_send));
        EditText title = form.titleInputLayout.getEditText();
        assertTrue(JobScreens.seen(title));

        // the cover comes from the album through the picture box
        shadowOf(app).grantPermissions(PermissionUtils.PERMISSION_STORAGE);
        tap(form.imagePicker.addButton);
        JobScreens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.picture_album)).performClick();
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ImageChooserActivity.class.getName(), album.intent.getComponent().getClassName());
        ArrayList<Image> files = new ArrayList<>(List.of(new Image(cover.getPath())));
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("files", files));
        assertNotNull(JobScreens.shown(root, "上传图片（1/6）"));

        // without a title the form says so and sends nothing
        tap(send);
        assertNotNull(JobScreens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.activity_input_activity_title)));
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(server.getRequests().contains("/upload/image"));

        title.setText("Spring run");
        // the start a year from now, the end two years from now, the sign-up deadline at the start
        String start = pickTime(form, form.startTimeContainer, form.startTimeText, 1);
        String end = pickTime(form, form.endTimeContainer, form.endTimeText, 2);
        assertEquals(start, pickTime(form, form.registerDeadlineContainer, form.registerDeadlineText, -1));
        assertNotNull(JobScreens.shown(root, start));
        assertNotNull(JobScreens.shown(root, end));

        // the address comes back from the locating screen, which posts the picked place
        shadowOf(app).grantPermissions(PermissionUtils.PERMISSION_LOCATION);
        tap(form.addressContainer);
        assertEquals(LocateAddressActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        EventBus.getDefault().post(new Address("Shenzhen", "East lawn", "East lawn, Gate 2", 22.54, 113.95));
        assertNotNull(JobScreens.shown(root, "East lawn"));

        // the detail is typed on its own screen and comes back as the form's content
        tap(form.detailContainer);
        ShadowActivity.IntentForResult detail = shadowOf(form).getNextStartedActivityForResult();
        AddActivityDetailActivity detailScreen = Robolectric.buildActivity(AddActivityDetailActivity.class, detail.intent).setup().get();
        ((EditText) detailScreen.findViewById(R.id.et_edit_text)).setText("Bring water and trainers");
        JobScreens.shown(detailScreen.getWindow().getDecorView(), app.getString(R.string.menu_edit_complete)).performClick();
        shadowOf(form).receiveResult(detail.intent, shadowOf(detailScreen).getResultCode(), shadowOf(detailScreen).getResultIntent());
        assertNotNull(JobScreens.shown(root, app.getString(R.string.activity_edited)));

        // the tag screen hands back the picked tag
        tap(form.tagContainer);
        ShadowActivity.IntentForResult tag = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(AddTagActivity.class.getName(), tag.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(tag.intent, Activity.RESULT_OK, new Intent().putExtra("KEY_TAG", "{\"name\":\"Sports\"}"));
        assertNotNull(JobScreens.shown(root, "Sports"));

        // 发送 uploads the cover, then publishes the activity into the club's forum
        tap(send);
        await(form::isFinishing);
        assertTrue(server.getRequests().contains("/upload/image"));
        String body = URLDecoder.decode(server.getLastBody("/evh/ui/forum/newTopicByScene"), "UTF-8");
        assertTrue(body, body.contains("forumId=3") && body.contains("cs://1/image/cover") && body.contains("\"subject\":\"Spring run\"")
                && body.contains("\"startTime\":\"" + start.replace('/', '-')) && body.contains("\"endTime\":\"" + end.replace('/', '-'))
                && body.contains("\"location\":\"East lawn\"") && body.contains("\"tag\":\"Sports\""));
    }

    @Test
    public void anEditedActivityKeepingItsCoverIsSaved() throws Exception {
        server.setResponse("/evh/activity/listActivityCategory", "{\"activityCategoryList\":[]}");
        server.setResponse("/evh/ui/forum/newTopicByScene", "{\"id\":77,\"forumId\":3,\"subject\":\"Spring run\"}");
        String activity = "{\"activityId\":901,\"postId\":77,\"subject\":\"Spring run\",\"description\":\"Bring water\","
                + "\"startTime\":\"2030-04-01 09:00:00\",\"stopTime\":\"2030-04-01 11:00:00\",\"signupEndTime\":\"2030-03-31 09:00:00\","
                + "\"location\":\"East lawn\",\"latitude\":22.54,\"longitude\":113.95}";
        String covers = "[{\"ownerType\":1,\"contentUri\":\"cs://1/image/cover\",\"contentUrl\":\"" + server.getBaseUrl() + "/cover.jpg\"}]";
        // as the detail's edit menu opens the form with the activity and its cover
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AddActivityActivity.actionActivity(home, 1, false, 4L, 3L, "Sports", 4L, (byte) 1, activity, covers, true);
        AddActivityActivity form = Robolectric.buildActivity(AddActivityActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // 保存, confirmed, saves the activity over its post with the cover it had
        tap(form.saveMenuView);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> server.getLastBody("/evh/ui/forum/newTopicByScene") != null);
        assertTrue(URLDecoder.decode(server.getLastBody("/evh/ui/forum/newTopicByScene"), "UTF-8").contains("cs://1/image/cover"));
    }

    @Test
    public void theEnrollDetailsLoadOnRetryAfterTheirFirstLoadFailed() throws Exception {
        // the server does not answer the first load
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://activity/enroll-detail?activityId=901"));
        FragmentLaunch screen = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        String retry = RuntimeEnvironment.getApplication().getString(R.string.retry);
        await(() -> JobScreens.shown(root, retry) != null);

        server.setResponse("/evh/activity/findActivityDetails", "{\"creatorFlag\":0,\"activity\":{\"activityId\":901,\"subject\":\"Spring run\",\"checkinFlag\":0,\"confirmFlag\":0},"
                + "\"roster\":[{\"id\":5,\"uid\":20002,\"userName\":\"Lee\",\"creatorFlag\":1}]}");
        JobScreens.shown(root, retry).performClick();
        await(() -> JobScreens.shown(root, "Lee") != null);
    }

    @Test
    public void aTappedMemberOfTheEnrollDetailsOpensTheirProfile() throws Exception {
        server.setResponse("/evh/activity/findActivityDetails", "{\"creatorFlag\":0,\"activity\":{\"activityId\":901,\"subject\":\"Spring run\",\"checkinFlag\":0,\"confirmFlag\":0},"
                + "\"roster\":[{\"id\":5,\"uid\":20002,\"userName\":\"Lee\",\"creatorFlag\":1},{\"id\":6,\"uid\":20003,\"userName\":\"Wang\",\"creatorFlag\":0}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://activity/enroll-detail?activityId=901"));
        FragmentLaunch screen = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Wang") != null);

        JobScreens.tapRow(JobScreens.shown(root, "Wang"));
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertNotNull(profile);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(20003L, profile.getLongExtra("key_user_id", 0));
    }

    @Test
    public void theQrCheckInScansOnceTheCameraIsAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityQrCheckinActivity.actionActivity(home, new ActivityDTO());
        ActivityQrCheckinActivity checkin = Robolectric.buildActivity(ActivityQrCheckinActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // the camera is asked for, and the user allows it: the scanner opens for the code
        ShadowActivity.PermissionsRequest asked = shadowOf(checkin).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        checkin.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertEquals(CaptureActivity.class.getName(), shadowOf(checkin).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertFalse(checkin.isFinishing());
    }

    /** Scrolls the form to the view, sees it in the window, then taps it (the form's rows share one click listener). */
    private static void tap(View view) throws InterruptedException {
        JobScreens.shown(view, "");
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        JobScreens.shown(view, "");
        assertTrue(JobScreens.seen(view));
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        view.performClick();
    }

    /** Taps a time row; in its picker the year wheel comes to rest on the given row (or stays), then OK. Returns the row's value. */
    private static String pickTime(AddActivityActivity form, View row, TextView value, int year) throws InterruptedException {
        tap(row);
        JobScreens.await(() -> form.getSupportFragmentManager().findFragmentByTag(PanelHalfDialog.class.getName()) != null);
        DialogFragment panel = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag(PanelHalfDialog.class.getName());
        JobScreens.await(() -> panel.getChildFragmentManager().findFragmentById(R.id.layout_panel_fragment) instanceof PanelDatePickerFragment2
                && ((PanelDatePickerFragment2) panel.getChildFragmentManager().findFragmentById(R.id.layout_panel_fragment)).loaded);
        PanelDatePickerFragment2 picker = (PanelDatePickerFragment2) panel.getChildFragmentManager().findFragmentById(R.id.layout_panel_fragment);
        if (year >= 0) {
            picker.yearWheel.setCurrentItem(year);
            picker.yearListener.onItemSelected(year);
        }
        JobScreens.shown(panel.getDialog().getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
        JobScreens.await(() -> form.getSupportFragmentManager().findFragmentByTag(PanelHalfDialog.class.getName()) == null);
        return value.getText().toString();
    }
}
