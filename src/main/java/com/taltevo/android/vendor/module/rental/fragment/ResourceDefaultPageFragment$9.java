package com.taltevo.android.vendor.module.rental.fragment;

import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Calendar;

class ResourceDefaultPageFragment$9 extends SimpleCallback {
    public final ResourceDefaultPageFragment fragment;

    public ResourceDefaultPageFragment$9(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        this.fragment.setDateArrow(true);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        this.fragment.setDateArrow(false);
        Calendar calendar = this.fragment.roomDatePopup.getMcvMonthly().getSelectedDate().getCalendar();
        if (!ReserveUtils.isSampleday(this.fragment.calendarNow.getTimeInMillis(), calendar.getTimeInMillis())) {
            this.fragment.progress.loading();
            this.fragment.calendarView.setSelectedDate(calendar);
            this.fragment.calendarView.removeCallbacks(this.fragment.invalidateRunnable);
            this.fragment.calendarView.post(this.fragment.invalidateRunnable);
            this.fragment.calendarView.setCurrentDate(calendar);
            this.fragment.setDateTitle(this.fragment.calendarView.getCurrentDate().getDate());
            this.fragment.calendarNow = calendar;
            Calendar end = (Calendar) calendar.clone();
            this.fragment.startDateMillis = end.getTimeInMillis();
            end.add(11, 24);
            this.fragment.endDateMillis = end.getTimeInMillis();
            this.fragment.handler.findRentalSites(this.fragment.communityId, this.fragment.resourceTypeId, this.fragment.siteStatus, this.fragment.startTimeMillis, this.fragment.endTimeMillis, this.fragment.statusFilter, this.fragment.typeFilter, this.fragment.startDayOffset, this.fragment.endDayOffset, this.fragment.selectedGroupIds, this.fragment.startDateMillis, this.fragment.endDateMillis, this.fragment.selectedSiteId, this.fragment.searchKeyword, ResourceDefaultPageFragment.PAGE_SIZE.intValue(), this.fragment.selectedSiteGroups);
        }
    }
}
