/*
 * Hosts the meeting-room selection fragment on a screen with its own navigation bar and the title
 * for choosing a meeting room. Both launchers store the selection parameter as Gson JSON under
 * "OAMeetingRoomSelectParameter" in the extras. One starts the screen plainly and the other for a
 * result. onCreate sets the status-bar style, the navigation bar and the title. It then adds a
 * fresh OAMeetingRoomFragment to the container only when no restored one exists.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingRoomFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.gyf.immersionbar.ImmersionBar;

public class OAMeetingUpdateRoomActivity extends BaseFragmentActivity {

    /**
     * Fire-and-forget variant: no result comes back to the launching activity.
     */
    public static void actionActivity(Activity activity, OAMeetingRoomSelectParameter parameter){
        Intent intent = new Intent(activity, OAMeetingUpdateRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OAMeetingRoomSelectParameter", GsonHelper.toJson(parameter));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Same extras as actionActivity; the result is delivered to the caller's onActivityResult with
     * requestCode.
     */
    public static void actionActivityForResult(Activity activity, OAMeetingRoomSelectParameter parameter, int requestCode){
        Intent intent = new Intent(activity, OAMeetingUpdateRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OAMeetingRoomSelectParameter", GsonHelper.toJson(parameter));
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_update_room);

        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).fitsSystemWindows(true),
                R.color.sdk_color_status_bar, true);

        setNavigationBar((ZlNavigationBar) findViewById(R.id.zl_navigation_bar));
        setTitle(R.string.oa_meeting_select_meeting_room);

        // A fragment restored with the saved state is kept; none is added over it. The tag is the
        // class's toString form rather than its plain name.
        if (getSupportFragmentManager().findFragmentByTag(OAMeetingRoomFragment.class.toString()) != null) {
            return;
        }
        // The fragment is created with no arguments of its own here.
        OAMeetingRoomFragment fragment = new OAMeetingRoomFragment();
        // The add uses the same toString tag that the lookup above checks. commitAllowingStateLoss
        // lets it go through without throwing even if the state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container,fragment, OAMeetingRoomFragment.class.toString()).commitAllowingStateLoss();

    }
}
