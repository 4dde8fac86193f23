/*
 * Builds and publishes an enterprise moment: text of at most 2000 characters, up to nine images,
 * an optional tag, an organization scope and an optional located place. On create it reads the
 * organization and app ids from the intent and asks for the tag list as request id 1. Publishing
 * first uploads, one at a time through a queue, every image without a remote URL, counting down
 * pendingUploadCount; once nothing is pending, publishMoment sends the create request as id 2. A
 * successful create either hands the serialized moment back to the caller or opens the moment
 * list, then finishes. Location runs as a repeating MapHelper lookup cycle with a 500 ms text
 * refresh timer, and onDestroy tears both down.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.LatLng;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OrganizationCache;
import com.taltevo.android.contacts.activity.DepartmentChooseActivity;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.SpanCalculator;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.map.v2.CoordinateConverter;
import com.taltevo.android.sdk.map.v2.MapHelper;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.widget.GridImageContainer;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.RegexUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.officeauto.rest.enterprisemoment.CreateMomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListTagsCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListTagsResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentScopeDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MommentAttachmentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.ScopeType;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.CreateMomentRequest;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentCreateMomentRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListTagsRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.ListTagsRequest;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationDTO;
import com.gyf.immersionbar.ImmersionBar;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.ActionClickListener;
import app.dialog.EditTextUtils;
import preview.ImagePreviewTouchListener;

/**
 * Routed screen that takes appId and organizationId as long parameters and displayName as a string
 * parameter. It is the callback target for image grid changes, permission results, upload results,
 * REST results and locate results, and it tells requests apart by the ids 1, 2 and the random
 * upload ids.
 */
@Router(value = {"moments/dynamic/edit"}, longParams = {"appId", "organizationId"}, stringParams = {"displayName"})
public class OAAssociatesEditDynamicActivity extends BaseFragmentActivity implements GridImageContainer.OnImageKeeperChanged,
        PermissionUtils.PermissionListener, UploadRestCallback, RestCallback, LocateResultListener {

    // Locate state 0, which updateLocationText handles like state 2 and shows as "locating".
    public static final int DEFAULT_VALUE = 0;

    // Images keyed by random ints; insertion order is kept, so attachments are listed and uploaded
    // in the order they were added. getAttachments and onImageDeleteEvent replace this field with
    // the map that imageContainer reports.
    public LinkedHashMap<Integer, AttachmentDTO> attachmentMap = new LinkedHashMap<>();
    public GridImageContainer imageContainer;
    public EditText contentEdit;
    public ImageView mediaTypeChooser;

    public BottomDialog mediaDialog;
    public BottomDialog imageKeeperDialog;

    public LinearLayout tagLayout;
    public TagFlowLayout tagFlowLayout;
    public TextView visibilityRangeText;//可见范围
    // Organization the moment is created under, taken from WorkbenchHelper until the intent
    // overrides it in onCreate.
    public long organizationId = WorkbenchHelper.getOrgId();
    // Organization used as the visibility scope. It starts equal to organizationId, which means
    // all personnel, and changes only through the department chooser result (request 102).
    public long selectedOrgId;
    public long appId;
    //公司名称
    public String companyName;
    // Path handed to DepartmentChooseActivity. It starts as the plain id string and is later taken
    // from the cached OrganizationDTO.
    public String organizationPath;
    //定位开关
    public SwitchCompat locationSwitch;
    public TextView locationText;

    public AttachMediaChoosenListener mediaChoosenListener = new AttachMediaChoosenListener();
    // Upper limit on images; the choosers ask for maxPictureNum minus the current count, so with 6
    // images present they request 3.
    public int maxPictureNum = 9;

    //标签
    public List<MomentTagDTO> tags = new ArrayList<>();

    // When true, a successful publish returns RESULT_OK with the moment JSON instead of opening
    // the moment list.
    public boolean isActivityForResult;

    // uploads
    public List<MommentAttachmentDTO> uploadedAttachments = new ArrayList<>();
    // Attachments waiting to upload, keyed by the upload request id so onUploadComplete can match
    // each response to its source.
    public HashMap<Integer, AttachmentDTO> pendingAttachments = new HashMap<>();
    // Local file names keyed by upload id; they become the content names of uploaded attachments.
    public Map<Integer, String> fileNames = new HashMap<>();
    // FIFO queue of uploads not yet started. Only the head is called, and each completion starts
    // the next, so at most one upload is in flight.
    public List<UploadRequest> uploadRequests = new ArrayList<>();
    // Attachments still outstanding for the current publish; publishMoment is triggered when it
    // reaches 0. Changes happen under the activity's monitor.
    public int pendingUploadCount;

    //定位
    public MapHelper mapHelper;
    // Set true after the first locate result arrives.
    public boolean locateFinished;
    public Timer locateTimer;
    public TimerTask locateTask;
    public Handler handler;
    public int locatingTextColor;
    public int normalTextColor;
    // Last state passed to updateLocationText while the switch was on: 0 or 2 locating, 1 located.
    public int locateState = 0;
    public String address = "";

    //标签
    public Long tagId;

    //内容(最近一次的文本)
    public String content;
    //经纬度
    public Double longitude;
    public Double latitude;
    public String location;

    // True when there is text or at least one image; onNavigationBarAttached uses it to enable the
    // publish item.
    public boolean canPublish;

    public AlertDialog gpsDialog;
    // Starts the screen normally, so a successful publish opens OAAssociatesMainActivity instead
    // of returning a result.
    public static void actionActivity(Context context, long organizationId, long appId){
        Intent intent = new Intent(context, OAAssociatesEditDynamicActivity.class);
        Bundle b = BundleBuilder.withLong("organizationId", organizationId);
        b.putLong("appId", appId);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    // Starts the screen for a result; the is_activity_for_result flag makes a successful publish
    // reply with a "momentDto" JSON extra under requestCode.
    public static void actionActivityForResult(Activity activity, int requestCode, long organizationId, long appId) {
        Intent intent = new Intent(activity, OAAssociatesEditDynamicActivity.class);
        Bundle bundle = BundleBuilder.withLong("organizationId", organizationId);
        bundle.putLong("appId", appId);
        bundle.putBoolean("is_activity_for_result", true);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_assocaites_edit_dynamic);

        // Status bar setup; keyboardEnable lets the layout adjust when the soft keyboard opens
        // over the editor.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        // Extras override the field defaults only when they are present, so organizationId keeps
        // the WorkbenchHelper value if the intent has none.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            appId = bundle.getLong("appId", appId);
            isActivityForResult = bundle.getBoolean("is_activity_for_result", false);
        }
        // Scope starts at the posting organization, so updateVisibilityRange first shows the all
        // personnel text.
        selectedOrgId = organizationId;
        organizationPath = String.valueOf(selectedOrgId);
        companyName = WorkbenchHelper.getCompanyName();

        imageContainer = findViewById(R.id.image_showcase);
        contentEdit = findViewById(R.id.edit_dynamic_content);
        mediaTypeChooser = findViewById(R.id.media_type_chooser);
        tagLayout = findViewById(R.id.ll_oa_associate_tag);
        tagFlowLayout = findViewById(R.id.flowlayout_type);
        locationSwitch = findViewById(R.id.sc_oa_associates_location);
        locationText = findViewById(R.id.tv_oa_assocaites_location);
        visibilityRangeText = findViewById(R.id.tv_visibe_range);
        // The container shares attachmentMap and reports keeper changes back through this
        // activity.
        imageContainer.setImageMap(attachmentMap, this);

        initImage();
        tagFlowLayout.setAdapter(tagAdapter);
        // Needs visibilityRangeText to have been found above, or it would dereference null.
        updateVisibilityRange();
        if (getSupportActionBar() != null) {
            setTitle("");
        }

        mediaTypeChooser.setOnClickListener(clickListener);
        visibilityRangeText.setOnClickListener(clickListener);
        locationSwitch.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
        //注册输入监听器
        contentEdit.addTextChangedListener(contentWatcher);

        locatingTextColor = ContextCompat.getColor(this, R.color.sdk_color_106);
        normalTextColor = ContextCompat.getColor(this, R.color.sdk_color_104);

        // The tag row stays hidden until a non-empty tag list arrives from request id 1.
        setTagLayoutVisible(false);
        ListTagsCommand tags = new ListTagsCommand();
        tags.setOrganizationId(organizationId);
        // Asks the server for tags only, with flag value 1.
        tags.setTagOnlyFlag((byte)1);
        ListTagsRequest request = new ListTagsRequest(this, tags);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    // Gives the add-image button a square size derived from the display width minus 16 dp, with a
    // 16 dp left margin and 10 dp on the other sides.
    private void initImage() {
        ImageView imageView = mediaTypeChooser;
        int span = SpanCalculator.calculate(10, 4,
                StaticUtils.getDisplayWidth() - StaticUtils.dpToPixel(16), 4);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(span, span);
        layoutParams.setMargins(StaticUtils.dpToPixel(16), StaticUtils.dpToPixel(10), StaticUtils.dpToPixel(10), StaticUtils.dpToPixel(10));
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        // Publish is the only text menu item, with id Menu.NONE, and it starts disabled until
        // canPublish is true.
        zlNavigationBar.addTextMenuView(Menu.NONE, R.string.launchpad_cardentension_oa_associates_publish).setEnabled(canPublish);
    }

    @Override
    public boolean onMenuClick(int id) {
        // Menu.NONE is the publish item added in onNavigationBarAttached.
        if (id == Menu.NONE) {
            publish();
            return true;
        }
        return super.onMenuClick(id);
    }

    public long lastMenuClickTime = 0;

    // The click time is stored on every click, accepted or not, so a click goes through only when
    // more than 1000 ms have passed since the previous click of any kind.
    private void publish() {
        //弹连点触发太快(1秒内不响应第二次点击)
        long now = System.currentTimeMillis();
        if (now - lastMenuClickTime > 1000) {
            showProgress(getString(R.string.oa_associates_statement));

            // attachTransaction returns true only when at least one upload was started; in that
            // case publishMoment runs later from onUploadComplete.
            boolean hasUpload = attachTransaction();
            //只有文本提交时，上传图片回调中不会触发返回值为true，此时若没有其他上传请求，则直接请求创建同事圈接口
            if (!hasUpload) {
                publishMoment();
            }
        }
        lastMenuClickTime = now;
    }

    /**
     * 处理附件
     */
    public boolean attachTransaction() {
        List<Boolean> ret = new ArrayList<>();
        uploadedAttachments.clear();
        pendingAttachments.clear();
        fileNames.clear();
        uploadRequests.clear();
        // Resetting everything here means a publish after a failed upload rebuilds the queue
        // instead of resuming the old one.
        pendingUploadCount = 0;

        ArrayList<AttachmentDTO> attachmentDTOS = getAttachments();
        if (CollectionUtils.isNotEmpty(attachmentDTOS)) {
            pendingUploadCount = pendingUploadCount + attachmentDTOS.size();
            for (AttachmentDTO attachmentDTO : attachmentDTOS) {
                // Random id shared by the request, pendingAttachments and fileNames so the
                // completion callback can find its attachment.
                int id = UUID.randomUUID().hashCode();
                String contentUrl = attachmentDTO.getContentUrl();
                String contentUri = attachmentDTO.getContentUri();

                //附件已上传
                if (!TextUtils.isEmpty(contentUrl)) {
                    synchronized (this) {
                        pendingUploadCount--;
                    }
                    MommentAttachmentDTO mommentAttachmentDTO = new MommentAttachmentDTO();
                    mommentAttachmentDTO.setContentName(attachmentDTO.getFileName());
                    mommentAttachmentDTO.setContentType(attachmentDTO.getContentType());
                    mommentAttachmentDTO.setContentUri(attachmentDTO.getContentUri());
                    mommentAttachmentDTO.setContentUrl(attachmentDTO.getContentUrl());
                    mommentAttachmentDTO.setSize(attachmentDTO.getSize());
                    uploadedAttachments.add(mommentAttachmentDTO);
                    ret.add(false);
                } else { //附件未上传
                    // The local path is the upload source, and its file name is kept for the
                    // moment attachment.
                    UploadRequest uploadRequest = new UploadRequest(this, contentUri, this);
                    uploadRequest.setNeedCompress(AttachmentUtils.isNeedCompress(attachmentDTO));
                    uploadRequest.setId(id);
                    pendingAttachments.put(id, attachmentDTO);

                    File file = new File(contentUri);
                    fileNames.put(id, file.getName());
                    uploadRequests.add(uploadRequest);
                    ret.add(true);
                }


            }

            // Only the head of the queue starts here; onUploadComplete starts each following one.
            if (uploadRequests.size() > 0) {
                uploadRequests.remove(0).call();
            }

        } else {
            ret.add(false);
        }
        return ((ret != null) && (ret.contains(true)));
    }

    // Adds picked or captured images as local IMAGE attachments, then shows the grid, rebinds the
    // preview touch listeners and recomputes canPublish. Null or empty input changes nothing, and
    // null entries are skipped.
    public void addImages(ArrayList<Image> images) {
        if (images == null || images.size() == 0) return;
        for (int i = 0; i < images.size(); i++) {
            Image image = images.get(i);
            if (image == null) continue;
            String path = image.urlPath;
            int hash = UUID.randomUUID().hashCode();
            // Keys are random; if one is already in use, that image is not added.
            if (!attachmentMap.containsKey(hash)) {
                AttachmentDTO attachmentDTO = new AttachmentDTO();
                attachmentDTO.setContentUri(path);
                attachmentDTO.setContentType(PostContentType.IMAGE.getCode());
                AttachmentUtils.setNeedCompress(attachmentDTO, image.needCompress);
                attachmentMap.put(hash, attachmentDTO);
            }
        }
        setImageContainerVisible(true);
        imageContainer.notifyImageChanged();
        bindImageClickListeners();
        updatePublishState();
    }


    @Override
    public void onImageKeeperChanged() {
        updatePublishState();
        if (getImageCount() == 0) {
            setImageContainerVisible(false);
        }
    }

    @Override
    public void onImageKeeperAddClicked() {
        if (imageKeeperDialog == null) {
            List<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(2, R.string.picture_album));
            items.add(new BottomDialogItem(0, R.string.picture_camera));

            imageKeeperDialog = new BottomDialog(this, items, mediaChoosenListener);
        }
        imageKeeperDialog.show();
    }

    //开启定位
    public final void startLocate() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnable) {
            if (handler == null) {
                handler = new Handler();
            }
            if (mapHelper == null) {
                mapHelper = new MapHelper(ModuleApplication.getContext());
            }
            if (locateTimer == null) {
                locateTimer = new Timer();
            }
            if (locateTask == null) {
                // Every 500 ms the timer thread posts locateUiUpdater onto the view's thread,
                // because views may only be touched from the UI thread.
                locateTask = new TimerTask() {
                    @Override
                    public void run() {
                        locationText.post(locateUiUpdater);
                    }
                };
                locateTimer.schedule(locateTask, 0, 500);
            }
            // The handler is created above before this call, and locateResult depends on that when
            // it posts the retry.
            mapHelper.locate(this);
        } else {
            if (gpsDialog == null) {
                gpsDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.oa_punch_get_location_information_failure)
                        .setMessage(getString(R.string.oa_punch_open_location_service_format, getString(R.string.flavor_app_name)))
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.oa_punch_setting, new ActionClickListener(this))
                        .create();
            }
            gpsDialog.show();
            locationSwitch.setChecked(false);
        }
    }

    // Posted every 500 ms by the locate timer.
    public Runnable locateUiUpdater = new DispatchRunnable(this);

    // Keeps content and the publish state current and caps the text at 2000 characters by deleting
    // the excess just before the cursor. For example, pasting into text that reaches 2010
    // characters with the cursor at 2010 gives tempSelection 2000 and deletes characters 2000 to
    // 2010.
    public TextWatcher contentWatcher = new TextWatcher() {
        private CharSequence beforeText;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeText = s;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            content = EditTextUtils.getTrimmedText(contentEdit);
            updatePublishState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = contentEdit.getSelectionStart();
            selectionEnd = contentEdit.getSelectionEnd();
            if (beforeText.length() > 2000) {
                String tip = getString(R.string.form_most_input_num_format, 2000);
                ToastManager.show(OAAssociatesEditDynamicActivity.this, tip);
                // The cursor is taken before the delete, which runs this watcher again and
                // rereads the selection fields.
                int tempSelection = selectionStart - (s.length() - 2000);
                s.delete(tempSelection, selectionEnd);
                // The watcher is detached during setText so that reapplying the cut text does not
                // go through this check again.
                contentEdit.removeTextChangedListener(contentWatcher);
                contentEdit.setText(s);
                contentEdit.addTextChangedListener(contentWatcher);
                contentEdit.setSelection(tempSelection);
            }
        }
    };

    // Shows the server tags; selecting one stores its id in tagId, and unselecting sets tagId back
    // to null, so the moment is sent without a tag.
    public TagAdapter<MomentTagDTO> tagAdapter = new TagAdapter<MomentTagDTO>(tags) {
        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            int indexOfSelectedTagItem = position;
            MomentTagDTO momentTagDTO = OAAssociatesEditDynamicActivity.this.tagAdapter.getItem(indexOfSelectedTagItem);
            tagId = momentTagDTO.getId();
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            tagId = null;
        }

        @Override
        public View getView(FlowLayout parent, int position, MomentTagDTO t) {
            TextView tv = (TextView) LayoutInflater.from(OAAssociatesEditDynamicActivity.this).inflate(R.layout.item_tagflow_oa_associates_dynamic,
                    parent, false);
            // A tag with a null name shows as an empty chip.
            tv.setText(t.getName() == null ? "" : t.getName());
            return tv;
        }
    };

    // MildClickListener handles the add-image button, which opens the album or camera sheet, and
    // the visibility text, which opens the department chooser with request code 102.
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.media_type_chooser) {
                // Focus moves to the image grid before the sheet opens.
                imageContainer.requestFocus();
                if (mediaDialog == null) {
                    List<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(2, R.string.picture_album));
                    items.add(new BottomDialogItem(0, R.string.picture_camera));

                    mediaDialog = new BottomDialog(view.getContext(), items, mediaChoosenListener);
                }
                mediaDialog.show();
            } else if (view.getId() == R.id.tv_visibe_range) {
                DepartmentChooseActivity.actionActivityForResult(OAAssociatesEditDynamicActivity.this, organizationPath, selectedOrgId, 102, organizationId);
            }
        }
    };

    /**
     * 更新可见范围文本
     */
    public final void updateVisibilityRange() {
        String companyName = this.companyName == null ? "" : this.companyName;
        if(organizationId == selectedOrgId){
            visibilityRangeText.setText(R.string.oa_associates_all_personnel);
        }else{
            visibilityRangeText.setText(companyName);
        }

    }

    /**
     * 设置添加图片图标的可见性
     */
    public final void setImageContainerVisible(boolean visible) {
        imageContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        mediaTypeChooser.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新定位文本
     */
    public final void updateLocationText(int state) {
        if(locationSwitch.isChecked()){
            locateState = state;
            switch (state) {
                case DEFAULT_VALUE:
                case 2:
                    locationText.setText(String.format("%s%s", getString(R.string.address_locating), address));
                    locationText.setTextColor(locatingTextColor);
                    break;
                case 1:
                    locationText.setText(TextUtils.isEmpty(location) ? "" : location);
                    locationText.setTextColor(normalTextColor);
                    break;
                default:
                    break;
            }
        }else{
            locationText.setTextColor(normalTextColor);
            locationText.setText(R.string.activity_oa_associates_edit_dynamic_text_2);
        }

    }

    // Stores BD-09 coordinates converted from the GCJ-02 result and uses the POI name as the
    // place, or the address when there is no POI. With no result, or with neither name, state 2 is
    // shown; with neither name the coordinates and place are also cleared, and the switch is
    // turned off with a toast. Every result schedules a new lookup 4000 ms later, so locating
    // repeats until onDestroy removes the callback.
    @Override
    public void locateResult(LocationMsg locationMsg) {
        // Results that arrive while the activity is finishing are dropped, before any views or the
        // retry are touched.
        if (isFinishing()) return;
        boolean success = true;
        if (locationMsg == null) {
            success = false;
        } else {
            LatLng latLng = CoordinateConverter.gcj02ToBd09ll(locationMsg.getLongitude(), locationMsg.getLatitude());
            longitude = latLng.longitude;
            latitude = latLng.latitude;
            String address = locationMsg.getAddress();
            String poiName = locationMsg.getPoiName();
            if (!TextUtils.isEmpty(poiName)) {
                location = poiName;
            } else if (!TextUtils.isEmpty(address)) {
                location = address;
            } else {
                success = false;
                longitude = null;
                latitude = null;
                location = null;
                if (locationSwitch.isChecked()){
                    locationSwitch.setChecked(false);
                    ToastManager.showToastShort(OAAssociatesEditDynamicActivity.this,R.string.oa_associates_location_failure_tip);
                }
            }
        }
        updateLocationText(success ? 1 : 2);
        locateFinished = true;
        //重试
        handler.postDelayed(locateRetryTask, 4000);
    }

    // Replaces the MapHelper with a new one before locating again; the old helper is destroyed so
    // only one stays active.
    public Runnable locateRetryTask = new Runnable() {
        @Override
        public void run() {
            if (mapHelper != null) {
                mapHelper.onDestroy();
            }
            mapHelper = new MapHelper(ModuleApplication.getContext());
            mapHelper.locate(OAAssociatesEditDynamicActivity.this);
        }
    };


    // Handles the album and camera sheets. A missing permission is requested first (storage code
    // 2, camera code 4), and onPermissionGranted continues with the same action. With permission,
    // the picker opens (request 2) or the camera opens (request 1), unless the nine-image limit is
    // already reached.
    public class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener {

        @Override
        public void onClick(BottomDialogItem item) {
            final int imageCount = getImageCount();
            switch (item.id) {
                case 2:
                    if (!PermissionUtils.hasPermissionForStorage(OAAssociatesEditDynamicActivity.this)) {
                        PermissionUtils.requestPermissions(OAAssociatesEditDynamicActivity.this, PermissionUtils.PERMISSION_STORAGE, 2);
                        return;
                    }
                    if (imageCount < maxPictureNum) {
                        Intent intent = new Intent(OAAssociatesEditDynamicActivity.this, ImageChooserActivity.class);
                        // Asks the chooser only for the slots that are still free.
                        intent.putExtra("img_request_num", maxPictureNum - imageCount);
                        startActivityForResult(intent, 2);
                    } else {
                        ToastManager.showToastShort(OAAssociatesEditDynamicActivity.this,
                                getString(R.string.forum_attach_picture_num, maxPictureNum));
                    }
                    break;
                case 0:
                    if (!PermissionUtils.hasPermissionForCamera(OAAssociatesEditDynamicActivity.this)) {
                        PermissionUtils.requestPermissions(OAAssociatesEditDynamicActivity.this, PermissionUtils.PERMISSION_CAMERA, 4);
                        return;
                    }
                    if (imageCount < maxPictureNum) {
                        Intent intent = new Intent();
                        intent.setClass(OAAssociatesEditDynamicActivity.this, ZlCameraActivity.class);
                        startActivityForResult(intent, 1);
                    } else {
                        ToastManager.showToastShort(OAAssociatesEditDynamicActivity.this,
                                getString(R.string.forum_attach_picture_num, maxPictureNum));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 绑定图片点击事件
     */
    public final void bindImageClickListeners() {
        int size;
        ArrayList<AttachmentDTO> attachmentDTOS = getAttachments();
        if (attachmentDTOS != null && (size = attachmentDTOS.size()) > 0) {
            for (int i = 0; i < size; i++) {
                View view = imageContainer.getChildAt(i);
                view.findViewById(R.id.preview).setOnTouchListener(new ImagePreviewTouchListener(this, view, i));
            }
        }
    }

    // Also replaces attachmentMap with the container's current map, so later code sees images the
    // grid has removed. The returned list is a new snapshot in the map's order.
    public ArrayList<AttachmentDTO> getAttachments() {
        attachmentMap = imageContainer.getRealImageMap();
        return new ArrayList<>(attachmentMap.values());
    }

    // Returns 0 before the container exists, so calls made before onCreate has run are safe.
    public final int getImageCount() {
        if (imageContainer == null) {
            return 0;
        }
        return imageContainer.getRealMapSize();
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String errorDescription) {
        if (restRequestBase.getId() == 1) {
            setTagLayoutVisible(false);
            return true;
        }

        if (restRequestBase.getId() == 2){
            hideProgress();
            ToastManager.showToastShort(this,errorDescription);
            return true;
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        // A missing or empty tag list leaves the row hidden; otherwise the adapter gets the tags
        // and the row appears.
        if (restRequestBase.getId() == 1) {
            if (restResponseBase instanceof EnterprisemomentListTagsRestResponse) {
                ListTagsResponse listTagsResponse = ((EnterprisemomentListTagsRestResponse) restResponseBase).getResponse();
                List<MomentTagDTO> tagsList = listTagsResponse.getTags() == null ? new ArrayList<MomentTagDTO>() : listTagsResponse.getTags();
                if(tagsList.isEmpty()){
                    return true;
                }
                tagAdapter.setData(tagsList);
                setTagLayoutVisible(true);
            }
        }

        if (restRequestBase.getId() == 2){
            if (restResponseBase instanceof EnterprisemomentCreateMomentRestResponse){
                ToastManager.showToastShort(this,R.string.oa_associates_published_successfully);
                // 返回的 momentDto
                MomentDTO momentDto= ((EnterprisemomentCreateMomentRestResponse) restResponseBase).getResponse();
                // The moment JSON stays an empty string when the server returns no MomentDTO.
                String momentDtoString = "";
                if (momentDto != null) {
                    momentDtoString = GsonHelper.newGson().toJson(momentDto);
                }

                if (isActivityForResult) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("momentDto", momentDtoString);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);

                } else {
                    OAAssociatesMainActivity.actionActivity(this,organizationId, appId);
                }
                // Reached after either branch, so a successful create always closes this screen.
                finish();
            }
        }
        // Every completion is reported as handled, including request ids this method does not act
        // on.
        return true;
    }

    // The MapHelper lifecycle calls run only after a lookup has created the helper.
    @Override
    public void onResume() {
        if (mapHelper != null) {
            mapHelper.onResume();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (mapHelper != null) {
            mapHelper.stopLocate();
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        if (mapHelper != null) {
            mapHelper.onPause();
        }
        super.onPause();
    }

    // Stops the retry cycle first, so no new MapHelper is created during teardown, then cancels
    // the timer so the 500 ms UI posts stop.
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(locateRetryTask);
        }
        attachmentMap.clear();
        if (null != mapHelper) {
            mapHelper.onDestroy();
        }

        if (null != locateTimer) {
            locateTimer.cancel();
        }

        super.onDestroy();
    }


    public final void setTagLayoutVisible(boolean visible) {
        tagLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT:
                if (restRequestBase.getId() == 1) {
                    setTagLayoutVisible(false);
                }
                if (restRequestBase.getId() == 2){
                    hideProgress();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if(pendingAttachments != null && pendingAttachments.containsKey(request.getId())){
            if (uploadRequests.size() > 0) {
                UploadRequest r = uploadRequests.remove(0);
                r.call();
            }
            synchronized (this) {
                pendingUploadCount--;
            }
            AttachmentDTO attachmentDTO = pendingAttachments.get(request.getId());
            MommentAttachmentDTO mommentAttachmentDTO = new MommentAttachmentDTO();
            mommentAttachmentDTO.setContentName(fileNames.get(request.getId()));
            mommentAttachmentDTO.setContentType(attachmentDTO.getContentType());
            mommentAttachmentDTO.setContentUri(response.getResponse().getUri());
            mommentAttachmentDTO.setContentUrl(response.getResponse().getUrl());
            uploadedAttachments.add(mommentAttachmentDTO);

            //最后一个图片上传成功,继续创建同事圈
            if (pendingUploadCount == 0) {
                publishMoment();
            }

        }

    }

    // Builds the create command from the current content, a single ORGANIZATION scope of
    // selectedOrgId, the optional tagId and the attachments gathered during the upload pass.
    // Content may be null when only images are posted.
    public final void publishMoment(){
        CreateMomentCommand createMomentCMD = new CreateMomentCommand();
        createMomentCMD.setOrganizationId(organizationId);
        createMomentCMD.setContent(content);

        List<MomentScopeDTO> scopes = new ArrayList<>();
        MomentScopeDTO momentScopeDTO = new MomentScopeDTO();
        momentScopeDTO.setSourceType(ScopeType.ORGANIZATION.getCode());
        momentScopeDTO.setSourceId(selectedOrgId);
        scopes.add(momentScopeDTO);

        createMomentCMD.setScopes(scopes);

        // The content type is always "text", whatever attachments are present.
        String contentType = "text";
        createMomentCMD.setContentType(contentType);

        createMomentCMD.setTagId(tagId);

        // Coordinates and place are sent only while the switch is on; if no usable result has
        // arrived yet, they are still null.
        if (locationSwitch.isChecked()) {
            createMomentCMD.setLongitude(longitude);
            createMomentCMD.setLatitude(latitude);

            createMomentCMD.setLocation(location);
        }

        createMomentCMD.setAttachments(uploadedAttachments);
        //发送创建同事圈请求
        CreateMomentRequest createMomentRequest = new CreateMomentRequest(this, createMomentCMD);
        createMomentRequest.setId(2);
        createMomentRequest.setRestCallback(this);
        executeRequest(createMomentRequest.call());
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errorMsg) {
        hideProgress();
        ToastManager.showToastShort(this,R.string.picture_upload_failed_tip);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Code 1 is location: the switch is unchecked first, so updateLocationText(2) takes its
        // switch-off branch and shows the default prompt instead of "locating".
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
        switch (requestCode){
            case 1:
                locationSwitch.setChecked(false);
                updateLocationText(2);
                break;
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 1:
                startLocate();
                break;
            case 2:
                final int imageCount = getImageCount();
                if (imageCount < maxPictureNum) {
                    Intent intent = new Intent(this, ImageChooserActivity.class);
                    intent.putExtra("img_request_num", maxPictureNum - getImageCount());
                    startActivityForResult(intent, 2);
                } else {
                    ToastManager.showToastShort(this, getString(R.string.forum_attach_picture_num, maxPictureNum));
                }
                break;
            case 4:
                if (getImageCount() < maxPictureNum) {
                    Intent intent = new Intent();
                    intent.setClass(this, ZlCameraActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    ToastManager.showToastShort(this, getString(R.string.forum_attach_picture_num, maxPictureNum));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results that PermissionUtils does not handle go to the default handling.
        if (!PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // Rebuilds the image map on the main thread from the list carried by the event, which stands
    // for the images that remain. Keys become positions 0 to n-1. URL paths keep the URL and their
    // URI, so attachTransaction treats them as already uploaded; other paths become local URIs. An
    // empty or null list hides the grid.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageDeleteEvent(DeleteImageEvent event) {
        if (event == null) {
            return;
        }
        ArrayList<Image> images;
        if (event.getImages()==null) {
            images = new ArrayList<>();
        }
        else {
            images = event.getImages();
        }

        LinkedHashMap<Integer, AttachmentDTO> attachmentMap = imageContainer.getRealImageMap();
        int size = images.size();
        // The container's own map is cleared and refilled in place, so the grid sees the new
        // content when notified below.
        attachmentMap.clear();

        if (size > 0){
            for (int i = 0; i < size; i++) {
                Image image = images.get(i);
                if (image == null) continue;
                AttachmentDTO thumbnail = new AttachmentDTO();
                String path = image.urlPath;
                String fileName = image.fileName;
                boolean isURL = RegexUtils.isURL(path);
                if (isURL) {
                    thumbnail.setContentUrl(path);
                    thumbnail.setContentUri(image.uri);
                }else {
                    thumbnail.setContentUri(path);
                }
                thumbnail.setFileName(fileName);
                AttachmentUtils.setNeedCompress(thumbnail, image.needCompress);
                thumbnail.setContentType(PostContentType.IMAGE.getCode());
                attachmentMap.put(i, thumbnail);
            }
            this.attachmentMap = attachmentMap;
        }else {
            setImageContainerVisible(false);
        }

        imageContainer.notifyImageChanged();
        bindImageClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1: {
                if (data != null) {
                    String path = data.getStringExtra("output_path");
                    ArrayList<Image> images = new ArrayList<>();
                    images.add(new Image(path));
                    addImages(images);
                }
            }
            break;
            case 2: {
                if (data != null) {
                    ArrayList<Image> mImages = data.getParcelableArrayListExtra("files");
                    addImages(mImages);
                }
            }
            break;
            case 102: {
                if (data != null) {
                    long id = data.getLongExtra("organization_id", 0);
                    // An id of 0 or less, or an organization not in OrganizationCache, leaves the
                    // scope as it was; choosing the organization already selected also does
                    // nothing.
                    if (id > 0) {
                        long organizationId = id;
                        if (organizationId > 0) {
                            OrganizationDTO dto = OrganizationCache.query(this, organizationId);
                            if (dto != null && selectedOrgId != dto.getId()) {
                                selectedOrgId = dto.getId();
                                companyName = dto.getName();
                                organizationPath = dto.getPath();
                                updateVisibilityRange();
                            }
                        }
                    }
                }
            }
            break;
            default: {
            }
            break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 更新发布标识
     */
    public final void updatePublishState() {
        boolean isTextEmpty = TextUtils.isEmpty(content);
        ArrayList<AttachmentDTO> attachments = getAttachments();
        boolean isImageEmpty = !(attachments != null && !attachments.isEmpty());
        canPublish = !isTextEmpty || !isImageEmpty;
        invalidateOptionsMenu();
    }
}
