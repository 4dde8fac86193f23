package com.taltevo.android.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.Preference;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.developer.uidebug.UiTestActivity;
import com.taltevo.android.developer.uidebug.UiTestFragment;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

/** Developer tools: switching the server logs the user off, points the app at the new server and opens logon. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperOptionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        LogonHelper.offLine(app);
    }

    @Test
    public void switchingTheServerLogsOffAndUsesTheNewBase() {
        StaticUtils.setServerBase("http://server-a.test");
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(7L);
        logon.setLoginToken("tk7");
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);

        Activity about = Robolectric.buildActivity(Activity.class).setup().get();
        DeveloperOptionsActivity.action(about);
        DeveloperOptionsActivity screen = Robolectric.buildActivity(DeveloperOptionsActivity.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        // the user opens the "General" header
        screen.onHeaderClick((PreferenceActivity.Header) screen.getListAdapter().getItem(0), 0);
        shadowOf(Looper.getMainLooper()).idle();
        DeveloperOptionsActivity.GeneralPreferenceFragment fragment = (DeveloperOptionsActivity.GeneralPreferenceFragment)
                screen.getFragmentManager().getFragments().get(0);

        // the user enters a new address in the server setting's edit dialog
        Preference server = fragment.findPreference("developer_options_server_config");
        assertTrue(ReflectionHelpers.callInstanceMethod(Preference.class, server, "callChangeListener",
                ClassParameter.from(Object.class, "http://server-b.test")));

        assertEquals("http://server-b.test", StaticUtils.getServerBase());
        assertEquals("http://server-b.test", StaticUtils.getLocalServerBase());
        assertFalse(LogonHelper.isLoggedIn());
        assertEquals(LogonActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingAUiStateBeforeItShowsDoesNotCrash() {
        UiTestActivity list = Robolectric.buildActivity(UiTestActivity.class).setup().get();
        // the user opens the state with a retry button and goes back before it shows
        list.listView.performItemClick(null, 6, 6);
        ActivityController<FragmentLaunch> screen = Robolectric.buildActivity(FragmentLaunch.class,
                shadowOf(list).getNextStartedActivity()).setup();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UiTestFragment.mDelayMillis));
    }
}
