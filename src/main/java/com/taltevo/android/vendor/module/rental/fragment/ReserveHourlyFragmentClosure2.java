package com.taltevo.android.vendor.module.rental.fragment;

import android.view.View;

import com.taltevo.android.oa.base.view.pop.ResourceDetailDatePopupWindow;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.lxj.xpopup.XPopup;

import java.util.Calendar;

/**
 * Opens the date picker anchored to the space view, starting from the calendar's current page.
 */
class ReserveHourlyFragmentClosure2 extends MildClickListener {

    public final ReserveHourlyFragment reserveFragment;

    public ReserveHourlyFragmentClosure2(ReserveHourlyFragment fragment) {
        this.reserveFragment = fragment;
    }

    @Override
    public void onMildClick(View v) {
        ReserveHourlyFragment f = reserveFragment;
        Calendar calendar = f.calendarView.getCurrentDate().getCalendar();
        // The popup is built once and reused; each open resets its range and selection.
        if (f.datePopup == null) {
            f.datePopup = (ResourceDetailDatePopupWindow) new XPopup.Builder(f.getContext())
                    .atView(f.spaceView)
                    .setPopupCallback(new ReserveHourlyFragment.DatePopupCallback(f))
                    .asCustom(new ResourceDetailDatePopupWindow(f.getActivity()));
        }
        f.datePopup.setCalendar(f.minDate, f.maxDate, calendar, f.selectedDate);
        f.datePopup.show();
    }
}
