/*
 * Holds the four values sent with a request to correct an address: the address id, its building
 * and apartment names, and the community id, each marked @NotNull.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

/**
 * <ul>
 * <li>addressId: 不能为空，地址id</li>
 * <li>buildingName: 不能为空，楼栋名称</li>
 * <li>apartmentName: 不能为空，门牌</li>
 * <li>communityId: 不能为空，小区id</li>
 * </ul>
 */
public class CorrectAddressCommand {
	
	@NotNull
	private Long    addressId;
	
	@NotNull
	private String buildingName;
	
	@NotNull
	private String apartmentName;
	
	@NotNull
	private Long communityId;

	public Long getAddressId() {
		return addressId;
	}

	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}

	public String getApartmentName() {
		return apartmentName;
	}

	public void setApartmentName(String apartmentName) {
		this.apartmentName = apartmentName;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public Long getCommunityId() {
		return communityId;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}
	
	@Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
	
}
