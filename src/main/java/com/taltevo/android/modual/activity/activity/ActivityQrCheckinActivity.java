/*
 * Checks the user in to an activity by scanning a QR code. onCreate decodes the ActivityDTO that
 * was passed as JSON and opens the scanner, asking for camera permission first if it is missing.
 * The text after "qrid=" in the scan result is sent as a QR info request with id 1000, and that
 * reply's action data gives the activity id for a check-in request with id 1001; onRestComplete
 * uses these ids to route each reply. A cancelled or unusable scan, a denied permission, any REST
 * error or a QUIT state finishes the screen, and so does a completed check-in.
 */
package com.taltevo.android.modual.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.rest.activity.CheckInRequest;
import com.taltevo.android.rest.qrcode.GetQRCodeInfoRequest;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.activity.ActivityCheckinCommand;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.common.CheckInActivityActionData;
import com.taltevo.rest.qrcode.GetQRCodeInfoCommand;
import com.taltevo.rest.qrcode.GetQRCodeInfoRestResponse;

public class ActivityQrCheckinActivity extends BaseFragmentActivity implements PermissionUtils.PermissionListener, RestCallback {

    /**
     * REQUEST_CODE_SCAN marks the scanner's result in onActivityResult, and REQUEST_CODE_CAMERA is
     * the code handed to the permission helper.
     */
    private static final int REQUEST_CODE_SCAN = 0x01;
    private static final int REQUEST_CODE_CAMERA = 4;

    private static final String PARAM_ACTIVITY_DTO = "activity_dto";
    private ActivityDTO activityDto;

    /**
     * The DTO is passed as a JSON string, which parseArguments decodes again.
     */
    public static void actionActivity(Context context, ActivityDTO activityDto){
        Intent intent = new Intent(context, ActivityQrCheckinActivity.class);
        intent.putExtra(PARAM_ACTIVITY_DTO, GsonHelper.toJson(activityDto));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArguments();

        startScan();
    }

    /**
     * Returns false when it had to request camera permission instead; once the permission is
     * granted, onPermissionGranted opens the scanner.
     */
    private boolean startScan(){
        if(!PermissionUtils.hasPermissionForCamera(this)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, REQUEST_CODE_CAMERA);
            return false;
        }

        CaptureActivity.actionActivityForResult(this, false, REQUEST_CODE_SCAN);

        return true;
    }

    private void parseArguments(){
        // Expects the intent to carry extras, which actionActivity always sets. If the string is
        // empty, activityDto stays null and is later passed as null to CheckInRequest.
        String jsonString = getIntent().getExtras().getString(PARAM_ACTIVITY_DTO);
        if(!Utils.isNullString(jsonString)) {
            activityDto = GsonHelper.fromJson(jsonString, ActivityDTO.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the scan request whose success flag is set goes on; every other
        // result reaches the finish call below.
        if(requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data.getBooleanExtra("key_result_qr_scan", false)){
            String message = data.getStringExtra("key_result_qr_data");
            if(!TextUtils.isEmpty(message) && message.contains("qrid=")){
                // Keeps everything after the first "qrid=" as the id, so "a?qrid=abc123&b=1"
                // yields "abc123&b=1".
                queryQrCodeInfo(message.substring(message.indexOf("qrid=")+5, message.length()));
            }else{
                finish();
            }
            return;
        }

        finish();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        CaptureActivity.actionActivityForResult(this, false, REQUEST_CODE_SCAN);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When the permission helper handled the result, its grant or deny callback carries on.
        if(PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)){
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void queryQrCodeInfo(String qrid) {
        GetQRCodeInfoCommand command = new GetQRCodeInfoCommand();
        command.setQrid(qrid);

        GetQRCodeInfoRequest request = new GetQRCodeInfoRequest(this, command);
        // The id 1000 is what onRestComplete uses to recognise this reply.
        request.setId(1000);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1000:
                GetQRCodeInfoRestResponse res = (GetQRCodeInfoRestResponse)response;
                // The action data is a JSON string that is decoded to read the activity id for the
                // check-in.
                CheckInActivityActionData data = GsonHelper.fromJson(res.getResponse().getActionData(), CheckInActivityActionData.class);
                checkIn(data.getActivityId());
                return true;
            // A completed check-in closes the screen.
            case 1001:
                finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // An error on either request ends the whole flow.
        finish();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                finish();
                break;
            default:
                break;
        }
    }
    private void checkIn(Long activityId) {
        ActivityCheckinCommand cmd = new ActivityCheckinCommand();
        cmd.setActivityId(activityId);

        // The decoded activityDto goes along with the command and may be null when none was
        // supplied.
        CheckInRequest request = new CheckInRequest(this, cmd, activityDto);
        request.setId(1001);
        request.setRestCallback(this);

        executeRequest(request.call());
    }

}
