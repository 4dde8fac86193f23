/*
 * Collects the fields of an activity (cover images, title, details, tag, times, location, sign-up
 * limits and visible scope) and publishes them as a forum topic, either new or as an edit of an
 * existing post. onCreate reads the launch extras and prefills the form when editing. It then
 * sends the category request (1006) and, when scopes are wanted, the admin check (1007), which
 * leads on to the scope lookup (1005). Sending runs validateInput and then the cover upload, whose
 * callback turns the form into requestJson. That callback either uploads the detail images,
 * counted down in onUploadComplete, or calls publishTopic directly. publishTopic sends request
 * 1003, whose reply opens a follow-up screen or shows a toast, and then finishes; the pickers,
 * activity results and the EventBus write shared fields that are read at validation and publish
 * time.
 */
package com.taltevo.android.modual.activity.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.TopicSendScopeCache;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.activity.AddTagActivity;
import com.taltevo.android.forum.activity.ForumFlowCaseActivity;
import com.taltevo.android.forum.fragment.PostVisibleScopeChosenFragment;
import com.taltevo.android.gallery.ImageLoader;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.activity.event.ActivityModifyEvent;
import com.taltevo.android.modual.activity.rest.AttachmentDescriptorOwnerType;
import com.taltevo.android.modual.activity.utils.Md5FileNameGenerator;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.activity.ListActivityCategoryRequest;
import com.taltevo.android.rest.forum.CheckForumModuleAppAdminRequest;
import com.taltevo.android.rest.forum.NewTopicRequest;
import com.taltevo.android.rest.scope.GetTopicSentScopesRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.ImageViewPicker;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivityPostCommand;
import com.taltevo.customsp.rest.activity.ActivityVideoSupportType;
import com.taltevo.customsp.rest.activity.VideoSupportType;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityCategoryRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumCheckForumModuleAppAdminRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumNewTopicRestResponse;
import com.taltevo.customsp.rest.customsp.ui.forum.UiForumGetTopicSentScopesRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import com.taltevo.customsp.rest.forum.CheckModuleAppAdminCommand;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryCommand;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryReponse;
import com.taltevo.customsp.rest.ui.forum.GetTopicSentScopeCommand;
import com.taltevo.customsp.rest.ui.forum.MediaDisplayFlag;
import com.taltevo.customsp.rest.ui.forum.NewTopicBySceneCommand;
import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.hotTag.HotTagServiceType;
import com.taltevo.rest.hotTag.TagDTO;
import com.taltevo.rest.organization.OfficialFlag;
import com.taltevo.rest.visibility.VisibleRegionType;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the RestCallback for its own requests, told apart by id in onRestComplete, onRestError
 * and onRestStateChanged. As UploadRestCallback it receives each detail-image upload, and as
 * PermissionListener it receives the outcome of the location permission request.
 */
public class AddActivityActivity extends BaseFragmentActivity implements RestCallback
        ,PermissionUtils.PermissionListener
        ,UploadRestCallback{

    public TextView saveMenuView;
    public TextView sendMenuView;
    /**
     * The ActivityPostCommand as JSON, built in onUploadCompleted and sent as the topic's embedded
     * JSON by publishTopic. It is captured before the detail uploads start, so switch changes made
     * while uploading do not reach it.
     */
    public String requestJson;
    /**
     * Target forum: taken from the launch extra (0 when absent), then overwritten by the scope
     * chooser result (request code 3) or by the default scope picked in the 1005 reply. In
     * all-region mode publishTopic sends allScopeForumId instead.
     */
    public long forumId;
    /**
     * onCreate sets this from the extra with a 0L default. It is the category for request 1006 and
     * for the embedded command, and it is the module category sent when moduleType maps to
     * ACTIVITY.
     */
    public Long categoryId = null;
    public String subject;
    public String tag;
    /**
     * Times are held as "yyyy-MM-dd HH:mm:ss" strings and parsed with dateTimeFormat. The labels
     * show them with "/" separators, without seconds, or without the clock time when all-day is
     * on.
     */
    public String startTime;
    public String endTime;
    public String content;
    /**
     * Coordinates stay 0.0 until an address arrives through onAddressEvent or the edit prefill.
     * validateInput rejects a zero latitude or longitude, so a location has to be picked before
     * sending.
     */
    public double longitude = 0.0;
    public double latitude = 0.0;
    public String signupEndTime;
    /**
     * Read as a boxed Byte and may be null. Three places map it through ForumModuleType.fromCode
     * to pick the module category id: categoryId for ACTIVITY, forumEntryId for FORUM, and null
     * for anything else.
     */
    public Byte moduleType;
    //当前场景信息
    public long forumEntryId;
    //编辑场景时用的
    public String activityJson;


    /**
     * Edit mode prefills from editingActivity, shows the save menu (id 0) instead of send (id 1),
     * hides the count, confirm, sign-up and scope rows, and makes publishTopic send the old post
     * id.
     */
    public boolean isEdit;
    /**
     * False only when launched with get_send_scopes=false. In that case the scope rows are hidden,
     * no admin or scope request is made, and visibleRegionId is set to 0L.
     */
    public boolean getSendScopes;
    /**
     * Set from the 1007 reply flag. Together with a checked all-scope switch and getSendScopes, it
     * puts publishTopic into all-region mode.
     */
    public boolean allScopeVisible;

    /**
     * Filled in onCreate from the attachments extra, split by owner type. Entries with a null
     * owner type or any other type go into neither list.
     */
    public List<AttachmentDTO> coverAttachments = new ArrayList<>();
    /**
     * Replaced by the detail editor result (request code 2). Each entry is uploaded again in
     * onUploadCompleted before publishing.
     */
    public List<AttachmentDTO> detailAttachments = new ArrayList<>();
    /**
     * Descriptors sent with the topic. onUploadCompleted clears the list and refills it with the
     * covers; each finished detail upload then appends one DETAIL entry.
     */
    public List<AttachmentDescriptor> attachmentDescriptors = new ArrayList<>();
    /**
     * Passed to AddTagActivity as JSON. A custom tag returned from it is moved to the front, with
     * earlier entries of the same name removed.
     */
    public List<TagDTO> tags = new ArrayList<>();

    /**
     * Null until a location is chosen or prefilled in edit mode. validateInput requires it, and
     * the embedded command takes its name as the location text.
     */
    public Address address;

    /**
     * Built on the first save tap and reused on later taps.
     */
    public AlertDialog publishConfirmDialog;

    /**
     * Number of detail uploads still outstanding. It is set to the detail count before the uploads
     * start and lowered once per reply in onUploadComplete; the topic is published when it reaches
     * zero.
     */
    public int pendingUploadCount = 0;

    public ImageViewPicker imagePicker;
    public TextView titleText;
    public SwitchCompat allDaySwitch;
    public RelativeLayout startTimeContainer;
    public TextView startTimeText;
    public TextView endTimeText;
    public RelativeLayout endTimeContainer;
    public RelativeLayout registerDeadlineContainer;
    public TextView registerDeadlineText;
    public RelativeLayout addressContainer;
    public LinearLayout maxCountLimitContainer;
    public LinearLayout minCountLimitContainer;
    public TextView maxCountText;
    public TextView minCountText;
    public SwitchCompat hideSignUpCountSwitch;
    public SwitchCompat confirmSwitch;
    public SwitchCompat checkinSwitch;
    public TextView addressText;
    public RelativeLayout scopeContainer;
    public LinearLayout allScopeVisibleLayout;
    public SwitchCompat allScopeVisibleSwitch;
    public RelativeLayout subjectContainer;
    public TextInputLayout titleInputLayout;
    public TextView scopeText;
    public RelativeLayout detailContainer;
    public LinearLayout liveSupportLayout;
    public SwitchCompat liveSupportSwitch;//直播支持
    /**
     * Created only in edit mode, sized to the cover count, and shared by every cover download
     * task.
     */
    public ImageLoader imageLoader;

    public RelativeLayout applyCountLimitContainer;

    /** 是否是官方入口进入的 */
    public boolean officialAccess = false;

    /** 根据分类返回的视频支持的类型 */
    public VideoSupportType videoSupportType = VideoSupportType.VIDEO_BOTH;

    /** 内容分类 */
    public ActivityCategoryDTO category;

    public View subjectDivider;
    public View scopeDivider;
    public View allScopeDivider;
    public TextView subjectText;
    public View tagContainer;
    public TextView tagText;
    public TextView tagIcon;

    // 报名人数上下限
    public Integer maxQuantity;
    /**
     * Null means no limit was chosen. validateInput bounds each value to 0..10000 for new
     * activities, and both values are passed unchanged to publishTopic.
     */
    public Integer minQuantity;

    // 可见范围 payload
    public Long visibleRegionId;
    /**
     * Region type that goes with visibleRegionId or visibleRegionIds. As a primitive it is 0 until
     * a scope is chosen or a default is taken from the 1005 reply.
     */
    public byte visibleRegionType;
    /**
     * Regions from the scope chooser. When the list is non-empty, publishTopic prefers it over
     * visibleRegionId.
     */
    public List<Long> visibleRegionIds = new ArrayList<>();

    /**
     * Forum used in all-region mode. It is taken from the first child scope in the 1005 reply and
     * stays 0 otherwise.
     */
    public long allScopeForumId = 0L;

    /**
     * Lower bound passed into the "should be more than" tip in validateInput; the upper bound
     * 10000 is written inline there.
     */
    public static final int zeroCode = 0;

    /**
     * Storage format of every time string; validateInput, parseTimeOrDefault and the picker limits
     * all parse with it. The fixed locale keeps parsing independent of the device's default
     * locale.
     */
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Label format used when all-day is off.
     */
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
    /**
     * Label format used for all-day activities, which drop the clock time.
     */
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

    /**
     * Each picker is created on its first tap and then reused. Its type and limits are reset on
     * every tap, because the all-day switch and the other times may have changed since.
     */
    public TimePickerDialog startTimePicker;
    public TimePickerDialog endTimePicker;
    public TimePickerDialog registerDeadlinePicker;


    /**
     * Opens the creation screen with scope, official access, category and module type. onCreate
     * then defaults the forum id and entry id to 0 and the tag to null.
     */
    public static void actionActivity(Context context, int scope, boolean officialAccess, Long categoryId, Byte moduleType) {
        Intent intent = new Intent(context, AddActivityActivity.class);
        intent.putExtra("scope", scope);
        intent.putExtra("key_official_access", officialAccess);
        intent.putExtra("key_category_id", categoryId);
        intent.putExtra("key_forum_module_type", moduleType);
        context.startActivity(intent);
    }

    /**
     * Also passes a category as JSON (only when non-null) and the video support code. onCreate
     * drops a category whose allFlag is null or TRUE.
     */
    public static void actionActivity(Context context, int scope, boolean officialAccess, Long categoryId,
                                      ActivityCategoryDTO categoryDTO, Byte videoSupportType, Byte moduleType) {
        Intent intent = new Intent(context, AddActivityActivity.class);
        intent.putExtra("scope", scope);
        intent.putExtra("key_official_access", officialAccess);
        intent.putExtra("key_category_id", categoryId);
        if(categoryDTO != null)
            intent.putExtra("content_category_name", GsonHelper.toJson(categoryDTO));
        intent.putExtra("video_support_type", videoSupportType);
        intent.putExtra("key_forum_module_type", moduleType);

        context.startActivity(intent);
    }

    /**
     * Launch from a forum with a preset tag. A non-empty tag hides the tag row outside edit mode.
     */
    public static void actionActivity(Context context, int scope, boolean officialAccess, Long categoryId, Long forumId
            , String tag, long forumEntryId, Byte moduleType) {
        Intent intent = new Intent(context, AddActivityActivity.class);
        intent.putExtra("scope", scope);
        intent.putExtra("key_official_access", officialAccess);
        intent.putExtra("key_category_id", categoryId);
        intent.putExtra("forum_id", forumId);
        intent.putExtra("key_tag", tag);
        intent.putExtra("key_forum_entry_id", forumEntryId);
        intent.putExtra("key_forum_module_type", moduleType);
        context.startActivity(intent);
    }

    /**
     * Launch for a known forum that sets get_send_scopes to false. No scope lookup happens, and
     * the post goes to this forum with region id 0.
     */
    public static void actionActivity(Context context, long forumId, Byte moduleType) {
        Intent intent = new Intent(context, AddActivityActivity.class);
        intent.putExtra("forum_id", forumId);
        intent.putExtra("get_send_scopes", false);
        intent.putExtra("key_forum_module_type", moduleType);
        context.startActivity(intent);
    }

    /**
     * Edit launch. The activity and its attachments travel as JSON, and isEdit makes onCreate
     * prefill the form from them.
     */
    public static void actionActivity(Context context, int scope, boolean officialAccess, Long categoryId, Long forumId
            , String tag, long forumEntryId, Byte moduleType, String activityJson, String attachmentsJson, boolean isEdit) {
        Intent intent = new Intent(context, AddActivityActivity.class);
        intent.putExtra("scope", scope);
        intent.putExtra("key_official_access", officialAccess);
        intent.putExtra("key_category_id", categoryId);
        intent.putExtra("forum_id", forumId);
        intent.putExtra("key_tag", tag);
        intent.putExtra("key_forum_entry_id", forumEntryId);
        intent.putExtra("key_forum_module_type", moduleType);
        intent.putExtra("key_activity_json", activityJson);
        intent.putExtra("key_attachments_json", attachmentsJson);
        intent.putExtra("is_edit", isEdit);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_activity);
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();

        Intent intent = getIntent();
        int scope = intent.getIntExtra("scope", 0);
        officialAccess = getIntent().getBooleanExtra("key_official_access", false);
        categoryId = intent.getLongExtra("key_category_id", 0L);
        forumId = intent.getLongExtra("forum_id", 0L);

        final String categoryName = intent.getStringExtra("content_category_name");
        // Only a category whose allFlag is present and not TRUE is kept, so a catch-all entry
        // never becomes the selected category.
        if(!Utils.isNullString(categoryName)) {
            category = GsonHelper.fromJson(categoryName, ActivityCategoryDTO.class);

            // 过滤 不需要的 “全部” 分类
            if(null == category.getAllFlag() || category.getAllFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
                category = null;
            }
        }

        // When the extra is missing, the default is VIDEO_BOTH's code.
        videoSupportType = VideoSupportType.fromCode(intent.getByteExtra("video_support_type", VideoSupportType.VIDEO_BOTH.getCode()));

        getSendScopes = intent.getBooleanExtra("get_send_scopes", true);

        tag = intent.getStringExtra("key_tag");
        forumEntryId = intent.getLongExtra("key_forum_entry_id", 0L);
        // Read as a Serializable because the launchers put a boxed Byte; it is null when the extra
        // is absent.
        moduleType = (Byte) intent.getSerializableExtra("key_forum_module_type");
        activityJson = intent.getStringExtra("key_activity_json");
        isEdit = intent.getBooleanExtra("is_edit", false);

        // editingActivity is set only when activity JSON was passed, and the edit branch below
        // reads it, so edit launches need that JSON.
        if (!Utils.isNullString(activityJson)) {
            editingActivity = GsonHelper.fromJson(activityJson, ActivityDTO.class);
        }

        String attachmentsJson = intent.getStringExtra("key_attachments_json");

        // Example: attachments with owner types COVER, DETAIL and null give one cover, one detail
        // and one entry that is ignored.
        if (!Utils.isNullString(attachmentsJson)) {
            List<AttachmentDTO> attachments = GsonHelper.fromJson(attachmentsJson, new AddActivityActivityClosure(this).getType());

            if (CollectionUtils.isNotEmpty(attachments)) {
                for (AttachmentDTO attachmentDTO : attachments) {
                    if (attachmentDTO.getOwnerType() != null) {
                        if (attachmentDTO.getOwnerType().byteValue() == AttachmentDescriptorOwnerType.COVER.getCode()) {
                            coverAttachments.add(attachmentDTO);
                        } else if (attachmentDTO.getOwnerType().byteValue() == AttachmentDescriptorOwnerType.DETAIL.getCode()) {
                            detailAttachments.add(attachmentDTO);
                        }
                    }
                }
            }
        }

        imageCountText = (TextView) findViewById(R.id.tv_image_count);
        imagePicker = (ImageViewPicker) findViewById(R.id.image_view_picker);
        // Caps the covers at 6, matching the "/6" shown in the count label.
        imagePicker.setAttachmentNumLimit(6);
        titleText = (TextView) findViewById(R.id.tv_activity_detail);
        allDaySwitch = (SwitchCompat) findViewById(R.id.switch_all_day);
        startTimeContainer = (RelativeLayout) findViewById(R.id.start_time_container);
        startTimeText = (TextView) findViewById(R.id.tv_activity_start_time);
        endTimeText = (TextView) findViewById(R.id.tv_activity_end_time);
        endTimeContainer = (RelativeLayout) findViewById(R.id.end_time_container);
        registerDeadlineContainer = (RelativeLayout) findViewById(R.id.register_deadline_container);
        registerDeadlineText = (TextView) findViewById(R.id.tv_register_deadline);
        addressContainer = (RelativeLayout) findViewById(R.id.address_container);
        maxCountLimitContainer = (LinearLayout) findViewById(R.id.max_count_limit_container);
        minCountLimitContainer = (LinearLayout) findViewById(R.id.min_count_limit_container);
        maxCountText = (TextView) findViewById(R.id.tv_max_count_limit);
        minCountText = (TextView) findViewById(R.id.tv_min_count_limit);
        hideSignUpCountSwitch = (SwitchCompat) findViewById(R.id.switch_hide);
        SwitchCompat limitSwitch = (SwitchCompat) findViewById(R.id.switch_limit);
        limitSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(AddActivityActivity.this, 0));
        confirmSwitch = (SwitchCompat) findViewById(R.id.switch_confirm);
        checkinSwitch = (SwitchCompat) findViewById(R.id.switch_sign_up);
        addressText = (TextView) findViewById(R.id.tv_address);
        scopeContainer = (RelativeLayout) findViewById(R.id.choose_scope_container);
        allScopeVisibleLayout = (LinearLayout) findViewById(R.id.layout_all_scope_visible);
        allScopeVisibleSwitch = (SwitchCompat) findViewById(R.id.switch_all_scope_visible);
        subjectContainer = (RelativeLayout) findViewById(R.id.choose_subject_container);
        titleInputLayout = (TextInputLayout) findViewById(R.id.text_input_layout);
        scopeText = (TextView) findViewById(R.id.tv_scope);
        detailContainer = (RelativeLayout) findViewById(R.id.activity_detail_container);
        liveSupportLayout = (LinearLayout) findViewById(R.id.layout_live_support);
        liveSupportSwitch = (SwitchCompat) findViewById(R.id.switch_live_support);
        applyCountLimitContainer = (RelativeLayout) findViewById(R.id.apply_count_limit_container);

        subjectDivider = findViewById(R.id.divider_subject);
        scopeDivider = findViewById(R.id.divider_scope);
        allScopeDivider = findViewById(R.id.divider_all_scope_visible);
        subjectText = (TextView) findViewById(R.id.tv_subject);

        tagContainer = findViewById(R.id.tag_container);
        tagText = (TextView) findViewById(R.id.tv_tag);
        tagIcon = (TextView) findViewById(R.id.ic_tag);

        // The tag row is shown in edit mode, or when no preset tag came with the launch.
        if (isEdit) {
            tagContainer.setVisibility(View.VISIBLE);
        } else {
            tagContainer.setVisibility(TextUtils.isEmpty(tag) ? View.VISIBLE : View.GONE);
        }

        // The subject row shows here only for a category with a non-zero id. The 1006 reply later
        // sets the row's visibility again from the number of categories returned.
        if (category != null && category.getId() != null && category.getId().longValue() != 0L) {
            subjectContainer.setVisibility(View.VISIBLE);
            subjectText.setText(category.getName());
        } else {
            subjectContainer.setVisibility(View.GONE);
        }
        // Each divider copies the visibility of the row it belongs to, so the dividers are synced
        // after every change to those rows.
        syncDividerVisibility();

        // The live-support row stays hidden in every branch; the branches only preset the switch.
        // VIDEO_ONLY checks and locks it, and VIDEO_BOTH leaves it editable. onUploadCompleted
        // sends the switch state unless the type is NO_SUPPORT.
        Byte videoSupportCode = videoSupportType.getCode();
        videoSupportType = VideoSupportType.fromCode(videoSupportCode);
        if (videoSupportCode == null) {
            liveSupportLayout.setVisibility(View.GONE);
        } else {
            switch (VideoSupportType.fromCode(videoSupportCode)) {
                case NO_SUPPORT:
                    liveSupportLayout.setVisibility(View.GONE);
                    break;
                case VIDEO_ONLY:
                    liveSupportLayout.setVisibility(View.GONE);
                    liveSupportSwitch.setChecked(true);
                    liveSupportSwitch.setEnabled(false);
                    break;
                case VIDEO_BOTH:
                    liveSupportLayout.setVisibility(View.GONE);
                    liveSupportSwitch.setEnabled(true);
                    break;
                default:
                    break;
            }
        }

        if(isEdit) {
            this.setTitle(R.string.activity_editing_activity);
            String attachmentsJson1 = getIntent().getStringExtra("key_attachments_json");

            if (!Utils.isNullString(attachmentsJson1)) {
                List<AttachmentDTO> attachmentList = GsonHelper.fromJson(attachmentsJson1, new AddActivityActivityClosure2(this).getType());
                if (CollectionUtils.isNotEmpty(attachmentList)) {
                    ArrayList<Image> images = new ArrayList<Image>();
                    // The covers come from coverAttachments, filled above; the list parsed again
                    // here only gates this block. Each cover becomes an Image named by the MD5
                    // generator from its URL. A download task carrying that name, the shared
                    // loader, the URL and index i is then submitted to the app thread pool, and
                    // the waiting dialog is shown for each cover.
                    imageLoader = new ImageLoader(this, coverAttachments.size());
                    int N = coverAttachments.size();
                    for (int i = 0; i < N; i++) {
                        AttachmentDTO attachmentDTO = coverAttachments.get(i);
                        String imageName = new Md5FileNameGenerator().generate(attachmentDTO.getContentUrl());
                        Image image = new Image(imageName, attachmentDTO.getContentUrl());
                        // the cover's uri on the server, so saving keeps it without uploading it again
                        image.uri = attachmentDTO.getContentUri();
                        images.add(image);

                        ImageLoader loader = imageLoader;
                        String contentUrl = attachmentDTO.getContentUrl();
                        showWaitingDialog();
                        ImageDownloadTask imageDownloadTask = new ImageDownloadTask(this, imageName, loader, contentUrl, i);
                        TaltevoApp.getThreadPool().submit(
                                imageDownloadTask,
                                future -> {

                                }, true);
                    }
                    // Seeds the picker with the existing covers and updates the count label; for
                    // example, two covers show 2/6.
                    imagePicker.initImageList(images);
                    imageCountText.setText("上传图片（" + images.size() +  "/6）");
                }
            }

            this.titleInputLayout.getEditText().setText(editingActivity.getSubject());

            this.content = editingActivity.getDescription();
            // The tag shown comes from the launch extra, not from the activity being edited.
            this.tagText.setText(this.tag);
            this.tagText.setVisibility(View.VISIBLE);
            this.tagIcon.setText("");

            // Flags use 1 for true; a null flag is treated as off.
            if (editingActivity.getAllDayFlag() != null) {
                this.allDaySwitch.setChecked(editingActivity.getAllDayFlag() == 1 ? true : false);
            } else {
                this.allDaySwitch.setChecked(false);
            }
            this.startTime = editingActivity.getStartTime();
            this.endTime = editingActivity.getStopTime();
            this.signupEndTime = editingActivity.getSignupEndTime();
            // The stored times are parsed and shown again with minute or day precision, depending
            // on the all-day flag. A ParseException leaves the labels empty, while the raw strings
            // set just above remain.
            try {
                Date startDate = dateTimeFormat.parse(this.startTime);
                Date endDate = dateTimeFormat.parse(this.endTime);
                Date signDate = dateTimeFormat.parse(this.signupEndTime);

                if (editingActivity.getAllDayFlag() == null || editingActivity.getAllDayFlag() != 1) {
                    this.startTimeText.setText(minuteFormat.format(startDate));
                    this.endTimeText.setText(minuteFormat.format(endDate));
                    this.registerDeadlineText.setText(minuteFormat.format(signDate));
                } else {
                    this.startTimeText.setText(dateFormat.format(startDate));
                    this.endTimeText.setText(dateFormat.format(endDate));
                    this.registerDeadlineText.setText(dateFormat.format(signDate));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A new Address is created in edit mode, so validateInput's null check passes. The
            // coordinates copied from the activity are what make the location valid.
            address = new Address();
            if (!Utils.isNullString(editingActivity.getLocation())) {
                address.setName(editingActivity.getLocation());
                address.setAddress(editingActivity.getLocation());
                addressText.setText(editingActivity.getLocation());
            }
            if (editingActivity.getLatitude() != null) {
                address.setLatitude(editingActivity.getLatitude());
                this.latitude = address.getLatitude();
            }
            if (editingActivity.getLongitude() != null) {
                address.setLongitude(editingActivity.getLongitude());
                this.longitude = address.getLongitude();
            }

            // The count, confirm, sign-up and scope rows are hidden while editing, but their
            // values are still loaded, so the stored limits and flags are sent again on save.
            applyCountLimitContainer.setVisibility(View.GONE);
            if (editingActivity.getMaxQuantity() != null) {
                maxQuantity = editingActivity.getMaxQuantity();
                maxCountText.setText(maxQuantity + "");
            } else {
                maxCountText.setText("");
                maxQuantity = null;
            }

            if (editingActivity.getMinQuantity() != null) {
                minQuantity = editingActivity.getMinQuantity();
                minCountText.setText(minQuantity + "");
            } else {
                minCountText.setText("");
                minQuantity = null;
            }

            View confirmContainer = findViewById(R.id.confirm_container);
            confirmContainer.setVisibility(View.GONE);
            if (editingActivity.getConfirmFlag() != null) {
                this.confirmSwitch.setChecked(editingActivity.getConfirmFlag() == 1);
            } else {
                this.confirmSwitch.setChecked(false);
            }

            View hideSignupCountContainer = findViewById(R.id.sign_up_container);
            hideSignupCountContainer.setVisibility(View.GONE);
            liveSupportLayout.setVisibility(View.GONE);
            if(editingActivity.getCheckinFlag() != null) {
                this.checkinSwitch.setChecked(editingActivity.getCheckinFlag() == 1);
            } else {
                this.checkinSwitch.setChecked(false);
            }

            this.allScopeVisibleLayout.setVisibility(View.GONE);
            this.scopeContainer.setVisibility(View.GONE);
            findViewById(R.id.divider_limit).setVisibility(View.GONE);
            findViewById(R.id.divider_sign_up).setVisibility(View.GONE);
            syncDividerVisibility();
        }

        // The all-day listener is attached below, after the prefill. Because of that, the
        // prefill's setChecked call does not run allDayCheckedListener over the loaded times.
        imagePicker.setCallback(imagePickerCallback);

        detailContainer.setOnClickListener(clickListener);

        startTimeContainer.setOnClickListener(clickListener);
        endTimeContainer.setOnClickListener(clickListener);
        registerDeadlineContainer.setOnClickListener(clickListener);
        addressContainer.setOnClickListener(clickListener);
        scopeContainer.setOnClickListener(clickListener);
        subjectContainer.setOnClickListener(clickListener);
        tagContainer.setOnClickListener(clickListener);
        minCountLimitContainer.setOnClickListener(clickListener);
        maxCountLimitContainer.setOnClickListener(clickListener);

        allDaySwitch.setOnCheckedChangeListener(allDayCheckedListener);
        allScopeVisibleSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(AddActivityActivity.this, 1));

        // 分类：根据返回的分类数量是否大于 0 来判断是否出现该选项
        ListActivityCategoryCommand command = new ListActivityCategoryCommand();
        command.setCategoryId(categoryId);
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        RestRequestBase request = new ListActivityCategoryRequest(this, command);
        request.setId(1006);
        request.setRestCallback(this);
        executeRequest(request.call());

        // Without scopes, region id 0L lets validateInput's scope check pass. publishTopic skips a
        // zero id, so no region is sent.
        if(!getSendScopes) {
            allScopeVisibleLayout.setVisibility(View.GONE);
            scopeContainer.setVisibility(View.GONE);
            syncDividerVisibility();

            visibleRegionId = 0L;

            visibleRegionType = (byte) 0;

        } else {
            // Admin check (1007) for the module category, mapped as elsewhere (for example,
            // ACTIVITY sends categoryId). Both its reply and its error go on to requestSentScopes,
            // so scopes load either way.
            CheckModuleAppAdminCommand cmd = new CheckModuleAppAdminCommand();
            Long _categoryId = null;
            ForumModuleType forumModuleType = ForumModuleType.fromCode(moduleType);
            if(forumModuleType != null) {
                switch (forumModuleType) {
                    case ACTIVITY:
                        _categoryId = categoryId;
                        break;
                    case FORUM:
                        _categoryId = forumEntryId;
                        break;
                    default:
                        break;
                }
            }
            cmd.setCategoryId(_categoryId);
            cmd.setModuleType(moduleType);
            cmd.setCurrentOrgId(CommunityHelper.getCommunityId());
            request = new CheckForumModuleAppAdminRequest(this, cmd);
            request.setId(1007);
            request.setRestCallback(this);
            RestRequestManager.addRequest(request.call(), this);
        }
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar){
        // The id given here is the one onMenuClick receives: 0 saves an edit and 1 sends a new
        // activity. Only one of saveMenuView and sendMenuView exists, and every restore path picks
        // between them by isEdit.
        if(isEdit) {
            saveMenuView = zlNavigationBar.addTextMenuView(0, R.string.button_save);
        } else  {
            sendMenuView = zlNavigationBar.addTextMenuView(1, R.string.menu_forum_send);
        }
    }


    @Override
    public boolean onMenuClick(int id) {
        // Save validates first and then shows the confirmation dialog; its confirm action goes to
        // AddActivityClickListener with code 1.
        if (id == 0) {
            if (!validateInput()) {
                return false;
            }
            if (publishConfirmDialog == null) {
                publishConfirmDialog = new AlertDialog.Builder(this).setTitle(R.string.activity_published_tip_title)
                        .setMessage(R.string.activity_published_tip_message)
                        .setPositiveButton(R.string.confirm, new AddActivityClickListener(this, 1))
                        .setNegativeButton(R.string.cancel, null)
                        .create();
            }
            publishConfirmDialog.show();
            return true;
        } else if (id == 1) {
            if (!validateInput()) {
                return false;
            }

            // The button stays disabled while sending. An upload failure, a 1003 error, or the
            // 1003 request reaching DONE or QUIT enables it again.
            sendMenuView.setEnabled(false);
            sendMenuView.setText(R.string.menu_forum_sending);

            // Sending goes through the cover upload, whose callback builds and posts the topic;
            // validation guarantees a cover exists. A cover already uploaded (a send the server
            // refused before) goes to that callback at once.
            if (!imagePicker.uploadImage()) {
                imagePickerCallback.onUploadCompleted(imagePicker.getAttachments());
            }

            return true;
        }
        return super.onMenuClick(id);
    }

    /**
     * Shows validateInput's tips one at a time; tapping outside the dialog closes it.
     */
    public final void showTipDialog(Context context, String message) {
        Dialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.known, null)
                .create();
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * The checks run in form order and stop at the first failure, showing its tip: cover, title,
     * content or details, tag, start, end, time order, deadline, location, and then, for new
     * activities only, the count bounds and scope. It also copies the title text into subject,
     * which publishTopic sends.
     */
    public final boolean validateInput() {
        this.subject = titleInputLayout.getEditText().getText().toString();

        if (CollectionUtils.isEmpty(imagePicker.getAttachments())) {
            showTipDialog(this, getString(R.string.activity_upload_activity_cover));
            return false;
        }

        if (TextUtils.isEmpty(subject)) {
            showTipDialog(this, getString(R.string.activity_input_activity_title));
            return false;
        }

        // 判断内容、详情都为空
        if (TextUtils.isEmpty(this.content) && CollectionUtils.isEmpty(this.detailAttachments)) {
            showTipDialog(this, getString(R.string.activity_content_cannot_empty));
            return false;
        }

        if (TextUtils.isEmpty(tag)) {
            showTipDialog(this, getString(R.string.activity_tag_cannot_empty));
            return false;
        }

        if (TextUtils.isEmpty(startTime)) {
            showTipDialog(this, getString(R.string.activity_select_start_time_tip));
            return false;
        }

        if (TextUtils.isEmpty(endTime)) {
            showTipDialog(this, getString(R.string.activity_select_end_time_tip));
            return false;
        }

        // currentDate is reused in the deadline check below, so in all-day mode the start and the
        // deadline are both compared with today's midnight. Example at 15:00: an all-day start at
        // today 00:00:00 passes, while a timed start at 14:00 today fails.
        Date currentDate = new Date();
        try {
            Date startDate = dateTimeFormat.parse(startTime);
            Date endDate = dateTimeFormat.parse(endTime);

            if (allDaySwitch.isChecked()) {       //整天时以当天零点作为比较基准
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                long dayMinTimes = DateUtils.getDayMinTimes(currentTimeMillis);
                currentDate = new Date(dayMinTimes);
            }

            if (startDate.before(currentDate)) {
                showTipDialog(this, getString(R.string.activity_start_time_should_late_current));
                return false;
            }

            if (endDate.before(startDate)) {
                showTipDialog(this, getString(R.string.activity_end_time_should_late_start));
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(TextUtils.isEmpty(signupEndTime)) {
            showTipDialog(this, getString(R.string.activity_input_register_limit_time));
            return false;
        }

        try {
            Date signUpDate = this.dateTimeFormat.parse(signupEndTime);
            Date endDate = this.dateTimeFormat.parse(endTime);
            if(signUpDate.before(currentDate)) {
                showTipDialog(this, getString(R.string.activity_register_time_should_late_current));
                return false;
            }
            if(signUpDate.after(endDate)) {
                showTipDialog(this, getString(R.string.activity_register_time_should_late_end));
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (address == null) {
            showTipDialog(this, getString(R.string.activity_select_correct_location_tip));
            return false;
        }

        // Zero or Double.MIN_VALUE coordinates are treated as no location chosen.
        if (latitude == 0 || longitude == 0) {
            showTipDialog(this, getString(R.string.activity_select_correct_location_tip));
            return false;
        }

        if (latitude == Double.MIN_VALUE) {
            showTipDialog(this, getString(R.string.activity_select_correct_location_tip));
            return false;
        }

        if (longitude == Double.MIN_VALUE) {
            showTipDialog(this, getString(R.string.activity_select_correct_location_tip));
            return false;
        }

        if(!isEdit) {
            // 上下限判断
            if(null != minQuantity && minQuantity < 0) {
                showTipDialog(this, getString(R.string.activity_applicants_should_than_format, zeroCode));
                return false;
            }

            if(null != minQuantity && minQuantity > 10000) {
                showTipDialog(this, getString(R.string.activity_applicants_not_than_format, 10000));
                return false;
            }

            if(null != maxQuantity && maxQuantity < 0) {
                showTipDialog(this, getString(R.string.activity_applicants_should_than_format, zeroCode));
                return false;
            }

            if(null != maxQuantity && maxQuantity > 10000) {
                showTipDialog(this, getString(R.string.activity_applicants_not_than_format, 10000));
                return false;
            }

            // Passes when all-region mode is fully on (admin flag, checked switch, scopes
            // enabled), or when a region id or region list has been set. The get_send_scopes=false
            // path sets visibleRegionId to 0L, which is non-null and so passes.
            if ((!allScopeVisible
                    || !allScopeVisibleSwitch.isChecked()
                    || !getSendScopes)
                    && visibleRegionId == null
                    && CollectionUtils.isEmpty(visibleRegionIds)) {
                showTipDialog(this, getString(R.string.activity_select_visibility_range));
                return false;
            }
        }

        return true;
    }


    /**
     * Picks the time a picker opens on: the given time if set, otherwise the start time, otherwise
     * now. On a parse error the result stays at now. Example: an empty deadline with a start set
     * opens the deadline picker on the start time.
     */
    public final long parseTimeOrDefault(String timeText) {
        Date date = new Date(System.currentTimeMillis());
        try {
            if (!TextUtils.isEmpty(timeText)) {
                date = dateTimeFormat.parse(timeText);
            } else if (!TextUtils.isEmpty(startTime)) {
                date = dateTimeFormat.parse(startTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Turning the switch on rounds the stored times to whole days: the start to 00:00:00, and the
     * end and deadline to 23:59:59, with labels showing only the date. Turning it off only
     * reformats the labels, so a rounded time keeps its midnight or 23:59 value.
     */
    public CompoundButton.OnCheckedChangeListener allDayCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            if (isCheck) {
                if (!Utils.isNullString(startTime)) {
                    // split(" ")[0] keeps the date part: "<day> 14:30:00" becomes "<day>", which
                    // is stored again as "<day> 00:00:00".
                    startTime = startTime.split(" ")[0];
                    startTimeText.setText(startTime.replace("-", "/"));
                    startTime += " " + "00:00:00";
                }

                if (!Utils.isNullString(endTime)) {
                    endTime = endTime.split(" ")[0];
                    endTimeText.setText(endTime.replace("-", "/"));
                    endTime += " " + "23:59:59";
                }

                if (!Utils.isNullString(signupEndTime)) {
                    signupEndTime = signupEndTime.split(" ")[0];
                    registerDeadlineText.setText(signupEndTime.replace("-", "/"));
                    signupEndTime += " " + "23:59:59";
                }
            } else {
                if (!Utils.isNullString(startTime)) {
                    // replace does not change the length, so the index taken from the original
                    // string cuts off the seconds: "…14:30:00" is shown as "…14:30".
                    startTimeText.setText(startTime.replace("-", "/").substring(0, startTime.lastIndexOf(":")));
                }

                if (!Utils.isNullString(endTime)) {
                    endTimeText.setText(endTime.replace("-", "/").substring(0, endTime.lastIndexOf(":")));
                }

                if (!Utils.isNullString(signupEndTime)) {
                    registerDeadlineText.setText(signupEndTime.replace("-", "/").substring(0, signupEndTime.lastIndexOf(":")));
                }
            }
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            // Opens the detail editor with the current text, and the details as JSON (an empty
            // string when there are none). The result returns with request code 2.
            if (view.getId() == R.id.activity_detail_container) {
                if (CollectionUtils.isNotEmpty(detailAttachments)) {
                    String attachmentsJson = GsonHelper.toJson(detailAttachments);
                    ActivityUtils.addDetail(AddActivityActivity.this, content, attachmentsJson, 2);
                } else {
                    ActivityUtils.addDetail(AddActivityActivity.this, content, "", 2);
                }
            } else if (view.getId() == R.id.start_time_container) {
                if (startTimePicker == null) {
                    startTimePicker = new TimePickerDialog(AddActivityActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                    startTimePicker.setTimePickerDialogCallback(new AddActivityActivityClosure7(AddActivityActivity.this));
                }

                boolean isAllDay = allDaySwitch.isChecked();
                startTimePicker.setPickerType(isAllDay ? TimePickerDialog.PickerType.YYYY_MM_DD : TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                // The earliest choice is now minus 100 ms. The latest is the chosen end time,
                // unless that end is already more than a second in the past, in which case 0 is
                // passed instead.
                startTimePicker.setStartLimitTime(System.currentTimeMillis() - 100);
                startTimePicker.setInitialPickerTime(parseTimeOrDefault(startTime));

                if (!TextUtils.isEmpty(endTime)) {
                    try {
                        long selectedEndTime = dateTimeFormat.parse(endTime).getTime();
                        if (selectedEndTime >= System.currentTimeMillis() - 1000) {
                            startTimePicker.setEndLimitTime(dateTimeFormat.parse(endTime).getTime());
                        } else {
                            startTimePicker.setEndLimitTime(0);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                startTimePicker.show(AddActivityActivity.this);
            } else if (view.getId() == R.id.end_time_container) {
                if (endTimePicker == null) {
                    endTimePicker = new TimePickerDialog(AddActivityActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                    endTimePicker.setTimePickerDialogCallback(new AddActivityActivityClosure6(AddActivityActivity.this));
                }

                boolean isAllDay = allDaySwitch.isChecked();
                endTimePicker.setPickerType(isAllDay ? TimePickerDialog.PickerType.YYYY_MM_DD : TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);

                // The end picker only limits the earliest choice, to now minus 1 s. The rule that
                // the end must follow the start is checked in validateInput.
                endTimePicker.setStartLimitTime(System.currentTimeMillis() - 1000);
                endTimePicker.setInitialPickerTime(parseTimeOrDefault(endTime));

                endTimePicker.show(AddActivityActivity.this);

            } else if (view.getId() == R.id.register_deadline_container) {

                if(registerDeadlinePicker == null) {
                    registerDeadlinePicker = new TimePickerDialog(AddActivityActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                    registerDeadlinePicker.setTimePickerDialogCallback(new AddActivityActivityClosure5(AddActivityActivity.this));
                }

                final boolean isAllDay = allDaySwitch.isChecked();
                registerDeadlinePicker.setPickerType(isAllDay ? TimePickerDialog.PickerType.YYYY_MM_DD : TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                // This lower limit is replaced below by the later of the start time and now minus
                // 1 s, so the deadline cannot be picked before the start. The upper limit is the
                // end time when that end is not in the past.
                registerDeadlinePicker.setStartLimitTime(System.currentTimeMillis() - 1000);
                registerDeadlinePicker.setInitialPickerTime(parseTimeOrDefault(signupEndTime));

                try {
                    if(!TextUtils.isEmpty(startTime)) {
                        long start = dateTimeFormat.parse(startTime).getTime();
                        registerDeadlinePicker.setStartLimitTime(Math.max(start, System.currentTimeMillis() - 1000));
                    }

                    if(!TextUtils.isEmpty(endTime)) {
                        long selectedEndTime = dateTimeFormat.parse(endTime).getTime();
                        if(selectedEndTime >= System.currentTimeMillis() - 1000) {
                            registerDeadlinePicker.setEndLimitTime(selectedEndTime);
                        } else {
                            registerDeadlinePicker.setEndLimitTime(0);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                registerDeadlinePicker.show(AddActivityActivity.this);
            } else if (view.getId() == R.id.address_container) {
                // Without location permission the request is made first; onPermissionGranted opens
                // the address picker for code 3.
                if (!PermissionUtils.hasPermissionForLocation(AddActivityActivity.this)) {
                    PermissionUtils.requestPermissions(AddActivityActivity.this
                            , PermissionUtils.PERMISSION_LOCATION, 1, 3);
                } else {
                    openLocateAddress();
                }
            } else if (view.getId() == R.id.choose_scope_container) {
                // Preselects the current region ids; the chooser's result comes back with request
                // code 3.
                Intent intent = PostVisibleScopeChosenFragment.buildIntent(AddActivityActivity.this, visibleRegionIds);
                startActivityForResult(intent, 3);
            } else if (view.getId() == R.id.min_count_limit_container) {
                @SuppressLint("InflateParams") final View layout = LayoutInflater.from(AddActivityActivity.this).inflate(R.layout.dialog_apply_count_limit, null);
                final TextInputLayout textInputLayout = layout.findViewById(R.id.text_input_layout);
                final AppCompatEditText editText = layout.findViewById(R.id.et_num);
                if (minQuantity == null) {
                    editText.setText("");
                } else {
                    editText.setText("" + minQuantity);
                }
                if (!Utils.isNullString(editText.getText().toString())) {
                    editText.setSelection(editText.getText().toString().length());
                }

                AlertDialog alertDialog = new AlertDialog.Builder(AddActivityActivity.this)
                        .setView(layout)
                        .setTitle(R.string.activity_min_sign_up_people)
                        .setNegativeButton(R.string.dialog_cancel_button_text, new ApplyCountDialogClickListener(AddActivityActivity.this, editText, 1))
                        .setPositiveButton(R.string.dialog_ok_button_text, null)
                        .create();
                alertDialog.show();
                // getButton only returns the button after show(), so enabling it and attaching its
                // listener come afterwards. A listener set directly on the button replaces the
                // dialog's automatic dismiss on click. The button starts disabled while the field
                // is empty.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!TextUtils.isEmpty(editText.getText()));
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AddActivityActivityClosure8(AddActivityActivity.this, editText, alertDialog));

                editText.addTextChangedListener(new AddActivityActivityClosure9(AddActivityActivity.this, textInputLayout, alertDialog));
            } else if (view.getId() == R.id.max_count_limit_container) {
                @SuppressLint("InflateParams") final View layout = LayoutInflater.from(AddActivityActivity.this).inflate(R.layout.dialog_apply_count_limit, null);
                final TextInputLayout textInputLayout = layout.findViewById(R.id.text_input_layout);
                final AppCompatEditText editText = layout.findViewById(R.id.et_num);
                if (maxQuantity == null) {
                    editText.setText("");
                } else {
                    editText.setText("" + maxQuantity);
                }
                if (!Utils.isNullString(editText.getText().toString())) {
                    editText.setSelection(editText.getText().toString().length());
                }

                AlertDialog alertDialog = new AlertDialog.Builder(AddActivityActivity.this)
                        .setView(layout)
                        .setTitle(R.string.activity_max_sign_up_people)
                        .setNegativeButton(R.string.dialog_cancel_button_text, new ApplyCountDialogClickListener(AddActivityActivity.this, editText, 0))
                        .setPositiveButton(R.string.dialog_ok_button_text, null)
                        .create();
                alertDialog.show();
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!TextUtils.isEmpty(editText.getText()));
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AddActivityActivityClosure10(AddActivityActivity.this, editText, alertDialog));

                editText.addTextChangedListener(new AddActivityActivityClosure11(AddActivityActivity.this, textInputLayout, alertDialog));
            } else if (view.getId() == R.id.choose_subject_container) {
                // Opens the subject chooser with the current category id; the result returns with
                // request code 5.
                ActivitySubjectChooseActivity.actionActivity(AddActivityActivity.this, 5, categoryId, category == null ? null : category.getId());
            } else if (view.getId() == R.id.tag_container) {
                // Uses the same module-category mapping as onCreate. The tag picker's result
                // returns with request code 4.
                Long _categoryId = null;
                ForumModuleType forumModuleType = ForumModuleType.fromCode(moduleType);
                if(forumModuleType != null) {
                    switch (forumModuleType) {
                        case ACTIVITY:
                            _categoryId = categoryId;
                            break;
                        case FORUM:
                            _categoryId = forumEntryId;
                            break;
                        default:
                            break;
                    }
                }

                startActivityForResult(AddTagActivity.buildIntent(AddActivityActivity.this, GsonHelper.toJson(tags), HotTagServiceType.ACTIVITY.getCode(), _categoryId, moduleType), 4);
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results return before the switch, so super only sees OK results with unknown
        // request codes.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 2:
                content = data.getStringExtra("content");
                String attachmentsJson = data.getStringExtra("attaches");
                // The editor's detail list replaces the current one as a whole.
                detailAttachments = GsonHelper.fromJson(attachmentsJson, new TypeToken<List<AttachmentDTO>>() {
                }.getType());

                titleText.setText(R.string.activity_edited);
                break;

            case 3:
                String regionIds = data.getStringExtra("key_select_region_id_list");
                List<Long> ids = GsonHelper.fromJson(regionIds, new TypeToken<List<Long>>() {
                }.getType());
                // The region list is replaced only when the result parses. The forum id, region
                // type and label are overwritten regardless, with 0 defaults when the extras are
                // missing.
                if(ids != null) {
                    visibleRegionIds.clear();
                    visibleRegionIds.addAll(ids);
                }

                forumId = data.getLongExtra("key_forum_id", 0L);
                visibleRegionType = data.getByteExtra("key_visible_region_type", (byte) 0);
                String display = data.getStringExtra("key_display");
                scopeText.setText(display);

                break;

            case 4:
                String tagContentText = data.getStringExtra("KEY_TAG");
                if(!Utils.isNullString(tagContentText)) {
                    TagDTO tagDTO = GsonHelper.fromJson(tagContentText, TagDTO.class);
                    tag = tagDTO.getName();
                    tagText.setText(tag);
                    tagText.setVisibility(View.VISIBLE);
                    tagIcon.setText("");

                    // Example: tags [A, B] with a returned custom tag B become [B, A].
                    if (data.getBooleanExtra("KEY_IS_CUSTOM", false)) {
                        // 自定义标签，去掉以前相同的，然后追加
                        Iterator<TagDTO> it = tags.iterator();
                        while (it.hasNext()) {
                            TagDTO exists = it.next();
                            if (exists.getName().equals(tagDTO.getName())) {
                                it.remove();
                            }
                        }

                        tags.add(0, tagDTO);
                    }
                }
                break;

            case 5:
                String contentCategoryJson = data.getStringExtra("contentCategoryJson");
                if(!Utils.isNullString(contentCategoryJson)) {

                    category = GsonHelper.fromJson(contentCategoryJson, ActivityCategoryDTO.class);
                    subjectText.setText(category.getName());
                }
                break;

            case 100:
            case 101:
            case 102:
                // Request codes 100 to 102 belong to the image picker. The count label is updated
                // only when the picker has attachments.
                imagePicker.onActivityResult_2(requestCode, resultCode, data);
                if(CollectionUtils.isNotEmpty(imagePicker.getAttachments())) {
                    imageCountText.setText("上传图片（" + imagePicker.getAttachments().size()
                            +  "/6）");
                }

                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Receives an Address from the EventBus on the main thread. Its name becomes the label only
     * when non-empty, while the coordinates are copied regardless, and those coordinates are what
     * validateInput checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address address) {
        this.address = address;
        if (this.address != null) {
            if (!TextUtils.isEmpty(address.getName())) {
                addressText.setText(address.getName());
            }
            this.longitude = address.getLongitude();
            this.latitude = address.getLatitude();
        }
    }

    /**
     * Call this after changing the visibility of the all-scope, scope or subject row.
     */
    public final synchronized void syncDividerVisibility() {
        this.allScopeDivider.setVisibility(allScopeVisibleLayout.getVisibility());
        this.scopeDivider.setVisibility(scopeContainer.getVisibility());
        this.subjectDivider.setVisibility(subjectContainer.getVisibility());
    }

    /**
     * Asks for the "discovery" send scopes of the current scene token as request 1005. It runs
     * after the 1007 reply or error.
     */
    public final void requestSentScopes() {
        GetTopicSentScopeCommand cmd = new GetTopicSentScopeCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setScopeType("discovery");

        RestRequestBase request = new GetTopicSentScopesRequest(ModuleApplication.getContext(), cmd);
        request.setId(1005);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onHomeBackClick(){
        // Hides the soft keyboard before the leave confirmation appears.
        InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager!=null){
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Leaving always asks for confirmation first; the confirm action goes to
        // AddActivityClickListener with code 0.
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.dialog_service_addr_give_up_edit)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new AddActivityClickListener(AddActivityActivity.this, 0))
                .create()
                .show();
    }

    //上传图片
    public ImageViewPicker.Callback imagePickerCallback = new ImageViewPicker.Callback() {
        // Runs when the covers are uploaded, or directly from onMenuClick when nothing new needed
        // uploading. It builds the embedded ActivityPostCommand from the form, then either uploads
        // the details or publishes at once.
        @Override
        public void onUploadCompleted(ArrayList<AttachmentDTO> attachments) {

            // attachmentDescriptors is rebuilt for each upload round, starting with the cover
            // descriptors.
            attachmentDescriptors.clear();
            // Each picker attachment becomes a COVER image descriptor carrying its server uri and
            // url.
            for (AttachmentDTO dto : attachments) {
                String attachment_url = dto.getContentUrl();
                String attachment = dto.getContentUri();
                AttachmentDescriptor descriptor = new AttachmentDescriptor();
                descriptor.setContentType(PostContentType.IMAGE.getCode());
                descriptor.setContentUri(dto.getContentUri());
                descriptor.setContentUrl(dto.getContentUrl());
                descriptor.setOwnerType(AttachmentDescriptorOwnerType.COVER.getCode());
                attachmentDescriptors.add(descriptor);
            }
            // Sets the command
            ActivityPostCommand command = new ActivityPostCommand();
            command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());

            byte checkinFlag = (byte) (checkinSwitch.isChecked() ? 1 : 0);
            command.setCheckinFlag(checkinFlag);

            byte confirmFlag = (byte) (confirmSwitch.isChecked() ? 1 : 0);
            command.setConfirmFlag(confirmFlag);

            command.setSubject(titleInputLayout.getEditText().getText().toString());

            TrueOrFalseFlag hideSignUpCountFlag = hideSignUpCountSwitch.isChecked() ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE;
            command.setHideSignUpCountFlag(hideSignUpCountFlag.getCode());

            command.setDescription(content);        //描述
            command.setStartTime(startTime);        //开始时间
            command.setEndTime(endTime);            //结束时间

            // An empty deadline is sent as the start time.
            if (TextUtils.isEmpty(signupEndTime)) {
                command.setSignupEndTime(startTime);
            } else {
                command.setSignupEndTime(signupEndTime);
            }

            command.setTag(tag);                    //标签
            command.setLongitude(longitude);        //经度
            command.setLatitude(latitude);          //纬度
            command.setLocation(address.getName()); //描述地址
            command.setContent(content);
            command.setContentType(PostContentType.TEXT.getCode());
            if (category != null) {
                command.setContentCategoryId(category.getId());
            }

            // The official flag is set only for launches with official access; otherwise it is
            // left unset.
            if (officialAccess) {
                command.setOfficialFlag(OfficialFlag.YES.getCode());
            }

            command.setCategoryId(categoryId);

            TrueOrFalseFlag allDayFlag = allDaySwitch.isChecked() ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE;
            command.setAllDayFlag(allDayFlag.getCode());

            // Video support is sent only when a type other than NO_SUPPORT is known, as YES or NO
            // from the switch.
            if (videoSupportType != null && videoSupportType != VideoSupportType.NO_SUPPORT) {
                command.setIsVideoSupport(liveSupportSwitch.isChecked() ?
                        ActivityVideoSupportType.YES.getCode() : ActivityVideoSupportType.NO.getCode());
            }

            requestJson = GsonHelper.toJson(command);

            if (!CollectionUtils.isEmpty(detailAttachments) || !CollectionUtils.isEmpty(detailAttachments)) {
                // Counts down in onUploadComplete; the topic is published only when it reaches
                // zero, i.e. after every detail image has answered. A null response is handled as a
                // failed upload: the button is restored and nothing is published for that batch.
                pendingUploadCount = detailAttachments.size();
                // start upload detail image
                showProgress(getString(R.string.uploading));
                // Each upload reports to this activity's onUploadComplete or onUploadFailed, and
                // compression is decided per attachment. Example: three details set the count to
                // 3, and the third reply publishes with the cover descriptors followed by three
                // DETAIL ones in reply order.
                for (AttachmentDTO attachmentDTO : detailAttachments){
                    UploadRequest request = new UploadRequest(AddActivityActivity.this, attachmentDTO.getContentUri(), AddActivityActivity.this);
                    request.setNeedCompress(AttachmentUtils.isNeedCompress(attachmentDTO));
                    request.call();
                }
            } else{
                // With no details, the topic is published right away with only the cover
                // descriptors. The fixed 1010L and 3L fill contentCategory and embeddedAppId.
                publishTopic(SceneHelper.getToken(), forumId, null, 1010L
                        , null, longitude, latitude, 3L, requestJson
                        , null, attachmentDescriptors, null,
                        visibleRegionId, visibleRegionType, maxQuantity, minQuantity);
            }
        }

        @Override
        public void onUploadFailed() {
            // A cover upload failure restores whichever menu item is in use, as the detail failure
            // path does.
            hideProgress();
            showWarningTopTip(R.string.upload_failed);
            if(isEdit) {
                saveMenuView.setEnabled(true);
                saveMenuView.setText(R.string.button_save);
            } else {
                sendMenuView.setEnabled(true);
                sendMenuView.setText(R.string.menu_forum_send);
            }
        }

        @Override
        public void hideProgress() {
            AddActivityActivity.this.hideProgress();
        }

        @Override
        public void showProgress(String msg) {
            AddActivityActivity.this.showProgress(msg);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void requestPermissions(int permission, @NonNull String[] permissions) {
            // The callback's arguments arrive as (code, permissions) and are passed on in
            // Activity.requestPermissions' (permissions, code) order. This is only available from
            // API 23.
            AddActivityActivity.this.requestPermissions(permissions, permission);
        }

        @Override
        public void onUploading() {
            showProgress(getString(R.string.uploading));
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            AddActivityActivity.this.startActivityForResult(intent, requestCode);
        }
    };

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if (response == null) {
            onUploadFailed(request, null);
            return;
        }

        // Each successful reply appends a DETAIL descriptor with the server's uri and url.
        AttachmentDescriptor descriptor = new AttachmentDescriptor();
        descriptor.setContentType(PostContentType.IMAGE.getCode());
        descriptor.setContentUri(response.getResponse().getUri());
        descriptor.setContentUrl(response.getResponse().getUrl());
        descriptor.setOwnerType(AttachmentDescriptorOwnerType.DETAIL.getCode());
        attachmentDescriptors.add(descriptor);

        // Predecrement: the reply that takes the count from 1 to 0 publishes, so each batch
        // publishes once. Example: with a count of 2, the first reply leaves 1 and the second
        // reaches 0 and publishes.
        if (--pendingUploadCount == 0) {
            publishTopic(SceneHelper.getToken(), forumId, null, 1010L
                    , null, longitude, latitude, 3L, requestJson
                    , null, attachmentDescriptors, null,
                    visibleRegionId, visibleRegionType, maxQuantity, minQuantity);
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String message) {
        hideProgress();
        ToastManager.showToastShort(this, R.string.upload_failed);

        if(isEdit) {
            saveMenuView.setEnabled(true);
            saveMenuView.setText(R.string.button_save);
        } else {
            sendMenuView.setEnabled(true);
            sendMenuView.setText(R.string.menu_forum_send);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Only code 3, passed with the location request in clickListener, opens the address
        // picker.
        switch (requestCode) {
            case 3: {
                openLocateAddress();
                break;
            }
            default:break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Each known code shows the permission dialog with its own follow-up code; other codes are
        // ignored.
        switch (requestCode) {
            case 1: {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, AddActivityActivity.this, 2);
                break;
            }
            case 2: {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, AddActivityActivity.this, 4);
                break;
            }

            case 3: {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, AddActivityActivity.this, 1);
                break;
            }

            default:break;
        }
    }

    /**
     * Builds the NewTopicBySceneCommand from the arguments plus form state (the subject from
     * validateInput, the hide-count switch, the scope fields, the entry and module ids) and sends
     * it as request 1003. Both callers pass the same field values, and the parameters shadow the
     * fields of the same names.
     */
    public final void publishTopic(String sceneToken, Long forumId, String targetTag, Long contentCategory, Long actionCategory,
                              Double longitude, Double latitude, Long embeddedAppId, String embeddedJson, Byte isForwarded,
                              List<AttachmentDescriptor> attachments, Byte privateFlag,Long visibleRegionId,
                              Byte visibleRegionType, Integer maxQuantity, Integer minQuantity) {
        NewTopicBySceneCommand cmd = new NewTopicBySceneCommand();
        // When editing, the old post id makes the request replace that post.
        if(isEdit) {
            cmd.setOldId(editingActivity.getPostId());
        }
        cmd.setSceneToken(sceneToken);
        cmd.setForumId(forumId);
        cmd.setTargetTag(targetTag);
        cmd.setContentCategory(contentCategory);
        cmd.setActionCategory(actionCategory);
        cmd.setSubject(subject);
        cmd.setLongitude(longitude);
        cmd.setLatitude(latitude);
        cmd.setEmbeddedAppId(embeddedAppId);
        cmd.setEmbeddedJson(embeddedJson);
        cmd.setIsForwarded(isForwarded);
        cmd.setAttachments(attachments);
        cmd.setPrivateFlag(privateFlag);
        cmd.setCurrentOrgId(WorkbenchHelper.getOrgId());

        TrueOrFalseFlag hideSignUpCountFlag = hideSignUpCountSwitch.isChecked() ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE;
        cmd.setHideSignUpCountFlag(hideSignUpCountFlag.getCode());

        // Visibility is chosen in this order: all-region mode, which also swaps the forum for
        // allScopeForumId; then the chosen region list; then a single non-zero region id. If none
        // applies, no region is set, as for the get_send_scopes=false launch with id 0L.
        if(allScopeVisibleSwitch.isChecked() && allScopeVisible && getSendScopes) {
            cmd.setVisibleRegionType(VisibleRegionType.ALL.getCode());
            cmd.setForumId(allScopeForumId);
        } else if(CollectionUtils.isNotEmpty(visibleRegionIds)) {
            cmd.setVisibleRegionIds(visibleRegionIds);
            cmd.setVisibleRegionType(visibleRegionType);
        } else if(visibleRegionId != null && visibleRegionId.longValue() != 0L){
            cmd.setVisibleRegionId(visibleRegionId);
            cmd.setVisibleRegionType(visibleRegionType);
        }

        cmd.setMediaDisplayFlag(MediaDisplayFlag.NO.getCode());

        cmd.setContentType(PostContentType.TEXT.getCode());

        cmd.setMaxQuantity(maxQuantity);
        cmd.setMinQuantity(minQuantity);

        cmd.setForumEntryId(forumEntryId);

        Long _categoryId = null;
        // Same mapping as onCreate: ACTIVITY sends categoryId, FORUM sends forumEntryId, and
        // anything else sends null.
        ForumModuleType forumModuleType = ForumModuleType.fromCode(moduleType);
        if(forumModuleType != null) {
            switch (forumModuleType) {
                case ACTIVITY:
                    _categoryId = categoryId;
                    break;
                case FORUM:
                    _categoryId = forumEntryId;
                    break;
                default:
                    break;
            }
        }
        cmd.setModuleType(moduleType);
        cmd.setModuleCategoryId(_categoryId);
        cmd.setCommunityId(CommunityHelper.getCommunityId());

        RestRequestBase request = new NewTopicRequest(this, cmd);
        request.setId(1003);
        request.setRestCallback(this);
        executeRequest(request.call());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the count label current after returning from the picker's screens; an empty picker
        // leaves the label as it was.
        if(CollectionUtils.isNotEmpty(imagePicker.getAttachments())) {
            imageCountText.setText("上传图片（" + imagePicker.getAttachments().size()
                    +  "/6）");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results that PermissionUtils consumes stop here; any others go to super.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // A failed admin check still loads the scopes, leaving allScopeVisible false.
        switch (request.getId()) {
            case 1007: {
                requestSentScopes();
                break;
            }

            case 1003:{
                if(isEdit) {
                    saveMenuView.setEnabled(true);
                    saveMenuView.setText(R.string.button_save);
                } else {
                    sendMenuView.setEnabled(true);
                    sendMenuView.setText(R.string.menu_forum_send);
                }

                // Error code 10000 shows the improper-words dialog and is marked handled; other
                // errors return false.
                if (request.getErrCode() == 10000) {
                    DialogHelper.showWithPositiveButton(new AlertDialog.Builder(this)
                            .setMessage(R.string.content_contains_improper_words), R.string.forum_know, null);
                    return true;
                }
            }break;

            default: break;
        }

        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1007: {
                ForumCheckForumModuleAppAdminRestResponse restResponse = (ForumCheckForumModuleAppAdminRestResponse)response;
                if(restResponse != null && restResponse.getResponse() != null) {
                    // allScopeVisible becomes true only for a TRUE flag; a missing response leaves
                    // it false.
                    allScopeVisible = TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(restResponse.getResponse().getFlag());
                }
                requestSentScopes();
            } break;

            case 1005: {
                UiForumGetTopicSentScopesRestResponse restResponse = (UiForumGetTopicSentScopesRestResponse)response;
                List<TopicScopeDTO> scopes =  restResponse.getResponse();
                // The scopes are cached. Then the children of the first non-leaf scope named
                // R.string.park_group are collected by parentId from the items after it, and the
                // scan stops at that group.
                if(scopes != null && scopes.size() > 0) {
                    TopicSendScopeCache.updateAll(ModuleApplication.getContext(), scopes);

                    List<TopicScopeDTO> children = new ArrayList<>();
                    int N = scopes.size();
                    for(int i = 0;i < N;i++) {
                        TopicScopeDTO t = scopes.get(i);
                        if(t.getLeafFlag() != null && t.getLeafFlag() == 0) {
                            // 论坛不构建树，通过parentId-itemId来记录
                            if(getString(R.string.park_group).equals(t.getName())) {
                                for (int j = i+1; j < N; j++) {
                                    TopicScopeDTO child = scopes.get(j);
                                    // Later items with no parentId are skipped.
                                    if(child.getParentId() != null && child.getParentId().longValue() == t.getId().longValue()) {
                                        children.add(child);
                                    }
                                }

                                break;
                            }
                        }
                    }

                    // No children hides both rows. For an admin, all-region mode is switched on,
                    // its toggle is shown only for more than one child, and the chooser is hidden.
                    // Otherwise both rows are hidden and a default scope is picked.
                    if (CollectionUtils.isEmpty(children)) {
                        allScopeVisibleLayout.setVisibility(View.GONE);
                        scopeContainer.setVisibility(View.GONE);
                        syncDividerVisibility();
                    } else if(allScopeVisible){
                        allScopeForumId = children.get(0).getForumId();

                        allScopeVisibleSwitch.setChecked(true);
                        if(children.size() > 1)
                            allScopeVisibleLayout.setVisibility(View.VISIBLE);
                        else allScopeVisibleLayout.setVisibility(View.GONE);

                        scopeContainer.setVisibility(View.GONE);
                        syncDividerVisibility();

                    } else {
                        allScopeVisibleLayout.setVisibility(View.GONE);
                        scopeContainer.setVisibility(View.GONE);
                        syncDividerVisibility();

                        //所有可见范围不显示的情况，取出第一个我的小区的，没有就取第一个
                        TopicScopeDTO topicScopeDTO = null;
                        // The default scope is the first child whose region is the current
                        // community, or else the first child. Its forum, region id and type become
                        // the post's target, and its name becomes the label.
                        for (TopicScopeDTO child : children) {
                            if ((child.getVisibleRegionId() != null) && (child.getVisibleRegionId().equals(CommunityHelper.getCommunityId()))) {
                                topicScopeDTO = child;
                                break;
                            }
                        }
                        if (topicScopeDTO == null)
                            topicScopeDTO = children.get(0);

                        forumId = topicScopeDTO.getForumId();
                        visibleRegionId = topicScopeDTO.getVisibleRegionId();
                        visibleRegionType = topicScopeDTO.getVisibleRegionType();
                        String display = topicScopeDTO.getName();
                        scopeText.setText(display);
                    }
                }
            } break;

            case 1003:{
                ForumNewTopicRestResponse restResponse = (ForumNewTopicRestResponse)response;
                PostDTO postDTO = restResponse.getResponse();
                // An isJump of 1 opens a follow-up screen: the forum preview for FORUM, the
                // activity flow for any other known type, and nothing when moduleType does not
                // map. Otherwise a toast appears, and edits also post ActivityModifyEvent. The
                // screen finishes in every case.
                if(postDTO != null && postDTO.getIsJump() != null && postDTO.getIsJump() == 1) {
                    ForumModuleType forumModuleType = ForumModuleType.fromCode(moduleType);
                    if(forumModuleType != null) {
                        switch (forumModuleType) {
                            case FORUM:
                                ForumFlowCaseActivity.actionActivity(this, postDTO.getForumPreviewId());
                                break;
                            default:
                                ActivityFlowCaseActivity.actionActivity(this, postDTO.getId(),postDTO.getCategoryId(),postDTO.getCommunityId());
                                break;
                        }
                    }
                } else {
                    if(isEdit) {
                        ToastManager.showToastShort(this, R.string.activity_edit_success);
                        EventBus.getDefault().post(new ActivityModifyEvent());
                    } else {
                        ToastManager.showToastShort(this, R.string.activity_publish_success);
                    }
                }
                finish();
            }break;
            case 1006: {
                ActivityListActivityCategoryRestResponse restResponse = (ActivityListActivityCategoryRestResponse) response;
                ListActivityCategoryReponse reponse = restResponse.getResponse();

                // Counts the categories whose allFlag is null or FALSE; the subject row is shown
                // only when at least one exists.
                int count = 0;
                if(reponse != null) {
                    List<ActivityCategoryDTO> activityCategories = reponse.getActivityCategoryList();
                    if(activityCategories != null) {
                        for (ActivityCategoryDTO dto : activityCategories) {
                            if(dto != null && (null == dto.getAllFlag() || dto.getAllFlag().equals(TrueOrFalseFlag.FALSE.getCode()))) {
                                count++;
                            }
                        }
                    }
                }

                if (count <= 0) {
                    subjectContainer.setVisibility(View.GONE);
                } else
                    subjectContainer.setVisibility(View.VISIBLE);

                syncDividerVisibility();
            } break;

            default: break;
        }

        // Every id is reported as handled.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Progress appears while the publish request runs. DONE or QUIT hides progress for any
        // request and restores the menu item for 1003.
        switch (state) {
            case RUNNING:
                if (request.getId() == 1003) {
                    showProgress();
                }
                break;
            case DONE:
            case QUIT:
                hideProgress();
                if (request.getId() == 1003) {
                    if(isEdit) {
                        saveMenuView.setEnabled(true);
                        saveMenuView.setText(R.string.button_save);
                    } else {
                        sendMenuView.setEnabled(true);
                        sendMenuView.setText(R.string.menu_forum_send);
                    }
                }
                break;
            default:break;
        }
    }

    /**
     * Prefills the location picker from the current address when there is one; otherwise it opens
     * empty.
     */
    public final void openLocateAddress() {
        if (address != null) {
            Bundle bundle = LocateAddressActivity.buildBundle(AddActivityActivity.this.address.getAddress(),
                    AddActivityActivity.this.address.getName(),
                    Double.valueOf(AddActivityActivity.this.address.getLatitude()), Double.valueOf(AddActivityActivity.this.address.getLongitude()));
            LocateAddressActivity.actionActivity(AddActivityActivity.this, bundle, false);
        } else {
            Bundle bundle = LocateAddressActivity.buildBundle(null, null);
            LocateAddressActivity.actionActivity(AddActivityActivity.this, bundle, false);
        }
    }

    /**
     * The activity being edited, parsed in onCreate. The edit prefill reads it, and publishTopic
     * takes the old post id from it.
     */
    public ActivityDTO editingActivity;
    /**
     * Cover count label, refreshed on prefill, on picker results and on resume.
     */
    public TextView imageCountText;
}
