/*
 * Carries changes to the car record with the given id: a status code, a brand name, and a series
 * given both by name and by id. No field is constrained, so any of them may arrive null, and
 * nothing ties carSerieName to carSerieId.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

public class UpdateCarInfoCommand {
	
	private Long id;
	
	/**
	 * status is a Byte code whose values are not defined in this class.
	 */
	private Byte status;
	
	private String carBrand;
	
	private String carSerieName;
	
	private Long carSerieId;

	public String getCarBrand() {
		return carBrand;
	}

	public Long getCarSerieId() {
		return carSerieId;
	}

	public String getCarSerieName() {
		return carSerieName;
	}

	public Long getId() {
		return id;
	}

	public Byte getStatus() {
		return status;
	}

	public void setCarBrand(String carBrand) {
		this.carBrand = carBrand;
	}

	public void setCarSerieId(Long carSerieId) {
		this.carSerieId = carSerieId;
	}

	public void setCarSerieName(String carSerieName) {
		this.carSerieName = carSerieName;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
