package com.taltevo.android.sdk.map;

/** 描述一个POI的实体Bean类 */
public class PoiMsg {
    private String name;
    private String address;
    private String city;
    /**
     * Unset names are null and unset coordinates 0. A 0, 0 position cannot be told apart from an
     * unset one.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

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
}
