/*
 * Keeps one LocationClient that repeats requests and remembers the latest successful fix for
 * callers to read. The constructor applies the default option, which asks for a fix every 6000 ms.
 * It also registers an internal listener that stores GPS, offline and network results in
 * lastLocation and ignores every other type. Callers may add their own listeners, swap the option,
 * and start or stop the client. start and stop do nothing when the client is already in the wanted
 * state.
 */
package com.taltevo.android.sdk.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 使用百度地图定位SDK
 */
public class OALocationService {
	public static final String TAG = "OALocationService";
	
	/**
	 * Last option set through setLocationOption, or an empty one from getOption; kept apart from
	 * defaultOption, which the constructor applies.
	 */
	private LocationClientOption option;
	
	private LocationClient locationClient = null;
	
	private Object lock = new Object();
	
	/**最近一次定位到的位置*/
	private BDLocation lastLocation;
	
	/**
	 * Built once by getDefaultLocationClientOption and then reused.
	 */
	private LocationClientOption defaultOption;
	
	public OALocationService(Context context) {
        synchronized (lock) {
        	// 初始化定位SDK
        	if(locationClient == null) {
        		locationClient = new LocationClient(context);
        		locationClient.setLocOption(getDefaultLocationClientOption());
        		// The internal listener is registered only here and stop never removes it, so
        		// lastLocation keeps updating across stop and start.
        		locationClient.registerLocationListener(locationListener);  //注册定位监听接口
        	}
        	
        }
	}
	
	public void start() {
    	synchronized (lock) {
    		if(locationClient != null && !locationClient.isStarted()) {
    			locationClient.start();
        	}
        }
    }

	public boolean isStart() {
		return locationClient.isStarted();
	}
	
	public void stop() {
		synchronized (lock) {
    		if(locationClient != null && locationClient.isStarted()) {
    			locationClient.stop();
        	}
        }
    }

	/**
	 * Requst HotSpotState
	 */
	public boolean requestHotSpotState() {
		return locationClient.requestHotSpotState();
	}

	/**
	 * 获取默认的{@link OALocationService}参数配置
	 * @return
	 */
    public LocationClientOption getDefaultLocationClientOption() {
    	if(defaultOption == null) {
    		defaultOption = new LocationClientOption();
    	    
    		defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); 
    		//设置定位模式为高精度
    		
    		defaultOption.setCoorType("bd09ll");  
    		//设置返回经纬度坐标类型为百度经纬度坐标
    		
    		defaultOption.setScanSpan(6000);
    		//设置发起定位请求的间隔，int类型，单位ms
    		
    		defaultOption.setIsNeedAddress(true);  
    		//设置是否需要地址信息
    		
    		defaultOption.setIsNeedLocationDescribe(true);  
    		//设置是否需要地址描述
    		
    		defaultOption.setNeedDeviceDirect(false); 
    		//设置是否需要设备方向结果
    		
    		defaultOption.setLocationNotify(false);  
    		//设置是否当GPS有效时按照1S/1次频率输出GPS结果
    		
    		defaultOption.setIgnoreKillProcess(true); 
    		//设置是否在stop的时候杀死定位进程
    		
    		defaultOption.setIsNeedLocationDescribe(true);  
    		//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
    		
    		defaultOption.setIsNeedLocationPoiList(true);  
    		//设置是否需要POI结果，可以在BDLocation.getPoiList里得到
    		
    		defaultOption.SetIgnoreCacheException(false); 
    		
            defaultOption.setOpenGps(true); 
            //设置是否使用gps
            
            defaultOption.setIsNeedAltitude(false);
            //设置是否需要高度信息
            
    		defaultOption.setProdName("Brightdale"); 
    		//设置产品线名称
    	}
    	return defaultOption;
	}
    
    /**
     * 获取{@link LocationClientOption}实例
     */
    public LocationClientOption getOption() {
    	// Creates an empty option on the first call; it reaches the client only if passed to
    	// setLocationOption.
    	if(option == null) {
    		option = new LocationClientOption();
    	}
		return option;
	}

    /**
     * 设置{@link BDAbstractLocationListener}实例
     */
	public boolean registerListener(BDAbstractLocationListener listener) {
		boolean isSuccess = false;
		// A null listener is ignored and reported as false. Any other listener is registered and
		// true is returned.
		if(listener != null) {
			locationClient.registerLocationListener(listener);
			isSuccess = true;
		}
		return isSuccess;
	}
	
	/**
	 * 取消注册{@link BDAbstractLocationListener}实例
	 * @param listener
	 */
	public void unregisterListener(BDAbstractLocationListener listener) {
		if(listener != null) {
			locationClient.unRegisterLocationListener(listener);
		}
	}
	
	/**
	 * 定位结果回调，记录定位成功的位置
	 */
	private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			int locType = location.getLocType();
			// Failed types leave lastLocation at the previous good fix, or null before the first
			// one.
			if(locType == BDLocation.TypeGpsLocation 
					|| locType == BDLocation.TypeOffLineLocation 
					|| locType == BDLocation.TypeNetWorkLocation) {
				// Stores the SDK object itself, so getLastLocation hands back that same instance.
				lastLocation = location;
			}
		}
	};
	
	/**
     * 获取{@link #lastLocation 最近一次定位到的位置}
     */
	public BDLocation getLastLocation() {
		return lastLocation;
	}

	/**
	 * 设置{@link #lastLocation 最近一次定位到的位置}
	 */
	public void setLastLocation(BDLocation lastLocation) {
		// Lets callers seed or clear the cached fix; the next successful callback overwrites it.
		this.lastLocation = lastLocation;
	}
	
	/**
	 * 设置{@link LocationClientOption}实例
	 * @param option
	 */
	public boolean setLocationOption(LocationClientOption option) {
		if(option != null) {
			// A running client is stopped before the option swap and left stopped; call start to
			// resume updates.
			if(locationClient.isStarted()) {
				locationClient.stop();
			}
			this.option = option;
			locationClient.setLocOption(option);
		}
		return false;
	}
}
