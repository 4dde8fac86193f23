/*
 * Plain holder pairing a RegionListModel with a single RegionDTO, set through the two-argument
 * constructor or the setters. Nothing is validated, so either field may be null.
 */
package com.taltevo.android.modual.address.model;

import com.taltevo.rest.region.RegionDTO;

public class AuthCityMode {
	private RegionListModel regionListModel;
	private RegionDTO regionDTO;

    public AuthCityMode() {
    }

    public RegionDTO getRegionDTO() {
        return regionDTO;
    }

    public RegionListModel getRegionListModel() {
        return regionListModel;
    }

    public void setRegionDTO(RegionDTO regionDTO) {
        this.regionDTO = regionDTO;
    }

    public void setRegionListModel(RegionListModel regionListModel) {
        this.regionListModel = regionListModel;
    }

    public AuthCityMode(RegionListModel regionListModel, RegionDTO regionDTO) {
        this.regionListModel = regionListModel;
        this.regionDTO = regionDTO;
    }
}
