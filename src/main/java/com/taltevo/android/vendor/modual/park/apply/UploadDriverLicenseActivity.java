/*
 * Collects photos of both sides of a vehicle driving license, uploads them, and then submits a
 * parking card request built from the intent extras and the uploaded images. Tapping a side
 * records it in currentSide and opens a bottom dialog. The dialog's AvatarListener assigns a temp
 * file path for that side and starts the picker from the camera or the album, and onActivityResult
 * then shows the picked image. The next button starts two uploads that report to onUploadComplete,
 * which counts down pendingImageCount and, at zero, sends parkHandler.requestParkingCard. The
 * handler's onComplete opens the success screen, posts a LicenseUploadFinishedEvent and closes
 * this screen.
 */
package com.taltevo.android.vendor.modual.park.apply;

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
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.event.LicenseUploadFinishedEvent;
import com.taltevo.android.vendor.modual.park.model.UploadAttachment;
import com.taltevo.android.vendor.modual.park.widget.StepsLineView;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.parking.rest.parking.AttachmentDescriptor;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.ParkingRequestContentType;
import com.taltevo.parking.rest.parking.parking.ParkingRequestParkingCardRestResponse;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传行驶证
 */
public class UploadDriverLicenseActivity extends BaseFragmentActivity implements PermissionUtils.PermissionListener, UploadRestCallback {
    /**
     * Request code for the camera permission request; onPermissionGranted launches the camera only
     * when it receives this code.
     */
    private static final int PERMISSION_REQUEST_CODE_1 = 4;

    /**
     * Equals the currentSide value, 0, that marks the front side.
     */
    public static final int FRONT_SIDE;

    static {
        FRONT_SIDE = 0;
    }

    /**
     * Side that the next picked image belongs to: 0 for front, 1 for back. It is also passed to
     * the picker as its request code, so onActivityResult gets back 0 or 1 for the same side.
     */
    public int currentSide;

    public LinearLayout frontContainer, backContainer;
    public TextView frontText, backText;
    public ImageView frontImage, backImage;

    public BottomDialog frontDialog, backDialog;
    /**
     * Paths of the temp files the picker writes into. They are assigned as soon as a source is
     * chosen in the dialog, before any image has been written there.
     */
    public String frontImagePath, backImagePath;

    public SubmitMaterialButton nextButton;

    public Intent intent;
    /**
     * Filled only when pendingImageCount reaches zero, with one descriptor per entry of
     * uploadAttachments, and sent with the parking card request.
     */
    public List<AttachmentDescriptor> attachmentDescriptors = new ArrayList<>();
    /**
     * Replaced in onCreate by the list passed from the previous step, then extended with one entry
     * per successful upload.
     */
    public ArrayList<UploadAttachment> uploadAttachments = new ArrayList<>();
    /**
     * Number of steps shown in the step line; onCreate raises it to 4 when the parking lot
     * supports the business license step.
     */
    public int stepCount = 3;
    public List<String> stepNames = new ArrayList<>();
    public StepsLineView stepsLineView;
    /**
     * Uploads still outstanding. Each successful upload decrements it, zero triggers the parking
     * card request, and a request error sets it back to 2.
     */
    public int pendingImageCount = 2;

    public ParkingLotDTO parkingLot;

    /**
     * Copies the caller's bundle into the intent and adds the attachment list under "attachments",
     * the key onCreate reads. The bundle must carry the "json" parking lot, which onCreate parses,
     * plus the keys read at submission.
     */
    public static void actionActivity(Context context, Bundle bundle, ArrayList<UploadAttachment> uploads) {
        Intent intent = new Intent(context, UploadDriverLicenseActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("attachments", uploads);
        context.startActivity(intent);
    }


    /**
     * Decodes the picked image scaled to the display size and swaps the side's hint text for the
     * preview. Results that are not RESULT_OK are ignored, and request codes other than the two
     * sides go to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 0:
                // The path exists before the picker runs, so the file check keeps a cancelled or
                // unwritten pick from being decoded.
                if (frontImagePath != null && new File(frontImagePath).exists()) {
                    Bitmap bitmap = ImageUtils.decodeFile(StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight(), new File(frontImagePath));
                    frontImage.setImageBitmap(bitmap);
                    frontImage.setVisibility(View.VISIBLE);
                    frontText.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (backImagePath != null && new File(backImagePath).exists()) {
                    Bitmap bitmap = ImageUtils.decodeFile(StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight(), new File(backImagePath));
                    backImage.setImageBitmap(bitmap);
                    backImage.setVisibility(View.VISIBLE);
                    backText.setVisibility(View.GONE);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // views
        setContentView(R.layout.activity_upload_driver_license);
        frontContainer = (LinearLayout) findViewById(R.id.front_container);
        backContainer = (LinearLayout) findViewById(R.id.back_container);
        frontText = (TextView) findViewById(R.id.tv_front);
        backText = (TextView) findViewById(R.id.tv_back);
        frontImage = (ImageView) findViewById(R.id.img_front);
        backImage = (ImageView) findViewById(R.id.img_back);
        nextButton = (SubmitMaterialButton) findViewById(R.id.btn_next_step);
        stepsLineView = (StepsLineView) findViewById(R.id.stepsline_view);

        // listeners
        frontContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Sets the side before the dialog opens, so the dialog's listener and the later
                // result are both applied to the front.
                currentSide = 0;
                // Created once and reused. Item id 1 means album and 0 means camera, matching the
                // switch in AvatarListener.
                if (frontDialog == null) { // init picture source dialog
                    ArrayList<BottomDialogItem> dialogItems = new ArrayList<>();
                    dialogItems.add(new BottomDialogItem(1, R.string.picture_album));
                    dialogItems.add(new BottomDialogItem(0, R.string.picture_camera));
                    frontDialog = new BottomDialog(UploadDriverLicenseActivity.this, dialogItems, new AvatarListener());
                }
                frontDialog.show();
            }
        });

        backContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                currentSide = 1;
                if (backDialog == null) { // init picture source dialog
                    ArrayList<BottomDialogItem> dialogItems = new ArrayList<>();
                    dialogItems.add(new BottomDialogItem(1, R.string.picture_album));
                    dialogItems.add(new BottomDialogItem(0, R.string.picture_camera));
                    backDialog = new BottomDialog(UploadDriverLicenseActivity.this, dialogItems, new AvatarListener());
                }
                backDialog.show();
            }
        });

        nextButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {

                // Both sides need a path before anything is uploaded; the toast names the side
                // that is missing.
                if (Utils.isNullString(frontImagePath)) {
                    ToastManager.show(UploadDriverLicenseActivity.this, getString(R.string.park_upload_driving_license_home_tip));
                    return;
                }

                if (Utils.isNullString(backImagePath)) {
                    ToastManager.show(UploadDriverLicenseActivity.this, getString(R.string.park_upload_driving_license_vice_tip));
                    return;
                }

                // Starts both uploads back to back with this activity as their callback. The
                // progress dialog stays up until an upload fails, a null response arrives, or the
                // parking card request finishes or fails.
                showProgress(getString(R.string.uploading));
                UploadRequest uploadRequest = new UploadRequest(UploadDriverLicenseActivity.this, frontImagePath, UploadDriverLicenseActivity.this);
                uploadRequest.setNeedCompress(false);
                uploadRequest.call();

                uploadRequest = new UploadRequest(UploadDriverLicenseActivity.this, backImagePath, UploadDriverLicenseActivity.this);
                uploadRequest.setNeedCompress(false);
                uploadRequest.call();
            }
        });

        intent = getIntent();

        // Replaces the initial empty list with the attachments collected in earlier steps.
        uploadAttachments = intent.getParcelableArrayListExtra("attachments");
        String json = intent.getStringExtra("json");
        // The "json" extra must hold a ParkingLotDTO, because its business license flag, id and
        // owner id are read from it.
        parkingLot = GsonHelper.fromJson(json, ParkingLotDTO.class);


        // Example: with the flag set to SUPPORT, stepCount becomes 4 and stepNames gets five names
        // starting with the business license step. Otherwise stepCount stays 3 and stepNames gets
        // four names.
        if (parkingLot.getBusinessLicenseFlag() == ParkingConfigFlag.SUPPORT.getCode()) {
            stepCount++;
            stepNames.add(getString(R.string.activity_verify_info_text_0));
        }

        stepNames.add(getString(R.string.activity_verify_info_text_1));
        stepNames.add(getString(R.string.activity_verify_info_text_2));
        stepNames.add(getString(R.string.activity_verify_info_text_3));
        stepNames.add(getString(R.string.button_done));
        stepsLineView.setup(stepNames, stepCount);

    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Shows PermissionUtils' dialog, titled with the app name, for the denied request code.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Resumes the camera launch that AvatarListener put off, using the path it already
        // assigned to the current side.
        if (requestCode == PERMISSION_REQUEST_CODE_1) {
            PicturePicker.action(UploadDriverLicenseActivity.this, currentSide, PicturePicker.TYPE.TYPE_CAMERA, 600, 400, 3, 2, currentSide == 0 ? frontImagePath : backImagePath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils handles the result first; super is called only when PermissionUtils does
        // not consume it.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this))
            return;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Handles the source picked in either side's dialog, applying it to whichever side currentSide
     * marks.
     */
    public class AvatarListener implements BottomDialog.OnBottomDialogClickListener {

        @Override
        public void onClick(BottomDialogItem bottomDialogItem) {
            // An item with id 65536 returns before any temp file is allocated.
            if (bottomDialogItem.id == 65536) {
                return;
            }

            // Uses the current time in milliseconds in the file name, so each pick gets a new
            // file. Its path replaces the side's previous path.
            File parkingTempFile = ZlFileManager.getTempFile(ModuleApplication.getContext(),
                    "parking_tmp_" + System.currentTimeMillis() + ".jpg");
            switch (currentSide) {
                case 0:
                    frontImagePath = parkingTempFile.toString();
                    break;
                case 1:
                    backImagePath = parkingTempFile.toString();
                    break;
            }

            switch (bottomDialogItem.id) {
                case 0: // camera
                    // The camera needs the runtime permission. If it is missing, this only
                    // requests it and lets onPermissionGranted launch the picker.
                    if (!PermissionUtils.hasPermissionForCamera(UploadDriverLicenseActivity.this)) {
                        PermissionUtils.requestPermissions(UploadDriverLicenseActivity.this, PermissionUtils.PERMISSION_CAMERA, PERMISSION_REQUEST_CODE_1);
                    } else {
                        PicturePicker.action(UploadDriverLicenseActivity.this, currentSide, PicturePicker.TYPE.TYPE_CAMERA, 600, 400, 3, 2, currentSide == 0 ? frontImagePath : backImagePath);
                    }
                    break;
                case 1: // album
                    PicturePicker.action(UploadDriverLicenseActivity.this, currentSide, PicturePicker.TYPE.TYPE_ALBUM, 600, 400, 3, 2, currentSide == 0 ? frontImagePath : backImagePath);
                    break;
            }
        }
    }

    /**
     * Runs the parking card request through the activity's executeRequest. Its progress callbacks
     * are empty because this activity shows and hides its own progress dialog.
     */
    public ParkHandler parkHandler = new ParkHandler(this) {
        @Override
        public void call(Request request) {
            UploadDriverLicenseActivity.this.executeRequest(request);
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
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Sets the countdown back to two and hides the progress dialog that was started for
            // the uploads.
            pendingImageCount = 2;
            hideProgress();
            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            hideProgress();

            Long flowCaseId = null;

            // Only a request whose id is 2000 has its response cast to read a flow case id; for
            // any other request, null is passed on.
            if (request.getId() == 2000) {
                flowCaseId = ((ParkingRequestParkingCardRestResponse) response).getResponse().getFlowCaseId();
            }

            // Forwards the original extras to the success screen, then posts the event and
            // finishes, so this screen is not left on the back stack.
            UploadSuccessActivity.actionActivity(UploadDriverLicenseActivity.this, intent.getExtras(), 0, flowCaseId);

            EventBus.getDefault().post(new LicenseUploadFinishedEvent());

            finish();

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }
    };

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // A null response only hides the progress dialog; the counter is not decremented, so no
        // parking card request follows from this upload.
        if (response == null) {
            hideProgress();
            return;
        }

        String url = response.getResponse().getUrl();
        String uri = response.getResponse().getUri();

        UploadAttachment attachment = new UploadAttachment();
        // Each uploaded image is tagged as a driving license, whichever side it came from.
        attachment.type = ParkingRequestContentType.DRIVING_LICENSE.getCode();
        attachment.url = url;
        attachment.uri = uri;

        uploadAttachments.add(attachment);

        // Uploads may finish in either order; only the count matters. Example: the first
        // completion takes it from 2 to 1 and nothing is sent, and the second takes it from 1 to 0
        // and triggers the request.
        pendingImageCount--;

        ELog.d("UploadDriverLicenseActivity", "imgCount:" + pendingImageCount);


        if (pendingImageCount == 0) {
            int attachmentSize = uploadAttachments.size();
            // Builds an IMAGE descriptor for every attachment, including those passed from earlier
            // steps, keeping each attachment's own type as its information type.
            for (int i = 0; i < attachmentSize; i++) {
                attachment = uploadAttachments.get(i);

                AttachmentDescriptor attachmentDescriptor = new AttachmentDescriptor();
                attachmentDescriptor.setContentUri(attachment.uri);
                attachmentDescriptor.setContentUrl(attachment.url);
                attachmentDescriptor.setContentType(PostContentType.IMAGE.getCode());
                attachmentDescriptor.setInformationType(attachment.type);

                attachmentDescriptors.add(attachmentDescriptor);
            }

            // Missing extras fall back to defaults: the blue plate color code for the plate color
            // and 0 for the numeric ids. addressId and invoiceType are read as Serializable Longs
            // and are null when absent.
            parkHandler.requestParkingCard(parkingLot.getId(), intent.getStringExtra("plateNumber"), intent.getByteExtra("plateColor", ParkingPlateColor.BLUE.getCode()), intent.getStringExtra("name"),
                    intent.getLongExtra("carSeriesId", 0L), intent.getStringExtra("carSeriesName"), intent.getStringExtra("carBrand"), intent.getStringExtra("carColor"),
                    intent.getStringExtra("cardTypeId"), intent.getLongExtra("organizationId", 0), intent.getStringExtra("organizationName"), (Long) intent.getSerializableExtra("addressId"), intent.getStringExtra("addressName"), (Long) intent.getSerializableExtra("invoiceType"),
                    attachmentDescriptors, intent.getStringExtra("identityCard"), parkingLot.getOwnerId(), intent.getLongExtra("referId", 0), intent.getStringExtra("phone"));

        }

    }

    @Override
    public void onUploadFailed(UploadRequest request, String reason) {
        // Only hides progress and shows a toast; pendingImageCount and the collected attachments
        // are left unchanged.
        hideProgress();
        ToastManager.show(this, R.string.upload_failed);
    }

}
