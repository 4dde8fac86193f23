package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.taltevo.android.browser.ui.ArgsBuilder;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.sdk.widget.schedule.ScheduleUtils;
import com.taltevo.android.sdk.widget.schedule.model.IndexHeader;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSiteMonthStatusRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderByRuleIdRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteMonthStatusCommandResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDayRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.rest.rentalv2.admin.TimeIntervalDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Routes the fragment's REST traffic and handles results by request id: 8 loads the month grid, 9
 * submits the bill, 400 fetches an order's details.
 */
class ReserveHalfDailyFragmentClosure extends ResourceReserveHandler {
    public final ReserveHalfDailyFragment fragment;

    public ReserveHalfDailyFragmentClosure(ReserveHalfDailyFragment reserveHalfDailyFragment, Activity activity) {
        super(activity);
        this.fragment = reserveHalfDailyFragment;
    }

    @Override
    public void call(Request request) {
        this.fragment.executeRequest(request);
    }

    @Override
    public void cancel(Request request) {
        // Cancels the given request directly.
        request.cancel();
    }

    @Override
    public void onComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        ReserveHalfDailyFragment reserveHalfDailyFragment = this.fragment;
        Objects.requireNonNull(reserveHalfDailyFragment);
        // 8: month status, 9: add bill, 400: order by rule id
        int id = restRequestBase.getId();
        // The checks are inverted so that id 8 (month status) falls through to the grid rebuild at
        // the end; 9 and 400 return early.
        if (id != 8) {
            if (id != 9) {
                if (id == 400) {
                    RentalOrderDTO response = ((RentalGetRentalOrderByRuleIdRestResponse) restResponseBase).getResponse();
                    // Only orders that carry a related-meeting flag open the info panel; a null
                    // response or flag is ignored silently.
                    if (response == null || response.getIsRelatedMeeting() == null) {
                        return;
                    }
                    Bundle arguments = ArgsBuilder.build("title", reserveHalfDailyFragment.orderInfoTitle, "data", GsonHelper.toJson(response));
                    new PanelHalfDialog.Builder(reserveHalfDailyFragment.getActivity()).setDraggable(true).setOutsideTouchable(true).setPanelFragmentBuilder(ReserveOrderSimpleInfoFragment.newBuilder(arguments)).setOnDialogStatusListener(null).show();
                    return;
                }
                return;
            }
            // State 1 re-enables the confirm button that state 2 disabled while the bill request
            // was running.
            reserveHalfDailyFragment.confirmButton.updateState(1);
            reserveHalfDailyFragment.hideScrollContainers();
            RentalBillDTO bill = ((RentalAddRentalBillRestResponse) restResponseBase).getResponse();
            // The order screen opens only when RentalUtils accepts the returned status; it gets
            // the selected event ids as Longs.
            if (RentalUtils.isRentFlag(reserveHalfDailyFragment.getActivity(), bill.getStatus(), reserveHalfDailyFragment)) {
                ArrayList<Long> eventIds = new ArrayList<>();
                for (ScheduleEvent scheduleEvent : reserveHalfDailyFragment.selectedEvents) {
                    eventIds.add(Long.valueOf(scheduleEvent.id));
                }
                if (reserveHalfDailyFragment.getActivity() != null) {
                    OrderConfirmActivity.actionActivity(reserveHalfDailyFragment.getContext(), bill, eventIds, reserveHalfDailyFragment.rentalSiteId, reserveHalfDailyFragment.payMode, reserveHalfDailyFragment.rentalType, GsonHelper.toJson(reserveHalfDailyFragment.rentalSite));
                    return;
                }
                return;
            }
            return;
        }
        FindRentalSiteMonthStatusCommandResponse monthStatus = ((RentalFindRentalSiteMonthStatusRestResponse) restResponseBase).getResponse();
        // An empty or missing day list leaves the previous grid untouched and, like a failed
        // load, shows the network state so the page offers a retry.
        if (monthStatus == null || !CollectionUtils.isNotEmpty(monthStatus.getSiteDays())) {
            reserveHalfDailyFragment.uiProgress.networkNo();
            return;
        }
        // Each discount field is overwritten only when present, so a later month response without
        // them keeps the earlier values.
        if (monthStatus.getDiscountType() != null) {
            reserveHalfDailyFragment.discountType = monthStatus.getDiscountType();
        }
        if (monthStatus.getFullPrice() != null) {
            reserveHalfDailyFragment.fullCutThreshold = monthStatus.getFullPrice().doubleValue();
        }
        if (monthStatus.getCutPrice() != null) {
            reserveHalfDailyFragment.cutAmount = monthStatus.getCutPrice().doubleValue();
        }
        // Header setup runs only for the first response
        if (!reserveHalfDailyFragment.pendingFlag) {
            reserveHalfDailyFragment.pendingFlag = true;
            Double resourceCounts = monthStatus.getResourceCounts();
            // The count control shows only when there is more than one resource and the site's
            // multiUnit byte is 1.
            reserveHalfDailyFragment.showCount = resourceCounts != null && resourceCounts > 1.0d && reserveHalfDailyFragment.rentalSite.getMultiUnit() != null && reserveHalfDailyFragment.rentalSite.getMultiUnit().byteValue() == 1;
            reserveHalfDailyFragment.updateCountVisibility();
            reserveHalfDailyFragment.contextSuffix = RentalUtils.getOpenTimeShowString(monthStatus.getOpenTimes());
            reserveHalfDailyFragment.priceText.setText("0");
            reserveHalfDailyFragment.updateConfirmButton(false);
            final List<TimeIntervalDTO> halfDayTimeIntervals = monthStatus.getHalfDayTimeIntervals();
            reserveHalfDailyFragment.timeIntervals = halfDayTimeIntervals;
            reserveHalfDailyFragment.headDisplayArray = ReserveUtils.getHeadDisplayArray(halfDayTimeIntervals);
            final int color = reserveHalfDailyFragment.getResources().getColor(R.color.sdk_color_104);
            final Context context = reserveHalfDailyFragment.getContext();
            reserveHalfDailyFragment.headContainer.setVisibility(View.VISIBLE);
            if (CollectionUtils.isNotEmpty(reserveHalfDailyFragment.headDisplayArray) && context != null) {
                for (String str : reserveHalfDailyFragment.headDisplayArray) {
                    TextView textView = new TextView(context);
                    // A width of 0 with weight 1 splits the header row evenly between the labels;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1.0f;
                    textView.setLayoutParams(layoutParams);
                    textView.setTextSize(11.0f);
                    textView.setTextColor(color);
                    textView.setText(str);
                    reserveHalfDailyFragment.headLayout.addView(textView);
                    textView.setGravity(Gravity.CENTER);
                }
            }
        }
        // Everything from here runs on every month response and rebuilds the flat cell index.
        final byte rentalType = reserveHalfDailyFragment.rentalType;
        final List<RentalSiteDayRulesDTO> siteDays = monthStatus.getSiteDays();
        final List<TimeIntervalDTO> timeIntervals = reserveHalfDailyFragment.timeIntervals;
        reserveHalfDailyFragment.columnLabels.clear();
        // Column 0 carries an empty label.
        reserveHalfDailyFragment.columnLabels.put(0, "");
        reserveHalfDailyFragment.indexHeaders.clear();
        reserveHalfDailyFragment.indexLabels.clear();
        reserveHalfDailyFragment.selectedDates.clear();
        String[] daySegments = RentalUtils.generateSeparateDayPath(rentalType);
        // Cells per day come from the server's half-day intervals when present, otherwise from the
        // fixed segments for the rental type. With 2 intervals, day 3 covers cells 6 and 7.
        int length = CollectionUtils.isNotEmpty(timeIntervals) ? timeIntervals.size() : daySegments.length;
        int i3 = 0;
        int size = reserveHalfDailyFragment.calendars.size();
        int firstCell = 0;
        for (int day = 0; day < size; day++) {
            Calendar calendar = reserveHalfDailyFragment.calendars.get(day);
            // firstCell is the first flat cell of this day, which always equals day * length.
            IndexHeader indexHeader = new IndexHeader(day, firstCell, length, ReserveUtils.getDayStr(calendar));
            reserveHalfDailyFragment.indexHeaders.put(day, indexHeader);
            String dayText = reserveHalfDailyFragment.dateFormat.format(calendar.getTime());
            for (int cell = 0; cell < length; cell++) {
                reserveHalfDailyFragment.indexLabels.put((day * length) + cell, CollectionUtils.isNotEmpty(timeIntervals) ? timeIntervals.get(cell).getName() : daySegments[cell]);
                // selectedDates holds "date name" strings in cell order, and later lookups turn
                // these strings back into cell indexes.
                reserveHalfDailyFragment.selectedDates.add((day * length) + cell, dayText + " " + (CollectionUtils.isNotEmpty(timeIntervals) ? timeIntervals.get(cell).getName() : daySegments[cell]));
            }
            firstCell += length;
        }
        // Re-key existing events against the rebuilt index
        Map<String, ScheduleEvent> rekeyedEvents = new ArrayMap<>(reserveHalfDailyFragment.eventsByKey.size());
        // Each event is removed and added again under its new key. Events whose date is no longer
        // on the grid are dropped, and null values are left in place.
        Iterator<ScheduleEvent> eventIterator = reserveHalfDailyFragment.eventsByKey.values().iterator();
        while (eventIterator.hasNext()) {
            ScheduleEvent next = eventIterator.next();
            if (next != null) {
                eventIterator.remove();
                RentalSiteRulesDTO rentalSiteRulesDTO = GsonHelper.fromJson(next.jsonTag, RentalSiteRulesDTO.class);
                // The key is rebuilt from the rule date and half-day stored in the event's JSON
                // tag, so it must match the format used for selectedDates.
                String amPmKey = RentalUtils.generateAmPmKey(reserveHalfDailyFragment.dateFormat.format(rentalSiteRulesDTO.getRuleDate()), RentalUtils.generateAmPmDescription(rentalSiteRulesDTO.getAmorpm(), timeIntervals));
                int cellIndex = reserveHalfDailyFragment.selectedDates.indexOf(amPmKey);
                if (cellIndex != -1) {
                    // i3 is always 0 here, so the key's second part matches the one used for fresh
                    // events below.
                    String eventKey = ScheduleUtils.generateKey(cellIndex, i3);
                    next.key = eventKey;
                    rekeyedEvents.put(eventKey, next);
                }
            }
        }
        // Re-keyed selections go in before the fresh rules, and a server rule at the same key then
        // replaces the old event.
        reserveHalfDailyFragment.eventsByKey.putAll(rekeyedEvents);
        if (CollectionUtils.isNotEmpty(reserveHalfDailyFragment.selectedDates)) {
            Iterator<RentalSiteDayRulesDTO> dayIterator = siteDays.iterator();
            while (dayIterator.hasNext()) {
                RentalSiteDayRulesDTO siteDay = dayIterator.next();
                if (CollectionUtils.isNotEmpty(siteDay.getSiteRules())) {
                    Iterator<RentalSiteRulesDTO> ruleIterator = siteDay.getSiteRules().iterator();
                    while (ruleIterator.hasNext()) {
                        RentalSiteRulesDTO rule = ruleIterator.next();
                        String ruleAmPmKey = RentalUtils.generateAmPmKey(reserveHalfDailyFragment.dateFormat.format(siteDay.getRentalDate()), RentalUtils.generateAmPmDescription(rule.getAmorpm(), timeIntervals));
                        int ruleIndex = reserveHalfDailyFragment.selectedDates.indexOf(ruleAmPmKey);
                        if (ruleIndex != -1) {
                            // priceType ends up as the value from the last matched rule.
                            reserveHalfDailyFragment.priceType = rule.getPriceType();
                            String ruleKey = ScheduleUtils.generateKey(ruleIndex, 0);
                            ScheduleEvent ruleEvent = RentalUtils.generateScheduleEvent(reserveHalfDailyFragment.getActivity(), rule, reserveHalfDailyFragment.needPay, reserveHalfDailyFragment.priceType, ruleKey, reserveHalfDailyFragment.rentalSite.getUnauthVisible());
                            reserveHalfDailyFragment.eventsByKey.put(ruleKey, ruleEvent);
                        }
                    }
                }
            }
        }
        // This scrolls to the first cell of the current day, offset by 1. For example, currentDay
        // 3 with 2 cells per day gives 5.
        reserveHalfDailyFragment.scrollColumn = (reserveHalfDailyFragment.currentDay - 1) * length + 1;
        reserveHalfDailyFragment.refreshScrollState();
        reserveHalfDailyFragment.uiProgress.loadingSuccess();
    }

    @Override
    public boolean onError(RestRequestBase restRequestBase, int errorCode, String errorMessage) {
        int id = restRequestBase.getId();
        // Any id other than 8 or 9, such as 400, clears the bill rules and returns false, so the
        // error is left to default handling.
        if (id != 8) {
            if (id != 9) {
                this.fragment.billRules.clear();
                this.fragment.billRuleList.clear();
                return false;
            }
            // These codes get a dialog instead of a toast.
            if (errorCode == 10002 || errorCode == 10003 || errorCode == 10013) {
                RentalUtils.showTipDialog(this.fragment.getContext(), errorMessage);
            } else {
                ToastManager.show(this.fragment.getContext(), errorMessage);
            }
            this.fragment.confirmButton.updateState(1);
            return true;
        }
        ReserveHalfDailyFragment reserveHalfDailyFragment = this.fragment;
        // A failed month load shows an error with a retry label.
        reserveHalfDailyFragment.uiProgress.error(errorMessage, reserveHalfDailyFragment.getString(R.string.retry));
        return true;
    }

    @Override
    public void onStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
        // For id 9, RUNNING disables the confirm button (state 2) and DONE re-enables it. For id
        // 8, QUIT shows the no-network state.
        if (restState != RestRequestBase.RestState.RUNNING) {
            if (restState != RestRequestBase.RestState.QUIT) {
                if (restState == RestRequestBase.RestState.DONE && restRequestBase.getId() == 9) {
                    this.fragment.confirmButton.updateState(1);
                    return;
                }
                return;
            }
            if (restRequestBase.getId() == 8) {
                this.fragment.uiProgress.networkNo();
                return;
            }
            return;
        }
        if (restRequestBase.getId() == 9) {
            this.fragment.confirmButton.updateState(2);
        }
        // This value is read but not used.
        boolean showProgress = this.fragment.showProgress;
    }

    @Override
    public void progressHide() {
    }

    @Override
    public void progressShow() {
    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {
    }
}
