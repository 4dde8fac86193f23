/*
 * Lets the user create or edit a meeting template: it loads the template from the server, fills
 * the form, tracks choices made in other screens and popups, and sends the form back as one
 * create-or-update command. onCreate runs initAll, and the order of that setup matters: drawables
 * first, then views, then listeners, then data loading. Three REST requests use this activity as
 * their callback and are told apart by id: 1 loads, 2 saves, 3 deletes. Attendees, host, convener,
 * room and address are kept in fields shared by bindTemplate, the pickers and submitTemplate, and
 * showAttendees drops a host or convener who is no longer among the attendees.
 */
package com.taltevo.android.oa.meeting.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.utils.InputFilterUtils;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.oa.meeting.fragment.OAMeetingAttendeeFragment;
import com.taltevo.android.oa.meeting.rest.CreateOrUpdateMeetingTemplateRequest;
import com.taltevo.android.oa.meeting.rest.DeleteMeetingTemplateRequest;
import com.taltevo.android.oa.meeting.rest.GetMeetingTemplateByIdRequest;
import com.taltevo.android.oa.meeting.utils.ListUtils;
import com.taltevo.android.oa.meeting.view.OAMeetingEditFile;
import com.taltevo.android.oa.meeting.view.OAMeetingModelDeletePopupWindow;
import com.taltevo.android.oa.meeting.view.OAMeetingPeopleSelectPopupWindow;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.template.CreateOrUpdateMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.DeleteMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.GetMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingTemplateByIdRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own callback for REST results, permission results, upload-file changes and the
 * progress view, so each of those arrives at a method of this class.
 */
public class OAMeetingModelEditActivity extends BaseFragmentActivity implements OnRequest , OAMeetingEditFile.OnUploadFileChangedListener, UiProgress.Callback, RestCallback , PermissionUtils.PermissionListener {
    /**
     * Maximum description length, enforced by the input filter in initViews; bindTemplate also
     * clamps the cursor position to it.
     */
    public static final int DESCRIPTION_LIMIT_NUM = 5000;
    /**
     * Maximum subject length, enforced by the subject input filter set in initViews.
     */
    public static final int SUBJECT_LIMIT_NUM = 40;
    /**
     * Request code for the location permission; onPermissionGranted compares against it to open
     * the map picker.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 1;

    private  FrameLayout containerFrame;
    private  ScrollView scrollContainer;
    private  UiProgress uiProgress;

    /**
     * Template returned by the load request; bindTemplate reads every form value from it.
     */
    private  MeetingTemplateDTO meetingTemplate;
    /**
     * Convener and signed-in user taken from the loaded template; the convener can be replaced
     * through the people popup and is cleared when removed from the attendees.
     */
    private  MeetingInvitationDTO convener, currentUser;
    /**
     * Chosen from the attendees and sent as the manager id; showAttendees sets it to null when it
     * is no longer an attendee.
     */
    private  MeetingInvitationDTO host;
    /**
     * True when a positive template id was passed; it picks the title, shows the delete action and
     * chooses between the save and create toasts.
     */
    private boolean isEditMode;
    private  SwitchCompat noticeSwitch;
    private  TextView titleView, deleteView , moreSettingView, hostNameView, convenerNameView, roomNameView;
    private  SubmitMaterialButton doneButton;
    private  LinearLayout roomLayout, addressLayout, selectPeopleLayout, selectConvenerLayout,moreSettingLayout,
            attendeeLayout;
    private  EditText locationEdit;
    /**
     * Address chosen in the map picker or rebuilt from stored coordinates; null when the location
     * is plain typed text. Whether it is set decides whether coordinates are sent and how the
     * location field is styled.
     */
    private  Address selectedAddress;
    private  EditText subjectEdit;
    private  EditText appNumberEdit;
    private  EditText appNameEdit;
    /**
     * Request code placed on the attendee panel parameter, so only attendee events carrying it are
     * handled here.
     */
    private static final int REQUEST_CODE = 10002;
    /**
     * Boxed id read from the extras with default 0, so 0 means a new template.
     */
    private Long templateId;
    /**
     * Starts as the workbench organization and is replaced by the extra when one is passed.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    private  EditText descriptionEdit;
    private  TextView attendeeTitleView;
    /**
     * Current attendee list; it feeds the attendee panel, the host and convener popup and the save
     * command. When new attendees come back, the whole list is replaced.
     */
    private  List<MeetingInvitationDTO> invitations = new ArrayList<>();
    /**
     * One-shot listener set by onRequest; onActivityResult hands it any unknown result code and
     * then drops it.
     */
    private  OnRequestListener requestListener;
    /**
     * Free-text location shown when there is no picked address with coordinates.
     */
    private  String locationText = "";
    private  Drawable arrowDownDrawable, arrowUpDrawable;
    private  ImageView locationIcon;
    private  OAMeetingPeopleSelectPopupWindow peopleSelectPopup;
    /**
     * Room id from the template or the room picker, 0 when there is none. It is sent only while
     * the room row is visible and a room name is shown.
     */
    private  Long meetingRoomId;
    private MaterialRadioButton roomRadio, addressRadio;
    private OAMeetingModelDeletePopupWindow deletePopupWindow;

    private LinearLayout uploadFileContainer;
    private OAMeetingEditFile uploadFileView;

    /**
     * Starts the editor for a result, passing both ids as extras; a templateId of 0 opens it in
     * create mode. The bottom-enter animation is matched by the one in finish.
     */
    public static  void  actionActivityForResult(int requestCode,Activity fragmentActivity,long organizationId, long templateId){
        Intent intent = new Intent(fragmentActivity, OAMeetingModelEditActivity.class);
        Bundle args = new Bundle();
        args.putLong("organizationId", organizationId);
        args.putLong("templateId", templateId);
        intent.putExtras(args);
        fragmentActivity.startActivityForResult(intent,requestCode);
        fragmentActivity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
    }
    /**
     * Reads the extras, sets the mode and starts the load. It runs last in initAll because it uses
     * titleView, uiProgress and deleteView.
     */
    private void initData() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            organizationId = args.getLong("organizationId", organizationId);
            templateId = args.getLong("templateId", 0);
        }
        // For example, templateId 42 gives edit mode with the delete action shown, and 0 gives
        // create mode with it hidden.
        isEditMode = templateId > 0;
        setTitle(getString(isEditMode ? R.string.oa_meeting_edit_template : R.string.oa_meeting_create_template));
        // The loading state is shown before the request; onRestComplete or the error paths replace
        // it.
        uiProgress.loading();
        loadTemplate();
        deleteView.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
    }
    /**
     * Back closes without saving; done requires a non-blank subject before it builds the save
     * request.
     */
    private MildClickListener topBarClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_navigator) {
                finish();
            } else if (v.getId() == R.id.btn_done) {
                if (TextUtils.isEmpty(subjectEdit.getText().toString().trim())) {
                    TopTip.showTopTip(OAMeetingModelEditActivity.this, getString(R.string.oa_meeting_subject_empty_tip));
                    return;
                }
                // A null cover flag means the first save never asks to overwrite;
                // showDuplicateNameDialog retries with the TRUE flag.
                submitTemplate(null);
            }
        }
    };
    /**
     * Only afterTextChanged acts: once the user edits the text of a picked address, the address is
     * dropped and the typed text becomes plain location text.
     */
    private TextWatcher locationWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The null check also stops recursion: refreshLocationText sets the text again with
            // this watcher attached, but by then selectedAddress is null, so the second call does
            // nothing.
            if (selectedAddress != null) {
                selectedAddress = null;
                locationText = s.toString();
                refreshLocationText();
            }
        }
    };
    /**
     * Radio pair that shows either the room row or the address row; the unchecked side's event is
     * ignored, so each toggle is handled once. submitTemplate reads these visibilities to decide
     * which location data to send.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(!isChecked){
                return ;
            }
            if(buttonView.getId() == R.id.mrb_meeting_room){
                roomLayout.setVisibility(View.VISIBLE);
                addressLayout.setVisibility(View.GONE);
            }else if(buttonView.getId() == R.id.mrb_meeting_address){
                roomLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.VISIBLE);
            }
        }
    };
    private MildClickListener contentClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_select_attendee) {
                // Opens the attendee panel with the current list; the chosen list comes back as an
                // OAMeetingAttendeeEvent tagged with REQUEST_CODE.
                OAMeetingAttendeeParameter parameter = new OAMeetingAttendeeParameter();
                parameter.setInvitationDTOList(invitations);
                parameter.setOrganizationId(organizationId);
                parameter.setTitle(getString(R.string.attendee));
                parameter.setRequestCode(REQUEST_CODE);
                new PanelFullDialog.Builder(OAMeetingModelEditActivity.this)
                        .setDraggable(false)
                        .setPanelFragmentBuilder(OAMeetingAttendeeFragment.newBuilder(parameter))
                        .show();

            } else if (v.getId() == R.id.ll_select_meeting_people) {
                showPeopleSelector(false);
            } else if (v.getId() == R.id.ll_select_convener) {
                showPeopleSelector(true);
            }else if(v.getId() == R.id.tv_oa_meeting_model_delete){
                // The popup and its dismiss listener are created once and reused; deletion runs
                // only when the popup reports confirmation.
                if(deletePopupWindow == null){
                    deletePopupWindow = new OAMeetingModelDeletePopupWindow(OAMeetingModelEditActivity.this);
                    deletePopupWindow.setOnDismissListener(isOk -> {
                        if(isOk) {
                            showProgress(getString(R.string.is_delete_loading));
                            deleteTemplate();
                        }
                    });
                }
                deletePopupWindow.show();
            }else if(v.getId() == R.id.ll_oa_meeting_room){
               OAMeetingRoomSelectParameter oaMeetingRoomSelectParameter = new OAMeetingRoomSelectParameter();
                oaMeetingRoomSelectParameter.setOrganizationId(organizationId);
                // The room picker result comes back to onActivityResult under request code 10012,
                // carrying the room name and id.
                oaMeetingRoomSelectParameter.setType(1);
                OAMeetingUpdateRoomActivity.actionActivityForResult(OAMeetingModelEditActivity.this, oaMeetingRoomSelectParameter,10012);
            } else if(v.getId()==R.id.tv_more_setting) {

                // Toggles the extra settings section, and setMoreSettingVisible swaps the arrow
                // icon with it.
                boolean isVisible = moreSettingLayout.getVisibility() == View.VISIBLE;
                setMoreSettingVisible(!isVisible);
            } else if (v.getId() == R.id.iv_location) {
                // Without location permission, the permission request goes out first and
                // onPermissionGranted opens the picker later.
                if (!PermissionUtils.hasPermissionForLocation(OAMeetingModelEditActivity.this)) {
                    PermissionUtils.requestPermissions(OAMeetingModelEditActivity.this, PermissionUtils.PERMISSION_LOCATION, REQUEST_CODE_PERMISSION_LOCATION);
                } else {
                    openLocationPicker();
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_model_edit);
        initAll();
    }

    /**
     * Copies the loaded template into the form and the state fields; null values become empty
     * strings, 0 or empty lists. It runs after initListener, so the radio and text changes it
     * makes pass through those listeners.
     */
    private void bindTemplate() {
        // 0 stands for no room.
        meetingRoomId = meetingTemplate.getMeetingRoomId()==null?0:meetingTemplate.getMeetingRoomId();
        String subject = meetingTemplate.getSubject() == null ? "" : meetingTemplate.getSubject();
        List<MeetingInvitationDTO> list = meetingTemplate.getInvitations() == null ? new ArrayList<>() : meetingTemplate.getInvitations();
        Byte attendConfirmFlag = meetingTemplate.getAttendConfirmFlag();
        String content = TextUtils.isEmpty(meetingTemplate.getContent()) ? "" : meetingTemplate.getContent();
        host = meetingTemplate.getManager();
        currentUser = meetingTemplate.getCurrentUser();
        convener = meetingTemplate.getMeetingConveneUser();
        locationText = meetingTemplate.getAddress() == null ? "" : meetingTemplate.getAddress();
        Double longitude = meetingTemplate.getLongitude();
        Double latitude = meetingTemplate.getLatitude();
        String meetingRoomName = meetingTemplate.getMeetingRoomName();
        roomNameView.setText(meetingRoomName);
        // Stored coordinates restore a picked address, so refreshLocationText shows it in theme
        // style. Without them the address is plain text, and the watcher does nothing because
        // selectedAddress is null.
        if (longitude != null && latitude != null) {
            selectedAddress = new Address();
            selectedAddress.setName(locationText);
            selectedAddress.setLongitude(longitude);
            selectedAddress.setLatitude(latitude);
        } else {
            locationEdit.setText(locationText);
        }
        // Checking the address radio fires checkedChangeListener, which shows the address row and
        // hides the room row.
        if(!TextUtils.isEmpty(locationText)){
            addressRadio.setChecked(true);
        }
        refreshLocationText();
        String onlineNo = meetingTemplate.getOnlineMeetingNO() == null ? "" : meetingTemplate.getOnlineMeetingNO();
        String app = meetingTemplate.getOnlineMeetingApp() == null ? "" : meetingTemplate.getOnlineMeetingApp();

        // Only a flag of exactly 1 turns the notice switch on; null or any other value leaves it
        // off.
        boolean notifyIsOn = attendConfirmFlag != null && attendConfirmFlag == 1;

        // The list is filled before showAttendees runs, because showAttendees checks the host and
        // convener against this field.
        invitations.clear();
        subjectEdit.setText(subject);
        subjectEdit.setSelection(subject.length());
        noticeSwitch.setChecked(notifyIsOn);
        invitations.addAll(list);

        boolean hasContent = !TextUtils.isEmpty(content);
        // setText runs the description through its 5000-character length filter, so the cursor
        // must not go past 5000. Content of 6000 characters gives maxLen 5000, and content of 120
        // gives 120.
        int maxLen = Math.min(DESCRIPTION_LIMIT_NUM, content.length());
        descriptionEdit.setText(content);
        if (hasContent) {
            descriptionEdit.setSelection(maxLen);
        }

        // Host and convener are shown first; showAttendees may then clear either one if it is not
        // among the attendees.
        refreshHostName();
        showConvenerName(convener);
        showAttendees(list);
        appNumberEdit.setText(onlineNo);
        appNameEdit.setText(app);

        // Both online meeting fields must be non-empty to count as filled.
        boolean canShowMoreSetting = !TextUtils.isEmpty(onlineNo) && !TextUtils.isEmpty(app);
        List<MeetingAttachmentDTO> attachments = meetingTemplate.getAttachments();
        boolean hasAttachments = CollectionUtils.isNotEmpty(attachments);
        if(hasAttachments){
            // Attachments are converted into upload entries so the file view lists them.
            uploadFileView.setUploadFileInfoList(ListUtils.getUploadFileInfos(attachments));
        }

        // Ids are compared as Long with equals; any null id makes isCreator false, which expands
        // the extra settings.
        Long currentUserId = currentUser == null ? null : currentUser.getSourceId();
        Long hostId = host == null ? null : host.getSourceId();
        Long conveneId = convener == null ? null : convener.getSourceId();

        // The extra settings stay collapsed only when the current user is both host and convener
        // and neither the online meeting fields nor attachments are filled in.
        boolean isCreator = currentUserId != null && currentUserId.equals(hostId) && currentUserId.equals(conveneId);
        // For example, with host and convener both equal to the current user, no online fields and
        // no attachments, this passes false and the section stays collapsed; if either field is
        // filled, it passes true.
        setMoreSettingVisible(!(isCreator && !canShowMoreSetting && !hasAttachments));

    }

    /**
     * Prepares the two tinted arrow icons that setMoreSettingVisible swaps; it must run before any
     * call to that method.
     */
    private void parseArgument() {
        arrowUpDrawable = TintUtils.tintDrawableRes(this, R.drawable.meeting_edit_setting_more_arrow_up_icon, R.color.sdk_color_theme);
        arrowDownDrawable = TintUtils.tintDrawableRes(this, R.drawable.meeting_edit_setting_more_arrow_icon, R.color.sdk_color_theme);
    }

    /**
     * On each touch down, hides the keyboard of the focused view when SoftInputUtils judges the
     * touch to need it, then passes the event on as usual.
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
     * Plays the closing animation that pairs with the bottom-enter one used by
     * actionActivityForResult.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * The error and network-blocked states retry by sending the load request again.
     */
    @Override
    public void todoAfterError() {
        loadTemplate();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadTemplate();
    }


    /**
     * Receives the attendee panel's result; events with another request code are left for other
     * subscribers. Cancelling delivery after a match stops the event reaching lower-priority
     * subscribers, which EventBus allows only in the default posting thread mode used here.
     */
    @Subscribe
    public void getOAMeetingAttendeeEvent(OAMeetingAttendeeEvent event) {
        if (event.getRequestCode() == REQUEST_CODE) {
            EventBus.getDefault().cancelEventDelivery(event);
            List<MeetingInvitationDTO> list = event.getList();
            // A null or empty list becomes a new empty list, so showAttendees never gets null.
            if (list != null && !list.isEmpty()) {
                invitations = list;
            } else {
                invitations = new ArrayList<>();
            }
            showAttendees(invitations);
        }
    }

    /**
     * There are three routes: 10000 carries attendees as a JSON list, 10012 carries the picked
     * room, and any other code goes to the one-shot requestListener, a route that returns before
     * super is called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10000) {
            if (data != null) {
                String jsonStr = data.getStringExtra("oa_meeting_invitation_list");
                if (!TextUtils.isEmpty(jsonStr)) {
                    // Parsed with a TypeToken so Gson builds a typed list of invitation objects.
                    List<MeetingInvitationDTO> list = GsonHelper.newGson().fromJson(jsonStr, new TypeToken<List<MeetingInvitationDTO>>() {
                    }.getType());
                    if (list != null && !list.isEmpty()) {
                        invitations = list;
                    } else {
                        invitations = new ArrayList<>();
                    }
                    showAttendees(invitations);
                }
            }
        }else if(requestCode == 10012){
            // Only an OK result updates the room, so a cancelled picker keeps the previous room; a
            // missing id extra gives 0.
            if(data != null && resultCode == RESULT_OK) {
                String meetingRoomName = data.getStringExtra("meetingRoomName");
                roomNameView.setText(meetingRoomName);
                meetingRoomId = data.getLongExtra("meetingRoomId",0);
            }
        }else if (requestListener != null) {
            requestListener.onActivityResult(requestCode, resultCode, data);
            requestListener = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the address chosen in the map picker on the main thread. Its name becomes the
     * location text, and refreshLocationText shows it in picked style if both coordinates are
     * non-zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address address) {
        if (address != null) {
            selectedAddress = address;
            locationText = selectedAddress.getName() == null ? "" : selectedAddress.getName();
            refreshLocationText();
        }
    }

    /**
     * Request code 1 is the location permission request; a denial shows the permission explanation
     * dialog.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        if(requestCode==1){
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this,requestCode);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if(requestCode==REQUEST_CODE_PERMISSION_LOCATION){
            openLocationPicker();
        }
    }

    /**
     * Lets embedded views start an activity and get its result back: the listener is kept until
     * onActivityResult routes an unknown code to it.
     */
    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        this.requestListener = listener;
        OAMeetingModelEditActivity.this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this activity as the listener, so the outcome can arrive at onPermissionGranted
        // or onPermissionDenied.
        if(PermissionUtils.onRequestPermissionResult(requestCode,permissions,grantResults,this)){

        }
    }

    /**
     * The load response is matched by type, and save and delete by request id. A null template in
     * the load response shows the error state, whose retry reloads.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof MeetingGetMeetingTemplateByIdRestResponse) {
            meetingTemplate = ((MeetingGetMeetingTemplateByIdRestResponse) response).getResponse();
            if (meetingTemplate != null) {
                bindTemplate();
                uiProgress.loadingSuccess();
            } else {
                uiProgress.error();
            }
        } else if (request.getId() == 2) {
            // On a successful save, shows the toast chosen by mode, sets RESULT_OK for the caller,
            // then closes.
            ToastManager.show(this, getString(isEditMode ? R.string.toast_save_success : R.string.toast_new_success));
            setResult(RESULT_OK);
            finish();
        } else if (request.getId() == 3) {
            hideProgress();
            ToastManager.show(this, R.string.delete_success);
            setResult(RESULT_OK);
            finish();
        }
        return false;
    }

    /**
     * Handles failures by request id: a failed load shows its error state, while a failed save or
     * delete closes the progress dialog and shows the server message.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        switch (request.getId()) {
            case 1:
                ToastManager.show(this, errorMessage);
                uiProgress.error();
                break;
            case 2:
                hideProgress();
                // Error code 100030 on save opens the overwrite dialog instead of a toast.
                if (errorCode == 100030) {
                    showDuplicateNameDialog();
                } else {
                    ToastManager.show(this, errorMessage);
                }
                break;
            case 3:
                hideProgress();
                ToastManager.show(this, errorMessage);
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Only the QUIT state is handled: the load shows the network-blocked state, whose retry
     * reloads, and save or delete close the progress dialog and show the no-network toast.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                if (request.getId() == 1) {
                    uiProgress.networkblocked();
                } else if (request.getId() == 2) {
                    hideProgress();
                    ToastManager.show(this, R.string.no_network_dialog);
                } else if (request.getId() == 3) {
                    hideProgress();
                    ToastManager.show(this, R.string.no_network_dialog);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes to the custom top bar title; titleView must already be bound, which initTopBar does
     * before the first call.
     */
    @Override
    public void setTitle(String content) {
        titleView.setText(content);
    }

    @Override
    public void onUploadFileChanged(List<UploadFileInfo> list) {

    }

    /**
     * Request id 3. It is reachable only from the delete action, which is shown in edit mode,
     * where templateId is positive.
     */
    private void deleteTemplate(){
        DeleteMeetingTemplateCommand cmd = new DeleteMeetingTemplateCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setTemplateId(templateId);
        RestRequestBase request = new DeleteMeetingTemplateRequest(this,cmd);
        request.setId(3);
        request.setRestCallback(this);
        executeRequest(request.call());
    }
    /**
     * Request id 1. In create mode no template id is set, and the response is still passed to
     * bindTemplate, which fills host, convener and current user from it.
     */
    private void loadTemplate() {
        GetMeetingTemplateCommand cmd = new GetMeetingTemplateCommand();
        cmd.setOrganizationId(organizationId);
        if (templateId > 0) {
            cmd.setTemplateId(templateId);
        }
        RestRequestBase request = new GetMeetingTemplateByIdRequest(this, cmd);
        request.setRestCallback(this);
        request.setId(1);
        executeRequest(request.call());
    }
    /**
     * Builds the attachment editor once and adds its view to the container; this activity gets its
     * file-change callbacks and serves its activity requests through onRequest.
     */
    private void initUploadFileView(){
        uploadFileView = new OAMeetingEditFile("category_file", "", true,false);
        uploadFileView.setOnEditViewRequest(this);
        View uploadFileViewItem = uploadFileView.getView(LayoutInflater.from(this), uploadFileContainer);
        uploadFileView.setOnUploadFileChangedListener(this);
        uploadFileContainer.addView(uploadFileViewItem);
        uploadFileView.setHideIcon(true);
    }
    private void initTopBar() {
        TextView navigatorView = (TextView) findViewById(R.id.tv_navigator);
        titleView = (TextView) findViewById(R.id.tv_title);
        doneButton = (SubmitMaterialButton) findViewById(R.id.btn_done);
        doneButton.updateState(1);
        navigatorView.setOnClickListener(topBarClickListener);
        doneButton.setOnClickListener(topBarClickListener);
    }

    private void initViews() {
        initTopBar();
        containerFrame = (FrameLayout) findViewById(R.id.fl_container);
        scrollContainer = (ScrollView) findViewById(R.id.sv_container);
        subjectEdit = (EditText) findViewById(R.id.et_oa_meeting_edit);
        attendeeLayout = (LinearLayout) findViewById(R.id.ll_select_attendee);
        attendeeTitleView = (TextView) findViewById(R.id.tv_attendee_title);
        roomRadio = (MaterialRadioButton)findViewById(R.id.mrb_meeting_room);
        addressRadio = (MaterialRadioButton)findViewById(R.id.mrb_meeting_address);
        roomLayout = (LinearLayout)findViewById(R.id.ll_oa_meeting_room);
        roomNameView = (TextView)findViewById(R.id.tv_oa_meeting_room_name);
        addressLayout = (LinearLayout)findViewById(R.id.ll_oa_meeting_location);
        locationEdit = (EditText) findViewById(R.id.et_meeting_location);
        locationIcon = (ImageView) findViewById(R.id.iv_location);
        descriptionEdit = (EditText) findViewById(R.id.edt_oa_meeting_edit_description);
        moreSettingLayout = (LinearLayout) findViewById(R.id.ll_more_setting);
        moreSettingView = (TextView) findViewById(R.id.tv_more_setting);
        // Length filters cap the subject at 40 characters, the description at 5000, both online
        // meeting fields at 32 and the location at 100.
        subjectEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, SUBJECT_LIMIT_NUM)});
        descriptionEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, DESCRIPTION_LIMIT_NUM)});
        noticeSwitch = (SwitchCompat) findViewById(R.id.sc_oa_meeting_notice);
        selectConvenerLayout = (LinearLayout) findViewById(R.id.ll_select_convener);
        convenerNameView = (TextView) findViewById(R.id.tv_meeting_convener);
        selectPeopleLayout = (LinearLayout) findViewById(R.id.ll_select_meeting_people);
        hostNameView = (TextView) findViewById(R.id.tv_meeting_people_title);
        appNameEdit = (EditText) findViewById(R.id.et_meeting_app_name);
        appNumberEdit = (EditText) findViewById(R.id.et_meeting_app_number);
        deleteView = (TextView)findViewById(R.id.tv_oa_meeting_model_delete);
        uploadFileContainer = (LinearLayout)findViewById(R.id.oa_meeting_upload_file_container);
        initUploadFileView();
        appNumberEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 32)});
        appNameEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 32)});
        locationEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 100)});
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerFrame, scrollContainer);
        setTitle(getString(R.string.oa_meeting_edit_meeting_template));
    }

    private void initListener() {
        attendeeLayout.setOnClickListener(contentClickListener);
        roomLayout.setOnClickListener(contentClickListener);
        moreSettingView.setOnClickListener(contentClickListener);
        selectPeopleLayout.setOnClickListener(contentClickListener);
        selectConvenerLayout.setOnClickListener(contentClickListener);
        roomRadio.setOnCheckedChangeListener(checkedChangeListener);
        addressRadio.setOnCheckedChangeListener(checkedChangeListener);
        locationIcon.setOnClickListener(contentClickListener);
        locationEdit.addTextChangedListener(locationWatcher);
        deleteView.setOnClickListener(contentClickListener);
    }


    /**
     * Order matters: the drawables come before any setMoreSettingVisible call, views before
     * listeners, and initData comes last because it starts the load.
     */
    private void initAll() {
        parseArgument();
        initViews();
        initListener();
        initData();
    }

    /**
     * Shown after a duplicate-name save error; confirming resubmits the same form with the cover
     * flag set, and cancelling leaves the form as it is.
     */
    private void showDuplicateNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.oa_meeting_duplicate_template_name_title);
        builder.setMessage(R.string.oa_meeting_duplicate_template_name_message);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.cover, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitTemplate(TrueOrFalseFlag.TRUE.getCode());
            }
        });
        builder.show();
    }

    /**
     * Shows a picked address with both coordinates non-zero in the theme color with a tinted icon;
     * anything else shows locationText in the plain color. The cursor then moves to the end of the
     * text.
     */
    private void refreshLocationText() {
        if (selectedAddress != null && selectedAddress.getLatitude() != 0 && selectedAddress.getLongitude() != 0) {
            // The watcher is detached while the text is set, or this change made in code would
            // clear selectedAddress.
            locationEdit.removeTextChangedListener(locationWatcher);
            locationEdit.setText(selectedAddress.getName());
            locationEdit.addTextChangedListener(locationWatcher);
            locationEdit.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_theme));
            Drawable iconTheme = TintUtils.tintDrawableStateList(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.selector_calendar_new_location_btn)), ContextCompat.getColorStateList(this, R.color.selector_sdk_theme_color));
            iconTheme.setBounds(0, 0, iconTheme.getMinimumWidth(), iconTheme.getMinimumHeight());
            locationIcon.setImageDrawable(iconTheme);
        } else {
            locationEdit.setText(locationText);
            locationEdit.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_104));
            locationIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selector_calendar_new_location_btn));
        }
        locationEdit.setSelection(TextUtils.isEmpty(locationEdit.getText()) ? 0 : locationEdit.getText().length());
    }

    /**
     * Shows empty text when no host is set.
     */
    private void refreshHostName() {
        String name = host != null ? host.getSourceName() : "";
        hostNameView.setText(name);
    }

    /**
     * Opens the map picker at the current picked address, or empty when there is none; the choice
     * comes back through onAddressEvent.
     */
    private void openLocationPicker() {
        if (selectedAddress != null) {
            LocateAddressActivity.actionActivity(OAMeetingModelEditActivity.this, LocateAddressActivity.buildBundle(selectedAddress.getAddress(), selectedAddress.getName(), selectedAddress.getLatitude(), selectedAddress.getLongitude()), false);
        } else {
            LocateAddressActivity.actionActivity(OAMeetingModelEditActivity.this, LocateAddressActivity.buildBundle(null, null), false);
        }
    }
    private void setMoreSettingVisible(boolean visible) {
        moreSettingView.setCompoundDrawables(null, null, visible ? arrowUpDrawable : arrowDownDrawable, null);
        moreSettingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    /**
     * The popup is reused but its listener is reset on each call, so the captured isConvener
     * decides whether the pick becomes the convener or the host. The candidates are the current
     * attendees.
     */
    private void showPeopleSelector(boolean isConvener) {
        if (peopleSelectPopup == null) {
            peopleSelectPopup = new OAMeetingPeopleSelectPopupWindow(OAMeetingModelEditActivity.this);
        }
        peopleSelectPopup.setOnPeopleSelectListener(dto -> {
            if (isConvener) {
                convener = dto;
                showConvenerName(convener);
            } else {
                host = dto;
                refreshHostName();
            }
        });
        String title = getString(isConvener ? R.string.oa_meeting_please_select_the_convener : R.string.oa_meeting_please_select_the_host);
        peopleSelectPopup.setData(invitations, title);
        peopleSelectPopup.show();
    }
    private void showConvenerName(final MeetingInvitationDTO dto) {
        String name = dto != null && dto.getSourceName() != null ? dto.getSourceName() : "";
        convenerNameView.setText(name);
    }
    /**
     * Builds the create-or-update command from the form and sends it as request id 2.
     * coverTemplate is null on the first save and TRUE's code after the overwrite dialog.
     */
    private void submitTemplate(Byte coverTemplate) {
        String subject = subjectEdit.getText().toString().trim();
        showProgress(getString(isEditMode ? R.string.in_the_save : R.string.in_the_new));
        byte notify = (byte) (noticeSwitch.isChecked() ? 1 : 0);
        Long hostId = host == null ? null : host.getSourceId();
        Long conveneId = convener == null ? null : convener.getSourceId();

        CreateOrUpdateMeetingTemplateCommand cmd = new CreateOrUpdateMeetingTemplateCommand();
        // A positive id marks the command as an update of that template; otherwise the command
        // carries no id, as for a new template.
        if(templateId > 0) {
            cmd.setId(templateId);
        }
        cmd.setOrganizationId(organizationId);
        cmd.setSubject(subject);
        cmd.setInvitations(invitations);
        cmd.setAttendConfirmFlag(notify);
        cmd.setMeetingManagerDetailId(hostId);

        String roomNameViewText = roomNameView.getText().toString().trim();
        cmd.setCoverFlag(coverTemplate);
        // The room is sent only when the room row is visible and a room name is shown; a hidden
        // row means the address option is in use.
        if(!(TextUtils.isEmpty(roomNameViewText) ) && roomLayout.getVisibility()== View.VISIBLE)cmd.setMeetingRoomId(meetingRoomId);
        cmd.setMeetingConveneDetailId(conveneId);
        String content = descriptionEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            cmd.setContent(content);
        }
        // Address text and coordinates go only while the address row is visible, and coordinates
        // only with a picked address, so typed text is sent without them.
        if(addressLayout.getVisibility()==View.VISIBLE) {
            String locationStr = locationEdit.getText().toString().trim();
            if(!TextUtils.isEmpty(locationStr)) cmd.setAddress(locationStr);
            if (selectedAddress != null) {
                cmd.setLongitude(selectedAddress.getLongitude());
                cmd.setLatitude(selectedAddress.getLatitude());
            }
        }

        // Empty online meeting fields are left unset rather than sent as empty strings.
        String appName = appNameEdit.getText().toString().trim();
        String appNumber = appNumberEdit.getText().toString().trim();

        if (!TextUtils.isEmpty(appName)) {
            cmd.setOnlineMeetingApp(appName);
        }
        if (!TextUtils.isEmpty(appNumber)) {
            cmd.setOnlineMeetingNO(appNumber);
        }
        // Attachments are converted back into meeting attachments; when there are none the field
        // stays unset.
        ArrayList<UploadFileInfo> uploadFileInfos = uploadFileView.getUploadFileInfoList();
        if(uploadFileInfos != null && !uploadFileInfos.isEmpty()){
            cmd.setAttachments(ListUtils.getMeetingAttachments(uploadFileInfos));
        }
        RestRequestBase request = new CreateOrUpdateMeetingTemplateRequest(this, cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Shows a summary of the attendees, then drops a host or convener who is no longer among them.
     * The checks use the invitations field, so callers set that field before calling.
     */
    private void showAttendees(List<MeetingInvitationDTO> list) {
        // Two or more attendees use the formatted title with a name and the count, one attendee
        // shows that name, and none shows the none string.
        if (list.size() > 1) {
            String title = getString(R.string.oa_meeting_attend_format, list.get(1).getSourceName(), list.size());
            attendeeTitleView.setText(title);
        } else if (list.size() == 1) {
            attendeeTitleView.setText(list.get(0).getSourceName());
        } else {
            attendeeTitleView.setText(R.string.none);
        }
        if (host != null) {
            int index = ListUtils.indexOf(host, invitations);
            // A removed host is cleared and the extra settings open, so the empty host row is
            // visible.
            if (index < 0) {
                host = null;
                refreshHostName();
                setMoreSettingVisible(true);
            }
        }

        if (convener != null) {
            int convenerIndex = ListUtils.indexOf(convener, invitations);
            // A removed convener is cleared the same way, and the extra settings open to show the
            // empty convener row.
            if (convenerIndex < 0) {
                convener = null;
                showConvenerName(convener);
                setMoreSettingVisible(true);
            }
        }
    }
}
