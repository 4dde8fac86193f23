/*
 * Hosts the meeting room selection fragment under a toolbar. Callers pass an
 * OAMeetingRoomSelectParameter serialized to JSON under the key "OAMeetingRoomSelectParameter".
 * onCreate sets the layout, makes the toolbar the support action bar with an up arrow and titles
 * the screen. The fragment is added only when none with its tag exists, so a recreated activity
 * keeps the fragment it restored.
 */
package com.taltevo.android.oa.meeting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.oa.meeting.fragment.OAMeetingRoomFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public class OAMeetingUpdateRoomActivity extends BaseFragmentActivity {

    private Toolbar toolbar;

    public static void actionActivity(Activity activity, OAMeetingRoomSelectParameter selectParameter) {
        Intent intent = new Intent(activity, OAMeetingUpdateRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OAMeetingRoomSelectParameter", GsonHelper.toJson(selectParameter));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Same extra as actionActivity, but started for a result with the caller's request code.
     */
    public static void actionActivityForResult(Activity activity, OAMeetingRoomSelectParameter selectParameter, int requestCode) {
        Intent intent = new Intent(activity, OAMeetingUpdateRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OAMeetingRoomSelectParameter", GsonHelper.toJson(selectParameter));
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_update_room);

        initViews();
    }



    private void initToolbarAndFragment() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // This screen's bar is the toolbar; the layout's navigation bar serves the vendor copy.
        findViewById(R.id.zl_navigation_bar).setVisibility(View.GONE);
        // setSupportActionBar has just run, so the support action bar is the toolbar here.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.oa_meeting_select_meeting_room);


        // The tag is the class's toString() text and must match the tag used in add below, or a
        // restored fragment would be duplicated.
        if (getSupportFragmentManager().findFragmentByTag(OAMeetingRoomFragment.class.toString()) != null) {
            return;
        }
        OAMeetingRoomFragment fragment = new OAMeetingRoomFragment();
        // commitAllowingStateLoss lets the add go through even after state was saved, at the cost
        // that the add may not be kept if the activity is restored.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, OAMeetingRoomFragment.class.toString()).commitAllowingStateLoss();
    }

    private void initViews() {
        initToolbarAndFragment();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

}
