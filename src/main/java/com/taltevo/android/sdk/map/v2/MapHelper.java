/*
 * Front door for the map SDK. It sets the AMap privacy flags on construction, then forwards each
 * map, search and location call to an AMapHelper or LocationService created on first use. Device
 * location runs on two paths: locate and setTargetCoorType go through LocationService, while
 * locateOnMap goes through AMapHelper and draws on the map. The lifecycle methods reach only the
 * MapView that locateOnMap last stored in AMapHelper, and they do nothing before locateOnMap has
 * run.
 */
package com.taltevo.android.sdk.map.v2;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.ServiceSettings;
import com.taltevo.android.sdk.map.GeoResultListener;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.PoiSearchResultListener;
import com.taltevo.android.sdk.map.v2.service.LocationService;

public class MapHelper {

    public Context context;
    /**
     * Created on first use by most methods; its mapView field drives the lifecycle forwarding.
     */
    public AMapHelper aMapHelper;
    /**
     * Created on first use by locate or setTargetCoorType; stopLocate and onDestroy act on it only
     * if it exists.
     */
    public LocationService locationService;

    public MapHelper(Context context) {
        this.context = context;
        //更新地图隐私政策状态  初始化地图
        updatePrivacyStatus(context);
    }

    /**
     * Marks the privacy notice as shown and agreed for both the maps and the search services; the
     * constructor runs this before any helper is created.
     */
    public static void updatePrivacyStatus(Context context) {
        //设置是否已包含高德隐私政策并弹窗展示显示隐私政策且用户已同意，否则定位功能将无法使用
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }

    /**
     * 添加窗口到地图
     *
     * @param mapView   地图
     * @param latitude  纬度
     * @param longitude 经度
     */
    public Marker addInfoWindowOnMap(MyMapView mapView, double latitude, double longitude, boolean isClickable) {
        // Each delegating method builds the AMapHelper if needed before forwarding, so the order
        // of first calls does not matter for creation.
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        return aMapHelper.addInfoWindowOnMap(mapView.getMapView(), latitude, longitude, isClickable);
    }

    /**
     * 添加标注到地图
     *
     * @param mapView   地图
     * @param latitude  纬度
     * @param longitude 经度
     */
    public Marker addMakerOnMap(MyMapView mapView, double latitude, double longitude, boolean isClickable) {
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        return aMapHelper.addMarkerOnMap(mapView.getMapView(), latitude, longitude, isClickable);
    }

    /**
     * 地理编码：根据地址获取经纬度
     *
     * @param city    城市
     * @param address 地址
     */
    public void geoCode(String city, String address) {
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        // A null city or address returns silently and no listener is called, although the helper
        // has already been created.
        if(city == null || address == null) {
            return;
        }
        aMapHelper.geoCode(city, address);
    }

    /**
     * 定位
     *
     * @param locateResultListener 定位监听
     */
    public void locate(LocateResultListener locateResultListener) {
        if (locationService == null) {
            locationService = new LocationService(context);
        }
        // The listener is set before starting, so the first result has a target.
        locationService.setLocateResultListener(locateResultListener);
        locationService.startLocate();
    }

    /**
     * 在地图中显示当前位置并定位
     *
     * @param mapView              地图View
     * @param locateResultListener 定位监听
     */
    public void locateOnMap(MyMapView mapView, LocateResultListener locateResultListener) {
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        // This is the only call that sets aMapHelper.mapView, which the lifecycle methods use.
        aMapHelper.locate(mapView.getMapView(), locateResultListener);
    }

    /**
     * 在地图View的生命周期中需要调用此方法
     */
    public void onDestroy() {
        // 尝试停止定位
        stopLocate();
        // Once location has stopped, the stored view is destroyed; aMapHelper and its mapView
        // field stay set.
        if (aMapHelper != null) {
            if (aMapHelper.mapView != null) {
                aMapHelper.mapView.onDestroy();
            }
        }
    }

    /**
     * 在地图View的生命周期中需要调用此方法
     */
    public void onPause() {
        // Does nothing until locateOnMap has stored a view.
        if (aMapHelper != null) {
            if (aMapHelper.mapView != null) {
                aMapHelper.mapView.onPause();
            }
        }
    }

    /**
     * 在地图View的生命周期中需要调用此方法
     */
    public void onResume() {
        if (aMapHelper != null) {
            if (aMapHelper.mapView != null) {
                aMapHelper.mapView.onResume();
            }
        }
    }

    /**
     * 在地图View的生命周期中需要调用此方法
     *
     * @param outBundle 存储地图数据
     */
    public void onSaveInstanceState(Bundle outBundle) {
        if (aMapHelper != null) {
            if (aMapHelper.mapView != null) {
                aMapHelper.mapView.onSaveInstanceState(outBundle);
            }
        }
    }

    /**
     * 地点搜索（以指定位置为中心点开始搜索）
     *
     * @param latitude  当前位置纬度
     * @param longitude 当前位置经度
     * @param keyWord   关键字
     */
    public void poiSearch(double latitude, double longitude, String keyWord, int currentPage) {
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        aMapHelper.poiSearch(latitude, longitude, keyWord, currentPage);
    }

    /**
     * 在指定城市内进行地点搜索
     *
     * @param city    城市
     * @param keyWord 关键字
     */
    public void poiSearchInCity(String city, String keyWord, int currentPage) {
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        aMapHelper.poiSearchInCity(city, keyWord, currentPage);
    }

    /**
     * 移除当前位置信息
     */
    public void removeCurrentLocationMarker() {
        // Without a helper there is no marker to remove, so nothing happens.
        if(aMapHelper != null) {
            aMapHelper.removeCurrentLocationMarker();
        }
    }

    /**
     * 反地理编码：返回地址描述以及该点房屋、商圈等信息
     *
     * @param latitude 纬度
     * @param longitude 经度
     */
    public void reverseGeoCode(double latitude, double longitude) {
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        aMapHelper.reverseGeoCode(latitude, longitude);
    }

    /**
     * 设置反地址编码返回监听
     *
     * @param geoResultListener
     */
    public void setGeoResultListener(GeoResultListener geoResultListener) {
        // The listener is held by the helper and read when geoCode or reverseGeoCode answers
        // arrive, so it must be set before then.
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        aMapHelper.setGeoResultListener(geoResultListener);
    }

    /**
     * 设置地图的缩放等级
     *
     * @param scale 缩放的等级
     */
    public void setMapScale(MyMapView mapView, float scale) {
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        aMapHelper.setMapScale(mapView.getMapView(), scale);
    }

    /**
     * 设置POI搜索返回监听
     *
     * @param poiSearchResultListener
     */
    public void setPoiSearchResultListener(PoiSearchResultListener poiSearchResultListener) {
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        aMapHelper.setPoiSearchResultListener(poiSearchResultListener);
    }


    /**
     * 设置返回的坐标系
     */
    public void setTargetCoorType(String coorType) {
        if (locationService == null) {
            locationService = new LocationService(context);
        }
        // Only the LocationService path receives this setting; locateOnMap results do not pass
        // through it.
        locationService.setTargetCoorType(coorType);
    }

    /**
     * 在地图中显示当前位置
     *
     * @param mapView   地图View
     * @param latitude  纬度
     * @param longitude 经度
     */
    public void showPointOnMap(MyMapView mapView, double latitude, double longitude) {
        if (aMapHelper == null) {
            aMapHelper = new AMapHelper(context);
        }
        aMapHelper.showPointOnMap(mapView.getMapView(), latitude, longitude);
    }

    /**
     * 停止定位
     */
    public void stopLocate() {
        // Acts only on LocationService; the client that locateOnMap starts inside AMapHelper is
        // not touched here.
        if(locationService != null) {
            locationService.stopLocate();
        }
    }
}
