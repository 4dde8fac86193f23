// Stand-in for the Baidu map SDK (com.baidu.mapapi): no search service is reachable here, so every search reports RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {

    public List<PoiInfo> getAllPoi() {
        return new ArrayList<>();
    }

    public List<CityInfo> getSuggestCityList() {
        return new ArrayList<>();
    }

    public int getCurrentPageNum() {
        return 0;
    }

    public int getTotalPageNum() {
        return 0;
    }

    public int getTotalPoiNum() {
        return 0;
    }
}
