package com.taltevo.android.vendor.module.meeting;

import static com.taltevo.android.test.JobScreens.findText;
import static com.taltevo.android.test.JobScreens.seen;
import static com.taltevo.android.test.JobScreens.shown;
import static com.taltevo.android.test.JobScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.dispatcher.Action2Router;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEventRect;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.oa.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.oa.meeting.activity.OAMeetingFreeRoomActivity;
import com.taltevo.android.oa.meeting.activity.OAMeetingRoomActivity;
import com.taltevo.android.oa.meeting.activity.OAMeetingUpdateRoomActivity;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.module.meeting.activity.MeetingAskForLeaveApplyActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingMainActivity;
import com.taltevo.android.vendor.module.meeting.schedule.ScheduleView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Meetings: the meeting home lists the user's upcoming meetings from the server; a tap opens the meeting's detail; the detail and the editor show the server's meeting;
 * a new meeting's time lists the server's free rooms, and a room opens its schedule. */
@RunWith(RobolectricTestRunner.class)
public class MeetingJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);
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
    public void myMeetingsListTheUpcomingMeetingAndOneOpensItsDetail() throws Exception {
        server.setResponse("/officeauto/meeting/listMyMeetingTemplates", "{\"templates\":[]}");
        server.setResponse("/officeauto/meeting/listMyMeetings", "{\"totalNum\":2,\"dtos\":[{\"id\":88,"
                + "\"subject\":\"Budget review\",\"status\":2,\"showStatus\":\"Upcoming\",\"sponsorUserId\":10001,\"meetingRoomName\":\"Room 3\","
                + "\"sponsorName\":\"Han Mei\",\"meetingDate\":1700000000000,\"expectBeginTimestamp\":1700000000000,"
                + "\"expectEndTimestamp\":1700003600000,\"sourceType\":\"MEETING\"},{\"id\":89,\"subject\":\"Design sync\",\"status\":2,"
                + "\"showStatus\":\"Upcoming\",\"sponsorUserId\":10001,\"meetingRoomName\":\"Room 4\",\"sponsorName\":\"Han Mei\","
                + "\"meetingDate\":1700000000000,\"expectBeginTimestamp\":1700007200000,\"expectEndTimestamp\":1700010800000,\"sourceType\":\"MEETING\"}]}");
        // as the launchpad's MEETING_OA item opens it
        assertTrue(Router.open(app, Action2Router.action(ActionType.MEETING_OA.getCode(), null, "Meetings")));
        Intent intent = shadowOf(app).getNextStartedActivity();
        OAMeetingMainActivity main = Robolectric.buildActivity(OAMeetingMainActivity.class, intent).setup().get();
        await(() -> {
            RecyclerView list = main.findViewById(R.id.rv_oa_my_meeting_list);
            return list != null && list.findViewHolderForAdapterPosition(0) != null
                    && "Budget review".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                            .findViewById(R.id.tv_oa_my_meeting_title)).getText().toString());
        });
        // the two bottom tabs are shown under the list, and the list's first row is seen
        View window = main.getWindow().getDecorView();
        assertNotNull(shown(window, app.getString(R.string.oa_meeting_meeting_minute)));
        assertTrue(seen(main.findViewById(R.id.iv_add_meeting)));
        RecyclerView list = main.findViewById(R.id.rv_oa_my_meeting_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(shown(window, "Budget review"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OAMeetingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(88L, detail.getExtras().get("meetingReservationId"));
    }

    @Test
    public void theMeetingHomeShowsOneListAfterItIsRecreated() throws Exception {
        server.setResponse("/officeauto/meeting/listMyMeetingTemplates", "{\"templates\":[]}");
        server.setResponse("/officeauto/meeting/listMyMeetings", "{\"totalNum\":0,\"dtos\":[]}");
        assertTrue(Router.open(app, Action2Router.action(ActionType.MEETING_OA.getCode(), null, "Meetings")));
        ActivityController<OAMeetingMainActivity> controller =
                Robolectric.buildActivity(OAMeetingMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // as on a rotation: the restored tab is the one shown, not overlapped by a second copy
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = controller.get().findViewById(R.id.content_container);
        int shownTabs = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                shownTabs++;
            }
        }
        assertEquals(1, shownTabs);
    }

    private static final String DETAIL = "{\"id\":88,\"subject\":\"Budget review\",\"status\":2,\"showStatus\":\"Upcoming\","
            + "\"meetingSponsorUserId\":" + StubRestServer.UID + ",\"meetingRoomName\":\"Room 3\",\"creatorName\":\"Han Mei\","
            + "\"expectBeginTimestamp\":1700000000000,\"expectEndTimestamp\":1700003600000}";

    @Test
    public void meetingDetailShowsTheServersMeeting() throws Exception {
        server.setResponse("/meeting/getMeetingReservationDetail", DETAIL);
        // with the extras the meeting list passes (OAMeetingDetailActivity.actionActivity)
        Intent intent = new Intent(app, OAMeetingDetailActivity.class).putExtra("organizationId", 1L).putExtra("meetingReservationId", 88L);
        View root = Robolectric.buildActivity(OAMeetingDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        await(() -> shown(root, "Budget review") != null);
        assertNotNull(shown(root, "Room 3"));
        assertNotNull(shown(root, "Han Mei"));
    }

    @Test
    public void anInviteeAsksForLeaveFromAMeetingWithoutLeaveTypes() throws Exception {
        // the user is invited, not the sponsor, so the detail offers leave; the server lists no leave types
        server.setResponse("/meeting/getMeetingReservationDetail", DETAIL.replace("\"meetingSponsorUserId\":" + StubRestServer.UID, "\"meetingSponsorUserId\":10002"));
        Intent intent = new Intent(app, OAMeetingDetailActivity.class).putExtra("organizationId", 1L).putExtra("meetingReservationId", 88L);
        Activity detail = Robolectric.buildActivity(OAMeetingDetailActivity.class, intent).setup().get();
        await(() -> shown(detail.getWindow().getDecorView(), "Budget review") != null);
        View leave = detail.findViewById(R.id.smb_leave);
        assertTrue(seen(leave));
        leave.performClick();
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.oa_meeting_select_reason_leave)));
    }

    @Test
    public void editingAMeetingShowsItsSubjectAndRoom() throws Exception {
        server.setResponse("/officeauto/meeting/getMeetingReservationDetail", DETAIL.replace("}", ",\"meetingInvitationDTOS\":["
                + "{\"sourceId\":501,\"sourceName\":\"Li Lei\"},{\"sourceId\":502,\"sourceName\":\"Wang Fang\"}]}"));
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://meeting-reservation/create?organizationId=1&meetingId=88"));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(OAMeetingEditActivity.class.getName(), intent.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(OAMeetingEditActivity.class, intent).setup().get();
        await(() -> "Budget review".equals(((EditText) edit.findViewById(R.id.et_oa_meeting_edit)).getText().toString()));
        assertEquals("Room 3", ((TextView) edit.findViewById(R.id.tv_oa_meeting_room_name)).getText().toString());
        // its attendees: those the server finds busy at the meeting's time are listed under their own heading
        server.setResponse("/officeauto/meeting/listConflictMember", "{\"conflictMemberDTOS\":[{\"memberDetailId\":501,\"name\":\"Li Lei\"}],"
                + "\"notConflictMemberDTOS\":[{\"memberDetailId\":502,\"name\":\"Wang Fang\"}]}");
        assertNotNull(shown(edit.getWindow().getDecorView(), app.getString(R.string.attendee)));
        assertTrue(seen(edit.findViewById(R.id.ll_select_attendee)));
        edit.findViewById(R.id.ll_select_attendee).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Wang Fang") != null);
        TextView busy = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.oa_meeting_time_conflict));
        assertNotNull(findText((View) busy.getParent(), "Li Lei"));
    }

    @Test
    @Config(qualifiers = "xxhdpi") // a phone's screen, its text measured: the schedule sizes its columns from its time labels
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewMeetingsTimeListsTheFreeRoomsAndARoomOpensItsSchedule() throws Exception {
        String room = "{\"id\":7,\"name\":\"Room 7\",\"seatCount\":12,\"openBeginTime\":28800000,\"openEndTime\":72000000,\"tags\":[\"Projector\"]}";
        server.setResponse("/meeting/listMeetingRoomDetailInfosByDay", "{\"dtos\":[" + room + "]}");
        server.setResponse("/meeting/getMeetingRoomDetailInfo", room);
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://meeting-reservation/create?organizationId=1"));
        Activity edit = Robolectric.buildActivity(OAMeetingEditActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // the new form shows once the user's contact has been looked up; the start time: the picker's first slot,
        // confirmed; the rows are seen before they are tapped
        await(() -> shown(edit.getWindow().getDecorView(), app.getString(R.string.start_time)) != null);
        assertTrue(seen(edit.findViewById(R.id.ll_start_time)) && seen(edit.findViewById(R.id.ll_end_time)));
        edit.findViewById(R.id.ll_start_time).performClick();
        shown(edit.getWindow().getDecorView(), app.getString(android.R.string.ok)).performClick();
        Thread.sleep(1100); // the screen takes clicks a second apart (OAMildClickListener)
        assertNotNull(shown(edit.getWindow().getDecorView(), app.getString(R.string.oa_meeting_select_meeting_room)));
        assertTrue(seen(edit.findViewById(R.id.ll_oa_meeting_room)));
        edit.findViewById(R.id.ll_oa_meeting_room).performClick();
        Intent intent = shadowOf(edit).getNextStartedActivity();
        assertEquals(OAMeetingFreeRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getLongExtra("startTimes", 0) > 0);
        Activity free = Robolectric.buildActivity(OAMeetingFreeRoomActivity.class, intent).setup().get();
        await(() -> shown(free.getWindow().getDecorView(), "Room 7") != null);
        assertTrue(server.getLastBody("/meeting/listMeetingRoomDetailInfosByDay").contains("startTime=" + intent.getLongExtra("startTimes", 0)));
        // all rooms, by day; a room opens its schedule
        free.findViewById(R.id.tv_look_all).performClick();
        intent = shadowOf(free).getNextStartedActivity();
        assertEquals(OAMeetingUpdateRoomActivity.class.getName(), intent.getComponent().getClassName());
        Activity rooms = Robolectric.buildActivity(OAMeetingUpdateRoomActivity.class, intent).setup().get();
        await(() -> shown(rooms.getWindow().getDecorView(), "Room 7") != null);
        // the row shows the room's tags; the day title opens the month, titled as the week shown
        await(() -> shown(rooms.getWindow().getDecorView(), "Projector") != null);
        MaterialCalendarView week = rooms.findViewById(R.id.mcv_oa_meeting_room_weekly);
        String month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(week.getCurrentDate().getDate());
        rooms.findViewById(R.id.tv_oa_meeting_room_date_title).performClick();
        PopupWindow dates = shadowOf(app).getLatestPopupWindow();
        assertTrue(dates.isShowing());
        assertNotNull(shown(dates.getContentView(), month));
        dates.dismiss();
        tapRow(shown(rooms.getWindow().getDecorView(), "Room 7"));
        intent = shadowOf(rooms).getNextStartedActivity();
        assertEquals(OAMeetingRoomActivity.class.getName(), intent.getComponent().getClassName());
        Activity schedule = Robolectric.buildActivity(OAMeetingRoomActivity.class, intent).setup().get();
        View root = schedule.getWindow().getDecorView();
        await(() -> shown(root, "Room 7") != null);
        assertNotNull(shown(root, "可容纳12人"));
        // the room's day in quarter hours, 08:00 to 20:00, nine days; a tap on an open quarter shows its day and time
        ScheduleView view = schedule.findViewById(R.id.sv_oa_meeting_reservation);
        assertEquals("08:00~08:15", view.scheduleLoader.onIndexLoader().get(0));
        assertEquals(48 * 9, view.scheduleLoader.onOriginLoader().size());
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        ScheduleEventRect cell = view.eventRects.stream().filter(r -> r.event.getStatus() == ScheduleEvent.Status.IDLE).findFirst().get();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cell.rectF.centerX(), cell.rectF.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, cell.rectF.centerX(), cell.rectF.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String time = ((TextView) schedule.findViewById(R.id.tv_oa_meeting_selected_time)).getText().toString();
        assertTrue(time, time.matches("\\d\\d:\\d\\d~\\d\\d:\\d\\d"));
        assertNotNull(shown(root, new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Long.parseLong(cell.event.getJsonTag()))));
        assertTrue(schedule.findViewById(R.id.tv_oa_meeting_submit).isEnabled());
    }

    @Test
    public void aNewMeetingInARoomSlotItLockedIsSavedAsThatReservation() throws Exception {
        server.setResponse("/evh/newOrg/findArchivesContact", "{\"detailId\":501,\"contactName\":\"Han Mei\"}");
        server.setResponse("/officeauto/meeting/updateMeetingReservation", DETAIL);
        long start = System.currentTimeMillis() + 3600000L;
        MeetingReservationDetailDTO locked = GsonHelper.fromJson("{\"id\":55,\"meetingRoomId\":7,\"meetingRoomName\":\"Room 7\","
                + "\"expectBeginTimestamp\":" + start + ",\"expectEndTimestamp\":" + (start + 3600000L) + "}", MeetingReservationDetailDTO.class);
        // as the room's schedule opens the new meeting once the server has locked the slot
        Activity schedule = Robolectric.buildActivity(Activity.class).setup().get();
        OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.LOCKING_MEETING_ROOM);
        parameter.setOrganizationId(1L);
        parameter.setReservationDTO(locked);
        OAMeetingEditActivity.actionActivity(schedule, parameter);
        Activity edit = Robolectric.buildActivity(OAMeetingEditActivity.class, shadowOf(schedule).getNextStartedActivity()).setup().get();
        View root = edit.getWindow().getDecorView();
        await(() -> shown(root, "Room 7") != null && shown(root, "Han Mei") != null);
        ((EditText) edit.findViewById(R.id.et_oa_meeting_edit)).setText("Budget review");
        Thread.sleep(1100); // the screen takes clicks a second apart (OAMildClickListener)
        edit.findViewById(R.id.btn_done).performClick();
        await(() -> server.getLastBody("/officeauto/meeting/updateMeetingReservation") != null);
        // the meeting is made of the locked slot's reservation, not beside it
        String body = server.getLastBody("/officeauto/meeting/updateMeetingReservation");
        assertTrue(body, body.matches("(.*&)?meetingReservationId=55(&.*)?"));
    }

    @Test
    public void allRoomsOfTheFreeRoomsAreThoseOfTheMeetingsOrganization() throws Exception {
        server.setResponse("/meeting/listMeetingRoomDetailInfosByDay", "{\"dtos\":[{\"id\":7,\"name\":\"Room 7\",\"seatCount\":12,"
                + "\"openBeginTime\":28800000,\"openEndTime\":72000000}]}");
        // as the meeting editor opens the free rooms of organization 1 for an hour's meeting
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        long start = System.currentTimeMillis() + 3600000L;
        OAMeetingFreeRoomActivity.actionActivityResult(launcher, 1L, start, start + 3600000L, null, true, 10009);
        Activity free = Robolectric.buildActivity(OAMeetingFreeRoomActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        await(() -> shown(free.getWindow().getDecorView(), "Room 7") != null);
        free.findViewById(R.id.tv_look_all).performClick();
        Activity rooms = Robolectric.buildActivity(OAMeetingUpdateRoomActivity.class, shadowOf(free).getNextStartedActivity()).setup().get();
        await(() -> shown(rooms.getWindow().getDecorView(), "Room 7") != null);
        String body = server.getLastBody("/meeting/listMeetingRoomDetailInfosByDay");
        assertTrue(body, body.contains("organizationId=1&"));
    }

    @Test
    public void aPageOfRoomsThatFailedIsAskedForAgainOnTheNextLoadMore() throws Exception {
        String path = "/meeting/listMeetingRoomDetailInfosByDay";
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"Hall ").append(i)
                    .append("\",\"seatCount\":12,\"openBeginTime\":28800000,\"openEndTime\":72000000}");
        }
        server.setResponse(path, "{\"dtos\":[" + page + "]}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        long start = System.currentTimeMillis() + 3600000L;
        OAMeetingFreeRoomActivity.actionActivityResult(launcher, 1L, start, start + 3600000L, null, true, 10009);
        Activity free = Robolectric.buildActivity(OAMeetingFreeRoomActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        await(() -> shown(free.getWindow().getDecorView(), "Hall 1") != null);
        free.findViewById(R.id.tv_look_all).performClick();
        Activity rooms = Robolectric.buildActivity(OAMeetingUpdateRoomActivity.class, shadowOf(free).getNextStartedActivity()).setup().get();
        await(() -> shown(rooms.getWindow().getDecorView(), "Hall 1") != null);
        SmartRefreshLayout refresh = rooms.findViewById(R.id.srl_oa_meeting_room_refresh);
        // the second page fails to load
        server.setResponse(path, null);
        assertTrue(refresh.autoLoadMore());
        await(() -> refresh.getState() == RefreshState.None);
        // the next load-more asks for the second page again, and its rooms are listed
        server.setResponse(path, "{\"dtos\":[{\"id\":11,\"name\":\"Annex\",\"seatCount\":6,"
                + "\"openBeginTime\":28800000,\"openEndTime\":72000000}]}");
        assertTrue(refresh.autoLoadMore());
        await(() -> refresh.getState() == RefreshState.None);
        String body = server.getLastBody(path);
        assertTrue(body, body.matches("(.*&)?pageOffset=2(&.*)?"));
        await(() -> ((RecyclerView) rooms.findViewById(R.id.rv_oa_meeting_room_list)).getAdapter().getItemCount() == 11);
    }

    @Test
    public void leaveRequestsShowTheFoldRowOnceOneIsDecidedBesideAPendingOne() throws Exception {
        String path = "/officeauto/meeting/listMeetingAskForLeaveRecords";
        String pending = "{\"id\":1,\"userName\":\"Li Lei\",\"status\":1,\"flowCaseId\":11}";
        server.setResponse(path, "[" + pending + "]");
        Activity records = Robolectric.buildActivity(MeetingAskForLeaveApplyActivity.class,
                new Intent(app, MeetingAskForLeaveApplyActivity.class).putExtra("meetingReservationId", 88L)).setup().get();
        JobScreens.await(() -> shown(records.getWindow().getDecorView(), "Li Lei") != null);
        // meanwhile another request was approved: pulled to refresh, the row that folds out the decided ones shows under the pending one
        server.setResponse(path, "[" + pending + ",{\"id\":2,\"userName\":\"Wang Fang\",\"status\":2,\"flowCaseId\":12}]");
        ((SmartRefreshLayout) records.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        JobScreens.await(() -> shown(list, "Li Lei") != null && list.findViewHolderForAdapterPosition(1) != null
                && seen(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text)));
    }
}
