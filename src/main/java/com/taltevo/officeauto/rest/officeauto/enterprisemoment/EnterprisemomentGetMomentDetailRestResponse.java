/*
 * Holds the MomentDTO with the details of a single moment and extends RestResponseBase;
 * GetMomentDetailRequest names this class as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 动态信息详情. 详见 {@link com.taltevo.officeauto.rest.enterprisemoment.MomentDTO}</li>
 * </ul>
 */
public class EnterprisemomentGetMomentDetailRestResponse extends RestResponseBase {
	
	private MomentDTO response;
	/**
	 * Uses the same payload type as the createMoment reply, and response stays null until it is
	 * set.
	 */
	public EnterprisemomentGetMomentDetailRestResponse() {
	}
	 
	
	public MomentDTO getResponse() {
		return this.response;
	}
	
	public void setResponse(MomentDTO response) {
		this.response = response;
	}
	

}
