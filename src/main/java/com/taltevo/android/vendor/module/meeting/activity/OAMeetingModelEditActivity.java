/*
 * Edits or creates a meeting template. On start it reads the organization and template ids from
 * the launch intent and loads the template with request 1. When creating, it also looks up the
 * current user's contact with request 10001 to prefill the host, convener and attendees. Both
 * responses arrive in the shared restCallback, which fills the fields (invitations,
 * outerInvitations, manager, convener, roomId, address) and the form views; pickers, popups,
 * activity results and EventBus events later change those same fields. The location area is either
 * a booked room or a typed or picked address, and a save sends only the values of the mode that is
 * visible. Submitting builds one command from the fields and views as request 2, and a successful
 * response to request 2 or 3 closes the screen with RESULT_OK.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.editor.EditTextEmptyChecker;
import com.taltevo.android.editor.TextEmptyChecker;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.view.pop.TimeChangeListener;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.oa.base.utils.InputFilterUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAddOuterParticipantConfirmEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendeeFragment;
import com.taltevo.android.oa.meeting.utils.ListUtils;
import com.taltevo.android.oa.meeting.view.OAMeetingEditFile;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingModelDeletePopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingPeopleSelectPopupWindow;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.template.CreateOrUpdateMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.GetMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.CreateOrUpdateMeetingTemplateRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingTemplateByIdRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingTemplateByIdRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import app.dialog.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAMeetingModelEditActivity extends BaseFragmentActivity implements OnRequest, OAMeetingEditFile.OnUploadFileChangedListener {

    /**
     * Set by onRequest for a single pending activity result; the default branch of
     * onActivityResult forwards that result to it and then clears it.
     */
    public OnRequest.OnRequestListener onRequestListener;

    public TextView titleView;
    /**
     * Applied as an InputFilter length limit on the subject field in onCreate, so text typed or
     * set in code stops at 40 characters.
     */
    public static final int SUBJECT_LIMIT_NUM = 40;
    /**
     * Length limit for the description field; the load callback also clamps the cursor position to
     * it.
     */
    public static final int DESCRIPTION_LIMIT_NUM = 5000;
    /**
     * Defaults to the workbench organization and is replaced by the "organizationId" extra when
     * the intent carries one.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Zero means a new template is being created; any positive value switches on edit mode, the
     * delete entry and the id in the save command.
     */
    public Long templateId = 0L;
    public MeetingTemplateDTO meetingTemplate;


    public SubmitMaterialButton doneButton;
    public EditText subjectEdit;
    public LinearLayout attendeeLayout;
    public TextView attendeeView;
    public View outerAttendeeLayout;
    public TextView outerAttendeeView;
    public FrameLayout fragmentContainer;
    public ScrollView scrollView;
    public MaterialRadioButton roomRadio, addressRadio;
    public LinearLayout roomLayout;
    public View roomAddedLayout;
    public TextView roomNameView;
    public TextView roomSpecView;
    public ImageView roomDeleteIcon;
    public LinearLayout locationLayout;
    public EditText locationEdit;
    public ImageView locationIcon;
    /**
     * Internal attendees. Several handlers replace this reference with a new list rather than
     * editing it, so code that holds the old list sees stale data.
     */
    public List<MeetingInvitationDTO> invitations = new ArrayList<>();
    /**
     * External attendees. refreshOuterAttendees clears and refills this same list object, and the
     * same object is passed to the outer-participant screen and the save command.
     */
    public List<MeetingInvitationDTO> outerInvitations = new ArrayList<>();

    public long seatCount;
    /**
     * Location picked on a map, with coordinates. It is null when the location was typed by hand;
     * addressText then holds the plain text.
     */
    public Address address;
    public String addressText = "";
    /**
     * Null or 0 means no room is chosen; showRoomMode then shows the "add room" row instead of the
     * chosen-room row.
     */
    public Long roomId;
    public boolean isEditMode;
    public SwitchCompat signInSwitch;
    public View signInTimeLayout, signInStartLayout, signInEndLayout;
    public TextView signInStartView, signInEndView;

    public LinearLayout convenerLayout;
    public TextView convenerView;
    public TextView deleteView;
    public OAMeetingModelDeletePopupWindow deletePopup;
    public SwitchCompat noticeSwitch;
    public LinearLayout peopleSelectLayout;
    public TextView hostTitleView;
    public OAMeetingPeopleSelectPopupWindow peoplePopup;
    public LinearLayout fileContainer;
    public LinearLayout moreSettingLayout;
    public OAMeetingEditFile uploadFileView;
    public TextView moreSettingView;
    public Drawable arrowDownDrawable, arrowUpDrawable;
    public EditText descriptionEdit;
    public EditText appNumberEdit;
    public EditText appNameEdit;
    /**
     * Meeting host. It must stay one of the invitations: refreshAttendees clears it when it is no
     * longer in the list.
     */
    public MeetingInvitationDTO manager;
    public UiProgress progress;
    /**
     * Copied from the loaded template and kept as it is.
     */
    public String bridetiaId;

    /**
     * The signed-in user as the template response reports it; used only to decide whether the
     * extra settings start expanded.
     */
    public MeetingInvitationDTO currentUser;

    /**
     * Meeting convener. Like manager, it is cleared when it drops out of the invitations.
     */
    public MeetingInvitationDTO convener;

    /**
     * Single callback for every request on this screen. It first checks the response type and then
     * switches on request ids: 1 load, 2 save, 3 delete, 10001 contact lookup.
     */
    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // Matched by response type before the id switch, so a template load is handled here
            // whatever id its request carries, and the method returns true.
            if (response instanceof MeetingGetMeetingTemplateByIdRestResponse) {
                meetingTemplate = ((MeetingGetMeetingTemplateByIdRestResponse) response).getResponse();
                if (meetingTemplate != null) {
                    // Missing room id and seat count become 0, which showRoomMode and the room
                    // spec text treat as "no room".
                    roomId = meetingTemplate.getMeetingRoomId() == null ? 0L : meetingTemplate.getMeetingRoomId();
                    seatCount = meetingTemplate.getSeatCount() == null ? 0L : meetingTemplate.getSeatCount();
                    String subject = meetingTemplate.getSubject() == null ? "" : meetingTemplate.getSubject(); //主题
                    // A null invitation list becomes an empty list, so the size checks in
                    // refreshAttendees never see null.
                    List<MeetingInvitationDTO> meetingInvitations = meetingTemplate.getInvitations() == null ? new ArrayList<>() : meetingTemplate.getInvitations(); //invitations
                    Byte attendConfirmFlag = meetingTemplate.getAttendConfirmFlag(); //通知与会人员
                    String content = TextUtils.isEmpty(meetingTemplate.getContent()) ? "" : meetingTemplate.getContent(); //描述

                    // The manager, current user and convener are all taken from the same response;
                    // the current user is compared with the other two below.
                    manager = meetingTemplate.getManager();
                    currentUser = meetingTemplate.getCurrentUser();
                    convener = meetingTemplate.getMeetingConveneUser();
                    addressText = meetingTemplate.getAddress() == null ? "" : meetingTemplate.getAddress();
                    Double longitude = meetingTemplate.getLongitude();
                    Double latitude = meetingTemplate.getLatitude();
                    String meetingRoomName = meetingTemplate.getMeetingRoomName();
                    // The room name and spec are written even when there is no room, so they are
                    // ready if the user later switches to room mode.
                    roomNameView.setText(meetingRoomName);
                    roomSpecView.setText(getString(R.string.oa_meeting_room_specification, seatCount));
                    // A saved room switches the form to room mode. When the template also has an
                    // address, the address check below runs later and wins, leaving address mode
                    // shown.
                    if (roomId != null && roomId > 0) {
                        showRoomMode();
                    }
                    // Coordinates present means a map-picked address, rebuilt as an Address;
                    // otherwise the text goes into the field as a typed location.
                    if (longitude != null && latitude != null) {
                        address = new Address();
                        address.setName(addressText);
                        address.setLongitude(longitude);
                        address.setLatitude(latitude);
                    } else {
                        locationEdit.setText(addressText);
                    }
                    if (!TextUtils.isEmpty(addressText)) {
                        showAddressMode();
                    }
                    // Updates the location text, colour and icon for whichever case was chosen
                    // above.
                    refreshLocationText();
                    String onlineMeetingNO = meetingTemplate.getOnlineMeetingNO() == null ? "" : meetingTemplate.getOnlineMeetingNO();
                    String onlineMeetingApp = meetingTemplate.getOnlineMeetingApp() == null ? "" : meetingTemplate.getOnlineMeetingApp();
                    // Cleared and refilled in place from the response before the attendee text is
                    // refreshed.
                    invitations.clear();
                    subjectEdit.setText(subject);
                    subjectEdit.setSelection(subject.length());
                    // Only a flag equal to 1 turns the notice switch on; null or any other value
                    // leaves it off.
                    boolean attendConfirm = attendConfirmFlag != null && attendConfirmFlag.byteValue() == (byte) 1;
                    noticeSwitch.setChecked(attendConfirm);
                    invitations.addAll(meetingInvitations);
                    // The length filter can shorten text passed to setText, so the cursor is
                    // clamped: a 6000-character description is cut to 5000 and the cursor goes to
                    // 5000 instead of past the end.
                    int selection = 0;
                    if (!TextUtils.isEmpty(content)) {
                        selection = Math.min(DESCRIPTION_LIMIT_NUM, content.length());
                    }
                    descriptionEdit.setText(content);
                    if (!TextUtils.isEmpty(content)) {
                        descriptionEdit.setSelection(selection);
                    }
                    // The host and convener texts are written before refreshAttendees, because
                    // that method may clear either one if it is missing from the invitations.
                    refreshHostText();
                    setConvenerText(convener);
                    refreshAttendees(meetingInvitations);
                    appNumberEdit.setText(onlineMeetingNO);
                    appNameEdit.setText(onlineMeetingApp);
                    // Online meeting info counts only when both the app name and the number are
                    // non-empty.
                    boolean hasOnlineAbout = !TextUtils.isEmpty(onlineMeetingApp) && !TextUtils.isEmpty(onlineMeetingNO);
                    List<MeetingAttachmentDTO> meetingAttachments = meetingTemplate.getAttachments();
                    boolean hasFile = CollectionUtils.isNotEmpty(meetingAttachments);
                    if (hasFile) {
                        uploadFileView.setUploadFileInfoList(ListUtils.getUploadFileInfos(meetingAttachments));
                    }
                    // The current user's id is compared with the host's and the convener's. Any
                    // mismatch or a missing current user means the defaults were changed, so the
                    // section holding these fields is opened.
                    Long managerId = currentUser == null ? null : currentUser.getSourceId();
                    Long operatorId = manager == null ? null : manager.getSourceId();
                    Long conveneId = convener != null ? convener.getSourceId() : null;
                    boolean needMore = false;
                    // Example: current user 7, host 7, convener 9 gives needMore true; current
                    // user 7, host 7, convener 7, no online info and no files gives false.
                    if (managerId == null || !managerId.equals(operatorId) || !managerId.equals(conveneId)) {
                        needMore = true;
                    }
                    if (hasOnlineAbout || hasFile) {
                        needMore = true;
                    }
                    // Passes false for scrolling, so loading only expands or collapses the section
                    // and never jumps the view.
                    setMoreSettingVisible(needMore, false);
                    List<MeetingInvitationDTO> meetingExternalInvitations = meetingTemplate.getMeetingExternalInvitations();
                    // A null external list simply empties outerInvitations.
                    refreshOuterAttendees(meetingExternalInvitations);
                    bridetiaId = meetingTemplate.getBridetiaId();
                    // The form is shown only after every field is filled; a null template switches
                    // the progress view to its error state, whose retry reloads.
                    progress.loadingSuccess();
                } else {
                    progress.error();
                }
                // Returning true for the template response; every other path falls through to
                // return false.
                return true;
            }
            switch (request.getId()) {
                case 2:
                    // Save succeeded. The toast wording depends on edit or create mode, and
                    // RESULT_OK tells the launching screen to refresh.
                    ToastManager.show(OAMeetingModelEditActivity.this, getString(isEditMode ? R.string.toast_save_success : R.string.toast_new_success));
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 3:
                    hideProgress();
                    ToastManager.show(OAMeetingModelEditActivity.this, R.string.delete_success);
                    setResult(RESULT_OK);
                    finish();
                    break;
                // Contact lookup, sent only in create mode. Its result becomes the default host,
                // convener and sole attendee.
                case 10001:
                    if (response instanceof FindArchivesContactRestResponse) {
                        FindArchivesContactRestResponse resp = (FindArchivesContactRestResponse) response;
                        ArchivesContactDTO archivesContact = resp.getResponse();
                        // If the lookup returns no contact, an empty ContactInfoDTO is still
                        // converted, so the defaults are built from an entry with no id or name.
                        ContactInfoDTO contactInfoDTO = new ContactInfoDTO();
                        if (archivesContact != null) {
                            contactInfoDTO.setDetailId(archivesContact.getDetailId());
                            contactInfoDTO.setName(archivesContact.getContactName());
                            contactInfoDTO.setAvatar(archivesContact.getAvatar());
                        }
                        // 主持人初始化
                        MeetingInvitationDTO user = ListUtils.transMeetingInvitationDTO(new OAContactsSelected(contactInfoDTO));
                        // Host and convener share one object, so both compare equal when checked
                        // against the invitations.
                        manager = user;
                        convener = user;
                        refreshHostText();
                        // The attendee list is replaced, not merged, with just the default host;
                        // the convener set above is still in it, so refreshAttendees keeps both.
                        MeetingInvitationDTO initialAttendee = manager;
                        if (null != initialAttendee) {
                            List<MeetingInvitationDTO> tempInvitations = new ArrayList<>();
                            tempInvitations.add(initialAttendee);
                            invitations = tempInvitations;
                            refreshAttendees(invitations);
                        }
                        // 会议召集人初始化
                        setConvenerText(convener);
                    }
                    break;
            }
            return false;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            // Every error returns true. A load error also switches the progress view to its error
            // state; save and delete errors close the blocking progress first.
            switch (request.getId()) {
                case 1:
                    ToastManager.show(OAMeetingModelEditActivity.this, errorDescription);
                    progress.error();
                    break;
                case 2:
                    hideProgress();
                    // Error code 100030 on save opens a choice dialog instead of a toast; its
                    // positive button is wired to MeetingOptionDialogListener.
                    if (errorCode == 100030) {
                        showMeetingFileErrorDialog(OAMeetingModelEditActivity.this);
                    } else {
                        ToastManager.show(OAMeetingModelEditActivity.this, errorDescription);
                    }
                    break;
                case 3:
                    hideProgress();
                    ToastManager.show(OAMeetingModelEditActivity.this, errorDescription);
                    break;
            }
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Only the QUIT state is handled. The load shows the network-blocked view, whose retry
            // reloads; save and delete drop the progress and show a no-network toast.
            switch (state) {
                case QUIT:
                    if (request.getId() == 1) {
                        progress.networkblocked();
                    } else if (request.getId() == 2) {
                        hideProgress();
                        ToastManager.show(OAMeetingModelEditActivity.this, R.string.no_network_dialog);
                    } else if (request.getId() == 3) {
                        hideProgress();
                        ToastManager.show(OAMeetingModelEditActivity.this, R.string.no_network_dialog);
                    }
                    break;
            }
        }
    };

    /**
     * Plays the close animation that matches the bottom-enter animation used when launching.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    /**
     * Launches this screen for a result. Pass templateId 0 to create a new template or a positive
     * id to edit one; the activity reads both extras by the same keys in onCreate.
     */
    public static void actionActivityForResult(int requestCode, Activity activity, long organizationId, long templateId) {
        Intent intent = new Intent(activity, OAMeetingModelEditActivity.class);
        Bundle bundle = BundleBuilder.ofLong("organizationId", organizationId);
        bundle.putLong("templateId", templateId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_model_edit);
        // The status bar style and the tinted arrow drawables are set up before any view is bound;
        // setMoreSettingVisible later swaps between the two arrows.
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).fitsSystemWindows(true), R.color.sdk_color_status_bar, true);
        arrowUpDrawable = TintUtils.tintDrawableRes(this, R.drawable.meeting_edit_setting_more_arrow_up_icon, R.color.sdk_color_theme);
        arrowDownDrawable = TintUtils.tintDrawableRes(this, R.drawable.meeting_edit_setting_more_arrow_icon, R.color.sdk_color_theme);
        TextView navigatorLayout = findViewById(R.id.tv_navigator);
        titleView = findViewById(R.id.tv_title);
        doneButton = findViewById(R.id.btn_done);
        doneButton.updateState(1);
        navigatorLayout.setOnClickListener(clickListener);
        doneButton.setOnClickListener(clickListener);
        setTitle(getString(R.string.oa_meeting_edit_meeting_template));
        fragmentContainer = findViewById(R.id.fl_container);
        scrollView = findViewById(R.id.sv_container);
        subjectEdit = findViewById(R.id.et_oa_meeting_edit);
        attendeeLayout = findViewById(R.id.ll_select_attendee);
        attendeeView = findViewById(R.id.tv_attendee_title);
        attendeeView.setHint("请选择");
        outerAttendeeLayout = findViewById(R.id.ll_select_outer_attendee);
        outerAttendeeView = findViewById(R.id.tv_outer_attendee_title);
        roomRadio = findViewById(R.id.mrb_meeting_room);
        addressRadio = findViewById(R.id.mrb_meeting_address);
        roomLayout = findViewById(R.id.ll_oa_meeting_room);
        roomAddedLayout = findViewById(R.id.rl_oa_meeting_room_added);
        roomNameView = findViewById(R.id.tv_oa_meeting_room_name);
        roomSpecView = findViewById(R.id.tv_room_specification);
        roomDeleteIcon = findViewById(R.id.iv_room_delete);
        locationLayout = findViewById(R.id.ll_oa_meeting_location);
        locationEdit = findViewById(R.id.et_meeting_location);
        locationIcon = findViewById(R.id.iv_location);
        descriptionEdit = findViewById(R.id.edt_oa_meeting_edit_description);
        moreSettingLayout = findViewById(R.id.ll_more_setting);
        moreSettingView = findViewById(R.id.tv_more_setting);
        // These filters also apply to text set in code, which is why the load callback clamps the
        // description cursor.
        subjectEdit.setFilters(new InputFilter[]{
                InputFilterUtils.getLengthFilter(this, SUBJECT_LIMIT_NUM)
        });
        descriptionEdit.setFilters(new InputFilter[]{
                InputFilterUtils.getLengthFilter(this, DESCRIPTION_LIMIT_NUM)
        });
        noticeSwitch = findViewById(R.id.sc_oa_meeting_notice);
        convenerLayout = findViewById(R.id.ll_select_convener);
        convenerView = findViewById(R.id.tv_meeting_convener);
        peopleSelectLayout = findViewById(R.id.ll_select_meeting_people);
        hostTitleView = findViewById(R.id.tv_meeting_people_title);
        appNameEdit = findViewById(R.id.et_meeting_app_name);
        appNumberEdit = findViewById(R.id.et_meeting_app_number);
        deleteView = findViewById(R.id.tv_oa_meeting_model_delete);
        fileContainer = findViewById(R.id.oa_meeting_upload_file_container);
        // The attachment view is built in code, gets this activity as its request host so it can
        // start activities through onRequest, and is then added to the container.
        uploadFileView = new OAMeetingEditFile("category_file", "", true, false);
        uploadFileView.setOnEditViewRequest(this);
        View fileView = uploadFileView.getView(getLayoutInflater(), fileContainer);
        uploadFileView.setOnUploadFileChangedListener(this);
        fileContainer.addView(fileView);
        appNumberEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 32)});
        appNameEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 32)});
        locationEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 100)});
        signInSwitch = findViewById(R.id.sc_oa_meeting_signin);
        signInTimeLayout = findViewById(R.id.layout_meeting_signin_time);
        signInStartLayout = findViewById(R.id.layout_sign_in_start_time);
        signInStartView = findViewById(R.id.tv_sign_in_start_time);
        signInEndLayout = findViewById(R.id.layout_sign_in_end_time);
        signInEndView = findViewById(R.id.tv_sign_in_end_time);
        // The progress view is attached before loadTemplate runs, because the callbacks call its
        // loading, success, error and network-blocked states.
        progress = new UiProgress(this, progressCallback);
        progress.attach(fragmentContainer, scrollView);
        attendeeLayout.setOnClickListener(attendeeClickListener);
        outerAttendeeLayout.setOnClickListener(attendeeClickListener);
        roomLayout.setOnClickListener(attendeeClickListener);
        roomAddedLayout.setOnClickListener(attendeeClickListener);
        roomDeleteIcon.setOnClickListener(attendeeClickListener);
        moreSettingView.setOnClickListener(attendeeClickListener);
        peopleSelectLayout.setOnClickListener(attendeeClickListener);
        convenerLayout.setOnClickListener(attendeeClickListener);
        roomRadio.setOnCheckedChangeListener(locationModeListener);
        addressRadio.setOnCheckedChangeListener(locationModeListener);
        locationIcon.setOnClickListener(attendeeClickListener);
        locationEdit.addTextChangedListener(locationWatcher);
        deleteView.setOnClickListener(attendeeClickListener);
        signInStartLayout.setOnClickListener(attendeeClickListener);
        signInEndLayout.setOnClickListener(attendeeClickListener);
        // Both this switch and the room/address radios use MeetingEditCheckedListener; the second
        // argument tells the handler which control fired.
        signInSwitch.setOnCheckedChangeListener(new MeetingEditCheckedListener(this, 1));
        // The ids must be read from the extras before isEditMode is worked out and before any
        // request is built.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            organizationId = extras.getLong("organizationId", organizationId);
            templateId = extras.getLong("templateId", 0L);
        }
        // Example: templateId 15 gives edit mode and a visible delete entry; templateId 0 gives
        // create mode.
        isEditMode = templateId > 0;
        setTitle(getString(isEditMode ? R.string.oa_meeting_edit_template : R.string.oa_meeting_create_template));
        // The load runs in both modes; in create mode the command carries no template id, and its
        // response fills the form the same way.
        progress.loading();
        loadTemplate();
        // The contact lookup runs in parallel with the template load, and the response that
        // arrives last sets manager, convener and invitations.
        if (!isEditMode) {
            FindArchivesContactCommand cmd = new FindArchivesContactCommand();
            cmd.setOrganizationId(organizationId);
            cmd.setUserId(UserInfoCache.getUid());
            FindArchivesContactRequest request = new FindArchivesContactRequest(this, cmd);
            request.setId(10001);
            request.setRestCallback(restCallback);
            executeRequest(request.call());
        }
        deleteView.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets child views start an activity through this screen; only one listener is kept, so a
     * second request before the first result replaces it.
     */
    @Override
    public void onRequest(OnRequest.OnRequestListener onRequestListener, Intent intent, int requestCode) {
        this.onRequestListener = onRequestListener;
        startActivityForResult(intent, requestCode);
    }

    /**
     * Forwards the permission result to permissionListener, which reacts only to request code 1,
     * the code used for the location request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, permissionListener);
    }

    /**
     * On each finger-down the soft keyboard is hidden if SoftInputUtils decides the touch is away
     * from the focused field; the event is always passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SoftInputUtils.isShouldHideInput(v, ev)) {
                SoftInputUtils.hideSoftInputFromWindow(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handles codes 10000 and 10012 here; any other code goes to the pending onRequestListener, if
     * one is set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The attendee list comes back as a JSON extra. A missing or empty string leaves the
            // list untouched, while a JSON empty list clears it.
            case 10000:
                if (data != null) {
                    String result = data.getStringExtra("oa_meeting_invitation_list");
                    if (!TextUtils.isEmpty(result)) {
                        List<MeetingInvitationDTO> tempInvitations = GsonHelper.newGson().fromJson(result, new TypeToken<List<MeetingInvitationDTO>>() {
                        }.getType());
                        if (tempInvitations != null && !tempInvitations.isEmpty()) {
                            invitations = tempInvitations;
                        } else {
                            invitations = new ArrayList<>();
                        }
                        refreshAttendees(invitations);
                    }
                }
                break;
            // Room picked on the room screen launched with code 10012; the name, seat count and id
            // are copied and the chosen-room row replaces the "add room" row.
            case 10012:
                if (data != null && resultCode == RESULT_OK) {
                    String meetingRoomName = data.getStringExtra("meetingRoomName");
                    roomNameView.setText(meetingRoomName);
                    seatCount = data.getIntExtra("meetingRoomSeatCount", 0);
                    roomSpecView.setText(getString(R.string.oa_meeting_room_specification, seatCount));
                    roomId = data.getLongExtra("meetingRoomId", 0L);
                    roomLayout.setVisibility(View.GONE);
                    roomAddedLayout.setVisibility(View.VISIBLE);
                }
                break;
            // The listener is used once and cleared, and super is skipped for such results;
            // without a listener the result falls through to super.
            default:
                if (onRequestListener != null) {
                    onRequestListener.onActivityResult(requestCode, resultCode, data);
                    onRequestListener = null;
                    return;
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes to the custom title view instead of the window title, so titleView must be bound
     * before the first call.
     */
    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            //取消
            if (v.getId() == R.id.tv_navigator) {
                finish();
            }
            //检查并提交
            else if (v.getId() == R.id.btn_done) {
                // The subject is the only required field; an empty subject shows a top tip and
                // sends nothing.
                if (EditTextEmptyChecker.isEmpty(subjectEdit)) {
                    TopTip.showTopTip(OAMeetingModelEditActivity.this, getString(R.string.oa_meeting_subject_empty_tip));
                } else {
                    // A null cover flag is sent for an ordinary save.
                    submitTemplate(null);
                }
            }
        }
    };

    /**
     * Built on each call, cancelable, with a plain cancel button.
     */
    private void showMeetingFileErrorDialog(OAMeetingModelEditActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setTitle(R.string.oa_meeting_duplicate_template_name_title);
        builder.setMessage(R.string.oa_meeting_duplicate_template_name_message);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.cover, new MeetingOptionDialogListener(activity, 0));
        builder.show();
    }

    /**
     * Retry from the error or network-blocked state reruns the same template load.
     */
    public UiProgress.Callback progressCallback = new UiProgress.Callback() {
        @Override
        public void todoAfterError() {
            loadTemplate();
        }

        @Override
        public void todoAfterEmpty() {

        }

        @Override
        public void todoAfterNetworkBlocked() {
            loadTemplate();
        }
    };

    /**
     * Request code 1 matches the location permission request from the location icon; a grant opens
     * the picker straight away, and a denial shows the app's permission dialog.
     */
    public PermissionUtils.PermissionListener permissionListener = new PermissionUtils.PermissionListener() {
        @Override
        public void onPermissionDenied(int requestCode) {
            if (requestCode == 1) {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, OAMeetingModelEditActivity.this, requestCode);
            }
        }

        @Override
        public void onPermissionGranted(int requestCode) {
            if (requestCode == 1) {
                openLocationPicker(OAMeetingModelEditActivity.this);
            }
        }
    };

    @Override
    public void onUploadFileChanged(List<UploadFileInfo> attachments) {

    }

    /**
     * One listener for all form rows; each branch opens a picker, popup or screen, or changes mode
     * state.
     */
    public MildClickListener attendeeClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The attendee picker gets the current list and request code 10002; its answer comes
            // back as an OAMeetingAttendeeEvent rather than an activity result.
            if (v.getId() == R.id.ll_select_attendee) {
                OAMeetingAttendeeParameter param = new OAMeetingAttendeeParameter();
                param.setInvitationDTOList(invitations);
                param.setOrganizationId(organizationId);
                param.setTitle(getString(R.string.attendee));
                param.setRequestCode(10002);
                new PanelFullDialog.Builder(OAMeetingModelEditActivity.this)
                        .setDraggable(false)
                        .setPanelFragmentBuilder(OAMeetingAttendeeFragment.newBuilder(param))
                        .show();
            } else if (v.getId() == R.id.ll_select_outer_attendee) {
                // Request code 100 is checked again in onAddOuterParticipantConfirmEvent to accept
                // the returned list.
                OAMeetingAddOuterParticipantActivity.actionActivity(OAMeetingModelEditActivity.this, outerInvitations, 100);
            } else if (v.getId() == R.id.ll_select_meeting_people) {
                showPeoplePicker(OAMeetingModelEditActivity.this, false);
            } else if (v.getId() == R.id.ll_select_convener) {
                showPeoplePicker(OAMeetingModelEditActivity.this, true);
            } else if (v.getId() == R.id.tv_oa_meeting_model_delete) {
                // The delete popup is created once and reused; its dismiss listener decides what
                // happens next.
                if (deletePopup == null) {
                    deletePopup = new OAMeetingModelDeletePopupWindow(OAMeetingModelEditActivity.this);
                    deletePopup.setOnDismissListener(new MeetingTemplateDeleteListener(OAMeetingModelEditActivity.this));
                }
                deletePopup.show();
            } else if (v.getId() == R.id.ll_oa_meeting_room || v.getId() == R.id.rl_oa_meeting_room_added) {
                OAMeetingRoomSelectParameter param = new OAMeetingRoomSelectParameter();
                param.setOrganizationId(organizationId);
                param.setType(1);
                OAMeetingUpdateRoomActivity.actionActivityForResult(OAMeetingModelEditActivity.this, param, 10012);
            } else if (v.getId() == R.id.tv_more_setting) {
                // Toggles the section and scrolls to it only when opening it.
                boolean hide = moreSettingLayout.getVisibility() == View.VISIBLE;
                setMoreSettingVisible(!hide, true);
            } else if (v.getId() == R.id.iv_location) {
                if (!PermissionUtils.hasPermissionForLocation(OAMeetingModelEditActivity.this)) {
                    PermissionUtils.requestPermissions(OAMeetingModelEditActivity.this, PermissionUtils.PERMISSION_LOCATION, 1);
                } else {
                    openLocationPicker(OAMeetingModelEditActivity.this);
                }
            } else if (v.getId() == R.id.layout_sign_in_start_time) {
                showSignInTimePicker(OAMeetingModelEditActivity.this, signInStartView);
            } else if (v.getId() == R.id.layout_sign_in_end_time) {
                showSignInTimePicker(OAMeetingModelEditActivity.this, signInEndView);
            } else if (v.getId() == R.id.iv_room_delete) {
                // Clearing roomId before showRoomMode makes it show the "add room" row; the room
                // name text is left as it was.
                roomId = null;
                showRoomMode();
            }
        }
    };

    /**
     * Pre-fills the map picker with the current picked address and coordinates when there is one;
     * otherwise it opens empty. The pick returns as an Address event.
     */
    public static void openLocationPicker(OAMeetingModelEditActivity activity) {
        Address address = activity.address;
        if (address != null) {
            LocateAddressActivity.actionActivity(activity, LocateAddressActivity.buildBundle(address.getAddress(), activity.address.getName(), activity.address.getLatitude(), activity.address.getLongitude()), false);
        } else {
            LocateAddressActivity.actionActivity(activity, LocateAddressActivity.buildBundle(null, null), false);
        }
    }

    public TextWatcher locationWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing over a map-picked location drops the picked Address and keeps the typed text
            // as a plain address. When no picked address exists, typing changes nothing here.
            if (address != null) {
                address = null;
                addressText = s.toString();
                refreshLocationText();
            }
        }
    };

    /**
     * Shared by both radios, so selecting either one sends the mode change through the same
     * handler.
     */
    public CompoundButton.OnCheckedChangeListener locationModeListener = new MeetingEditCheckedListener(this, 0);

    /**
     * One picker for both sign-in times; the closure gets the TextView to write the chosen time
     * into.
     */
    public static void showSignInTimePicker(OAMeetingModelEditActivity activity, TextView timeView) {
        TimePickerDialog dialog = new TimePickerDialog(activity, TimePickerDialog.PickerType.MM_DD_E_HH_MM);
        dialog.setTimePickerDialogCallback(new OAMeetingModelEditActivityClosure2(activity, timeView));
        dialog.show(activity);
        dialog.showClear(false);
    }

    /**
     * Builds the whole command from the fields and the visible views and sends it as request 2. A
     * non-null coverFlag is passed through to the command unchanged.
     */
    public final void submitTemplate(Byte coverFlag) {
        String subject = EditTextUtils.getTrimmedText(subjectEdit);
        showProgress(getString(isEditMode ? R.string.in_the_save : R.string.in_the_new));
        // Maps the notice switch to 1 or 0, the same encoding the load callback reads back.
        byte attendConfirmFlag = noticeSwitch.isChecked() ? (byte) 1 : 0;
        Long managerId = manager == null ? null : manager.getSourceId();
        Long conveneId = convener == null ? null : convener.getSourceId();
        CreateOrUpdateMeetingTemplateCommand command = new CreateOrUpdateMeetingTemplateCommand();
        // No id in the command means the server creates a new template.
        if (templateId > 0) {
            command.setId(templateId);
        }
        command.setOrganizationId(organizationId);
        command.setSubject(subject);
        command.setInvitations(invitations);
        command.setAttendConfirmFlag(attendConfirmFlag);
        command.setMeetingManagerDetailId(managerId);
        command.setCoverFlag(coverFlag);
        // The room is sent only when a room name is shown and the chosen-room row is visible, so
        // in address mode any leftover roomId is left out.
        if (!TextEmptyChecker.isEmpty(roomNameView)
                && roomAddedLayout.getVisibility() == View.VISIBLE) {
            command.setMeetingRoomId(roomId);
        }
        command.setMeetingConveneDetailId(conveneId);
        String content = EditTextUtils.getTrimmedText(descriptionEdit);
        if (!TextUtils.isEmpty(content)) {
            command.setContent(content);
        }
        // The address and coordinates are sent only in address mode; coordinates come from a
        // picked Address, never from typed text.
        if (locationLayout.getVisibility() == View.VISIBLE) {
            String place = EditTextUtils.getTrimmedText(locationEdit);
            if (!TextUtils.isEmpty(place)) {
                command.setAddress(place);
            }
            if (address != null) {
                command.setLongitude(address.getLongitude());
                command.setLatitude(address.getLatitude());
            }
        }
        String appName = EditTextUtils.getTrimmedText(appNameEdit);
        String appNumber = EditTextUtils.getTrimmedText(appNumberEdit);
        if (!TextUtils.isEmpty(appName)) {
            command.setOnlineMeetingApp(appName);
        }
        if (!TextUtils.isEmpty(appNumber)) {
            command.setOnlineMeetingNO(appNumber);
        }
        ArrayList<UploadFileInfo> files = uploadFileView.getUploadFileInfoList();
        // Attachments are converted back to the meeting attachment type only when the upload view
        // holds files.
        if (files != null && !files.isEmpty()) {
            command.setAttachments(ListUtils.getMeetingAttachments(files));
        }
        // External attendees are always sent, as an empty list when there are none.
        command.setMeetingExternalInvitations(outerInvitations);
        CreateOrUpdateMeetingTemplateRequest request = new CreateOrUpdateMeetingTemplateRequest(this, command);
        request.setId(2);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    /**
     * Runs in the default posting thread mode, which EventBus requires for cancelEventDelivery;
     * events with other request codes are left for other subscribers.
     */
    @Subscribe
    public void getOAMeetingAttendeeEvent(OAMeetingAttendeeEvent event) {
        if (event.getRequestCode() == 10002) {
            EventBus.getDefault().cancelEventDelivery(event);
            List<MeetingInvitationDTO> tempInvitations = event.getList();
            // An empty or null list from the picker clears the attendees, and refreshAttendees may
            // then clear the host and convener too.
            if (tempInvitations != null && !tempInvitations.isEmpty()) {
                invitations = tempInvitations;
            } else {
                invitations = new ArrayList<>();
            }
            refreshAttendees(invitations);
        }
    }

    /**
     * Sends request 1, carrying the template id only when editing; it is also the retry action for
     * the progress view.
     */
    public final void loadTemplate() {
        GetMeetingTemplateCommand command = new GetMeetingTemplateCommand();
        command.setOrganizationId(organizationId);
        if (templateId > 0) {
            command.setTemplateId(templateId);
        }
        GetMeetingTemplateByIdRequest request = new GetMeetingTemplateByIdRequest(this, command);
        request.setRestCallback(restCallback);
        request.setId(1);
        executeRequest(request.call());
    }

    /**
     * Hides both room rows and shows the location field. The radio is checked only when needed, so
     * its listener does not fire again for a state it already has.
     */
    public final void showAddressMode() {
        roomLayout.setVisibility(View.GONE);
        roomAddedLayout.setVisibility(View.GONE);
        locationLayout.setVisibility(View.VISIBLE);
        if (!addressRadio.isChecked()) {
            addressRadio.setChecked(true);
        }
    }

    /**
     * Shows the chosen-room row when roomId is non-null and non-zero, otherwise the "add room"
     * row, and always hides the location field.
     */
    public final void showRoomMode() {
        if (roomId != null && roomId != 0) {
            roomLayout.setVisibility(View.GONE);
            roomAddedLayout.setVisibility(View.VISIBLE);
        } else {
            roomLayout.setVisibility(View.VISIBLE);
            roomAddedLayout.setVisibility(View.GONE);
        }
        locationLayout.setVisibility(View.GONE);
        if (!roomRadio.isChecked()) {
            roomRadio.setChecked(true);
        }
    }

    /**
     * Swaps the arrow icon and section visibility together. The scroll runnable is posted with a
     * 10 ms delay so it runs after the newly shown section has been laid out.
     */
    public final void setMoreSettingVisible(boolean needShow, boolean needScrollToMax) {
        moreSettingView.setCompoundDrawables(null, null, needShow ? arrowUpDrawable : arrowDownDrawable, null);
        moreSettingLayout.setVisibility(needShow ? View.VISIBLE : View.GONE);
        if (needShow && needScrollToMax) {
            ScrollToViewRunnable runnable = new ScrollToViewRunnable(this);
            scrollView.postDelayed(runnable, 10);
        }
    }

    /**
     * Shows a summary for the given list, then checks that the host and convener are still in the
     * invitations field.
     */
    public final void refreshAttendees(List<MeetingInvitationDTO> list) {
        // Two or more entries use the formatted text with a name and the total count; one entry
        // shows its name; none shows empty text.
        if (list.size() > 1) {
            attendeeView.setText(getString(R.string.oa_meeting_attend_format, list.get(1).getSourceName(), list.size()));
        } else if (list.size() == 1) {
            attendeeView.setText(list.get(0).getSourceName());
        } else {
            attendeeView.setText("");
        }
        // A host that is no longer invited is cleared, and the more-settings section is opened so
        // the empty host field is visible.
        if (manager != null) {
            int index = ListUtils.indexOf(manager, invitations);
            if (index < 0) {
                manager = null;
                refreshHostText();
                setMoreSettingVisible(true, false);
            }
        }
        // The convener is checked the same way as the host.
        if (convener != null) {
            int position = ListUtils.indexOf(convener, invitations);
            if (position < 0) {
                convener = null;
                setConvenerText(null);
                setMoreSettingVisible(true, false);
            }
        }
    }

    /**
     * A null user or a null name shows empty text.
     */
    public final void setConvenerText(MeetingInvitationDTO user) {
        String name = user != null && user.getSourceName() != null ? user.getSourceName() : "";
        convenerView.setText(name);
    }

    /**
     * Treats a picked Address as valid only when both coordinates are non-zero; a latitude or
     * longitude of exactly 0 falls back to the plain addressText view.
     */
    public final void refreshLocationText() {
        if (address != null && address.getLatitude() != 0 && address.getLongitude() != 0) {
            // The watcher is detached while the picked name is written; otherwise that setText
            // would trigger afterTextChanged and drop the picked address.
            locationEdit.removeTextChangedListener(locationWatcher);
            locationEdit.setText(address.getName());
            locationEdit.addTextChangedListener(locationWatcher);
            locationEdit.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_theme));
            Drawable iconDrawable = ContextCompat.getDrawable(this, R.drawable.selector_calendar_new_location_btn);
            iconDrawable = TintUtils.tintDrawableStateList(iconDrawable,
                    ContextCompat.getColorStateList(this, R.color.selector_sdk_theme_color));
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
            locationIcon.setImageDrawable(iconDrawable);
        } else {
            locationEdit.setText(addressText);
            locationEdit.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_104));
            locationIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selector_calendar_new_location_btn));
        }
        // Puts the cursor at the end of whatever text ended up in the field.
        locationEdit.setSelection(!TextUtils.isEmpty(locationEdit.getText()) ? locationEdit.getText().length() : 0);
    }

    /**
     * A null host shows empty text.
     */
    public final void refreshHostText() {
        String name = manager != null ? manager.getSourceName() : "";
        hostTitleView.setText(name);
    }

    /**
     * The popup is reused, but its listener is replaced on each call so the isConvene flag matches
     * the row that was tapped.
     */
    public static void showPeoplePicker(OAMeetingModelEditActivity activity, boolean isConvene) {
        if (activity.peoplePopup == null) {
            activity.peoplePopup = new OAMeetingPeopleSelectPopupWindow(activity);
        }
        activity.peoplePopup.setOnPeopleSelectListener(new TimeChangeListener(activity, isConvene));
        String title = activity.getString(isConvene ? R.string.oa_meeting_please_select_the_convener : R.string.oa_meeting_please_select_the_host);
        // Choices come from the current invitations, so the host and convener can only be picked
        // from invited people.
        activity.peoplePopup.setData(activity.invitations, title);
        activity.peoplePopup.show();
    }

    /**
     * Delivered on the main thread because it updates views. A non-null Address replaces both the
     * picked location and its text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address event) {
        if (null != event) {
            this.address = event;
            addressText = event.getName() == null ? "" : event.getName();
            refreshLocationText();
        }
    }

    /**
     * Ignored while finishing and for a null event; only request code 100, from the outer-attendee
     * row, is accepted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddOuterParticipantConfirmEvent(OAMeetingAddOuterParticipantConfirmEvent event) {
        if (isFinishing()) {
            return;
        }
        if (null == event) {
            return;
        }

        if (event.getRequestCode() == 100) {
            refreshOuterAttendees(event.getMeetingExternalInvitations());
        }
    }

    /**
     * Refills the shared external list in place and shows the first non-blank name, adding a count
     * suffix when there are more entries.
     */
    public final void refreshOuterAttendees(List<MeetingInvitationDTO> meetingExternalInvitations) {
        outerInvitations.clear();
        if (null != meetingExternalInvitations) {
            outerInvitations.addAll(meetingExternalInvitations);
        }

        String outerAttendeeText = "";
        // Example: three entries where the first has no name and the second is named Lee show
        // "Lee" plus the suffix for 3; the count includes the unnamed entries.
        if (CollectionUtils.isNotEmpty(outerInvitations)) {
            for (MeetingInvitationDTO invitation : outerInvitations) {
                if (null != invitation && !Utils.isNullString(invitation.getSourceName())) {
                    outerAttendeeText = invitation.getSourceName();
                    break;
                }
            }
            if (outerInvitations.size() > 1) {
                outerAttendeeText += getString(R.string.oa_meeting_member_with_count_subfix, outerInvitations.size());
            }
        }
        outerAttendeeView.setText(outerAttendeeText);
    }
}
