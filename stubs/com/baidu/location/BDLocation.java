// Stand-in for the Baidu location SDK (com.baidu.location): no location service runs here, so no fix is ever delivered.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final Address address = new Address();
    private final List<Poi> poiList = new ArrayList<>();

    /**
     * This is always TypeServerError, while the SDK reports each fix's type.
     */
    public int getLocType() {
        return TypeServerError;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public float getRadius() {
        return 0;
    }

    public String getTime() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }

    public Address getAddress() {
        return address;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
