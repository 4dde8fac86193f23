/*
 * Facade that lazily creates one BaiduMapHelper for geocoding, POI search and map drawing, and one
 * LocationService for standalone location, both from the constructor's context. Each map or search
 * call creates the BaiduMapHelper on first use and forwards to it, unwrapping MyMapView into its
 * inner MapView. Location calls do the same with LocationService. release, stopLocate and onStop
 * act only on helpers that already exist, while onResume and onPause create the BaiduMapHelper if
 * needed.
 */
package com.taltevo.android.sdk.map;

import android.content.Context;

/**
 * MapHelper集合了百度地图定位、地图展示以及poi搜索等功能
 */
public class MapHelper {
	
	/* 
	 * 返回经纬度坐标类型
	 */
	/**国测局经纬度坐标系*/
	public static final String COOR_TYPE_GC = "gcj02";  
	/**百度经纬度坐标系*/
	public static final String COOR_TYPE_BD = "bd09ll";
	/**百度墨卡托：double类型xy坐标*/
	public static final String COOR_TYPE_BD09 = "bd09";
	
	/**
	 * 地图缩放级别
	 */
	public static final float TYPE_100M = 17f;
	/**
	 * Passed as the scale to setMapScale; the values run from 17 down to 12 as the distance in the
	 * name grows.
	 */
	public static final float TYPE_200M = 16f;
	public static final float TYPE_500M = 15f;
	public static final float TYPE_1KM = 14f;
	public static final float TYPE_2KM = 13f;
	public static final float TYPE_5KM = 12f;
	
	/**
	 * Handed unchanged to each helper created below.
	 */
	private Context context;
	/**
	 * Created on first use by whichever method needs it and then reused for this object's
	 * lifetime.
	 */
	private BaiduMapHelper baiduMapHelper;
	/**
	 * Created on first use by setCoorType or locate and then reused.
	 */
	private LocationService locationService;
	
	public MapHelper(Context context) {
		this.context = context;
	}
	
	/**
	 * 地理位置编码
	 * @param address
	 * @param cityName
	 */
	public void geoCode(String address, String cityName) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		// A null address or city skips the request, but the helper is still created.
		if(address != null && cityName != null) {
			baiduMapHelper.geoCode(address, cityName);
		}
	}
	
	/**
	 * 逆地理位置编码
	 * @param latitude
	 * @param longitude
	 */
	public void reverseGeoCode(double latitude, double longitude) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		// Coordinates are forwarded without any range check.
		baiduMapHelper.reverseGeoCode(latitude, longitude);
	}
	
	/**
	 * 设置地理位置编码和逆地理位置编码的解析结果回调监听器
	 * @param geoResultListener
	 */
	public void setGeoResultListener(GeoResultListener geoResultListener) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		baiduMapHelper.setGeoResultListener(geoResultListener);
	}

	/**
	 * 设置定位服务的坐标类型
	 * @param coorType    取值为：
	 * {@link MapHelper#COOR_TYPE_GC}、
	 * {@link MapHelper#COOR_TYPE_BD}、
	 * {@link MapHelper#COOR_TYPE_BD09}
	 */
	public void setCoorType(String coorType) {
		if(locationService == null) {
			locationService = new LocationService(context);
		}
		// Creating the service here lets the type be set before the first locate call. A running
		// client is stopped by this and not restarted.
		locationService.setCoorType(coorType);
	}

	/**
	 * 定位功能
	 */
	public void locate(LocateResultListener resultListener) {
		if(locationService == null) {
			locationService = new LocationService(context);
		}
		// The listener is replaced on each call, so only the most recent one receives results.
		locationService.setLocateResultListener(resultListener);
		// If the client is already running it is restarted rather than started again.
		locationService.startLocate();
	}
	
	/**
	 * 停止定位
	 */
	public void stopLocate() {
		// Before any locate or setCoorType call there is no service, so this does nothing.
		if(locationService != null) {
			locationService.stopLocate();
		}
	}
	
	/**
	 * 百度地图定位
	 */
	public void locateOnMap(MyMapView mapView, LocateResultListener locateResultListener) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		// mapView must not be null; it is dereferenced to reach the inner MapView.
		baiduMapHelper.locate(mapView.getMapView(), locateResultListener);
	}
	
	/**
	 * 百度地图POI搜索
	 */
	public void poiSearch(double latitude, double longitude, String keyword, int searchRadius) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		baiduMapHelper.poiSearch(latitude, longitude, keyword, searchRadius);
	}
	
	/**
	 * 在指定城市内百度地图POI搜索
	 */
	public void poiSearchInCity(String keyword, String cityName, int currentPage) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		baiduMapHelper.poiSearchInCity(keyword, cityName, currentPage);
	}
	
	/**
	 * 设置PoiSearch的查询结果回调监听器
	 */
	public void setPoiSearchResultListener(PoiSearchResultListener poiSearchResultListener) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		baiduMapHelper.setPoiSearchResultListener(poiSearchResultListener);
	}
	
	/**
	 * 设置地图缩放的程度
	 */
	public void setMapScale(MyMapView mapView, float scale) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		baiduMapHelper.setMapScale(mapView.getMapView(), scale);
	}
	
	/**
	 * 显示指定经纬度的地点到地图上
	 */
	public void showPointOnMap(MyMapView mapView, double latitude, double longitude) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		baiduMapHelper.showPointOnMap(mapView.getMapView(), latitude, longitude);
	}
	
	/**
	 * 用坐标展示信息窗口
	 * @param latitude 纬度
	 * @param longitude 经度
	 */
	public void addInfoWindowOnMap(MyMapView mapView, double latitude, double longitude, boolean infoWindowCenter) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		baiduMapHelper.addInfoWindowOnMap(mapView.getMapView(), latitude, longitude, infoWindowCenter);
	}
	
	/**
	 * 用坐标标记地图位置
	 * @param latitude 纬度
	 * @param longitude 经度
	 */
	public void addMakerOnMap(MyMapView mapView, double latitude, double longitude, boolean adjustMapCenter) {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		baiduMapHelper.addMakerOnMap(mapView.getMapView(), latitude, longitude, adjustMapCenter);
	}
	
	/**
	 * 在百度地图展示时，释放相关资源
	 */
	public void release() {
		// Does nothing when no map or search call has created the helper yet.
		if(baiduMapHelper != null) {
			baiduMapHelper.release();
		}
	}

	/**
	 * onResume时执行以下方法
	 */
	public void onResume() {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		// Unlike release, this creates the helper if needed before forwarding.
		baiduMapHelper.onResume();
	}
	
	/**
	 * onPause时执行以下方法
	 */
	public void onPause() {
		if(baiduMapHelper == null) {
			baiduMapHelper = new BaiduMapHelper(context);
		}
		baiduMapHelper.onPause();
	}
	
	/**
	 * onStop时执行以下方法
	 */
	public void onStop() {
		// Stops only standalone location; the map helper is left as it is.
		if(locationService != null) {
			locationService.stopLocate();
		}
	}
}
