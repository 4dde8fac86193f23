package com.taltevo.android.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.modual.mine.activity.PostSearchActivity;
import com.taltevo.android.forum.bulletin.BulletinDetailActivity;
import com.taltevo.android.forum.activity.PostDetailFragment;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.communityforum.activity.ForumDetailActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Forum: a community post opened from its route shows the server's post. */
@RunWith(RobolectricTestRunner.class)
public class PostJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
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
    public void postOpensFromItsRouteAndShowsThePost() throws Exception {
        server.setResponse("/evh/forum/getTopic", "{\"id\":77,\"forumId\":3,\"subject\":\"Lost keys\","
                + "\"content\":\"Found a key ring at gate 2\",\"contentType\":\"text\",\"creatorUid\":20002,"
                + "\"creatorNickName\":\"Lee\",\"tag\":\"Lost & found\",\"createTime\":1700000000000,"
                + "\"likeCount\":4,\"viewCount\":31,\"childCount\":0}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://post/d?forumId=3&topicId=77"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), intent.getComponent().getClassName());
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();

        PostDetailFragment post = (PostDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        await(() -> "Lee".equals(post.displayNameText.getText().toString()));
        assertEquals("Lost & found", post.tagText.getText().toString());
        assertEquals("4", post.likeText.getText().toString());
        assertEquals(app.getString(R.string.post_preview_format, "31"), post.browseText.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_comments).getVisibility());
        assertTrue(server.getRequests().contains("/evh/forum/getTopic"));
    }

    @Test
    public void forumListShowsAPostWithTextAndAPicture() throws Exception {
        // the default scope names the list's path; the post has text and one picture
        server.setResponse("/evh/ui/forum/getTopicQueryFilters", "[{\"id\":1,\"defaultFlag\":1,\"leafFlag\":1,"
                + "\"actionUrl\":\"/evh/forum/listTopics?scope=1\"}]");
        server.setResponse("/evh/module/listUserRelatedCategoryProjectByModuleId2", "{\"dtos\":[]}");
        server.setResponse("/evh/forum/listTopics", "{\"posts\":[{\"id\":51,\"forumId\":3,\"content\":\"New benches by the pond\","
                + "\"contentType\":\"text\",\"creatorNickName\":\"Lee\",\"createTime\":1700000000000,"
                + "\"attachments\":[{\"contentType\":\"image\",\"contentUrl\":\"" + server.getBaseUrl() + "/pond.jpg\"}]}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://post/index?appId=9"));
        FragmentLaunch list = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "New benches by the pond") != null);

        // the row holds the picture's view below its text
        View row = (View) JobScreens.shown(root, "New benches by the pond").getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_post_attach).getVisibility());
    }

    @Test
    public void postEditorOpensFromItsRouteAndSendsTheTypedPost() throws Exception {
        logOn();
        server.setResponse("/evh/ui/forum/newTopicByScene", "{\"id\":78,\"forumId\":3,\"subject\":\"Bench repaired\"}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://post/new?forumId=3&displayName=Share"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PostEditorActivity.class.getName(), intent.getComponent().getClassName());
        PostEditorActivity editor = Robolectric.buildActivity(PostEditorActivity.class, intent).setup().get();
        // the editor hides the window's bar for its own title row: 取消, the name, 发送, then the text field
        assertFalse(editor.getSupportActionBar().isShowing());
        View root = editor.getWindow().getDecorView();
        TextView title = JobScreens.shown(root, "Share");
        TextView send = JobScreens.shown(root, app.getString(R.string.menu_forum_send));
        TextView text = editor.findViewById(R.id.et_edit_text);
        assertTrue(JobScreens.seen(text) && JobScreens.seen(send) && y(title) < y(text));
        text.setText("Bench repaired");

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        send.performClick();
        await(editor::isFinishing);
        assertTrue(server.getLastBody("/evh/ui/forum/newTopicByScene").contains("subject=Bench+repaired"));
    }

    @Test
    public void bulletinListOpensANoticeWithItsContent() throws Exception {
        String notice = "{\"id\":61,\"communityId\":1,\"subject\":\"Water off on Friday\",\"content\":\"From 9 to 12\","
                + "\"contentType\":\"text\",\"creatorNickName\":\"Property office\",\"createTime\":1700000000000}";
        server.setResponse("/announcement/listAnnouncement", "{\"announcementDTOs\":[" + notice + "]}");
        server.setResponse("/announcement/getAnnouncement", notice);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://bulletin/index?communityId=1&appId=7"));
        FragmentLaunch list = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View listRoot = list.getWindow().getDecorView();
        await(() -> JobScreens.shown(listRoot, "Water off on Friday") != null);

        JobScreens.tapRow(JobScreens.shown(listRoot, "Water off on Friday"));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(BulletinDetailActivity.class.getName(), intent.getComponent().getClassName());
        View root = Robolectric.buildActivity(BulletinDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Property office") != null);
        assertNotNull(JobScreens.shown(root, "Water off on Friday"));
        assertNotNull(JobScreens.shown(root, "From 9 to 12"));
    }

    @Test
    public void circleListOpensAPostWithItsContent() throws Exception {
        String post = "{\"id\":88,\"type\":1,\"content\":\"Bikes fixed at gate 3\","
                + "\"createUserInfo\":{\"nickName\":\"Wang Fang\",\"orgName\":\"Acme\"},\"likeCount\":2,\"viewCount\":9}";
        server.setResponse("/customsp/forum/topic/hotList", "[]");
        server.setResponse("/customsp/forum/posts/list", "{\"list\":[" + post + "],\"total\":1}");
        server.setResponse("/customsp/forum/dynamic/get", post);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://forum-circle/index?appId=5&displayName=Circle"));
        FragmentLaunch list = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View listRoot = list.getWindow().getDecorView();
        await(() -> JobScreens.shown(listRoot, "Bikes fixed at gate 3") != null);

        JobScreens.tapRow(JobScreens.shown(listRoot, "Bikes fixed at gate 3"));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ForumDetailActivity.class.getName(), intent.getComponent().getClassName());
        View root = Robolectric.buildActivity(ForumDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Wang Fang") != null);
        assertNotNull(JobScreens.shown(root, "Bikes fixed at gate 3"));
        assertTrue(server.getRequests().contains("/customsp/forum/dynamic/get"));
    }

    @Test
    public void circleHotTopicOpensTheTopicWithItsPosts() throws Exception {
        server.setResponse("/customsp/forum/topic/hotList", "[{\"id\":12,\"name\":\"Garden days\"}]");
        server.setResponse("/customsp/forum/posts/list", "{\"list\":[],\"total\":0}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://forum-circle/index?appId=5&displayName=Circle"));
        FragmentLaunch circle = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View circleRoot = circle.getWindow().getDecorView();
        await(() -> JobScreens.shown(circleRoot, "Garden days") != null);

        // the topic's own posts, asked for by its id
        server.setResponse("/customsp/forum/topic/get", "{\"id\":12,\"name\":\"Garden days\",\"description\":\"Plant swaps each spring\","
                + "\"postsCount\":1,\"followCount\":3}");
        server.setResponse("/customsp/forum/posts/list", "{\"list\":[{\"id\":90,\"type\":1,\"content\":\"Tomato seedlings to give away\","
                + "\"topicId\":12,\"topicName\":\"Garden days\",\"createUserInfo\":{\"nickName\":\"Zhao Lei\"}}],\"total\":1}");
        JobScreens.shown(circleRoot, "Garden days").performClick();
        Intent intent = shadowOf(circle).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), intent.getComponent().getClassName());
        View root = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Tomato seedlings to give away") != null);
        assertNotNull(JobScreens.shown(root, "Plant swaps each spring"));
        // the topic's header fades in as its bar expands
        JobScreens.await(() -> root.findViewById(R.id.ll_head_container).getAlpha() == 1f);
        assertNotNull(JobScreens.shown(root, "Zhao Lei"));
        assertTrue(server.getLastBody("/customsp/forum/posts/list").contains("topicId=12"));
    }

    private void logOn() {
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);
    }

    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void searchOfMyPostsFindsTheServersPost() throws Exception {
        logOn();
        server.setResponse("/evh/user/listUserPostCommunityInfo", "{\"postDtos\":[{\"id\":41,\"forumId\":3,\"subject\":\"Parking at night\","
                + "\"content\":\"Gate B closes at 11\",\"contentType\":\"text\",\"creatorNickName\":\"stub\",\"createTime\":1700000000000}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://user-publish/index?displayName=Mine"));
        FragmentLaunch mine = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // the bar's search icon (menu 0)
        mine.getNavigationBar().findViewWithTag(0).performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(PostSearchActivity.class.getName(), intent.getComponent().getClassName());
        PostSearchActivity search = Robolectric.buildActivity(PostSearchActivity.class, intent).setup().get();
        View root = search.getWindow().getDecorView();
        ((TextView) search.findViewById(R.id.et_search_plate)).setText("Parking");
        await(() -> JobScreens.shown(root, "Gate B closes at 11") != null);
        assertTrue(server.getLastBody("/evh/user/listUserPostCommunityInfo").contains("keyWord=Parking"));
    }
}
