package com.taltevo.android.vendor.module.rental.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.fragment.OrderRecordFragment;
import com.taltevo.customsp.rest.rentalv2.BillQueryStatus;

/**
 * The tabs of the reservation records of a resource type, one OrderRecordFragment per bill status:
 * all, unpaid, valid, finished, cancelled.
 */
public class ReservationRecordAdapter extends FragmentPagerAdapter {

    /**
     * Same order and length as TITLES. getCount counts TITLES but getItem indexes this array, so a
     * tab must be added to both.
     */
    private static final Byte[] STATUSES = {
            BillQueryStatus.OWNFEE.getCode(),
            BillQueryStatus.UNPAY.getCode(),
            BillQueryStatus.VALID.getCode(),
            BillQueryStatus.FINISHED.getCode(),
            BillQueryStatus.CANCELED.getCode(),
    };

    /**
     * Built from the ModuleApplication context each time an adapter is made, so the titles follow
     * that context's resources.
     */
    public final String[] TITLES = {
            ModuleApplication.getContext().getString(R.string.all),
            ModuleApplication.getContext().getString(R.string.reservation_to_be_pay),
            ModuleApplication.getContext().getString(R.string.reservation_effective_order),
            ModuleApplication.getContext().getString(R.string.order_completed),
            ModuleApplication.getContext().getString(R.string.order_canceled),
    };

    private final Long resourceTypeId;

    public ReservationRecordAdapter(FragmentManager fm, Long resourceTypeId) {
        super(fm);
        this.resourceTypeId = resourceTypeId;
    }

    /** The tab of the bill status, -1 when there is none. */
    public int getIndexByBillStatus(Byte status) {
        for (int i = 0; i < STATUSES.length; i++) {
            // Byte.equals compares values, and a null status matches nothing and gives -1.
            if (STATUSES[i].equals(status)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public OrderRecordFragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so a
        // tab keeps its first status.
        return OrderRecordFragment.newInstance(STATUSES[position], resourceTypeId);
    }
}
