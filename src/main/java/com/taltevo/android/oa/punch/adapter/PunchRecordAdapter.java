/*
 * Lists one day's punch log entries and picks a row layout from each entry's punch type. On/off
 * duty, overtime on/off duty and going out each get their own holder, while null entries or
 * unmapped types get a hidden view. setGetPunchDayStatusResponse supplies the logs and day status
 * and redraws everything. The other setters only write into one shared PunchNewViewParameter,
 * which on/off-duty rows read when bound, so their values show only after the next bind, such as
 * the redraw the response setter triggers. With no logs, a single empty-message row is shown.
 */
package com.taltevo.android.oa.punch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.comment.adapter.ViewHolder;
import com.taltevo.android.oa.punch.adapter.holder.EmptyViewHolder;
import com.taltevo.android.oa.punch.adapter.holder.NewViewHolder;
import com.taltevo.android.oa.punch.adapter.holder.OvertimeViewHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchOutViewHolder;
import com.taltevo.android.oa.punch.bean.PunchNewViewParameter;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;

import java.util.List;

public class PunchRecordAdapter extends RecyclerView.Adapter {
    public static final int EMPTY_VIEW_TYPE = 0;
    public static final int NEW_LONG_VIEW_TYPE = 1;
    public static final int OVERTIME_LONG_VIEW_TYPE = 2;
    public static final int PUNCH_OUT_VIEW_TYPE = 3;
    public static final int OTHER_TYPE = -1;

    private List<PunchLogDTO> punchLogs;
    private OnItemClickListener itemClickListener;
    /**
     * One instance is shared by every on/off-duty row. It is created eagerly so the setters and
     * getPunchClockDate never meet a null object.
     */
    private PunchNewViewParameter viewParameter = new PunchNewViewParameter();

    public PunchRecordAdapter() {
    }

    @Override
    public int getItemCount() {
        // Returns 1 when there are no logs so that the empty-message row still takes a position;
        // getItemViewType maps that position to EMPTY_VIEW_TYPE.
        if (punchLogs != null && !punchLogs.isEmpty()) {
            return punchLogs.size();
        }

        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (punchLogs != null && !punchLogs.isEmpty()) {
            PunchLogDTO punchLog = punchLogs.get(position);
            if (punchLog == null) {
                return OTHER_TYPE;
            }
            // A missing punch type code, or one that PunchType.fromCode leaves as null, falls
            // through to OTHER_TYPE. For example, a GO_OUT code ends in PUNCH_OUT_VIEW_TYPE, and
            // an overtime off-duty code ends in OVERTIME_LONG_VIEW_TYPE.
            PunchType type = null;
            Byte punchType = punchLog.getPunchType();
            if (punchType != null) {
                type = PunchType.fromCode(punchType);
            }
            if (type != null) {
                if (type.equals(PunchType.ON_DUTY) || type.equals(PunchType.OFF_DUTY)) {
                    return NEW_LONG_VIEW_TYPE;
                } else if (type.equals(PunchType.OVERTIME_ON_DUTY) || type.equals(PunchType.OVERTIME_OFF_DUTY)) {
                    return OVERTIME_LONG_VIEW_TYPE;
                } else if(type.equals(PunchType.GO_OUT)) {
                    return PUNCH_OUT_VIEW_TYPE;
                }
            }
            return OTHER_TYPE;
        }
        return EMPTY_VIEW_TYPE;
    }

    /**
     * Reads back the date held in the shared view parameter, the same object setPunchClockDate
     * writes into.
     */
    public Long getPunchClockDate() {
        return viewParameter.getPunchDate();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            String text = holder.itemView.getContext().getString(R.string.oa_punch_no_clocking);
            ((EmptyViewHolder) holder).setEmptyText(text);
        } else {
            // This runs for every non-empty holder, including the hidden OTHER_TYPE view, so
            // punchLogs must cover this position; it does whenever the row count came from the
            // list.
            PunchLogDTO punchLogDTO = punchLogs.get(position);
            // The first and last flags go to each holder's setLine so the ends of the list can be
            // drawn differently. For three logs, position 0 is first, position 2 is last and
            // position 1 is neither.
            boolean isFirst = position == 0;
            boolean isLast = position == punchLogs.size() - 1;
            if (holder instanceof NewViewHolder) {
                NewViewHolder newViewHolder = (NewViewHolder) holder;
                // Only on/off-duty rows receive the shared view parameter, and isFirst is passed
                // here as well as to setLine.
                newViewHolder.bindData(punchLogDTO, viewParameter, isFirst);
                newViewHolder.setLine(isFirst, isLast);
            } else if (holder instanceof OvertimeViewHolder) {
                OvertimeViewHolder overtimeViewHolder = (OvertimeViewHolder) holder;
                overtimeViewHolder.bindData(punchLogDTO);
                overtimeViewHolder.setLine(isFirst, isLast);
            } else if (holder instanceof PunchOutViewHolder) {
                PunchOutViewHolder punchOutViewHolder = (PunchOutViewHolder) holder;
                punchOutViewHolder.bindData(punchLogDTO);
                punchOutViewHolder.setLine(isFirst, isLast);
                // Only go-out rows get the click listener. It is reassigned on each bind because
                // holders are recycled between rows.
                punchOutViewHolder.setOnItemClickListener(itemClickListener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == EMPTY_VIEW_TYPE) { // Empty view
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_punch_day_log_empty, parent, false);
            viewHolder = new EmptyViewHolder(view);
        } else if (viewType == NEW_LONG_VIEW_TYPE) { // New long view
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_punch_day_log_new, parent, false);
            viewHolder =  new NewViewHolder(view);
        } else if (viewType == OVERTIME_LONG_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_punch_day_log_overtime, parent, false);
            viewHolder = new OvertimeViewHolder(view);
        } else if (viewType == PUNCH_OUT_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_punch_out_log, parent, false);
            viewHolder = new PunchOutViewHolder(view);
        } else {
            // Other view types.
            View view = new View(context);
            // Null entries and unmapped punch types get a bare View hidden with GONE, so they take
            // no space in the list.
            view.setVisibility(View.GONE);
            RecyclerView.ViewHolder other = ViewHolder.createViewHolder(context, view);
            viewHolder = other;
        }

        return viewHolder;
    }

    public void setAbnormalStatus(Byte abnormalStatus) {
        viewParameter.setAbnormalStatus(abnormalStatus);
    }

    public void setApprovalRoute(String approvalRoute) {
        viewParameter.setApprovalRoute(approvalRoute);
    }

    public void setFormFlag(String formFlag) {
        viewParameter.setFormFlag(formFlag);
    }

    public void setGetPunchDayStatusResponse(GetPunchDayStatusResponse response) {
        // A null response is ignored, leaving the previous logs and status on screen.
        if (response == null) {
            return;
        }

        Byte punchType = response.getPunchType();
        Byte exceptionStatus = response.getExceptionStatus();
        String statusDisplay = response.getStatusDisplay();
        // The list is replaced by reference. A null or empty list switches the adapter to its
        // single empty row.
        punchLogs = response.getAllPunchLogs();

        viewParameter.setPunchClockTypeCode(punchType);
        viewParameter.setPunchClockStatus(exceptionStatus);
        viewParameter.setPunchClockStatusDisplay(statusDisplay);
        // Redraws every row so that the new logs, and any values written earlier through the other
        // setters, reach the bound holders.
        notifyDataSetChanged();
    }

    public void setIsMySelf(boolean isMySelf) {
        viewParameter.setMyself(isMySelf);
    }

    public void setOnItemClickLisener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setPunchClockDate(Long punchDate) {
        viewParameter.setPunchDate(punchDate);
    }

    public void setPunchClockIntervalNo(Integer intervalNo) {
        viewParameter.setPunchClockIntervalNo(intervalNo);
    }

    public void setQueryDate(Long queryDate) {
        viewParameter.setQueryDate(queryDate);
    }

    public void setSourceId(Long sourceId) {
        viewParameter.setSourceId(sourceId);
    }

    /**
     * This callback carries a PunchLogDTO. onBindViewHolder hands it only to go-out rows.
     */
    public interface OnItemClickListener {
        void onItemClick(PunchLogDTO punchLog);
    }
}
