package com.taltevo.android.vendor.module.rental.fragment;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Calendar;

/**
 * Toggles the date arrow with the picker and reloads the day when another date was picked.
 */
class ReserveHourlyFragment$3 extends SimpleCallback {

    public final ReserveHourlyFragment reserveFragment;

    public ReserveHourlyFragment$3(ReserveHourlyFragment fragment) {
        this.reserveFragment = fragment;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        int no = ReserveHourlyFragment.ZERO;
        reserveFragment.setDateArrow(true);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        ReserveHourlyFragment f = reserveFragment;
        int no = ReserveHourlyFragment.ZERO;
        f.setDateArrow(false);
        // The picked date is read on dismiss, so closing the picker in any way counts as choosing
        // its selection.
        Calendar pickedCalendar = f.datePopup.getMcvMonthly().getSelectedDate().getCalendar();
        // Picking the same day again reloads nothing.
        if (!ReserveUtils.isSampleday(f.selectedDate.getTimeInMillis(), pickedCalendar.getTimeInMillis())) {
            f.calendarView.setSelectedDate(pickedCalendar);
            // Removing before posting keeps at most one pending redraw.
            f.calendarView.removeCallbacks(f.invalidateRunnable);
            f.calendarView.post(f.invalidateRunnable);
            reserveFragment.calendarView.setCurrentDate(pickedCalendar);
            reserveFragment.updateDateTitle(reserveFragment.calendarView.getCurrentDate().getDate());
            reserveFragment.selectedDate = pickedCalendar;
            // Data loads by the day's start time, not the exact picked moment.
            reserveFragment.loadSiteData(DateUtils.getDayMinTimes(pickedCalendar.getTimeInMillis()));
        }
    }
}
