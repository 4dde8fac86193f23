/*
 * Runs a screen that creates, edits or deletes the minutes of one meeting reservation. The
 * reservation id and optional record id come in as JSON through actionActivity, and onCreate then
 * loads the reservation detail. The result seeds the content box, the shared-with people, the
 * attendance rows and the attachments, and it also records them as a baseline. Text edits,
 * attendee picks and file changes each set a changed flag and call updateSubmitState, which
 * decides whether the done menu is enabled. The done menu and delete results come back through
 * onRestComplete and onRestError, which match on the request id, post a MinutesEditEvent on
 * success and then close the screen.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.dialog.EditTextUtils;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.oa.meeting.bean.OAMinutesEditParameter;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendeeFragment;
import com.taltevo.android.oa.meeting.utils.ListUtils;
import com.taltevo.android.oa.meeting.view.OAMeetingEditFile;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.record.CreateMeetingRecordCommand;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.record.UpdateMeetingRecordCommand;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.CreateMeetingRecordRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingReservationDetailRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingCreateMeetingRecordRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationDetailRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingUpdateMeetingRecordRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.UpdateMeetingRecordRequest;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OAMinutesEditActivity extends BaseFragmentActivity implements RestCallback, OnRequest, OAMeetingEditFile.OnUploadFileChangedListener, UiProgress.Callback {
    /**
     * Request codes and request ids that route callbacks. SELECT_INVITATION is matched in
     * onActivityResult, and SELECT_ATTENDEE is matched against the code carried by an attendee
     * event. The four request ids are matched in onRestError, onRestComplete and
     * onRestStateChanged, and UPDATE, DELETE and CREATE must stay consecutive because
     * showOperationDenied indexes its text array from UPDATE_MEETING_RECORD.
     */
    private static final int SELECT_INVITATION = 10000;
    private static final int SELECT_ATTENDEE = 10003;
    private static final int GET_MEETING_DETAIL = 10010;
    private static final int UPDATE_MEETING_RECORD = 10011;
    private static final int DELETE_MEETING_RECORD = 10012;
    private static final int CREATE_MEETING_RECORD = 10013;

    public FrameLayout containerLayout;
    public NestedScrollView scrollView;

    public LinearLayout peopleLayout;
    public TextView copyerText;
    public EditText contentEdit;
    public TextView inputNumText;
    public TextView deleteText;

    /**
     * Four parallel rows of attendance views, where index i of the name array pairs with index i
     * of the people array. fillAttendStatus fills them from the first four status entries.
     */
    public TextView[] attendStatusNameViews;
    public TextView[] attendStatusPeopleViews;

    /**
     * wordLimit starts at 5000 and is replaced by the server's record word limit when the detail
     * response carries one. wordCount is the trimmed length of the content box.
     */
    public int wordLimit = 5000;
    public int wordCount = 0;
    public Long meetingReservationId;
    public Long meetingRecordId;
    /**
     * attendees is the current list of people the minutes are shared with. originalAttendees is
     * the loaded baseline that checkAttendeesChanged compares it against.
     */
    public List<MeetingInvitationDTO> attendees = new ArrayList<>();
    public List<MeetingInvitationDTO> originalAttendees = new ArrayList<>();
    public String content;
    /**
     * Baseline text from the loaded record, kept as "" rather than null so that updateSubmitState
     * can compare against it with equals.
     */
    public String originalContent = "";
    public boolean canSubmit;
    public boolean isUpdate;

    public Long organizationId = WorkbenchHelper.getOrgId();

    public LinearLayout uploadFileContainer;
    public OAMeetingEditFile uploadFileView;
    /**
     * Attachments as loaded from the record. The field stays null when no record exists, and
     * onUploadFileChanged relies on that to pick its comparison.
     */
    public List<MeetingAttachmentDTO> meetingAttachments;
    public boolean attendeesChanged = false;
    public boolean attachmentsChanged;

    public UiProgress uiProgress;

    /**
     * Holds the one listener whose startActivityForResult is still pending. onActivityResult
     * clears it after delivering the result.
     */
    public OnRequestListener onRequestListener;


    /**
     * Serialises the parameter to JSON under the key "OAMinutesEditParameter". onCreate reads the
     * same key back, so the two must match.
     */
    public static void actionActivity(Context context, OAMinutesEditParameter parameter) {
        Intent intent = new Intent(context, OAMinutesEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OAMinutesEditParameter", GsonHelper.toJson(parameter));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_oa_minutes_edit);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String json = bundle.getString("OAMinutesEditParameter", "");
            if (!TextUtils.isEmpty(json)) {
                OAMinutesEditParameter parameter = GsonHelper.fromJson(json, OAMinutesEditParameter.class);
                // The parameter's organization id wins only when it is non-null. Otherwise the id
                // from WorkbenchHelper, set at field init, stays in place.
                organizationId = parameter.getOrganizationId() == null ? organizationId : parameter.getOrganizationId();
                meetingReservationId = parameter.getMeetingId();
                meetingRecordId = parameter.getMeetingRecordId();
            }
        }

        // Update mode starts from a positive record id passed in at launch, and is set again when
        // the loaded reservation holds a record. A null or zero id creates a new record.
        isUpdate = meetingRecordId != null && meetingRecordId > 0;

        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        scrollView = (NestedScrollView) findViewById(R.id.nested_scrollview);

        peopleLayout = (LinearLayout) findViewById(R.id.ll_oa_meeting_minutes_people);
        copyerText = (TextView) findViewById(R.id.tv_oa_meeting_copyer);
        contentEdit = (EditText) findViewById(R.id.edit_oa_meeting_minutes_content);
        inputNumText = (TextView) findViewById(R.id.tv_oa_meeting_input_num);
        deleteText = (TextView) findViewById(R.id.tv_oa_meeting_minutes_delete);
        uploadFileContainer = (LinearLayout) findViewById(R.id.oa_meeting_minutes_upload_file_container);
        LinearLayout uploadFileContent = (LinearLayout) findViewById(R.id.oa_meeting_minutes_upload_file_content);

        TextView tv_attend_status_name_1 = (TextView) findViewById(R.id.tv_attend_status_name_1);
        TextView tv_attend_status_name_2 = (TextView) findViewById(R.id.tv_attend_status_name_2);
        TextView tv_attend_status_name_3 = (TextView) findViewById(R.id.tv_attend_status_name_3);
        TextView tv_attend_status_name_4 = (TextView) findViewById(R.id.tv_attend_status_name_4);
        TextView tv_attend_people_1 = (TextView) findViewById(R.id.tv_attend_people_1);
        TextView tv_attend_people_2 = (TextView) findViewById(R.id.tv_attend_people_2);
        TextView tv_attend_people_3 = (TextView) findViewById(R.id.tv_attend_people_3);
        TextView tv_attend_people_4 = (TextView) findViewById(R.id.tv_attend_people_4);
        attendStatusNameViews = new TextView[]{tv_attend_status_name_1, tv_attend_status_name_2, tv_attend_status_name_3, tv_attend_status_name_4};
        attendStatusPeopleViews = new TextView[]{tv_attend_people_1, tv_attend_people_2, tv_attend_people_3, tv_attend_people_4};

        // Tints every attendance name and people view with the same color, iterating over the name
        // array's length, so both arrays must have that length.
        int color = ContextCompat.getColor(this, R.color.sdk_color_106);
        for (int i = 0; i < attendStatusNameViews.length; i++) {
            attendStatusNameViews[i].setTextColor(color);
            attendStatusPeopleViews[i].setTextColor(color);
        }

        // Applies the default limit to both the counter and the input filter before any text
        // arrives. The server limit is applied later, from the detail response.
        refreshWordLimit();
        // The file editor is inflated into uploadFileContainer. This activity serves as its
        // request host, through onRequest, and as its change listener, through
        // onUploadFileChanged.
        uploadFileView = new OAMeetingEditFile("category_file", "", true, false);
        uploadFileView.setOnEditViewRequest(this);
        View v = uploadFileView.getView(LayoutInflater.from(this), uploadFileContainer);
        uploadFileView.setOnUploadFileChangedListener(this);
        uploadFileContainer.addView(v);

        uploadFileView.setHideIcon(true);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerLayout, scrollView);
        uiProgress.setThemeColor(R.color.sdk_color_001);

        peopleLayout.setOnClickListener(clickListener);
        deleteText.setOnClickListener(clickListener);
        contentEdit.addTextChangedListener(wordCountWatcher);

        setTitle(isUpdate ? R.string.oa_meeting_edit_minutes : R.string.oa_meeting_create_minutes);
        // Runs last, because the response handler writes into every view found above.
        loadMinutesDetail();
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Menu item 0 is the done button, and it is enabled only while canSubmit is true.
        // updateSubmitState flips canSubmit and then calls invalidateOptionsMenu so that the menu
        // state is rebuilt.
        navigationBar.addTextMenuView(0, R.string.button_done).setEnabled(canSubmit);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        switch (menuId) {
            case 0:
                // The done button sends an update when a record id is known and a create
                // otherwise. Both commands carry the trimmed content, the current attendees, the
                // organization and the reservation id.
                hideSoftInputFromWindow();
                if (isUpdate) {
                    UpdateMeetingRecordCommand cmd = new UpdateMeetingRecordCommand();
                    cmd.setContent(this.content);
                    cmd.setOrganizationId(organizationId);
                    cmd.setMeetingRecordId(meetingRecordId);
                    cmd.setMeetingReservationId(meetingReservationId);
                    cmd.setMeetingRecordShareDTOS(attendees);
                    List<UploadFileInfo> uploadFileInfoList = uploadFileView.getUploadFileInfoList();
                    // Attachments are added only when the editor holds at least one file. A null
                    // or empty list leaves the command's attachment field unset.
                    if (uploadFileInfoList != null && !uploadFileInfoList.isEmpty()) {
                        List<MeetingAttachmentDTO> meetingAttachments = ListUtils.getMeetingAttachments(uploadFileInfoList);
                        cmd.setMeetingAttachments(meetingAttachments);
                    }

                    UpdateMeetingRecordRequest request = new UpdateMeetingRecordRequest(this, cmd);
                    request.setId(UPDATE_MEETING_RECORD);
                    request.setRestCallback(this);
                    executeRequest(request.call());
                } else {
                    CreateMeetingRecordCommand cmd = new CreateMeetingRecordCommand();
                    cmd.setContent(content);
                    cmd.setMeetingRecordShareDTOS(attendees);
                    cmd.setOrganizationId(organizationId);
                    cmd.setMeetingReservationId(meetingReservationId);

                    List<UploadFileInfo> uploadFileInfoList = uploadFileView.getUploadFileInfoList();
                    if (uploadFileInfoList != null && !uploadFileInfoList.isEmpty()) {
                        List<MeetingAttachmentDTO> meetingAttachments = ListUtils.getMeetingAttachments(uploadFileInfoList);
                        cmd.setMeetingAttachments(meetingAttachments);
                    }

                    CreateMeetingRecordRequest request = new CreateMeetingRecordRequest(this, cmd);
                    request.setId(CREATE_MEETING_RECORD);
                    request.setRestCallback(this);
                    executeRequest(request.call());
                }
                return true;
        }
        return super.onMenuClick(menuId);
    }

    /**
     * Fetches the reservation detail with the current organization and reservation ids. It is
     * called on create and again on each retry from the error or network-blocked page.
     */
    public final void loadMinutesDetail() {
        uiProgress.loading();

        GetMeetingReservationDetailCommand cmd = new GetMeetingReservationDetailCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingReservationId(meetingReservationId);

        GetMeetingReservationDetailRequest request = new GetMeetingReservationDetailRequest(this, cmd);
        request.setId(GET_MEETING_DETAIL);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only the detail load shows the error page with a retry button. The three write requests
        // hide the progress dialog and show either a toast or, for error code 100006, the
        // non-cancelable denied dialog.
        switch (request.getId()) {
            case GET_MEETING_DETAIL:
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
                break;
            case UPDATE_MEETING_RECORD:
                hideProgressDialog();
                if (errorCode != 100006) {
                    ToastManager.show(this, errorDescription);
                } else {
                    showOperationDenied(UPDATE_MEETING_RECORD);
                }
                break;
            case CREATE_MEETING_RECORD:
                hideProgressDialog();
                if (errorCode != 100006) {
                    ToastManager.show(this, errorDescription);
                } else {
                    showOperationDenied(CREATE_MEETING_RECORD);
                }
                break;
            case DELETE_MEETING_RECORD:
                hideProgressDialog();
                if (errorCode != 100006) {
                    ToastManager.show(this, errorDescription);
                } else {
                    showOperationDenied(DELETE_MEETING_RECORD);
                }
                break;
        }

        // Returns true for every request id.
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            // A successful update or create posts a MinutesEditEvent with the returned record and
            // the type 1 for an update or 0 for a create, shows a toast and finishes. A null
            // record in the body only shows the failure toast and keeps the screen open.
            case UPDATE_MEETING_RECORD:
                hideProgressDialog();
                if (response instanceof MeetingUpdateMeetingRecordRestResponse) {
                    MeetingRecordDetailInfoDTO recordDetailInfoDTO = ((MeetingUpdateMeetingRecordRestResponse) response).getResponse();
                    if (recordDetailInfoDTO != null) {
                        EventBus.getDefault().post(new MinutesEditEvent(recordDetailInfoDTO, 1));
                        ToastManager.show(this, "编辑成功");
                        finish();
                    } else {
                        ToastManager.show(this, "编辑失败");
                    }
                }
                break;
            case CREATE_MEETING_RECORD:
                if (response instanceof MeetingCreateMeetingRecordRestResponse) {
                    MeetingRecordDetailInfoDTO recordDetailInfoDTO = ((MeetingCreateMeetingRecordRestResponse) response).getResponse();
                    if (recordDetailInfoDTO != null) {
                        EventBus.getDefault().post(new MinutesEditEvent(recordDetailInfoDTO, 0));
                        ToastManager.show(this, "发送成功");
                        finish();
                    } else {
                        ToastManager.show(this, "发送失败");
                    }
                }
                break;
            case DELETE_MEETING_RECORD:
                // The delete result carries no record, so the event is built from the current
                // record and reservation ids with the type 2.
                EventBus.getDefault().post(new MinutesEditEvent(meetingRecordId, meetingReservationId, 2));
                ToastManager.show(this, "删除成功");
                finish();
                break;
            case GET_MEETING_DETAIL:
                if (response instanceof MeetingGetMeetingReservationDetailRestResponse) {
                    MeetingReservationDetailDTO reservationDetailDTO = ((MeetingGetMeetingReservationDetailRestResponse) response).getResponse();
                    if (reservationDetailDTO != null) {
                        MeetingRecordDetailInfoDTO recordDetailInfoDTO = reservationDetailDTO.getMeetingRecordDetailInfoDTO();
                        // A reservation that already has minutes fills the screen from its record
                        // and shows the delete button. Otherwise only the reservation id, the word
                        // limit and the attendance rows are taken, and delete stays hidden.
                        if (recordDetailInfoDTO != null) {
                            originalContent = recordDetailInfoDTO.getContent();
                            if (TextUtils.isEmpty(originalContent)) originalContent = "";
                            // The loaded record's id decides update mode, so saving updates the
                            // existing record instead of creating another.
                            meetingRecordId = recordDetailInfoDTO.getId() == null ? 0 : recordDetailInfoDTO.getId();
                            isUpdate = meetingRecordId > 0;
                            meetingReservationId = recordDetailInfoDTO.getMeetingReservationId() != null ? recordDetailInfoDTO.getMeetingReservationId() : 0L;
                            // Both lists are cleared and refilled from the same share list, so the
                            // baseline and the current selection start equal and attendeesChanged
                            // stays false until the user picks again.
                            attendees.clear();
                            originalAttendees.clear();
                            if (recordDetailInfoDTO.getMeetingRecordShareDTOS() != null) {
                                attendees.addAll(recordDetailInfoDTO.getMeetingRecordShareDTOS());
                                originalAttendees.addAll(recordDetailInfoDTO.getMeetingRecordShareDTOS());
                            }
                            // The limit is refreshed before setText. Otherwise the old
                            // LengthFilter would cut loaded text that is longer than the default
                            // 5000.
                            wordLimit = recordDetailInfoDTO.getRecordWordLimit() == null ? wordLimit : recordDetailInfoDTO.getRecordWordLimit();
                            refreshWordLimit();
                            // setText fires wordCountWatcher, which sets content and wordCount and
                            // calls updateSubmitState. With content equal to originalContent and
                            // no other changes, canSubmit stays false. For example, a loaded "abc"
                            // leaves the counter at (3/limit) and the done button disabled.
                            contentEdit.setText(originalContent);
                            int length = contentEdit.getText().toString().trim().length();
                            contentEdit.setSelection(length);
                            deleteText.setVisibility(View.VISIBLE);

                            List<MeetingAttachmentDTO> meetingAttachments = recordDetailInfoDTO.getMeetingAttachments();
                            this.meetingAttachments = meetingAttachments;
                            if (this.meetingAttachments != null && !this.meetingAttachments.isEmpty()) {
                                // Loaded attachments are pushed into the editor only when at least
                                // one exists. The editor may report the change back through
                                // onUploadFileChanged, and that comparison is against this same
                                // list.
                                uploadFileView.setUploadFileInfoList(ListUtils.getUploadFileInfos(meetingAttachments));
                            }
                            fillAttendStatus(recordDetailInfoDTO.getMeetingAttendStatusDTOS());
                            showCopyers(attendees);
                        } else {
                            meetingReservationId = reservationDetailDTO.getId() != null ? reservationDetailDTO.getId() : 0;
                            wordLimit = reservationDetailDTO.getRecordWordLimit() == null ? wordLimit : reservationDetailDTO.getRecordWordLimit();
                            refreshWordLimit();
                            deleteText.setVisibility(View.GONE);
                            fillAttendStatus(reservationDetailDTO.getMeetingAttendStatusDTOS());
                            showCopyers(attendees);
                        }
                    }
                    // The loading overlay is cleared whenever the response has the expected type,
                    // even when its body is null.
                    uiProgress.loadingSuccess();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // RUNNING shows a blocking progress dialog only for the three write requests. QUIT hides
        // that dialog again, or switches the detail load to the network-blocked page.
        switch (restState) {
            case RUNNING:
                switch (request.getId()) {
                    case UPDATE_MEETING_RECORD:
                    case CREATE_MEETING_RECORD:
                        showProgress("保存中");
                        break;
                    case DELETE_MEETING_RECORD:
                        showProgress("删除中");
                        break;
                    default:
                        break;
                }
                break;
            case QUIT:
                switch (request.getId()) {
                    case UPDATE_MEETING_RECORD:
                    case CREATE_MEETING_RECORD:
                    case DELETE_MEETING_RECORD:
                        hideProgressDialog();
                        break;
                    case GET_MEETING_DETAIL:
                        uiProgress.networkblocked();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the picker's result, posted with the request code that the people click sets. The
     * event is cancelled so that later subscribers do not also receive it.
     */
    @Subscribe
    public void getOAMeetingAttendeeEvent(OAMeetingAttendeeEvent event) {
        if (event.getRequestCode() == SELECT_ATTENDEE) {
            EventBus.getDefault().cancelEventDelivery(event);
            List<MeetingInvitationDTO> list = event.getList();
            if (list != null && list.size() > 0) {
                // An empty or null result becomes a fresh empty list, so attendees is never null
                // afterwards. The label and the changed flag are then recomputed from it.
                attendees = list;
            } else {
                attendees = new ArrayList<>();
            }

            showCopyers(attendees);
            checkAttendeesChanged(this.attendees);
        }
    }

    /**
     * Fills row i from status entry i, where a null name becomes "" and an empty member summary
     * becomes "无". Rows beyond the list's size only reset their people text and keep whatever name
     * text they had. For example, with two entries, rows 0 and 1 get "name：" and a summary, while
     * rows 2 and 3 only show "无".
     */
    public final void fillAttendStatus(List<MeetingAttendStatusDTO> list) {
        for (int i = 0; i < attendStatusNameViews.length; i++) {
            String name = "", people = "无";
            if (list != null && list.size() > i) {
                MeetingAttendStatusDTO statusDTO = list.get(i);
                name = statusDTO.getName() == null ? "" : statusDTO.getName();
                people = TextUtils.isEmpty(statusDTO.getMembersSummaryName()) ? people : statusDTO.getMembersSummaryName();
                attendStatusNameViews[i].setText(name + "：");
                attendStatusPeopleViews[i].setText(people);
            } else {
                attendStatusPeopleViews[i].setText(people);
            }
        }
    }

    /**
     * With more than one person the label reads the first source name, then "等" and the count. For
     * example, three people with "Li" first give "Li 等 3人". One person shows just that name, and
     * an empty list clears the label.
     */
    public final void showCopyers(List<MeetingInvitationDTO> copyerList) {
        if (copyerList.size() > 1) {
            copyerText.setText(String.format("%1$s 等 %2$d人", copyerList.get(0).getSourceName(), copyerList.size()));
        } else if (copyerList.size() == 1) {
            copyerText.setText(copyerList.get(0).getSourceName());
        } else {
            copyerText.setText("");
        }
    }

    /**
     * Compares the selection with the loaded baseline by source id alone, so order does not
     * matter. An empty baseline counts any non-empty pick as changed. A size difference counts as
     * changed. With equal sizes, each new id must appear somewhere in the baseline, so a baseline
     * of [1,2] with a pick of [2,1] is unchanged, while a pick of [1,3] is changed.
     */
    public final void checkAttendeesChanged(List<MeetingInvitationDTO> newDatas) {
        if (originalAttendees == null || originalAttendees.isEmpty()) {
            if (newDatas.size() > 0) {
                attendeesChanged = true;
            } else {
                attendeesChanged = false;
            }
        } else {
            if (originalAttendees.size() != newDatas.size()) {
                attendeesChanged = true;
            } else {
                for (MeetingInvitationDTO newData : newDatas) {
                    long sourceId = newData.getSourceId();
                    boolean contain = false;
                    for (MeetingInvitationDTO originalAttendee : originalAttendees) {
                        if (sourceId == originalAttendee.getSourceId()) {
                            contain = true;
                            break;
                        }
                    }
                    // The early return still refreshes the submit state, matching the call at the
                    // end of the method.
                    if (!contain) {
                        attendeesChanged = true;
                        updateSubmitState();
                        return;
                    }
                }

                attendeesChanged = false;
            }
        }

        updateSubmitState();
    }

    public TextWatcher wordCountWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the trimmed text, so leading and trailing whitespace do not count toward the
            // word count or toward the submit check. The LengthFilter, by contrast, limits the
            // untrimmed text.
            content = EditTextUtils.getTrimmedText(contentEdit);
            wordCount = content.length();
            inputNumText.setText(formatWordCount(wordCount, wordLimit));
            updateSubmitState();
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Opens a full-screen panel with the attendee fragment, seeded with the current
            // attendees and with SELECT_ATTENDEE as its code. The choice comes back through
            // getOAMeetingAttendeeEvent, not through onActivityResult.
            if (v.getId() == R.id.ll_oa_meeting_minutes_people) {
                OAMeetingAttendeeParameter parameter = new OAMeetingAttendeeParameter();
                parameter.setInvitationDTOList(attendees);
                parameter.setOrganizationId(organizationId);
                parameter.setTitle(OAMinutesEditActivity.this.getString(R.string.minutes_of_people));
                parameter.setRequestCode(SELECT_ATTENDEE);
                PanelFullDialog.Builder builder = new PanelFullDialog.Builder(OAMinutesEditActivity.this);
                builder.setDraggable(false).setPanelFragmentBuilder(OAMeetingAttendeeFragment.newBuilder(parameter)).show();
            } else if (v.getId() == R.id.tv_oa_meeting_minutes_delete) {
                showTipsDialog();
            }
        }
    };

    /**
     * Content must be non-empty after trimming before anything can be submitted. When it is, any
     * one of changed text, changed attendees or changed attachments enables the button. For
     * example, with the original "abc", typing "abcd" enables it, while clearing the box disables
     * it even if attendees changed.
     */
    public final void updateSubmitState() {
        boolean contentChanged = false;
        if (!TextUtils.isEmpty(content)) {
            if (TextUtils.isEmpty(originalContent)) {
                contentChanged = true;
            } else if (originalContent.equals(content)) {
                contentChanged = false;
            } else {
                contentChanged = true;
            }
        }
        canSubmit = !TextUtils.isEmpty(content) && (contentChanged || attendeesChanged || attachmentsChanged);
        invalidateOptionsMenu();
    }

    /**
     * setFilters replaces every filter on the box with a single LengthFilter. The counter text is
     * redrawn from the current wordCount, so it must run after each change to wordLimit.
     */
    public final void refreshWordLimit() {
        inputNumText.setText(formatWordCount(wordCount, wordLimit));
        InputFilter[] filters = {new InputFilter.LengthFilter(wordLimit)};
        contentEdit.setFilters(filters);
    }

    public final String formatWordCount(int wordCount, int limit) {
        return "(" + wordCount + "/" + limit + ")";
    }

    @Override
    public void onUploadFileChanged(List<UploadFileInfo> dataList) {
        // With no loaded attachments, any file at all counts as a change. With loaded attachments,
        // a null list counts as changed when files had been loaded. Otherwise the editor's files
        // are converted and compared with the loaded list through ListUtils.isSimepleList.
        if (meetingAttachments != null) {
            if (dataList != null) {
                List<MeetingAttachmentDTO> list = ListUtils.getMeetingAttachments(dataList);
                attachmentsChanged = !ListUtils.isSimepleList(meetingAttachments, list);
            } else {
                attachmentsChanged = meetingAttachments != null && meetingAttachments.size() > 0;
            }
        } else {
            attachmentsChanged = dataList != null && dataList.size() > 0;
        }

        updateSubmitState();
    }

    /**
     * Asks for confirmation before deleting. The confirm button hands off to
     * MinutesEditDialogListener with the argument 0, and the cancel button uses a shared listener
     * constant.
     */
    private void showTipsDialog() {
        AlertDialog.Builder attributeDialogBuilder = new AlertDialog.Builder(this);
        attributeDialogBuilder.setCancelable(true);
        attributeDialogBuilder.setTitle("删除纪要");
        attributeDialogBuilder.setMessage("确认删除纪要？");
        attributeDialogBuilder.setNegativeButton("取消", CancelDialogListener.CANCEL_MINUTES_DIALOG);
        DialogInterface.OnClickListener positiveListener = new MinutesEditDialogListener(this, 0);
        attributeDialogBuilder.setPositiveButton("确定", positiveListener);
        attributeDialogBuilder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The invitation result arrives as a JSON list under "oa_meeting_invitation_list" and is
        // handled like an attendee event. Any other code goes to the pending onRequest listener
        // once, which then returns without calling the superclass. When no listener is pending,
        // the result falls through to super.
        switch (requestCode) {
            case SELECT_INVITATION:
                if (data != null) {
                    String json = data.getStringExtra("oa_meeting_invitation_list");
                    if (!TextUtils.isEmpty(json)) {
                        Type type = new TypeToken<List<MeetingInvitationDTO>>() {
                        }.getType();
                        List<MeetingInvitationDTO> list = GsonHelper.newGson().fromJson(json, type);
                        if (list != null && list.size() > 0) {
                            attendees = list;
                        } else {
                            attendees = new ArrayList<>();
                        }
                        showCopyers(attendees);
                        checkAttendeesChanged(attendees);
                    }
                }
                break;
            default:
                if (onRequestListener != null) {
                    onRequestListener.onActivityResult(requestCode, resultCode, data);
                    onRequestListener = null;
                    return;
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores one listener and starts the activity. A second request made before the first result
     * arrives replaces the stored listener.
     */
    @Override
    public void onRequest(OnRequestListener onRequestListener, Intent intent, int requestCode) {
        this.onRequestListener = onRequestListener;
        startActivityForResult(intent, requestCode);
    }

    /**
     * requestCode must be one of the three write ids, or the array index falls outside 0 to 2. The
     * dialog cannot be dismissed by touching outside it, and its button uses
     * MinutesEditDialogListener with the argument 1.
     */
    public final void showOperationDenied(final int requestCode) {
        String[] operationText = {"编辑", "删除", "创建"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Request ids 10011, 10012 and 10013 map to the edit, delete and create texts
        builder.setTitle(operationText[requestCode - UPDATE_MEETING_RECORD] + "失败");
        builder.setMessage("你无权执行此操作");
        builder.setCancelable(false);
        builder.setNegativeButton("知道了", new MinutesEditDialogListener(this, 1));
        builder.show();
    }

    /**
     * There is no empty state to recover from, so this callback does nothing.
     */
    @Override
    public void todoAfterEmpty() {
    }

    /**
     * Both the error and network-blocked retry paths reload the detail from scratch, which resets
     * the baselines and the lists.
     */
    @Override
    public void todoAfterError() {
        loadMinutesDetail();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadMinutesDetail();
    }
}
