package com.taltevo.android.vendor.modual.propertyrepair;

import static com.taltevo.android.test.JobScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Property repair: the cost confirmation of a repair task, with its service fee and the goods used. */
@RunWith(RobolectricTestRunner.class)
public class PropertyRepairJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDotTypedFirstInAGoodsPriceReadsAsZeroPoint() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/pmtask/getMaterialSourceType", "{\"materialSourceType\":1}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle task = new Bundle();
        task.putLong("taskId", 7L);
        task.putInt("namespaceId", 1);
        task.putLong("ownerId", 5L);
        task.putString("ownerType", "community");
        task.putByte("submitType", (byte) 0);
        task.putString("title", "Cost");
        CostConfirmFragment.actionActivity(home, task);
        Activity screen = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        CostConfirmFragment cost = (CostConfirmFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // goods of the task's own naming: "add" gives a blank goods row
        await(() -> cost.materialSourceType == 1);
        screen.findViewById(R.id.add_good_tv).performClick();

        cost.itemViews.get(0).priceEt.setText(".");
        assertEquals("0.", cost.itemViews.get(0).priceEt.getText().toString());
    }
}
