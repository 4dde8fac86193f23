/*
 * Collects a lease listing (building and door address, area, orientation, rent, move-in date,
 * contacts, house type, description and images) and saves it through either a create or an update
 * REST call. onCreate reads the launch extras; a "json" extra switches to edit mode, which
 * prefills every field from the decoded listing and downloads its existing poster and attachment
 * images into a local pic folder. The publish click validates the form and parses the cover and
 * banner image JSON. It uploads the cover first and then each banner image, and the upload
 * callback counts each kind down to zero before calling createLease or updateLease. The REST
 * callback broadcasts the saved listing locally, then either opens the detail screen after a
 * create or returns the listing as the activity result after an edit.
 */
package com.taltevo.android.vendor.modual.enterprisesettled;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.ImageLoader;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.FileConstants;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.CreateLeasePromotionRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.UpdateLeasePromotionRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.rest.techpark.expansion.BuildingForRentAttachmentDTO;
import com.taltevo.rest.techpark.expansion.BuildingForRentDTO;
import com.taltevo.rest.techpark.expansion.CreateLeasePromotionCommand;
import com.taltevo.rest.techpark.expansion.EntryCreateLeasePromotionRestResponse;
import com.taltevo.rest.techpark.expansion.EntryUpdateLeasePromotionRestResponse;
import com.taltevo.rest.techpark.expansion.HouseResourceType;
import com.taltevo.rest.techpark.expansion.LeaseIssuerType;
import com.taltevo.rest.techpark.expansion.LeasePromotionType;
import com.taltevo.rest.techpark.expansion.UpdateLeasePromotionCommand;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The activity is its own callback for REST requests, image uploads and the move-in switch, so
 * request ids route each result in the shared handlers: 1004 is a cover upload, 1005 a banner
 * upload, 2004 a create and 2005 an update.
 */
public class PublishLeaseInfoActivity extends BaseFragmentActivity implements RestCallback, UploadRestCallback, CompoundButton.OnCheckedChangeListener {
    private String rentArea;
    private String orientation;
    private String rentAmount;
    private String contacts;
    private String contactPhone;
    private String description;

    /**
     * Each JSON holds a list of image entries. They come back from the detail editor (request code
     * 2) or, in edit mode, are built from the listing's URLs. They are parsed into
     * coverAttachments and bannerAttachments only when publish is clicked.
     */
    private String coverAttachmentsJson;
    private String bannerAttachmentsJson;
    /**
     * Taken from the editor result with a default of true; the publish path passes them to the
     * first upload requests it starts.
     */
    private boolean coverNeedCompress;
    private boolean bannerNeedCompress;
    /**
     * Move-in time in epoch milliseconds, set by the date picker or by the edited listing; the
     * commands send it only while the switch is on.
     */
    private long enterTime;

    private Long buildingId;//楼栋ID
    private Long addressId;//门牌ID
    private String buildingName;
    private boolean editMode;//是否是编辑模式
    /**
     * Filled only from the edited listing; updateLease sends it as the building name, while
     * createLease sends buildingName instead.
     */
    private String rentPosition;


    private ImageLoader posterLoader;
    private ImageLoader attachmentLoader;

    /**
     * The decoded listing in edit mode; updateLease reads its id to address the record. It stays
     * null in create mode, where only createLease runs.
     */
    private BuildingForRentDTO buildingDto;

    private CheckBox rentCheckBox;
    private CheckBox sellCheckBox;

    private TimePickerDialog timePicker;
    private File picDir;
    private Long categoryId;

    /**
     * Set true once banner uploads are started from the cover-upload callback. While it is true, a
     * publish click without a cover does not start banner uploads itself.
     */
    private boolean bannerUploading;
    /**
     * House type codes as JSON-array text, read from the edited listing to tick the checkboxes and
     * rebuilt from the checkboxes before each save.
     */
    private String houseResourceType;

    private RelativeLayout buildingContainer;
    private TextView addressText;
    private TextView detailText;
    private CleanableEditText areaEdit;
    private CleanableEditText orientationEdit;
    private CleanableEditText rentAmountEdit;
    private SwitchCompat enterTimeSwitch;
    private CleanableEditText contactsEdit;
    private CleanableEditText contactPhoneEdit;
    private SubmitButton publishButton;

    /**
     * The rent flag decides whether the rent row is shown, required and sent. The area flag
     * decides whether area is numeric, limited to two decimals and checked to be above zero.
     */
    private Byte rentAmountFlag;
    private Byte areaSearchFlag;

    /**
     * Pending uploads per kind. They are set from the parsed list sizes at publish and decremented
     * once per completed upload, and reaching zero moves on to the next stage.
     */
    private int coverCount = 0;
    private int bannerCount = 0;

    /**
     * Server URL and URI pairs taken from upload responses. The first cover entry becomes the
     * poster URI and the banner list is sent as the attachments.
     */
    private List<BuildingForRentAttachmentDTO> coverUploads = new ArrayList<>();
    private List<BuildingForRentAttachmentDTO> bannerUploads = new ArrayList<>();

    /**
     * Local images parsed from the editor JSON; each contentUri is the file handed to an
     * UploadRequest.
     */
    private List<AttachmentDTO> coverAttachments = new ArrayList<>();
    private List<AttachmentDTO> bannerAttachments = new ArrayList<>();

    /**
     * Both flags default to TRUE, but onCreate overwrites them from the extras, which yields null
     * when a launcher omitted them.
     */
    public PublishLeaseInfoActivity() {
        this.rentAmountFlag = TrueOrFalseFlag.TRUE.getCode();
        this.areaSearchFlag = TrueOrFalseFlag.TRUE.getCode();
    }

    /**
     * Create-mode launcher. categoryId is forwarded to the building chooser and, when not 0, to
     * the create command.
     */
    public static void actionActivity(Context context, Byte rentAmountFlag, Byte areaSearchFlag, Long categoryId) {
        Intent intent = new Intent(context, PublishLeaseInfoActivity.class);
        intent.putExtra("rentAmountFlag",rentAmountFlag);
        intent.putExtra("areaSearchFlag",areaSearchFlag);
        intent.putExtra("categoryId",categoryId);

        context.startActivity(intent);
    }

    /**
     * Edit-mode launcher. json is a serialized BuildingForRentDTO, and the context is cast to
     * Activity so the screen starts for a result under code 99, letting the caller receive the
     * updated listing.
     */
    public static void actionActivity(Context context, Byte rentAmountFlag, Byte areaSearchFlag, String json) {
        Intent intent = new Intent(context, PublishLeaseInfoActivity.class);
        intent.putExtra("rentAmountFlag", rentAmountFlag);
        intent.putExtra("areaSearchFlag", areaSearchFlag);
        intent.putExtra("json", json);
        ((Activity)context).startActivityForResult(intent, 99);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_lease_info);
        // Downloaded images are cached here under MD5-based names so that the editor's JSON can
        // point at the local copies.
        picDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + FileConstants.PATH_ROOT + "/pic/");
        if (!picDir.exists()) {
            picDir.mkdirs();
        }

        Intent intent = getIntent();
        rentAmountFlag = (Byte) intent.getSerializableExtra("rentAmountFlag");
        areaSearchFlag = (Byte) intent.getSerializableExtra("areaSearchFlag");

        buildingContainer = (RelativeLayout) findViewById(R.id.building_container);
        addressText = (TextView) findViewById(R.id.tv_door_no);
        detailText = (TextView) findViewById(R.id.tv_detail);
        areaEdit = (CleanableEditText) findViewById(R.id.et_area);
        orientationEdit = (CleanableEditText) findViewById(R.id.et_orientation);
        rentAmountEdit = (CleanableEditText) findViewById(R.id.et_rent_amount);
        enterTimeSwitch = (SwitchCompat) findViewById(R.id.switch_enter_time_flag);
        contactsEdit = (CleanableEditText) findViewById(R.id.et_contacts);
        contactPhoneEdit = (CleanableEditText) findViewById(R.id.et_contact_phone);
        publishButton = (SubmitButton) findViewById(R.id.tv_publish);
        rentCheckBox = (CheckBox) findViewById(R.id.cb_rent);
        sellCheckBox = (CheckBox) findViewById(R.id.cb_sell);

        // Only the row is hidden here; the publish validation and both commands check the flag
        // again before touching the rent amount.
        if (rentAmountFlag == TrueOrFalseFlag.FALSE.getCode()) {
            findViewById(R.id.divider).setVisibility(View.GONE);
            findViewById(R.id.rent_amount_container).setVisibility(View.GONE);
        }

        // The numeric decimal keyboard goes with the area flag; the same condition gates the
        // decimal watcher registered below and the greater-than-zero check on publish.
        if (areaSearchFlag != null && areaSearchFlag.equals(TrueOrFalseFlag.TRUE.getCode())) {
            areaEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            areaEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        ValidatorUtil.lengthFilter(this, orientationEdit, 16, "最多输入8个汉字");

        orientationEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Newlines are stripped so the orientation stays on one line. setText fires this
                // watcher again, but the second pass finds no newline, so it does not loop, and
                // the cursor is put back at the end.
                if (text.contains("\n")) {
                    text = text.replaceAll("\n", "");
                    orientationEdit.setText(text);
                    orientationEdit.setSelection(text.length());
                }
            }
        });


        buildingContainer.setOnClickListener(clickListener);
        detailText.setOnClickListener(clickListener);
        publishButton.setOnClickListener(clickListener);
        enterTimeSwitch.setOnCheckedChangeListener(this);

        // Prefilled from the cached account and nickname; edit mode then overwrites both with the
        // listing's own contact values.
        contactPhone = UserInfoCache.getAccount();
        contactsEdit.setText(UserInfoCache.getUserInfo().getNickName());
        contactPhoneEdit.setText(UserInfoCache.getAccount());

        // The presence of the "json" extra, not its content, selects edit mode; the create
        // launcher never sets it.
        if (intent.hasExtra("json")) {
            editMode = true;
            setTitle("修改招租");
            buildingDto = GsonHelper.fromJson(intent.getStringExtra("json"), BuildingForRentDTO.class);
            rentArea = buildingDto.getRentAreas();
            orientation = buildingDto.getOrientation();
            // A null amount stays null so the amount field is left empty.
            rentAmount = buildingDto.getRentAmount() == null ? null : String.valueOf(buildingDto.getRentAmount());
            contacts = buildingDto.getContacts();
            contactPhone = buildingDto.getContactPhone();
            description = buildingDto.getDescription();
            // The detail row only shows an edited marker; the description itself is kept in the
            // field and passed on to the editor.
            if (!Utils.isNullString(description)) {
                detailText.setText("已编辑");
            }
            if (buildingDto.getEnterTime() != null) {
                enterTime = buildingDto.getEnterTime().getTime();
            }
            rentPosition = buildingDto.getRentPosition();
            buildingId = buildingDto.getBuildingId();
            addressId = buildingDto.getAddressId();
            buildingName = buildingDto.getBuildingName();
            // The address label is the building name followed directly by the apartment name.
            addressText.setText(buildingName + buildingDto.getApartmentName());

            if (!Utils.isNullString(rentArea)) {
                areaEdit.setText(rentArea);
            }
            if (!Utils.isNullString(orientation)) {
                orientationEdit.setText(orientation);
            }
            rentAmountEdit.setText(rentAmount);


            // The listener is detached while the saved state is restored, so that prefilling a
            // checked switch does not pop up the date picker.
            enterTimeSwitch.setOnCheckedChangeListener(null);
            enterTimeSwitch.setChecked(buildingDto.getEnterTimeFlag() != null
                    && buildingDto.getEnterTimeFlag().equals(TrueOrFalseFlag.TRUE.getCode()));
            enterTimeSwitch.setOnCheckedChangeListener(this);

            contactsEdit.setText(contacts);
            contactPhoneEdit.setText(contactPhone);

            if (!Utils.isNullString(buildingDto.getHouseResourceType())) {
                houseResourceType = buildingDto.getHouseResourceType();

                // Each checkbox is ticked by a substring test of its code against the stored JSON
                // text, so a listing holding both codes ticks both boxes.
                if (houseResourceType.contains(HouseResourceType.RENT_HOUSE.getCode())) {
                    rentCheckBox.setChecked(true);
                } else {
                    rentCheckBox.setChecked(false);
                }
                if (houseResourceType.contains(HouseResourceType.SELL_HOUSE.getCode())) {
                    sellCheckBox.setChecked(true);
                } else {
                    sellCheckBox.setChecked(false);
                }
            } else {
                rentCheckBox.setChecked(false);
                sellCheckBox.setChecked(false);
            }

            // The poster's local path uses the MD5 name of its URL, the same name downloadImage
            // writes to. The cover JSON therefore carries both the remote URL and the local file
            // path for the editor.
            if (!Utils.isNullString(buildingDto.getPosterUrl())) {
                posterLoader = new ImageLoader(this, 1);
                Md5FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();
                String posterName = md5FileNameGenerator.generate(buildingDto.getPosterUrl());

                List<BuildingForRentAttachmentDTO> attachmentList = new ArrayList<>();
                BuildingForRentAttachmentDTO attachment = new BuildingForRentAttachmentDTO();
                attachment.setContentUrl(buildingDto.getPosterUrl());
                attachment.setContentUri(picDir.getPath() + "/" + posterName + ".jpg");
                attachmentList.add(attachment);

                coverAttachmentsJson = GsonHelper.toJson(attachmentList);
                downloadImage(posterLoader, buildingDto.getPosterUrl(), posterName);
            }

            if (CollectionUtils.isNotEmpty(buildingDto.getAttachments())) {
                List<BuildingForRentAttachmentDTO> attachmentList = new ArrayList<>(buildingDto.getAttachments().size());

                // One loader is shared by all attachment downloads; each URL is saved to its own
                // hashed file, and those paths are collected into the banner JSON.
                attachmentLoader = new ImageLoader(this, attachmentList.size());

                for (BuildingForRentAttachmentDTO element : buildingDto.getAttachments()) {
                    Md5FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();
                    String fileName = md5FileNameGenerator.generate(element.getContentUrl());

                    BuildingForRentAttachmentDTO attachment = new BuildingForRentAttachmentDTO();
                    attachment.setContentUrl(element.getContentUrl());
                    attachment.setContentUri(picDir.getPath() + "/" + fileName + ".jpg");
                    attachmentList.add(attachment);

                    downloadImage(attachmentLoader, element.getContentUrl(), fileName);
                }

                // The banner JSON is built only after the loop, so the editor receives every
                // attachment in the listing's order.
                bannerAttachmentsJson = GsonHelper.toJson(attachmentList);
            }
        } else {
            editMode = false;
            // In create mode the category comes only from the extras; it may be null when the
            // launcher did not pass one.
            categoryId = (Long) intent.getSerializableExtra("categoryId");
        }

        if (areaSearchFlag != null && areaSearchFlag.equals(TrueOrFalseFlag.TRUE.getCode())) {
            // Keeps the area to at most two decimals. For "12.345" the dot is at index 2 and
            // 6-1-2=3>2, so the text is cut to "12.34". A lone "." becomes "0.". A leading zero
            // not followed by a dot, as in "05", resets the field to "0" and returns; each setText
            // re-enters this watcher with the corrected text.
            areaEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        areaEdit.setText(s);
                        areaEdit.setSelection(s.length());
                    }

                    if (".".equals(s.toString().trim())) {
                        s = "0" + s;
                        areaEdit.setText(s);
                        areaEdit.setSelection(2);
                    }

                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            areaEdit.setText(s.subSequence(0, 1));
                            areaEdit.setSelection(1);
                            return;
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        // Same formatting rules as the area watcher, but always applied to rent. For example "0.5"
        // is kept because its second character is the dot, while "007" is reset to "0".
        rentAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    rentAmountEdit.setText(s);
                    rentAmountEdit.setSelection(s.length());
                }

                if (".".equals(s.toString().trim())) {
                    s = "0" + s;
                    rentAmountEdit.setText(s);
                    rentAmountEdit.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        rentAmountEdit.setText(s.subSequence(0, 1));
                        rentAmountEdit.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the phone field registers a layout listener that scrolls the form so the field
        // stays above the soft keyboard.
        contactPhoneEdit.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                keepViewVisible(findViewById(R.id.container), contactPhoneEdit);
            }});
    }

    /**
     * Only switching on opens the picker; switching off keeps enterTime but stops it being sent.
     * The dialog is created lazily once and reused, and confirming stores the chosen millis and
     * returns true.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (timePicker == null) {
                timePicker = new TimePickerDialog(this, TimePickerDialog.PickerType.YYYY_MM_DD);
                timePicker.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                    @Override
                    public boolean onConfirm(String text, long time) {
                        enterTime = time;
                        return true;
                    }

                    @Override
                    public void onClear() {

                    }
                });
            }
            // Only a negative stored time is replaced by the current time; otherwise the picker
            // opens at the stored enterTime.
            long pickerTime = enterTime;
            if (pickerTime < 0) {
                pickerTime = System.currentTimeMillis();
            }
            timePicker.setInitialPickerTime(pickerTime);
            timePicker.show(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://选择楼栋门牌
                    // The building id arrives as its own extra and the address as JSON. A non-null
                    // area size overwrites whatever area was typed.
                    buildingId = (Long) data.getSerializableExtra("buildingId");

                    AddressDTO addressDTO = GsonHelper.fromJson(data.getStringExtra("addressDTO_json"), AddressDTO.class);
                    addressId = addressDTO.getId();
                    buildingName = addressDTO.getBuildingName();
                    addressText.setText(addressDTO.getAddress());

                    if (addressDTO.getAreaSize() != null) {
                        rentArea = String.valueOf(addressDTO.getAreaSize());
                        areaEdit.setText(rentArea);
                    }

                    break;
                case 2:
                    // The editor result replaces the description and both image lists. Clearing
                    // the uploaded results and the parsed lists makes the next publish re-parse
                    // the new JSON and upload again.
                    description = data.getStringExtra("desc");//详细信息
                    coverAttachmentsJson = data.getStringExtra("cover_attachments");
                    bannerAttachmentsJson = data.getStringExtra("banner_attachments");
                    coverNeedCompress = data.getBooleanExtra("cover_need_compress", true);
                    bannerNeedCompress = data.getBooleanExtra("banner_need_compress", true);
                    coverUploads.clear();
                    bannerUploads.clear();
                    coverAttachments.clear();
                    bannerAttachments.clear();

                    detailText.setText("已编辑");
                    break;

            }
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        Intent intent = new Intent(Constant.EH_LOCAL_ACTION_REFRESH_RENT_LIST);

        switch (restRequestBase.getId()) {
            case 2004://创建
                BuildingForRentDTO createDTO = ((EntryCreateLeasePromotionRestResponse) restResponseBase).getResponse();
                if (createDTO != null) {
                    String json = GsonHelper.toJson(createDTO);
                    intent.putExtra("json", json);
                    intent.putExtra("isEdit", false);
                    intent.putExtra("isRemove", false);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    BuildingSpaceDetailActivity.actionActivity(PublishLeaseInfoActivity.this, json, rentAmountFlag, areaSearchFlag);
                    finish();
                }
                return true;

            case 2005://更新
                BuildingForRentDTO updateDTO = ((EntryUpdateLeasePromotionRestResponse) restResponseBase).getResponse();
                if (updateDTO != null) {
                    String json = GsonHelper.toJson(updateDTO);
                    intent.putExtra("json", json);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("isRemove", false);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    // Reusing the launching intent returns its original extras with "json"
                    // replaced by the saved listing.
                    Intent intent1 = getIntent();
                    intent1.putExtra("json", json);
                    PublishLeaseInfoActivity.this.setResult(RESULT_OK, intent1);
                    finish();
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String errorDescription) {
        hideProgress();
        publishButton.updateState(1);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
        switch (restState) {
            case IDEL:
                publishButton.updateState(1);
                break;
            case RUNNING:
                publishButton.updateState(2);
                break;
            case DONE:
                publishButton.updateState(1);
                break;
            case QUIT:
                publishButton.updateState(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if (response == null) {
            hideProgress();
            return;
        }
        // The response body supplies both the public URL and the storage URI, and both are kept
        // for each image.
        String resourceUrl = response.getResponse().getUrl();
        String resourceUri = response.getResponse().getUri();

        switch (request.getId()) {
            case 1004://封面图上传完成
                BuildingForRentAttachmentDTO coverAttachment = new BuildingForRentAttachmentDTO();
                coverAttachment.setContentUrl(resourceUrl);
                coverAttachment.setContentUri(resourceUri);
                coverUploads.add(coverAttachment);

                ELog.d("aaa", "coverImgCount:" + coverCount);
                coverCount--;
                ELog.d("aaa", "coverImgCount:" + coverCount);
                if (coverCount == 0) {
                    if (CollectionUtils.isNotEmpty(bannerAttachments)) {//轮播图
                        bannerUploading = true;
                        showProgress(getString(R.string.uploading));
                        // Banner uploads started from here always request compression, whereas the
                        // publish path uses bannerNeedCompress.
                        for (AttachmentDTO attachment : bannerAttachments) {//逐张上传轮播图
                            UploadRequest uploadRequest = new UploadRequest(this, attachment.getContentUri(), this);
                            uploadRequest.setNeedCompress(true);
                            uploadRequest.setId(1005);
                            uploadRequest.call();
                        }
                    } else {
                        if (!editMode) {
                            createLease();//创建
                        } else {
                            updateLease();//更新
                        }
                    }
                }

                break;
            case 1005:
                BuildingForRentAttachmentDTO attachment = new BuildingForRentAttachmentDTO();
                attachment.setContentUri(resourceUri);
                attachment.setContentUrl(resourceUrl);
                bannerUploads.add(attachment);
                bannerCount--;
                ELog.d("aaa", "bannerImgCount:" + bannerCount);
                if (bannerCount == 0) {
                    if (!editMode) {
                        createLease();
                    } else {
                        updateLease();
                    }
                }
                break;
        }
    }

    /**
     * Any failed upload resets the button and progress but leaves the counters and collected
     * uploads as they are, so the next publish re-parses the JSON, resets the counts and clears
     * the earlier collected uploads.
     */
    @Override
    public void onUploadFailed(UploadRequest request, String failMsg) {
        publishButton.updateState(1);
        hideProgress();
        ToastManager.show(this, R.string.upload_failed);
    }

    /**
     * Routes clicks by view id to the building chooser, the detail editor or publishing.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.building_container) {

                // The chooser's result arrives in onActivityResult under request code 1.
                ChooseBuildingActivity.actionActivity(PublishLeaseInfoActivity.this, categoryId);

            } else if (view.getId() == R.id.tv_detail) {

                // The editor receives the current description and both image JSON lists and
                // returns them under request code 2.
                LeaseDetailEditorActivity.actionActivity(PublishLeaseInfoActivity.this, description, coverAttachmentsJson, bannerAttachmentsJson);
            } else if (view.getId() == R.id.tv_publish) {
                // Every field is re-read at publish time; the phone is the only one not trimmed
                // before validation.
                rentArea = areaEdit.getText().toString().trim();
                orientation = orientationEdit.getText().toString().trim();
                rentAmount = rentAmountEdit.getText().toString().trim();
                contacts = contactsEdit.getText().toString().trim();
                contactPhone = contactPhoneEdit.getText().toString();


                // The checks run in order: building, address, area, numeric area above zero, house
                // type, rent when shown, description, contact name, phone presence and phone
                // format. The first failure shows a toast and returns before anything is uploaded.
                if(buildingId == null) {
                    ToastManager.show(PublishLeaseInfoActivity.this, "招租楼栋不可为空");
                    return;
                }

                if (addressId == null) {
                    ToastManager.show(PublishLeaseInfoActivity.this, "招租楼栋门牌不可为空");
                    return;
                }

                if (Utils.isNullString(rentArea)) {
                    ToastManager.show(PublishLeaseInfoActivity.this, "招租面积不可为空");
                    return;
                }

                if (areaSearchFlag != null && areaSearchFlag.equals(TrueOrFalseFlag.TRUE.getCode())) {
                    // Area is parsed as a number only in numeric-area mode; otherwise any
                    // non-empty text is accepted.
                    if (Double.parseDouble(rentArea) <= 0) {
                        ToastManager.show(PublishLeaseInfoActivity.this, "招租面积应大于0");
                        return;
                    }
                }

                if (!rentCheckBox.isChecked() && !sellCheckBox.isChecked()) {
                    ToastManager.show(PublishLeaseInfoActivity.this, "请选择房源类型");
                    return;
                }



                if (rentAmountFlag != null && rentAmountFlag.equals(TrueOrFalseFlag.TRUE.getCode())) {
                    if (Utils.isNullString(rentAmount)) {
                        ToastManager.show(PublishLeaseInfoActivity.this, "租金不可为空");
                        return;
                    }

                    if (Double.parseDouble(rentAmount) <= 0) {
                        ToastManager.show(PublishLeaseInfoActivity.this, "租金应大于0");
                        return;
                    }
                }

                if (Utils.isNullString(description)) {
                    ToastManager.show(PublishLeaseInfoActivity.this, "详细信息不可为空");
                    return;
                }

                if (Utils.isNullString(contacts)) {
                    ToastManager.show(PublishLeaseInfoActivity.this, "联系人不可为空");
                    return;
                }

                if (Utils.isNullString(contactPhone)) {
                    ToastManager.show(PublishLeaseInfoActivity.this, "联系电话不可为空");
                    return;
                }

                if(!ValidatorUtil.isPhoneNumber(contactPhone)) {
                    ToastManager.show(PublishLeaseInfoActivity.this, R.string.toast_sign_in_correct_phone);
                    return;
                }

                // The cover list is parsed and counted. For example, two entries set coverCount to
                // 2 and stop with a toast, because only one cover is allowed.
                if (!Utils.isNullString(coverAttachmentsJson)) {
                    Gson gson = new Gson();
                    Type t = new TypeToken<List<AttachmentDTO>>() {}.getType();
                    coverAttachments = gson.fromJson(coverAttachmentsJson, t);
                    coverCount = coverAttachments.size();

                    if (coverCount > 1) {
                        ToastManager.show(PublishLeaseInfoActivity.this, "封面图最多1张");
                        return;
                    }
                }

                // Banner images are limited to nine; ten entries stop publishing with a toast.
                if (!Utils.isNullString(bannerAttachmentsJson)) {
                    Gson gson = new Gson();
                    Type t = new TypeToken<List<AttachmentDTO>>() {}.getType();
                    bannerAttachments = gson.fromJson(bannerAttachmentsJson, t);
                    bannerCount = bannerAttachments.size();

                    if (bannerCount > 9) {
                        ToastManager.show(PublishLeaseInfoActivity.this, "轮播图片最多9张");
                        return;
                    }
                }


                // Results from an earlier attempt are dropped before uploading, so a retry does
                // not send duplicate images.
                publishButton.updateState(1);
                coverUploads.clear();
                bannerUploads.clear();

                // With a cover, only the cover is uploaded here and the banners follow from its
                // callback. Without a cover, the banners start directly. With no images at all,
                // the save request is sent straight away.
                if (!CollectionUtils.isEmpty(coverAttachments) || !CollectionUtils.isEmpty(bannerAttachments)) {//需要上传图片
                    if (CollectionUtils.isNotEmpty(coverAttachments)) {//封面上传
                        showProgress(getString(R.string.uploading));
                        UploadRequest request = new UploadRequest(PublishLeaseInfoActivity.this, coverAttachments.get(0).getContentUri(), PublishLeaseInfoActivity.this);
                        request.setNeedCompress(coverNeedCompress);
                        request.setId(1004);
                        request.call();

                    } else if (!bannerUploading && CollectionUtils.isNotEmpty(bannerAttachments)) {
                        showProgress(getString(R.string.uploading));
                        for (AttachmentDTO attachment : bannerAttachments) {
                            UploadRequest request = new UploadRequest(PublishLeaseInfoActivity.this, attachment.getContentUri(), PublishLeaseInfoActivity.this);
                            request.setNeedCompress(bannerNeedCompress);
                            request.setId(1005);
                            request.call();
                        }
                    }
                } else {
                    if (!editMode) {
                        createLease();
                    } else {
                        updateLease();
                    }
                }
            }
        }
    };

    /**
     * Builds the update from the current fields plus the listing id. The poster URI is the first
     * uploaded cover or null, enter time is sent only while the switch is on, and rent only when
     * the rent flag is on. The attachments are the freshly uploaded banners.
     */
    private void updateLease() {
        UpdateLeasePromotionCommand cmd = new UpdateLeasePromotionCommand();
        cmd.setId(buildingDto.getId());
        cmd.setBuildingId(buildingId);
        cmd.setBuildingName(rentPosition);
        cmd.setPosterUri(CollectionUtils.isEmpty(coverUploads) ? null : coverUploads.get(0).getContentUri());
        cmd.setRentAreas(rentArea);
        cmd.setContacts(contacts);
        cmd.setContactPhone(contactPhone);
        cmd.setDescription(description);
        if(enterTimeSwitch.isChecked()) {
            cmd.setEnterTime(enterTime);
        }
        cmd.setEnterTimeFlag((enterTimeSwitch.isChecked() ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode());
        cmd.setAddressId(addressId);
        if (!Utils.isNullString(orientation)) {
            cmd.setOrientation(orientation);
        }
        if (rentAmountFlag == TrueOrFalseFlag.TRUE.getCode() && rentAmount != null) {
            // BigDecimal parses the trimmed text as typed; the rent watcher keeps it to at most
            // two decimals, as in "1200.50".
            cmd.setRentAmount(new BigDecimal(rentAmount));
        }
        cmd.setAttachments(bannerUploads);

        // Validation guarantees at least one box is ticked, so the last branch means both are
        // ticked and yields a two-code JSON array.
        if (rentCheckBox.isChecked() && !sellCheckBox.isChecked()) {
            houseResourceType = "[\"" + HouseResourceType.RENT_HOUSE.getCode() + "\"]";
        } else if (!rentCheckBox.isChecked() && sellCheckBox.isChecked()) {
            houseResourceType = "[\"" + HouseResourceType.SELL_HOUSE.getCode() + "\"]";
        } else {
            houseResourceType = "[\"" + HouseResourceType.RENT_HOUSE.getCode() + "\",\"" + HouseResourceType.SELL_HOUSE.getCode() + "\"]";
        }

        if (!Utils.isNullString(houseResourceType)) {
            cmd.setHouseResourceType(houseResourceType);
        }
        // Id 2005 makes onRestComplete treat the response as an update.
        RestRequestBase request = new UpdateLeasePromotionRequest(this, cmd);
        request.setId(2005);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Builds the create command with the current community, the chosen building name, the ordinary
     * promotion type and the normal-user issuer type. Poster, enter time, rent and house type
     * follow the same rules as updateLease.
     */
    private void createLease() {
        CreateLeasePromotionCommand cmd = new CreateLeasePromotionCommand();
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setBuildingId(buildingId);
        cmd.setBuildingName(buildingName);
        cmd.setRentType(LeasePromotionType.ORDINARY.getCode());
        cmd.setPosterUri(CollectionUtils.isEmpty(coverUploads) ? null : coverUploads.get(0).getContentUri());
        cmd.setRentAreas(rentArea);
        cmd.setContacts(contacts);
        cmd.setContactPhone(contactPhone);
        cmd.setDescription(description);
        if(enterTimeSwitch.isChecked()) {
            cmd.setEnterTime(enterTime);
        }
        cmd.setEnterTimeFlag((enterTimeSwitch.isChecked() ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode());
        cmd.setAddressId(addressId);
        if (!Utils.isNullString(orientation)) {
            cmd.setOrientation(orientation);
        }
        if (rentAmountFlag == TrueOrFalseFlag.TRUE.getCode() && rentAmount != null) {
            cmd.setRentAmount(new BigDecimal(rentAmount));
        }
        cmd.setIssuerType(LeaseIssuerType.NORMAL_USER.getCode());
        cmd.setAttachments(bannerUploads);
        // The category id is attached only when it is not 0.
        if(categoryId != 0)
            cmd.setCategoryId(categoryId);

        if (rentCheckBox.isChecked() && !sellCheckBox.isChecked()) {
            houseResourceType = "[\"" + HouseResourceType.RENT_HOUSE.getCode() + "\"]";
        } else if (!rentCheckBox.isChecked() && sellCheckBox.isChecked()) {
            houseResourceType = "[\"" + HouseResourceType.SELL_HOUSE.getCode() + "\"]";
        } else {
            houseResourceType = "[\"" + HouseResourceType.RENT_HOUSE.getCode() + "\",\"" + HouseResourceType.SELL_HOUSE.getCode() + "\"]";
        }

        if (!Utils.isNullString(houseResourceType)) {
            cmd.setHouseResourceType(houseResourceType);
        }

        // Id 2004 makes onRestComplete treat the response as a create.
        RestRequestBase request = new CreateLeasePromotionRequest(this, cmd);
        request.setId(2004);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Turns a URL into a stable file name, so the prefill JSON and the downloaded file always
     * agree on the same path for the same URL.
     */
    public class Md5FileNameGenerator {
        /**
         * Returns the 16-byte MD5 of the data, or null when the platform has no MD5 provider.
         */
        private byte[] digest(byte[] data) {
            MessageDigest digester = null;
            try {
                digester = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException ignored) {
            }
            if (digester != null) {
                digester.update(data);
                return digester.digest();
            } else {
                return null;
            }
        }

        /**
         * The digest is read as a signed BigInteger, made non-negative with abs and written in
         * base 36 (Character.MAX_RADIX), giving a short name of letters and digits; the input
         * bytes use the platform default charset.
         */
        public String generate(String input) {
            byte[] md5 = digest(input.getBytes());
            BigInteger bi = new BigInteger(md5);
            return bi.abs().toString(Character.MAX_RADIX);
        }
    }

    /**
     * Shows a waiting dialog, saves the URL to the hashed path on a pool thread through the given
     * loader, and hides the dialog when the job's future completes.
     */
    private void downloadImage(final ImageLoader imageLoader, final String url, final String fileName) {
        final String path = picDir.getPath() + "/" + fileName + ".jpg";
        showWaitingDialog();
        ThreadPool.Job<Integer> job = new ThreadPool.Job<Integer>() {
            @Override
            public Integer run(ThreadPool.JobContext jc) {
                File file = new File(path);
                imageLoader.saveOut(url, file.getAbsolutePath());
                return 1;
            }
        };
        TaltevoApp.getThreadPool().submit(job, new FutureListener<Integer>() {
            @Override
            public void onFutureDone(Future<Integer> future) {
                hideProgressDialog();
            }
        }, true);
    }

    /**
     * Accumulates the scroll applied to the container so that later layouts add only the remaining
     * gap.
     */
    private int scrollOffset = 0;
    /**
     * On every global layout, the keyboard height is the root height minus the visible frame
     * bottom. For example, a root 2000 px tall with visible bottom 1200 gives 800, so the keyboard
     * counts as open. A target whose bottom is at 1300 gives diff 100, and the container scrolls
     * to 100.
     */
    private void keepViewVisible(final View container, final View targetView) {
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                container.getWindowVisibleDisplayFrame(rect);
                int keyboardHeight = container.getRootView().getHeight() - rect.bottom;

                // More than 150 px of covered screen is treated as an open keyboard; anything less
                // counts as hidden and resets the scroll to the top.
                if (keyboardHeight > 150) {
                    int[] location = new int[2];
                    targetView.getLocationInWindow(location);

                    // 目标view底部到可见区域底部的距离
                    int diff = (location[1] + targetView.getHeight()) - rect.bottom;
                    scrollOffset = scrollOffset + diff;
                } else {
                    // 软键盘隐藏了
                    scrollOffset = 0;
                }

                container.scrollTo(0, scrollOffset);
            }
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
