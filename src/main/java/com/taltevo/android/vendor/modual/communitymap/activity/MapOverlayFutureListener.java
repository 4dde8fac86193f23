/*
 * Runs when a background task finishes: it hides the activity's progress dialog, then lays the
 * activity's overlay image over the Baidu map. The activity field must be set before the future
 * completes.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import com.baidu.mapapi.map.GroundOverlayOptions;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;

class MapOverlayFutureListener implements FutureListener<Integer> {
    CommunityMapActivity activity;
    @Override
    public void onFutureDone(Future<Integer> future) {
        activity.hideProgressDialog();
        // Without bounds no overlay is added, but the dialog is still hidden.
        if (null != activity.bounds) {
            GroundOverlayOptions ooGround = new GroundOverlayOptions()
                    .positionFromBounds(activity.bounds)
                    .image(activity.overlayImage)
                    .transparency(0.7f);
            activity.baiduMap.addOverlay(ooGround);
        }
    }
}
