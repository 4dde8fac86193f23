/*
 * Settings screen for shake-to-open and the face photo, fed a JSON list of door authorizations and
 * a face status byte by its launch intent. onCreate decodes the list, labels the face status, and
 * restores the saved shake config to set the switch and find the configured door's name by
 * hardware id. Toggling the switch, directly or through its row, saves the config locally, sends
 * an UpdateShakeOpenDoorRequest when a door MAC is known, and pushes the config to
 * ShakeController. Results from the device chooser (code 1) and face capture (code 2) update
 * doorName, doorMac and the labels.
 */
package com.taltevo.android.vendor.module.bridetia.main.old;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.UpdateShakeOpenDoorRequest;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity;
import com.taltevo.android.vendor.module.bridetia.main.shake.ShakeController;
import com.taltevo.android.vendor.module.bridetia.main.shake.ShakeDeviceChooseActivity;
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.UpdateShakeOpenDoorCommand;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;


@Deprecated
public class BridetiaSettingActivity extends BaseFragmentActivity {
    /**
     * Result extra keys read in onActivityResult when the device chooser returns with code 1.
     */
    public static final String EXTRA_DOORNAME = "door_name";
    public static final String EXTRA_DOORMAC = "door_mac";

    public String doorName;
    public String doorMac;
    /**
     * Face status byte from the intent, defaulting to 0. Values 0 to 3 pick both the label in
     * onCreate and the action when the face row is tapped; other values do neither.
     */
    public byte faceStatus;
    /**
     * True while an UpdateShakeOpenDoorRequest is in flight; a new toggle then cancels that
     * request before sending its own.
     */
    public boolean requesting = false;
    public SwitchCompat shakeSwitch;
    public LinearLayout shakeLayout;
    public LinearLayout faceLayout;
    public RelativeLayout shakeSwitchLayout;
    public TextView deviceNameText;
    public TextView faceStatusText;
    public ArrayList<DoorAuthLiteDTO> doorAuthList;
    public UpdateShakeOpenDoorRequest updateShakeRequest;

    /**
     * context is cast to Activity to apply the open transition, so callers must pass an Activity.
     */
    public static void actionActivity(Context context, String data, byte type) {
        Intent intent = new Intent(context, BridetiaSettingActivity.class).putExtra("data", data);
        intent.putExtra("face_status", type);
        context.startActivity(intent);

        ((Activity)context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bridetia_activity_bridetia_setting);

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = getIntent().getStringExtra("data");
            // data holds JSON for an ArrayList of DoorAuthLiteDTO; the TypeToken keeps the generic
            // element type for Gson.
            doorAuthList = (ArrayList<DoorAuthLiteDTO>) GsonHelper.fromJson(data, new TypeToken<ArrayList<DoorAuthLiteDTO>>(){}.getType());
            faceStatus = getIntent().getByteExtra("face_status", (byte)0);
        }

        shakeLayout = (LinearLayout)findViewById(R.id.layout_setting_shake);
        shakeSwitch = (SwitchCompat)findViewById(R.id.switch_accesscontrol_shake);
        deviceNameText = (TextView)findViewById(R.id.tv_device);
        shakeSwitchLayout = (RelativeLayout)findViewById(R.id.layout_shake_switch);
        faceLayout = (LinearLayout)findViewById(R.id.layout_setting_face);
        faceStatusText = (TextView)findViewById(R.id.tv_face_status);

        shakeLayout.setOnClickListener(clickListener);
        shakeSwitchLayout.setOnClickListener(clickListener);
        faceLayout.setOnClickListener(clickListener);

        switch (faceStatus) {
            case 0:
                faceStatusText.setText("未上传");
                break;
            case 1:
                faceStatusText.setText("已上传");
                break;
            case 2:
                faceStatusText.setText("审核中");
                break;
            case 3:
                faceStatusText.setText("审核失败");
                break;
        }

        // The listener is attached before the setChecked below. When the saved value is true, that
        // call changes the state and so runs onShakeSwitchChanged during onCreate.
        shakeSwitch.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));

        ShakeConfig shakeConfig = SharedPreferenceManager.getShakeConfig();
        // Without a saved config the switch and device label keep their layout defaults.
        if (shakeConfig == null)
            return;
        boolean isShake = shakeConfig.isShake();
        doorMac = shakeConfig.getMacAddress();
        shakeSwitch.setChecked(isShake);

        if (doorMac == null || doorAuthList == null)
            return;
        // Compares the saved MAC with each door's hardware id, ignoring case. The first match sets
        // the label to that door's name, or to the MAC when the name is null.
        for(int i = 0; i < doorAuthList.size(); i++){

            String tmpDoorMac = doorAuthList.get(i).getHardwareId();
            if(tmpDoorMac != null && tmpDoorMac.equalsIgnoreCase(doorMac)) {
                deviceNameText.setText(doorAuthList.get(i).getDoorName() == null ? doorMac : doorAuthList.get(i).getDoorName());
                break;
            }
        }
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            // The shake row opens the device chooser with request code 1. The switch row only
            // flips the switch, which then fires the checked listener.
            if (id == R.id.layout_setting_shake) {
                ShakeDeviceChooseActivity.actionActivityForResult(BridetiaSettingActivity.this, GsonHelper.toJson(doorAuthList), 1);
            } else if (id == R.id.layout_setting_face) {
                // Statuses 0 and 3 open face capture with request code 2, status 1 shows the
                // uploaded photo, and status 2 shows a pending-review dialog.
                switch (faceStatus) {
                    case 0:
                       ShotFaceActivity.actionActivityForResult(BridetiaSettingActivity.this, 2);
                        break;
                    case 1:
                        ShowFacePhotoActivity.actionActivity(BridetiaSettingActivity.this);
                        break;
                    case 2:
                        showDialog("已提交给服务器，等待审核");
                        break;
                    case 3:
                        ShotFaceActivity.actionActivityForResult(BridetiaSettingActivity.this, 2);
                        break;
                }
            } else if (id == R.id.layout_shake_switch) {
                shakeSwitch.setChecked(!shakeSwitch.isChecked());
            }
        }
    };

    public static void onShakeSwitchChanged(final BridetiaSettingActivity activity, CompoundButton button, boolean isChecked) {
        // The switch state is saved with the current MAC first, so the local config is written
        // even when no request is sent.
        ShakeConfig config = SharedPreferenceManager.saveShakeConfig(isChecked, activity.doorMac);
        if (activity.doorMac != null) {

            // Cancels any in-flight request so that only the latest toggle is sent.
            if (activity.requesting) {
                if (activity.updateShakeRequest != null){
                    activity.updateShakeRequest.cancel();
                }
            }


            activity.requesting = true;
            UpdateShakeOpenDoorCommand command = new UpdateShakeOpenDoorCommand();
            // The command carries the switch state as byte 1 or 0 and the MAC as the hardware id.
            byte shakeOpenDoor = isChecked? (byte)1 : (byte)0;
            command.setShakeOpenDoor(shakeOpenDoor);
            command.setHardwareId(activity.doorMac);

            activity.updateShakeRequest = new UpdateShakeOpenDoorRequest(activity, command);
            activity.updateShakeRequest.setRestCallback(new RestCallback() {
                @Override
                public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                    // Both callbacks clear requesting; onRestComplete returns true and onRestError
                    // returns false.
                    activity.requesting = false;
                    return true;
                }

                @Override
                public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
                    activity.requesting = false;
                    return false;
                }

                @Override
                public void onRestStateChanged(RestRequestBase request,RestRequestBase.RestState state) {

                }
            });

            activity.executeRequest(activity.updateShakeRequest.call());
        }

        // The config reaches ShakeController whether or not a request was sent.
        ShakeController.getInstance().setShakeConfig(activity, config);

        // When checked, the label shows doorName, which is set only by a chooser result; when
        // unchecked, it shows the fixed not-set text.
        if (isChecked) {
            activity.deviceNameText.setText(activity.doorName);
        } else {
            activity.deviceNameText.setText("未设置");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. Code 1 takes the chosen door's name and MAC, and
        // code 2 sets the face label to the under-review text.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            doorName = data.getStringExtra(EXTRA_DOORNAME);
            doorMac = data.getStringExtra(EXTRA_DOORMAC);
            if (doorName != null) {
                deviceNameText.setText(doorName);
            }
        } else if (requestCode == 2) {
            faceStatusText.setText("审核中");
        }
    }

    public void showDialog(String msg) {
        // A null message shows no dialog.
        if (msg == null)
            return;
        new AlertDialog.Builder(this)
                .setTitle(R.string.bridetia_dialog_title_hint)
                .setMessage(msg)
                .setNegativeButton(R.string.bridetia_known, null)
                .create().show();
    }

    /**
     * Holds the activity through a WeakReference, so the activity can be collected while the
     * listener lives. A cleared reference ignores the change.
     */
    private static class SwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{

        private WeakReference<BridetiaSettingActivity> activityWk;

        public SwitchCheckedChangeListener(BridetiaSettingActivity activity){
            activityWk = new WeakReference<>(activity);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            BridetiaSettingActivity activity = activityWk.get();
            if(activity == null)
                return;
            onShakeSwitchChanged(activity, compoundButton, isChecked);
        }
    }

}
