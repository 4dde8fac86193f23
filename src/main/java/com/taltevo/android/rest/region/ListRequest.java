/*
 * Lists regions for a ListRegionCommand and orders the returned RegionDTO list by pinyin name
 * before exposing it through regionDTOs and getRegionDTOs. Construction fixes the API path, the
 * response class and method code 0. onBackgroundResult lets super handle the result first, then
 * reads, null-checks and sorts the list.
 */
package com.taltevo.android.rest.region;

import android.content.Context;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.region.ListRegionCommand;
import com.taltevo.rest.region.ListRestResponse;
import com.taltevo.rest.region.RegionDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListRequest extends RestRequestBase {

    public List<RegionDTO> regionDTOs;

    public ListRequest(Context context, ListRegionCommand cmd) {
        super(context, cmd);

        setApi("/evh/region/list");
        setResponseClazz(ListRestResponse.class);
        setMethod(0);
    }

    /**
     * Null entries and entries with an empty pinyin name are ordered first.
     * Other entries use plain String order, which is case-sensitive.
     */
    public Comparator<RegionDTO> pinyinComparator = new Comparator<RegionDTO>() {
        @Override
        public int compare(RegionDTO regionDTO1, RegionDTO regionDTO2) {
            boolean missing1 = regionDTO1 == null || Utils.isNullString(regionDTO1.getPinyinName());
            boolean missing2 = regionDTO2 == null || Utils.isNullString(regionDTO2.getPinyinName());
            if (missing1 || missing2) {
                // Two missing entries tie at 0; a missing one against a named one gives -1, or 1
                // when the arguments are reversed.
                return missing1 == missing2 ? 0 : (missing1 ? -1 : 1);
            }

            // compareTo returns a char or length difference: "bei" against "beijing" yields 3 - 7
            // = -4, and "b" against "a" yields 1.
            return regionDTO1.getPinyinName().compareTo(regionDTO2.getPinyinName());
        }
    };

    public List<RegionDTO> getRegionDTOs() {
        return regionDTOs;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        regionDTOs = ((ListRestResponse)getRestResponse()).getResponse();
        if (regionDTOs != null) {
            Collections.sort(regionDTOs, pinyinComparator);
        }
    }
}
