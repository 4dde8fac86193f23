package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSiteMonthStatusRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderByRuleIdRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteMonthStatusCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteMonthStatusCommandResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDayRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.rest.RestResponseBase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Handles the daily reservation requests for the fragment: request 8 loads month status, 9 creates
 * a bill, 400 fetches an order by rule; results are written straight into the fragment's fields
 * and views.
 */
class ReserveDailyFragmentClosure extends ResourceReserveHandler {

    public final ReserveDailyFragment fragment;

    public ReserveDailyFragmentClosure(ReserveDailyFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase result) {
        int id = request.getId();
        // A month status response with null or empty siteDays is treated like a failed load, so the
        // page or the load-more footer offers a retry.
        if (id == 8) {
            // month status
            FindRentalSiteMonthStatusCommandResponse response = ((RentalFindRentalSiteMonthStatusRestResponse) result)
                    .getResponse();
            if (response != null && CollectionUtils.isNotEmpty(response.getSiteDays())) {
                if (response.getDiscountType() != null) {
                    fragment.discountType = response.getDiscountType();
                }
                if (response.getFullPrice() != null) {
                    fragment.discountThreshold = response.getFullPrice().doubleValue();
                }
                if (response.getCutPrice() != null) {
                    fragment.discountAmount = response.getCutPrice().doubleValue();
                }
                // Unit mode, open times and the zeroed price and confirm button are set only on
                // the first page; later pages just append months.
                if (fragment.firstLoad) {
                    Double resourceCounts = response.getResourceCounts();
                    // Multi-unit needs both more than one resource from the server and the site's
                    // multiUnit flag equal to 1; a null on either side means single unit.
                    fragment.countVisible = resourceCounts != null && resourceCounts > 1.0
                            && fragment.siteDto.getMultiUnit() != null
                            && fragment.siteDto.getMultiUnit().byteValue() == 1;
                    fragment.updateCountVisibility();
                    String openTimeString = RentalUtils.getOpenTimeShowString(response.getOpenTimes());
                    fragment.openDateText.setText(openTimeString);
                    fragment.openDateText.setVisibility(!TextUtils.isEmpty(openTimeString) ? View.VISIBLE : View.GONE);
                    fragment.priceText.setText("0");
                    if (fragment.confirmButton != null) {
                        fragment.confirmButton.updateState(0);
                    }
                }
                // The grid starts from the month of the rule date sent in the request, not the
                // current month, so each page continues where onLoadMore moved the calendar.
                long ruleDate = ((FindRentalSiteMonthStatusCommand) request.getCommand()).getRuleDate();
                List<RentalSiteDayRulesDTO> siteDays = response.getSiteDays();
                if (!CollectionUtils.isEmpty(siteDays)) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(ruleDate);
                    // Moving to day 1 before adding months keeps a rule date such as the 31st from
                    // rolling past a short month.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    ArrayList<ReserveDayDTO> dayList = new ArrayList<>();
                    // build three months: a title item followed by the day grid
                    for (int month = 0; month < 3; month++) {
                        if (month > 0) {
                            calendar.add(Calendar.MONTH, 1);
                        }
                        long monthTime = calendar.getTimeInMillis();
                        ArrayList<ReserveDayDTO> monthList = new ArrayList<>();
                        long now = System.currentTimeMillis();
                        Calendar monthCalendar = Calendar.getInstance();
                        monthCalendar.setTimeInMillis(monthTime);
                        monthCalendar.set(Calendar.YEAR, monthCalendar.get(Calendar.YEAR));
                        monthCalendar.set(Calendar.MONTH, monthCalendar.get(Calendar.MONTH));
                        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                        monthCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        monthCalendar.set(Calendar.MINUTE, 0);
                        monthCalendar.set(Calendar.SECOND, 0);
                        long firstDay = monthCalendar.getTimeInMillis();
                        // DAY_OF_WEEK is 1 for Sunday, so a month starting on Wednesday (4) gets 3
                        // blank cells and the week runs Sunday first.
                        int emptyDays = monthCalendar.get(Calendar.DAY_OF_WEEK) - 1;
                        int day = monthCalendar.getActualMinimum(Calendar.DAY_OF_MONTH) - 1;
                        int maxDay = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        String title = DateUtils.changeDateStringCN1(firstDay);
                        ReserveDayDTO titleDTO = new ReserveDayDTO();
                        titleDTO.setTitle(title);
                        titleDTO.setDateTime(firstDay);
                        titleDTO.setType(0);
                        monthList.add(titleDTO);
                        ReserveDayDTO daysDTO = new ReserveDayDTO();
                        daysDTO.setType(1);
                        ArrayList<ReserveDayDTO> items = new ArrayList<>();
                        // blank cells before the first day of the week
                        for (int i = 0; i < emptyDays; i++) {
                            ReserveDayDTO emptyDTO = new ReserveDayDTO();
                            emptyDTO.setStatus(0);
                            items.add(emptyDTO);
                        }
                        while (day < maxDay) {
                            // Day timestamps are midnight of the 1st plus whole days, so day index
                            // 2 gives firstDay + 172800000; a daylight saving shift inside the
                            // month would move later days off midnight.
                            long time = day * 86400000L + firstDay;
                            ReserveDayDTO dayDTO = new ReserveDayDTO();
                            day++;
                            dayDTO.setTitle(String.valueOf(day));
                            // Days before today start as status 1 and today or later as 3; the
                            // server rules below then override any day they match.
                            dayDTO.setStatus(!DateUtils.isSameDay(time, now) && time < now ? 1 : 3);
                            dayDTO.setDateTime(time);
                            dayDTO.setToday(DateUtils.isToday(time));
                            items.add(dayDTO);
                        }
                        daysDTO.setItemList(items);
                        monthList.add(daysDTO);
                        dayList.addAll(monthList);
                    }
                    for (ReserveDayDTO dto : dayList) {
                        if (dto.getType() == 1) {
                            List<ReserveDayDTO> itemList = dto.getItemList();
                            // Every server day is matched against every month's grid; index -1
                            // means the date falls in another of the three months.
                            for (int i = 0; i < siteDays.size(); i++) {
                                RentalSiteDayRulesDTO dayRules = siteDays.get(i);
                                List<RentalSiteRulesDTO> siteRules = dayRules.getSiteRules();
                                Long rentalDate = dayRules.getRentalDate();
                                if (CollectionUtils.isNotEmpty(itemList) && rentalDate != null) {
                                    int index = ReserveUtils.indexOf(rentalDate, itemList);
                                    if (index > -1) {
                                        ReserveDayDTO dayDTO = itemList.get(index);
                                        if (CollectionUtils.isNotEmpty(siteRules)) {
                                            RentalSiteRulesDTO rule = siteRules.get(0);
                                            // The first rule is stored as JSON in the tag; the
                                            // bill and selection handlers parse it back to get the
                                            // rule id.
                                            dayDTO.setTag(GsonHelper.toJson(rule));
                                            int status = ReserveUtils.getStatus(rule);
                                            String desc = fragment.getString(R.string.resource_reservation_free);
                                            BigDecimal price = rule.getPrice();
                                            // Without a positive price, or with showPrice off, the
                                            // bookable day shows the free label.
                                            if (fragment.needPay && price != null && price.doubleValue() > 0.0) {
                                                desc = new StringBuilder("\uffe5")
                                                        .append(fragment.priceFormat.format(price.doubleValue())).toString();
                                            }
                                            // Rule status 1 marks the day bookable (3) with its
                                            // price, 2 maps to 2, anything else and a day with no
                                            // rules map to 1.
                                            if (status == 1) {
                                                dayDTO.setStatus(3);
                                                dayDTO.setDesc(desc);
                                            } else if (status == 2) {
                                                dayDTO.setStatus(2);
                                            } else {
                                                dayDTO.setStatus(1);
                                            }
                                        } else {
                                            dayDTO.setStatus(1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (fragment.firstLoad) {
                        fragment.dayComponent.bindData(dayList);
                        fragment.uiProgress.loadingSuccess();
                        fragment.firstLoad = false;
                    } else {
                        fragment.dayComponent.addData(dayList);
                    }
                    // stop loading more once twelve months ahead of now
                    int loadedMonths = calendar.get(Calendar.YEAR) * 12;
                    loadedMonths = calendar.get(Calendar.MONTH) + loadedMonths;
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    int currentMonths = calendar.get(Calendar.YEAR) * 12;
                    if (loadedMonths - (calendar.get(Calendar.MONTH) + currentMonths) >= 12) {
                        fragment.dayComponent.updateStatus(3);
                    } else {
                        fragment.dayComponent.updateStatus(0);
                    }
                }
            } else if (fragment.firstLoad) {
                fragment.uiProgress.networkNo();
            } else {
                fragment.dayComponent.updateStatus(2);
            }
        } else if (id == 9) {
            // bill created
            fragment.confirmButton.updateState(1);
            RentalBillDTO bill = ((RentalAddRentalBillRestResponse) result).getResponse();
            // Only when isRentFlag accepts the bill status are the selected rule ids collected and
            // the confirm page opened.
            if (RentalUtils.isRentFlag(fragment.getActivity(), bill.getStatus(), fragment)) {
                ArrayList<Long> ruleIds = new ArrayList<>();
                for (ReserveDayDTO dayDTO : fragment.reserveDays) {
                    // Assumes every selected day carries a rule tag; a day without one makes
                    // fromJson yield nothing to read an id from.
                    ruleIds.add(GsonHelper.fromJson(dayDTO.getTag(), RentalSiteRulesDTO.class).getId());
                }
                if (fragment.getActivity() != null) {
                    OrderConfirmActivity.actionActivity(fragment.getContext(), bill, ruleIds, fragment.rentalSiteId,
                            fragment.payMode, fragment.rentalType, GsonHelper.toJson(fragment.siteDto));
                }
            }
        } else if (id == 400) {
            RentalOrderDTO order = ((RentalGetRentalOrderByRuleIdRestResponse) result).getResponse();
            // The order panel opens only when the order exists and isRelatedMeeting is set.
            if (order != null && order.getIsRelatedMeeting() != null) {
                Bundle bundle = com.taltevo.android.browser.ui.ArgsBuilder.build("title", fragment.selectedDate, "data",
                        GsonHelper.toJson(order));
                new PanelHalfDialog.Builder(fragment.getActivity()).setDraggable(true).setOutsideTouchable(true)
                        .setPanelFragmentBuilder(ReserveOrderSimpleInfoFragment.newBuilder(bundle))
                        .setOnDialogStatusListener(null).show();
            }
        }
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        int id = request.getId();
        if (id == 8) {
            // On the first load the whole page shows the error with retry; later pages toast and
            // mark the load-more footer as failed.
            if (fragment.firstLoad) {
                fragment.uiProgress.error(errorDescription, fragment.getString(R.string.retry));
                return true;
            }
            ToastManager.showToastShort(fragment.getContext(), errorDescription);
            fragment.dayComponent.updateStatus(2);
        } else if (id == 9) {
            // These bill error codes get a tip dialog instead of a toast.
            if (errorCode == 10002
                    || errorCode == 10003
                    || errorCode == 10013) {
                RentalUtils.showTipDialog(fragment.getContext(), errorDescription);
            } else {
                ToastManager.show(fragment.getContext(), errorDescription);
            }
            fragment.confirmButton.updateState(1);
            // Returning true for 8 on first load and for 9 reports the error as handled; other ids
            // fall through to false.
            return true;
        } else {
            // Any other failing request, such as 400, clears the rule selections.
            fragment.selectedRules.clear();
            fragment.selectedRuleList.clear();
        }
        return false;
    }

    @Override
    public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state){
            case RUNNING:
                // While a bill is being created the confirm button is in state 2; DONE and errors
                // set it back to 1.
                if (request.getId() == 9) {
                    fragment.confirmButton.updateState(2);
                } else if (request.getId() == 8) {
                    if (fragment.firstLoad) {
                        fragment.uiProgress.loading();
                    } else {
                        fragment.dayComponent.updateStatus(1);
                    }
                }
                break;
            case QUIT:
                // QUIT on month status is treated like a network failure: full-page on first load,
                // footer failure otherwise.
                if (request.getId() == 8) {
                    if (fragment.firstLoad) {
                        fragment.uiProgress.networkNo();
                    } else {
                        fragment.dayComponent.updateStatus(2);
                    }
                }
                break;
            case DONE:
                if (request.getId() == 9) {
                    fragment.confirmButton.updateState(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void call(Request request) {
        fragment.executeRequest(request);
    }

    @Override
    public void cancel(Request request) {
        // Cancels the request directly.
        request.cancel();
    }

    @Override
    public void progressShow() {

    }

    @Override
    public void progressHide() {

    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestCode) {

    }
}
