package com.taltevo.android.vendor.module.meeting;

import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.dispatcher.Action2Router;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.oa.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingMainActivity;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Meetings: the meeting home lists the user's upcoming meetings from the server; a tap opens the meeting's detail; the detail and the editor show the server's meeting. */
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
        RecyclerView list = main.findViewById(R.id.rv_oa_my_meeting_list);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OAMeetingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(88L, detail.getExtras().get("meetingReservationId"));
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
    public void editingAMeetingShowsItsSubjectAndRoom() throws Exception {
        server.setResponse("/officeauto/meeting/getMeetingReservationDetail", DETAIL);
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://meeting-reservation/create?organizationId=1&meetingId=88"));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(OAMeetingEditActivity.class.getName(), intent.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(OAMeetingEditActivity.class, intent).setup().get();
        await(() -> "Budget review".equals(((EditText) edit.findViewById(R.id.et_oa_meeting_edit)).getText().toString()));
        assertEquals("Room 3", ((TextView) edit.findViewById(R.id.tv_oa_meeting_room_name)).getText().toString());
    }
}
