/*
 * Android screen for composing and publishing a short post made of trimmed text, up to nine
 * images, an optional tag, an optional location and a visibility scope. Launch extras set the
 * posting organization, then initialize binds views, wires listeners and requests the tag list.
 * Images come in from the album or camera through onActivityResult into attachmentMap, which is
 * shared with the image grid. On publish, attachTransaction uploads local images one at a time;
 * each onUploadComplete starts the next upload, and when the counter reaches zero createMoment
 * sends the post. Locating runs on a cycle: startLocating calls the map helper, locateResult posts
 * relocateRunnable four seconds later, and a timer animates dots in the location text until
 * onDestroy stops both.
 */
package com.taltevo.android.oa.associates.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OrganizationCache;
import com.taltevo.android.contacts.ContactConstants;
import com.taltevo.android.contacts.activity.DepartmentChooseActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.associates.rest.CreateMomentRequest;
import com.taltevo.android.oa.associates.rest.ListTagsRequest;
import com.taltevo.android.utils.RegexUtils;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.LocationPoi;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.sdk.widget.GridImageContainer;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.CreateMomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListTagsCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListTagsResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentScopeDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MommentAttachmentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.ScopeType;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentCreateMomentRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListTagsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.rest.organization.OrganizationDTO;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own callback for grid changes, permission results, uploads, REST requests
 * and location results, and it routes each callback by request id or request code.
 */
public class OAAssocaitesEditDynamicActivity extends BaseFragmentActivity implements GridImageContainer.OnImageKeeperChanged,
        PermissionUtils.PermissionListener, UploadRestCallback, RestCallback, LocateResultListener {

    private GridImageContainer imageContainer;
    private EditText contentEdit;
    private BottomDialog mediaTypeDialog;
    private ImageView mediaTypeChooser;
    private LinearLayout tagContainer;
    private TagFlowLayout tagFlowLayout;
    private SwitchCompat locationSwitch;
    private AlertDialog locationSettingDialog;
    private TextView locationText;

    /**
     * Default posting organization, used when the launch intent carries no "organizationId" extra;
     * it is also the organization for the tag request and the create command.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    /**
     * Visibility scope target sent in buildScopes. It starts equal to organizationId and changes
     * only through switchOrganization.
     */
    private long selectedOrganizationId;
    /**
     * Handed to the image grid in bindViews, so addImages writes into the map the grid displays.
     * Insertion order is image order, and getAttachments replaces this reference with the grid's
     * current map.
     */
    private LinkedHashMap<Integer, AttachmentDTO> attachmentMap = new LinkedHashMap<>();


    /**
     * Plain launch: after a successful publish the screen opens the main moments list and
     * finishes.
     */
    public static void actionActivity(Context context, long organizationId, long appId){
        Intent intent = new Intent(context, OAAssocaitesEditDynamicActivity.class);
        Bundle bd = new Bundle();
        bd.putLong("organizationId", organizationId);
        bd.putLong("appId", appId);
        intent.putExtras(bd);

        context.startActivity(intent);
    }

    /**
     * Launch for a result: after a successful publish the created moment comes back as JSON under
     * "momentDto" with RESULT_OK.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, long organizationId, long appId) {
        Intent intent = new Intent(activity, OAAssocaitesEditDynamicActivity.class);
        Bundle bd = new Bundle();
        bd.putLong("organizationId", organizationId);
        bd.putLong("appId", appId);
        bd.putBoolean("is_activity_for_result", true);
        intent.putExtras(bd);
        activity.startActivityForResult(intent, requestCode);
    }

    private AttachMediaChoosenListener mediaChosenListener = new AttachMediaChoosenListener();
    private String outputImagePath;
    /**
     * Cap checked before opening the album or camera. The album is asked only for the free slots,
     * so with 3 images it requests 6 more.
     */
    private int maxImageCount = 9;
    private long appId;
    private boolean isActivityForResult;
    private String contentText;
    /**
     * Null means no tag is selected; the tag adapter sets and clears it, and it goes into the
     * create command as is.
     */
    private Long tagId;
    /**
     * Starts as the organization id in text form and becomes the cached organization's path after
     * a switch; it is passed to the department chooser.
     */
    private String organizationPath;
    private List<MomentTagDTO> tags = new ArrayList<>();
    private String companyName;

    // 图片上传
    private int pendingUploadCount;
    /**
     * Attachments for the create command. Images that already have a URL are added during the
     * attachTransaction loop, and uploaded ones are appended as each upload finishes.
     */
    private List<MommentAttachmentDTO> uploadedAttachments = new ArrayList<>();
    /**
     * Keyed by upload request id, so onUploadComplete can find the source attachment; it also
     * filters out callbacks from requests outside the current batch.
     */
    private HashMap<Integer, AttachmentDTO> pendingAttachments = new HashMap<>();
    /**
     * File names taken from the local path when an upload is queued, because the upload response
     * is read only for its URI and URL.
     */
    private Map<Integer, String> pendingFileNames = new HashMap<>();
    /**
     * Uploads queued but not yet started. The head is removed and called each time, so only one
     * upload runs at a time.
     */
    private List<UploadRequest> uploadRequests = new ArrayList<>();
    /**
     * Read by onPrepareOptionsMenu to enable the publish item; refreshPublishState sets it.
     */
    private boolean canPublish;

    // 定位相关
    private MapHelper mapHelper;
    /**
     * Becomes true after the first location result. After that, turning the switch on does not
     * start a new locate, because relocateRunnable keeps refreshing the location anyway.
     */
    private boolean locateFinished;
    /**
     * Longitude, latitude and locationName are sent only while the switch is on; they are cleared
     * together when a result has neither places nor an address.
     */
    private Double longitude;
    private Double latitude;
    private String locationName;
    /**
     * Created lazily in startLocating, so onDestroy checks for null before removing callbacks.
     */
    private Handler handler;
    private TimerTask locationTimerTask;
    private Timer locationTimer;
    /**
     * Shows either the all-personnel text or the chosen company's name; tapping it opens the
     * department chooser.
     */
    private TextView visibilityRangeText;
    /**
     * Last state applied while the switch was on. The dots runnable redraws with it, so a located
     * address is not overwritten by the animation.
     */
    private int locateState = 0;

    /**
     * IDLE and LOCATING render the same "locating" text with dots; only LOCATED shows the place
     * name.
     */
    private static final int LOCATE_STATE_IDLE = 0;
    private static final int LOCATE_STATE_LOCATED = 1;
    private static final int LOCATE_STATE_LOCATING = 2;
    /**
     * Cycles through "", ".", "..", "..." on each 500 ms timer tick, so one full cycle takes 2
     * seconds.
     */
    private String locatingDots = "";
    /**
     * Posted to the UI thread through locationText.post, because the TimerTask that triggers it
     * runs on the timer's own thread.
     */
    private Runnable locatingDotsRunnable = new Runnable() {
        @Override
        public void run() {
            int length = locatingDots.length();
            if (length == 0) {
                locatingDots = ".";
            } else if (length == 1) {
                locatingDots = "..";
            } else if (length == 2) {
                locatingDots = "...";
            } else {
                locatingDots = "";
            }
            // Redraws with the stored state, so the dots show only while the state is IDLE or
            // LOCATING.
            updateLocationText(locateState);
        }
    };
    private int locatingTextColor;
    private int defaultTextColor;

    /**
     * Ids set on REST requests so the shared onRestComplete, onRestError and onRestStateChanged
     * callbacks can tell tag loading from post creation.
     */
    private static final int WHO_LIST_TAGS = 1;
    private static final int WHO_CREATE_MOMENT = 2;

    /**
     * The album code doubles as a dialog item id and as the storage permission request code.
     * TAKE_PHOTO is used only as a dialog item id here, and camera results come back under
     * TAKE_PHOTO_CUSTOM.
     */
    private static final int REQUEST_CODE_CHOOSE_FROM_ALBUM = 2;
    private static final int REQUEST_CODE_TAKE_PHOTO = 0;
    private static final int REQUEST_CODE_TAKE_PHOTO_CUSTOM = 1;
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 4;
    private static final int REQUEST_CODE_CHOOSE_COMPANY = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_assocaites_edit_dynamic);
        initialize();
    }

    /**
     * Colors are read before any location text is drawn. The tag row stays hidden until a
     * non-empty tag list arrives.
     */
    private void initData() {
        locatingTextColor = ContextCompat.getColor(this, R.color.sdk_color_106);
        defaultTextColor = ContextCompat.getColor(this, R.color.sdk_color_104);

        setTagLayoutVisible(false);
        loadTags();
    }

    private void initListener() {
        mediaTypeChooser.setOnClickListener(viewClickListener);
        visibilityRangeText.setOnClickListener(viewClickListener);
        // Turning the switch on starts locating only if no result has arrived yet. The redraw then
        // shows the "locating" text when the switch is on, or the fixed off text when it is off,
        // because updateLocationText ignores the state while the switch is off.
        locationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !locateFinished) {
                    startLocating();
                }
                updateLocationText(LOCATE_STATE_IDLE);
            }
        });
        contentEdit.addTextChangedListener(contentWatcher);
    }

    /**
     * Missing extras keep the field defaults: the workbench organization, appId 0 and the plain
     * launch mode.
     */
    private void parseArgument() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            organizationId = extras.getLong("organizationId", organizationId);
            appId = extras.getLong("appId", appId);
            isActivityForResult = extras.getBoolean("is_activity_for_result", false);
        }

        // The scope starts at the posting organization, which refreshVisibilityRange shows as the
        // all-personnel text.
        selectedOrganizationId = organizationId;
        organizationPath = String.valueOf(selectedOrganizationId);
        companyName = WorkbenchHelper.getCompanyName();
    }

    /**
     * Resets all upload state and returns true only if at least one image needs uploading. For
     * three images where one already has a URL, the counter goes 3 then 2, two requests are
     * queued, the first one starts, result holds [false, true, true], and true is returned.
     */
    public boolean attachTransaction() {
        List<Boolean> result = new ArrayList<>();
        uploadedAttachments.clear();
        pendingAttachments.clear();
        pendingFileNames.clear();
        uploadRequests.clear();
        pendingUploadCount = 0;

        // 只传图片
        ArrayList<AttachmentDTO> attachments = getAttachments();
        if (CollectionUtils.isNotEmpty(attachments)) {
            pendingUploadCount += attachments.size();
            for (AttachmentDTO attachmentDTO : attachments) {
                // Random per-request key that links the upload callback back to its attachment and
                // file name.
                int id = UUID.randomUUID().hashCode();
                String url = attachmentDTO.getContentUrl();
                String uri = attachmentDTO.getContentUri();
                // An image that already has a remote URL is reused as is, with its size, and is
                // not counted as pending.
                if (!TextUtils.isEmpty(url)) {
                    synchronized (this) {
                        pendingUploadCount--;
                    }
                    MommentAttachmentDTO mommentAttachmentDTO = toMomentAttachment(attachmentDTO);
                    uploadedAttachments.add(mommentAttachmentDTO);

                    result.add(false);
                    continue;
                }

                UploadRequest uploadRequest = new UploadRequest(this, uri, this);
                uploadRequest.setNeedCompress(shouldCompress(attachmentDTO));
                uploadRequest.setId(id);
                pendingAttachments.put(id, attachmentDTO);
                File file = new File(uri);
                pendingFileNames.put(id, file.getName());
                uploadRequests.add(uploadRequest);
                result.add(true);
            }
            // Only the first request starts here. Each completion starts the next one, so uploads
            // run in order and one at a time.
            if (uploadRequests.size() > 0) {
                UploadRequest uploadRequest = uploadRequests.remove(0);
                uploadRequest.call();
            }
        } else {
            // With no images at all the method returns false, and publish sends the post straight
            // away.
            result.add(false);
        }

        return result.contains(true);
    }

    @SuppressWarnings("Duplicates")
    public ArrayList<AttachmentDTO> getAttachments() {
        attachmentMap = imageContainer.getRealImageMap();
        return new ArrayList<AttachmentDTO>(attachmentMap.values());
    }

    @Override
    public void locateResult(LocationMsg loactionMsg) {
        int state = LOCATE_STATE_IDLE;
        if (loactionMsg != null) {
            longitude = loactionMsg.getLongitude(); // 经度
            latitude = loactionMsg.getLatitude(); // 纬度
            String address = loactionMsg.getAddress(); // 当前位置
            List<LocationPoi> places = loactionMsg.getPoiList(); // 当前位置和附近的地址
            if (places == null || places.isEmpty()) {
                if (TextUtils.isEmpty(address)) {
                    longitude = null;
                    latitude = null;
                    locationName = null;
                    if (locationSwitch.isChecked()) {
                        // Unchecking fires the switch listener, which draws the off text; the
                        // updateLocationText call below then keeps that text because the switch is
                        // off.
                        locationSwitch.setChecked(false);
                        ToastManager.showToastShort(this, R.string.oa_associates_location_failure_tip);
                    }
                } else {
                    locationName = address;
                    state = LOCATE_STATE_LOCATED;
                }
            } else {
                // If the first POI is null, locationName keeps its previous value and the state
                // stays idle.
                LocationPoi place = places.get(0);
                if (place != null) {
                    locationName = place.getPoiName();
                    state = LOCATE_STATE_LOCATED;
                }
            }
        }
        updateLocationText(state);

        locateFinished = true;
        // Schedules the next locate, so the location keeps refreshing until onDestroy removes this
        // callback.
        handler.postDelayed(relocateRunnable, 4000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                ArrayList<Image> targetFileList = new ArrayList<>();
                // Uses the output path stored before the camera was started.
                targetFileList.add(new Image(outputImagePath));
                addImages(targetFileList);
                break;
            case REQUEST_CODE_CHOOSE_FROM_ALBUM:
                if (data != null) {
                    // The album chooser returns the picked images under the "files" extra.
                    ArrayList<Image> files = data.getParcelableArrayListExtra("files");
                    addImages(files);
                }
                break;
            case REQUEST_CODE_TAKE_PHOTO_CUSTOM:
                if (data != null) {
                    // The custom camera returns the path it actually wrote, which replaces the
                    // stored path.
                    outputImagePath = data.getStringExtra("output_path");
                    ArrayList<Image> cFileList = new ArrayList<>();
                    cFileList.add(new Image(outputImagePath));
                    addImages(cFileList);
                }
                break;
            case REQUEST_CODE_CHOOSE_COMPANY:
                if (data != null) {
                    // A missing or zero id means nothing was chosen, so the scope is left
                    // unchanged.
                    long organizationId = data.getLongExtra(ContactConstants.KEY_ORGANIZATION_ID, 0L);
                    if (organizationId > 0L) {
                        switchOrganization(organizationId);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_oa_assocaites_edit_dynamic, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // 释放内存
        attachmentMap.clear();

        if (handler != null) {
            handler.removeCallbacks(relocateRunnable);
        }

        if (mapHelper != null) {
            mapHelper.release();
        }

        // Cancelling the timer stops the dots task. A relocate that is still posted on the handler
        // is removed above.
        if (locationTimer != null) {
            locationTimer.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onImageKeeperAddClicked() {
        if (keeperChooserDialog == null) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(REQUEST_CODE_CHOOSE_FROM_ALBUM, R.string.picture_album));
            items.add(new BottomDialogItem(REQUEST_CODE_TAKE_PHOTO, R.string.picture_camera));
            keeperChooserDialog = new BottomDialog(this, items, mediaChosenListener);
        }
        keeperChooserDialog.show();
    }

    @Override
    public void onImageKeeperChanged() {
        refreshPublishState();

        if (getImageCount() == 0) {
            setImageContainerVisible(false);
        }
    }

    /**
     * A publish tap within one second of the previous tap is ignored. The time is updated even for
     * ignored taps, so taps at t, t+0.8 s and t+1.6 s publish only once.
     */
    private static final long CLICK_INTERVAL = 1 * 1000L;
    private long lastMenuClickTime = 0;

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_oa_asscociates_edit) {
            long now = System.currentTimeMillis();
            if (now - lastMenuClickTime > CLICK_INTERVAL) {
                publish();
            }
            lastMenuClickTime = now;
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapHelper != null) {
            mapHelper.onPause();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Passes the same request code to the permission dialog.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, OAAssocaitesEditDynamicActivity.this, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_FROM_ALBUM: // 从相册选取
                if (getImageCount() < maxImageCount) {
                    Intent albumIntent = new Intent(OAAssocaitesEditDynamicActivity.this, ImageChooserActivity.class);
                    albumIntent.putExtra("img_request_num", maxImageCount - getImageCount());
                    startActivityForResult(albumIntent, REQUEST_CODE_CHOOSE_FROM_ALBUM);
                } else {
                    ToastManager.showToastShort(OAAssocaitesEditDynamicActivity.this,
                            getString(R.string.forum_attach_picture_num, maxImageCount));
                }
                break;
            case REQUEST_CODE_PERMISSION_CAMERA: // 拍照
                if (getImageCount() < maxImageCount) {
                    outputImagePath = FileManager.createImagePath(OAAssocaitesEditDynamicActivity.this);
                    Intent cIntent = new Intent();
                    cIntent.setClass(OAAssocaitesEditDynamicActivity.this, ZlCameraActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("output_path", outputImagePath);
                    cIntent.putExtras(mBundle);
                    startActivityForResult(cIntent, REQUEST_CODE_TAKE_PHOTO_CUSTOM);
                } else {
                    ToastManager.showToastShort(OAAssocaitesEditDynamicActivity.this, getString(R.string.forum_attach_picture_num, maxImageCount));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menu_oa_asscociates_edit);
        menuItem.setEnabled(canPublish);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        if (request.getId() == WHO_LIST_TAGS) {
            if (response instanceof EnterprisemomentListTagsRestResponse) {
                ListTagsResponse response1 = ((EnterprisemomentListTagsRestResponse) response).getResponse();
                // A null tag list is treated as empty, so the tag row stays hidden.
                List<MomentTagDTO> dtos = response1.getTags() == null ? new ArrayList<MomentTagDTO>() : response1.getTags();
                if (!dtos.isEmpty()) {
                    tagAdapter.setData(dtos);
                    setTagLayoutVisible(true);
                }
            }
        }
        if (request.getId() == WHO_CREATE_MOMENT) {
            if (response instanceof EnterprisemomentCreateMomentRestResponse) {
                ToastManager.showToastShort(this, R.string.oa_associates_published_successfully);
                MomentDTO momentDto = ((EnterprisemomentCreateMomentRestResponse) response).getResponse();
                // Stays empty when the response has no moment, so the caller still gets a
                // "momentDto" extra.
                String momentString = "";
                if (momentDto != null) {
                    Gson gson = GsonHelper.newGson();
                    momentString = gson.toJson(momentDto);
                }
                if (isActivityForResult) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("momentDto", momentString);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Opens the list for the posting organization, not for the scope chosen for
                    // visibility.
                    OAAssociatesMainActivity.actionActivity(OAAssocaitesEditDynamicActivity.this, organizationId, appId);
                    finish();
                }
            }
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        if (request.getId() == WHO_LIST_TAGS) {
            setTagLayoutVisible(false);
            return true;
        }
        if (request.getId() == WHO_CREATE_MOMENT) {
            hideProgress();
            ToastManager.showToastShort(this, message);
            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                if (request.getId() == WHO_LIST_TAGS) {
                    setTagLayoutVisible(false);
                }
                if (request.getId() == WHO_CREATE_MOMENT) {
                    hideProgress();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        if (mapHelper != null) {
            mapHelper.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        if (mapHelper != null) {
            mapHelper.onStop();
        }
        super.onStop();
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if (pendingAttachments != null && pendingAttachments.containsKey(request.getId())) {
            if (uploadRequests.size() > 0) {
                UploadRequest uploadRequest = uploadRequests.remove(0);
                uploadRequest.call();
            }

            synchronized (this) {
                pendingUploadCount--;
            }
            AttachmentDTO attachmentDTO = pendingAttachments.get(request.getId());
            // Built from the stored name and type plus the server's URI and URL; unlike
            // toMomentAttachment, no size is set.
            MommentAttachmentDTO mommentAttachmentDTO = new MommentAttachmentDTO();
            mommentAttachmentDTO.setContentName(pendingFileNames.get(request.getId()));
            mommentAttachmentDTO.setContentType(attachmentDTO.getContentType());
            mommentAttachmentDTO.setContentUri(response.getResponse().getUri());
            mommentAttachmentDTO.setContentUrl(response.getResponse().getUrl());
            uploadedAttachments.add(mommentAttachmentDTO);
            if (pendingUploadCount == 0) {
                createMoment();
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        hideProgress();
        ToastManager.showToastShort(this, R.string.picture_upload_failed_tip);
    }

    @SuppressWarnings("Duplicates")
    private LinearLayout.LayoutParams createImageLayoutParams() {
        int totalMargin = StaticUtils.dpToPixel(16) + StaticUtils.dpToPixel(10) * 4;
        int imageSize = (StaticUtils.getDisplayWidth() - totalMargin) / 4;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageSize, imageSize);
        lp.setMargins(StaticUtils.dpToPixel(16), StaticUtils.dpToPixel(10),
                StaticUtils.dpToPixel(10), StaticUtils.dpToPixel(10));
        return lp;
    }

    /**
     * Returns 0 before bindViews has run, when the grid is still null.
     */
    private int getImageCount() {
        if (imageContainer == null) {
            return 0;
        }
        return imageContainer.getRealMapSize();
    }

    /**
     * Always a single organization-type scope pointing at the selected organization.
     */
    private List<MomentScopeDTO> buildScopes() {
        List<MomentScopeDTO> scopes = new ArrayList<>();
        MomentScopeDTO momentScopeDTO = new MomentScopeDTO();
        momentScopeDTO.setSourceType(ScopeType.ORGANIZATION.getCode());
        momentScopeDTO.setSourceId(selectedOrganizationId);
        scopes.add(momentScopeDTO);
        return scopes;
    }

    @SuppressWarnings("Duplicates")
    private void bindViews() {
        imageContainer = (GridImageContainer) findViewById(R.id.image_showcase);
        contentEdit = (EditText) findViewById(R.id.edit_dynamic_content);
        mediaTypeChooser = (ImageView) findViewById(R.id.media_type_chooser);
        tagContainer = (LinearLayout) findViewById(R.id.ll_oa_associate_tag);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.flowlayout_type);
        locationSwitch = (SwitchCompat) findViewById(R.id.sc_oa_associates_location);
        locationText = (TextView) findViewById(R.id.tv_oa_assocaites_location);
        visibilityRangeText = (TextView) findViewById(R.id.tv_visibe_range);
        imageContainer.setImageMap(attachmentMap, this);
        mediaTypeChooser.setLayoutParams(createImageLayoutParams());
        tagFlowLayout.setAdapter(tagAdapter);
        refreshVisibilityRange();
        if (getSupportActionBar() != null) {
            setTitle("");
        }
    }

    /**
     * The order matters: arguments feed bindViews, listeners need the bound views, and initData
     * hides the tag row and starts the tag request.
     */
    private void initialize() {
        parseArgument();
        bindViews();
        initListener();
        initData();
    }

    /**
     * Requests tags for the posting organization with the tag-only flag set to 1; the result comes
     * back under WHO_LIST_TAGS.
     */
    private void loadTags() {
        ListTagsCommand listTagsCommand = new ListTagsCommand();
        listTagsCommand.setOrganizationId(organizationId);
        listTagsCommand.setTagOnlyFlag((byte) 1);
        ListTagsRequest listTagsRequest = new ListTagsRequest(this, listTagsCommand);
        listTagsRequest.setId(WHO_LIST_TAGS);
        listTagsRequest.setRestCallback(this);
        executeRequest(listTagsRequest.call());
    }

    @SuppressWarnings("Duplicates")
    private void setupPreviewClicks() {
        final ArrayList<AttachmentDTO> attachmentDTOs = getAttachments();
        if (attachmentDTOs != null && attachmentDTOs.size() > 0) {
            int count = attachmentDTOs.size();
            for (int i = 0; i < count; i++) {
                // Relies on the grid's first children matching the attachments one to one, in
                // order.
                final View child = imageContainer.getChildAt(i);
                final int position = i;
                child.findViewById(R.id.preview).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ArrayList<AttachmentDTO> mAttachments = getAttachments();
                            int size = mAttachments.size();
                            ArrayList<Image> images = new ArrayList<>();
                            for (int i1 = 0; i1 < size; i1++) {
                                AttachmentDTO dto = mAttachments.get(i1);
                                String uri = dto.getContentUri();
                                String url = dto.getContentUrl();
                                String fileName = dto.getFileName();
                                Image image = new Image();
                                image.fileName = fileName;
                                image.uri= uri;
                                image.needCompress = AttachmentUtils.isNeedCompress(dto);
                                // A remote URL is preferred over the local URI as the viewer path.
                                // An entry with neither is left out of the list.
                                if (!TextUtils.isEmpty(url)) {
                                    image.urlPath = url;
                                    images.add(image);
                                } else if (!TextUtils.isEmpty(uri)) {
                                    image.urlPath = uri;
                                    images.add(image);
                                }
                            }
                            ImageViewerActivity.activeActivity(child.getContext(), images, position, 2);
                        }
                        // Every touch event is consumed, not only touch down.
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Works only with the GPS provider enabled. Handler, helper and timer are created once, and
     * the dots task is scheduled a single time at 0 ms and then every 500 ms until onDestroy
     * cancels the timer. The helper is released before locating so that any earlier request is
     * dropped.
     */
    private void startLocating() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsProviderEnabled) {
            if (handler == null) {
                handler = new Handler();
            }
            if (mapHelper == null) {
                mapHelper = new MapHelper(ModuleApplication.getContext());
            }
            if (locationTimer == null) {
                locationTimer = new Timer();
            }
            if (locationTimerTask == null) {
                locationTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Moves the text update from the timer thread to the UI thread.
                        locationText.post(locatingDotsRunnable);
                    }
                };
                locationTimer.schedule(locationTimerTask, 0, 500); // 500ms定时触发
            }

            mapHelper.release();
            mapHelper.locate(this);
        } else {
            if (locationSettingDialog == null) {
                locationSettingDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.oa_punch_get_location_information_failure)
                        .setMessage(getString(R.string.oa_punch_open_location_service_format, getString(R.string.flavor_app_name)))
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.oa_punch_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Falls back to the general settings screen if no location
                                // settings screen exists; a failure there is ignored.
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    intent.setAction(Settings.ACTION_SETTINGS);
                                    try {
                                        startActivity(intent);
                                    } catch (Exception ignored) {
                                    }
                                }
                                locationSettingDialog.dismiss();
                            }
                        }).create();
            }
            locationSettingDialog.show();
            // Unchecking fires the switch listener with false, which only redraws the off text, so
            // locating is not called again.
            locationSwitch.setChecked(false);
        }
    }

    /**
     * Publishing is allowed with non-blank text or at least one image. Spaces alone with no images
     * leave it disabled, because contentText is trimmed.
     */
    private void refreshPublishState() {
        boolean hasText = !TextUtils.isEmpty(contentText);

        ArrayList<AttachmentDTO> attachments = getAttachments();
        boolean noImage = attachments == null || attachments.isEmpty();

        canPublish = hasText || !noImage;

        invalidateOptionsMenu();
    }

    /**
     * Choosing the posting organization itself shows the all-personnel text; any other choice
     * shows its name, or an empty string if the name is null.
     */
    private void refreshVisibilityRange() {
        String companyName = this.companyName == null ? "" : this.companyName;
        if(organizationId == selectedOrganizationId){
            visibilityRangeText.setText(R.string.oa_associates_all_personnel);
        }else{
            visibilityRangeText.setText(companyName);
        }
    }

    /**
     * The progress shown here is hidden by the error, quit and upload-failure callbacks, or left
     * in place while the screen finishes after success.
     */
    private void publish() {
        showProgress(getString(R.string.oa_associates_statement));
        boolean needUpload = attachTransaction();
        if (!needUpload) {
            createMoment();
        }
    }

    /**
     * Posts under the posting organization with the selected scope, the content type "text" and a
     * possibly null tag. The location fields are added only while the switch is on, and they may
     * still be null if no result has arrived.
     */
    private void createMoment() {
        CreateMomentCommand createMomentCommand = new CreateMomentCommand();
        createMomentCommand.setOrganizationId(organizationId);
        createMomentCommand.setContent(contentText);
        createMomentCommand.setScopes(buildScopes());
        createMomentCommand.setContentType("text");
        createMomentCommand.setTagId(tagId);
        if (locationSwitch.isChecked()) {
            createMomentCommand.setLongitude(longitude);
            createMomentCommand.setLatitude(latitude);
            createMomentCommand.setLocation(locationName);
        }
        createMomentCommand.setAttachments(this.uploadedAttachments);

        RestRequestBase request = new CreateMomentRequest(this, createMomentCommand);
        request.setId(WHO_CREATE_MOMENT);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void setTagLayoutVisible(boolean visible) {
        tagContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each image is stored under a random int key, and the grid is made visible and notified.
     * Preview listeners are then re-bound to the current children, and the publish state is
     * refreshed.
     */
    protected void addImages(ArrayList<Image> files) {

        if (files == null || files.size() == 0) {
            return;
        }

        for (int i = 0; i < files.size(); i++) {
            Image image = files.get(i);
            if (image != null) {
                // The image's urlPath is stored as the local content URI, which is later uploaded.
                String path = image.urlPath;
                int id = UUID.randomUUID().hashCode();
                // If the random key is already in use, that image is skipped rather than
                // overwriting an existing one.
                if (!attachmentMap.containsKey(id)) {
                    AttachmentDTO dto = new AttachmentDTO();
                    dto.setContentUri(path);
                    dto.setContentType(PostContentType.IMAGE.getCode());
                    AttachmentUtils.setNeedCompress(dto, image.needCompress);
                    attachmentMap.put(id, dto);
                }
            }
        }

        setImageContainerVisible(true);
        imageContainer.notifyImageChanged();
        setupPreviewClicks();
        refreshPublishState();
    }

    @SuppressWarnings("Duplicates")
    private MommentAttachmentDTO toMomentAttachment(@NonNull AttachmentDTO dto) {
        MommentAttachmentDTO result = new MommentAttachmentDTO();
        result.setContentName(dto.getFileName());
        result.setContentType(dto.getContentType());
        result.setContentUri(dto.getContentUri());
        result.setContentUrl(dto.getContentUrl());
        result.setSize(dto.getSize());
        return result;
    }

    private boolean shouldCompress(AttachmentDTO dto) {
        return AttachmentUtils.isNeedCompress(dto);
    }

    /**
     * The grid and the standalone chooser button are shown in turn, never together: the button
     * appears only when the grid is hidden.
     */
    private void setImageContainerVisible(boolean visible) {
        imageContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        mediaTypeChooser.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Built on the first tap of the grid's add cell and kept for reuse, separate from
     * mediaTypeDialog.
     */
    private BottomDialog keeperChooserDialog;

    private TextWatcher contentWatcher = new TextWatcher() {

        private CharSequence lastText;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Kept for afterTextChanged, which checks its length against the 2000-character limit.
            lastText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The trimmed text is what both the publish state and the create command use.
            contentText = contentEdit.getText().toString().trim();
            refreshPublishState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = contentEdit.getSelectionStart();
            selectionEnd = contentEdit.getSelectionEnd();

            // lastText is the text seen before the change. Once it is over 2000 characters, the
            // characters past the limit just before the cursor are deleted, so a paste is cut
            // back to the limit at once.
            if (lastText.length() > 2000) {
                String limitTip = getString(R.string.form_most_input_num_format, 2000);
                ToastManager.show(OAAssocaitesEditDynamicActivity.this, limitTip);
                // The cursor is taken before the delete, which runs this watcher again and
                // rereads the selection fields.
                int tempSelection = selectionStart - (s.length() - 2000);
                s.delete(tempSelection, selectionEnd);
                // The listener is detached while the text is replaced, so setText does not
                // re-enter this watcher, and it is attached again afterwards.
                contentEdit.removeTextChangedListener(contentWatcher);
                contentEdit.setText(s);
                contentEdit.addTextChangedListener(contentWatcher);
                contentEdit.setSelection(tempSelection);
            }
        }
    };

    /**
     * Starts on the empty tags list; setData in onRestComplete fills it. Null tag names are shown
     * as empty text.
     */
    private TagAdapter<MomentTagDTO> tagAdapter = new TagAdapter<MomentTagDTO>(tags) {
        @Override
        public View getView(FlowLayout parent, int position, MomentTagDTO momentTagDTO) {
            LayoutInflater inflater = LayoutInflater.from(OAAssocaitesEditDynamicActivity.this);
            TextView tv = (TextView) inflater.inflate(R.layout.item_tagflow_oa_associates_dynamic, parent, false);
            tv.setText(momentTagDTO.getName() == null ? "" : momentTagDTO.getName());
            return tv;
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            // Selecting a tag stores its id, and unSelected below resets it to null.
            tagId = tagAdapter.getItem(position).getId();
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            tagId = null;
        }
    };

    /**
     * The chooser button opens the album or camera dialog, built once. The visibility text opens
     * the department chooser with the current path, the selection and the posting organization;
     * its result returns under REQUEST_CODE_CHOOSE_COMPANY.
     */
    private MildClickListener viewClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.media_type_chooser) {
                imageContainer.requestFocus();
                if (mediaTypeDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(REQUEST_CODE_CHOOSE_FROM_ALBUM, R.string.picture_album));
                    items.add(new BottomDialogItem(REQUEST_CODE_TAKE_PHOTO, R.string.picture_camera));
                    mediaTypeDialog = new BottomDialog(v.getContext(), items, mediaChosenListener);
                }
                mediaTypeDialog.show();
            } else if (v.getId() == R.id.tv_visibe_range) {
                DepartmentChooseActivity.actionActivityForResult(OAAssocaitesEditDynamicActivity.this, organizationPath, selectedOrganizationId, REQUEST_CODE_CHOOSE_COMPANY, organizationId);
            }
        }
    };

    /**
     * The camera choice needs the camera permission and the album choice needs storage permission.
     * Without them a request is made, and onPermissionGranted finishes the action under the
     * matching code.
     */
    private class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener {

        @SuppressWarnings("Duplicates")
        @Override
        public void onClick(BottomDialogItem item) {
            int imageCount = getImageCount();
            switch (item.id) {
                case REQUEST_CODE_TAKE_PHOTO:
                    if (PermissionUtils.hasPermissionForCamera(OAAssocaitesEditDynamicActivity.this)) {
                        if (imageCount < maxImageCount) {
                            // A fresh output path is made for each shot and passed to the camera,
                            // which may return its own path.
                            outputImagePath = FileManager.createImagePath(OAAssocaitesEditDynamicActivity.this);
                            Intent takePhoto = new Intent();
                            takePhoto.setClass(OAAssocaitesEditDynamicActivity.this, ZlCameraActivity.class);
                            Bundle bd = new Bundle();
                            bd.putString("output_path", outputImagePath);
                            takePhoto.putExtras(bd);
                            startActivityForResult(takePhoto, REQUEST_CODE_TAKE_PHOTO_CUSTOM);

                        } else {
                            ToastManager.showToastShort(OAAssocaitesEditDynamicActivity.this, getString(R.string.forum_attach_picture_num, maxImageCount));
                        }
                    } else {
                        PermissionUtils.requestPermissions(OAAssocaitesEditDynamicActivity.this, PermissionUtils.PERMISSION_CAMERA,
                                REQUEST_CODE_PERMISSION_CAMERA);
                    }
                    break;
                case REQUEST_CODE_CHOOSE_FROM_ALBUM:
                    if (PermissionUtils.hasPermissionForStorage(OAAssocaitesEditDynamicActivity.this)) {
                        if (imageCount < maxImageCount) {
                            Intent albumIntent = new Intent(OAAssocaitesEditDynamicActivity.this, ImageChooserActivity.class);
                            albumIntent.putExtra("img_request_num", maxImageCount - imageCount);
                            startActivityForResult(albumIntent, REQUEST_CODE_CHOOSE_FROM_ALBUM);
                        } else {
                            ToastManager.showToastShort(OAAssocaitesEditDynamicActivity.this, getString(R.string.forum_attach_picture_num, maxImageCount));
                        }
                    } else {
                        PermissionUtils.requestPermissions(OAAssocaitesEditDynamicActivity.this, PermissionUtils.PERMISSION_STORAGE,
                                REQUEST_CODE_CHOOSE_FROM_ALBUM);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Unknown ids, and ids not in the organization cache, are ignored. Choosing the current
     * selection again changes nothing. The parameter shadows the field, hence the qualified
     * assignment.
     */
    private void switchOrganization(long selectedOrganizationId) {
        if (selectedOrganizationId > 0L) {
            OrganizationDTO enterprise = OrganizationCache.query(OAAssocaitesEditDynamicActivity.this, selectedOrganizationId);
            if (enterprise != null) {
                if (OAAssocaitesEditDynamicActivity.this.selectedOrganizationId != enterprise.getId()) {
                    OAAssocaitesEditDynamicActivity.this.selectedOrganizationId = enterprise.getId();
                    companyName = enterprise.getName();
                    organizationPath = enterprise.getPath();
                    refreshVisibilityRange();
                }
            }
        }
    }

    /**
     * The state is recorded only while the switch is on; with the switch off, the fixed off text
     * is shown in the default color.
     */
    private void updateLocationText(int state) {
        if (locationSwitch.isChecked()) {
            locateState = state;
            switch (state) {
                case LOCATE_STATE_IDLE:
                case LOCATE_STATE_LOCATING:
                    locationText.setText(String.format("%s%s", getString(R.string.address_locating), locatingDots));
                    locationText.setTextColor(locatingTextColor);
                    break;
                case LOCATE_STATE_LOCATED:
                    locationText.setText(TextUtils.isEmpty(locationName) ? "" : locationName);
                    locationText.setTextColor(defaultTextColor);
                    break;
                default:
                    break;
            }
        } else {
            locationText.setTextColor(defaultTextColor);
            locationText.setText(R.string.activity_oa_associates_edit_dynamic_text_2);
        }
    }

    /**
     * Replaces the helper with a new one on every run. Its result reaches locateResult, which
     * posts this runnable again, so the cycle keeps going until onDestroy.
     */
    private Runnable relocateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mapHelper != null) {
                mapHelper.release();
            }
            mapHelper = new MapHelper(ModuleApplication.getContext());
            mapHelper.locate(OAAssocaitesEditDynamicActivity.this);
        }
    };

    /**
     * Runs on the main thread. It rebuilds the grid's map from the images the viewer kept, with
     * their list positions as keys, so three remaining images get keys 0, 1 and 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageDeleteEvent(DeleteImageEvent event){
        if (event == null) {
            return;
        }
        ArrayList<Image> images = event.getImages();
        if(images==null){
            images = new ArrayList<>();
        }
        LinkedHashMap<Integer, AttachmentDTO> map = imageContainer.getRealImageMap();
        int size = images.size();
        map.clear();
        if(size>0){
            Image image;
            AttachmentDTO dto;
            for (int i = 0; i < size; i++) {
                image = images.get(i);
                // A null entry is skipped, which leaves a gap in the position keys.
                if (image != null) {
                    dto = convertImageToAttachment(image);
                    map.put(i, dto);
                }
            }
            attachmentMap = map;
        }else{
            // With no images left, the grid is hidden, and attachmentMap is not reassigned here.
            setImageContainerVisible(false);
        }
        imageContainer.notifyImageChanged();
        setupPreviewClicks();
    }


    /**
     * A path that matches the URL pattern keeps the remote URL plus the original URI, so
     * attachTransaction reuses it without uploading. Any other path becomes the local URI. A null
     * image still gets the image content type.
     */
    private AttachmentDTO convertImageToAttachment(Image image){
        AttachmentDTO dto = new AttachmentDTO();
        if (image != null) {
            String path = image.urlPath;
            boolean isURL = RegexUtils.isURL(path);
            String fileName = image.fileName;
            if (isURL) {
                dto.setContentUrl(path);
                dto.setContentUri(image.uri);
            } else {
                dto.setContentUri(path);
            }
            dto.setFileName(fileName);
            AttachmentUtils.setNeedCompress(dto, image.needCompress);
        }
        dto.setContentType(PostContentType.IMAGE.getCode());
        return dto;
    }
}
