package com.taltevo.android.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.forum.activity.FeedbackActivity;
import com.taltevo.android.forum.activity.NewTopicActivity;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.forum.dialog.LinkInputDialog;
import com.taltevo.android.modual.mine.activity.PostSearchActivity;
import com.taltevo.android.forum.bulletin.BulletinDetailActivity;
import com.taltevo.android.forum.activity.PostDetailFragment;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.communityforum.activity.DynamicEditActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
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
        // the default scope names the list's path with the community that the list puts the current one in; the post has
        // text and one picture
        server.setResponse("/evh/ui/forum/getTopicQueryFilters", "[{\"id\":1,\"defaultFlag\":1,\"leafFlag\":1,"
                + "\"actionUrl\":\"/evh/forum/listTopics?communityId=1&scope=1\"}]");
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
    public void forumMenuPostSendsTheTypedTextAsItsContent() throws Exception {
        logOn();
        server.setResponse("/evh/hotTag/getHotTagRequiredFlag", "{\"requiredFlag\":0}");
        server.setResponse("/evh/ui/forum/newTopicByScene", "{\"id\":79,\"forumId\":3}");
        Activity editor = openFromForumMenu(app.getString(R.string.menu_new_topic), NewTopicActivity.class);
        // the server makes the topic tag optional: its required mark goes
        JobScreens.await(() -> editor.findViewById(R.id.view_dot_flag).getVisibility() == View.GONE);
        field(editor, app.getString(R.string.forum_editor_say_something)).setText("Bench by the pond repaired");

        // 链接 opens the link dialog; its address and name come back to the page, which shows them
        TextView linkButton = JobScreens.shown(editor.getWindow().getDecorView(), app.getString(R.string.forum_topic_link));
        assertTrue(JobScreens.seen(linkButton));
        linkButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LinkInputDialog && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        JobScreens.shown(sheet, "");
        EditText address = findField(sheet, app.getString(R.string.link_input_http_hint));
        EditText name = findField(sheet, app.getString(R.string.link_input_name_hint));
        assertTrue(JobScreens.seen(address) && JobScreens.seen(name));
        address.setText("https://park.example/map");
        name.setText("New park map");
        JobScreens.shown(sheet, app.getString(R.string.layout_word_send)).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View page = editor.getWindow().getDecorView();
        assertTrue(y(JobScreens.shown(page, "Bench by the pond repaired")) < y(JobScreens.shown(page, "New park map")));
        assertNotNull(JobScreens.shown(page, "https://park.example/map"));

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        send(editor);
        assertTrue(ShadowToast.showedToast(app.getString(R.string.toast_publish_success)));
        String body = URLDecoder.decode(server.getLastBody("/evh/ui/forum/newTopicByScene"), "UTF-8");
        assertTrue(body, body.contains("content=Bench by the pond repaired"));
        assertTrue(body, body.contains("\"content\":\"https://park.example/map\"") && body.contains("\"title\":\"New park map\""));
    }

    @Test
    public void forumMenuVoteSendsTheTypedTitleWithItsOptions() throws Exception {
        logOn();
        server.setResponse("/evh/ui/forum/newTopicByScene", "{\"id\":80,\"forumId\":3}");
        Activity editor = openFromForumMenu(app.getString(R.string.menu_new_vote), PostEditorActivity.class);
        field(editor, app.getString(R.string.topic_content_title_general)).setText("Where should the new bench go?");
        field(editor, app.getString(R.string.form_description_and_optional)).setText("Vote by Friday");
        field(editor, "选项1").setText("By the pond");
        field(editor, "选项2").setText("Under the oak");

        // the deadline: the picker opens at now, a swipe up on its year wheel makes it a year later
        TextView deadline = editor.findViewById(R.id.editer_date_time_picker_content);
        assertNotNull(JobScreens.shown(editor.getWindow().getDecorView(), app.getString(R.string.forum_post_due_date)));
        assertTrue(JobScreens.seen(deadline));
        deadline.performClick();
        JobScreens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.picker_year) != null
                && ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.picker_year)).getAdapter().getItemsCount() > 0);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView confirm = JobScreens.shown(picker, app.getString(android.R.string.ok));
        WheelView year = picker.findViewById(R.id.picker_year);
        assertTrue(JobScreens.seen(year));
        int thisYear = year.getCurrentItem();
        swipeUpOneRow(year);
        // the wheel settles on its row as the window is drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(JobScreens.SCREEN_WIDTH, JobScreens.SCREEN_HEIGHT, Bitmap.Config.ARGB_8888));
        JobScreens.await(() -> {
            picker.draw(canvas);
            return year.getCurrentItem() == thisYear + 1;
        });
        confirm.performClick();
        JobScreens.await(() -> deadline.getText().length() > 0);
        // 支持多选's switch, in its row
        TextView multiple = JobScreens.shown(editor.getWindow().getDecorView(), app.getString(R.string.forum_post_support_multi_choice));
        View multipleSwitch = ((View) multiple.getParent()).findViewById(R.id.topic_editer_checkbox_view);
        assertTrue(JobScreens.seen(multipleSwitch));
        multipleSwitch.performClick();

        send(editor);
        String body = URLDecoder.decode(server.getLastBody("/evh/ui/forum/newTopicByScene"), "UTF-8");
        assertTrue(body, body.contains("subject=Where should the new bench go?&"));
        assertTrue(body, body.contains("content=Vote by Friday&"));
        assertTrue(body, body.contains("\"By the pond\"") && body.contains("\"Under the oak\""));
        // the picker sets whole minutes, so the shown deadline with :00 is the poll's stopTime
        assertTrue(body, body.contains("\"stopTime\":\"" + deadline.getText() + ":00\"") && body.contains("\"multiChoiceFlag\":1"));
    }

    @Test
    public void postMenuEditOfAPollSendsItsOptionsAndDeadlineBack() throws Exception {
        logOn();
        String poll = "{\"poll\":{\"pollId\":5,\"stopTime\":\"2027-03-05 14:30:00\",\"multiChoiceFlag\":1,\"anonymousFlag\":0,"
                + "\"wechatPoll\":\"0\",\"processStatus\":2,\"pollCount\":0},\"items\":[{\"itemId\":1,\"subject\":\"By the pond\",\"voteCount\":0},{\"itemId\":2,\"subject\":\"Under the oak\",\"voteCount\":0}]}";
        server.setResponse("/evh/forum/getTopic", "{\"id\":77,\"forumId\":3,\"forumEntryId\":0,\"subject\":\"Where should the new bench go?\","
                + "\"content\":\"Vote by Friday\",\"contentType\":\"text\",\"creatorUid\":" + StubRestServer.UID + ",\"creatorNickName\":\"stub\","
                + "\"createTime\":1700000000000,\"likeCount\":0,\"viewCount\":3,\"childCount\":0,\"embeddedAppId\":14,\"embeddedJson\":\"" + poll.replace("\"", "\\\"") + "\"}");
        server.setResponse("/evh/forum/updateTopic", "{\"id\":77,\"forumId\":3}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://post/d?forumId=3&topicId=77"));
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        PostDetailFragment post = (PostDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.content_container);
        await(() -> "stub".equals(post.displayNameText.getText().toString()));

        // the bar's more icon (menu 0), then 编辑 in the menu it opens
        detail.getNavigationBar().findViewWithTag(0).performClick();
        TextView edit = JobScreens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.post_edit));
        ((View) edit.getParent()).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PostEditorActivity.class.getName(), intent.getComponent().getClassName());
        PostEditorActivity editor = Robolectric.buildActivity(PostEditorActivity.class, intent).setup().get();

        // the poll's deadline and state come back; its options, which can no longer change, are not shown
        View root = editor.getWindow().getDecorView();
        TextView deadline = editor.findViewById(R.id.editer_date_time_picker_content);
        assertNotNull(JobScreens.shown(root, app.getString(R.string.form_ongoing)));
        assertTrue(JobScreens.seen(deadline));
        assertEquals("2027-03-05 14:30", deadline.getText().toString());
        assertFalse(findField(root, "选项1").isShown());

        // 确定, then the dialog's 确定
        TextView confirm = editor.findViewById(R.id.tv_send);
        assertEquals(app.getString(R.string.confirm), confirm.getText().toString());
        assertTrue(JobScreens.seen(confirm));
        confirm.performClick();
        // the dialog's positive button, its word shown
        View ok = ShadowDialog.getLatestDialog().findViewById(android.R.id.button1);
        JobScreens.shown(ok, app.getString(R.string.button_confirm)).performClick();
        JobScreens.await(editor::isFinishing);
        String body = URLDecoder.decode(server.getLastBody("/evh/forum/updateTopic"), "UTF-8");
        assertTrue(body, body.contains("oldId=77"));
        assertTrue(body, body.contains("\"By the pond\"") && body.contains("\"Under the oak\""));
        assertTrue(body, body.contains("\"stopTime\":\"2027-03-05 14:30:00\"") && body.contains("\"processStatus\":2"));
    }

    @Test
    public void feedbackSendsItsTypedText() throws Exception {
        logOn();
        server.setResponse("/evh/ui/forum/newTopicByScene", "{\"id\":81,\"forumId\":5}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackActivity.actionActivity(home, ForumHelper.getFeedbackForumId());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View add = feedback.findViewById(R.id.floating_actions_button);
        JobScreens.shown(feedback.getWindow().getDecorView(), "");
        assertTrue(JobScreens.seen(add));
        add.performClick();
        Intent intent = shadowOf(feedback).getNextStartedActivity();
        assertEquals(PostEditorActivity.class.getName(), intent.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(PostEditorActivity.class, intent).setup().get();
        field(editor, app.getString(R.string.forum_editor_feedback_content)).setText("Gate B light is out");
        field(editor, app.getString(R.string.forum_editor_detail_note)).setText("Since Monday night");

        send(editor);
        String body = server.getLastBody("/evh/ui/forum/newTopicByScene");
        assertTrue(body, body.contains("subject=Gate+B+light+is+out&") && body.contains("content=Since+Monday+night&"));
    }

    /** Opens the forum page, taps its + button and the menu item, and opens the editor the item starts. */
    private Activity openFromForumMenu(String item, Class<? extends Activity> editorClass) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://post/index?appId=9"));
        FragmentLaunch forum = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // the + button ActionsMenuHelper adds over the page
        ViewGroup frame = forum.findViewById(R.id.flt_root);
        View plus = frame.getChildAt(frame.getChildCount() - 1);
        JobScreens.shown(forum.getWindow().getDecorView(), "");
        assertTrue(plus instanceof FloatingActionButton && JobScreens.seen(plus));
        plus.performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        JobScreens.tapRow(JobScreens.shown(menu.getContentView(), item));
        Intent intent = shadowOf(forum).getNextStartedActivity();
        assertEquals(editorClass.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(editorClass, intent).setup().get();
    }

    /** The editor's field with this hint, laid out and seen. */
    private static EditText field(Activity editor, String hint) {
        JobScreens.shown(editor.getWindow().getDecorView(), "");
        EditText field = findField(editor.getWindow().getDecorView(), hint);
        assertNotNull(hint, field);
        assertTrue(hint, JobScreens.seen(field));
        return field;
    }

    private static EditText findField(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findField(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps 发送 and waits for the editor to close. */
    private void send(Activity editor) throws Exception {
        TextView send = JobScreens.shown(editor.getWindow().getDecorView(), app.getString(R.string.menu_forum_send));
        assertTrue(JobScreens.seen(send));
        send.performClick();
        JobScreens.await(editor::isFinishing);
    }

    /** A finger moves the wheel up by one of its five rows, rests, and lifts. */
    private static void swipeUpOneRow(View wheel) {
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y - wheel.getHeight() / 5f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 900, MotionEvent.ACTION_MOVE, x, y - wheel.getHeight() / 5f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y - wheel.getHeight() / 5f, 0));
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

    @Test
    public void circleAsksForAPageThatFailedAgainOnTheNextLoadMore() throws Exception {
        server.setResponse("/customsp/forum/topic/hotList", "[]");
        server.setResponse("/customsp/forum/posts/list", "{\"list\":[" + circlePosts(1, 20) + "],\"total\":21}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://forum-circle/index?appId=5&displayName=Circle"));
        FragmentLaunch circle = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> JobScreens.shown(circle.getWindow().getDecorView(), "Post 1 of the circle") != null);
        assertNextPageAskedForAgainAfterAFailure(circle, R.id.rv_shots);
    }

    @Test
    public void topicAsksForAPageThatFailedAgainOnTheNextLoadMore() throws Exception {
        server.setResponse("/customsp/forum/topic/get", "{\"id\":12,\"name\":\"Garden days\",\"postsCount\":21,\"followCount\":3}");
        server.setResponse("/customsp/forum/posts/list", "{\"list\":[" + circlePosts(1, 20) + "],\"total\":21}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://topic/detail?appId=5&topicId=12"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), intent.getComponent().getClassName());
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        await(() -> JobScreens.shown(topic.getWindow().getDecorView(), "Post 1 of the circle") != null);
        assertNextPageAskedForAgainAfterAFailure(topic, R.id.recycler_view);
    }

    /** The list's second page fails to load; the next load-more asks for it again, and its post joins the list. */
    private void assertNextPageAskedForAgainAfterAFailure(Activity screen, int listId) throws Exception {
        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_refresh_layout);
        RecyclerView list = screen.findViewById(listId);
        int rows = list.getAdapter().getItemCount();
        server.setResponse("/customsp/forum/posts/list", null);
        assertTrue(refresh.autoLoadMore());
        await(() -> refresh.getState() == RefreshState.None);
        server.setResponse("/customsp/forum/posts/list", "{\"list\":[" + circlePosts(21, 21) + "],\"total\":21}");
        assertTrue(refresh.autoLoadMore());
        await(() -> refresh.getState() == RefreshState.None);
        String body = server.getLastBody("/customsp/forum/posts/list");
        assertTrue(body, body.matches("(.*&)?pageNo=1(&.*)?"));
        await(() -> list.getAdapter().getItemCount() == rows + 1);
    }

    /** Circle posts "Post from of the circle" to "Post to of the circle", as JSON objects in a row. */
    private static String circlePosts(int from, int to) {
        StringBuilder posts = new StringBuilder();
        for (int i = from; i <= to; i++) {
            posts.append(i > from ? "," : "").append("{\"id\":").append(100 + i).append(",\"type\":1,\"content\":\"Post ").append(i)
                    .append(" of the circle\",\"createUserInfo\":{\"nickName\":\"Zhao Lei\"}}");
        }
        return posts.toString();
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

    @Test
    public void bulletinWithoutALikeFlagSendsTheLikeWhenTapped() throws Exception {
        logOn();
        String notice = "{\"id\":62,\"communityId\":1,\"subject\":\"Lift repairs\",\"content\":\"Lift B stops on Monday\","
                + "\"contentType\":\"text\",\"creatorNickName\":\"Property office\",\"createTime\":1700000000000}";
        server.setResponse("/announcement/getAnnouncement", notice);
        server.setResponse("/announcement/likeAnnouncement", "null");
        Intent intent = new Intent(app, BulletinDetailActivity.class).putExtra("bulletinId", 62L).putExtra("communityId", 1L);
        BulletinDetailActivity activity = Robolectric.buildActivity(BulletinDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Property office") != null);

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        root.findViewById(R.id.tv_like_count).performClick();
        await(() -> server.getRequests().contains("/announcement/likeAnnouncement"));
    }

    @Test
    public void forumListShowsALinkPostWithoutItsLinkData() throws Exception {
        server.setResponse("/evh/ui/forum/getTopicQueryFilters", "[{\"id\":1,\"defaultFlag\":1,\"leafFlag\":1,"
                + "\"actionUrl\":\"/evh/forum/listTopics?communityId=1&scope=1\"}]");
        server.setResponse("/evh/module/listUserRelatedCategoryProjectByModuleId2", "{\"dtos\":[]}");
        server.setResponse("/evh/forum/listTopics", "{\"posts\":[{\"id\":53,\"forumId\":3,\"content\":\"Park map updated\","
                + "\"contentType\":\"text\",\"embeddedAppId\":21,\"creatorNickName\":\"Lee\",\"createTime\":1700000000000}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://post/index?appId=9"));
        FragmentLaunch list = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Park map updated") != null);
    }

    @Test
    public void forumTabSwitchResetsTheChosenTag() throws Exception {
        // the stand-in serves neither the filters nor the project list, so the page keeps its category tabs and its filter bar
        server.setResponse("/evh/hotTag/listHotTag", "[{\"name\":\"Garden\"}]");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://post/index?appId=9"));
        FragmentLaunch list = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        View tabs = root.findViewById(R.id.tablayout);
        TextView tagLabel = root.findViewById(R.id.forum_filter_view).findViewById(R.id.tv_tag);

        // 发帖's tab brings its hot tags; the tag filter picks one of them
        ((View) JobScreens.shown(tabs, app.getString(R.string.menu_new_topic)).getParent()).performClick();
        await(() -> JobScreens.shown(root, "Garden") != null);
        assertTrue(JobScreens.seen(tagLabel));
        tagLabel.performClick();
        JobScreens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Garden").performClick();
        assertEquals("Garden", tagLabel.getText().toString());

        // another category's tab sets the filter back to all tags, and its picker offers the new category's tags
        server.setResponse("/evh/hotTag/listHotTag", "[{\"name\":\"Sports day\"}]");
        ((View) JobScreens.shown(tabs, app.getString(R.string.menu_new_activity)).getParent()).performClick();
        await(() -> JobScreens.shown(root, "Sports day") != null);
        assertEquals(app.getString(R.string.all_tags), tagLabel.getText().toString());
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        tagLabel.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(JobScreens.shown(picker, "Sports day"));
        assertNull(JobScreens.shown(picker, "Garden"));
    }

    @Test
    public void editingACirclePostWhoseLoadFailedLoadsItOnRetry() throws Exception {
        logOn();
        // as a circle post's menu opens its edit (DetailShareMenuListener); the post's first load fails
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        DynamicEditActivity.Companion.actionActivity(detail, 88L, false);
        DynamicEditActivity editor = Robolectric.buildActivity(DynamicEditActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        View root = editor.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, app.getString(R.string.retry)) != null);

        // retrying loads the post into the editor
        server.setResponse("/customsp/forum/dynamic/get", "{\"id\":88,\"type\":1,\"content\":\"Bikes fixed at gate 3\"}");
        JobScreens.shown(root, app.getString(R.string.retry)).performClick();
        EditText content = editor.findViewById(R.id.edit_content);
        await(() -> "Bikes fixed at gate 3".equals(content.getText().toString()));
    }
}
