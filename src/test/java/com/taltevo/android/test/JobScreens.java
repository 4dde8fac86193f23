package com.taltevo.android.test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.rest.user.user.LogonCommandResponse;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the job tests: the stand-in server, a logged-on user, waiting for answers, finding shown text. */
public final class JobScreens {

    /** The screen the job tests lay windows out at, in px. */
    public static final int SCREEN_WIDTH = 1080;
    public static final int SCREEN_HEIGHT = 1920;

    private JobScreens() {
    }

    /** Starts the server, points the app at it and logs the stand-in's user on. */
    public static StubRestServer startLoggedOn(Application app) throws Exception {
        StubRestServer server = new StubRestServer();
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        logon.setContentServer(server.getBaseUrl());
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);
        return server;
    }

    /** Answers come on Volley's threads: runs the main looper (and its clock) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms gives about 10 s of wall time. The main clock also moves 10
        // ms per round.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            // the main clock moves too, so posted layout passes and delayed posts run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lays the whole window out afresh at the screen's size (lists whose data came late), then finds the text. */
    public static TextView shown(View root, String text) {
        View window = root.getRootView();
        // measure skips a view whose spec is unchanged unless it is flagged for layout. Flagging
        // the whole tree makes late-filled lists measure their new rows.
        forceLayout(window);
        // EXACTLY specs give the root the full screen whatever its own layout params ask.
        window.measure(View.MeasureSpec.makeMeasureSpec(SCREEN_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SCREEN_HEIGHT, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        return findText(root, text);
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the list row that holds view (a RecyclerView item, or an AdapterView item). */
    public static void tapRow(View view) {
        // view must sit under a RecyclerView or AdapterView. Otherwise the walk runs off the top
        // of the tree and throws.
        View row = view;
        while (!(row.getParent() instanceof RecyclerView) && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        // AdapterView rows report taps through the list's item click listener, so the list is
        // given the row's position and id. A RecyclerView row handles its own click.
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
    }

    /** The TextView under view whose text contains text and that a person sees: shown, with a size, inside its window; or null. */
    public static TextView findText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so the search stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search is depth-first, so the first matching TextView in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && seen(view)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shown, with a size, and at least partly inside the window that holds it. */
    public static boolean seen(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // Any overlap with the window counts. In a window 1080 px wide, a view at x 1100 is not
        // seen, and neither is one at x -50 that is 40 wide (right edge at -10).
        return at[0] < window.getWidth() && at[0] + view.getWidth() > 0
                && at[1] < window.getHeight() && at[1] + view.getHeight() > 0;
    }
}
