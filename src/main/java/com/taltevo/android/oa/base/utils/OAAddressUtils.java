/*
 * Decides whether the current address counts as a family one, using the cached address model in
 * non-standard apps and otherwise the community type.
 */
package com.taltevo.android.oa.base.utils;

import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.rest.user.AddressUserType;

/**
 * 非标准版时优先从 AddressCache 获取，如果为 null 就按照项目类型来判断
 */
public class OAAddressUtils {
    public static boolean isFamily() {
        if (!ContextHelper.isStandardApp()) {
            AddressModel addressModel = AddressCache.getAddressById(ModuleApplication.getContext(), AddressHelper.getAddressId());
            if (addressModel != null) {
                // A cached model decides outright; the community type is consulted only when the
                // app is standard or no model is cached.
                return addressModel.getType() == AddressUserType.FAMILY.getCode();
            }
        }
        /*  项目类型为 0 时是住宅  */
        byte type = CommunityHelper.getCommunityType() == null ? (byte) 1 : CommunityHelper.getCommunityType().byteValue(); // 为了防止 null
        // A missing community type becomes 1 and so yields false.
        return type == 0;
    }
}
