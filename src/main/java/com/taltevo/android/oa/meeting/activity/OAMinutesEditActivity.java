/*
 * Lets the user create, edit or delete the minutes (meeting record) of one meeting reservation.
 * Launch arguments give the organization, reservation and record ids, and onCreate then loads the
 * reservation detail over REST. If that detail holds a record, the form is filled from it and
 * becomes an edit form; otherwise it stays a create form. Text, cc attendee and attachment changes
 * are each compared with the loaded baseline, and the result enables or disables the save menu
 * item. REST results come back through onRestComplete, onRestError and onRestStateChanged, told
 * apart by the id set on each request: 10010 load, 10011 update, 10012 delete, 10013 create.
 */
package com.taltevo.android.oa.meeting.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.oa.meeting.bean.OAMinutesEditParameter;
import com.taltevo.android.oa.meeting.fragment.OAMeetingAttendeeFragment;
import com.taltevo.android.oa.meeting.rest.CreateMeetingRecordRequest;
import com.taltevo.android.oa.meeting.rest.DeleteMeetingRecordRequest;
import com.taltevo.android.oa.meeting.rest.GetMeetingReservationDetailRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.UpdateMeetingRecordRequest;
import com.taltevo.android.oa.meeting.utils.ListUtils;
import com.taltevo.android.oa.meeting.view.OAMeetingEditFile;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.record.CreateMeetingRecordCommand;
import com.taltevo.officeauto.rest.meeting.record.DeleteMeetingRecordCommand;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.record.UpdateMeetingRecordCommand;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingCreateMeetingRecordRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationDetailRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingUpdateMeetingRecordRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OAMinutesEditActivity extends BaseFragmentActivity implements RestCallback, OnRequest, OAMeetingEditFile.OnUploadFileChangedListener, UiProgress.Callback {
    private FrameLayout container;
    private UiProgress uiProgress;
    private NestedScrollView scrollView;
    private LinearLayout peopleLayout;
    private LinearLayout uploadFileContainer;
    private TextView copyerView;
    private EditText contentEdit;
    private TextView inputNumView;
    private TextView deleteButton;
    /**
     * Default maximum length of the minutes text; fillRecord or fillReservation replace it with
     * the server's recordWordLimit when one is sent.
     */
    private int wordLimit = 5000;
    /**
     * Length of the trimmed text, shown as the "(length/limit)" counter.
     */
    private int contentLength = 0;
    /**
     * Trimmed text of the editor, kept current by contentWatcher; this is what create and update
     * send.
     */
    private String content;
    private List<MeetingInvitationDTO> attendees = new ArrayList<>(); //抄送人
    private OAMeetingEditFile editFile;

    /**
     * True once a record id above zero is known, either from the launch arguments or from the
     * loaded record; it picks update over create when saving.
     */
    private boolean isEditMode;

    private Long organizationId = WorkbenchHelper.getOrgId();
    private Long meetingRecordId;
    private Long meetingReservationId;
    /**
     * Read by onPrepareOptionsMenu to enable the save item; refreshSaveState is the only place
     * that sets it.
     */
    private boolean canSave;
    private boolean attendeesChanged = false;
    private boolean attachmentsChanged;
    /**
     * Cc attendees as loaded from the server, the baseline for updateAttendeesChanged; it is a
     * separate list from attendees, so replacing attendees never changes it.
     */
    private List<MeetingInvitationDTO> originalAttendees = new ArrayList<>();
    /**
     * Attachments as loaded from the server, null when no record or none were sent; the baseline
     * for onUploadFileChanged.
     */
    private List<MeetingAttachmentDTO> attachments;
    private String originalContent = "";
    /**
     * Listener from the last onRequest call, served once by the next onActivityResult whose
     * request code is not 10000.
     */
    private OnRequestListener pendingRequestListener;
    TextView[] attendStatusNameViews;
    TextView[] attendPeopleViews;

    /**
     * Serializes the parameter to JSON under the key "OAMinutesEditParameter", which parseArgument
     * reads back with the same key.
     */
    public static void actionActivity(Context context, OAMinutesEditParameter parameter) {
        Intent intent = new Intent(context, OAMinutesEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OAMinutesEditParameter", GsonHelper.toJson(parameter));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_minutes_edit);
        // All setup, including the first server load, starts from here; see initViews for the
        // order.
        initViews();
    }

    private void initData() {
        // isEditMode here comes only from the launch arguments, since the server detail has not
        // arrived yet.
        setTitle(isEditMode ? R.string.oa_meeting_edit_minutes : R.string.oa_meeting_create_minutes);
        loadReservationDetail();
    }

    private void initListener() {
        peopleLayout.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        // Added before initData, so the setText done later in fillRecord runs the watcher and sets
        // content and canSave from the loaded text.
        contentEdit.addTextChangedListener(contentWatcher);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_oa_meeting_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        // Only reachable while canSave is true, because onPrepareOptionsMenu disables this item
        // otherwise.
        if (item.getItemId() == R.id.menu_action_save) {
            // Hides the keyboard before the request so the progress dialog shown in
            // onRestStateChanged is not covered.
            hideSoftInputFromWindow();
            if (isEditMode) {
                updateMeetingRecord();
            } else {
                createMeetingRecord();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateMeetingRecord() {
        UpdateMeetingRecordCommand cmd = new UpdateMeetingRecordCommand();
        // content is the trimmed editor text, not the raw text.
        cmd.setContent(content);
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingRecordId(meetingRecordId);
        cmd.setMeetingReservationId(meetingReservationId);
        // Sends the current cc list; this is either the list from the attendee picker or the one
        // filled from the record.
        cmd.setMeetingRecordShareDTOS(attendees);
        ArrayList<UploadFileInfo> uploadFileInfos = editFile.getUploadFileInfoList();
        // With no files the attachment setter is never called, so the command carries no
        // attachment list at all rather than an empty one.
        if(uploadFileInfos != null && !uploadFileInfos.isEmpty()) {
            cmd.setMeetingAttachments(ListUtils.getMeetingAttachments(uploadFileInfos));
        }
        UpdateMeetingRecordRequest request = new UpdateMeetingRecordRequest(this, cmd);
        // 10011 routes the result to the update branches of the three callbacks.
        request.setId(10011);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Re-run after each invalidateOptionsMenu call in refreshSaveState, so the item follows
        // canSave.
        menu.findItem(R.id.menu_action_save).setEnabled(canSave);
        return super.onPrepareOptionsMenu(menu);
    }

    private void parseArgument() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing or empty JSON leaves every id at its default, which leads to create mode
            // with no reservation id.
            String json = bundle.getString("OAMinutesEditParameter", "");
            if (!TextUtils.isEmpty(json)) {
                OAMinutesEditParameter parameter = GsonHelper.fromJson(json, OAMinutesEditParameter.class);
                // A null organization id in the argument keeps the value taken from
                // WorkbenchHelper at field initialization.
                organizationId = parameter.getOrganizationId() == null ? organizationId : parameter.getOrganizationId();
                meetingReservationId = parameter.getMeetingId();
                meetingRecordId = parameter.getMeetingRecordId();
            }
        }
        // Computed from the launch arguments; fillRecord sets it again from the meetingRecordId
        // it loads from the server.
        isEditMode = (meetingRecordId != null && meetingRecordId > 0);
    }

    @Subscribe
    public void getOAMeetingAttendeeEvent(OAMeetingAttendeeEvent event) {
        // 10003 is the request code this activity gives the attendee picker in clickListener;
        // events with other codes are left for other subscribers.
        if (event.getRequestCode() == 10003) {
            // Stops delivery to further subscribers once this activity has handled the picker's
            // answer.
            EventBus.getDefault().cancelEventDelivery(event);

            List<MeetingInvitationDTO> list = event.getList();
            if(list != null && list.size() > 0) {
                // An empty or null result becomes a new empty list, so showCopyer and
                // updateAttendeesChanged never receive null.
                attendees = list;
            } else {
                attendees = new ArrayList<MeetingInvitationDTO>();
            }
            showCopyer(attendees);
            updateAttendeesChanged(attendees);
        }
    }

    private TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the editor again rather than using s; both refer to the same text, and
            // trimming means leading or trailing spaces neither count toward the counter nor make
            // the content non-empty.
            content = contentEdit.getText().toString().trim();
            contentLength = content.length();
            inputNumView.setText(formatWordCount(contentLength, wordLimit));
            // Each edit recomputes canSave, so clearing the text, or typing only spaces, disables
            // save at once.
            refreshSaveState();
        }
    };

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_oa_meeting_minutes_people) {
                //选人
                OAMeetingAttendeeParameter parameter = new OAMeetingAttendeeParameter();
                // Passes the current cc list so the picker opens with it preselected; the answer
                // comes back as an OAMeetingAttendeeEvent with code 10003.
                parameter.setInvitationDTOList(attendees);
                parameter.setOrganizationId(organizationId);
                parameter.setTitle(getString(R.string.minutes_of_people));
                parameter.setRequestCode(10003);
                new PanelFullDialog.Builder(OAMinutesEditActivity.this)
                        .setDraggable(false)
                        .setPanelFragmentBuilder(OAMeetingAttendeeFragment.newBuilder(parameter))
                        .show();
            } else if (v.getId() == R.id.tv_oa_meeting_minutes_delete) {
                showDeleteDialog();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10000 returns the attendee list as a JSON extra; a missing or empty extra leaves
        // attendees as they were.
        if(requestCode == 10000) {
            if(data != null) {
                String value = data.getStringExtra("oa_meeting_invitation_list");
                if(!TextUtils.isEmpty(value)) {
                    List<MeetingInvitationDTO> list = GsonHelper.newGson().fromJson(value, new TypeToken<List<MeetingInvitationDTO>>() {}.getType());
                    // Same handling as the EventBus path: an empty result clears the cc list, then
                    // the label and the change flag are refreshed.
                    if(list != null && list.size() > 0){
                        attendees = list;
                    } else {
                        attendees = new ArrayList<MeetingInvitationDTO>();
                    }
                    showCopyer(attendees);
                    updateAttendeesChanged(attendees);
                }
            }
        } else if (pendingRequestListener != null) {
            pendingRequestListener.onActivityResult(requestCode, resultCode, data);
            pendingRequestListener = null;
            // Returns before super, so results handled by the pending listener are not also passed
            // to the base activity.
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        // Only one listener is held, so a second request before the first result replaces the
        // earlier listener.
        pendingRequestListener = listener;
        startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 10010:
                // The instanceof check guards the cast; a response of another type leaves the
                // loading view as it is.
                if(response instanceof MeetingGetMeetingReservationDetailRestResponse) {
                    MeetingGetMeetingReservationDetailRestResponse resp = (MeetingGetMeetingReservationDetailRestResponse) response;
                    MeetingReservationDetailDTO dto = resp.getResponse();
                    fillReservation(dto);
                    // Marks loading done only after fillReservation has filled the form.
                    uiProgress.loadingSuccess();
                }
                break;
            case 10011: {
                // Closes the "保存中" dialog before finishing or showing a toast.
                hideProgressDialog();
                if(response instanceof MeetingUpdateMeetingRecordRestResponse) {
                    MeetingRecordDetailInfoDTO recordDetail = ((MeetingUpdateMeetingRecordRestResponse) response).getResponse();
                    if(recordDetail != null) {
                        // Action code 1 marks an edit in MinutesEditEvent, matching 0 for create
                        // and 2 for delete below.
                        EventBus.getDefault().post(new MinutesEditEvent(recordDetail, 1));
                        ToastManager.show(this, "编辑成功");
                        finish();
                    } else {
                        ToastManager.show(this, "编辑失败");
                    }
                }
            }
                break;
            case 10012: {
                // The delete reply body is not read; the event carries the ids held by this
                // activity instead of a record.
                EventBus.getDefault().post(new MinutesEditEvent(this.meetingRecordId, this.meetingReservationId, 2));
                ToastManager.show(this, "删除成功");
                finish();
            }
                break;
            case 10013: {
                if(response instanceof MeetingCreateMeetingRecordRestResponse) {
                    MeetingRecordDetailInfoDTO recordDetail = ((MeetingCreateMeetingRecordRestResponse) response).getResponse();
                    if(recordDetail != null) {
                        // Create finishes the screen only when the reply holds a record; an empty
                        // reply keeps the form open with a failure toast.
                        EventBus.getDefault().post(new MinutesEditEvent(recordDetail, 0));
                        ToastManager.show(this, "发送成功");
                        finish();
                    } else {
                        ToastManager.show(this, "发送失败");
                    }
                }
            }
                break;
        }
        // Returning true for every id, including ones not handled here.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        switch (request.getId()) {
            case 10010:
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, message, getString(R.string.retry));
                break;
            case 10011:
                hideProgressDialog();
                // Error code 100006 means a permission refusal; it gets a blocking dialog that
                // closes the screen, and any other code only gets a toast with the server message.
                if(errorCode != 100006) {
                    ToastManager.show(this, message);
                } else {
                    showPermissionDenied(10011);
                }
                break;
            case 10012:
                hideProgressDialog();
                if(errorCode != 100006) {
                    ToastManager.show(this, message);
                }else {
                    showPermissionDenied(10012);
                }
                break;
            case 10013:
                hideProgressDialog();
                if(errorCode != 100006) {
                    ToastManager.show(this, message);
                }else {
                    showPermissionDenied(10013);
                }
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING opens a progress dialog for the three write requests; the load request uses
        // uiProgress instead.
        switch (state) {
            case RUNNING:
                switch (request.getId()) {
                    case 10011: {
                        showProgress("保存中");
                        break;
                    }
                    case 10012: {
                        showProgress("删除中");
                        break;
                    }
                    case 10013: {
                        // Last case of the inner switch, so the missing break does not fall into
                        // another case.
                        showProgress("保存中");
                    }
                }
                break;
            case QUIT:
                switch (request.getId()) {
                    case 10010:
                        uiProgress.networkblocked();
                        break;
                    case 10011:
                    case 10012:
                    case 10013:
                        // The write requests close their dialog on QUIT as well, so the dialog
                        // does not stay open when no complete or error callback follows.
                        hideProgressDialog();
                        break;
                }
                break;
        }
    }

    @Override
    public void todoAfterError() {
        // Retry from the error page repeats the full load with the same ids.
        loadReservationDetail();
    }

    private void createMeetingRecord() {
        CreateMeetingRecordCommand cmd = new CreateMeetingRecordCommand();
        cmd.setContent(content);
        // The create command has no record id; the server gives the new record back in the 10013
        // reply.
        cmd.setMeetingRecordShareDTOS(attendees);
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingReservationId(meetingReservationId);
        ArrayList<UploadFileInfo> uploadFileInfos = editFile.getUploadFileInfoList();
        if(uploadFileInfos != null && !uploadFileInfos.isEmpty()) {
            cmd.setMeetingAttachments(ListUtils.getMeetingAttachments(uploadFileInfos));
        }
        CreateMeetingRecordRequest request = new CreateMeetingRecordRequest(this, cmd);
        request.setId(10013);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void deleteMeetingRecord() {
        DeleteMeetingRecordCommand cmd = new DeleteMeetingRecordCommand();
        cmd.setOrganizationId(organizationId);
        // Uses the record id from the loaded record; the delete button that leads here is only
        // shown after fillRecord.
        cmd.setMeetingRecordId(meetingRecordId);
        DeleteMeetingRecordRequest request = new DeleteMeetingRecordRequest(this, cmd);
        request.setId(10012);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void loadReservationDetail() {
        // Switches uiProgress to its loading state, which stays until loadingSuccess or an error
        // or blocked state replaces it.
        uiProgress.loading();
        GetMeetingReservationDetailCommand cmd = new GetMeetingReservationDetailCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingReservationId(meetingReservationId);
        GetMeetingReservationDetailRequest request = new GetMeetingReservationDetailRequest(this, cmd);
        request.setId(10010);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void setupFileView() {
        // The file editor is built once here; fillRecord later fills it with existing attachments,
        // and changes reach onUploadFileChanged.
        editFile = new OAMeetingEditFile("category_file", "", true, false);
        // Makes this activity the OnRequest target, so file picking runs through onRequest and the
        // pending listener.
        editFile.setOnEditViewRequest(this);
        View view = editFile.getView(LayoutInflater.from(this), uploadFileContainer);
        editFile.setOnUploadFileChangedListener(this);
        uploadFileContainer.addView(view);
        editFile.setHideIcon(true);
    }

    private void bindViews() {
        container = findViewById(R.id.fl_container);
        scrollView = findViewById(R.id.nested_scrollview);
        peopleLayout = findViewById(R.id.ll_oa_meeting_minutes_people);
        copyerView = findViewById(R.id.tv_oa_meeting_copyer);
        contentEdit = findViewById(R.id.edit_oa_meeting_minutes_content);
        inputNumView = findViewById(R.id.tv_oa_meeting_input_num);
        deleteButton = findViewById(R.id.tv_oa_meeting_minutes_delete);
        uploadFileContainer = findViewById(R.id.oa_meeting_minutes_upload_file_container);
        LinearLayout attachmentLayout = findViewById(R.id.oa_meeting_minutes_upload_file_content);
        TextView attendStatusNameView1 = findViewById(R.id.tv_attend_status_name_1);
        TextView attendStatusNameView2 = findViewById(R.id.tv_attend_status_name_2);
        TextView attendStatusNameView3 = findViewById(R.id.tv_attend_status_name_3);
        TextView attendStatusNameView4 = findViewById(R.id.tv_attend_status_name_4);
        TextView attendPeopleView1 = findViewById(R.id.tv_attend_people_1);
        TextView attendPeopleView2 = findViewById(R.id.tv_attend_people_2);
        TextView attendPeopleView3 = findViewById(R.id.tv_attend_people_3);
        TextView attendPeopleView4 = findViewById(R.id.tv_attend_people_4);
        // Four status rows are fixed by the layout; fillAttendStatus fills them by index.
        attendStatusNameViews = new TextView[]{
                attendStatusNameView1, attendStatusNameView2, attendStatusNameView3, attendStatusNameView4
        };
        attendPeopleViews = new TextView[]{
                attendPeopleView1, attendPeopleView2, attendPeopleView3, attendPeopleView4
        };
        int textColor = ContextCompat.getColor(this, R.color.sdk_color_106);
        for (int i = 0; i < attendStatusNameViews.length; i++) {
            attendStatusNameViews[i].setTextColor(textColor);
            attendPeopleViews[i].setTextColor(textColor);
        }

        // Sets the counter and the length filter from the default limit before any server data
        // arrives.
        refreshWordLimit();
        setupFileView();
        // Created after the views are bound, as attach needs container and scrollView.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, scrollView);
        uiProgress.setThemeColor(R.color.sdk_color_001);
    }

    private void initViews() {
        // Must run first: bindViews and initData use the ids and isEditMode it sets.
        parseArgument();
        bindViews();
        initListener();
        initData();
    }

    private void showDeleteDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("删除纪要");
        builder.setMessage("确认删除纪要？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Dismisses the dialog first, then sends the delete request with id 10012.
                deleteMeetingRecord();
            }
        });
        builder.show();
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadReservationDetail();
    }

    private void refreshSaveState() {
        // Example: original "abc" and current "abc" give false, current "abcd" gives true; with no
        // original text any non-empty text counts as changed.
        boolean contentChanged = !TextUtils.isEmpty(content)
                && (TextUtils.isEmpty(originalContent) || !originalContent.equals(content));
        // Non-empty text is required even when only attendees or attachments changed, so a record
        // cannot be saved with empty minutes.
        canSave = !TextUtils.isEmpty(content) && (contentChanged || attendeesChanged || attachmentsChanged);
        // Makes the menu re-run onPrepareOptionsMenu, which reads the new canSave.
        invalidateOptionsMenu();
    }

    private void refreshWordLimit() {
        inputNumView.setText(formatWordCount(contentLength, wordLimit));
        // Replaces the editor's filters with a single length filter, so the editor refuses input
        // beyond wordLimit characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(wordLimit)};
        contentEdit.setFilters(filters);
    }

    private String formatWordCount(int length, int limit) {
        // Example: length 120 and limit 5000 give "(120/5000)".
        return "(" + length + "/" + limit + ")";
    }

    private void fillRecord(MeetingRecordDetailInfoDTO recordDetail) {
        if(recordDetail == null) {
            return;
        }
        // Kept as received and not trimmed, while content is trimmed, so stored text with leading
        // or trailing spaces compares as changed as soon as the watcher runs.
        originalContent = TextUtils.isEmpty(recordDetail.getContent()) ? "" : recordDetail.getContent();
        meetingRecordId = recordDetail.getId() == null ? 0L : recordDetail.getId();
        // Sets the mode again from the server record; a record id that is null or 0 leaves edit
        // mode off.
        isEditMode = meetingRecordId > 0;
        meetingReservationId = recordDetail.getMeetingReservationId() == null ? 0L : recordDetail.getMeetingReservationId();
        // Clears and refills both lists in place, so originalAttendees holds the same entries as
        // attendees but stays a separate list.
        attendees.clear();
        originalAttendees.clear();
        if (recordDetail.getMeetingRecordShareDTOS() != null) {
            attendees.addAll(recordDetail.getMeetingRecordShareDTOS());
            originalAttendees.addAll(recordDetail.getMeetingRecordShareDTOS());
        }
        wordLimit = recordDetail.getRecordWordLimit() == null ? wordLimit : recordDetail.getRecordWordLimit();
        // The new limit and filter are set before setText, so the loaded text already meets the
        // new limit.
        refreshWordLimit();
        contentEdit.setText(originalContent);
        // Move the cursor to the end of the content
        int length = contentEdit.getText().toString().trim().length();
        // The trimmed length is never longer than the editor's text, so this position is always in
        // range.
        contentEdit.setSelection(length);

        // The delete button is shown only for an existing record; fillReservation hides it when
        // there is none.
        deleteButton.setVisibility(View.VISIBLE);
        //attachments
        attachments = recordDetail.getMeetingAttachments();
        if(attachments != null && !attachments.isEmpty()) {
            // attachments is kept as the baseline for onUploadFileChanged; no list is set on the
            // file editor when it is null or empty.
            editFile.setUploadFileInfoList(ListUtils.getUploadFileInfos(attachments));
        }

        fillAttendStatus(recordDetail.getMeetingAttendStatusDTOS());
        showCopyer(attendees);

    }

    private void showCopyer(List<MeetingInvitationDTO> list) {
        if(list.size() > 1) {
            // Example: three attendees, the first with source name X, give "X 等 3人".
            copyerView.setText(String.format("%1$s 等 %2$d人", list.get(0).getSourceName(), list.size()));
        } else if(list.size() == 1) {
            copyerView.setText(list.get(0).getSourceName());
        } else {
            copyerView.setText("");
        }
    }

    private void fillAttendStatus(List<MeetingAttendStatusDTO> statusList) {
        // Example: two status entries fill rows 0 and 1, while rows 2 and 3 show "无" and their
        // name views keep whatever text they had.
        for(int i = 0; i < attendStatusNameViews.length; i++) {
            String name = "";
            String peopleStr = "";
            if(statusList != null && statusList.size() > i) {
                MeetingAttendStatusDTO dto = statusList.get(i);
                name = dto.getName() == null ? "" : dto.getName();
                // An empty member summary shows "无" in place of names.
                peopleStr = TextUtils.isEmpty(dto.getMembersSummaryName()) ? "无" : dto.getMembersSummaryName();
                attendStatusNameViews[i].setText(name + "：");
                attendPeopleViews[i].setText(peopleStr);
            } else {
                attendPeopleViews[i].setText("无");
            }
        }
    }

    private void fillReservation(MeetingReservationDetailDTO reservation) {
        if(reservation == null) {
            return;
        }
        MeetingRecordDetailInfoDTO recordDetailInfoDTO = reservation.getMeetingRecordDetailInfoDTO();
        if(recordDetailInfoDTO != null) {
            fillRecord(recordDetailInfoDTO);
        } else {
            meetingReservationId = reservation.getId() == null ? 0L : reservation.getId();
            wordLimit = reservation.getRecordWordLimit() == null ? wordLimit : reservation.getRecordWordLimit();
            refreshWordLimit();
            deleteButton.setVisibility(View.GONE);
            fillAttendStatus(reservation.getMeetingAttendStatusDTOS());
            // attendees is still the initial empty list here unless the picker has already
            // replaced it, giving an empty cc label.
            showCopyer(attendees);
        }
    }

    @Override
    public void onUploadFileChanged(List<UploadFileInfo> list) {
        // With a baseline, the current files are converted and passed with it to
        // ListUtils.isSimepleList, and a false result marks the attachments as changed.
        if(attachments != null) {
            if(list != null) {
                attachmentsChanged = !ListUtils.isSimepleList(attachments, ListUtils.getMeetingAttachments(list));
            } else {
                // A null list counts as a change only when the baseline had files.
                attachmentsChanged = (attachments.size() > 0);
            }
        } else {
            // With no baseline, any non-empty list counts as a change.
            attachmentsChanged = list != null && list.size() > 0;
        }
        refreshSaveState();
    }

    private void updateAttendeesChanged(List<MeetingInvitationDTO> list) {
        // An empty or missing baseline counts any non-empty selection as a change.
        if(originalAttendees != null && !originalAttendees.isEmpty()) {
            // Different sizes always mean a change; with equal sizes each entry is checked against
            // the baseline by source id.
            if(originalAttendees.size() != list.size()) {
                attendeesChanged = true;
            } else {
                for(MeetingInvitationDTO dto : list) {
                    if(!containsSource(dto, originalAttendees)) {
                        attendeesChanged = true;
                        break;
                    }
                    // Set back to false after each match, so a later mismatch and its break settle
                    // the result.
                    attendeesChanged = false;
                }
            }
        } else {
            attendeesChanged = list.size() > 0;
        }
        refreshSaveState();
    }

    private boolean containsSource(MeetingInvitationDTO dto, List<MeetingInvitationDTO> list) {
        boolean contains = false;
        // Both source ids are unboxed, so each entry must carry a source id.
        long id = dto.getSourceId();
        for(MeetingInvitationDTO d : list) {
            // Entries are matched by source id alone; other fields do not affect the result.
            if(id == d.getSourceId().longValue()) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    private void showPermissionDenied(int action) {
        // Indexed by action minus 10011, so only the three write request ids are valid; 10012, for
        // example, gives index 1 and the title "删除失败".
        final String[] operationMap = new String[]{"编辑", "删除", "创建"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // action is the request id: 10011 edit, 10012 delete, 10013 create
        builder.setTitle(operationMap[action - 10011] + "失败");
        builder.setMessage("你无权执行此操作");
        // Not cancelable, so the user must press the button, which posts MeetingStatusEvent and
        // closes the screen.
        builder.setCancelable(false);
        builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                EventBus.getDefault().post(new MeetingStatusEvent());
                finish();
            }
        });
        builder.show();
    }
}
