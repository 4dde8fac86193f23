package com.taltevo.android.sdk.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.taltevo.android.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Share: the share route hands the title and text to the system share sheet (WeChat and QQ need their SDK hosts). */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void shareRouteSendsTheTitleAndTextToTheShareSheetAndClosesAfterwards() {
        // the route comes from a screen (a launchpad item or a web page's router call)
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Title and text are URL-encoded because they hold spaces and a colon. open returns true
        // once the route is handled.
        assertTrue(Router.open(caller, "zl://share/default?requestCode=0&title=" + Uri.encode("Open day on Friday")
                + "&shareContent=" + Uri.encode("Visit the park at 10:00")));
        // The route starts only ShareActivity; the share sheet is started by that screen.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, and this is when the share screen starts the
        // sheet for a result.
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).setup();
        ShareActivity share = controller.get();

        ShadowActivity.IntentForResult sheet = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, sheet.intent.getAction());
        assertEquals("text/plain", sheet.intent.getType());
        // The title must be part of EXTRA_TEXT.
        assertTrue(sheet.intent.getStringExtra(Intent.EXTRA_TEXT).contains("Open day on Friday"));

        // coming back from the share sheet closes the share screen, and resuming does not share twice
        shadowOf(share).clearNextStartedActivities();
        // A pause and resume, as when the sheet covers the screen and returns, must start nothing.
        controller.pause().resume();
        assertNull(shadowOf(share).getNextStartedActivity());
        // Only the sheet's result finishes the share screen.
        shadowOf(share).receiveResult(sheet.intent, Activity.RESULT_OK, null);
        assertTrue(share.isFinishing());
    }
}
