/*
 * Holds a list of RegionDTO objects together with a name for that list. The constructor and setter
 * keep the passed list itself rather than a copy, so later changes to it show through.
 */
package com.taltevo.android.modual.address.model;

import com.taltevo.rest.region.RegionDTO;

import java.util.List;

public class RegionListModel {
	private List<RegionDTO> regionDTOS;
	private String listName;

    public RegionListModel(List<RegionDTO> regionDTOS, String listName) {
        this.regionDTOS = regionDTOS;
        this.listName = listName;
    }

    public String getListName() {
        return listName;
    }

    public List<RegionDTO> getRegionDTOS() {
        return regionDTOS;
    }


    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setRegionDTOS(List<RegionDTO> regionDTOS) {
        this.regionDTOS = regionDTOS;
    }

    public RegionListModel() {
    }
}
