/*
 * Runs one step of a multi-step parking-card application, where each step collects a front photo
 * and sometimes a back photo of one document type, uploads them, and then opens the next step or
 * submits the request. The "licenses" codes in the launch intent define the steps, and the 1-based
 * "index" extra picks this screen's step. Attachments gathered so far travel between step
 * instances as an intent extra. Each instance adds its own uploads to that list and passes it on.
 * After the last step, the list becomes AttachmentDescriptor objects sent through parkHandler, and
 * a LicenseUploadFinishedEvent tells subscribed step screens to finish. Picking a photo runs
 * through these pieces in order: a container click sets side, the dialog hands the choice to
 * AvatarListener, a permission check may run, and the album or camera result arrives in
 * onActivityResult.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.RegexMatchUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.event.LicenseUploadFinishedEvent;
import com.taltevo.android.vendor.modual.park.model.UploadAttachment;
import com.taltevo.android.vendor.modual.park.widget.KeyboardEditText;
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
import com.taltevo.parking.rest.parking.parking.ParkingRequestParkingCardRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared state links the callbacks. side, the two image paths and the selected flags are written
 * by the click handlers and AvatarListener, and read later by onActivityResult and the upload
 * button.
 */
public class UploadLicenseActivity extends BaseFragmentActivity implements PermissionUtils.PermissionListener, UploadRestCallback {
    public static final int INITIAL_INDEX = 0;

    public KeyboardEditText identityCardEdit;
    public LinearLayout container;
    public LinearLayout frontContainer;
    public LinearLayout backContainer;
    public LinearLayout tipContainer;
    public TextView frontLabel;
    public TextView backLabel;
    public RoundedNetworkImageView frontImage;
    public RoundedNetworkImageView backImage;
    public TextView tipText;
    public SubmitMaterialButton nextButton;
    public BottomDialog frontDialog;
    public BottomDialog backDialog;
    public StepsLineView stepsLineView;
    /**
     * Before the picker opens, AvatarListener sets this to a fresh temp file so the camera can
     * write there. An album result replaces it with the chosen image's urlPath.
     */
    public String frontImagePath;
    public String backImagePath;
    /**
     * Set to true only after onActivityResult confirms a picture, either an existing camera file
     * or a non-empty album selection. validateInput reads these flags, not the paths.
     */
    public boolean frontSelected;
    public boolean backSelected;
    public ArrayList<String> licenseCodes;

    public UploadLicenseType licenseType;

    public ArrayList<UploadAttachment> attachments = new ArrayList<>();
    /**
     * Starts at 2 and becomes 1 in onCreate for BUSINESS and CAR_PIC. Each successful upload
     * callback subtracts one, and the step advances when the count reaches zero.
     */
    public int pendingUploadCount = 2; // count to upload
    /**
     * A 1-based position in licenseCodes taken from the "index" extra, so
     * licenseCodes.get(pageIndex - 1) is this step's code.
     */
    public int pageIndex; // current page index
    /**
     * Holds one display name per recognised license code plus a final "done" label. Unrecognised
     * codes are skipped, so this list can be shorter than licenseCodes plus one.
     */
    public List<String> steps = new ArrayList<>();
    public List<AttachmentDescriptor> attachmentDescriptors = new ArrayList<>();

    public Intent intent;
    public ParkingLotDTO parkingLot;
    public boolean needIdentityCard;
    public String identityCardNumber;
    // 0 -> front
    // 1 -> back
    public int side;

    /**
     * Intent extras from bundle are copied first and "attachments" is put after them, so the list
     * passed here replaces any "attachments" entry inside bundle. onUploadComplete calls this with
     * its own extras to open the next step.
     */
    public static void actionActivity(Context context, Bundle bundle, ArrayList<UploadAttachment> attachments) {
        Intent intent = new Intent(context, UploadLicenseActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("attachments", attachments);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_license);

        container = findViewById(R.id.container);
        frontContainer = findViewById(R.id.front_container);
        backContainer = findViewById(R.id.back_container);
        tipContainer = findViewById(R.id.ll_tip_content);
        frontLabel = findViewById(R.id.tv_front);
        backLabel = findViewById(R.id.tv_back);
        frontImage = findViewById(R.id.img_front);
        backImage = findViewById(R.id.img_back);
        tipText = findViewById(R.id.tip);
        nextButton = findViewById(R.id.btn_next_step);
        identityCardEdit = findViewById(R.id.et_identity_card);
        stepsLineView = findViewById(R.id.stepsline_view);

        // side must be set before the dialog shows, because AvatarListener and the later results
        // read it to know which half is being filled. The dialog is built once and then reused.
        // Item id 1 means album and id 0 means camera, matching the checks in AvatarListener.
        frontContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                side = 0;
                if (frontDialog == null) {
                    ArrayList<BottomDialogItem> dialogItems = new ArrayList<>();
                    dialogItems.add(new BottomDialogItem(1, R.string.picture_album));
                    dialogItems.add(new BottomDialogItem(0, R.string.picture_camera));
                    frontDialog = new BottomDialog(UploadLicenseActivity.this, dialogItems, new AvatarListener());
                }
                frontDialog.show();
            }
        });

        backContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                side = 1;
                if (backDialog == null) {
                    ArrayList<BottomDialogItem> dialogItems = new ArrayList<>();
                    dialogItems.add(new BottomDialogItem(1, R.string.picture_album));
                    dialogItems.add(new BottomDialogItem(0, R.string.picture_camera));
                    backDialog = new BottomDialog(UploadLicenseActivity.this, dialogItems, new AvatarListener());
                }
                backDialog.show();
            }
        });

        // Checks run in this order: the front path, then the back path only when the type has a
        // second tip, then the ID number on an identity step that requires one. Only after all
        // pass are the uploads started. Results arrive in onUploadComplete or onUploadFailed.
        nextButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (Utils.isNullString(frontImagePath)) {
                    ToastManager.show(UploadLicenseActivity.this, licenseType.getTip1());
                    return;
                }

                // A non-empty second tip marks the document types that need a back image.
                if (!Utils.isNullString(licenseType.getTip2()) && Utils.isNullString(backImagePath)) {
                    ToastManager.show(UploadLicenseActivity.this, licenseType.getTip2());
                    return;
                }

                if (UploadLicenseType.IDENTITY == licenseType && needIdentityCard) {
                    identityCardNumber = identityCardEdit.getText().toString();
                    if (Utils.isNullString(identityCardNumber)) {
                        ToastManager.show(UploadLicenseActivity.this, getString(R.string.park_input_id_number_tip));
                        return;
                    }
                    // Spaces are stripped before the regex check, so input such as " 110 101 " is
                    // tested as "110101", and that compact form is what gets stored.
                    identityCardNumber = identityCardNumber.trim().replace(" ", "");
                    if (!RegexMatchUtils.isIdentityCard(identityCardNumber)) {
                        ToastManager.show(UploadLicenseActivity.this, getString(R.string.park_incorrect_format_id_number));
                        return;
                    }
                }
                showProgress(getString(R.string.uploading));

                // Both requests report to this activity, and each completion calls
                // onUploadComplete once. Compression is turned off for both uploads.
                UploadRequest request = new UploadRequest(UploadLicenseActivity.this, frontImagePath, UploadLicenseActivity.this);
                request.setNeedCompress(false);
                request.call();

                // For single-image types pendingUploadCount is 1, so the step advances on the
                // first completion that arrives.
                request = new UploadRequest(UploadLicenseActivity.this, backImagePath, UploadLicenseActivity.this);
                request.setNeedCompress(false);
                request.call();

            }
        });

        intent = getIntent();
        // Attachments uploaded by earlier step screens are carried over here, so the final
        // submission includes every step's images.
        ArrayList<UploadAttachment> uploadAttachments = intent.getParcelableArrayListExtra("attachments");
        if (CollectionUtils.isNotEmpty(uploadAttachments)) {
            this.attachments.addAll(uploadAttachments);
        }
        // The "json" extra holds the parking lot as JSON. needIdentityCard is true only when the
        // lot's flag is present and equals the SUPPORT code.
        String configs = intent.getStringExtra("json");
        if (!Utils.isNullString(configs)) {
            parkingLot = GsonHelper.fromJson(configs, ParkingLotDTO.class);
            needIdentityCard = parkingLot.getIdentityCardFlag() != null
                    && parkingLot.getIdentityCardFlag().byteValue() == ParkingConfigFlag.SUPPORT.getCode();
        }

        licenseCodes = intent.getStringArrayListExtra("licenses");
        // With no license codes the rest of setup is skipped, and licenseType stays null.
        if (CollectionUtils.isEmpty(licenseCodes)) {
            return;
        }

        UploadLicenseType uploadLicenseType;
        for (String code : licenseCodes) {
            uploadLicenseType = UploadLicenseType.fromCode(code);
            if (uploadLicenseType != null) {
                steps.add(uploadLicenseType.getName());
            }
        }
        steps.add(getString(R.string.button_done));

        // Example: with licenses [A, B] and index 2, licenseType comes from B, steps is [nameA,
        // nameB, done], and the step line is drawn at position 2. The default index of 1 selects
        // the first code.
        pageIndex = intent.getIntExtra("index", 1);
        licenseType = UploadLicenseType.fromCode(licenseCodes.get(pageIndex - 1));
        stepsLineView.setup(steps, pageIndex);
        // A "progress_visible" value of GONE hides the step line and switches to single-page
        // wording: the title becomes the document name and the button shows the post label.
        int progressVisible = intent.getIntExtra("progress_visible", View.VISIBLE);
        stepsLineView.setVisibility(progressVisible);

        if (View.GONE == progressVisible) {
            setTitle(licenseType.getName());
            nextButton.setText(R.string.park_post);
        }

        // The button stays disabled until a picture result calls validateInput and it returns
        // true.
        nextButton.setEnabled(false);

        if (UploadLicenseType.IDENTITY == licenseType && needIdentityCard) {
            identityCardEdit.setVisibility(View.VISIBLE);
            identityCardEdit.setShowUnderView(container);
        } else {
            identityCardEdit.setVisibility(View.GONE);
        }

        // Single-image types hide the back slot and expect only one upload. Setting the front
        // container's weight to 0 changes how it shares the row now that it stands alone.
        if (licenseType == UploadLicenseType.BUSINESS || licenseType == UploadLicenseType.CAR_PIC) {
            pendingUploadCount = 1;
            backContainer.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) frontContainer.getLayoutParams()).weight = 0;
        }

        if (licenseType == UploadLicenseType.IDENTITY) {
            frontLabel.setText(R.string.park_identity_card_home);
            backLabel.setText(R.string.park_identity_card_vice);
            tipText.setText(R.string.park_upload_identity_card_tip);

        } else if (licenseType == UploadLicenseType.DRIVER) {
            frontLabel.setText(R.string.park_home_page);
            backLabel.setText(R.string.park_vice_page);
            tipText.setText(R.string.park_upload_license_tip);

        } else if (licenseType == UploadLicenseType.BUSINESS) {
            frontLabel.setText(R.string.park_add_photos);
            tipText.setText(R.string.park_upload_business_tip);

        } else if (licenseType == UploadLicenseType.DRIVING) {
            frontLabel.setText(R.string.park_home_page);
            backLabel.setText(R.string.park_vice_page);
            tipText.setText(R.string.park_upload_driving_tip);

        } else if (licenseType == UploadLicenseType.CAR_PIC) {
            frontLabel.setText(R.string.park_add_photos);
            tipText.setText(R.string.park_upload_car_pic_tip);
        }

        // removeAllViews ensures only one copy of the inflated car-photo tip is in the container.
        if (licenseType == UploadLicenseType.CAR_PIC) {
            tipContainer.setVisibility(View.VISIBLE);
            tipContainer.removeAllViews();
            View view = LayoutInflater.from(this).inflate(R.layout.layout_park_upload_car_pic_tip, tipContainer, false);
            tipContainer.addView(view);
        } else {
            tipContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a toast for the first missing side and returns false. Because onActivityResult calls
     * this after every pick, picking only the front image on a two-sided type both shows the
     * back-side tip and keeps the button disabled.
     */
    public final Boolean validateInput() {
        if (!frontSelected) {
            ToastManager.show(UploadLicenseActivity.this, licenseType.getTip1());
            return false;
        }

        if (!Utils.isNullString(licenseType.getTip2()) && !backSelected) {
            ToastManager.show(UploadLicenseActivity.this, licenseType.getTip2());
            return false;
        }

        return true;
    }

    /**
     * Request codes 0 and 1 are camera results for front and back, since the camera is started
     * with side as its code. Codes 2 and 3 are album results for front and back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored, so the selected flag keeps its earlier value.
        if (RESULT_OK != resultCode) return;
        switch (requestCode) {
            case 0:
                // A camera result carries no data here. Success is judged by whether the temp file
                // chosen beforehand now exists.
                if (frontImagePath == null || !new File(frontImagePath).exists()) return;
                frontSelected = true;
                nextButton.setEnabled(validateInput());
                RequestManager.applyPortrait(frontImage, frontImagePath);
                frontImage.setVisibility(View.VISIBLE);
                frontLabel.setVisibility(View.GONE);
                break;
            case 1:
                if (backImagePath == null || !new File(backImagePath).exists()) return;
                backSelected = true;
                nextButton.setEnabled(validateInput());
                RequestManager.applyPortrait(backImage, backImagePath);
                backImage.setVisibility(View.VISIBLE);
                backLabel.setVisibility(View.GONE);
                break;
            case 2:
                // The album picker returns a list of Image objects under "files", and only the
                // first entry's urlPath is used.
                ArrayList<Image> files = data.getParcelableArrayListExtra("files");
                if (CollectionUtils.isNotEmpty(files)) {
                    frontSelected = true;
                    nextButton.setEnabled(validateInput());
                    frontImagePath = files.get(0).urlPath;
                    RequestManager.applyPortrait(frontImage, frontImagePath);
                    frontImage.setVisibility(View.VISIBLE);
                    frontLabel.setVisibility(View.GONE);
                }
                break;
            case 3:
                files = data.getParcelableArrayListExtra("files");
                if (CollectionUtils.isNotEmpty(files)) {
                    backSelected = true;
                    nextButton.setEnabled(validateInput());
                    backImagePath = files.get(0).urlPath;
                    RequestManager.applyPortrait(backImage, backImagePath);
                    backImage.setVisibility(View.VISIBLE);
                    backImage.setVisibility(View.VISIBLE);
                    backLabel.setVisibility(View.GONE);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Stores the current pageIndex in the launch intent under "index", then decrements the field.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        intent.putExtra("index", pageIndex--);
    }

    /**
     * When PermissionUtils reports it handled the result, the superclass handler is skipped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The codes match those sent from AvatarListener: 2 for storage, which opens the album, and 4
     * for camera. This repeats the launch AvatarListener would have done if the permission had
     * already been granted. The temp paths were assigned before the request, so they are still in
     * place.
     */
    @Override
    public void onPermissionGranted(int what) {
        switch (what) {
            case 2:
                Intent intent = new Intent(UploadLicenseActivity.this, ImageChooserActivity.class);
                intent.putExtra("img_request_num", 1);
                intent.putExtra("img_size_limit", Integer.MAX_VALUE);
                startActivityForResult(intent, side == 0 ? 2 : 3);
                break;
            case 4:
                String imagePath = side == 0 ? frontImagePath : backImagePath;
                try {
                    Intent takeCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The temp path is wrapped as a URI for the camera app to write into. Using
                    // side as the request code sends the result to case 0 or 1.
                    takeCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.fromFile(this, imagePath));

                    startActivityForResult(takeCameraIntent, side);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    ToastManager.show(this, R.string.no_camera_apps);
                }
                break;
        }
    }

    @Override
    public void onPermissionDenied(int what) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, what);
    }

    /**
     * A null response only hides progress. The counter is not decremented, so the step does not
     * advance.
     */
    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if (null == response) {
            hideProgress();
            return;
        }

        String contentUrl = response.getResponse().getUrl();
        String contentUri = response.getResponse().getUri();

        UploadAttachment attachment = new UploadAttachment();
        // Each attachment is tagged with the current document type's content-type code. The final
        // submission sends this tag as the information type.
        attachment.type = licenseType.getContentType().getCode();
        attachment.url = contentUrl;
        attachment.uri = contentUri;
        attachments.add(attachment);

        pendingUploadCount--;

        ELog.d("UploadLicenseActivity", "imgCount:" + pendingUploadCount);
        if (pendingUploadCount == 0) {
            pageIndex++;
            // More steps remain while pageIndex is at most licenseCodes.size(). Example with 3
            // licenses: finishing page 2 gives 3 < 4 and opens step 3, while finishing page 3
            // gives 4, which is not < 4, so the request is submitted.
            if (pageIndex < licenseCodes.size() + 1) {
                // This reuses this screen's launch intent, so extras such as plate number and name
                // carry forward unchanged. The ID number is added only on the identity step, which
                // is how the final step can read it back as "identityCard".
                Intent intent = getIntent();

                if (licenseType == UploadLicenseType.IDENTITY && needIdentityCard) {
                    intent.putExtra("identityCard", identityCardNumber);
                }

                intent.putExtra("index", pageIndex);
                actionActivity(this, intent.getExtras(), attachments);

            } else {
                // Each collected attachment becomes a descriptor marked as image content, keeping
                // its URI, URL and document-type code.
                AttachmentDescriptor descriptor;
                UploadAttachment uploadAttachment;
                int attachmentCount = attachments.size();
                for (int i = 0; i < attachmentCount; i++) {
                    uploadAttachment = attachments.get(i);
                    descriptor = new AttachmentDescriptor();
                    descriptor.setContentUri(uploadAttachment.uri);
                    descriptor.setContentUrl(uploadAttachment.url);
                    descriptor.setContentType(PostContentType.IMAGE.getCode());
                    descriptor.setInformationType(uploadAttachment.type);

                    attachmentDescriptors.add(descriptor);
                }

                // Collects the form values passed through every step's extras and submits the card
                // request. The outcome arrives in parkHandler's onComplete or onError. addressId
                // and invoiceType are read as boxed Long values, so they can be null when absent.
                parkHandler.requestParkingCard(parkingLot.getId(),
                        intent.getStringExtra("plateNumber"),
                        intent.getByteExtra("plateColor", ParkingPlateColor.BLUE.getCode()),
                        intent.getStringExtra("name"),
                        intent.getLongExtra("carSeriesId", 0L),
                        intent.getStringExtra("carSeriesName"),
                        intent.getStringExtra("carBrand"),
                        intent.getStringExtra("carColor"),
                        intent.getStringExtra("cardTypeId"),
                        intent.getLongExtra("organizationId", 0L),
                        intent.getStringExtra("organizationName"),
                        (Long) intent.getSerializableExtra("addressId"),
                        intent.getStringExtra("addressName"),
                        (Long) intent.getSerializableExtra("invoiceType"),
                        attachmentDescriptors,
                        intent.getStringExtra("identityCard"),
                        parkingLot.getOwnerId(),
                        intent.getLongExtra("referId", 0L),
                        intent.getStringExtra("phone"));
            }
            // Restores the counter to 2 and undoes the increment made above, returning this
            // screen's state to its own step.
            pendingUploadCount = 2;
            pageIndex--;
        }
    }

    /**
     * Clears progress and tells the user. pendingUploadCount is not changed here.
     */
    @Override
    public void onUploadFailed(UploadRequest request, String fileUrl) {
        hideProgress();
        ToastManager.show(this, R.string.upload_failed);
    }

    /**
     * Sends requests through the activity's executeRequest. The progress hooks are empty because
     * this screen drives its own progress with showProgress and hideProgress.
     */
    public ParkHandler parkHandler = new ParkHandler(this) {

        @Override
        public void call(Request request) {
            UploadLicenseActivity.this.executeRequest(request);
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
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        }

        // Only a request whose id is 2000 is treated as the card request, and its flowCaseId is
        // read from it. Any other id opens the success screen with a null flowCaseId.
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            hideProgress();
            Long flowCaseId = null;
            if (request.getId() == 2000) {
                ParkingRequestParkingCardRestResponse parkingResponse = (ParkingRequestParkingCardRestResponse) response;
                flowCaseId = parkingResponse.getResponse().getFlowCaseId();
            }

            UploadSuccessActivity.actionActivity(UploadLicenseActivity.this, UploadLicenseActivity.this.intent.getExtras(), 0, flowCaseId);

            // The event reaches onLicenseUploadFinished in subscribed instances, so earlier step
            // screens finish along with this one.
            EventBus.getDefault().post(new LicenseUploadFinishedEvent());

            UploadLicenseActivity.this.finish();
        }

        // Resets the counter to 2 and clears progress. The return value is handed back to
        // ParkHandler.
        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            pendingUploadCount = 2;
            hideProgress();
            return false;
        }

    };

    /**
     * Runs on the main thread and finishes this screen when any step announces that the submission
     * succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLicenseUploadFinished(LicenseUploadFinishedEvent event) {
        finish();
    }


    /**
     * Both bottom dialogs share this logic. It reads side to decide which path field to fill and
     * which request code to use.
     */
    public class AvatarListener implements BottomDialog.OnBottomDialogClickListener {
        @Override
        public void onClick(BottomDialogItem dialogItem) {
            // An item with id 65536 ends handling before any path is changed.
            if (dialogItem.id == 65536) return;

            // The timestamp gives each pick a new file name, so a retake never reuses an older
            // temp file. The path is assigned before the choice branches because the camera writes
            // to it, while an album result overwrites it later.
            String fileName = "parking_tmp_" + System.currentTimeMillis() + ".jpg";
            File file = ZlFileManager.getTempFile(ModuleApplication.getContext(), fileName);
            switch (side) {
                case 0:
                    frontImagePath = file.toString();
                    break;
                case 1:
                    backImagePath = file.toString();
                    break;
            }

            // Permission request code 2 (storage) and code 4 (camera) are the what values
            // onPermissionGranted switches on to resume the same action.
            if (dialogItem.id == 1) {
                if (!PermissionUtils.hasPermissionForStorage(UploadLicenseActivity.this)) {
                    PermissionUtils.requestPermissions(UploadLicenseActivity.this, PermissionUtils.PERMISSION_STORAGE, 2);
                } else {
                    Intent intent = new Intent(UploadLicenseActivity.this, ImageChooserActivity.class);
                    intent.putExtra("img_request_num", 1);
                    intent.putExtra("img_size_limit", Integer.MAX_VALUE);
                    startActivityForResult(intent, side == 0 ? 2 : 3);
                }
            } else if (dialogItem.id == 0) {
                if (!PermissionUtils.hasPermissionForCamera(UploadLicenseActivity.this)) {
                    PermissionUtils.requestPermissions(UploadLicenseActivity.this, PermissionUtils.PERMISSION_CAMERA, 4);
                } else {
                    String imagePath = side == 0 ? frontImagePath : backImagePath;
                    try {
                        Intent takeCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        takeCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.fromFile(UploadLicenseActivity.this, imagePath));

                        startActivityForResult(takeCameraIntent, side);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        ToastManager.show(UploadLicenseActivity.this, R.string.no_camera_apps);
                    }
                }
            }
        }
    }
}
