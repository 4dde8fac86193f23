package com.taltevo.android.vendor.custom.rongjiang.util;

import com.taltevo.rest.community.CommunityInfoDTO;

import java.util.List;

public class RongJiangUtils {

    /** Keeps the stored e-RongJiang community while it is still listed, else stores the first community (or none). */
    public static void saveERongJiangCommunityId(List<CommunityInfoDTO> dtos) {
        Long current = RongJiangUserInfoHelper.getERongJiangCommunityId();
        if (dtos != null) {
            for (CommunityInfoDTO dto : dtos) {
                // equals on the boxed Long matches equal ids of any size; == would compare boxes
                // and fail outside the small cached range.
                if (current.equals(dto.getId())) {
                    return;
                }
            }
        }
        // A null or empty list stores null.
        RongJiangUserInfoHelper.setERongJiangCommunityId(dtos == null || dtos.isEmpty() ? null : dtos.get(0).getId());
    }
}
