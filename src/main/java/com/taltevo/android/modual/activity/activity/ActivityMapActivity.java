/*
 * Shows one point on a Baidu map. A caller passes a latitude and longitude through actionActivity,
 * and onCreate reads them back from the intent extras, places a marker there and animates the map
 * to centre on it at zoom level 16. The map view's resume, pause and destroy steps are forwarded
 * from the activity's own lifecycle methods, so mapView has to stay non-null until onDestroy
 * clears it.
 */
package com.taltevo.android.modual.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

public class ActivityMapActivity extends BaseFragmentActivity {
    private BaiduMap baiduMap;
    private MapView mapView;

    private static final String PARAM_LATITUDE = "latitude";
    private static final String PARAM_LONGITUDE = "longitude";

    /**
     * Stores both coordinates as double extras under the same keys that onCreate reads back.
     */
    public static void actionActivity( Context context, double latitude, double longitude){
        Intent intent = new Intent(context, ActivityMapActivity.class);
        intent.putExtra(PARAM_LATITUDE, latitude);
        intent.putExtra(PARAM_LONGITUDE, longitude);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        Intent intent = getIntent();
        // A missing extra falls back to 0, so a launch without actionActivity centres on latitude
        // 0, longitude 0 instead of failing.
        double latitude = intent.getDoubleExtra(PARAM_LATITUDE, 0);
        double longitude = intent.getDoubleExtra(PARAM_LONGITUDE, 0);

        mapView = (MapView)findViewById(R.id.map_view);

        baiduMap = mapView.getMap();
        // not terrain map
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        LatLng latLng = new LatLng(latitude, longitude);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
        // The marker uses the icon_gcoding drawable and sits exactly at the passed point.
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor);
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(option);

        // Centring on the point and setting zoom 16.0f are combined into one animated update.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(latLng, 16.0f);
        baiduMap.animateMapStatus(msu);
    }

    @Override
    protected void onDestroy() {
        // Turns off the location layer before the view that hosts it is destroyed.
        baiduMap.setMyLocationEnabled(false);
        // Exceptions from destroying the map view are printed and swallowed, so super.onDestroy
        // still runs.
        try {
            mapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapView = null;
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own pause, and it is resumed the same way
        // before super.onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }
}
