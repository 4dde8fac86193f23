/*
 * Collects two photos of a vehicle document, a front and a back side, uploads both, and then sends
 * a car verification request. That request combines the JSON passed in the start intent with the
 * two upload results. Tapping a side stores it in currentSide and opens a camera/album dialog. A
 * choice assigns a fresh temp path to that side and starts PicturePicker, using the side as the
 * request code. onActivityResult then shows the saved file in that side's preview. Submit starts
 * both uploads together. Each successful one adds an attachment and decrements remainingUploads,
 * and when it reaches zero parkHandler sends the verification, whose callbacks reset the UI or
 * open the completion screen.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.picturepicker.PicturePicker;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.event.AttestationStatusEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.AttachmentDescriptor;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.ParkingCarVerificationStatus;
import com.taltevo.rest.parking.ParkingCarVerificationType;
import com.taltevo.parking.rest.parking.ParkingContentType;
import com.taltevo.parking.rest.parking.ParkingRequestContentType;
import com.taltevo.parking.rest.parking.parking.ParkingRequestCarVerificationRestResponse;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;

public class UploadVehicleActivity extends BaseFragmentActivity implements PermissionUtils.PermissionListener, UploadRestCallback {

    public LinearLayout frontContainer;
    public LinearLayout backContainer;
    public TextView frontText;
    public TextView backText;
    public ImageView frontImage;
    public ImageView backImage;
    public SubmitMaterialButton submitButton;
    public BottomDialog frontDialog;
    public BottomDialog backDialog;
    /**
     * Side being picked: 0 for front, 1 for back. It is set before the dialog opens, read by
     * AvatarListener and onPermissionGranted, and also passed to PicturePicker as the request code
     * that onActivityResult switches on.
     */
    public int currentSide;
    /**
     * Temp path assigned when a dialog option is chosen, before any picture exists at it. Submit
     * only checks that it is non-empty, while onActivityResult checks that the file exists before
     * showing it.
     */
    public String frontImagePath;
    public String backImagePath;
    /**
     * Gets one entry per successful upload, in the order the responses arrive. So the front/back
     * order here follows upload completion, not the order of the calls.
     */
    public final ArrayList<AttachmentDescriptor> attachments = new ArrayList<>();
    /**
     * Uploads still outstanding for the current submit. Each success takes one off, and zero
     * triggers the verification request. onStateChanged puts it back to 2 once that request
     * reaches DONE or QUIT.
     */
    public int remainingUploads = 2;
    public ParkingCarVerificationDTO verification;

    /**
     * The JSON is stored under the "json" extra, which onCreate parses into verification.
     */
    public static void actionActivity(Context context, String verificationJson) {
        Intent intent = new Intent(context, UploadVehicleActivity.class);
        intent.putExtra("json", verificationJson);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_vehicle);
        verification = GsonHelper.fromJson(getIntent().getStringExtra("json"), ParkingCarVerificationDTO.class);
        AppManager.addActivity(this);
        frontContainer = findViewById(R.id.front_container);
        backContainer = findViewById(R.id.back_container);
        frontText = findViewById(R.id.tv_front);
        backText = findViewById(R.id.tv_back);
        frontImage = findViewById(R.id.img_front);
        backImage = findViewById(R.id.img_back);
        submitButton = findViewById(R.id.btn_next_step);

        frontContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // The side must be recorded before the dialog shows, because the shared
                // AvatarListener reads currentSide to know which path to replace.
                currentSide = 0;
                // The dialog is built on first tap and reused after that. Item id 1 is album and
                // id 0 is camera, matching the switch in AvatarListener.
                if (frontDialog == null) {
                    ArrayList<BottomDialogItem> frontList = new ArrayList<>();
                    frontList.add(new BottomDialogItem(1,
                            R.string.picture_album));
                    frontList.add(new BottomDialogItem(0,
                            R.string.picture_camera));
                    frontDialog = new BottomDialog(UploadVehicleActivity.this, frontList,
                            new AvatarListener());
                }
                frontDialog.show();
            }
        });

        backContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // Same as the front container, but it records side 1 and keeps its own lazily
                // built dialog.
                currentSide = 1;
                if (backDialog == null) {
                    ArrayList<BottomDialogItem> frontList = new ArrayList<>();
                    frontList.add(new BottomDialogItem(1,
                            R.string.picture_album));
                    frontList.add(new BottomDialogItem(0,
                            R.string.picture_camera));
                    backDialog = new BottomDialog(UploadVehicleActivity.this, frontList,
                            new AvatarListener());
                }
                backDialog.show();
            }
        });

        submitButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // Both paths must be assigned before anything is uploaded. Each missing side gets
                // its own toast, and the front side is checked first.
                if (Utils.isNullString(frontImagePath)) {
                    ToastManager.show(UploadVehicleActivity.this, R.string.park_upload_driving_tip_1);
                    return;
                }

                if (Utils.isNullString(backImagePath)) {
                    ToastManager.show(UploadVehicleActivity.this, R.string.park_upload_driving_tip_2);
                    return;
                }

                // The progress indicator stays up until an upload fails, a response is null, or
                // parkHandler reports the verification finished.
                showProgress(getString(R.string.uploading));
                // Both uploads start back to back with this activity as the callback, so their
                // results can arrive in either order through onUploadComplete or onUploadFailed.
                UploadRequest requestFront = new UploadRequest(UploadVehicleActivity.this, frontImagePath, UploadVehicleActivity.this);
                requestFront.setNeedCompress(false);
                requestFront.call();

                UploadRequest requestBack = new UploadRequest(UploadVehicleActivity.this, backImagePath, UploadVehicleActivity.this);
                requestBack.setNeedCompress(false);
                requestBack.call();
            }
        });
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Code 4 is the one AvatarListener uses when it asks for the camera permission. Once
        // granted, the capture it was about to start resumes here for the side still held in
        // currentSide.
        if (requestCode == 4) {
            PicturePicker.action(this, currentSide, PicturePicker.TYPE.TYPE_CAMERA,
                    600, 400,
                    3, 2,
                    currentSide == 0 ? frontImagePath : backImagePath);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // A denial for any request code shows the permission dialog for that code.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // PermissionUtils is offered the result first with this activity as listener. When it
        // reports the result handled, the superclass is skipped.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults,
                this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves the previous preview and path display as they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Request codes 0 and 1 are the currentSide values given to PicturePicker, so each case
        // updates only its own side's preview.
        switch (requestCode) {
            case 0: {
                // A missing path or an absent file returns without showing anything, so the
                // placeholder text stays visible.
                if (frontImagePath == null) {
                    return;
                }

                File oper = new File(frontImagePath);
                if (!oper.exists()) {
                    return;
                }

                Bitmap fileBitmap = ImageUtils.decodeFile(StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight(), new File(frontImagePath));
                frontImage.setImageBitmap(fileBitmap);
                // The decoded image replaces the placeholder text for this side.
                frontImage.setVisibility(View.VISIBLE);
                frontText.setVisibility(View.GONE);
            }
            break;
            case 1: {
                if (backImagePath == null) {
                    return;
                }

                File oper = new File(backImagePath);
                if (!oper.exists()) {
                    return;
                }

                Bitmap fileBitmap = ImageUtils.decodeFile(StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight(), new File(backImagePath));
                backImage.setImageBitmap(fileBitmap);
                backImage.setVisibility(View.VISIBLE);
                backText.setVisibility(View.GONE);
            }
            break;
            default:
                // Any other request code goes to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles one dialog choice for the side in currentSide. It creates that side's target file,
     * then starts the camera or the album.
     */
    public class AvatarListener implements BottomDialog.OnBottomDialogClickListener {
        AvatarListener() {
        }

        @Override
        public void onClick(BottomDialogItem item) {
            // Returning before the temp file is made leaves the side's existing path and preview
            // untouched.
            if (item.id == 65536) {
                //取消
                return;
            }

            // The name carries a millisecond timestamp, so each new choice gets a new file.
            // onActivityResult later reads the image from this same path.
            File file = ZlFileManager.getTempFile(ModuleApplication.getContext(), "parking_tmp_" + System.currentTimeMillis() + ".jpg");

            switch (currentSide) {
                case 0:
                    frontImagePath = file.toString();
                    break;
                case 1:
                    backImagePath = file.toString();
                    break;
            }

            // Id 0 is camera and id 1 is album. Only the camera path needs a runtime permission
            // check.
            switch (item.id) {
                case 0:
                    // Without camera permission this asks for it with code 4 and stops.
                    // onPermissionGranted then starts the capture.
                    if (!PermissionUtils.hasPermissionForCamera(UploadVehicleActivity.this)) {
                        PermissionUtils.requestPermissions(UploadVehicleActivity.this, PermissionUtils.PERMISSION_CAMERA, 4);
                    } else {
                        PicturePicker.action(UploadVehicleActivity.this, currentSide, PicturePicker.TYPE.TYPE_CAMERA,
                                600, 400,
                                3, 2,
                                currentSide == 0 ? frontImagePath : backImagePath);
                    }
                    break;
                case 1:
                    PicturePicker.action(UploadVehicleActivity.this, currentSide, PicturePicker.TYPE.TYPE_ALBUM,
                            600, 400,
                            3, 2,
                            currentSide == 0 ? frontImagePath : backImagePath);
                    break;
            }
        }
    }

    @Override
    public void onUploadComplete(UploadRequest uploadReq, UploadRestResponse response) {
        // A null response hides progress without decrementing remainingUploads, so the
        // verification request is not sent for this submit.
        if (response == null) {
            hideProgress();
            return;
        }

        String contentUrl = response.getResponse().getUrl();
        String contentUri = response.getResponse().getUri();
        AttachmentDescriptor attachment = new AttachmentDescriptor();
        attachment.setInformationType(ParkingRequestContentType.TRAVEL_LICENSE.getCode());
        attachment.setContentType(ParkingContentType.IMAGE.getCode());
        attachment.setContentUri(contentUri);
        attachment.setContentUrl(contentUrl);
        attachments.add(attachment);
        // For example, it starts at 2, the first success brings it to 1 and the second brings it
        // to 0, which fires the request below.
        remainingUploads--;
        ELog.d("UploadVehicleActivity", "imgCount:" + remainingUploads);
        if (remainingUploads == 0) {
            // Everything except the attachments and the AUTHORIZED verification type code comes
            // from the DTO parsed in onCreate.
            parkHandler.requestCarVerification(verification.getParkingLotId(), verification.getPlateNumber(),
                    verification.getPlateColor(), verification.getPlateOwnerName(),
                    attachments, ParkingCarVerificationType.AUTHORIZED.getCode(),
                    verification.getCarBrand(), verification.getCarSerieName(),
                    verification.getCarSerieId(), verification.getOwnerId());
        }
    }

    @Override
    public void onUploadFailed(UploadRequest uploadReq, String errorCode) {
        hideProgress();
        ToastManager.show(this, R.string.upload_failed);
    }

    public static final int DEFAULT_CODE = 0;
    /**
     * Runs verification requests through this activity's executeRequest and turns their lifecycle
     * into button state and progress changes.
     */
    public final ParkHandler parkHandler = new ParkHandler(this){
        @Override
        public void call(Request request) {
            UploadVehicleActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Finishing or quitting restores button state 1, hides progress and resets
            // remainingUploads to 2, so the next submit counts two fresh uploads. RUNNING switches
            // the button to state 2.
            switch (state) {
                case DONE:
                case QUIT:
                    submitButton.updateState(1);
                    UploadVehicleActivity.this.hideProgress();
                    remainingUploads = 2;
                    break;
                case RUNNING:
                    submitButton.updateState(2);
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // The cast expects every completion here to be a car verification response. A null DTO
            // or a missing flow case id returns and leaves this screen open.
            ParkingRequestCarVerificationRestResponse verificationResponse = (ParkingRequestCarVerificationRestResponse) response;
            ParkingCarVerificationDTO response1 = verificationResponse.getResponse();
            if (response1 == null) {
                return;
            }
            if (response1.getFlowCaseId() == null) {
                return;
            }
            // Opens the completion screen with the flow case id, posts an AUDITING status event,
            // and then closes this screen.
            ApplyCompleteActivity.actionActivity(UploadVehicleActivity.this, response1.getFlowCaseId());
            // 通知认证状态发生变化
            AttestationStatusEvent event = new AttestationStatusEvent(ParkingCarVerificationStatus.AUDITING.getCode());
            EventBus.getDefault().post(event);
            UploadVehicleActivity.this.finish();
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // An error restores the button and hides progress, but remainingUploads is not reset
            // here.
            submitButton.updateState(1);
            UploadVehicleActivity.this.hideProgress();
			return false;
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener,
                                     Intent intent, int requestCode){
        }
    };
}
