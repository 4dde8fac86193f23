/*
 * Shows one car-lock record passed in as JSON and lets the user switch it between locked and
 * unlocked. onCreate parses the JSON into lockInfo and fills the status label, button text and
 * detail rows, hiding rows whose values are missing. Pressing the submit button sends lockInfo's
 * current status through parkHandler. Its callbacks drive the progress overlay and button state,
 * and on success flip lockStatus, relabel the views and write the new code back into lockInfo.
 * onCreate, the click listener and the handler callbacks share lockStatus and lockInfo, so the
 * next press sends the state the screen now shows.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.parking.ParkingCarLockInfoDTO;
import com.taltevo.parking.rest.parking.ParkingCarLockStatus;
import com.taltevo.rest.RestResponseBase;
import com.google.android.material.appbar.AppBarLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 锁车&开车
 */
public class LockActivity extends BaseFragmentActivity {

    /**
     * One formatter for both the lock-time and entry-time rows, giving output such as 2-digit
     * month and day with hours and minutes on a 24-hour clock.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public TextView ownerNameText;
    public TextView plateNumberText;
    public TextView parkingLotNameText;
    public TextView lockStatusText;
    public TextView changeStatusTimeText;
    public TextView changeStatusTimeHintText;
    public TextView approachTimeText;
    public SubmitMaterialButton submitButton;
    /**
     * Created on the first showDialog call and reused for every later message.
     */
    public AlertDialog hintDialog;
    /**
     * Set once in onCreate from the "json" extra; when the parse returns null, every view keeps
     * its layout defaults.
     */
    public ParkingCarLockInfoDTO lockInfo;
    public LinearLayout contentContainer;
    public RelativeLayout plateNumberContainer;
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the state before the next request; stays LOCK unless the JSON carries a status, and
     * onComplete reads it to choose which labels to show.
     */
    public ParkingCarLockStatus lockStatus = ParkingCarLockStatus.LOCK;
    /**
     * The record travels as a JSON string under the "json" extra that onCreate reads back; with
     * the single-top flag, an instance already at the top of the task is reused instead of another
     * being created.
     */
    public static void actionActivity(Context context, String json) {
        Intent intent = new Intent(context, LockActivity.class);
        intent.putExtra("json", json);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);

        // The navigation bar is placed into the llt_toolbar group and made transparent without a
        // divider, so it sits over the tall app bar set up below.
        LinearLayout parent = (LinearLayout) findViewById(R.id.llt_toolbar);
        setNavigationBarToViewGroup(parent);
        getNavigationBar().setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.TRANSPARENT);
        getNavigationBar().setShowDivider(false);
        // Passes the activity's existing title through setTitle again once the bar has been
        // attached.
        setTitle(getTitle().toString());
        lockStatusText = (TextView) findViewById(R.id.tv_lock_status);
        parkingLotNameText = (TextView) findViewById(R.id.tv_vendor_name);
        plateNumberText = (TextView) findViewById(R.id.tv_plate_number);
        submitButton = findViewById(R.id.btn_submit);
        ownerNameText = (TextView) findViewById(R.id.tv_owner_name);
        changeStatusTimeText = (TextView) findViewById(R.id.tv_change_status_time);
        changeStatusTimeHintText = (TextView) findViewById(R.id.tv_change_status_time_hint);
        approachTimeText = (TextView) findViewById(R.id.tv_approach_time);
        contentContainer = findViewById(R.id.content_container);
        plateNumberContainer = findViewById(R.id.plate_number_container);

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // The app bar is the action bar plus the status bar plus 200dp; e.g. a 168px action bar, a
        // 72px status bar and 600px for 200dp give 840px.
        int offset = DensityUtils.getActionBarHeight(this) + DensityUtils.getStatusBarHeight(this);
        int height = offset + StaticUtils.dpToPixel(200);
        appBarLayout.getLayoutParams().height = height;
        // runs once the content container has been laid out: it fills the screen below the app bar
        contentContainer.post(() -> contentContainer.setMinimumHeight(DensityUtils.displayHeight(this) - height));

        submitButton.setOnClickListener(lockClickListener);

        // GsonHelper maps the extra onto ParkingCarLockInfoDTO; everything below depends on this
        // object.
        lockInfo = GsonHelper.fromJson(getIntent().getStringExtra("json"), ParkingCarLockInfoDTO.class);
        if (lockInfo != null) {
            // With no status in the JSON, lockStatus keeps its LOCK default and the label and
            // button keep their layout text.
            if (lockInfo.getLockStatus() != null) {
                lockStatus = ParkingCarLockStatus.fromCode(lockInfo.getLockStatus());
                switch (lockStatus) {
                    case UNLOCK:
                        lockStatusText.setText(R.string.park_not_lock_car);
                        lockStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.parking_fee_unlock, 0, 0, 0);
                        submitButton.setIdleText(getString(R.string.park_lock_car));
                        changeStatusTimeHintText.setText(R.string.park_unlock_time);
                        break;
                    case LOCK:
                        lockStatusText.setText(R.string.park_have_lock_car);
                        lockStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.parking_fee_lock, 0, 0, 0);
                        submitButton.setIdleText(getString(R.string.park_unlock));
                        changeStatusTimeHintText.setText(R.string.park_lock_car_time);
                        break;
                }
            }

            // A missing lot name hides only its text view, whereas a missing plate hides the whole
            // plate container.
            if (!Utils.isNullString(lockInfo.getParkingLotName())) {
                parkingLotNameText.setText(lockInfo.getParkingLotName());
            } else {
                parkingLotNameText.setVisibility(View.GONE);
            }

            if (!Utils.isNullString(lockInfo.getPlateNumber())) {
                plateNumberText.setText(lockInfo.getPlateNumber());
            } else {
                plateNumberContainer.setVisibility(View.GONE);
            }

            // If all three sources are empty, name stays empty and ownerNameText keeps its layout
            // text.
            String name = "";
            // The owner name is taken first from the plate owner, then from the organization
            // contact, then from the user's nickname. A null owner name falls through to the
            // next source.
            if (lockInfo.getPlateOwnerName() != null && !Utils.isNullString(lockInfo.getPlateOwnerName().trim())){
                name = lockInfo.getPlateOwnerName().trim();
            } else if (!Utils.isNullString(OrganizationHelper.getContactName())) {
                name = OrganizationHelper.getContactName().trim();
            } else if (UserInfoCache.getUserInfo() != null && !Utils.isNullString(UserInfoCache.getUserInfo().getNickName())) {
                name = UserInfoCache.getUserInfo().getNickName().trim();
            }

            // A one-character name is shown as a single "*"; a longer name goes to
            // ParkUtil.replace with index length minus 2, e.g. index 1 for a three-character name.
            if (!Utils.isNullString(name)) {
                int len = name.trim().length();
                if (len == 1) {
                    ownerNameText.setText("*");
                } else if (len > 1) {
                    ownerNameText.setText(ParkUtil.replace(name, name.length()-2, '*'));
                }
            }

            // A null lock time hides the whole row; its hint label was already set above to lock
            // or unlock time according to the status.
            if (lockInfo.getLockCarTime() != null) {
                changeStatusTimeText.setText(dateFormat.format(lockInfo.getLockCarTime()));
            } else {
                findViewById(R.id.change_status_time_container).setVisibility(View.GONE);
            }

            if (lockInfo.getEntryTime() != null) {
                approachTimeText.setText(dateFormat.format(lockInfo.getEntryTime()));
            } else {
                findViewById(R.id.approach_time_container).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests run through this activity's executeRequest and executeCancel; the callbacks below
     * update the screen.
     */
    public final ParkHandler parkHandler = new ParkHandler(this) {

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // QUIT and DONE share one branch, so the overlay is hidden and the button state reset
            // however the request ends; updateState gets 2 while running and 1 afterwards.
            switch (state) {
                case RUNNING:
                    LockActivity.this.showProgress(getString(R.string.park_operation_in_progress));
                    submitButton.updateState(2);
                    break;
                case QUIT:
                case DONE:
                    LockActivity.this.hideProgress();
                    submitButton.updateState(1);
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {

            // lockStatus is the state before the request. Success means it has flipped, so UNLOCK
            // leads to the locked labels and LOCK leads to the unlocked ones. lockStatus and the
            // status sent by the next press are then set to the new state.
            if (lockStatus != null) {
                switch (lockStatus) {
                    case UNLOCK:
                        showDialog(getString(R.string.park_locked_car_success));
                        lockStatusText.setText(R.string.park_have_lock_car);
                        lockStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.parking_fee_lock, 0, 0, 0);
                        submitButton.setIdleText(getString(R.string.park_unlock));
                        lockStatus = ParkingCarLockStatus.LOCK;
                        break;
                    case LOCK:
                        showDialog(getString(R.string.park_unlock_car_success));
                        lockStatusText.setText(R.string.park_not_lock_car);
                        lockStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.parking_fee_unlock, 0, 0, 0);
                        submitButton.setIdleText(getString(R.string.park_lock_car));
                        lockStatus = ParkingCarLockStatus.UNLOCK;
                        break;
                }
                // Writing the code back is what makes the next press send the new state rather
                // than the old one.
                lockInfo.setLockStatus(lockStatus.getCode());
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Only the button state is reset here; the activity's progress overlay is closed by
            // the QUIT or DONE state in onStateChanged.
            submitButton.updateState(1);
            return false;
        }

        // Left empty because progress is shown and hidden in onStateChanged instead.
        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            LockActivity.this.executeCancel(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }
    };

    /**
     * The dialog is built once and reused; each call shows its own message.
     */
    public final void showDialog(String message) {
        // The message given to the builder matters only when the dialog is first created;
        // setMessage below replaces it on every call.
        if (hintDialog == null) {
            hintDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_hint)
                    .setMessage(message)
                    .setPositiveButton(R.string.dialog_ok_button_text, new ParkActivityDialogClickListener(this))
                    .create();
        }
        hintDialog.setMessage(message);
        hintDialog.show();
    }

    /**
     * Attached to submitButton in onCreate; it sends the status held in lockInfo, not the
     * lockStatus field.
     */
    public final MildClickListener lockClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The current lockInfo status is sent as-is; a successful request sets it to the new
            // state, so pressing again sends that. A null lockInfo throws here.
            parkHandler.lockParkingCar(lockInfo.getParkingLotId(), lockInfo.getPlateNumber(), lockInfo.getPlateColor(), lockInfo.getLockStatus() , lockInfo.getOwnerId());
        }
    };
}
