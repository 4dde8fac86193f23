/*
 * Fetches the child regions for a ListRegionCommand, then sorts the returned RegionDTO list by
 * pinyin name with pinyinComparator before exposing it through regionDTOs and getRegionDTOs. The
 * constructor fixes the API path, the response class and method code 0. onBackgroundResult calls
 * super first, then reads and sorts the response.
 */
package com.taltevo.android.rest.region;

import android.content.Context;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.region.ListChildrenRestResponse;
import com.taltevo.rest.region.ListRegionCommand;
import com.taltevo.rest.region.RegionDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListChildRequest extends RestRequestBase {

    public List<RegionDTO> regionDTOs;

    public ListChildRequest(Context context, ListRegionCommand cmd) {
        super(context, cmd);

        setApi("/evh/region/listChildren");
        setResponseClazz(ListChildrenRestResponse.class);
        setMethod(0);
    }

    /**
     * Any entry that is null or has an empty pinyin name sorts before all other entries, and such
     * entries compare as equal to each other.
     */
    public Comparator<RegionDTO> pinyinComparator = new Comparator<RegionDTO>() {
        @Override
        public int compare(RegionDTO regionDTO1, RegionDTO regionDTO2) {
            boolean empty1 = regionDTO1 == null || Utils.isNullString(regionDTO1.getPinyinName());
            boolean empty2 = regionDTO2 == null || Utils.isNullString(regionDTO2.getPinyinName());
            if (empty1 || empty2) {
                // Example: compare(null, a DTO with pinyin "beijing") gives empty1 true and empty2
                // false, so it returns -1 and the null sorts first.
                return empty1 == empty2 ? 0 : (empty1 ? -1 : 1);
            }

            return regionDTO1.getPinyinName().compareTo(regionDTO2.getPinyinName());
        }
    };

    public List<RegionDTO> getRegionDTOs() {
        return regionDTOs;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        regionDTOs = ((ListChildrenRestResponse)getRestResponse()).getResponse();
        if (regionDTOs != null) {
            // Sorts in place; Collections.sort is stable, so entries the comparator ties, such as
            // all empty-name ones, keep their server order.
            Collections.sort(regionDTOs, pinyinComparator);
        }
    }
}
