/*
 * Opens a date range popup anchored at the fragment's spacer view when clicked. The popup and its
 * callback are built on the first click and cached in the fragment's roomDatePopup. Each click
 * refills the popup with the start and end calendars, passes calendarNow for both remaining
 * arguments, and shows it.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.view.View;

import com.taltevo.android.oa.base.view.pop.ResourceRoomDatePopupWindow;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.lxj.xpopup.XPopup;

class ResourceDefaultPageFragmentClosure8 extends MildClickListener {
    public final ResourceDefaultPageFragment fragment;

    public ResourceDefaultPageFragmentClosure8(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMildClick(View v) {
        if (this.fragment.roomDatePopup == null) {
            this.fragment.roomDatePopup = (ResourceRoomDatePopupWindow) new XPopup.Builder(this.fragment.getContext()).atView(this.fragment.spacer).setPopupCallback(new ResourceDefaultPageFragment.RoomDatePopupCallback(this.fragment)).asCustom(new ResourceRoomDatePopupWindow(this.fragment.getActivity()));
        }
        // Calendars are set again on every click, so a cached popup always opens with the
        // fragment's current range.
        this.fragment.roomDatePopup.setCalendar(this.fragment.startCalendar, this.fragment.endCalendar, this.fragment.calendarNow, this.fragment.calendarNow);
        this.fragment.roomDatePopup.show();
    }
}
