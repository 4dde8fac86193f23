/*
 * Pairs RestResponseBase with a list of ChargingItemDTO as the payload.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.asset.ChargingItemDTO;

import java.util.List;

public class ChargingItemNameListRestResponse extends RestResponseBase {
	
	   private List<ChargingItemDTO> response;

		public List<ChargingItemDTO> getResponse() {
			return response;
		}

		/**
		 * Stores the given list reference as is, so null or an empty list passes through
		 * unchanged.
		 */
		public void setResponse(List<ChargingItemDTO> response) {
			this.response = response;
		}
	

}
