package com.taltevo.android.sdk.map.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

/** An AMap map view with a relocate button in its lower right corner. */
public class MyMapView extends FrameLayout {
    private final MapView mapView;
    private final Button relocateBtn;

    public MyMapView(Context context) {
        this(context, null);
    }

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MapView is created in code. The host must forward the lifecycle calls to
        // getMapView(), because this view forwards none.
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        relocateBtn = new Button(context);
        relocateBtn.setBackgroundResource(android.R.drawable.ic_menu_mylocation);
        // 40 dp in pixels. At density 2.0 that is 80 px, with 26 px margins.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        LayoutParams lp = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(size / 3, size / 3, size / 3, size / 3);
        // Added after the map, so it is drawn on top of it.
        addView(relocateBtn, lp);
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    public MapView getMapView() {
        return mapView;
    }

    /**
     * No click listener is set here; the caller attaches one.
     */
    public Button getRelocateBtn() {
        return relocateBtn;
    }
}
