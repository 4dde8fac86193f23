/*
 * Wraps one LocationClient from the Baidu location SDK and turns each BDLocation it reports into a
 * LocationMsg for a single LocateResultListener. The constructor builds the client with the
 * default option set. startLocate registers this object as the SDK listener and starts or restarts
 * the client, and stopLocate unregisters and stops it. onReceiveLocation copies coordinates, time,
 * radius and POIs, then picks a readable describe text by location type. It uses string resources
 * when an application context exists and built-in Chinese text otherwise. While no listener is
 * set, results are dropped.
 */
package com.taltevo.android.sdk.map;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用百度地图定位SDK 
 *
 */
public class LocationService implements BDLocationListener {
    /** Application的上下文Context */
	private Context appContext;
	/**
	 * Receives each converted LocationMsg; while it is null, onReceiveLocation builds nothing at
	 * all.
	 */
	private LocateResultListener resultListener;
	/**
	 * Built lazily by getDefaultLocationClientOption and cached, so repeat calls return the same
	 * instance.
	 */
	private LocationClientOption clientOption;
	
	private LocationClient locationClient = null;
	
	/**
	 * Guards client creation and the register-then-start and unregister-then-stop sequences so
	 * they do not interleave across threads.
	 */
	private Object lock = new Object();
	
	public LocationService(Context context) {
        // 获得Application的Context
        if (context != null) {
			// Used only for string resource lookup in onReceiveLocation; with a null context it
			// stays null and the built-in texts are used instead.
			appContext = context.getApplicationContext();
		}
        
        synchronized (lock) {
        	// 初始化定位SDK
        	if(locationClient == null) {
        		locationClient = new LocationClient(context);
        		// The client starts with the cached default option; setCoorType later replaces the
        		// coordinate type on the client's option.
        		locationClient.setLocOption(getDefaultLocationClientOption());
        	}
        }
	}

	/**
	 * 获取默认的{@link LocationClientOption}参数配置
	 * @return
	 */
    public LocationClientOption getDefaultLocationClientOption() {
    	// Only the first call builds and configures the option; later calls return the cached
    	// instance unchanged.
    	if(clientOption == null) {
    		clientOption = new LocationClientOption();
    	    
    		clientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); 
    		//设置定位模式为高精度
    		
    		clientOption.setCoorType("bd09ll");  
    		//设置返回经纬度坐标类型为百度经纬度坐标
    		
    		clientOption.setScanSpan(0);    
    		//设置发起定位请求的间隔，int类型，单位ms
    		
    		clientOption.setIsNeedAddress(true);  
    		//设置是否需要地址信息
    		
    		clientOption.setOpenGps(true); 
    		//设置是否使用gps
    		
    		clientOption.setLocationNotify(true);  
    		//设置是否当GPS有效时按照1S/1次频率输出GPS结果
    		
    		clientOption.setIgnoreKillProcess(true); 
    		//设置是否在stop的时候杀死定位进程
    		
    		clientOption.setEnableSimulateGps(false);  
    		//设置是否需要过滤GPS仿真结果
    		
    		clientOption.setIsNeedLocationDescribe(true);  
    		//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
    		
    		clientOption.setIsNeedLocationPoiList(true);  
    		//设置是否需要POI结果，可以在BDLocation.getPoiList里得到
    		
    		clientOption.setProdName("Brightdale"); 
    		//设置产品线名称
    	}
    	return clientOption;
	}

    /**
     * 定位结果回调，重写onReceiveLocation方法
     * 可以直接调用getLocType()来获取locType值来进行定位结果的判断。
	 * @param location
	 */
	@Override
	public void onReceiveLocation(BDLocation location) {
		if(resultListener != null) {
			LocationMsg locationMsg = new LocationMsg();
			// The locate type stored here drives the branch chain below that fills the address and
			// describe fields.
			locationMsg.setLocateType(location.getLocType());
			locationMsg.setLocateTime(location.getTime());
			locationMsg.setLatitude(location.getLatitude());
			locationMsg.setLongitude(location.getLongitude());
			locationMsg.setRadius(location.getRadius());
			
			List<Poi> list = location.getPoiList();
			ArrayList<LocationPoi> locationPoiList = new ArrayList<LocationPoi>();
			// A null SDK POI list leaves the message's POI list unset, while an empty SDK list
			// yields an empty ArrayList.
			if(list != null) {
				for (Poi poi : list) {
					LocationPoi locationPoi = new LocationPoi();
					locationPoi.setPoiId(poi.getId());
					locationPoi.setPoiName(poi.getName());
					locationPoi.setPoiRank(poi.getRank());
					locationPoiList.add(locationPoi);
				}
				locationMsg.setPoiList(locationPoiList);
			}
	        
			// Only network and GPS fixes copy the address fields. Unlisted types reach the
			// listener with coordinates and POIs but no address or description.
			if(locationMsg.getLocateType() == BDLocation.TypeNetWorkLocation
					|| locationMsg.getLocateType() == BDLocation.TypeGpsLocation) {  
     		   // 网络定位结果
				locationMsg.setAddress(location.getAddrStr());
	            
	            // Address parts are copied only when the SDK supplies an address object; otherwise
	            // only the address string is set.
	            if (location.getAddress() != null)  {
	            	locationMsg.setCountry(location.getAddress().country);
	            	locationMsg.setCountryCode(location.getAddress().countryCode);
	            	locationMsg.setProvince(location.getAddress().province);
	            	locationMsg.setCity(location.getAddress().city);
	            	locationMsg.setCityCode(location.getAddress().cityCode);
	            	locationMsg.setDistrict(location.getAddress().district);
	            	locationMsg.setStreet(location.getAddress().street);
	            	locationMsg.setStreetNumber(location.getAddress().streetNumber);
	            }
	            
	            // Without an application context the text tells a GPS fix from a network fix; with
	            // one, both share the same success resource.
	            if(appContext == null) {
	            	locationMsg.setDescribe(locationMsg.getLocateType() == BDLocation.TypeGpsLocation ? "GPS定位成功" : "网络定位成功");
	            } else {
	            	locationMsg.setDescribe(appContext.getString(R.string.sdk_map_locate_success));
	            }
            } else if (locationMsg.getLocateType() == BDLocation.TypeOffLineLocation) {  
     		   // 离线定位结果
              	if(appContext == null) {
              		locationMsg.setDescribe("离线定位成功，离线定位结果也是有效的");
              	} else {
              		locationMsg.setDescribe(appContext.getString(R.string.sdk_map_offline_locate_success));
              	}
              	
            } else if (locationMsg.getLocateType() == BDLocation.TypeServerError) {  
            	// 服务端定位失败
            	if(appContext == null) {
            		locationMsg.setDescribe("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
              	} else {
              		locationMsg.setDescribe(appContext.getString(R.string.sdk_map_network_locate_faliure));
              	}
              	
            } else if (locationMsg.getLocateType() == BDLocation.TypeNetWorkException) {  
            	// 网络异常导致定位失败
            	if(appContext == null) {
            		locationMsg.setDescribe("网络不同导致定位失败，请检查网络是否通畅");
              	} else {
              		locationMsg.setDescribe(appContext.getString(R.string.sdk_map_network_unavailable));
              	}
          		
            } else if (locationMsg.getLocateType() == BDLocation.TypeCriteriaException) {  
            	// 无法获取有效定位依据导致定位失败
            	if(appContext == null) {
            		locationMsg.setDescribe("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
              	} else {
              		locationMsg.setDescribe(appContext.getString(R.string.sdk_map_can_not_locate));
              	}
            		
            }
            // Reached for every location type, including failures and types no branch matches,
            // which arrive with no describe set.
            resultListener.locateResult(locationMsg);
		}
	}
	
	/**
	 * 设置{@link LocationClient}实例坐标类型
	 * @param coorType    取值为：
	 * {@link MapHelper#COOR_TYPE_GC}、
	 * {@link MapHelper#COOR_TYPE_BD}、
	 * {@link MapHelper#COOR_TYPE_BD09}
	 */
	public boolean setCoorType(String coorType) {
		// A null type changes nothing. Otherwise a running client is stopped before the option is
		// replaced and is not restarted here, so startLocate must be called again to get results
		// with the new type.
		if(coorType != null) {
			if(locationClient.isStarted()) {
				locationClient.stop();
			}
			LocationClientOption option = locationClient.getLocOption();
			option.setCoorType(coorType);
			locationClient.setLocOption(option);
		}
		return false;
	}
	
	/**
	 * 设置定位结果回调监听器
	 * @param listener
	 */
	public void setLocateResultListener(LocateResultListener listener) {
		this.resultListener = listener;
	}

	/**
	 * 开始定位
	 */
	public void startLocate() {
		synchronized (lock) {
			if(locationClient != null) {
				locationClient.registerLocationListener(this);  //注册定位监听接口
				// A running client is restarted instead of started a second time.
				if(locationClient.isStarted()){
					locationClient.restart();
                }else{
                	locationClient.start();
                }
			}
		}
	}

	/**
	 * 停止定位
	 */
	public void stopLocate() {
		synchronized (lock) {
			// When the client is not running this does nothing, so the listener registered by
			// startLocate stays registered in that case.
			if(locationClient != null && locationClient.isStarted()) {
				locationClient.unRegisterLocationListener(this);  //注销定位监听接口
				locationClient.stop();
			}
		}
	}
	
}
