/*
 * Sends a RegionTreeCommand to the region tree API with RegionTreeRestResponse as the response
 * class, adding no result handling or method setting of its own.
 */
package com.taltevo.android.rest.region;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.region.RegionTreeCommand;
import com.taltevo.rest.region.RegionTreeRestResponse;

public class RegionTreeRequest extends RestRequestBase {

    public RegionTreeRequest(Context context, RegionTreeCommand cmd) {
        super(context, cmd);

        setApi("/evh/region/regionTree");
        setResponseClazz(RegionTreeRestResponse.class);

    }
}
