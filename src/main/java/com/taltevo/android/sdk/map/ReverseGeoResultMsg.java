/*
 * Plain data holder for a reverse-geocoding result: the queried coordinates, a formatted address,
 * its parts in the nested AddressComponent, and nearby POIs. Fields are filled through setters and
 * keep Java defaults otherwise. Unset strings and lists read as null, and unset coordinates read
 * as 0.0.
 */
package com.taltevo.android.sdk.map;

import java.util.List;

/**
 * 描述逆地理位置编码结果信息的实体Bean类
 */
public class ReverseGeoResultMsg {
	/**纬度*/
	private double latitude;
	/**经度*/
	private double longitude;
	/**地址信息*/
	private String address;
	/**地址详细信息*/
	private AddressComponent addressComponent;
	/**附近poi列表*/
	private List<PoiMsg> poiInfoList;
	
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public AddressComponent getAddressComponent() {
		return addressComponent;
	}
	/**
	 * Keeps the given object, so later writes to its public fields show through
	 * getAddressComponent.
	 */
	public void setAddressComponent(AddressComponent addressComponent) {
		this.addressComponent = addressComponent;
	}
	public List<PoiMsg> getPoiInfoList() {
		return poiInfoList;
	}
	/**
	 * Stores the list reference as given, with no copy or null check.
	 */
	public void setPoiInfoList(List<PoiMsg> poiInfoList) {
		this.poiInfoList = poiInfoList;
	}
	
	/** 
	 * {@link ReverseGeoResultMsg#addressComponent 地址详细信息}
	 */
	public static class AddressComponent {  
		/**省*/
	    public String province;  
	    /**城市*/
	    public String city;  
	    /**区*/
	    public String district;  
	    /**街道*/
	    public String street;  
	    /**门牌*/
	    public String streetNumber; 
	    /**建筑*/
	    public String building;
	    
	}
}
