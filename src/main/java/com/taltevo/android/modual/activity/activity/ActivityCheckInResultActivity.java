/*
 * Shows the outcome of an activity check-in from an ActivityCheckinRestResponse passed as JSON,
 * then closes. Error code 200 shows a success dialog and posts a HideActivityBtnEvent on the
 * default EventBus with the activity id. Any other code shows the error description as a toast and
 * finishes at once. The activity is also the dialog's dismiss listener, so closing the dialog
 * finishes it, and with no parsable response it finishes immediately.
 */
package com.taltevo.android.modual.activity.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.activity.event.HideActivityBtnEvent;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.customsp.activity.ActivityCheckinRestResponse;

import app.dialog.ActionClickListener;

import org.greenrobot.eventbus.EventBus;

public class ActivityCheckInResultActivity extends BaseFragmentActivity implements DialogInterface.OnDismissListener {

    public ActivityDTO activityDto;
    public ActivityCheckinRestResponse response;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null && !Utils.isNullString(bundle.getString("checkin_response"))){
            response = GsonHelper.fromJson(bundle.getString("checkin_response"), ActivityCheckinRestResponse.class);
            // The inner DTO is taken only when parsing produced a response.
            activityDto = response==null?null:response.getResponse();
        }
        // The null check comes first because the error code is a boxed value, and comparing it
        // with 200 unboxes it.
        if(response != null && response.getErrorCode() != null){
            if(response.getErrorCode() == 200){ // 成功
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title_hint)
                        .setMessage(R.string.activity_checkin_success)
                        .setPositiveButton(R.string.button_confirm, new ActionClickListener(this))
                        .setOnDismissListener(this)
                        .show();
                // The event is posted as soon as the dialog appears, not after confirmation;
                // without a DTO it carries 0L as the activity id.
                EventBus.getDefault().post(new HideActivityBtnEvent(activityDto==null?0L:activityDto.getActivityId()));
            } else { // 错误
                if (!Utils.isNullString(response.getErrorDescription())) {
                    ToastManager.show(this, response.getErrorDescription());
                }
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any way of closing the success dialog ends the activity.
        this.finish();
    }

    public static void actionActivity(Context context,ActivityCheckinRestResponse response){
        Intent intent = new Intent(context, ActivityCheckInResultActivity.class);
        // NEW_TASK lets callers start this from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("checkin_response", GsonHelper.toJson(response));
        context.startActivity(intent);
    }
}
