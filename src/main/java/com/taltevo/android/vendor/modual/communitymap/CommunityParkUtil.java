package com.taltevo.android.vendor.modual.communitymap;

import com.baidu.mapapi.model.LatLng;
import com.taltevo.android.sdk.map.v2.CoordinateConverter;

/** Map helpers of the community map. */
public class CommunityParkUtil {

    /** The server's GCJ-02 point as a BD-09 point of the Baidu map. */
    public static LatLng coordinateConverter(LatLng point) {
        // Longitude is passed first, the reverse of LatLng's order; the result is read back into
        // latitude, longitude order.
        com.amap.api.maps.model.LatLng converted = CoordinateConverter.gcj02toBd09(point.longitude, point.latitude);
        return new LatLng(converted.latitude, converted.longitude);
    }
}
