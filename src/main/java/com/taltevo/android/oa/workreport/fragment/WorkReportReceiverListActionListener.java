/*
 * Acts as the single event listener for the received-reports list screen, with each instance bound
 * to one fragment and an integer kind fixed at construction. It reads and writes the fragment's
 * filter widgets and query fields directly. Date-button clicks open a month, week or day picker
 * chosen by the selected report type, seeded from the current filter date or the current time.
 * Confirm turns the popup's ContentValues into fragment.reportId, startTime, endTime and
 * applierIds and then reloads the list. Reset and type-tag changes clear the date filter, and
 * retry lists active reports again.
 */
package com.taltevo.android.oa.workreport.fragment;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.oa.base.view.pop.FilterPopupView;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.workreport.view.filter.WorkReportContactsChooseFilter;
import com.taltevo.android.oa.workreport.view.filter.WorkReportReportDateFilter;
import com.taltevo.android.oa.workreport.view.filter.WorkReportTypeFilter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.workReport.WorkReportType;

import java.util.ArrayList;
import java.util.List;

public final class WorkReportReceiverListActionListener implements FilterPopupView.OnRetryButtonClickListener, FilterPopupView.OnResetButtonClickListener , FilterPopupView.OnConfirmButtonClickListener, WorkReportTypeFilter.OnTagSelecteChangeListener, WorkReportReportDateFilter.OnWorkReportStartDateClickListener, WorkReportReportDateFilter.OnWorkReportEndDateClickListener, WorkReportContactsChooseFilter.WorkReportContactsChooseListener {

    /**
     * Set once by the constructor; onClick treats 4 as the start-date button and any other value
     * as the end-date button.
     */
    public final int kind;
    public final WorkReportReceiverListFragment fragment;

    public WorkReportReceiverListActionListener(WorkReportReceiverListFragment fragment, int kind) {
        this.kind = kind;

        switch (this.kind) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Neither branch opens a picker unless parseTypeFilter yields a type, because the picker
        // style depends on the report type.
        switch (kind) {
            case 4:
                WorkReportTypeFilter.WorkReportType type = fragment.parseTypeFilter(fragment.typeFilter.getValues());
                if (null != type) {
                    WorkReportType workReportType = WorkReportType.fromCode(type.getType());
                    WorkReportReportDateFilter.WorkReportDate startDate = fragment.dateFilter.getStartDate();
                    // Uses the current time unless the stored start date is positive; a start date
                    // of 0 or a missing date both fall back to now.
                    long time = System.currentTimeMillis();
                    if (null != startDate && startDate.getTime() > 0) {
                        time = startDate.getTime();
                    }
                    switch (workReportType) {
                        case MONTH:
                            // The boolean tells the fragment which bound is being picked: true for
                            // the start date here, false for the end date in the other branch.
                            fragment.showMonthPicker(time, true);
                            break;
                        case WEEK:
                            fragment.showWeekPicker(time, true);
                            break;
                        default:
                            fragment.showDatePicker(time, true);
                            break;
                    }
                }
                break;
            default:
                type = fragment.parseTypeFilter(fragment.typeFilter.getValues());
                WorkReportReportDateFilter.WorkReportDate endDate = fragment.dateFilter.getEndDate();
                long time = System.currentTimeMillis();
                // Same fallback as the start branch, but it reads the end date; it is read before
                // the type check, though the value is only used when a type exists.
                if (null != endDate && endDate.getTime() > 0) {
                    time = endDate.getTime();
                }
                if (null != type) {
                    WorkReportType workReportType = WorkReportType.fromCode(type.getType());
                    switch (workReportType) {
                        case MONTH:
                            fragment.showMonthPicker(time, false);
                            break;
                        case WEEK:
                            fragment.showWeekPicker(time, false);
                            break;
                        default:
                            fragment.showDatePicker(time, false);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onRetryButtonClick(View view) {
        fragment.listActiveWorkReports();
    }

    @Override
    public void onTagSelecteChange(int groupIndex, View child, boolean isSelected, int selectCount) {
        // Any type-tag change clears the chosen dates and enables the date filter only while a tag
        // is selected, so later dates are picked with the current type's picker.
        fragment.dateFilter.reset();
        fragment.dateFilter.setFilterEnable(isSelected);
    }

    @Override
    public void onAddContactButtonClick(List<OAContactsSelected> preprocessList) {
        // Builds the contact-picker request, passing preprocessList as the contacts to show as
        // already chosen. The picker is launched from the fragment, so its result returns to that
        // fragment.
        OAContactsSelectParameter request = new OAContactsSelectParameter();
        request.setCanChooseUnSignup(false);
        request.setOrganizationId(fragment.organizationId);
        request.setSelectType(2);
        request.setRequestCode(10001);
        request.setPreprocessList(preprocessList);
        request.setMode(1);
        request.setRequestCode(10002);
        request.setTitle(fragment.getString(R.string.oa_report_select_recipient));
        OAContactsSelectActivity.actionActivityForResult(fragment, request);
    }

    @Override
    public void onResetButtonClick() {
        fragment.dateFilter.reset();
    }

    @Override
    public void onConfirmButtonClick() {
        ContentValues values = fragment.filterPopup.getValues();
        // The filter label is highlighted in the theme colour only when the popup holds at least
        // one value; otherwise it turns light gray.
        if (values.size() <= 0) {
            fragment.filterIcon.setSelected(false);
            fragment.filterTextView.setTextColor(fragment.getResources().getColor(R.color.sdk_color_gray_light));
        } else {
            fragment.filterIcon.setSelected(true);
            fragment.filterTextView.setTextColor(fragment.getResources().getColor(R.color.sdk_color_theme));
        }

        // 报表类型
        fragment.reportId = null;
        WorkReportTypeFilter.WorkReportType type = fragment.parseTypeFilter(values);
        if (null != type) {
            fragment.reportId = type.getId();
        }


        // 开始日期
        fragment.startTime = null;
        // The popup stores each date as JSON of WorkReportDate under this key. An empty string or
        // JSON that parses to null leaves startTime null.
        String startDate = values.getAsString("workreport_report_date_start");
        if (!TextUtils.isEmpty(startDate)) {
            WorkReportReportDateFilter.WorkReportDate date = GsonHelper.fromJson(startDate, WorkReportReportDateFilter.WorkReportDate.class);
            if (null != date) {
                fragment.startTime = date.getTime();
            }
        }

        // 截止日期
        fragment.endTime = null;
        String json = values.getAsString("workreport_report_date_end");
        if (!TextUtils.isEmpty(json)) {
            WorkReportReportDateFilter.WorkReportDate lastTime = GsonHelper.fromJson(json, WorkReportReportDateFilter.WorkReportDate.class);
            if (null != lastTime) {
                // The end bound takes getLastTime() from the parsed date, while the start bound
                // takes getTime().
                fragment.endTime = lastTime.getLastTime();
            }
        }

        // 汇报人id
        fragment.applierIds = null;
        String contactsJson = values.getAsString("workreport_contacts_choose_list");
        if (!TextUtils.isEmpty(contactsJson)) {
            // SelectedContactsListType supplies the generic list type Gson needs to rebuild
            // OAContactsSelected items from the stored JSON.
            List<OAContactsSelected> contacts = (List<OAContactsSelected>) GsonHelper.fromJson(contactsJson, new WorkReportReceiverListFragment.SelectedContactsListType(fragment).getType());
            // A missing or empty contact list leaves applierIds null rather than an empty list.
            // Otherwise it holds one detail id per chosen contact, in list order.
            if (null != contacts && contacts.size() > 0) {
                fragment.applierIds = new ArrayList<>();
                for (OAContactsSelected item : contacts) {
                    fragment.applierIds.add(item.getDetailDTO().getDetailId());
                }
            }
        }

        // The reload runs last so that it sees every field rewritten above.
        fragment.reload();
    }
}
