package com.taltevo.android.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.taltevo.android.access.ui.AccessErrorHintFragment;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.events.user.LogoffEvent;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logon state that LogonHelper keeps, and the AUTH check that entries make on it. */
@RunWith(RobolectricTestRunner.class)
public class AccessControllerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private int logoffEvents;

    @Subscribe
    public void onLogoff(LogoffEvent event) {
        logoffEvents++;
    }

    @Test
    public void authIsRefusedWithAHintUntilLogonAndAgainAfterLogout() {
        LogonHelper.offLine(app);
        shadowOf(app).clearNextStartedActivities();
        assertFalse(AccessController.verify(app, Access.AUTH));
        Intent hint = shadowOf(app).getNextStartedActivity();
        assertEquals(AccessErrorHintFragment.class.getName(), hint.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));
        assertEquals(AccessErrorHintFragment.ErrorType.NOT_LOGIN, hint.getIntExtra("errorType", -1));

        LogonCommandResponse response = new LogonCommandResponse();
        response.setUid(5L);
        response.setLoginToken("tk5");
        response.setContentServer("content.test");
        LogonHelper.logonSuccess(app, "13800000000", 86, response);
        assertTrue(LogonHelper.isLoggedIn());
        assertTrue(AccessController.verify(app, Access.AUTH));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("tk5", NetworkSdkPreferences.getToken(app));
        assertFalse(AccessController.verify(app, Access.AUTH, Access.ANY_COMMUNITY_ACCESS));

        EventBus.getDefault().register(this);
        LogonHelper.offLine(app);
        EventBus.getDefault().unregister(this);
        assertEquals(1, logoffEvents);
        assertFalse(LogonHelper.isLoggedIn());
        assertEquals("", NetworkSdkPreferences.getToken(app));
        assertFalse(AccessController.verify(null, Access.AUTH));
    }
}
