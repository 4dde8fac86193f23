/*
 * Holds the MomentDTO returned by the createMoment call in one field and extends RestResponseBase;
 * CreateMomentRequest names this class as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 创建后的动态信息. 详见 {@link com.taltevo.officeauto.rest.enterprisemoment.MomentDTO}</li>
 * </ul>
 */
public class EnterprisemomentCreateMomentRestResponse extends RestResponseBase {
	
	private MomentDTO response;
	/**
	 * The response field stays null until setResponse supplies the MomentDTO.
	 */
	public EnterprisemomentCreateMomentRestResponse() {
	}
	 
	
	public MomentDTO getResponse() {
		return this.response;
	}
	
	public void setResponse(MomentDTO response) {
		this.response = response;
	}
	

}
