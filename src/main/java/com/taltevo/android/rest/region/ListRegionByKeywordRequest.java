/*
 * Looks up regions matching a ListRegionCommand using method code 0, and stores the returned
 * RegionDTO list in regionDTOs as received, without sorting, for getRegionDTOs.
 */
package com.taltevo.android.rest.region;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.userauth.controller.ListRegionByKeywordRestResponse;
import com.taltevo.rest.region.ListRegionCommand;
import com.taltevo.rest.region.RegionDTO;

import java.util.List;

public class ListRegionByKeywordRequest extends RestRequestBase {

    public List<RegionDTO> regionDTOs;

    public ListRegionByKeywordRequest(Context context, ListRegionCommand cmd) {
        super(context, cmd);

        setApi("/evh/region/listRegionByKeyword");
        setResponseClazz(ListRegionByKeywordRestResponse.class);
        setMethod(0);
    }

    public List<RegionDTO> getRegionDTOs() {
        return regionDTOs;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        // Set only after super has handled the result; the cast needs a
        // ListRegionByKeywordRestResponse, and until then getRegionDTOs returns null.
        regionDTOs = ((ListRegionByKeywordRestResponse)getRestResponse()).getResponse();
    }
}
