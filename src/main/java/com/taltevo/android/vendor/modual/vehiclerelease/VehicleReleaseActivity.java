/*
 * Creates a vehicle release task (plate number, visit date, note) for a chosen parking lot, behind
 * a chain of requests sent through vehicleHandler. Loading starts with a community list for the
 * organization and app. Its result picks a project directly, from the current community, or
 * through a selector, and that project's parking lots are then listed. One lot is selected and an
 * authority check runs on it. Only an authority status of 1 reveals the form; other outcomes show
 * an empty or error state through uiProgress, whose retry callbacks call selectProject. A
 * completed create request opens the release record list for the selected lot.
 */
package com.taltevo.android.vendor.modual.vehiclerelease;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.vehiclerelease.adapter.ParkPopupAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.rest.parking.ParkingOwnerType;
import com.taltevo.parking.rest.parking.clearance.ParkingClearanceConst;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingLotsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.acl.ProjectDTO;
import com.taltevo.rest.community.ListCommunitiesByOrgIdAndAppIdResponse;
import com.taltevo.rest.community.ListCommunitiesByOrgIdAndAppIdRestResponse;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.parking.clearance.CheckAuthorityResponse;
import com.taltevo.rest.parking.clearance.CheckAuthorityRestResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The router declares organizationId and appId as long parameters; loadData reads both back from
 * the intent with 0 as the default.
 */
@Router(value = {"vehiclerelease/create", "vehicle-release/index"}, longParams = {"organizationId", "appId"}
, stringParams = "displayName")
public class VehicleReleaseActivity extends BaseFragmentActivity implements UiProgress.Callback {
    private final String logTag = VehicleReleaseActivity.class.getSimpleName();

    private FrameLayout rootContainer;
    private LinearLayout contentContainer;
    private UiProgress uiProgress;
    private LayoutInflater layoutInflater;

    // The popup window, its adapter and the title are public and are shared between the title
    // click handler and the popup's item listener; parkPopupWindow stays null until the first
    // non-empty parking lot list arrives, so title taps before that do nothing.
    public ParkPopupAdapter parkPopupAdapter;
    public PopupWindow parkPopupWindow;
    public TextView titleText;

    private TextView carAreaPrefixText;
    private TextView carAreaCodeText;
    private EditText carNoEdit;
    private LinearLayout timeLayout;
    private TextView visitTimeText;
    private EditText noteEdit;
    private TextView leftNumText;
    private SubmitButton submitButton;
    private FrameLayout rechargeRecordContainer;
    private long organizationId;
    private long appId;
    // Uses a fixed yyyy-MM-dd pattern for both the initial visit text and picker confirmations,
    // and submit parses that same text with DateUtils.changeStringToDate, so the format and that
    // parser must agree.
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private TimePickerDialog timePickerDialog;
    // Starts at the launch time and is overwritten on every picker confirm, including dates that
    // are then rejected as past; it only seeds the picker's starting position, while submit reads
    // the date from visitTimeText.
    private long selectedTimeMillis = System.currentTimeMillis();//选择的时间

    // Replaced by each parking lot response, but the popup adapter is constructed only once, with
    // the list passed on the first call to showParkingLotPopup.
    public List<ParkingLotDTO> parkingLots = new ArrayList<>();
    // Null until a parking lot response arrives; after that it is set from the saved id, from the
    // first entry, or from a popup pick.
    public ParkingLotDTO selectedParkingLot;

    // Null in the standard app, so containsProject never matches there and an organization with
    // several projects always goes through the selector.
    private Long communityId;

    // Starts this screen with the caller's bundle as extras; loadData expects organizationId and
    // appId in it as long values.
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VehicleReleaseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // Everything else on the screen waits on the request chain started here with the community
    // list request.
    private void loadData() {
        Intent intent = getIntent();
        organizationId = intent.getLongExtra("organizationId", 0);
        appId = intent.getLongExtra("appId", 0);

        if (ContextHelper.isStandardApp()) {
            communityId = null;
        } else {
            communityId = CommunityHelper.getCommunityId();
        }
        vehicleHandler.listCommunitiesByOrgIdRes(organizationId, appId);

    }

    // Request ids: 1 = create task, 2 = list parking lots, 4 = check authority, 6 = list communities
    private VehicleHandler vehicleHandler = new VehicleHandler(this){
        // Every request the handler builds is run through the activity's executeRequest.
        @Override
        public void call(Request request) {
            VehicleReleaseActivity.this.executeRequest(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {

        }

        @Override
        public void cancel(Request request) {
            // Cancels the request directly on the request object.
            request.cancel();
        }

        // Left empty; progress for the create request is shown from onStateChanged instead.
        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Only UI state changes here, and response data is handled in onRequestComplete. For
            // the create request, RUNNING shows a progress dialog and moves the submit button to
            // state 2, while DONE and QUIT both hide the dialog and return the button to state 1,
            // so it is reset whether the request succeeds or fails.
            switch (state) {
                case RUNNING:
                    switch (request.getId()) {
                        case 1: {
                            showProgress(getString(R.string.in_operation));
                            submitButton.updateState(2);
                            break;
                        }
                    }
                    break;
                case DONE:
                    switch (request.getId()) {
                        // A finished parking lot list needs no state change here; its data is
                        // handled in onRequestComplete.
                        case 2: {

                            break;
                        }
                        case 1: {
                            hideProgress();
                            submitButton.updateState(1);
                            break;
                        }
                        case 6: {
                            // When the community list finishes, uiProgress is put into an empty
                            // state with code 0 and blank text.
                            uiProgress.loadingSuccessButEmpty(0, "", null);
                            break;
                        }
                    }
                    break;
                case QUIT:
                    // A quit on the lot list, the authority check or the community list switches
                    // uiProgress to its error view, whose retry callback calls selectProject.
                    switch (request.getId()) {
                        case 2: {
                            uiProgress.error();
                            break;
                        }
                        case 1: {
                            hideProgress();
                            submitButton.updateState(1);
                            break;
                        }
                        case 4: {
                            uiProgress.error();
                            break;
                        }
                        case 6: {
                            uiProgress.error();
                            break;
                        }
                    }
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            // Mirrors the QUIT handling for the lot list and create requests. An authority-check
            // error code of 505 shows the same no-clearance message as a status other than 1;
            // other authority errors leave uiProgress unchanged here.
            switch (request.getId()) {
                case 2: {
                    uiProgress.error();
                    break;
                }
                case 1: {
                    hideProgress();
                    submitButton.updateState(1);
                    break;
                }
                case 4: {
                    if(errorCode == 505){
                        uiProgress.loadingSuccessButEmpty(-1, getString(R.string.not_have_clearance_for_parking_lot), null);
                    }
                    break;
                }
            }
            return false;
        }


        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onRequestComplete(request, response);
        }
    };

    // Turns each successful response into the next step of the chain: communities lead to parking
    // lots, lots lead to the authority check, the authority check leads to the form, and the
    // create request leads to the record list.
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 2: {
                ParkingListParkingLotsRestResponse restResponse = (ParkingListParkingLotsRestResponse) response;
                parkingLots = restResponse.getResponse();
                // A null or empty list takes the else branch, which shows the left-aligned
                // displayName with no drawable and the no-lot empty state.
                if(CollectionUtils.isNotEmpty(parkingLots)){

                    showParkingLotPopup(parkingLots);

                    // Reads the id stored by the popup's item listener under the same
                    // "parking_lot" key; 0 means nothing has been saved yet.
                    long id = BasePreferences.getLong(VehicleReleaseActivity.this, "parking_lot", 0);

                    //存在就赋值为当前选择项，没有值就赋值为默认第一个车场
                    //请求车场成功后，根据车场Id请求是否有车场管理权限
                    if(id != 0){
                        // Matches the saved id against the fresh list. For example, a saved id of
                        // 12 and lot ids 7, 12 and 20 select lot 12 and start one authority check,
                        // while a saved id missing from the list leaves selectedParkingLot null so
                        // the block below falls back to the first lot.
                        for(ParkingLotDTO parkingLotDTO : parkingLots){
                            if(parkingLotDTO.getId() == id){
                                selectedParkingLot = parkingLotDTO;
                                titleText.setText(selectedParkingLot.getName());
                                Toolbar.LayoutParams params = new Toolbar.LayoutParams(Gravity.CENTER);
                                titleText.setLayoutParams(params);
                                titleText.setVisibility(View.VISIBLE);
                                vehicleHandler.checkAuthority(organizationId,selectedParkingLot.getId(),selectedParkingLot.getOwnerId());
                                break;
                            }
                        }
                        if(selectedParkingLot == null){
                            selectedParkingLot = parkingLots.get(0);
                            titleText.setText(selectedParkingLot.getName());
                            Toolbar.LayoutParams params = new Toolbar.LayoutParams(Gravity.CENTER);
                            titleText.setLayoutParams(params);
                            titleText.setVisibility(View.VISIBLE);
                            vehicleHandler.checkAuthority(organizationId,selectedParkingLot.getId(),selectedParkingLot.getOwnerId());
                        }
                    }else {
                        selectedParkingLot = parkingLots.get(0);
                        titleText.setText(selectedParkingLot.getName());
                        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Gravity.CENTER);
                        titleText.setLayoutParams(params);
                        titleText.setVisibility(View.VISIBLE);
                        vehicleHandler.checkAuthority(organizationId,selectedParkingLot.getId(),selectedParkingLot.getOwnerId());
                    }
                    // Runs after a lot is chosen so that, with no stored plate, the province and
                    // city defaults come from that lot.
                    restorePlateNumber();
                }else {
                    titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    titleText.setText(displayName);
                    Toolbar.LayoutParams params = new Toolbar.LayoutParams(Gravity.LEFT);
                    titleText.setLayoutParams(params);
                    titleText.setVisibility(View.VISIBLE);
                    uiProgress.loadingSuccessButEmpty(-1, getString(R.string.no_parking_lot_is_available_for_release), null);
                }
                break;
            }
            case 1: {
                // Builds the same record-list bundle as the record container tap: applier search
                // type, case status -1, the clearance module id, and the selected lot's id as
                // ownerId, or 0 without a lot.
                Bundle bundle = new Bundle();
                bundle.putByte("searchType", FlowCaseSearchType.APPLIER.getCode());
                bundle.putByte("caseStatus",(byte)-1);
                bundle.putLong("moduleId", ParkingClearanceConst.MODULE_ID);
                bundle.putLong("ownerId", selectedParkingLot != null?selectedParkingLot.getId():0);
                VehicleReleaseRecordActivity.actionActivity(this,bundle,getString(R.string.activity_vehicle_release_text_5));
                break;
            }
            case 4: {
                CheckAuthorityRestResponse restResponse = (CheckAuthorityRestResponse) response;
                CheckAuthorityResponse checkAuthorityResponse = restResponse.getResponse();
                if(checkAuthorityResponse != null){
                    // A null status counts as 0, so only an explicit 1 shows the form; a null
                    // response body leaves uiProgress as it was.
                    byte status = checkAuthorityResponse.getStatus() != null?checkAuthorityResponse.getStatus():0;
                    if(status == 1){
                        uiProgress.loadingSuccess();
                    }else {
                        uiProgress.loadingSuccessButEmpty(-1, getString(R.string.not_have_clearance_for_parking_lot), null);
                    }
                }
                break;
            }
            case 6:{
                ListCommunitiesByOrgIdAndAppIdRestResponse restResponse = (ListCommunitiesByOrgIdAndAppIdRestResponse) response;
                ListCommunitiesByOrgIdAndAppIdResponse listCommunitiesByOrgIdAndAppIdResponse = restResponse.getResponse();
                List<ProjectDTO> projectDTOList = null;
                if (listCommunitiesByOrgIdAndAppIdResponse != null) {
                    projectDTOList = listCommunitiesByOrgIdAndAppIdResponse.getDtos();
                }
                // With more than one project, the current community is used if it is in the list
                // and the selector is shown otherwise; a single project is used without asking.
                // For example, with projects 3 and 5, a communityId of 5 lists the lots for 5,
                // while a communityId of 9 or null opens the selector.
                if (CollectionUtils.isNotEmpty(projectDTOList)) {
                    if (projectDTOList.size() > 1) {
                        if (containsProject(communityId,projectDTOList)) {
                            vehicleHandler.listParkingLots(ParkingOwnerType.COMMUNITY.getCode(), communityId);
                        } else {
                            showProjectSelector(projectDTOList);
                        }
                    } else {
                        Long projectId = projectDTOList.get(0).getProjectId();
                        vehicleHandler.listParkingLots(ParkingOwnerType.COMMUNITY.getCode(), projectId);
                    }
                }else {
                    // No projects at all means no lot can be listed, so the title reverts to
                    // displayName and a no-authority empty state is shown.
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    titleText.setText(displayName);
                    Toolbar.LayoutParams params = new Toolbar.LayoutParams(Gravity.LEFT);
                    titleText.setLayoutParams(params);
                    uiProgress.loadingSuccessButEmpty(-1, getString(R.string.no_parking_management_authority),null);
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_release);

        // A missing displayName falls back to the vehicle_release string, so the title and the
        // empty-state headers always have text.
        if(!Utils.isNullString(displayName)){
            setTitle(displayName);
        }else {
            displayName = getString(R.string.vehicle_release);
            setTitle(displayName);
        }
        // The toolbar is set up first because it binds titleText, and the views second because
        // they create uiProgress; response handling needs both before loadData sends anything.
        initToolbar();
        initViews();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears the typed plate digits and the note every time the screen resumes, for example
        // when returning from the record list. On first launch this runs before the lot response,
        // and restorePlateNumber can refill carNoEdit afterwards.
        if(carNoEdit != null){
            carNoEdit.setText("");
        }

        if(noteEdit != null){
            noteEdit.setText("");
        }
    }

    // The empty, error and network-blocked retries all restart through selectProject with the same
    // organization and app ids.
    @Override
    public void todoAfterEmpty() {
        vehicleHandler.selectProject(organizationId, appId);
    }

    @Override
    public void todoAfterError() {
        vehicleHandler.selectProject(organizationId, appId);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        vehicleHandler.selectProject(organizationId, appId);
    }

    /* 选择项目 */
    private void showProjectSelector(List<ProjectDTO> projects) {
        // Wraps each project for the selector, keeping the ProjectDTO as dataObject so the pick
        // can be read back; picking one lists its lots, and cancelling finishes the activity,
        // leaving no path to the form without a project.
        List<SelectorDialog.Data> projectLists = new ArrayList<>();
        for (ProjectDTO project : projects) {
            SelectorDialog.Data data = new SelectorDialog.Data();
            data.id = project.getProjectId();
            data.name = project.getProjectName();
            data.dataObject = project;
            projectLists.add(data);
        }

        new SelectorDialog<>(this, getString(R.string.please_select_project), projectLists, new SelectorDialog.OnItemSelectListener<SelectorDialog.Data>() {
            @Override
            public void onItemSelect(int position, SelectorDialog.Data data) {
                ProjectDTO dto = (ProjectDTO) data.dataObject;
                vehicleHandler.listParkingLots(ParkingOwnerType.COMMUNITY.getCode(), dto.getProjectId());
            }
        }, new SelectorDialog.OnCancelSelectListener() {
            @Override
            public void onCancel() {
                finish();
            }
        }).show();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        // The action bar's own title is hidden so the custom titleText can show the selected lot's
        // name; tapping titleText opens the lot popup through clickListener.
        setSupportActionBar(toolbar);
        if (!Utils.isNullString(displayName)){
            toolbar.setTitle(displayName);
        }
        titleText = (TextView)findViewById(R.id.text_title);

        titleText.setOnClickListener(clickListener);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        }
    }

    private void initViews() {
        rootContainer = (FrameLayout)findViewById(R.id.root_container);
        contentContainer = (LinearLayout)findViewById(R.id.content_container);
        carAreaPrefixText = (TextView)findViewById(R.id.tv_car_area_prefix);
        carAreaCodeText = (TextView)findViewById(R.id.tv_car_area_code);
        carNoEdit = (EditText)findViewById(R.id.et_car_no);
        timeLayout = (LinearLayout)findViewById(R.id.layout_time);
        visitTimeText = (TextView)findViewById(R.id.tv_visittime);
        noteEdit = (EditText)findViewById(R.id.et_note);
        leftNumText = (TextView)findViewById(R.id.tv_leftnum);
        submitButton = (SubmitButton)findViewById(R.id.btn_submit);
        rechargeRecordContainer = (FrameLayout) findViewById(R.id.recharge_record_container);

        // set click listener
        timeLayout.setOnClickListener(clickListener);
        rechargeRecordContainer.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);

        carAreaPrefixText.setOnClickListener(clickListener);
        carAreaCodeText.setOnClickListener(clickListener);

        // Rejects a whole edit, with a toast, if it would push the plate text past 16 characters
        // or if it contains anything other than letters, digits, underscore or hyphen; returning
        // "" drops the input, and returning null keeps it unchanged.
        carNoEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Measures the text the edit would leave behind: the current count minus the part
                // being replaced. For example, with 14 characters present, nothing selected and 3
                // being pasted, 14 - 0 + 3 = 17 > 16, so the paste is dropped.
                int destLength = ValidatorUtil.getCharacterCount(dest.toString())
                        - ValidatorUtil.getCharacterCount(dest.subSequence(dstart, dend).toString());
                int sourceLength = ValidatorUtil.getCharacterCount(source.toString());
                if (destLength+sourceLength > 16) {
                    ToastManager.showToastShort(VehicleReleaseActivity.this, getString(R.string.form_most_input_num_format, 16));
                    return "";
                }

                // Character.isLetterOrDigit accepts non-ASCII letters too; only '_' and '-' are
                // allowed beyond those.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-"))
                    {
                        ToastManager.showToastShort(VehicleReleaseActivity.this, R.string.park_plate_number_input_abnormal_tip);
                        return "";
                    }
                }

                return null;
            }
        }});
        // The visit date defaults to today in the same format the picker writes.
        visitTimeText.setText(dateFormat.format(new Date()));

        // The note is capped at 200 characters, and the counter shows the current count against
        // 200 after each change.
        ValidatorUtil.lengthFilter(this, noteEdit, 200, getString(R.string.form_most_input_num_format,200));
        noteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                leftNumText.setText(getString(R.string.formater_text_limit, String.valueOf(ValidatorUtil
                        .getCharacterCount(s.toString())),"200"));
            }
        });

        // Content stays GONE under the loading view until the authority check calls
        // loadingSuccess.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootContainer, contentContainer,  View.GONE);
        uiProgress.loading();
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The popup opens only after it has been built and while it is not already showing,
            // and the current lot is highlighted when it is in the list.
            if(v.getId() == R.id.text_title){
                if(parkPopupWindow != null && !parkPopupWindow.isShowing()){
                    Rect frame = new Rect();
                    VehicleReleaseActivity.this.getWindow().getDecorView()
                            .getWindowVisibleDisplayFrame(frame);

                    // Places the popup just below the action bar, overlapping it by a small
                    // spacing. For example, a frame top of 72, a bar height of 168 and a spacing
                    // of 6 give 72 + 168 - 6 = 234.
                    int offsetY=frame.top + getSupportActionBar().getHeight() - getResources().getDimensionPixelSize(R.dimen.sdk_spacing_tiny);

                    if(CollectionUtils.isNotEmpty(parkingLots) && parkingLots.indexOf(selectedParkingLot) != -1){
                        parkPopupAdapter.setHighlight(parkingLots.indexOf(selectedParkingLot));
                    }
                    parkPopupWindow.showAtLocation(titleText, Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0,offsetY);
                }
            }else if(v.getId() == R.id.tv_car_area_prefix){
                // The province prefix and the letter code are picked from fixed string arrays
                // rather than typed, so they stay one value each.
                showPrefixDialog(carAreaPrefixText, getResources().getStringArray(R.array.car_prefix_items));
            }else if(v.getId() == R.id.tv_car_area_code){
                showPrefixDialog(carAreaCodeText, getResources().getStringArray(R.array.alphabet_items));
            }else if(v.getId() == R.id.layout_time){
                showTimePicker();
            }else if(v.getId() == R.id.btn_submit){
                submit();
            }else if(v.getId() == R.id.recharge_record_container){
                Bundle bundle = new Bundle();
                bundle.putByte("searchType", FlowCaseSearchType.APPLIER.getCode());
                bundle.putByte("caseStatus",(byte)-1);
                bundle.putLong("moduleId", ParkingClearanceConst.MODULE_ID);
                bundle.putLong("ownerId", selectedParkingLot == null?0:selectedParkingLot.getId());
                VehicleReleaseRecordActivity.actionActivity(VehicleReleaseActivity.this,bundle,getString(R.string.activity_vehicle_release_text_5));
            }

        }
    };

    // Validates the form, builds the plate number, and sends the create request; the request's
    // state callbacks handle progress and the button, and onRequestComplete opens the record list.
    private void submit() {
        String carNo = carNoEdit.getText().toString().trim();
        String prefix = carAreaPrefixText.getText().toString();
        String code = carAreaCodeText.getText().toString();

        if(TextUtils.isEmpty(carNo)){
            ToastManager.showToastShort(this, R.string.license_plate_number_cannot_empty);
            return;
        }

        // Joins the two picked parts with the typed number; for example "A", "B" and "12345" give
        // "AB12345", the same layout restorePlateNumber splits.
        String plateNumber = prefix+code+carNo;

        String note = noteEdit.getText().toString().trim();

        if(TextUtils.isEmpty(note)){
            ToastManager.showToastShort(this, R.string.please_describe_visit_information);
            return;
        }

        showProgress();
        // The submitted date is parsed from the displayed text, so it is the last accepted picker
        // date or today, at the start of the day the format keeps.
        Date date = DateUtils.changeStringToDate(visitTimeText.getText().toString());
        vehicleHandler.createNewTask(selectedParkingLot != null?selectedParkingLot.getId():0,selectedParkingLot.getOwnerId(),plateNumber ,date.getTime(),note, organizationId);
    }

    // Fills the plate fields from a stored value, or else from the selected lot's province and
    // city, or else from literal defaults.
    private void restorePlateNumber() {
        String plateNumber = ParkHelper.getString("pref_key_plate_number", "");
        if (!TextUtils.isEmpty(plateNumber)) {
            // Splits the stored value as one prefix character, one code character and the rest;
            // for example "ABC123" gives "A", "B" and "C123". The stored value must have at least
            // two characters.
            carAreaPrefixText.setText(plateNumber.substring(0, 1));
            carAreaCodeText.setText(plateNumber.substring(1, 2));
            carNoEdit.setText(plateNumber.substring(2));
        }else{
            // The lot's province and city are used only when both are non-empty; otherwise both
            // fields take the fixed defaults together.
            if(selectedParkingLot != null && !Utils.isNullString(selectedParkingLot.getProvince()) && !Utils.isNullString(selectedParkingLot.getCity())){
                carAreaPrefixText.setText(selectedParkingLot.getProvince());
                carAreaCodeText.setText(selectedParkingLot.getCity());
            }else {
                carAreaPrefixText.setText("粤");
                carAreaCodeText.setText("B");
            }
        }
    }

    // Returns false for a null communityId or an empty list; otherwise it compares by Long.equals
    // against each project id.
    private boolean containsProject(Long communityId, List<ProjectDTO> projectDTOList) {
        if (CollectionUtils.isNotEmpty(projectDTOList) && communityId != null) {
            for (ProjectDTO projectDTO : projectDTOList) {
                if (communityId.equals(projectDTO.getProjectId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showParkingLotPopup(List<ParkingLotDTO> parkingLots) {
        // Builds the popup only on the first call, and later calls do nothing. The popup is
        // focusable and touchable outside, so a tap outside dismisses it.
        if(parkPopupWindow == null){

            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(this);
            }
            View contentView = layoutInflater.inflate(
                    R.layout.group_list, null);

            ListView lvGroup = (ListView) contentView.findViewById(R.id.lv_group);
            parkPopupAdapter = new ParkPopupAdapter(parkingLots);
            lvGroup.setAdapter(parkPopupAdapter);

            parkPopupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            parkPopupWindow.setOutsideTouchable(true);
            parkPopupWindow.setAnimationStyle(R.style.Animation_Dialog);
            parkPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            lvGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A pick persists the lot id for the next launch, retitles the screen, runs a
                    // new authority check that decides whether the form stays visible, and
                    // refreshes the plate defaults for the new lot.
                    selectedParkingLot = (ParkingLotDTO) parent.getItemAtPosition(position);
                    BasePreferences.saveLong(VehicleReleaseActivity.this, "parking_lot", selectedParkingLot.getId());
                    titleText.setText(selectedParkingLot.getName());
                    Toolbar.LayoutParams params = new Toolbar.LayoutParams(Gravity.CENTER);
                    titleText.setLayoutParams(params);
                    titleText.setVisibility(View.VISIBLE);
                    vehicleHandler.checkAuthority(organizationId,selectedParkingLot.getId(),selectedParkingLot.getOwnerId());
                    if(parkPopupWindow != null){
                        parkPopupWindow.dismiss();
                    }
                    restorePlateNumber();
                }
            });
        }
    }

    private void showTimePicker(){
        // The picker is created once and reused; its callback writes into the activity's fields.
        if(timePickerDialog == null){

            timePickerDialog = new TimePickerDialog(VehicleReleaseActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD);
            timePickerDialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                @Override
                public boolean onConfirm(String text, long timeMillis) {
                    try {
                        selectedTimeMillis = timeMillis;
                        Date date = new Date(timeMillis);
                        String formattedDateString = dateFormat.format(date);

                        // Dates earlier than DateUtils.getDayMinTimes for the current time are
                        // rejected with a toast, and visitTimeText keeps its previous value,
                        // although selectedTimeMillis was already updated above.
                        if (timeMillis < DateUtils.getDayMinTimes(System.currentTimeMillis())) {
                            ToastManager.showToastShort(VehicleReleaseActivity.this, R.string.estimated_time_must_not_less_than_current);
                            return true;
                        }

                        if (!TextUtils.isEmpty(formattedDateString)) {
                            visitTimeText.setText(formattedDateString);
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                    return true;
                }

                @Override
                public void onClear() {

                }
            });
        }

        // Reopens at the last confirmed time instead of today.
        timePickerDialog.setInitialPickerTime(selectedTimeMillis);
        timePickerDialog.show(VehicleReleaseActivity.this);
    }

    private void showPrefixDialog(final TextView view, final String[] items) {

        // Builds a new bottom-sheet dialog on each call and writes the tapped item into the given
        // view. It uses layoutInflater, which is only created in showParkingLotPopup, so it relies
        // on the lot list having loaded first.
        final Dialog dialog = new Dialog(this, R.style.DataSheet);
        GridView gridView = (GridView) layoutInflater.inflate(R.layout.dialog_car_prefix, null);
        // The large minimum width stretches the grid across the dialog window, and each column is
        // an eighth of the screen; for example, a 1080 px wide screen gives 1080 / 8 = 135 px
        // columns.
        gridView.setMinimumWidth(10000);
        gridView.setColumnWidth(getResources().getDisplayMetrics().widthPixels / 8);

        gridView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                view.setText(items[position]);
                dialog.dismiss();
            }
        });

        gridView.setAdapter(new ArrayAdapter<>(this, R.layout.grid_item_car_prefix, items));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = -1000;
        // Bottom gravity anchors the sheet to the lower edge of the screen, and a tap outside
        // cancels it without changing the field.
        wl.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(gridView);
        dialog.show();
    }

}
