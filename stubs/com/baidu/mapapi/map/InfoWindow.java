// Stand-in for the Baidu map SDK (com.baidu.mapapi): no map tiles or search service are reachable here.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final View view;
    final LatLng position;

    /**
     * yOffset is dropped here; the SDK shifts the window by it.
     */
    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
    }
}
