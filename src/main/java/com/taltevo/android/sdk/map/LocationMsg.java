/*
 * Carries one location fix from the locate() callback to the caller's LocateResultListener:
 * locate() fills it through the setters, and the caller reads it back through the getters.
 */
package com.taltevo.android.sdk.map;

import java.util.List;

/**
 * Plain holder for one location fix built by BaiduMapHelper.locate(); the address fields are
 * filled only for network and GPS fixes and otherwise stay null.
 */
public class LocationMsg {
    private String address;
    private String city;
    private String cityCode;
    private String country;
    private String countryCode;
    /**
     * Localized status text chosen from locateType; it stays null when the type matches none of
     * the handled codes.
     */
    private String describe;
    private String district;
    /**
     * Latitude and longitude come straight from the fix, in the coordinate type requested by
     * locate()'s options.
     */
    private double latitude;
    /**
     * Time string exactly as the location SDK reports it; no parsing is done.
     */
    private String locateTime;
    private double longitude;
    /**
     * poiId and poiName hold only the first POI of the fix, and stay null when the SDK gives no
     * POI list.
     */
    private String poiId;
    private String poiName;
    private String province;
    /**
     * Accuracy radius of the fix, the same value locate() uses for the accuracy circle drawn on
     * the map.
     */
    private float radius;
    private String street;
    private String streetNumber;
    /**
     * Raw BDLocation type code; callers should compare it against BDLocation's type constants, as
     * locate() does when picking describe.
     */
    private int locateType;
    /**
     * Each entry holds a POI's id, name and rank.
     */
    private List<LocationPoi> poiList;
    /**
     * Defaults to false until setSuccess() is called.
     */
    private boolean success;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocateTime() {
        return locateTime;
    }

    public int getLocateType() {
        return locateType;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPoiId() {
        return poiId;
    }

    public List<LocationPoi> getPoiList() {
        return poiList;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getProvince() {
        return province;
    }

    public float getRadius() {
        return radius;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocateTime(String locateTime) {
        this.locateTime = locateTime;
    }

    public void setLocateType(int locateType) {
        this.locateType = locateType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiList(List<LocationPoi> poiList) {
        this.poiList = poiList;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
