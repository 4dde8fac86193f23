package com.taltevo.android.tools;

import android.app.Activity;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.NamespaceHelper;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.dingzhi.rongjiang.DingzhiRongjiangUserAuthDTO;
import com.taltevo.rest.user.IdentifierType;
import com.taltevo.rest.user.user.UserIdentifierBriefDTO;
import com.taltevo.rest.user.user.UserInfo;

/**
 * Real-name state of the user: a user is verified when an ID card identifier is bound.
 */
public class UserInfoUtils {

    public static boolean isRealName(UserInfo userInfo) {
        // Only an ID card identifier counts; other identifier types do not.
        return getIdCardIdentifier(userInfo) != null;
    }

    /** Namespaces that show the real-name authentication. */
    public static boolean isRealNameNamespace() {
        return NamespaceHelper.isZhenZhiHui() || NamespaceHelper.isZhiHuiRongJiang();
    }

    /** The auth record kept in the extra info of the ID card identifier, or null. */
    public static DingzhiRongjiangUserAuthDTO getRongjiangUserAuthDTO(UserInfo userInfo) {
        UserIdentifierBriefDTO identifier = getIdCardIdentifier(userInfo);
        if (identifier == null) {
            return null;
        }
        try {
            return GsonHelper.fromJson(identifier.getExtraInfo(), DingzhiRongjiangUserAuthDTO.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Logs the user out on this device only. */
    public static void exitOffline(Activity activity) {
        LogonHelper.offLine(activity);
    }

    private static UserIdentifierBriefDTO getIdCardIdentifier(UserInfo userInfo) {
        if (userInfo == null || userInfo.getIdentifiers() == null) {
            return null;
        }
        // The first matching identifier wins; null entries are skipped.
        for (UserIdentifierBriefDTO identifier : userInfo.getIdentifiers()) {
            // Calling equals on the constant tolerates an identifier with a null type.
            if (identifier != null && IdentifierType.ID_CARD.getCode().equals(identifier.getIdentifierType())) {
                return identifier;
            }
        }
        return null;
    }
}
