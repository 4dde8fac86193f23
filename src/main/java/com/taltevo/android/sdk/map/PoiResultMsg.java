/*
 * Plain data holder for one page of a POI search: the POIs on that page plus total count, page
 * count and the current page index, all set through setters with no checks.
 */
package com.taltevo.android.sdk.map;

import java.util.List;

/**
 * 描述POI搜索结果的实体Bean类
 */
public class PoiResultMsg {
	/**查询结果中Poi列表*/
	private List<PoiMsg> poiInfoList;
	/**查询Poi总数*/
	private int totalPoiNum;
	/**查询Poi总页数*/
	private int totalPageNum;
	/**当前查询页标*/
	private int currentPageNum;
	
	/**
	 * Null until setPoiInfoList is called.
	 */
	public List<PoiMsg> getPoiInfoList() {
		return poiInfoList;
	}
	public int getTotalPoiNum() {
		return totalPoiNum;
	}
	public int getTotalPageNum() {
		return totalPageNum;
	}
	public int getCurrentPageNum() {
		return currentPageNum;
	}
	/**
	 * Keeps the given list reference, so later changes to that list show through the getter.
	 */
	public void setPoiInfoList(List<PoiMsg> poiInfoList) {
		this.poiInfoList = poiInfoList;
	}
	public void setTotalPoiNum(int totalPoiNum) {
		this.totalPoiNum = totalPoiNum;
	}
	public void setTotalPageNum(int totalPageNum) {
		this.totalPageNum = totalPageNum;
	}
	public void setCurrentPageNum(int currentPageNum) {
		this.currentPageNum = currentPageNum;
	}
	
}
