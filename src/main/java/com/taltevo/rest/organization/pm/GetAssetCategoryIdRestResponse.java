/*
 * Pairs RestResponseBase with an AssetInstanceConfigDTO payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.asset.modulemapping.AssetInstanceConfigDTO;

public class GetAssetCategoryIdRestResponse  extends RestResponseBase {

	private AssetInstanceConfigDTO response;

	public AssetInstanceConfigDTO getResponse() {
		return response;
	}

	public void setResponse(AssetInstanceConfigDTO response) {
		this.response = response;
	}

		
}
