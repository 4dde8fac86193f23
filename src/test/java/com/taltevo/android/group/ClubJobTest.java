package com.taltevo.android.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.group.fragment.GroupManagerInviteFragment;
import com.taltevo.android.group.fragment.GroupMemberApplyHandleFragment;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Groups: the group tab lists the server's clubs; a logged-on user opens a club from its route, sees it, and joins it. */
@RunWith(RobolectricTestRunner.class)
public class ClubJobTest {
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
    public void clubOpensFromItsRouteAndTheUserJoinsIt() throws Exception {
        server.setResponse("/evh/group/get", "{\"id\":5,\"name\":\"Hiking Club\",\"description\":\"Weekend hikes\","
                + "\"memberCount\":12,\"joinPolicy\":2,\"touristPostPolicy\":0}");
        server.setResponse("/evh/group/requestToJoin", "\"OK\"");
        server.setResponse("/evh/forum/listForumServiceTypes", "{\"dtos\":[]}");
        server.setResponse("/evh/group/listBroadcasts", "{\"broadcasts\":[]}");
        // the launchpad opens the route from the main screen
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://group/d?groupId=5&privateFlag=0"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ClubDetailActivity.class.getName(), intent.getComponent().getClassName());
        ClubDetailActivity club = Robolectric.buildActivity(ClubDetailActivity.class, intent).setup().get();

        await(() -> "Hiking Club".equals(club.nameText.getText().toString()));
        assertEquals("Weekend hikes", club.descText.getText().toString());
        assertEquals("12", club.memberCountText.getText().toString());
        TextView join = club.joinText;
        assertEquals(app.getString(R.string.club_join), join.getText().toString());

        // once joined, the server reports the user as an active member
        server.setResponse("/evh/group/get", "{\"id\":5,\"name\":\"Hiking Club\",\"memberCount\":13,\"joinPolicy\":2,"
                + "\"touristPostPolicy\":0,\"memberStatus\":1}");
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        join.performClick();
        // the join is answered, then the club is fetched again and shows the user as a member
        await(() -> "13".equals(club.memberCountText.getText().toString()));
        assertEquals(app.getString(R.string.club_joined), join.getText().toString());
        assertFalse(join.isEnabled());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.club_join_success)));
        assertTrue(server.getRequests().contains("/evh/group/requestToJoin"));
    }

    @Test
    public void groupTabListsTheClubsTheServerAnswers() throws Exception {
        server.setResponse("/evh/group/getGroupParameters", "{\"createFlag\":1}");
        // the user has joined no club yet: the tab lists all clubs
        server.setResponse("/evh/group/listPublicGroups", "[]");
        server.setResponse("/evh/group/listGroupsByNamespaceId", "{\"groups\":[{\"id\":5,\"name\":\"Hiking Club\","
                + "\"memberCount\":12},{\"id\":6,\"name\":\"Chess Club\",\"memberCount\":4}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://group/index?displayName=Clubs"));
        Activity tab = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // the joined-clubs answer (none) picks the all-clubs list, which shows the server's clubs
        ClubTabFragment tabFragment = (ClubTabFragment) ((FragmentActivity) tab).getSupportFragmentManager().findFragmentById(android.R.id.content);
        JobScreens.await(() -> tabFragment.getChildFragmentManager().findFragmentById(R.id.content) instanceof AllClubFragment);
        AllClubFragment all = (AllClubFragment) tabFragment.getChildFragmentManager().findFragmentById(R.id.content);
        JobScreens.await(() -> all.groups.size() == 2);
        // each row of the list, in the window
        View root = tab.getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(root, "Hiking Club") != null);
        assertNotNull(JobScreens.shown(root, "Chess Club"));
        assertTrue(server.getRequests().contains("/evh/group/listPublicGroups"));
    }

    @Test
    public void groupTabListsTheUsersOwnClubs() throws Exception {
        server.setResponse("/evh/group/getGroupParameters", "{\"createFlag\":1}");
        // the user has joined two clubs: the tab shows them above the clubs' latest posts
        server.setResponse("/evh/group/listPublicGroups", "[{\"id\":5,\"name\":\"Hiking Club\",\"memberCount\":12},"
                + "{\"id\":6,\"name\":\"Chess Club\",\"memberCount\":4}]");
        server.setResponse("/evh/group/listUserGroupPost", "{\"posts\":[]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://group/index?displayName=Clubs"));
        Activity tab = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();

        View root = tab.getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(root, "Hiking Club") != null);
        assertNotNull(JobScreens.shown(root, "Chess Club"));
        assertNotNull(JobScreens.shown(root, app.getString(R.string.club_mine, ClubHelper.getTitle(ClubType.NORMAL), 2)));
    }

    @Test
    public void anEditedClubPhoneIsSentWithTheNextSettingChange() throws Exception {
        server.setResponse("/evh/group/update", "\"OK\"");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ClubSettingActivity.actionActivity(home, "{\"id\":5,\"name\":\"Hiking Club\",\"phoneNumber\":\"01012345678\","
                + "\"joinPolicy\":2,\"touristPostPolicy\":0}", ClubType.NORMAL.getCode());
        ClubSettingActivity settings = Robolectric.buildActivity(ClubSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // the admin types a new phone number, then turns on approval of members
        settings.phoneView.setText("01087654321");
        settings.verifySwitch.performClick();
        await(() -> server.getRequests().contains("/evh/group/update"));
        String body = server.getLastBody("/evh/group/update");
        assertTrue(body, body.contains("phoneNumber=01087654321"));
    }

    @Test
    public void anAdminApprovesTheApplicantOfAPushedJoinRequest() throws Exception {
        // the pushed message: user 20002 asks to join club 5, and the request waits for approval
        String meta = "{\"resourceId\":5,\"requestorUid\":20002,\"requestorNickName\":\"Li Lei\","
                + "\"requestInfo\":\"I hike every weekend\",\"requestTime\":1765600000000}";
        server.setResponse("/evh/pm/getRequestInfo", "{\"status\":5}");
        server.setResponse("/evh/group/approveJoinRequest", "\"OK\"");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://group/invite-apply?metaObject=" + Uri.encode(meta)));
        Activity screen = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        GroupMemberApplyHandleFragment apply = (GroupMemberApplyHandleFragment) ((FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        JobScreens.await(() -> apply.agreeButton.getVisibility() == View.VISIBLE);

        // the admin agrees: the applicant, not the admin, is admitted
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        apply.agreeButton.performClick();
        await(() -> server.getRequests().contains("/evh/group/approveJoinRequest"));
        String body = server.getLastBody("/evh/group/approveJoinRequest");
        assertTrue(body, body.contains("groupId=5") && body.contains("userId=20002"));
    }

    @Test
    public void anAdminApprovesAPushedRequestToManageTheClub() throws Exception {
        // the pushed message: user 20002 asks to become an admin of club 5, and the request waits for approval
        String meta = "{\"resourceId\":5,\"requestorUid\":20002,\"requestorNickName\":\"Li Lei\","
                + "\"requestInfo\":\"I can run the club\"}";
        server.setResponse("/evh/pm/getRequestInfo", "{\"status\":5}");
        server.setResponse("/evh/group/approveAdminRole", "\"OK\"");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://group/manager-apply?metaObject=" + Uri.encode(meta)));
        Activity screen = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View agree = screen.findViewById(R.id.notice_apply_btn_agree);
        JobScreens.await(() -> agree.getVisibility() == View.VISIBLE);

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        agree.performClick();
        await(() -> server.getRequests().contains("/evh/group/approveAdminRole"));
        String body = server.getLastBody("/evh/group/approveAdminRole");
        assertTrue(body, body.contains("groupId=5") && body.contains("userId=20002"));
    }

    @Test
    public void theManagerApplyRouteWithoutAMessageShowsNoRequest() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://group/manager-apply"));
        Activity screen = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.layout_content).getVisibility());
    }

    @Test
    public void aClubThatApprovesMembersTakesAJoinRequest() throws Exception {
        server.setResponse("/evh/group/get", "{\"id\":7,\"name\":\"Photo Club\",\"memberCount\":3,\"joinPolicy\":1,"
                + "\"touristPostPolicy\":0}");
        server.setResponse("/evh/group/requestToJoin", "\"OK\"");
        server.setResponse("/evh/forum/listForumServiceTypes", "{\"dtos\":[]}");
        server.setResponse("/evh/group/listBroadcasts", "{\"broadcasts\":[]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://group/d?groupId=7&privateFlag=0"));
        ClubDetailActivity club = Robolectric.buildActivity(ClubDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> "Photo Club".equals(club.nameText.getText().toString()));

        // joining asks for a reason on the request screen
        club.joinText.performClick();
        Intent intent = shadowOf(club).getNextStartedActivity();
        assertEquals(JoinNormaClubRequestActivity.class.getName(), intent.getComponent().getClassName());
        JoinNormaClubRequestActivity request = Robolectric.buildActivity(JoinNormaClubRequestActivity.class, intent).setup().get();
        assertFalse(request.submitMenuView.isEnabled());
        request.inputLayout.getEditText().setText("I shoot film");
        assertTrue(request.submitMenuView.isEnabled());
        request.submitMenuView.performClick();
        // the server takes it and the screen says the request was sent
        await(() -> ShadowDialog.getLatestDialog() != null
                && JobScreens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.club_apply_success)) != null);
        String body = server.getLastBody("/evh/group/requestToJoin");
        assertTrue(body, body.contains("groupId=7") && body.contains("requestText=I+shoot+film"));
    }

    @Test
    public void aClubAdminSendsABroadcastWithItsTitleAndText() throws Exception {
        server.setResponse("/evh/group/listBroadcasts", "{\"broadcasts\":[]}");
        server.setResponse("/evh/group/getRemainBroadcastCount", "{\"count\":\"3\"}");
        server.setResponse("/evh/group/createBroadcast", "\"OK\"");
        // the club's broadcast list offers 发广播 to its admin
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BroadcastActivity.actionActivity(home, 5L, true, "{\"id\":5,\"name\":\"Hiking Club\"}");
        BroadcastActivity list = Robolectric.buildActivity(BroadcastActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        JobScreens.shown(list.getWindow().getDecorView(), app.getString(R.string.menu_send_broadcast)).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SendBroadcastActivity.class.getName(), intent.getComponent().getClassName());
        SendBroadcastActivity send = Robolectric.buildActivity(SendBroadcastActivity.class, intent).setup().get();

        // the title field, then the text field, then the tips with the broadcasts left this month
        View root = send.getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(root, app.getString(R.string.club_num_of_broadcast_to_send, "3")) != null);
        EditText title = send.titleLayout.getEditText();
        EditText content = send.contentLayout.getEditText();
        assertTrue(JobScreens.seen(title) && JobScreens.seen(content));
        assertTrue(send.titleLayout.getBottom() <= send.contentLayout.getTop() && send.contentLayout.getBottom() <= send.tipsView.getTop());

        // without a title the title field says so, and nothing is sent
        content.setText("Meet at the east gate at nine");
        // the bar's 发送 (the tips read 发送 too)
        TextView sendMenu = JobScreens.findText(send.getNavigationBar(), app.getString(R.string.menu_forum_send));
        assertNotNull(sendMenu);
        sendMenu.performClick();
        JobScreens.await(() -> JobScreens.shown(root, app.getString(R.string.club_please_input_broadcast_title)) != null);
        assertFalse(server.getRequests().contains("/evh/group/createBroadcast"));

        title.setText("Pitch booked for Sunday");
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        sendMenu.performClick();
        await(send::isFinishing);
        String body = server.getLastBody("/evh/group/createBroadcast");
        assertTrue(body, body.contains("ownerId=5") && body.contains("title=Pitch+booked+for+Sunday")
                && body.contains("content=Meet+at+the+east+gate+at+nine"));
    }

    @Test
    public void theInviteManagerScreenListsTheClubsMembers() throws Exception {
        server.setResponse("/evh/group/listMembersInRole", "{\"members\":[{\"memberId\":20002,\"memberNickName\":\"Li Lei\"},"
                + "{\"memberId\":20003,\"memberNickName\":\"Han Meimei\"}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GroupManagerInviteFragment.actionActivity(home, 5L);
        Activity screen = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // the members of club 5 the server lists are offered to be invited as managers
        View root = screen.getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(root, "Li Lei") != null);
        assertNotNull(JobScreens.shown(root, "Han Meimei"));
        String body = server.getLastBody("/evh/group/listMembersInRole");
        assertTrue(body, body.contains("groupId=5"));
    }
}
