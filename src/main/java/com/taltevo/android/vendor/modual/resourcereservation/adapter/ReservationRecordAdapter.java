/*
 * Supplies a pager with five bill-list pages: all, awaiting payment, effective, completed and
 * canceled. The constructor builds each page up front as an OrderRecordFragment with its bill
 * query status, the place id and the pay mode. Each fragment is stored by position, so getItem
 * returns the same instance every time.
 */
package com.taltevo.android.vendor.modual.resourcereservation.adapter;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.modual.resourcereservation.fragment.OrderRecordFragment;
import com.taltevo.customsp.rest.rentalv2.BillQueryStatus;
import com.taltevo.rest.rentalv2.admin.PayMode;

public class ReservationRecordAdapter extends FragmentPagerAdapter {

    /**
     * Titles are read from the application context when the adapter is built, and their order must
     * match the fragment positions set in the constructor.
     */
    private final String[] titles = new String[] {
            ModuleApplication.getContext().getString(R.string.all),
            ModuleApplication.getContext().getString(R.string.reservation_to_be_pay),
            ModuleApplication.getContext().getString(R.string.reservation_effective_order),
            ModuleApplication.getContext().getString(R.string.order_completed),
            ModuleApplication.getContext().getString(R.string.order_canceled),
    };

    private final SparseArray<OrderRecordFragment> fragments;

    public ReservationRecordAdapter(FragmentManager fm, Byte payMode, Long placeId) {
        super(fm);

        fragments = new SparseArray<>(titles.length);

        // For offline payment or approval-based online payment, the second tab is retitled to
        // waiting for approval; its fragment still queries unpaid bills.
        switch (PayMode.fromCode(payMode)) {
            case OFFLINE_PAY:
            case APPROVE_ONLINE_PAY:
                titles[1] = ModuleApplication.getContext().getString(R.string.waiting_for_approval);
                break;
            default:
                break;
        }

        // Positions 0 to 4 pair with the titles above, and getCount uses the title count, so
        // adding a page needs both a title and a fragment.
        fragments.append(0, OrderRecordFragment.newInstance(BillQueryStatus.OWNFEE.getCode(), placeId, payMode));
        fragments.append(1, OrderRecordFragment.newInstance(BillQueryStatus.UNPAY.getCode(), placeId, payMode));
        fragments.append(2, OrderRecordFragment.newInstance(BillQueryStatus.VALID.getCode(), placeId, payMode));
        fragments.append(3, OrderRecordFragment.newInstance(BillQueryStatus.FINISHED.getCode(), placeId, payMode));
        fragments.append(4, OrderRecordFragment.newInstance(BillQueryStatus.CANCELED.getCode(), placeId, payMode));

    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public OrderRecordFragment getItem(int position) {
        return fragments.get(position);
    }
}
