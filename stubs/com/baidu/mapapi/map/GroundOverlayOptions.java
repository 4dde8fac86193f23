// Stand-in for the Baidu map SDK (com.baidu.mapapi): no map tiles or search service are reachable here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class GroundOverlayOptions extends OverlayOptions {

    /**
     * Every setter is ignored here; the SDK applies them.
     */
    public GroundOverlayOptions image(BitmapDescriptor image) {
        return this;
    }

    public GroundOverlayOptions position(LatLng position) {
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new GroundOverlay();
    }
}
