package com.taltevo.android.vendor.modual.remind.activity;

import android.graphics.Paint;

import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.data.table.ArrayTableData;
import com.taltevo.android.vendor.modual.remind.Colleague;
import com.taltevo.android.vendor.modual.remind.table.BusyDrawFormat;
import com.taltevo.android.vendor.modual.remind.table.NameFormat;
import com.taltevo.android.vendor.modual.remind.table.TableConstant;
import com.taltevo.android.vendor.modual.remind.table.TableUtils;
import com.taltevo.android.vendor.modual.remind.table.TimeDrawFormat;
import com.taltevo.rest.remind.response.BusyTimeDTO;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Background job that builds the colleague schedule table: one row per selected colleague, padded
 * with null rows, and one column per time-line entry.
 */
class RemindTableActivityClosure10 implements ThreadPool.Job<ArrayTableData<ColleagueRemindDTO>> {
    public final RemindTableActivity activity;
    public final List colleagueList;

    public RemindTableActivityClosure10(RemindTableActivity activity, List list) {
        this.activity = activity;
        this.colleagueList = list;
    }

    @Override
    public ArrayTableData<ColleagueRemindDTO> run(ThreadPool.JobContext jobContext) {
        ArrayList<ColleagueRemindDTO> colleagueRemindDTOS = new ArrayList<>();
        // Rows come from the activity's selected colleagues; entries that are null or have a null
        // or zero source id get no row.
        if (CollectionUtils.isNotEmpty(this.activity.colleagues)) {
            for (Colleague colleague : this.activity.colleagues) {
                if (colleague == null || colleague.getSourceId() == null || colleague.getSourceId() == 0) continue;
                ColleagueRemindDTO colleagueRemindDTO = new ColleagueRemindDTO();
                colleagueRemindDTO.setSourceId(colleague.getSourceId());
                colleagueRemindDTO.setSourceName(colleague.getSourceName());
                colleagueRemindDTOS.add(colleagueRemindDTO);
            }
        }
        if (this.colleagueList != null) {
            // Fetched schedules are merged by source id into the existing rows. A fetched entry
            // that matches no selected colleague is dropped, and only the first row with a
            // matching id is updated.
            for (ColleagueRemindDTO colleague : (List<ColleagueRemindDTO>) this.colleagueList) {
                for (ColleagueRemindDTO colleagueRemindDTO : colleagueRemindDTOS) {
                    if (colleagueRemindDTO == null || colleagueRemindDTO.getSourceId() == null || colleague == null || !colleagueRemindDTO.getSourceId().equals(colleague.getSourceId())) continue;
                    colleagueRemindDTO.setSourceName(colleague.getSourceName());
                    colleagueRemindDTO.setBusyTimeList(colleague.getBusyTimeList());
                    break;
                }
            }
        }
        // n is the number of real rows, taken before padding, so the valid count given to drawOver
        // excludes the null filler rows.
        int n = colleagueRemindDTOS.size();
        this.activity.drawOver.setValidCount(n);
        this.activity.drawOver.setSelectedTime(this.activity.startSelectedTime, this.activity.endSelectedTime);
        this.activity.drawOver.setCurrentSelectedDate(this.activity.selectedDate);
        this.activity.nameFormat.setSelectedTime(this.activity.startSelectedTime, this.activity.endSelectedTime);
        // Pad with empty rows so the table fills the visible area
        if (n < this.activity.pendingCount) {
            // For example, with 3 colleagues and pendingCount 8, five nulls are appended. When n
            // is at least pendingCount, nothing is added.
            for (int i = 0; i < this.activity.pendingCount - n; ++i) {
                colleagueRemindDTOS.add(null);
            }
        }
        ArrayList columns = new ArrayList<>();
        n = 0;
        while (n < TableConstant.TIME_LINE_LIST.length) {
            Column column;
            // Column 0 is the fixed, right-aligned name column. Every other column draws busy time
            // for the selected date.
            if (n == 0) {
                column = new Column(TableConstant.TIME_LINE_LIST[n], null, this.activity.nameFormat);
                column.setFixed(true);
                column.setFormat(new NameFormat());
                column.setTextAlign(Paint.Align.RIGHT);
            } else {
                column = new Column(TableConstant.TIME_LINE_LIST[n], null, new BusyDrawFormat(this.activity.selectedDate));
            }
            // Every column shares the same row list, so the row order must stay the same across
            // columns.
            column.setDatas(colleagueRemindDTOS);
            columns.add(column);
            ++n;
        }
        ArrayList<BusyTimeDTO> busyTimeList = new ArrayList<>();
        // Busy times from all real rows are pooled so the grid can shade time that is busy for
        // anyone. Null filler rows are skipped.
        for (ColleagueRemindDTO colleagueRemindDTO : colleagueRemindDTOS) {
            if (colleagueRemindDTO == null || colleagueRemindDTO.getBusyTimeList() == null) continue;
            busyTimeList.addAll(colleagueRemindDTO.getBusyTimeList());
        }
        List<BusyTimeDTO> allBusyTimeList = TableUtils.computeList(busyTimeList);
        this.activity.gridFormat.setCurrentSelectedDate(this.activity.selectedDate);
        this.activity.gridFormat.setSelectedTime(this.activity.startSelectedTime, this.activity.endSelectedTime);
        this.activity.gridFormat.setAllBusyTimeList(allBusyTimeList);
        ArrayTableData tableData = new ArrayTableData<>("", colleagueRemindDTOS, columns);
        tableData.setTitleDrawFormat(new TimeDrawFormat());
        return tableData;
    }
}
