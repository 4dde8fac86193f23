/*
 * Collects the fields of a new event for one flow case and returns RESULT_OK to the launching
 * activity once the submit request completes. Title, details, provider and attachments come from
 * sub-screens started with request codes 0 to 3, and onActivityResult writes each answer into both
 * a header view and the matching field. A ServiceAllianceHandler built in onViewCreated receives
 * request outcomes by id: request 1002 fills the provider cache and opens the chooser, and request
 * 1003 reports success and finishes the host activity. The confirm click checks the form in a
 * fixed order before asking for a final confirmation.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import app.dialog.EditTextUtils;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.editor.fragment.DefaultMultiLineInputFragment;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.scan.upload.BusinessUploadInfo;
import com.taltevo.android.scan.upload.FileUploadActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.vendor.modual.servicealliance.adapter.FileListAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceProvidersRestResponse;
import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceProvidersResponse;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceProviderDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Form state lives in public fields shared by the click listener, the handler callbacks and
 * onActivityResult; every view field stays null until onViewCreated has run.
 */
@Deprecated
public class ServiceAllianceNewEventFragment extends BaseFragment {

    /**
     * Created in onViewCreated, so no request can be sent before the view exists.
     */
    public ServiceAllianceHandler handler;

    /**
     * Set back to state 1 on both the success and the error path of request 1003.
     */
    public SubmitTextView confirmView;

    public ListView listView;

    /**
     * Starts with an empty list and is refilled only from a request-code-3 result.
     */
    public FileListAdapter adapter;

    /**
     * Read from the "flow_case_id" argument in onCreate and passed to the provider fetch.
     */
    public long flowCaseId;

    /**
     * Stays null until the title input screen returns; the confirm check rejects it while empty.
     */
    public String title;
    /**
     * Set to "" when the details screen returns empty text, so the confirm check rejects it either
     * way.
     */
    public String content;
    /**
     * Epoch milliseconds; set to the current time in onViewCreated and replaced when the picker is
     * confirmed.
     */
    public long eventTime;
    /**
     * Null until the first upload result; the upload click sends an empty list in that case.
     */
    public List<UploadFileInfo> uploadFiles;

    /**
     * A non-null list means the provider click opens the chooser directly without another fetch.
     */
    public List<ServiceAllianceProviderDTO> providers;
    /**
     * Taken from the chooser result; 0 when the extra is absent.
     */
    public long customerId;

    public TextView titleView;
    public TextView timeView;
    public EditText participantEdit;
    public RelativeLayout emailTipLayout;
    public EditText emailEdit;
    public EditText addressEdit;
    public TextView providerView;
    public TextView contentView;
    public View divider;
    public SwitchCompat applySwitch;
    public SwitchCompat emailSwitch;
    public TextView uploadView;

    /**
     * The "flow_case_id" key must match the one onCreate reads, and the outcome reaches the
     * calling activity's onActivityResult, not this fragment's.
     */
    public static void actionActivityForResult(Activity activity, long flowCaseId) {
        final Bundle args = new Bundle();
        args.putString("displayName", "新建事件");
        args.putLong("flow_case_id", flowCaseId);

        FragmentLaunch.launchForResult(activity, ServiceAllianceNewEventFragment.class.getName(), args, 0);
    }

    /**
     * Copies name, id, mail and customerId from each provider into chooser items; with null
     * providers the list is empty and the chooser gets its empty-list text. Request code 2 ties
     * the answer to case 2 of onActivityResult, which reads the key_result_* extras.
     */
    public final void showProviderChooser() {
        final ArrayList<SimpleStringChooseFragment.Item> providerItems = new ArrayList<>();
        if (providers != null) {
            for (ServiceAllianceProviderDTO dto : providers) {
                SimpleStringChooseFragment.Item item = new SimpleStringChooseFragment.Item();
                item.string = dto.getName();
                item.id  = dto.getId();
                item.mail = dto.getMail();
                item.customerId = dto.getCustomerId();
                providerItems.add(item);
            }
        }

        SimpleStringChooseFragment.actionActivity(this, "选择服务商", "暂无服务商", providerItems, 2);
    }

    /**
     * The null check is needed because the dialog is created only on the first provider click that
     * triggers a fetch.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only RESULT_OK is handled, and every case ignores a null Intent; codes 0, 1 and 3 come from
     * the click listener, code 2 from showProviderChooser.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        // Stored even when empty; the confirm check then rejects it.
                        titleView.setText(result);
                        this.title = result;
                    }
                    break;
                case 1:
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        // For non-empty details the view shows a fixed label rather than the text
                        // itself; empty or null input clears the label and stores "".
                        if (!Utils.isNullString(result)) {
                            contentView.setText("已填");
                            this.content = result;
                        } else {
                            contentView.setText(null);
                            this.content = "";
                        }
                    }
                    break;
                case 2:
                    if (data != null) {
                        // Missing extras fall back to 0.
                        long id = data.getLongExtra("key_result_id", 0L);
                        long customerId = data.getLongExtra("key_result_customerid", 0L);
                        String providerName = data.getStringExtra("key_result_string");
                        this.customerId = customerId;
                        providerView.setText(providerName);
                        // Overwrites whatever the user typed in the email field with the chosen
                        // provider's mail.
                        emailEdit.setText(data.getStringExtra("key_result_mail"));
                    }
                    break;
                case 3:
                    if (data != null) {
                        String jsonString = data.getStringExtra("jsonString");
                        if (!Utils.isNullString(jsonString)) {
                            // The TypeToken keeps the element type that erasure would drop, so
                            // Gson builds UploadFileInfo objects rather than generic maps.
                            Type type = new TypeToken<ArrayList<UploadFileInfo>>(){}.getType();
                            List<UploadFileInfo> uploadFileInfos = GsonHelper.newGson().fromJson(jsonString, type);
                            // Reached only for non-empty JSON, so an empty result keeps the
                            // previous attachment list.
                            this.uploadFiles = uploadFileInfos;
                            adapter.updateUploadFiles(uploadFileInfos);
                        }
                    }
                    break;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments Bundle; a launch without one throws a NullPointerException here.
        this.flowCaseId = getArguments().getLong("flow_case_id");

        // Applies to the host activity's window: the keyboard pans the content instead of resizing
        // it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container.
        return inflater.inflate(R.layout.activity_service_alliance_new_event, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress hooks are left empty because this fragment shows and dismisses its own
        // dialog around the provider fetch.
        this.handler = new ServiceAllianceHandler(getActivity()) {
            @Override
            public void call(Request request) {
                ServiceAllianceNewEventFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

            }

            @Override
            public void progressShow() {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // Ids other than 1002 and 1003 get no handling here.
                switch (request.getId()) {
                    case 1002:
                        dismissProgress();
                        ToastManager.show(ServiceAllianceNewEventFragment.this.getActivity(), "操作失败,请重试.");

                        break;
                    case 1003:
                        // Restores the confirm view before the error toast so the form can be
                        // submitted again.
                        confirmView.updateState(1);
                        dismissProgress();
                        ToastManager.show(ServiceAllianceNewEventFragment.this.getActivity(), "操作失败,请重试.");
                        break;
                }
                return false;
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {

                switch (request.getId()) {
                    case 1002:
                        dismissProgress();
                        // The cast assumes request 1002 always yields this response type; a null
                        // inner response leaves providers null, so the next provider click fetches
                        // again.
                        ListServiceAllianceProvidersResponse resp = ((YellowPageListServiceAllianceProvidersRestResponse)response).getResponse();
                        if (resp != null) {
                            providers = resp.getProviders();
                            showProviderChooser();
                        }
                        break;
                    case 1003:
                        confirmView.updateState(1);
                        dismissProgress();
                        ToastManager.show(ServiceAllianceNewEventFragment.this.getActivity(), "操作成功");
                        // Finishing the host activity delivers RESULT_OK to the activity that
                        // called actionActivityForResult.
                        ServiceAllianceNewEventFragment.this.getActivity().setResult(Activity.RESULT_OK);
                        ServiceAllianceNewEventFragment.this.getActivity().finish();
                        break;
                    default:
                        break;
                }
            }
        };
        confirmView = (SubmitTextView) getViewById(R.id.new_event_confirm_tv);

        listView = (ListView) getViewById(R.id.new_event_accessory_item_list_view);

        adapter = new FileListAdapter(getActivity(), new ArrayList<UploadFileInfo>(), true);
        listView.setAdapter(adapter);
        // The form fields sit in a list header above the attachment rows, which is why the lookups
        // below go through headerView and not the fragment root.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_header_service_alliance_new_event, null);
        listView.addHeaderView(headerView);

        titleView = (TextView) headerView.findViewById(R.id.new_event_title_et);
        timeView = (TextView) headerView.findViewById(R.id.new_event_time_tv);
        participantEdit = (EditText) headerView.findViewById(R.id.new_event_participant_et);
        emailTipLayout = (RelativeLayout) headerView.findViewById(R.id.new_event_email_tip_rlt);
        emailEdit = (EditText) headerView.findViewById(R.id.new_event_email_et);
        addressEdit = (EditText) headerView.findViewById(R.id.new_event_address_et);
        providerView = (TextView) headerView.findViewById(R.id.new_event_provider_et);
        contentView = (TextView) headerView.findViewById(R.id.new_event_content_et);
        divider = headerView.findViewById(R.id.new_event_divider_1);
        applySwitch = (SwitchCompat) headerView.findViewById(R.id.new_event_apply_switch);
        emailSwitch = (SwitchCompat) headerView.findViewById(R.id.new_event_email_switch);
        uploadView = (TextView) headerView.findViewById(R.id.new_event_upload_tv);

        // displayName is not declared in this class; the launcher puts a value under the
        // "displayName" argument key.
        setTitle(this.displayName);

        titleView.setOnClickListener(clickListener);
        timeView.setOnClickListener(clickListener);
        providerView.setOnClickListener(clickListener);
        contentView.setOnClickListener(clickListener);
        uploadView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);

        // Gives the time view a value at once, so the picker always opens at a concrete time.
        eventTime = System.currentTimeMillis();
        timeView.setText(DateUtils.changeDate2String3(new Date(eventTime)));
        emailSwitch.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
    }

    @SuppressWarnings("UnnecessaryThis")
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.new_event_title_et) {
                // Prefills the input with the current title, so reopening it edits rather than
                // replaces; Integer.MAX_VALUE is passed as the length argument.
                Intent intent = DefaultMultiLineInputFragment.buildIntent(getActivity(), "事件主题", Integer.MAX_VALUE, "请输入事件主题", title, true);
                startActivityForResult(intent, 0);
            } else if (v.getId() == R.id.new_event_time_tv) {
                // eventTime is already set in onViewCreated, so this only matters if something has
                // reset it to 0.
                if (eventTime == 0) {
                    // 默认设置当前时间
                    eventTime = Calendar.getInstance().getTimeInMillis();
                }
                TimePickerDialog dialog = new TimePickerDialog(getActivity(), TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                dialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                    @Override
                    public boolean onConfirm(String strTime, long time) {
                        // The picker's value replaces the event time, and the label is redrawn
                        // with the same formatter used in onViewCreated.
                        eventTime = time;
                        timeView.setText(DateUtils.changeDate2String3(new Date(eventTime)));
                        return true;
                    }

                    @Override
                    public void onClear() {

                    }
                });
                // Opens the picker at the stored time rather than at today, so an earlier choice
                // is shown again.
                dialog.setInitialPickerTime(eventTime);
                dialog.show(getActivity());
                // Called after show; together with the empty onClear, the picker offers no way to
                // clear the time.
                dialog.showClear(false);
            } else if (v.getId() == R.id.new_event_provider_et) {
                if (providers != null) {
                    showProviderChooser();
                } else {
                    // Built once and reused for later fetches; the key listener consumes only the
                    // search key, so back still reaches the dialog.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(getActivity());
                        progressDialog.setMessage("加载中");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setOnKeyListener(new Dialog.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                return keyCode == KeyEvent.KEYCODE_SEARCH;
                            }
                        });
                    }
                    progressDialog.show();

                    // The answer arrives as request 1002 in onComplete, which dismisses this
                    // dialog and opens the chooser.
                    handler.getServiceAllianceProviders(flowCaseId);
                }
            } else if (v.getId() == R.id.new_event_content_et) {
                Intent intent = DefaultMultiLineInputFragment.buildIntent(getActivity(), "事件详情", Integer.MAX_VALUE, "请输入事件详情", content, true);
                startActivityForResult(intent, 1);
            } else if (v.getId() == R.id.new_event_upload_tv) {
                BusinessUploadInfo item = new BusinessUploadInfo();
                item.setTitle("上传附件");
                // Passes the current list so the upload screen starts with the files already
                // attached; the edited list comes back as JSON under the same key.
                item.setInfos(uploadFiles != null ? uploadFiles : new ArrayList<UploadFileInfo>());
                Intent intent = new Intent(getActivity(), FileUploadActivity.class);
                intent.putExtra("jsonString", GsonHelper.toJson(item));
                startActivityForResult(intent, 3);
            } else if (v.getId() == R.id.new_event_confirm_tv) {
                // Checks run in order (title, participants, details, email), and the first failure
                // shows a toast and stops.
                if (Utils.isNullString(title)) {
                    ToastManager.showToastShort(getActivity(), "请输入事件主题");
                    return;
                }

                // Participants are read from the edit text on each submit, unlike title and
                // details, which are cached fields.
                String name = EditTextUtils.getTrimmedText(participantEdit);
                if (Utils.isNullString(name)) {
                    ToastManager.showToastShort(getActivity(), "请输入参与人员");
                    return;
                }

                if (Utils.isNullString(content)) {
                    ToastManager.showToastShort(getActivity(), "请输入事件详情");
                    return;
                }

                // The email is checked only while the switch is on, and even then an empty address
                // passes; only a non-empty invalid one is rejected.
                if (emailSwitch.isChecked()) {
                    String email = EditTextUtils.getTrimmedText(emailEdit);
                    if (!Utils.isNullString(email) && !ValidatorUtil.isEmail(email)) {
                        ToastManager.showToastShort(getActivity(), R.string.info_editor_email_error);
                        return;
                    }
                }

                // Cancel just closes the dialog; the confirm button hands this fragment and the
                // trimmed participant text to DialogClickDispatcher.
                new AlertDialog.Builder(getActivity())
                        .setMessage("提交后无法修改，确定提交？")
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, new DialogClickDispatcher(ServiceAllianceNewEventFragment.this, name))
                        .create()
                        .show();
            }
        }
    };

}
