/*
 * Handles calendar, slot-click and drag-select callbacks for an hourly reservation fragment,
 * writing its fields directly. Date changes repost the calendar resize task and reload data for
 * the chosen day. Slot clicks either move the selection while keeping its length, or, for a
 * reserved slot in PM mode, look up that slot's order. A drag selection checks that every slot in
 * the range is visible and recolours the handles to match. It then parses each selected slot's
 * rule JSON to set the count limit, price and confirm button state.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.text.TextUtils;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.view.HourlyDragLayout;
import com.taltevo.android.vendor.module.rental.view.HourlyTimeLayout;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.collections4.CollectionUtils;

public final class ReserveHourlyListener implements OnMonthChangedListener, OnDateSelectedListener, HourlyTimeLayout.OnItemClickListener, HourlyDragLayout.OnSelectListener {
    public final ReserveHourlyFragment fragment;

    /**
     * The what argument is ignored.
     */
    public ReserveHourlyListener(ReserveHourlyFragment fragment, int what) {
        this.fragment = fragment;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        if (date != null) {
            fragment.updateDateTitle(date.getDate());
        }
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Calendar calendar = date.getCalendar();
        if (!fragment.selectedDate.equals(calendar)) {
            fragment.selectedDate = calendar;
            // Removing before posting keeps at most one pending copy of the resize runnable queued
            // on the calendar view.
            fragment.calendarView.removeCallbacks(fragment.invalidateRunnable);
            fragment.calendarView.post(fragment.invalidateRunnable);
            // Only a change of date triggers a reload, which starts from the minimum time of the
            // selected day as given by DateUtils.getDayMinTimes.
            fragment.loadSiteData(DateUtils.getDayMinTimes(fragment.selectedDate.getTimeInMillis()));
        }
    }

    @Override
    public void onItemClick(int position) {
        // The current selection's length, at least 1, is kept when moving to the clicked slot. A
        // selection of 4 to 7 (three slots) becomes 10 to 13 after clicking slot 10 of 48.
        // Clicking slot 46 gives 46 to 48, clamped to the list size.
        int slotCount = Math.max(fragment.selectedEndIndex - fragment.selectedStartIndex, 1);
        fragment.selectedStartIndex = position;
        fragment.selectedEndIndex = Math.min(fragment.selectedStartIndex + slotCount, fragment.halfHourSlots.size());

        ReservationTimeModel item = fragment.halfHourSlots.get(position);
        // A slot counts as reserved only when its description equals the reserve_reserved string
        // resource.
        if (item != null && item.getDesc() != null && item.getDesc().equals(fragment.getStaticString(R.string.reserve_reserved))) {
            // Outside PM mode a reserved slot click only updates the indices above and does not
            // move the drag layout.
            if (OrganizationHelper.isPM()) {
                StringBuilder sb = new StringBuilder();
                // Any failure while parsing the tag or building the note is caught and printed,
                // leaving pendingNote and the order lookup untouched.
                try {
                    sb.append(DateUtils.getYearMonthDay(fragment.selectedDate.getTimeInMillis()));
                    String tag = item.getTag();
                    RentalSiteRulesDTO siteRulesDTO = GsonHelper.fromJson(tag, RentalSiteRulesDTO.class);
                    if (siteRulesDTO != null) {
                        if (siteRulesDTO.getBeginTime() != null &&siteRulesDTO.getEndTime() != null) {
                            sb.append(" ").append(DateUtils.getHourAndMinTime(siteRulesDTO.getBeginTime()));
                            sb.append("~").append(DateUtils.getHourAndMinTime(siteRulesDTO.getEndTime()));
                        }
                        // The note is the selected date alone, or the date followed by the rule's
                        // begin and end times when both are set.
                        fragment.pendingNote = sb.toString();
                        fragment.reserveHandler.getRentalOrderByRuleId(siteRulesDTO.getId(), fragment.rentalSiteId, siteRulesDTO.getBeginTime(), siteRulesDTO.getEndTime());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The new indices are pushed to the drag layout, which reports changes back through
            // onSelect.
            fragment.dragLayout.setSelectTimes(fragment.selectedStartIndex, fragment.selectedEndIndex);
        }
    }

    @Override
    public void onSelect(int from, int to) {
        fragment.selectedStartIndex = from;
        fragment.selectedEndIndex = to;
        ELog.e("setOnSelectListener", "" + from+", "+to);
        fragment.timeLayout.setSelectTimes(fragment.selectedStartIndex, fragment.selectedEndIndex);

        boolean available = true;
        // The labelled block lets the scan stop at the first hidden slot. A negative bound marks
        // the whole selection unavailable.
        end0:
        {
            final int from2 = from;
            final int to2 = to;
            if (from2 >= 0 && to2 >= 0) {
                // The end index is exclusive, so from 2 to 5 checks slots 2, 3 and 4.
                for (int i = from2; i <= to2 - 1; i++) {
                    ReservationTimeModel item = fragment.halfHourSlots.get(i);
                    if (!item.isVisible()) {
                        available = false;
                        break end0;
                    }
                }
            } else {
                available = false;
            }
        }

        if (available) {
            fragment.bgImage.setBackgroundColor(fragment.colorPrimary);
            fragment.lineTopImage.setBackgroundColor(fragment.colorSecondary);
            fragment.lineBottomImage.setBackgroundColor(fragment.colorSecondary);
            fragment.iconTopImage.setImageResource(R.drawable.handle_normal);
            fragment.iconBottomImage.setImageResource(R.drawable.handle_normal_down);
        } else {
            fragment.bgImage.setBackgroundColor(fragment.colorTertiary);
            fragment.lineTopImage.setBackgroundColor(fragment.colorQuaternary);
            fragment.lineBottomImage.setBackgroundColor(fragment.colorQuaternary);
            fragment.iconTopImage.setImageResource(R.drawable.handle_error);
            fragment.iconBottomImage.setImageResource(R.drawable.handle_error_down);
        }

        // Only slots with a non-empty tag join the selection, since the tag holds the slot's rule
        // JSON parsed below.
        final ArrayList<ReservationTimeModel> temp = new ArrayList<>();
        if (fragment.selectedStartIndex >= 0 && fragment.selectedEndIndex >= 0) {
            for (int i = fragment.selectedStartIndex; i < fragment.selectedEndIndex; i++) {
                ReservationTimeModel item = fragment.halfHourSlots.get(i);
                if (!TextUtils.isEmpty(item.getTag())) {
                    temp.add(item);
                }
            }
        }
        fragment.selectedTimeModels = temp;
        // The rule map and the selected bill and rule lists are cleared so they reflect only the
        // current selection.
        fragment.siteRulesById.clear();

        fragment.selectedBillRules.clear();
        fragment.selectedRules.clear();
        if (CollectionUtils.isNotEmpty(fragment.selectedTimeModels)) {
            for (int i = 0, len = fragment.selectedTimeModels.size(); i < len; i++) {
                ReservationTimeModel model = fragment.selectedTimeModels.get(i);
                String json = model.getTag();
                if (TextUtils.isEmpty(json)) {
                    continue;
                }
                // Rules are keyed by id, so several slots that share one rule id leave a single
                // entry in siteRulesById.
                fragment.currentRules = GsonHelper.fromJson(json, RentalSiteRulesDTO.class);
                fragment.siteRulesById.put(fragment.currentRules.getId(), fragment.currentRules);
                // Starts at 1 so the limit stays 1 when no rule in the map has counts.
                fragment.maxCount = 1L;
                // the smallest count among the selected rules limits the reservable count
                for (int j = 0, size = fragment.siteRulesById.size(), flag = 1; j < size; j++) {
                    RentalSiteRulesDTO dto = fragment.siteRulesById.valueAt(j);
                    if (dto == null || dto.getCounts() == null) {
                        continue;
                    }
                    // The flag makes the first rule with non-null counts set the starting value.
                    // Counts of 5, null and 3 give a limit of 3.
                    if (flag == 1) {
                        fragment.maxCount = dto.getCounts().longValue();
                        flag = 0;
                    } else if (dto.getCounts() < fragment.maxCount) {
                        fragment.maxCount = dto.getCounts().longValue();
                    }
                }
                // This runs once per tagged slot with the latest rule and the minimum found so
                // far. The last call covers the whole selection.
                fragment.updateCountAndPrice(fragment.currentRules, 1L);
            }
        } else {
            // An empty selection clears the time description and shows a price of 0.
            fragment.timesDescText.setText("");
            fragment.priceText.setText(String.valueOf(0));
        }

        // State 1 is set only when every slot in the range is visible.
        fragment.confirmButton.updateState(available ? 1 : 0);
    }
}
