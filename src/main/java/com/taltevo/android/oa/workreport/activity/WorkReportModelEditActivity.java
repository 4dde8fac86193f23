package com.taltevo.android.oa.workreport.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.editor.EditorTextHelper;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.workreport.adapter.OAWorkReportChooseListAdapter;
import com.taltevo.android.oa.workreport.rest.CreateOrUpdateUserReportTemplateRequest;
import com.taltevo.android.oa.workreport.rest.DeleteUserReportTemplateRequest;
import com.taltevo.android.oa.workreport.rest.ListActiveWorkReportsRequest;
import com.taltevo.android.sdk.widget.NoScrollGridView;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListActiveWorkReportsRestResponse;
import com.taltevo.officeauto.rest.workReport.CreateOrUpdateUserReportTemplateCommand;
import com.taltevo.officeauto.rest.workReport.DeleteUserReportTemplateCommand;
import com.taltevo.officeauto.rest.workReport.ListWorkReportsCommand;
import com.taltevo.officeauto.rest.workReport.UserReportTemplateSimpleDTO;
import com.taltevo.officeauto.rest.workReport.WorkReportDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates or edits a report template of the user: its name, the report type it writes and the
 * receivers. Saving or deleting returns RESULT_OK.
 */
public class WorkReportModelEditActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * Request ids that onRestComplete switches on. Any id other than REQUEST_LIST finishes the
     * screen with RESULT_OK.
     */
    private static final int REQUEST_LIST = 1;
    private static final int REQUEST_SAVE = 2;
    private static final int REQUEST_DELETE = 3;

    public long organizationId;
    /**
     * Null for a new template. Then the delete button is hidden and the save command carries a
     * null id.
     */
    public Long templateId;
    public Long reportId;
    public List<WorkReportDTO> workReports = new ArrayList<>();
    public TextView reportNameView;
    public OAWorkReportChooseListAdapter contactsAdapter;
    private EditText modelNameView;
    private PickerView typePicker;

    /**
     * A null template opens an empty editor. Otherwise the template's id, report id and report
     * name travel as extras.
     */
    public static void actionActivityForResult(Activity activity, long organizationId, UserReportTemplateSimpleDTO template, int requestCode) {
        Intent intent = new Intent(activity, WorkReportModelEditActivity.class);
        intent.putExtra("organizationId", organizationId);
        if (template != null) {
            intent.putExtra("templateId", template.getId());
            intent.putExtra("reportId", template.getReportId());
            intent.putExtra("reportName", template.getReportName());
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workreport_edit_model);
        Intent intent = getIntent();
        organizationId = intent.getLongExtra("organizationId", 0);
        // The boxed ids were stored as Serializable, so reading them back this way leaves a
        // missing id null instead of 0.
        templateId = (Long) intent.getSerializableExtra("templateId");
        reportId = (Long) intent.getSerializableExtra("reportId");
        String reportName = intent.getStringExtra("reportName");

        modelNameView = findViewById(R.id.edit_model_name);
        reportNameView = findViewById(R.id.tv_select_type_value);
        // Both the name field and the type label start from the report name. For a new template
        // both stay empty.
        if (reportName != null) {
            modelNameView.setText(reportName);
            reportNameView.setText(reportName);
        }
        // One listener serves both the add-receiver cell and the type picker's confirm button.
        WorkReportModelEditListener listener = new WorkReportModelEditListener(this, 0);
        contactsAdapter = new OAWorkReportChooseListAdapter();
        contactsAdapter.setOnAddContactsClickListener(listener);
        NoScrollGridView contactGrid = findViewById(R.id.nsgv_contact_list);
        contactGrid.setAdapter(contactsAdapter);
        findViewById(R.id.ll_select_type).setOnClickListener(v -> showTypePicker(listener));
        View deleteView = findViewById(R.id.tv_delete);
        // Only an existing template can be deleted.
        deleteView.setVisibility(templateId != null ? View.VISIBLE : View.GONE);
        deleteView.setOnClickListener(v -> deleteTemplate());
        // Report types load right away; until they arrive, the type picker does not open.
        listWorkReports();
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        super.onNavigationBarAttached(navigationBar);
        // Menu id 0 is the save item handled in onMenuClick.
        navigationBar.addTextMenuView(0, R.string.save);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            saveTemplate();
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Chosen receivers come back through ListUtils.selectedStaticList, not the result intent;
        // false keeps the add cell. The adapter keeps that list by reference, so removing a
        // receiver in the grid changes it too.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            contactsAdapter.setContactList(ListUtils.selectedStaticList, false);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Takes the report type the template writes; its form is filled when a report is written from it. */
    public void loadReport(Long reportId, Long reportValId) {
        this.reportId = reportId;
        // A name the user has typed is kept; only an empty name takes the type label's text.
        if (TextUtils.isEmpty(EditorTextHelper.getText(modelNameView))) {
            modelNameView.setText(reportNameView.getText());
        }
    }

    private void showTypePicker(WorkReportModelEditListener listener) {
        // There is nothing to pick until the report list has loaded, or if it came back empty.
        if (workReports.isEmpty()) {
            return;
        }
        // The picker is built once and added over the content view; later calls only refresh its
        // names.
        if (typePicker == null) {
            typePicker = new PickerView(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(typePicker.getView());
            typePicker.setOnPositiveClickListener(listener);
        }
        List<String> names = new ArrayList<>();
        for (WorkReportDTO dto : workReports) {
            // Every report gets a row, a null name showing as empty text, so row indices match
            // workReports.
            names.add(dto.getReportName() == null ? "" : dto.getReportName());
        }
        typePicker.setDataList(names);
        typePicker.show();
    }

    private void listWorkReports() {
        ListWorkReportsCommand command = new ListWorkReportsCommand();
        // Reports are listed with the organization as their owner.
        command.setOwnerType("EhOrganizations");
        command.setOwnerId(organizationId);
        command.setModuleId(54000L);
        ListActiveWorkReportsRequest request = new ListActiveWorkReportsRequest(this, command);
        request.setId(REQUEST_LIST);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void saveTemplate() {
        String name = EditorTextHelper.getText(modelNameView).trim();
        // Saving does nothing without a trimmed, non-empty name and a chosen report type.
        if (TextUtils.isEmpty(name) || reportId == null) {
            return;
        }
        List<Long> receiverIds = new ArrayList<>();
        for (OAContactsSelected contact : contactsAdapter.getContactList()) {
            // Only contacts with a detail id become receivers; organization entries, which have no
            // detail DTO, are left out.
            if (contact.getDetailDTO() != null && contact.getDetailDTO().getDetailId() != null) {
                receiverIds.add(contact.getDetailDTO().getDetailId());
            }
        }
        CreateOrUpdateUserReportTemplateCommand command = new CreateOrUpdateUserReportTemplateCommand();
        // templateId stays null for a new template.
        command.setId(templateId);
        command.setOrganizationId(organizationId);
        command.setReportId(reportId);
        command.setName(name);
        command.setReceiverIds(receiverIds);
        RestRequestBase request = new CreateOrUpdateUserReportTemplateRequest(this, command);
        request.setId(REQUEST_SAVE);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void deleteTemplate() {
        // Reached only from the delete button, which is visible only when templateId is set.
        DeleteUserReportTemplateCommand command = new DeleteUserReportTemplateCommand();
        command.setId(templateId);
        command.setOrganizationId(organizationId);
        RestRequestBase request = new DeleteUserReportTemplateRequest(this, command);
        request.setId(REQUEST_DELETE);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == REQUEST_LIST) {
            // The cast is unchecked, so REQUEST_LIST must only be used for
            // ListActiveWorkReportsRequest.
            WorkReportListActiveWorkReportsRestResponse restResponse = (WorkReportListActiveWorkReportsRestResponse) response;
            workReports.clear();
            if (restResponse.getResponse() != null && restResponse.getResponse().getReports() != null) {
                workReports.addAll(restResponse.getResponse().getReports());
            }
        } else {
            // Save and delete both end the screen with RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
    }
}
