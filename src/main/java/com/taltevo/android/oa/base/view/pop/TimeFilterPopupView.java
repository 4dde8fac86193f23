/*
 * A drop-down filter where the user first picks a booking-mode tag built from typeList (codes 0, 1
 * and 2 map to hour, half-day and day labels). The user then picks a start and an end on a
 * ResourceTimeFilterPickerView. Choosing a tag clears the range. Tapping the start or end field
 * sets the picker's type, attaches a TimeChangeListener for that field and seeds a value. Picker
 * changes come back through updateTimeText, which keeps start no later than end. Confirm checks
 * the range and reports start, the picker-adjusted end and the type to OnTimeChangedListener.
 * Reset clears both tags and range.
 */
package com.taltevo.android.oa.base.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.oa.base.picker.ResourceTimeFilterPickerView;
import com.taltevo.android.oa.base.view.LabelsView;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.TimeFilter;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.ResourceSelectTagView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TimeFilterPopupView extends PartShadowPopupView {

    /**
     * tag
     */
    private LinearLayout tagContainer, selectTimesLayout;
    private LabelsView tagLabels;
    private List<TimeFilter> filters;
    /**
     * Only codes 0, 1 and 2 become tags, in list order. Other codes are skipped. With the
     * context-only constructor, the list is null and no tags are built.
     */
    private List<Byte> typeList;

    private TextView startTimeView, endTimeView, confirmView, resetView;
    private FrameLayout pickerContainer;

    /**
     * Null while no tag is chosen. updateTimeText unboxes it for int comparisons, so it needs a
     * type to be set.
     */
    private Byte selectedType;
    private int selectedColor, unselectedColor;

    private ResourceTimeFilterPickerView timePicker;
    /**
     * 0 means the field is unset. The mode checks and the confirm check rely on that.
     */
    private long startTime, endTime;

    public TimeFilterPopupView(@NonNull Context context) {
        super(context);
    }


    public TimeFilterPopupView(@NonNull Context context, List<Byte> typeList) {
        super(context);
        this.typeList = typeList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_resource_time_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        filters = new ArrayList<>();
        Context context = getContext();

        if (CollectionUtils.isNotEmpty(typeList)) {
            for(int i = 0; i < typeList.size(); i++) {
                Byte timeType = typeList.get(i);

                if(timeType == 0) {
                    TimeFilter timeFilter = new TimeFilter();
                    timeFilter.setTitle(context.getString(R.string.reservation_by_the_hour));
                    timeFilter.setType(timeType);
                    filters.add(timeFilter);
                } else if (timeType == 1) {
                    TimeFilter timeFilter = new TimeFilter();
                    timeFilter.setTitle(context.getString(R.string.reservation_by_half_day));
                    timeFilter.setType(timeType);
                    filters.add(timeFilter);
                } else if (timeType == 2) {
                    TimeFilter timeFilter = new TimeFilter();
                    timeFilter.setTitle(context.getString(R.string.reservation_by_the_day));
                    timeFilter.setType(timeType);
                    filters.add(timeFilter);
                }
            }
        }

        selectedColor = ContextCompat.getColor(getContext(), R.color.sdk_color_theme);
        unselectedColor = ContextCompat.getColor(getContext(), R.color.sdk_color_104);
        tagContainer = (LinearLayout) findViewById(R.id.ll_tag_content);
        selectTimesLayout = (LinearLayout) findViewById(R.id.ll_select_times);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        pickerContainer = (FrameLayout) findViewById(R.id.fl_picker_content);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        resetView = (TextView) findViewById(R.id.tv_reset);

        ResourceSelectTagView resourceSelectTagView = new ResourceSelectTagView(getContext());
        tagLabels = resourceSelectTagView.getView(tagContainer);
        tagContainer.addView(tagLabels);

        timePicker = new ResourceTimeFilterPickerView(getContext());
        View v = timePicker.getView(pickerContainer);
        pickerContainer.addView(v);

        // Any tag click re-reads the whole selection rather than using the clicked label.
        tagLabels.setOnLabelClickListener((label, position, data) -> onTagSelected());
        startTimeView.setOnClickListener(clickListener);
        endTimeView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
        resetView.setOnClickListener(clickListener);
        tagLabels.setLabels(filters, (label, position, data) -> data.getTitle());
        // The first tag is preselected, and onTagSelected is then called directly to show the time
        // fields for it.
        if(CollectionUtils.isNotEmpty(filters)) {
            tagLabels.setSelects(0);
            onTagSelected();
        }
    }

    private void onTagSelected(){
        List<TimeFilter> list = tagLabels.getSelectLabelDatas();
        // An empty selection, such as after deselecting the only tag, falls back to
        // clearSelection.
        if(!CollectionUtils.isNotEmpty(list)){
            clearSelection();
            return;
        }

        // Only the first selected label's type is used. Switching type blanks both fields and
        // zeroes the range, because values from another mode do not carry over.
        selectedType = list.get(0).getType();
        selectTimesLayout.setVisibility(View.VISIBLE);
        startTimeView.setText("");
        endTimeView.setText("");
        pickerContainer.setVisibility(View.GONE);
        startTime = 0;
        endTime = 0;
    }

    private OAMildClickListener clickListener = new OAMildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_start_time){
                //显示开始时间选择器
                showTimePicker(true);
            } else if (v.getId() == R.id.tv_end_time){
                //显示结束时间选择器
                showTimePicker(false);
            } else if (v.getId()== R.id.tv_confirm){
                // && binds tighter than ||, so the toast shows when a type is chosen but start is
                // 0 or less, or whenever end is negative.
                if (selectedType != null && startTime <= 0 || endTime < 0) {
                    ToastManager.show(getContext(), R.string.resource_reservation_blank_time);
                    return;
                }

                if(timeChangedListener != null) {
                    // The end is passed through getRentalSitesEndTime together with the type
                    // before being reported.
                    timeChangedListener.onChangedTime(startTime, timePicker.getRentalSitesEndTime(endTime, selectedType), selectedType);
                }
                dismiss();
            } else if (v.getId() == R.id.tv_reset){
                //强制清除掉所有选择
                tagLabels.clearAllSelect();
                clearSelection();
            }
        }
    };


    public OnTimeChangedListener timeChangedListener;
    public interface OnTimeChangedListener {
        void onChangedTime(long startTime, long endTime, Byte type);
    }
    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.timeChangedListener = listener;
    }




    /**
     * 1. 更新选择项
     *
     * @param isStartTime
     * @param selectedValue
     * @param isDefaultTime
     */
    public final void updateTimeText(boolean isStartTime, long selectedValue, boolean isDefaultTime){
        // Hour mode keeps end at least 30 minutes after start. For example, setting start to 10:00
        // while end is 10:00 moves end to 10:30. Setting end to 9:00 while start is 9:30 moves
        // start to 8:30.
        if (selectedType == 0) {
            if (isStartTime) {

                startTime = selectedValue;

                if (endTime <= selectedValue) {
                    endTime = selectedValue + (long) 30 * 60*1000;
                }
            } else {
                // A default end is the picker minimum, so adding 30 minutes gives room for a start
                // 30 minutes earlier.
                if (isDefaultTime) { // 结束时间为新的默认值，开始时间也要做不同处理，
                    selectedValue += (long) 30 * 60*1000;
                }
                endTime = selectedValue;

                // An unset start first takes the end value, and the check below then pulls it back
                // 30 minutes.
                startTime = startTime > 0 ? startTime : selectedValue;
                if (startTime >= selectedValue) {
                    startTime = selectedValue - (long) 30 * 60*1000;
                }
            }
            startTimeView.setText(DateUtils.getTimeWithOutYearAndMillis1(startTime));
            endTimeView.setText(DateUtils.getTimeWithOutYearAndMillis1(endTime));
        } else if (selectedType == 1) {
            // Half-day mode only keeps start at or before end: a later start drags end along, and
            // an earlier end drags start back. Here an unset end becomes equal to start through
            // Math.max.
            if (isStartTime) {

                startTime = selectedValue;

                endTime = Math.max(endTime, startTime);
            } else {
                endTime = selectedValue;

                startTime = startTime > 0 ? startTime : selectedValue;

                startTime = Math.min(selectedValue, startTime);
            }
            String startDate = DateUtils.changeDate2StringCN(new Date(startTime)) + " " + ReserveUtils.getDay(startTime);
            String endDate = DateUtils.changeDate2StringCN(new Date(endTime)) + " " + ReserveUtils.getDay(endTime);
            startTimeView.setText(startDate);
            endTimeView.setText(endDate);
        } else if (selectedType == 2) {
            // Day mode uses the same ordering rules as half-day mode, but shows plain dates.
            if (isStartTime) {

                startTime = selectedValue;

                endTime = Math.max(endTime, startTime);
            } else {
                endTime = selectedValue;

                startTime = startTime > 0 ? startTime : selectedValue;

                startTime = Math.min(selectedValue, startTime);
            }
            String startDate = DateUtils.getYearMonthDay1(startTime);
            String endDate = DateUtils.getYearMonthDay1(endTime);
            startTimeView.setText(startDate);
            endTimeView.setText(endDate);
        }

    }

    /**
     * 3. 显示选择器,开始、结束时间
     * @param isStartTime
     */
    private void showTimePicker(boolean isStartTime) {
        // Does nothing until a tag is chosen.
        if(selectedType == null) {
            return ;
        }
        // Highlights the field being edited and dims the other one.
        startTimeView.setTextColor(isStartTime ? selectedColor : unselectedColor);
        endTimeView.setTextColor(isStartTime ? unselectedColor : selectedColor);
        // 必须先 setType，再设置时间，
        timePicker.setType(selectedType);

        pickerContainer.setVisibility(View.VISIBLE);
        // A new listener is attached on each tap, so picker changes go to the field tapped last.
        timePicker.setOnTimeChangedListener(new TimeChangeListener(TimeFilterPopupView.this, isStartTime));

        long selectValue = isStartTime ? startTime : endTime;
        boolean isDefaultTime = false;
        // An unset field is seeded with the picker's minimum for the type and flagged as default.
        // In hour mode, the flag makes an end value 30 minutes later.
        if (selectValue <= 0) {
            isDefaultTime = true;
            selectValue = timePicker.getMinTimes(selectedType);
        }

        // The picker is moved to the seeded value, and updateTimeText then applies the ordering
        // rules to both fields.
        timePicker.setSelectTimes(selectValue);
        updateTimeText(isStartTime, selectValue, isDefaultTime);
    }

    /**
     * 重置默认选项
     */
    public void clearSelection(){
        // INVISIBLE hides the time row but keeps its space in the layout. The null type makes
        // showTimePicker ignore taps until a tag is chosen again.
        selectTimesLayout.setVisibility(View.INVISIBLE);
        startTimeView.setText("");
        endTimeView.setText("");
        pickerContainer.setVisibility(View.GONE);
        selectedType = null;
        startTime = 0;
        endTime = 0;
    }

}
