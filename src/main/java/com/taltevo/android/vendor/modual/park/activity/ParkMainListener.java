/*
 * Serves the park main screen as both its scroll listener and its function-grid click listener,
 * reading and writing fields of the ParkMainActivity it holds. A function code from the router
 * view is mapped through ParkingFunctionEnum to open card application, the invoice URL, the more
 * screen, a VIP rental order query or the user notice. On scroll, the title switches between empty
 * and the lot name around titleShowHeight. The title bar background switches between topColor at
 * offset 0 and scrolledColor beyond it, with currentBgColor caching the last colour so it is reset
 * only on change.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;
import com.taltevo.android.vendor.modual.park.view.ParkRouterView;
import com.taltevo.parking.rest.parking.ParkingFunctionEnum;

public final class ParkMainListener implements ObservableScrollView.OnScrollChangedListener, ParkRouterView.OnItemClickListener {

    public final ParkMainActivity activity;

    @Override
    public void onItemClick(Byte data) {
        // Codes without a listed case fall to default and do nothing.
        ParkingFunctionEnum function = ParkingFunctionEnum.fromCode(data);
        switch (function) {
            case MONTH_CARD_APPLY:
                ApplyCardChooseActivity.actionActivity(activity, activity.parkingLot);
                break;
            case INVOICE_APPLY:
                activity.invoiceUrl = activity.parkingLot.getInvoiceUrl();
                activity.openInvoiceUrl();
                break;
            case MONTH_RECHARGE:
            case SEARCH_CAR:
            case LOCK_CAR:
                // Recharge, search and lock all open the same screen, passing the raw code and the
                // router view's current list along with the lot.
                ParkMoreActivity.actionActivity(activity, data, activity.parkingLot, activity.routerView.getList());
                break;
            case VIP_PARKING:
                // No screen is opened here; the rental order list is requested through parkHandler
                // with the lot id and rentalResourceTypeId, and the last two arguments are null.
                activity.parkHandler.listRentalOrders(activity.parkingLot.getId(), activity.rentalResourceTypeId, null, null);
                break;
            case USER_NOTICE:
                // A null summary or contact becomes an empty string, and the last argument is
                // always empty.
                UserNoticeActivity.actionActivity(activity,
                        Utils.isNullString(activity.parkingLot.getSummary()) ? "" : activity.parkingLot.getSummary(),
                        Utils.isNullString(activity.parkingLot.getNoticeContact()) ? "" : activity.parkingLot.getNoticeContact(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // activity.title doubles as the state flag: a non-empty value means the lot name is
        // currently shown, which keeps setTitle from being called on every scroll event.
        boolean titleShown = !TextUtils.isEmpty(activity.title);
        int titleShowHeight = activity.titleShowHeight;
        String title = "";
        // show the lot name as title once scrolled past the header
        if (t >= titleShowHeight && !titleShown) {
            // With a null lot name the title stays empty.
            if (activity.parkingLot.getName() != null) {
                title = activity.parkingLot.getName();
            }
            activity.title = title;
            activity.setTitle(title);
        } else if (t < titleShowHeight && titleShown) {
            activity.title = "";
            activity.setTitle("");
        }
        // Example: scrolling from 0 to 5 sets scrolledColor once; later positive offsets find
        // currentBgColor already equal and skip the repaint.
        if (t > 0) {
            int currentBgColor = activity.currentBgColor;
            int scrolledColor = activity.scrolledColor;
            if (currentBgColor != scrolledColor) {
                ViewGroup titleBar = activity.titleBar;
                activity.currentBgColor = scrolledColor;
                titleBar.setBackgroundColor(scrolledColor);
                return;
            }
        }
        // Only an exact offset of 0 restores topColor; a negative t leaves the colour unchanged.
        if (t == 0) {
            int currentBgColor = activity.currentBgColor;
            int topColor = activity.topColor;
            if (currentBgColor != topColor) {
                ViewGroup titleBar = activity.titleBar;
                activity.currentBgColor = topColor;
                titleBar.setBackgroundColor(topColor);
            }
        }
    }

    /**
     * The type argument is ignored; only the activity is stored.
     */
    public ParkMainListener(ParkMainActivity activity,int type) {
        this.activity = activity;
    }
}
