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

/**
 * Request for child regions. The result is sorted by pinyin name before callers read it.
 */
public class ListChildRequest extends RestRequestBase {

    public List<RegionDTO> regionDTOs;

    public ListChildRequest(Context context, ListRegionCommand cmd) {
        super(context, cmd);

        setApi("/evh/region/listChildren");
        setResponseClazz(ListChildrenRestResponse.class);
        // Sets method 0, which the base class interprets. The same call appears on the other
        // listing requests.
        setMethod(0);
    }

    /**
     * Any entry that is null or has an empty pinyin name makes the comparison return -1 whichever
     * way round the pair is. That breaks the comparator contract, so where such entries land in
     * the sort is not defined.
     */
    public Comparator<RegionDTO> pinyinComparator = new Comparator<RegionDTO>() {
        @Override
        public int compare(RegionDTO regionDTO1, RegionDTO regionDTO2) {
            if (regionDTO1 == null || regionDTO2 == null || Utils.isNullString(regionDTO1.getPinyinName()) || Utils.isNullString(regionDTO2.getPinyinName())) {
                return -1;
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
        // Sort only when the server returned a list. The list is sorted in place.
        if (regionDTOs != null) {
            Collections.sort(regionDTOs, pinyinComparator);
        }
    }
}
