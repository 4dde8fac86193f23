/*
 * Reacts to a wheel scroll in the date-time picker. First it notifies the listeners registered
 * under this wheel's key in targetListeners, passing the new item's parsed timestamp plus the data
 * list and picker of each listener's own key, and it stops at the first listener that returns
 * true. A looping wheel then adds 20 items at whichever end the user is nearing. A non-looping
 * wheel with a key shorter than four characters instead computes a combined time from the wheels
 * and calls syncPositions(0) when it falls before minTime. The picker's shared calendar is used as
 * scratch space for the new items.
 */
package com.taltevo.android.vendor.module.rental.view;

import com.taltevo.android.sdk.widget.picker.Picker;
import com.taltevo.android.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DateWheelPositionListener implements Picker.OnPositionChangeListener {
    public final DateTimePicker dateTimePicker;
    public final String fieldKey;
    public final Picker picker;
    public final boolean loopEnabled;
    /**
     * This is the list the wheel shows. It is grown in place and passed back to setData, so its
     * current first and last strings anchor the next extension.
     */
    public final List items;
    public final int calendarField;
    public final SimpleDateFormat dateFormat;
    public final DateTimePicker.OnCreateStringListener stringCreator;
    public final long minTime;

    public DateWheelPositionListener(DateTimePicker dateTimePicker, String fieldKey, Picker picker,
                                      boolean loopEnabled, List items, int calendarField,
                                      SimpleDateFormat dateFormat, DateTimePicker.OnCreateStringListener stringCreator,
                                      long minTime) {
        this.dateTimePicker = dateTimePicker;
        this.fieldKey = fieldKey;
        this.picker = picker;
        this.loopEnabled = loopEnabled;
        this.items = items;
        this.calendarField = calendarField;
        this.dateFormat = dateFormat;
        this.stringCreator = stringCreator;
        this.minTime = minTime;
    }

    @Override
    public final void onPositionChange(int oldPosition, int newPosition) {
        // With no listener map, or none for this key, there are no dependent wheels to refresh.
        if (dateTimePicker.targetListeners != null && dateTimePicker.targetListeners.containsKey(fieldKey)) {
            Set<Map.Entry<String, DateTimePicker.OnTargetChangedListener>> entrySet = dateTimePicker.targetListeners.get(fieldKey).entrySet();
            for (Map.Entry<String, DateTimePicker.OnTargetChangedListener> e : entrySet) {
                DateTimePicker.OnTargetChangedListener listener = e.getValue();
                String item = picker.getItem(newPosition);
                // A listener returning true ends the loop, so later entries in the map are not
                // notified for this change.
                if (listener.onChanged(dateTimePicker.parseTimestamp(fieldKey, item),
                        dateTimePicker.dataLists.get(e.getKey()),
                        dateTimePicker.pickers.get(e.getKey()))) {
                    break;
                }
            }
        }

        // 循环滚动
        if (loopEnabled) {
            // n is both the distance from either end that triggers an extension and the number of
            // items generated.
            int n = 20;
            // A drop in position means scrolling toward the start of the list.
            if (oldPosition - newPosition > 0) {
                // 接近列表开头时向前补充
                if (newPosition <= n) {
                    // Each new item is the original first item moved back by i units of
                    // calendarField and inserted at index 0, so after the loop the earliest item
                    // is first. With a day field and first item D, the list begins D-20 through
                    // D-1, then D. Items for which formatItem returns null are not added.
                    long timestamp = dateTimePicker.parseTimestamp(fieldKey, (String) items.get(0));
                    for (int i = 1; i <= n; i++) {
                        dateTimePicker.calendar.setTimeInMillis(timestamp);
                        dateTimePicker.calendar.add(calendarField, -i);
                        String text = dateTimePicker.formatItem(fieldKey, dateTimePicker.calendar.getTimeInMillis(), dateFormat, stringCreator);
                        if (text != null) items.add(0, text);
                    }
                    // The selection is moved forward by n so that the same item stays selected
                    // after items are prepended.
                    picker.setPosition(newPosition + n);
                    picker.setData(items);
                }
            } else {
                // With 100 items, any position above 80 triggers an extension.
                if (newPosition > items.size() - n) {
                    // 接近列表末尾时向后补充
                    long timestamp = dateTimePicker.parseTimestamp(fieldKey, (String) items.get(items.size() - 1));
                    // Items are appended in increasing order, each offset from the original last
                    // item.
                    for (int i = 1; i <= n; i++) {
                        dateTimePicker.calendar.setTimeInMillis(timestamp);
                        dateTimePicker.calendar.add(calendarField, i);
                        String text = dateTimePicker.formatItem(fieldKey, dateTimePicker.calendar.getTimeInMillis(), dateFormat, stringCreator);
                        if (text != null) items.add(text);
                    }
                    picker.setData(items);
                }
            }
        }else {
            /**
             * 限制
             * 约束最小预定时间不能小于minTime
             *
             * */
            if (fieldKey.length() < 4) {
                Iterator<Map.Entry<String, Picker>> iterator = dateTimePicker.pickers.entrySet().iterator();
                String key;
                Picker picker;
                long t=0;
                while (iterator.hasNext()) {
                    Map.Entry<String, Picker> entry = iterator.next();
                    key = entry.getKey();
                    picker = entry.getValue();
                    // The moved wheel is read at newPosition and every other wheel at its current
                    // position, and their parsed values are summed into t.
                    if(key.equals(fieldKey)) {
                        t += dateTimePicker.parseTimestamp(key, picker.getItem(newPosition));
                    }else{
                        t += dateTimePicker.parseTimestamp(key, picker.getItem(picker.getPosition()));
                    }
                }
                // For the minute key, and for the hour key when values holds a minute entry, the
                // sum is replaced by getHourTime's result.
                if(fieldKey.equals("mm")){
                    t =  DateTimePickerUtil.getHourTime(dateTimePicker);
                }else if(fieldKey.equals("HH")){
                    if(dateTimePicker.values.get("mm")!=null){
                        t=DateTimePickerUtil.getHourTime(dateTimePicker);
                    }
                }
                Date date = DateUtils.changLong2Date(t);
                String changeDate2String2 = DateUtils.changeDate2String2(date);

                Date date1 = DateUtils.changLong2Date(minTime);
                String changeDate2String1 = DateUtils.changeDate2String2(date1);
                // Any combination earlier than minTime makes the picker call syncPositions(0).
                if(t<minTime){
                    dateTimePicker.syncPositions(0);
                }

            }
        }
    }


}
