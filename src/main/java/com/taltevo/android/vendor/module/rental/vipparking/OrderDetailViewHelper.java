/*
 * Sets the visibility of one view in the order detail activity, found by id, then calls the
 * activity's collapse.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity;

public final class OrderDetailViewHelper {

    public static void setVisibilityAndCollapse(OrderDetailActivity activity, int resId, int visibility) {
        activity.findViewById(resId).setVisibility(visibility);
        activity.collapse();
    }
}
