package com.taltevo.android.vendor.module.moment;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Moments: the colleagues' feed lists the posts the server sends, with author and text. */
@RunWith(RobolectricTestRunner.class)
public class MomentsJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test assigns this through JobScreens.startLoggedOn, and tearDown stops it.
     */
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedListsThePosts() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // newMessageCount 0 and a single text post. The feed is expected to show its content and
        // creator name.
        server.setResponse("/officeauto/enterprisemoment/listMoments", "{\"newMessageCount\":0,\"moments\":["
                + "{\"id\":51,\"creatorUid\":10001,\"creatorName\":\"Han Meimei\",\"content\":\"Team lunch at noon\","
                + "\"contentType\":\"text\",\"createTime\":1700000000000,\"likeCount\":2,\"commentCount\":0,"
                + "\"tagId\":1,\"tagName\":\"Life\"}]}");

        // the launchpad card opens zl://moments/index with the app and organization
        assertTrue(Router.open(app, "zl://moments/index?appId=3&organizationId=100&displayName=Moments"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(OAAssociatesMainActivity.class.getName(), intent.getComponent().getClassName());
        View root = Robolectric.buildActivity(OAAssociatesMainActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        await(() -> findText(root, "Team lunch at noon") != null);
        assertNotNull(findText(root, "Han Meimei"));
        assertTrue(server.getRequests().contains("/officeauto/enterprisemoment/listMoments"));
    }

    @Test
    public void aMomentIsPublishedThroughTheBarsPublishItem() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // The answer echoes the typed content with a new id, 52.
        server.setResponse("/officeauto/enterprisemoment/createMoment", "{\"id\":52,\"content\":\"Coffee machine fixed\"}");
        assertTrue(Router.open(app, "zl://moments/dynamic/edit?appId=3&organizationId=100"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(OAAssociatesEditDynamicActivity.class.getName(), intent.getComponent().getClassName());
        OAAssociatesEditDynamicActivity editor = Robolectric.buildActivity(OAAssociatesEditDynamicActivity.class, intent)
                .setup().get();
        ((EditText) editor.findViewById(R.id.edit_dynamic_content)).setText("Coffee machine fixed");
        // typing enables the bar's publish item, rebuilt with the options menu
        await(() -> findText(editor.getNavigationBar(), app.getString(R.string.launchpad_cardentension_oa_associates_publish)) != null
                && findText(editor.getNavigationBar(), app.getString(R.string.launchpad_cardentension_oa_associates_publish)).isEnabled());
        // Waits out MildClickListener.RESPONSE_GAP_TIME plus 10 ms so the publish click falls
        // outside the gap.
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        findText(editor.getNavigationBar(), app.getString(R.string.launchpad_cardentension_oa_associates_publish)).performClick();
        // The click's request is awaited before the editor is expected to close.
        await(() -> server.getRequests().contains("/officeauto/enterprisemoment/createMoment"));
        // the answer closes the editor, onto the feed
        await(editor::isFinishing);
    }

    @Test
    public void detailShowsThePostAndItsCommentBar() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // commentCount 31 is the count the detail's comment bars must show.
        String moment = "{\"id\":51,\"creatorUid\":10001,\"creatorName\":\"Han Meimei\",\"content\":\"Team lunch at noon\","
                + "\"contentType\":\"text\",\"createTime\":1700000000000,\"likeCount\":0,\"commentCount\":31,"
                + "\"ownerToken\":\"moment-51\"}";
        // One JSON serves both the feed and the detail, so both screens must show the same text
        // and author.
        server.setResponse("/officeauto/enterprisemoment/listMoments", "{\"newMessageCount\":0,\"moments\":[" + moment + "]}");
        server.setResponse("/officeauto/enterprisemoment/getMomentDetail", moment);
        // commentCount 31 with an empty commentDtos: the bars' 31 comes from the count, not from
        // rows listed.
        server.setResponse("/evh/comment/listComments", "{\"commentCount\":31,\"commentDtos\":[]}");

        // a post with more comments than the feed shows offers "look more", which opens its detail
        assertTrue(Router.open(app, "zl://moments/index?appId=3&organizationId=100&displayName=Moments"));
        OAAssociatesMainActivity feed = Robolectric.buildActivity(OAAssociatesMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> JobScreens.shown(feed.getWindow().getDecorView(), "Team lunch at noon") != null);
        // Waits out the click gap before tapping look more.
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        feed.findViewById(R.id.tv_look_more).performClick();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        assertEquals(OAAssociatesDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The post's id travels as the long extra enterpriseMomentId. 0 is the default if it is
        // missing.
        assertEquals(51L, intent.getLongExtra("enterpriseMomentId", 0));

        OAAssociatesDetailActivity detail = Robolectric.buildActivity(OAAssociatesDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        await(() -> JobScreens.shown(root, "Team lunch at noon") != null);
        assertNotNull(findText(root, "Han Meimei"));
        // the comment bar under the post counts the server's comments; the bar pinned on top says the same
        await(() -> findText(detail.commentBarTwo, "31") != null);
        assertEquals(detail.commentTitleBarTwo.getText().toString(), detail.commentTitleBarOne.getText().toString());
        assertTrue(server.getRequests().contains("/officeauto/enterprisemoment/getMomentDetail"));
    }
}
