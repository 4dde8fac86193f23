/*
 * Wraps the AMap SDK for one map screen. It places markers, runs one-shot device location,
 * address-to-coordinate and coordinate-to-address lookups, and keyword point searches, and turns
 * each SDK result into the SDK's own message objects. Each lookup builds a fresh AMap search
 * object, registers an anonymous callback and sends an asynchronous request, so results arrive
 * later through geoResultListener or poiSearchResultListener. Those fields are read when the
 * answer arrives, so they must be set before then or the result is dropped. locate stores the
 * MapView and the current-location marker in fields that removeCurrentLocationMarker and the
 * lifecycle forwarding in MapHelper use later.
 */
package com.taltevo.android.sdk.map.v2;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.taltevo.android.sdk.map.R;
import com.taltevo.android.sdk.map.GeoResultListener;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.PoiSearchResultListener;
import com.taltevo.android.sdk.map.GeoResultMsg;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.PoiMsg;
import com.taltevo.android.sdk.map.PoiResultMsg;
import com.taltevo.android.sdk.map.ReverseGeoResultMsg;
import com.taltevo.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AMapHelper {
    /**
     * Used to build every search object; locate sends a null result to its listener when this is
     * null.
     */
    public Context context;
    /**
     * Shared by geoCode and reverseGeoCode; both send emptyResult, and nothing in that call tells
     * which request came back empty.
     */
    public GeoResultListener geoResultListener;
    /**
     * Read inside both POI callbacks when the answer arrives, so it can be set after a search
     * starts but before it completes.
     */
    public PoiSearchResultListener poiSearchResultListener;
    /**
     * Set only by locate; MapHelper forwards lifecycle calls to this view, so views used only for
     * markers are never reached.
     */
    public MapView mapView;
    /**
     * Overwritten on every locate call, so only the newest client is kept.
     */
    public AMapLocationClient locationClient;
    /**
     * The marker locate draws for a fix; locate removes the previous one before adding a new one,
     * and removeCurrentLocationMarker clears it. Markers from addMarkerOnMap and showPointOnMap
     * are not tracked here.
     */
    public Marker currentLocationMarker;

    public AMapHelper(Context context) {
        this.context = context;
    }

    /**
     * 向地图添加窗口
     *
     * @param mapView   地图View
     * @param latitude  纬度
     * @param longitude 经度
     */
    public Marker addInfoWindowOnMap(MapView mapView, double latitude, double longitude, boolean isClickable) {
        LatLng latLng = new LatLng(latitude, longitude);
        // The marker is created with only an icon and is positioned afterwards; the caller owns
        // the returned Marker and must remove it.
        Marker marker = mapView.getMap().addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.sdk_map_ic_baidumap_maker)));
        marker.setClickable(false);
        marker.setPosition(latLng);
        return marker;
    }

    /**
     * 向地图添加Maker
     *
     * @param mapView   地图View
     * @param latitude  纬度
     * @param longitude 经度
     */
    public Marker addMarkerOnMap(MapView mapView, double latitude, double longitude, boolean isClickable) {
        LatLng latLng = new LatLng(latitude, longitude);
        // The position goes into the options, so the marker is added already in place.
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.sdk_map_ic_baidumap_maker)).position(latLng);
        Marker marker = mapView.getMap().addMarker(markerOptions);
        marker.setClickable(false);
        return marker;
    }
    /**
     *
     * 地理编码：根据地址获取经纬度
     * @param city 城市
     * @param address 地址
     */

    public void geoCode(String city, String address) {
        try {
            // A new GeocodeSearch is built on each call; concurrent requests each report to
            // whatever geoResultListener holds when their answer arrives.
            GeocodeSearch geocodeSearch = new GeocodeSearch(context);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                }
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                    // Only code 1000 is handled as success; every other code ends in emptyResult.
                    if (rCode == 1000) {
                        // 结果不为空
                        if (geocodeResult != null && !CollectionUtils.isEmpty(geocodeResult.getGeocodeAddressList())) {
                            GeoResultMsg geoResultMsg = new GeoResultMsg();
                            // Each non-null entry overwrites the same message, so with several
                            // matches the listener gets the last entry's values. An entry without
                            // a point keeps the earlier coordinates but still replaces the address
                            // text.
                            for (GeocodeAddress address : geocodeResult.getGeocodeAddressList()) {
                                if (address != null) {
                                    if (address.getLatLonPoint() != null) {
                                        geoResultMsg.setLatitude(address.getLatLonPoint().getLatitude());
                                        geoResultMsg.setLongitude(address.getLatLonPoint().getLongitude());
                                    }
                                    geoResultMsg.setAddress(address.getFormatAddress());
                                }
                            }
                            if (geoResultListener != null) {
                                geoResultListener.geoResult(geoResultMsg);
                            }
                        } else {
                            if (geoResultListener != null) {
                                geoResultListener.emptyResult();
                            }
                        }
                    }
                    // 请求失败
                    else {
                        if (geoResultListener != null) {
                            geoResultListener.emptyResult();
                        }
                    }
                }
            });
            // 通过address构造地理编码请求
            GeocodeQuery geocodeQuery = new GeocodeQuery(address, city);
            // 发起异步地理编码请求
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
        } catch (AMapException e) {
            // If the search cannot be built, the error is only printed and no listener is called.
            e.printStackTrace();
        }
    }

    /**
     * 定位
     *
     * @param mapView  地图View
     * @param locateResultListener 定位监听
     */
    public void locate(MapView mapView, LocateResultListener locateResultListener) {
        // Stored before the context check, so MapHelper's lifecycle forwarding reaches this view
        // even when location cannot start.
        this.mapView = mapView;
        // Without a context the listener gets null rather than a failed LocationMsg, so callers
        // must handle both forms of failure.
        if (context == null) {
            if (locateResultListener != null) {
                locateResultListener.locateResult(null);
            }
            return;
        }
        try {
            // Each call creates a new client and replaces the previous one in locationClient.
            locationClient = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption locationOption = new AMapLocationClientOption();

            // 高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // 获取较详细的地址
            locationOption.setNeedAddress(true);

            // 仅一次定位
            locationOption.setOnceLocation(true);

            // 设置定位参数
            locationClient.setLocationOption(locationOption);

            // 设置定位结果监听
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    LocationMsg locationMsg = new LocationMsg();
                    // A null fix or location type 0 is reported as a failure, and the map is left
                    // untouched in that case.
                    if (aMapLocation == null || aMapLocation.getLocationType() == 0) {
                        locationMsg.setSuccess(false);
                        locationMsg.setDescribe("定位失败");
                    } else {
                        // Removing the previous fix marker first means repeated locate calls leave
                        // a single current-location marker.
                        if (currentLocationMarker != null) {
                            currentLocationMarker.remove();
                        }
                        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude() );
                        // mapView here is the method parameter captured by the callback, not the
                        // field. The camera zooms to level 15 around the fix.
                        if (mapView != null && mapView.getMap() != null) {
                            // 将地图定位到当前经纬度
                            mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                            // 显示当前经纬度的位置
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.sdk_map_ic_baidumap_maker)).position(latLng);
                            currentLocationMarker = mapView.getMap().addMarker(markerOptions);
                            currentLocationMarker.setClickable(false);
                        }

                        locationMsg.setSuccess(true);
                        locationMsg.setDescribe("定位成功");
                        locationMsg.setLocateType(aMapLocation.getLocationType());
                        // The fix time and a pattern are passed to DateUtils.changeStringTime, and
                        // its result is stored as the locate time.
                        locationMsg.setLocateTime(DateUtils.changeStringTime(aMapLocation.getTime(), "yyyy-MM-dd HH:mm:ss"));
                        locationMsg.setLatitude(aMapLocation.getLatitude());
                        locationMsg.setLongitude(aMapLocation.getLongitude());
                        // The fix accuracy is stored as the radius.
                        locationMsg.setRadius(aMapLocation.getAccuracy());
                        // The building ID from the fix is stored as the POI ID.
                        locationMsg.setPoiId(aMapLocation.getBuildingId());
                        locationMsg.setPoiName(aMapLocation.getPoiName());
                        locationMsg.setAddress(aMapLocation.getAddress());
                        locationMsg.setCountry(aMapLocation.getCountry());
                        locationMsg.setProvince(aMapLocation.getProvince());
                        locationMsg.setCity(aMapLocation.getCity());
                        locationMsg.setCityCode(aMapLocation.getCityCode());
                        locationMsg.setDistrict(aMapLocation.getDistrict());
                        locationMsg.setStreet(aMapLocation.getStreet());
                        locationMsg.setStreetNumber(aMapLocation.getStreetNum());
                    }

                    // Reached on both success and failure, so the listener always gets a
                    // LocationMsg once a fix callback fires.
                    if (locateResultListener != null) {
                        locateResultListener.locateResult(locationMsg);
                    }
                }
            });

            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            // Errors while creating or starting the client are only printed, and the listener is
            // not called.
            e.printStackTrace();
        }
    }

    /**
     * 地点搜索（以当前位置为中心点开始搜索）
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param keyWord   关键字
     */
    public void poiSearch(double latitude, double longitude, String keyWord, int currentPage) {
        // keyWord,poiType,city
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", "");
        // 页面
        query.setPageNum(currentPage);
        // 单页展示的Poi个数
        query.setPageSize(20);
        PoiSearch poiSearch;
        try {
            // Uses the application context; each result page holds at most 20 items because of the
            // page size set above.
            poiSearch = new PoiSearch(context.getApplicationContext(), query);
            // 中心点
            LatLonPoint centmap = new LatLonPoint(latitude, longitude);
            // The query names no city, so the search is limited only by this circle around the
            // given point, whose radius is Integer.MAX_VALUE.
            poiSearch.setBound(new PoiSearch.SearchBound(centmap, Integer.MAX_VALUE));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                }

                @Override
                public void onPoiSearched(PoiResult poiResult, int resultCode) {
                    // With no listener, or with a code other than 1000, the result is dropped;
                    // unlike the geocode paths, no emptyResult is sent.
                    if (poiSearchResultListener != null) {
                        if (resultCode == 1000) {
                            PoiResultMsg poiResultMsg = new PoiResultMsg();
                            // The total page count lets callers fetch further pages by calling
                            // again with another currentPage.
                            poiResultMsg.setTotalPageNum(poiResult.getPageCount());
                            ArrayList<PoiMsg> msgList = new ArrayList<>();
                            // When the page has no items, poiInfoList is never set, so the
                            // listener gets a message that carries only the page count.
                            if (poiResult.getPois() != null && !poiResult.getPois().isEmpty()) {
                                for (PoiItem poiItem : poiResult.getPois()) {
                                    PoiMsg poiMsg = new PoiMsg();
                                    poiMsg.setName(poiItem.getTitle());
                                    poiMsg.setAddress(poiItem.getSnippet());
                                    poiMsg.setCity(poiItem.getCityName());
                                    // Items without a point keep the PoiMsg default coordinates.
                                    if (poiItem.getLatLonPoint() != null) {
                                        poiMsg.setLatitude(poiItem.getLatLonPoint().getLatitude());
                                        poiMsg.setLongitude(poiItem.getLatLonPoint().getLongitude());
                                    }
                                    msgList.add(poiMsg);
                                }
                                poiResultMsg.setPoiInfoList(msgList);
                            }
                            poiSearchResultListener.poiSearchResult(poiResultMsg);
                        }
                    }
                }
            });
            // 启动异步检索
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 在指定城市内进行地点搜索
     *
     * @param city      城市
     * @param keyWord   关键字
     */
    public void poiSearchInCity(String city, String keyWord, int currentPage) {
        // keyWord,poiType,city
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", city);
        // 页面
        query.setPageNum(currentPage);
        // 单页展示的Poi个数
        query.setPageSize(20);
        PoiSearch poiSearch;
        try {
            // Follows the same flow as poiSearch, except that the city goes into the query and no
            // search bound is set.
            poiSearch = new PoiSearch(context.getApplicationContext(), query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                }

                @Override
                public void onPoiSearched(PoiResult poiResult, int resultCode) {
                    if (poiSearchResultListener != null) {
                        if (resultCode == 1000) {
                            PoiResultMsg poiResultMsg = new PoiResultMsg();
                            poiResultMsg.setTotalPageNum(poiResult.getPageCount());
                            ArrayList<PoiMsg> msgList = new ArrayList<>();
                            if (poiResult.getPois() != null && !poiResult.getPois().isEmpty()) {
                                for (PoiItem poiItem : poiResult.getPois()) {
                                    PoiMsg poiMsg = new PoiMsg();
                                    poiMsg.setName(poiItem.getTitle());
                                    poiMsg.setAddress(poiItem.getSnippet());
                                    poiMsg.setCity(poiItem.getCityName());
                                    if (poiItem.getLatLonPoint() != null) {
                                        poiMsg.setLatitude(poiItem.getLatLonPoint().getLatitude());
                                        poiMsg.setLongitude(poiItem.getLatLonPoint().getLongitude());
                                    }
                                    msgList.add(poiMsg);
                                }
                                poiResultMsg.setPoiInfoList(msgList);
                            }
                            poiSearchResultListener.poiSearchResult(poiResultMsg);
                        }
                    }
                }
            });
            // 启动异步检索
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除当前位置信息
     */
    public void removeCurrentLocationMarker() {
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
            // Nulling the field stops a later locate from calling remove on the same marker again.
            currentLocationMarker = null;
        }
    }

    /**
     * 逆地理编码：返回地址描述以及该点房屋、商圈等信息
     *
     * @param latitude 纬度
     * @param longitude 经度
     */
    public void reverseGeoCode(double latitude, double longitude) {
        try {
            // A new GeocodeSearch is built on each call, as in geoCode; a found address goes to
            // geoResultListener.reverseGeoResult.
            GeocodeSearch geoCoderSearch = new GeocodeSearch(context);
            geoCoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    // Only code 1000 counts as success; any other code, or a missing address, ends
                    // in emptyResult.
                    if (rCode == 1000) {
                        // 结果不为空
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                            ReverseGeoResultMsg reverseGeoResultMsg = new ReverseGeoResultMsg();
                            // The coordinates repeat the request arguments captured by the
                            // callback, not a point taken from the result.
                            reverseGeoResultMsg.setLatitude(latitude);
                            reverseGeoResultMsg.setLongitude(longitude);
                            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                            if (address != null) {
                                reverseGeoResultMsg.setAddress(address.getFormatAddress());
                                // 添加地址信息
                                ReverseGeoResultMsg.AddressComponent addressComponent = new ReverseGeoResultMsg.AddressComponent();
                                // The component fields are filled only when a street number
                                // exists; otherwise an empty AddressComponent is still attached.
                                if (address.getStreetNumber() != null) {
                                    addressComponent.building = address.getBuilding();
                                    addressComponent.streetNumber = address.getStreetNumber().getNumber();
                                    addressComponent.street = address.getStreetNumber().getStreet();
                                    addressComponent.district = address.getDistrict();
                                    addressComponent.city = address.getCity();
                                    addressComponent.province = address.getProvince();
                                }
                                reverseGeoResultMsg.setAddressComponent(addressComponent);
                                // 兴趣列表
                                List<PoiItem> poiItems = address.getPois();
                                ArrayList<PoiMsg> msgList = new ArrayList<>();
                                // The POI list is always set here, empty when the address has
                                // none, whereas poiSearch leaves it unset on an empty page.
                                if (CollectionUtils.isNotEmpty(poiItems)) {
                                    for (PoiItem poiItem : poiItems) {
                                        PoiMsg poiMsg = new PoiMsg();
                                        poiMsg.setName(poiItem.getTitle());
                                        poiMsg.setAddress(poiItem.getSnippet());
                                        poiMsg.setCity(poiItem.getCityName());
                                        if (poiItem.getLatLonPoint() != null) {
                                            poiMsg.setLatitude(poiItem.getLatLonPoint().getLatitude());
                                            poiMsg.setLongitude(poiItem.getLatLonPoint().getLongitude());
                                        }
                                        msgList.add(poiMsg);
                                    }
                                }
                                reverseGeoResultMsg.setPoiInfoList(msgList);
                            }
                            if (geoResultListener != null) {
                                ReverseGeoResultMsg finalReverseGeoResultMsg = reverseGeoResultMsg;
                                geoResultListener.reverseGeoResult(finalReverseGeoResultMsg);
                            }
                        } else {
                            if (geoResultListener != null) {
                                geoResultListener.emptyResult();
                            }
                        }
                    } else {
                        if (geoResultListener != null) {
                            geoResultListener.emptyResult();
                        }
                    }
                }
            });
            // 以经、纬度为参数构造一个地理坐标点
            LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
            // 第一个参数表示 一个Latlng（经、纬度），第二参数表示范围多少米，第三个参数表示是火系坐标系还是WGS84坐标系
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 1000, "autonavi");
            // The request is asynchronous, so this method returns before any listener call.
            geoCoderSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置反地址编码返回监听
     *
     * @param geoResultListener
     */
    public void setGeoResultListener(GeoResultListener geoResultListener) {
        this.geoResultListener = geoResultListener;
    }

    /**
     * 设置POI搜索返回监听
     *
     * @param poiSearchResultListener
     */
    public void setPoiSearchResultListener(PoiSearchResultListener poiSearchResultListener) {
        this.poiSearchResultListener = poiSearchResultListener;
    }

    /**
     * 地图中显示位置,并添加标注
     *
     * @param mapView 地图View
     * @param latitude 纬度
     * @param longitude 经度
     */
    public void showPointOnMap(MapView mapView, double latitude, double longitude) {
        // The marker is added through addMarkerOnMap and is not kept in currentLocationMarker, so
        // removeCurrentLocationMarker does not remove it and repeated calls stack markers.
        LatLng latLng = new LatLng(latitude, longitude);
        // 将地图定位到当前经纬度
        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        // 显示当前经纬度的位置
        addMarkerOnMap(mapView, latitude, longitude, true);
    }

    /**
     * 设置地图缩小级别
     *
     * @param mapView 地图View
     * @param scaleLevel 放大级别
     */
    public void setMapScale(MapView mapView, float scaleLevel) {
        // TODO: 待实现
    }
}
