// Stand-in for the Baidu map SDK (com.baidu.mapapi): no search service is reachable here, so every search reports RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final AddressComponent addressDetail = new AddressComponent();

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
    }

    public LatLng getLocation() {
        return null;
    }

    public String getAddress() {
        return null;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return new ArrayList<>();
    }
}
