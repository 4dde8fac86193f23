/*
 * Wraps the Baidu map, location and search SDKs for one Android context. Drawing methods draw
 * markers, info windows, zoom and centering onto whatever MapView is passed in. locate() runs one
 * location fix, keeps the view's BaiduMap for later camera moves, and reports a LocationMsg to the
 * caller's listener. geoCode() and reverseGeoCode() send results to the GeoResultListener, and
 * both POI searches send theirs to the PoiSearchResultListener. Both listeners are read when the
 * asynchronous SDK callback fires, not when the request is made, so they should be set before
 * requesting.
 */
package com.taltevo.android.sdk.map;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are not bound to one view: each drawing method takes its own MapView, while only
 * locate() stores a BaiduMap in this object.
 */
public class BaiduMapHelper {

    private MapView mapView;
    /**
     * Assigned only by locate(); geoCode() uses it to pan to a result and release() turns its
     * location layer off, so both depend on a prior locate() call.
     */
    private BaiduMap baiduMap;
    /**
     * Replaced by a fresh client on every locate() call; stopped by the location callback after a
     * result is delivered, and by release().
     */
    private LocationClient locationClient;

    /**
     * Created on first use and shared by both POI search methods; each search call installs its
     * own result listener on it.
     */
    private PoiSearch poiSearch;

    /**
     * Supplies toasts, string resources, the LocationClient and the product name sent to the
     * location SDK.
     */
    private Context context;
    /**
     * Read inside the POI callbacks; if it is null when a result arrives, successful results are
     * dropped.
     */
    private PoiSearchResultListener poiSearchResultListener;
    /**
     * Read inside both geocoder callbacks; when null, successful results are dropped and no
     * emptyResult() is sent.
     */
    private GeoResultListener geoResultListener;


    /**
     * Only stores the context; no SDK object is created until a method needs it.
     */
    public BaiduMapHelper(Context context) {
        this.context = context;
    }


    /**
     * Shows a single marker image as an info window on the passed view's own map, independent of
     * locate(); clear wipes the passed view's overlays first.
     */
    public void addInfoWindowOnMap(MapView mapView, double latitude, double longitude, boolean clear){
        // A null view makes the call a no-op.
        if (mapView != null){
            if (clear){
                mapView.getMap().clear();
            }
            ImageView imageView = new ImageView(mapView.getContext());
            imageView.setBackgroundResource(R.drawable.sdk_map_ic_baidumap_maker);
            LatLng position = new LatLng(latitude, longitude);
            // The final 0 is the info window's vertical offset, so the image sits right on the
            // given point.
            InfoWindow infoWindow = new InfoWindow(imageView, position, 0);
            mapView.getMap().showInfoWindow(infoWindow);
        }
    }

    /**
     * Unlike the info window, each call adds another marker overlay, so markers pile up unless
     * clear is true.
     */
    public void addMakerOnMap(MapView mapView, double latitude, double longitude, boolean clear){
        if (mapView != null){
            if (clear){
                mapView.getMap().clear();
            }
            LatLng position = new LatLng(latitude, longitude);
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.sdk_map_ic_baidumap_maker);
            // zIndex 1 stacks the marker above overlays at the default level, and draggable lets
            // the user move it.
            MarkerOptions option = new MarkerOptions().position(position).icon(bitmap).zIndex(1).draggable(true);
            mapView.getMap().addOverlay(option);
        }
    }

    /**
     * The result of geocode option in {@link GeoResultListener#geoResult(GeoResultMsg)}
     * @param city the city of geocode address in.
     * @param address the address that geocode to.
     */
    public void geoCode(String city, String address){
        // A null city or address returns at once, with no toast and no emptyResult() callback.
        if (city == null || address == null){
            return;
        }
        // A new GeoCoder is created per call, and the result arrives later on the listener below.
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // A missing result or any error code other than NO_ERROR shows the not-found toast
                // and, if a listener is set, reports emptyResult().
                if (geoCodeResult == null
                        || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR){
                    Toast.makeText(context, R.string.sdk_map_not_found, Toast.LENGTH_LONG).show();
                    if (geoResultListener != null) {
                        geoResultListener.emptyResult();
                    }
                    return;
                }
                // With no listener the method returns here, so the map is not panned either.
                if (geoResultListener == null || geoCodeResult == null){
                    if (geoResultListener != null) {
                        geoResultListener.emptyResult();
                    }
                    return;
                }

                MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation());
                // baiduMap is non-null only after locate(), so without it the result is reported
                // but the camera stays put.
                if (baiduMap != null && statusUpdate != null){
                    baiduMap.animateMapStatus(statusUpdate);
                }
                //响应到界面显示
                GeoResultMsg geoResultMsg = new GeoResultMsg();
                geoResultMsg.setLatitude(geoCodeResult.getLocation().latitude);
                geoResultMsg.setLongitude(geoCodeResult.getLocation().longitude);
                geoResultMsg.setAddress(geoCodeResult.getAddress());
                geoResultListener.geoResult(geoResultMsg);
            }

            // Empty because this GeoCoder only ever issues a forward geocode request.
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });
        GeoCodeOption geoCodeOption = new GeoCodeOption().city(city).address(address);
        geoCoder.geocode(geoCodeOption);
    }

    /**
     * A null view does nothing, and the listener is never called.
     */
    public void locate(MapView mapView, final LocateResultListener locateResultListener) {
        if (mapView != null){
            baiduMap = mapView.getMap();
            // Sets zoom level 15 before any fix arrives, so the later pans keep that zoom.
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15);
            baiduMap.setMapStatus(msu);
            //设置定位图层可用，false则不可用
            baiduMap.setMyLocationEnabled(true);
            //声明LocationClient类
            locationClient = new LocationClient(this.context);
            BDAbstractLocationListener bdLocationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // A null fix is ignored without telling the listener.
                    if (bdLocation == null) {
                        return;
                    }
                    // Accuracy circle radius comes from the fix, but the heading is the constant
                    // 100 rather than a device bearing.
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(bdLocation.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(100)
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude()).build();
                    baiduMap.setMyLocationData(locData);
                    // firstLocate is an instance field, so only the very first fix in this
                    // helper's lifetime takes this branch, even across several locate() calls.
                    if (firstLocate) {
                        firstLocate = false;
                        LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                        baiduMap.animateMapStatus(msu);
                    }
                    // Every fix, the first included, then pans the map to its position.
                    LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                    if (msu != null && baiduMap != null) {
                        baiduMap.animateMapStatus(msu);
                    }

                    // Without a listener the fix only updates the map, and the client keeps
                    // running until release().
                    if (locateResultListener != null) {
                        LocationMsg locationMsg = new LocationMsg();
                        locationMsg.setLocateType(bdLocation.getLocType());

                        locationMsg.setLocateTime(bdLocation.getTime());
                        locationMsg.setLatitude(bdLocation.getLatitude());
                        locationMsg.setLongitude(bdLocation.getLongitude());
                        locationMsg.setRadius(bdLocation.getRadius());

                        // Only the first POI is copied: for a list [A, B], poiId and poiName come
                        // from A and B is skipped.
                        List<Poi> poiList = bdLocation.getPoiList();
                        if (poiList != null) {
                            for (Poi poi : poiList) {
                                locationMsg.setPoiId(poi.getId());
                                locationMsg.setPoiName(poi.getName());
                                break;
                            }
                        }

                        // Address fields are filled only for network and GPS fixes; other types
                        // leave them null and may leave describe null when no branch matches.
                        if (locationMsg.getLocateType() == BDLocation.TypeNetWorkLocation
                                || locationMsg.getLocateType() == BDLocation.TypeGpsLocation) {
                            locationMsg.setAddress(bdLocation.getAddrStr());
                            if (bdLocation.getAddress() != null) {
                                locationMsg.setCountry(bdLocation.getAddress().country);
                                locationMsg.setCountryCode(bdLocation.getAddress().countryCode);
                                locationMsg.setProvince(bdLocation.getAddress().province);
                                locationMsg.setCity(bdLocation.getAddress().city);
                                locationMsg.setCityCode(bdLocation.getAddress().cityCode);
                                locationMsg.setDistrict(bdLocation.getAddress().district);
                                locationMsg.setStreet(bdLocation.getAddress().street);
                                locationMsg.setStreetNumber(bdLocation.getAddress().streetNumber);
                            }
                            // The type codes compared here come from BDLocation; each matching
                            // branch picks one localized status text for describe.
                            locationMsg.setDescribe(context.getString(R.string.sdk_map_locate_success));
                        } else if (locationMsg.getLocateType() == BDLocation.TypeOffLineLocation) {
                            locationMsg.setDescribe(context.getString(R.string.sdk_map_offline_locate_success));
                        } else if (locationMsg.getLocateType() == BDLocation.TypeServerError) {
                            locationMsg.setDescribe(context.getString(R.string.sdk_map_network_locate_faliure));
                        } else if (locationMsg.getLocateType() == BDLocation.TypeNetWorkException) {
                            locationMsg.setDescribe(context.getString(R.string.sdk_map_network_unavailable));
                        } else if (locationMsg.getLocateType() == BDLocation.TypeCriteriaException) {
                            locationMsg.setDescribe(context.getString(R.string.sdk_map_can_not_locate));
                        }

                        //Locate result
                        locateResultListener.locateResult(locationMsg);
                        //Stop locating once the result is delivered.
                        if (locationClient != null && locationClient.isStarted()) {
                            locationClient.stop();
                        }
                    }
                }
            };
            //注册监听函数
            locationClient.registerLocationListener(bdLocationListener);
            //创建LocationClientOption类对象，配置定位SDK参数
            LocationClientOption option = new LocationClientOption();
            //设置定位模式为高精度
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回经纬度坐标类型
            option.setCoorType("bd09ll");
            //设置产品线名称
            option.setProdName(context.getPackageName());
            //单次定位
            option.setScanSpan(0);
            //设置请求带地址信息的结果
            option.setIsNeedAddress(true);
            // GPS is enabled and simulated GPS positions are refused; the address and POI-list
            // requests feed the address fields and first-POI fields filled in the callback.
            option.setOpenGps(true);
            option.setLocationNotify(true);
            // Location notify, keeping the service on process kill, and a location description are
            // extra SDK options; nothing in the callback reads the description.
            option.setIgnoreKillProcess(true);
            option.setEnableSimulateGps(false);
            option.setIsNeedLocationDescribe(true);
            option.setIsNeedLocationPoiList(true);
            //设置定位SDK参数.配置LocationClientOption给LocationClient
            locationClient.setLocOption(option);
            //调用此方法开始定位
            locationClient.start();
        }
    }

    /**
     * Starts true and is cleared after the first fix; no method here sets it back.
     */
    boolean firstLocate = true;


    /**
     * Forwards the host's pause to the stored view only when that field is non-null.
     */
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }


    /**
     * Forwards the host's resume to the stored view only when that field is non-null.
     */
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }


    /**
     * 检索当前目标坐标附加的POI点
     *
     * @param lat  目标纬度
     * @param lng  目标经度
     * @param kw   POI关键字
     * @param page 页码
     */
    public void poiSearch(double lat, double lng, String kw, int page){
        // Lazily creates the shared searcher, so nearby and in-city searches reuse one instance.
        if (poiSearch == null){
            poiSearch = PoiSearch.newInstance();
        }
        // Each call installs a new listener, replacing the one set by the previous search of
        // either kind.
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null result or RESULT_NOT_FOUND returns silently, with no toast and no
                // callback, unlike the geocode paths.
                if (poiResult == null
                        || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND){
                    return;
                }
                if (poiSearchResultListener == null){
                    return;
                }
                // Only NO_ERROR reaches the listener; AMBIGUOUS_KEYWORD only shows a toast, and
                // any other error code is ignored.
                if (poiResult.error == SearchResult.ERRORNO.NO_ERROR){
                    PoiResultMsg poiResultMsg = new PoiResultMsg();
                    poiResultMsg.setCurrentPageNum(poiResult.getCurrentPageNum());
                    poiResultMsg.setTotalPageNum(poiResult.getTotalPageNum());
                    poiResultMsg.setTotalPoiNum(poiResult.getTotalPoiNum());


                    ArrayList<PoiMsg> poiMsgs = new ArrayList<>();
                    // An empty or null POI list leaves poiInfoList unset on the message, while the
                    // page and total counts are still sent.
                    if (poiResult.getAllPoi() != null && !poiResult.getAllPoi().isEmpty()){
                        List<PoiInfo> poiInfos = poiResult.getAllPoi();
                        for (PoiInfo poiInfo : poiInfos){
                            PoiMsg poiMsg = new PoiMsg();
                            poiMsg.setName(poiInfo.name);
                            poiMsg.setAddress(poiInfo.address);
                            poiMsg.setCity(poiInfo.city);
                            poiMsg.setLatitude(poiInfo.location.latitude);
                            poiMsg.setLongitude(poiInfo.location.longitude);

                            poiMsgs.add(poiMsg);
                        }
                        poiResultMsg.setPoiInfoList(poiMsgs);
                    }



                    poiSearchResultListener.poiSearchResult(poiResultMsg);

                } else if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD){
                    List<CityInfo> cityInfoList = poiResult.getSuggestCityList();
                    String temp = "";
                    for (CityInfo cityInfo : cityInfoList) {
                        temp += cityInfo.city;
                        temp += ",";
                    }
                    // Drops the single trailing comma, for example cities X and Y build "X,Y,"
                    // which becomes "X,Y"; an empty list leaves "".
                    temp=temp.replaceAll(",$", "");
                    Toast.makeText(context, context.getString(R.string.sdk_map_found_in, temp), Toast.LENGTH_LONG).show();

                }
            }


            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }

        });
        /**当call searchNearby()后，会触发OnGetPoiSearchResultListener中的onGetPoiResult回调方法.*/
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(new LatLng(lat, lng)).keyword(kw).pageNum(page).radius(Integer.MAX_VALUE));
    }

    /**
     * 检索城市内的POI点
     *
     * @param city the city of search.
     * @param kw   the keyword of search.
     * @param page the page index.
     */
    public void poiSearchInCity(String city, String kw, int page){
        // Same lazy creation as poiSearch(), sharing the one searcher.
        if (poiSearch == null){
            poiSearch = PoiSearch.newInstance();
        }
        // Replaces any listener left by an earlier nearby or in-city search.
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Not-found and null results are dropped silently, just as in the nearby search.
                if (poiResult == null
                        || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND){
                    return;
                }
                if (poiSearchResultListener == null){
                    return;
                }
                // Success is mapped exactly as in the nearby search: page counts always, POI list
                // only when non-empty.
                if (poiResult.error == SearchResult.ERRORNO.NO_ERROR){
                    PoiResultMsg poiResultMsg = new PoiResultMsg();
                    poiResultMsg.setCurrentPageNum(poiResult.getCurrentPageNum());
                    poiResultMsg.setTotalPageNum(poiResult.getTotalPageNum());
                    poiResultMsg.setTotalPoiNum(poiResult.getTotalPoiNum());


                    ArrayList<PoiMsg> poiMsgs = new ArrayList<>();
                    if (poiResult.getAllPoi() != null && !poiResult.getAllPoi().isEmpty()){
                        List<PoiInfo> poiInfos = poiResult.getAllPoi();
                        for (PoiInfo poiInfo : poiInfos){
                            PoiMsg poiMsg = new PoiMsg();
                            poiMsg.setName(poiInfo.name);
                            poiMsg.setAddress(poiInfo.address);
                            poiMsg.setCity(poiInfo.city);
                            poiMsg.setLatitude(poiInfo.location.latitude);
                            poiMsg.setLongitude(poiInfo.location.longitude);

                            poiMsgs.add(poiMsg);
                        }
                        poiResultMsg.setPoiInfoList(poiMsgs);
                    }

                    poiSearchResultListener.poiSearchResult(poiResultMsg);


                } else if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD){
                    List<CityInfo> cityInfoList = poiResult.getSuggestCityList();
                    String temp = "";
                    for (CityInfo cityInfo : cityInfoList) {
                        temp += cityInfo.city;
                        temp += ",";
                    }
                    // Trailing comma removal, e.g. "X,Y," to "X,Y".
                    temp=temp.replaceAll(",$", "");
                    Toast.makeText(context, context.getString(R.string.sdk_map_found_in, temp), Toast.LENGTH_LONG).show();

                }
            }


            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }

        });
        /**当call searchInCity()后，会触发OnGetPoiSearchResultListener中的onGetPoiResult回调方法.*/
        poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(kw).pageNum(page));
    }

    /**
     * Stops location updates first, then tears down the stored view only when that field is set.
     */
    public void release() {
        if (locationClient != null) {
            locationClient.stop();
        }

        if (mapView != null) {
            // Relies on baiduMap having been set by an earlier locate().
            baiduMap.setMyLocationEnabled(false);
            mapView.onDestroy();
        }
    }

    /**
     * There is no input check; a new GeoCoder is created per call, and the result arrives on the
     * listener below.
     */
    public void reverseGeoCode(double latitude, double longitude) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Any error shows the not-found toast and, when a listener is set, reports
                // emptyResult(), the same contract as geoCode().
                if (reverseGeoCodeResult == null
                        || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR){
                    Toast.makeText(context, R.string.sdk_map_not_found, Toast.LENGTH_LONG).show();
                    if (geoResultListener != null) {
                        geoResultListener.emptyResult();
                    }
                    return;
                }
                // With no listener the result is dropped, and emptyResult() is not called.
                if (geoResultListener == null || reverseGeoCodeResult == null){
                    if (geoResultListener != null) {
                        geoResultListener.emptyResult();
                    }
                    return;
                }
                ReverseGeoResultMsg reverseGeoResultMsg = new ReverseGeoResultMsg();;
                reverseGeoResultMsg.setAddress(reverseGeoCodeResult.getAddress());
                reverseGeoResultMsg.setLatitude(reverseGeoCodeResult.getLocation().latitude);
                reverseGeoResultMsg.setLongitude(reverseGeoCodeResult.getLocation().longitude);
                //地址描述
                ReverseGeoResultMsg.AddressComponent addressComponent = new ReverseGeoResultMsg.AddressComponent();
                addressComponent.streetNumber = reverseGeoCodeResult.getAddressDetail().streetNumber;
                addressComponent.street = reverseGeoCodeResult.getAddressDetail().street;
                addressComponent.district = reverseGeoCodeResult.getAddressDetail().district;
                addressComponent.city = reverseGeoCodeResult.getAddressDetail().city;
                addressComponent.province = reverseGeoCodeResult.getAddressDetail().province;
                reverseGeoResultMsg.setAddressComponent(addressComponent);
                //参考POI
                ArrayList<PoiMsg> poiMsgs = new ArrayList<>();
                List<PoiInfo> poiInfos = reverseGeoCodeResult.getPoiList();
                if (poiInfos != null && !poiInfos.isEmpty()){
                    for (PoiInfo poiInfo : poiInfos){
                        PoiMsg poiMsg = new PoiMsg();
                        poiMsg.setName(poiInfo.name);
                        poiMsg.setAddress(poiInfo.address);
                        poiMsg.setCity(poiInfo.city);
                        poiMsg.setLatitude(poiInfo.location.latitude);
                        poiMsg.setLongitude(poiInfo.location.longitude);
                        poiMsgs.add(poiMsg);
                    }
                }
                reverseGeoResultMsg.setPoiInfoList(poiMsgs);
                geoResultListener.reverseGeoResult(reverseGeoResultMsg);
            }
        });

        LatLng point = new LatLng(latitude, longitude);
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption().location(point);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);

    }

    public void setGeoResultListener(GeoResultListener geoResultListener) {
        this.geoResultListener = geoResultListener;
    }


    /**
     * The view must be non-null; scale is applied directly as the zoom level.
     */
    public void setMapScale(MapView mapView, float scale){
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(scale);
        mapView.getMap().setMapStatus(mapStatusUpdate);
    }


    public void setPoiSearchResultListener(PoiSearchResultListener poiSearchResultListener) {
        this.poiSearchResultListener = poiSearchResultListener;
    }

    /**
     * Centers on the point without changing zoom, then clears all overlays and adds one marker, so
     * only this marker remains. The view must be non-null.
     */
    public void showPointOnMap(MapView mapView, double latitude, double longitude) {
        MapStatus.Builder builder = new MapStatus.Builder();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder
                .target(new LatLng(latitude, longitude)).build());
        mapView.getMap().setMapStatus(mapStatusUpdate);
        addMakerOnMap(mapView, latitude, longitude, true);
    }
}
