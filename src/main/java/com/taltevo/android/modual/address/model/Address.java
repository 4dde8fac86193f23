package com.taltevo.android.modual.address.model;

import java.io.Serializable;

/**
 * A place picked on the map: its name, address text, city and coordinates. Posted through EventBus
 * with the flag of the view that asked for it, and passed between screens as a Serializable extra.
 */
public class Address implements Serializable {
    private String cityName;
    private String cityCode;
    private long cityID;
    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private int flag;

    /**
     * Leaves every field at its default: null text, zero coordinates, cityID and flag.
     */
    public Address() {
    }

    /**
     * Sets the map place fields only. cityCode stays null, and cityID and flag stay 0.
     */
    public Address(String cityName, String name, String address, double latitude, double longitude) {
        this.cityName = cityName;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public long getCityID() {
        return cityID;
    }

    public void setCityID(long cityID) {
        this.cityID = cityID;
    }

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

    public int getFlag() {
        return flag;
    }

    /**
     * Tags the address with the requesting view's flag, so receivers of the posted event can pick
     * their own.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }
}
