package com.taltevo.android.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.developer.uidebug.UiTestActivity;
import com.taltevo.android.developer.uidebug.UiTestFragment;
import com.taltevo.android.push.PushAndMessageDebugFragment;
import com.taltevo.android.sdk.message.support.Logger;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.utils.EncryptUtils;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.ShowFacePhotoActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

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

    @Test
    public void removingTheFacePhotoDeletesTheShownPhoto() throws Exception {
        StubRestServer server = JobScreens.startLoggedOn(app);
        try {
            server.setResponse("/bridetia/listFacialRecognitionPhotoByUser", "{\"listPhoto\":[{\"id\":42}]}");
            server.setResponse("/bridetia/deletePhotoByIds", "null");
            Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
            ShowFacePhotoActivity.actionActivity(settings);
            ShowFacePhotoActivity screen = Robolectric.buildActivity(ShowFacePhotoActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            JobScreens.await(() -> screen.binding.layoutRemove.isShown());

            Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
            screen.binding.layoutRemove.performClick();
            BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
            ArrayList<View> rows = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(rows,
                    app.getString(R.string.bridetia_face_photo_delete_dialog_msg), View.FIND_VIEWS_WITH_TEXT);
            Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
            rows.removeIf(row -> !row.hasOnClickListeners());
            rows.get(0).performClick();

            JobScreens.await(() -> server.getLastBody("/bridetia/deletePhotoByIds") != null);
            assertTrue(server.getLastBody("/bridetia/deletePhotoByIds").contains("photoId=42"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void exportingTheMessageLogWritesTheLinesShown() throws Exception {
        // a developer's password for the push and message screen
        PushAndMessageDebugFragment.admin_password = EncryptUtils.digestMD5("dev-pass");
        Logger.addMessageLog("session opened");
        DeveloperOptionsActivity screen = Robolectric.buildActivity(DeveloperOptionsActivity.class).setup().get();
        screen.onHeaderClick((PreferenceActivity.Header) screen.getListAdapter().getItem(0), 0);
        shadowOf(Looper.getMainLooper()).idle();
        DeveloperOptionsActivity.GeneralPreferenceFragment general = (DeveloperOptionsActivity.GeneralPreferenceFragment)
                screen.getFragmentManager().getFragments().get(0);
        // the user taps "Push"
        ReflectionHelpers.callInstanceMethod(Preference.class, general.findPreference("developer_options_push"), "performClick",
                ClassParameter.from(PreferenceScreen.class, general.getPreferenceScreen()));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        ActivityController<FragmentLaunch> push = Robolectric.buildActivity(FragmentLaunch.class, intent).setup();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) password.findViewById(com.taltevo.android.R.id.edit_text)).setText("dev-pass");
            password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View root = push.get().getWindow().getDecorView();
            JobScreens.await(() -> JobScreens.shown(root, "session opened") != null);

            // the more button of the bar, then its first item, export
            ViewGroup bar = push.get().getNavigationBar();
            Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
            ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(0).performClick();
            ListView items = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
            items.performItemClick(null, 0, items.getItemIdAtPosition(0));

            File exported = new File(ZlFileManager.getDeveloperDir(app), "push.log");
            assertTrue(exported.length() > 0);
            assertTrue(ShadowToast.getTextOfLatestToast().toString().contains(exported.getPath()));
        } finally {
            push.pause().stop().destroy();
            PushAndMessageDebugFragment.admin_password = "";
        }
    }
}
