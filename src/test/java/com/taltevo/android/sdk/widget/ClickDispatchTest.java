package com.taltevo.android.sdk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Where taps go: the mild listeners drop a tap closer than RESPONSE_GAP_TIME to the last; bar and dialog menus. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatchTest {
    /**
     * RESPONSE_GAP_TIME is static and outlives a test. It is saved here and restored after each
     * test so one test's change never reaches the next.
     */
    private final int savedGap = MildClickListener.RESPONSE_GAP_TIME;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> taps = new ArrayList<>();

    @After
    public void restoreGap() {
        MildClickListener.RESPONSE_GAP_TIME = savedGap;
    }

    @Test
    public void aTapWithinTheGapOfTheLastIsDropped() {
        View button = new View(activity);
        button.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                taps.add("tap");
            }
        });
        ListView list = new ListView(activity);
        list.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                taps.add(position + "/" + id);
            }
        });
        // The second tap follows the first at once and is dropped. The same holds for the second
        // item tap.
        button.performClick();
        button.performClick();
        list.performItemClick(null, 3, 7L);
        list.performItemClick(null, 4, 8L);
        // "3/7" is kept although it comes right after the button's taps, so the two listeners do
        // not share one last-tap time.
        assertEquals(List.of("tap", "3/7"), taps);
    }

    @Test
    public void backGoesToTheNewestListenerThatTakesItElseFinishesAndMenusReportTheirId() {
        // A negative gap lets every tap through, so the back, menu and second back taps below all
        // count.
        MildClickListener.RESPONSE_GAP_TIME = -1;
        ZlNavigationBar bar = new ZlNavigationBar(activity, null);
        // The newest listener is asked first. Returning false passes the tap on and returning true
        // takes it: "newer" returns false and "older" true, so the activity stays.
        bar.addOnHomeBackClickListener(() -> taps.add("older"));
        bar.addOnHomeBackClickListener(() -> !taps.add("newer"));
        bar.getIvHomeBack().performClick();
        assertFalse(activity.isFinishing());
        bar.addOnMenuClickListener(id -> taps.add("menu " + id));
        bar.addTextMenuView(7, "Edit").performClick();
        assertEquals(List.of("newer", "older", "menu 7"), taps);
        // With no listener left, back finishes the activity.
        bar.removeAllOnHomeBackClickListener();
        bar.getIvHomeBack().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDialogItemTapDismissesAndReportsTheItemWhileCancelReportsCancel() {
        BottomDialog dialog = new BottomDialog(activity, List.of(new BottomDialogItem(11, "Copy"),
                new BottomDialogItem(12, "Delete", BottomDialogItem.STYLE_WARNING)), new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onClick(BottomDialogItem item) {
                taps.add("item " + item.id);
            }

            @Override
            public void onCancel() {
                taps.add("cancel");
            }
        });
        tap(dialog, "Delete");
        tap(dialog, activity.getString(android.R.string.cancel));
        assertEquals(List.of("item 12", "cancel"), taps);
    }

    /**
     * Shows the dialog again for each tap, since the previous tap dismissed it. The first view
     * whose text contains the string, ignoring case, is tapped.
     */
    private static void tap(BottomDialog dialog, String text) {
        dialog.show();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Runs what the click posted to the main looper before the dialog's state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
