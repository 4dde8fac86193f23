/*
 * Fetches active regions for a ListRegionCommand and keeps the returned RegionDTO list, unsorted,
 * in regionDTOs for callers of getRegionDTOs; it never calls setMethod.
 */
package com.taltevo.android.rest.region;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.userauth.controller.ListActiveRegionRestResponse;
import com.taltevo.rest.region.ListRegionCommand;
import com.taltevo.rest.region.RegionDTO;

import java.util.List;

public class ListActiveRegionRequest extends RestRequestBase {

    public List<RegionDTO> regionDTOs;
    public ListActiveRegionRequest(Context context, ListRegionCommand cmd) {
        super(context, cmd);

        setApi("/evh/region/listActiveRegion");
        setResponseClazz(ListActiveRegionRestResponse.class);
    }

    public List<RegionDTO> getRegionDTOs() {
        return regionDTOs;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        // Runs after super has handled the result; regionDTOs stays null until then, and the cast
        // requires a ListActiveRegionRestResponse.
        regionDTOs = ((ListActiveRegionRestResponse)getRestResponse()).getResponse();
    }
}
