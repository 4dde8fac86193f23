/*
 * Handles two actions of WorkReportModelEditActivity. One opens the contact picker, filled with
 * the recipients already chosen. The other switches the edited report when a different report is
 * confirmed in the picker view, then reloads it.
 */
package com.taltevo.android.oa.workreport.activity;

import com.taltevo.android.R;
import com.taltevo.android.editor.EditorTextHelper;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.workreport.adapter.OAWorkReportChooseListAdapter;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.officeauto.rest.workReport.WorkReportDTO;

import java.util.List;

public final class WorkReportModelEditListener implements OAWorkReportChooseListAdapter.OnAddContactsClickListener, PickerView.OnPositiveClickListener {

    public final WorkReportModelEditActivity activity;

    public WorkReportModelEditListener(WorkReportModelEditActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onAddContactsClick() {
        List<OAContactsSelected> list = activity.contactsAdapter.getContactList();
        OAContactsSelectParameter param = new OAContactsSelectParameter();
        param.setCanChooseUnSignup(false);
        param.setOrganizationId(activity.organizationId);
        param.setSelectType(2);
        param.setRequestCode(10001);
        // The recipients currently held by the contacts adapter are passed to the picker.
        param.setPreprocessList(list);
        param.setMode(1);
        // This second call overwrites the earlier 10001, so the picker starts with request code
        // 10002.
        param.setRequestCode(10002);
        param.setTitle(activity.getString(R.string.oa_report_select_recipient));
        OAContactsSelectActivity.actionActivityForResult(activity, param);
    }

    @Override
    public void onClick(int position) {
        WorkReportDTO dto = activity.workReports.get(position);
        String text = EditorTextHelper.getText(activity.reportNameView);
        // Nothing happens for a null entry or one whose name equals the text already in the field.
        // For example, with "Weekly" shown, picking "Weekly" does not reload.
        if (dto != null && !text.equals(dto.getReportName())) {
            activity.reportId = dto.getReportId();//selecting is changed
            String name = dto.getReportName();
            // A null report name clears the field instead of showing a null value.
            activity.reportNameView.setText(name == null ? "" : name);
            // The report is reloaded with the newly stored reportId, passing null as the second
            // argument.
            activity.loadReport(activity.reportId, null);
        }
    }
}
