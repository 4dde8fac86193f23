package com.taltevo.android.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.dispatcher.Action2Router;
import com.taltevo.android.forum.bulletin.BulletinFragment;
import com.taltevo.android.vendor.main.fragment.ActivitiesScrollableTabFragment;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.rest.launchpad.ActionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Route lookup through the app's route tables: target by path, query keys typed as the target's @Router says. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void activityRouteStartsItsActivityWithTypedExtras() {
        assertTrue(Router.open(app, "zl://workflow/detail?flowCaseId=12&moduleId=3"
                + "&completedProcessorCommentFlag=1&flowUserType=processor"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FlowCaseDetailActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals(12L, extras.get("flowCaseId"));
        assertEquals(3L, extras.get("moduleId"));
        assertEquals((byte) 1, extras.get("completedProcessorCommentFlag"));
        assertEquals("processor", extras.get("flowUserType"));
    }

    @Test
    public void fragmentRouteResolvesToItsFragmentAndOpensThroughFragmentLaunch() {
        Fragment fragment = Router.resolveFragment(Uri.parse("zl://activity/index?scope=2&categoryId=5&displayName=A"));
        assertTrue(fragment instanceof ActivitiesScrollableTabFragment);
        Bundle args = fragment.getArguments();
        assertEquals(2, args.get("scope"));
        assertEquals(5L, args.get("categoryId"));
        assertEquals("A", args.get("displayName"));

        assertTrue(Router.open(app, "zl://post/index?appId=9&key_index=true"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FragmentLaunch.class.getName(), intent.getComponent().getClassName());
        assertEquals(InfoFlowFragment.class.getName(), intent.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));
        assertEquals(9L, intent.getExtras().get("appId"));
        assertEquals(true, intent.getExtras().get("key_index"));
    }

    @Test
    public void methodRouteRunsItsStaticMethodWithTypedExtras() {
        assertTrue(Router.open(app, "zl://bulletin/index?communityId=4&appId=9&displayName=B"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FragmentLaunch.class.getName(), intent.getComponent().getClassName());
        assertEquals(BulletinFragment.class.getName(), intent.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));
        assertEquals(4L, intent.getExtras().get("communityId"));
        assertEquals("B", intent.getExtras().get("displayName"));
    }

    @Test
    public void unknownRouteOpensNothingAndTellsTheCallback() {
        final StringBuilder events = new StringBuilder();
        RouterCallback callback = new RouterCallback() {
            @Override
            public void beforeOpen(Context context, Uri uri) {
                events.append("before ");
            }

            @Override
            public void afterOpen(Context context, Uri uri) {
                events.append("after ");
            }

            @Override
            public void notFound(Context context, Uri uri) {
                events.append("notFound ").append(uri.getHost());
            }

            @Override
            public void error(Context context, Uri uri, Throwable e) {
                events.append("error ");
            }
        };
        assertFalse(Router.open(app, "zl://no-such/page?id=1", callback));
        assertEquals("notFound no-such", events.toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(Router.resolveFragment(Uri.parse("zl://no-such/page")));
        assertNull(Router.resolveFragment(Uri.parse("zl://workflow/detail")));
    }

    @Test
    public void routerActionWithNoDataFallsBackToThe404Route() {
        assertEquals("zl://404", Action2Router.action(ActionType.ROUTER.getCode(), null, "Help"));
    }
}
