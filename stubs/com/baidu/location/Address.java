// Stand-in for the Baidu location SDK (com.baidu.location): no location service runs here, so no fix is ever delivered.
package com.baidu.location;

public final class Address {
    public String country;
    public String countryCode;
    public String province;
    public String city;
    public String cityCode;
    public String district;
    public String street;
    public String streetNumber;
}
