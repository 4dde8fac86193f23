/*
 * Displays one point on a map from latitude and longitude extras. The coordinates are converted
 * with CoordinateConverter.bd09llToGcj02, then a marker is drawn and the camera zooms to level 15.
 * The embedded map view gets onCreate, onResume, onPause and onDestroy forwarded from the matching
 * activity callbacks.
 */
package com.taltevo.android.vendor.modual.communityenterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.map.v2.CoordinateConverter;
import com.taltevo.android.sdk.map.v2.MapHelper;
import com.taltevo.android.sdk.map.v2.MyMapView;
import com.taltevo.android.utils.manager.ToastManager;

/**
 * 地址导航
 */
public class ShowLocationActivity extends BaseFragmentActivity {

	public double latitude;
	public double longitude;

	public MyMapView mapView;

	public static void actionActivity(Context context, double latitude, double longitude) {
		Intent intent = new Intent(context, ShowLocationActivity.class);
		intent.putExtra("location_latitude", latitude);
		intent.putExtra("location_longitude", longitude);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Privacy status is updated before setContentView inflates the layout that holds the map.
		MapHelper.updatePrivacyStatus(this);
		setContentView(R.layout.activity_show_location);

		Intent intent = getIntent();
		latitude = intent.getDoubleExtra("location_latitude", 0);
		longitude = intent.getDoubleExtra("location_longitude", 0);

		mapView = findViewById(R.id.map_view);
		// The saved-state bundle is handed to the map view's own onCreate.
		mapView.getMapView().onCreate(savedInstanceState);
		mapView.getRelocateBtn().setVisibility(View.GONE);

		// 0 in either coordinate is treated as missing, matching the caller's check, and a
		// data-error toast is shown instead of a point.
		if(latitude != 0 && longitude != 0){
			// Arguments are given in longitude, latitude order.
			LatLng gcj = CoordinateConverter.bd09llToGcj02(longitude, latitude);
			MapHelper mapHelper = new MapHelper(ModuleApplication.getContext());
			mapHelper.showPointOnMap(mapView, gcj.latitude, gcj.longitude);

			mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(gcj, 15));

		}else {
			ToastManager.showToastShort(this, R.string.toast_data_error);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.getMapView().onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.getMapView().onPause();
	}

	@Override
	public void onDestroy() {
		// The map view is destroyed before super.onDestroy, the reverse of creation order.
		mapView.getMapView().onDestroy();
		super.onDestroy();
	}
}
