package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.browser.ui.ArgsBuilder;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSiteDayStatusRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderByRuleIdRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayStatusCommandResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDayRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Routes the fragment's REST traffic and callbacks by request id: 9 submits a bill, 118 loads a
 * day's slot status, 400 fetches the order behind a rule.
 */
class ReserveHourlyFragmentClosure extends ResourceReserveHandler {

    public final ReserveHourlyFragment reserveFragment;

    public ReserveHourlyFragmentClosure(ReserveHourlyFragment fragment, Activity activity) {
        super(activity);
        this.reserveFragment = fragment;
    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {}

    @Override
    public void progressShow() {}

    @Override
    public void progressHide() {}

    /**
     * Requests run through the fragment, so their lifetime follows the fragment's.
     */
    @Override
    public void call(Request request) {
        reserveFragment.executeRequest(request);
    }

    @Override
    public void cancel(Request request) {
        request.cancel();
    }

    /**
     * Ids other than 9, 118 and 400 fall through with no effect.
     */
    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
        ReserveHourlyFragment f = reserveFragment;
        Objects.requireNonNull(f);
        int id = request.getId();
        if (id != 9) {
            if (id != 118) {
                if (id == 400) {
                    RentalGetRentalOrderByRuleIdRestResponse relatedResponse = (RentalGetRentalOrderByRuleIdRestResponse) response;
                    RentalOrderDTO orderDTO = relatedResponse.getResponse();
                    // The panel opens only when the order carries a related-meeting flag; a null
                    // order or a null flag shows nothing.
                    if (orderDTO != null && orderDTO.getIsRelatedMeeting() != null) {
                        Bundle bundle = ArgsBuilder.build("title", f.pendingNote, "data", GsonHelper.toJson(orderDTO));
                        new PanelHalfDialog.Builder(f.getActivity())
                                .setDraggable(true)
                                .setOutsideTouchable(true)
                                .setPanelFragmentBuilder(ReserveOrderSimpleInfoFragment.newBuilder(bundle))
                                .setOnDialogStatusListener(null)
                                .show();
                    }
                }
            } else {
                RentalFindRentalSiteDayStatusRestResponse statusResponse = (RentalFindRentalSiteDayStatusRestResponse) response;
                FindRentalSiteDayStatusCommandResponse res = statusResponse.getResponse();
                // The label lets a rule that starts past the last slot jump straight to
                // loadingSuccess, skipping the scroll post.
                dayStatus:
                if (res != null && CollectionUtils.isNotEmpty(res.getDayTimes())) {
                    if (res.getDiscountType() != null) {
                        f.discountType = res.getDiscountType();
                    }
                    if (res.getFullPrice() != null) {
                        f.fullCutThreshold = res.getFullPrice().doubleValue();
                    }
                    if (res.getCutPrice() != null) {
                        f.fullCutAmount = res.getCutPrice().doubleValue();
                    }

                    Double resourceCounts = res.getResourceCounts();
                    // The count control shows only when more than one resource exists and the site
                    // is flagged multi-unit with value 1; a null on either side hides it.
                    f.showCount = resourceCounts != null && resourceCounts > 1 &&
                            f.siteDto.getMultiUnit() != null && f.siteDto.getMultiUnit().byteValue() == 1;
                    f.updateCountVisibility();
                    // Price and confirm state reset on every day load, since earlier selections no
                    // longer apply.
                    f.priceText.setText("0");
                    if (f.confirmButton != null) {
                        f.confirmButton.updateState(0);
                    }

                    RentalSiteDayRulesDTO siteDay = res.getSiteDay();
                    if (siteDay != null) {
                        // With no rental date the slots are stamped with the start of today.
                        long trunductTime = siteDay.getRentalDate() == null ? DateUtils.getDayMinTimes(System.currentTimeMillis()) : siteDay.getRentalDate();
                        // Every slot is hidden first, so slots no rule covers stay hidden.
                        for (ReservationTimeModel model : f.halfHourSlots) {
                            model.setDate(trunductTime);
                            model.setVisible(false);
                        }
                        if (CollectionUtils.isNotEmpty(siteDay.getSiteRules())) {
                            for (RentalSiteRulesDTO rule : siteDay.getSiteRules()) {
                                if (rule != null && rule.getBeginTime() != null && rule.getEndTime() != null) {
                                    Long beginTime = rule.getBeginTime();
                                    Long endTime = rule.getEndTime();
                                    // Indexes come from offsets against the day start; endIndex is
                                    // exclusive and is clamped to the slot count below.
                                    int index = ReserveUtils.getIndex(beginTime, trunductTime);
                                    int endIndex = ReserveUtils.getIndex(endTime, trunductTime);
                                    int status = ReserveUtils.getStatus(rule);
                                    String tag = GsonHelper.toJson(rule);
                                    // A rule starting past the last slot ends processing without refreshing the slots
                                    if (index >= f.halfHourSlots.size()) {
                                        break dayStatus;
                                    }
                                    // A rule ending past the last slot fills only up to the final
                                    // slot, with no out-of-range access.
                                    for (int i = index; i < Math.min(endIndex, f.halfHourSlots.size()); i++) {
                                        ReservationTimeModel slot = f.halfHourSlots.get(i);
                                        // The tag holds the rule as JSON; bill submission parses
                                        // it back to collect rule ids.
                                        slot.setTag(tag);
                                        boolean visible = false;
                                        String desc = "";
                                        // Status 1 makes a slot selectable, status 2 marks it
                                        // reserved, and any other status hides it with an empty
                                        // description.
                                        if (status == 1) {
                                            visible = true;
                                        } else if (status == 2) {
                                            desc = f.getString(R.string.reserve_reserved);
                                        }
                                        slot.setRuleId(rule.getId());
                                        slot.setVisible(visible);
                                        slot.setDesc(desc);
                                    }
                                }
                            }
                        }
                        f.scrollContainer.post(new ReserveHourlyTask(f, 1));
                    }
                }
                f.uiProgress.loadingSuccess();
            }
        } else {
            // Reset before handling the result, so the button is usable again even when the flag
            // check stops here.
            f.confirmButton.updateState(1);
            RentalAddRentalBillRestResponse billResponse = (RentalAddRentalBillRestResponse) response;
            if (RentalUtils.isRentFlag(f.getActivity(), billResponse.getResponse().getStatus(), f)) {
                RentalBillDTO billDTO = billResponse.getResponse();
                ArrayList<Long> ruleIds = new ArrayList<>();
                // Rule ids come from the tags of the selected slots, in selection order.
                for (ReservationTimeModel model : f.selectedTimeModels) {
                    RentalSiteRulesDTO rule = GsonHelper.fromJson(model.getTag(), RentalSiteRulesDTO.class);
                    ruleIds.add(rule.getId());
                }
                // VIP bookings open the parking confirm screen with the bill as JSON; others need
                // a live activity and get the full booking context.
                if (f.isVip) {
                    String json = GsonHelper.toJson(billDTO);
                    OrderConfirmActivity.actionActivity(f.getContext(), json, f.rentalType);
                } else if (f.getActivity() != null) {
                    com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity.actionActivity(
                            f.getContext(), billDTO, ruleIds, f.rentalSiteId, f.payMode, f.rentalType, GsonHelper.toJson(f.siteDto));
                }
            }
        }
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        int id = request.getId();
        if (id != 9) {
            if (id != 118) {
                // Any failure outside submit and day load drops the pending selections.
                reserveFragment.selectedBillRules.clear();
                reserveFragment.selectedRules.clear();
                return false;
            }
            // A failed day load shows an inline error with a retry action.
            reserveFragment.uiProgress.error(errorDescription, reserveFragment.getString(R.string.retry));
            return true;
        }

        // These three codes get a dialog; any other code gets a toast.
        if (errorCode == 10002 || errorCode == 10003 || errorCode == 10013) {
            RentalUtils.showTipDialog(reserveFragment.getContext(), errorDescription);
        } else {
            ToastManager.show(reserveFragment.getContext(), errorDescription);
        }
        reserveFragment.confirmButton.updateState(1);
        return true;
    }

    @Override
    public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only submit (9) drives the button and only day load (118) drives the progress view.
        switch (state) {
            case RUNNING:
                if (request.getId() == 9) {
                    reserveFragment.confirmButton.updateState(2);
                } else if (request.getId() == 118) {
                    reserveFragment.uiProgress.loading();
                }
                break;
            case QUIT:
                // QUIT on a day load is shown as no network.
                if (request.getId() == 118) {
                    reserveFragment.uiProgress.networkNo();
                }
                break;
            case DONE:
                if (request.getId() == 9) {
                    reserveFragment.confirmButton.updateState(1);
                }
                break;
        }
    }
}
